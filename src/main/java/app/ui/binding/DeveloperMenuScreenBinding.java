/*
 * Gives typed, final references to the views of the developer_menu_screen layout: a title layout
 * and five MenuOptionView entries under a LinearLayout root. Both inflate overloads inflate the
 * layout and hand its root to bind, which checks six ids in a fixed order and builds the binding
 * only after every one resolves. The first id not found is reported by name in a
 * NullPointerException, so no field is ever left null.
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

public final class DeveloperMenuScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MenuOptionView btnKeyReorder;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final MenuOptionView menuAchakeyDeveloper;

  @NonNull
  public final MenuOptionView menuDeviceCheck;

  @NonNull
  public final MenuOptionView menuFirmwareUpdate;

  @NonNull
  public final MenuOptionView menuObdDeveloper;

  /**
   * Argument order differs from both field order and bind's lookup order: customTitleLayout comes
   * second and btnKeyReorder third, so direct callers must follow this signature rather than the
   * field list.
   */
  public DeveloperMenuScreenBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull MenuOptionView btnKeyReorder,
      @NonNull MenuOptionView menuAchakeyDeveloper, @NonNull MenuOptionView menuDeviceCheck,
      @NonNull MenuOptionView menuFirmwareUpdate, @NonNull MenuOptionView menuObdDeveloper) {
    this.rootView = rootView;
    this.btnKeyReorder = btnKeyReorder;
    this.customTitleLayout = customTitleLayout;
    this.menuAchakeyDeveloper = menuAchakeyDeveloper;
    this.menuDeviceCheck = menuDeviceCheck;
    this.menuFirmwareUpdate = menuFirmwareUpdate;
    this.menuObdDeveloper = menuObdDeveloper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeveloperMenuScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeveloperMenuScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind requires; a
    // true attachToParent then calls addView on parent, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.developer_menu_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeveloperMenuScreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnKeyReorder;
      // The generic lookup casts to MenuOptionView at this assignment, so a view with this id of
      // another type throws ClassCastException rather than the missing-view error.
      MenuOptionView btnKeyReorder = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyReorder == null) {
        break missingId;
      }

      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.menu_achakey_developer;
      MenuOptionView menuAchakeyDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (menuAchakeyDeveloper == null) {
        break missingId;
      }

      id = R.id.menu_device_check;
      MenuOptionView menuDeviceCheck = ViewBindings.findChildViewById(rootView, id);
      if (menuDeviceCheck == null) {
        break missingId;
      }

      id = R.id.menu_firmware_update;
      MenuOptionView menuFirmwareUpdate = ViewBindings.findChildViewById(rootView, id);
      if (menuFirmwareUpdate == null) {
        break missingId;
      }

      id = R.id.menu_obd_developer;
      MenuOptionView menuObdDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (menuObdDeveloper == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new DeveloperMenuScreenBinding((LinearLayout) rootView, customTitleLayout,
          btnKeyReorder, menuAchakeyDeveloper, menuDeviceCheck, menuFirmwareUpdate,
          menuObdDeveloper);
    }
    // getResourceName gives the full name in package:id/entry form; for example, if only
    // menu_obd_developer is absent, the five earlier checks pass and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
