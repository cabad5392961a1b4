/*
 * Binds a list screen: a LinearLayout root holding a title bar and one RecyclerView. inflate hands
 * the inflated root to bind, which checks the title bar and then the list, and throws an error
 * naming the first id it could not find.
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

public final class BrandListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final RecyclerView rcvBrand;

  public BrandListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull RecyclerView rcvBrand) {
    this.rootView = rootView;
    this.customTitleLayout = customTitleLayout;
    this.rcvBrand = rcvBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout params get built; false keeps root as the layout's own
    // top view, which bind casts to LinearLayout.
    View root = inflater.inflate(2131492950, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      // Checked after the title bar, so a layout missing both reports customTitleLayout.
      id = R.id.rcvBrand;
      RecyclerView rcvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rcvBrand == null) {
        break missingId;
      }

      // If the top view is not a LinearLayout, this cast throws ClassCastException rather than the
      // missing-view error.
      return new BrandListBinding((LinearLayout) rootView, customTitleLayout, rcvBrand);
    }
    // Only reached through a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
