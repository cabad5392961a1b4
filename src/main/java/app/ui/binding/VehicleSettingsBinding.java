/*
 * Binds a settings screen: a LinearLayout root with a title bar and five MenuOptionView rows.
 * inflate turns the layout resource into views and hands the root to bind. bind checks six ids in
 * a fixed order, breaking out at the first missing one to throw an error naming it; otherwise it
 * builds the holder. The fields are final and assigned once, so a holder always refers to the tree
 * it was bound from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;
import io.norsafen.view.MenuOptionView;

public final class VehicleSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  /**
   * All five menu fields share one class, so if two row ids were swapped in the layout, bind would
   * still succeed; only the ids tell the rows apart.
   */
  @NonNull
  public final MenuOptionView menuLockCount;

  @NonNull
  public final MenuOptionView menuLockDuration;

  @NonNull
  public final MenuOptionView menuProfile;

  @NonNull
  public final MenuOptionView menuUnlockCount;

  @NonNull
  public final MenuOptionView menuUnlockDuration;

  public VehicleSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull MenuOptionView menuLockCount,
      @NonNull MenuOptionView menuLockDuration, @NonNull MenuOptionView menuProfile,
      @NonNull MenuOptionView menuUnlockCount, @NonNull MenuOptionView menuUnlockDuration) {
    this.rootView = rootView;
    this.customTitleLayout = customTitleLayout;
    this.menuLockCount = menuLockCount;
    this.menuLockDuration = menuLockDuration;
    this.menuProfile = menuProfile;
    this.menuUnlockCount = menuUnlockCount;
    this.menuUnlockDuration = menuUnlockDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching builds layout params for it while returning the layout's
    // own top view for bind's LinearLayout cast.
    View root = inflater.inflate(2131493006, parent, false);
    if (attachToParent) {
      // Only safe when parent is non-null, as it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleSettingsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // The title bar is checked first, so a layout missing it and any menu row reports
      // customTitleLayout.
      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.menuLockCount;
      MenuOptionView menuLockCount = ViewBindings.findChildViewById(rootView, id);
      if (menuLockCount == null) {
        break missingId;
      }

      id = R.id.menuLockDuration;
      MenuOptionView menuLockDuration = ViewBindings.findChildViewById(rootView, id);
      if (menuLockDuration == null) {
        break missingId;
      }

      id = R.id.menuProfile;
      MenuOptionView menuProfile = ViewBindings.findChildViewById(rootView, id);
      if (menuProfile == null) {
        break missingId;
      }

      id = R.id.menuUnlockCount;
      MenuOptionView menuUnlockCount = ViewBindings.findChildViewById(rootView, id);
      if (menuUnlockCount == null) {
        break missingId;
      }

      id = R.id.menuUnlockDuration;
      MenuOptionView menuUnlockDuration = ViewBindings.findChildViewById(rootView, id);
      if (menuUnlockDuration == null) {
        break missingId;
      }

      // A top view that is not a LinearLayout throws ClassCastException here, after all six
      // lookups have passed.
      return new VehicleSettingsBinding((LinearLayout) rootView, customTitleLayout, menuLockCount,
          menuLockDuration, menuProfile, menuUnlockCount, menuUnlockDuration);
    }
    // Reached only through a break, so id names the first missing view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
