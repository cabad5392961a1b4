/*
 * Binds a layout whose LinearLayout root contains twelve required views: six MenuOptionView
 * entries, two RelativeLayouts, two CheckBoxes, a CustomTitleLayout and an inner LinearLayout.
 * inflate builds the tree, optionally adds it to a parent, and then passes the root to bind. bind
 * resolves every child by id in a fixed order and either constructs the binding or throws a
 * NullPointerException naming the first id that came back null. Fields are final, so a binding
 * always refers to the one tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;
import io.norsafen.view.MenuOptionView;

public final class WearSettingsBinding implements ViewBinding {
  /**
   * This is the same object bind received, kept as a LinearLayout so getRoot can return it with
   * that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MenuOptionView btnCarSelect;

  @NonNull
  public final MenuOptionView btnConnectedCar;

  @NonNull
  public final MenuOptionView btnSwitchWearAppAutoOpen;

  @NonNull
  public final MenuOptionView btnWearApp;

  @NonNull
  public final MenuOptionView btnWearStore;

  /**
   * Held as a RelativeLayout rather than a button class, so only RelativeLayout and View methods
   * are available on it without a cast; btnWearType2 is typed the same way.
   */
  @NonNull
  public final RelativeLayout btnWearType1;

  @NonNull
  public final RelativeLayout btnWearType2;

  @NonNull
  public final MenuOptionView btnWearVersion;

  /**
   * Looked up under custom_layout_title, whereas the other bindings here use custom_title_layout,
   * so this layout must carry this exact id or bind throws.
   */
  @NonNull
  public final CustomTitleLayout customLayoutTitle;

  /**
   * mode3Button and mode4Button are independent CheckBoxes with no RadioGroup between them, so
   * nothing in this binding stops both from being checked at once.
   */
  @NonNull
  public final CheckBox mode3Button;

  @NonNull
  public final CheckBox mode4Button;

  @NonNull
  public final LinearLayout screenLayout;

  /**
   * The constructor copies references without checks, so the non-null promise of the fields holds
   * only for instances built by bind.
   */
  public WearSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull MenuOptionView btnCarSelect, @NonNull MenuOptionView btnConnectedCar,
      @NonNull MenuOptionView btnSwitchWearAppAutoOpen, @NonNull MenuOptionView btnWearApp,
      @NonNull MenuOptionView btnWearStore, @NonNull RelativeLayout btnWearType1,
      @NonNull RelativeLayout btnWearType2, @NonNull MenuOptionView btnWearVersion,
      @NonNull CustomTitleLayout customLayoutTitle, @NonNull CheckBox mode3Button,
      @NonNull CheckBox mode4Button, @NonNull LinearLayout screenLayout) {
    this.rootView = rootView;
    this.btnCarSelect = btnCarSelect;
    this.btnConnectedCar = btnConnectedCar;
    this.btnSwitchWearAppAutoOpen = btnSwitchWearAppAutoOpen;
    this.btnWearApp = btnWearApp;
    this.btnWearStore = btnWearStore;
    this.btnWearType1 = btnWearType1;
    this.btnWearType2 = btnWearType2;
    this.btnWearVersion = btnWearVersion;
    this.customLayoutTitle = customLayoutTitle;
    this.mode3Button = mode3Button;
    this.mode4Button = mode4Button;
    this.screenLayout = screenLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WearSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved, and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WearSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root for bind. Attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131493002, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WearSettingsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.btn_car_select;
      // The MenuOptionView type set here drives the cast inside findChildViewById. A view of
      // another class under btn_car_select throws ClassCastException here instead of being
      // reported as missing.
      MenuOptionView btnCarSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnCarSelect == null) {
        break missingId;
      }

      id = R.id.btn_connected_car;
      MenuOptionView btnConnectedCar = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectedCar == null) {
        break missingId;
      }

      id = R.id.btn_switch_wear_app_auto_open;
      MenuOptionView btnSwitchWearAppAutoOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchWearAppAutoOpen == null) {
        break missingId;
      }

      id = R.id.btn_wear_app;
      MenuOptionView btnWearApp = ViewBindings.findChildViewById(rootView, id);
      if (btnWearApp == null) {
        break missingId;
      }

      id = R.id.btn_wear_store;
      MenuOptionView btnWearStore = ViewBindings.findChildViewById(rootView, id);
      if (btnWearStore == null) {
        break missingId;
      }

      id = R.id.btn_wear_type_1;
      RelativeLayout btnWearType1 = ViewBindings.findChildViewById(rootView, id);
      if (btnWearType1 == null) {
        break missingId;
      }

      id = R.id.btn_wear_type_2;
      RelativeLayout btnWearType2 = ViewBindings.findChildViewById(rootView, id);
      if (btnWearType2 == null) {
        break missingId;
      }

      id = R.id.btn_wear_version;
      MenuOptionView btnWearVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnWearVersion == null) {
        break missingId;
      }

      id = R.id.custom_layout_title;
      CustomTitleLayout customLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (customLayoutTitle == null) {
        break missingId;
      }

      id = R.id.mode_3_button;
      // A view under mode_3_button must be a CheckBox or a subclass of it, or this assignment
      // throws.
      CheckBox mode3Button = ViewBindings.findChildViewById(rootView, id);
      if (mode3Button == null) {
        break missingId;
      }

      id = R.id.mode_4_button;
      CheckBox mode4Button = ViewBindings.findChildViewById(rootView, id);
      if (mode4Button == null) {
        break missingId;
      }

      id = R.id.screen_layout;
      LinearLayout screenLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails after all twelve lookups have
      // succeeded.
      return new WearSettingsBinding((LinearLayout) rootView, btnCarSelect, btnConnectedCar,
          btnSwitchWearAppAutoOpen, btnWearApp, btnWearStore, btnWearType1, btnWearType2,
          btnWearVersion, customLayoutTitle, mode3Button, mode4Button, screenLayout);
    }
    // For example, if mode_4_button is absent but every earlier id is present, the message names
    // mode_4_button, and screen_layout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
