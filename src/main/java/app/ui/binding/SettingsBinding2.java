/*
 * Binds the main settings screen: thirteen menu option rows, a title bar, a ViewPager banner and a
 * separator view, all held as final fields beside the LinearLayout root. inflate builds the tree
 * and passes its root to bind. bind looks up the sixteen children one by one in a fixed order,
 * stopping at the first that is absent. That absent id is converted to its resource name and
 * thrown in a NullPointerException, so the binding is never built with a missing view. Every field
 * is final and set once, so the binding reflects the tree it was bound to and does not track later
 * changes to it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;
import io.norsafen.view.MenuOptionView;

public final class SettingsBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MenuOptionView btnAchakeyLab;

  @NonNull
  public final MenuOptionView btnAppRestart;

  @NonNull
  public final MenuOptionView btnAppSetting;

  @NonNull
  public final MenuOptionView btnAppUserManual;

  @NonNull
  public final MenuOptionView btnCs;

  @NonNull
  public final MenuOptionView btnDeveloper;

  @NonNull
  public final MenuOptionView btnLogout;

  @NonNull
  public final MenuOptionView btnManageCar;

  @NonNull
  public final MenuOptionView btnNotification;

  @NonNull
  public final MenuOptionView btnPrivacy;

  @NonNull
  public final MenuOptionView btnPrivacyLocation;

  @NonNull
  public final MenuOptionView btnProfile;

  @NonNull
  public final MenuOptionView btnVersion;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  /**
   * Declared as a ViewPager, so the view under flipper_banner must be a ViewPager or a subclass of
   * it.
   */
  @NonNull
  public final ViewPager flipperBanner;

  /**
   * A plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameters are positional and many share the MenuOptionView type, so swapping two arguments
   * compiles but binds the wrong rows; bind passes them in declaration order.
   */
  public SettingsBinding2(@NonNull LinearLayout rootView, @NonNull MenuOptionView btnAchakeyLab,
      @NonNull MenuOptionView btnAppRestart, @NonNull MenuOptionView btnAppSetting,
      @NonNull MenuOptionView btnAppUserManual, @NonNull MenuOptionView btnCs,
      @NonNull MenuOptionView btnDeveloper, @NonNull MenuOptionView btnLogout,
      @NonNull MenuOptionView btnManageCar, @NonNull MenuOptionView btnNotification,
      @NonNull MenuOptionView btnPrivacy, @NonNull MenuOptionView btnPrivacyLocation,
      @NonNull MenuOptionView btnProfile, @NonNull MenuOptionView btnVersion,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull ViewPager flipperBanner,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnAchakeyLab = btnAchakeyLab;
    this.btnAppRestart = btnAppRestart;
    this.btnAppSetting = btnAppSetting;
    this.btnAppUserManual = btnAppUserManual;
    this.btnCs = btnCs;
    this.btnDeveloper = btnDeveloper;
    this.btnLogout = btnLogout;
    this.btnManageCar = btnManageCar;
    this.btnNotification = btnNotification;
    this.btnPrivacy = btnPrivacy;
    this.btnPrivacyLocation = btnPrivacyLocation;
    this.btnProfile = btnProfile;
    this.btnVersion = btnVersion;
    this.customTitleLayout = customTitleLayout;
    this.flipperBanner = flipperBanner;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflated root is returned; with true the parent would come
    // back and bind would search the wrong view.
    View root = inflater.inflate(2131492991, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each of the sixteen checks below can break out of this labeled block, which skips the
    // constructor and keeps id on the failed lookup.
    missingId: {
      id = R.id.btn_achakey_lab;
      // The target type comes from the variable, so a view with this id that is not a
      // MenuOptionView throws ClassCastException here instead of the missing-view exception.
      MenuOptionView btnAchakeyLab = ViewBindings.findChildViewById(rootView, id);
      if (btnAchakeyLab == null) {
        break missingId;
      }

      id = R.id.btn_app_restart;
      MenuOptionView btnAppRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnAppRestart == null) {
        break missingId;
      }

      id = R.id.btn_app_setting;
      MenuOptionView btnAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnAppSetting == null) {
        break missingId;
      }

      id = R.id.btn_app_user_manual;
      MenuOptionView btnAppUserManual = ViewBindings.findChildViewById(rootView, id);
      if (btnAppUserManual == null) {
        break missingId;
      }

      id = R.id.btn_cs;
      MenuOptionView btnCs = ViewBindings.findChildViewById(rootView, id);
      if (btnCs == null) {
        break missingId;
      }

      id = R.id.btn_developer;
      MenuOptionView btnDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (btnDeveloper == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      MenuOptionView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_manage_car;
      MenuOptionView btnManageCar = ViewBindings.findChildViewById(rootView, id);
      if (btnManageCar == null) {
        break missingId;
      }

      id = R.id.btn_notification;
      MenuOptionView btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      MenuOptionView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_privacy_location;
      MenuOptionView btnPrivacyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyLocation == null) {
        break missingId;
      }

      id = R.id.btn_profile;
      MenuOptionView btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btn_version;
      MenuOptionView btnVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnVersion == null) {
        break missingId;
      }

      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.flipper_banner;
      // Fails with ClassCastException if the view under this id is not a ViewPager.
      ViewPager flipperBanner = ViewBindings.findChildViewById(rootView, id);
      if (flipperBanner == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameter order; the cast requires the bound root
      // to be a LinearLayout.
      return new SettingsBinding2((LinearLayout) rootView, btnAchakeyLab, btnAppRestart,
          btnAppSetting, btnAppUserManual, btnCs, btnDeveloper, btnLogout, btnManageCar,
          btnNotification, btnPrivacy, btnPrivacyLocation, btnProfile, btnVersion, customTitleLayout,
          flipperBanner, viewLine);
    }
    // Only reachable by a break, so the message names the earliest missing id; if btn_cs and
    // btn_logout are both absent, btn_cs is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
