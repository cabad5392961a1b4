/*
 * Binds a list screen: a title bar, an empty-state container, a RecyclerView and three text views,
 * held as final fields beside the LinearLayout root. inflate builds the tree and passes its root
 * to bind. bind resolves the six children by id in declaration order and throws a
 * NullPointerException naming the first id it cannot find. The list and the empty-state layout are
 * both required and both always held, and nothing here switches between them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

public final class CarListBinding4 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtCarInfo;

  @NonNull
  public final TextView txtCarNumber;

  @NonNull
  public final TextView txtDate;

  public CarListBinding4(@NonNull LinearLayout rootView,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull LinearLayout layoutEmpty,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtCarInfo,
      @NonNull TextView txtCarNumber, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.customTitleLayout = customTitleLayout;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.txtCarInfo = txtCarInfo;
    this.txtCarNumber = txtCarNumber;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarListBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarListBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root itself; the parent only
    // lends layout params.
    View root = inflater.inflate(2131492936, parent, false);
    // Calling with attachToParent true and a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarListBinding4 bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the constructor and lands on the error path with id set
    // to the lookup that failed.
    missingId: {
      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // If a view with this id exists but is not a RecyclerView, the assignment throws
      // ClassCastException rather than the missing-view exception.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_car_info;
      TextView txtCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtCarInfo == null) {
        break missingId;
      }

      id = R.id.txt_car_number;
      TextView txtCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCarNumber == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new CarListBinding4((LinearLayout) rootView, customTitleLayout, layoutEmpty,
          recyclerView, txtCarInfo, txtCarNumber, txtDate);
    }
    // Only reachable by a break; if layout_empty and txt_date are both missing, layout_empty is
    // reported because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
