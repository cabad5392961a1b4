/*
 * Binds the firmware_update layout, a LinearLayout root holding a title layout and one menu
 * option, to typed fields. inflate builds the tree and calls bind, which requires both children
 * and throws a NullPointerException naming the first missing one.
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

public final class FirmwareUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final MenuOptionView menuFirmwareUpdate;

  /**
   * Stores references as given; bind is the path that ensures neither is null.
   */
  public FirmwareUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleLayout customTitleLayout,
      @NonNull MenuOptionView menuFirmwareUpdate) {
    this.rootView = rootView;
    this.customTitleLayout = customTitleLayout;
    this.menuFirmwareUpdate = menuFirmwareUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the binding's root is always the layout root. Attaching, when
   * requested, needs a non-null parent.
   */
  @NonNull
  public static FirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.firmware_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks customTitleLayout before menuFirmwareUpdate, so if both are absent only
   * customTitleLayout is named.
   */
  @NonNull
  public static FirmwareUpdateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.menuFirmwareUpdate;
      MenuOptionView menuFirmwareUpdate = ViewBindings.findChildViewById(rootView, id);
      if (menuFirmwareUpdate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FirmwareUpdateBinding((LinearLayout) rootView, customTitleLayout,
          menuFirmwareUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
