/*
 * Gives typed access to the two required children of the activity_car_list layout, a
 * CustomTitleLayout and a RecyclerView, under a LinearLayout root. inflate builds the tree and
 * delegates to bind, which finds each child by ID and throws a NullPointerException naming the
 * first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

public final class CarListBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final RecyclerView rcvCarList;

  public CarListBinding2(@NonNull LinearLayout rootView,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull RecyclerView rcvCarList) {
    this.rootView = rootView;
    this.customTitleLayout = customTitleLayout;
    this.rcvCarList = rcvCarList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets suitable layout params; attaching is a separate
    // step, so a null parent is allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarListBinding2 bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the missing ID; if
    // custom_title_layout is absent, rcv_car_list is never looked up and only the first is
    // reported.
    missingId: {
      id = R.id.custom_title_layout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.rcv_car_list;
      RecyclerView rcvCarList = ViewBindings.findChildViewById(rootView, id);
      if (rcvCarList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though both
      // children were found.
      return new CarListBinding2((LinearLayout) rootView, customTitleLayout, rcvCarList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
