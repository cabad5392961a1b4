/*
 * Gives typed access to a LinearLayout root holding a title layout and a RecyclerView. Both
 * inflate overloads hand the inflated root to bind. bind looks up each child by id in a fixed
 * order and throws, naming the first one absent, so bind never returns an instance with a null
 * field.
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

import io.norsafen.view.CustomTitleLayout;

public final class CarListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final RecyclerView rcvCarList;

  public CarListBinding(@NonNull LinearLayout rootView,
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
  public static CarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching
    // happens below, and attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(2131492986, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = 2131296642;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = 2131297273;
      RecyclerView rcvCarList = ViewBindings.findChildViewById(rootView, id);
      if (rcvCarList == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a root that is not a LinearLayout raises
      // ClassCastException instead of the missing-view message.
      return new CarListBinding((LinearLayout) rootView, customTitleLayout, rcvCarList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a root with the title but no RecyclerView breaks at the second check, so the
    // message names the RecyclerView's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
