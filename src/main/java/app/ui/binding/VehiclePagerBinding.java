/*
 * Binds a layout with a LinearLayout root holding a CustomTitleLayout and a NonSwipeAbleViewPager.
 * Construction always goes through inflate, then bind, then the constructor. bind checks both
 * children before the constructor runs, so an instance made this way never has a null field. A
 * missing child becomes a NullPointerException naming its resource.
 */
package app.ui.binding;

import io.norsafen.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.view.CustomTitleLayout;
import io.norsafen.view.NonSwipeAbleViewPager;

public final class VehiclePagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  /**
   * Typed as NonSwipeAbleViewPager, so the view under this ID must be that class or a subclass.
   */
  @NonNull
  public final NonSwipeAbleViewPager pagerVehicleInfo;

  public VehiclePagerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleLayout customTitleLayout,
      @NonNull NonSwipeAbleViewPager pagerVehicleInfo) {
    this.rootView = rootView;
    this.customTitleLayout = customTitleLayout;
    this.pagerVehicleInfo = pagerVehicleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehiclePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach; the root comes back detached and the caller adds getRoot
    // to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehiclePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root. Any attaching happens
    // only through the addView below.
    View root = inflater.inflate(2131492989, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehiclePagerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      // Runs only after customTitleLayout is found, so if both children are absent the title
      // layout is reported.
      id = R.id.pagerVehicleInfo;
      NonSwipeAbleViewPager pagerVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (pagerVehicleInfo == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException rather
      // than the missing-view exception.
      return new VehiclePagerBinding((LinearLayout) rootView, customTitleLayout, pagerVehicleInfo);
    }
    // id holds whichever of the two IDs returned null first, and getResourceName turns it into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
