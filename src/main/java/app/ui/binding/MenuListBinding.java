/*
 * Binds a LinearLayout-rooted screen made of a CustomTitleLayout and eleven MenuOptionView rows,
 * exposing each as a final field. inflate turns the layout resource into a view tree and passes
 * its root to bind. bind resolves the twelve children by id in declaration order, so callers get
 * either a binding with every field set or a NullPointerException naming the first absent id.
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

public final class MenuListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final MenuOptionView menuBpLog;

  @NonNull
  public final MenuOptionView menuBpVersion;

  @NonNull
  public final MenuOptionView menuCarCode;

  @NonNull
  public final MenuOptionView menuData;

  @NonNull
  public final MenuOptionView menuDbVersion;

  @NonNull
  public final MenuOptionView menuDebug;

  @NonNull
  public final MenuOptionView menuDtc;

  @NonNull
  public final MenuOptionView menuLockStatus;

  @NonNull
  public final MenuOptionView menuReportPeriod;

  @NonNull
  public final MenuOptionView menuSamplingCount;

  @NonNull
  public final MenuOptionView menuTpms;

  public MenuListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull MenuOptionView menuBpLog,
      @NonNull MenuOptionView menuBpVersion, @NonNull MenuOptionView menuCarCode,
      @NonNull MenuOptionView menuData, @NonNull MenuOptionView menuDbVersion,
      @NonNull MenuOptionView menuDebug, @NonNull MenuOptionView menuDtc,
      @NonNull MenuOptionView menuLockStatus, @NonNull MenuOptionView menuReportPeriod,
      @NonNull MenuOptionView menuSamplingCount, @NonNull MenuOptionView menuTpms) {
    this.rootView = rootView;
    this.customTitleLayout = customTitleLayout;
    this.menuBpLog = menuBpLog;
    this.menuBpVersion = menuBpVersion;
    this.menuCarCode = menuCarCode;
    this.menuData = menuData;
    this.menuDbVersion = menuDbVersion;
    this.menuDebug = menuDebug;
    this.menuDtc = menuDtc;
    this.menuLockStatus = menuLockStatus;
    this.menuReportPeriod = menuReportPeriod;
    this.menuSamplingCount = menuSamplingCount;
    this.menuTpms = menuTpms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the root gets no parent layout params and stays
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so the order is
    // inflate, optional add, then bind.
    View root = inflater.inflate(2131492927, parent, false);
    // A true flag needs a non-null parent; with null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuListBinding bind(@NonNull View rootView) {
    // Lookups stop at the first null, and all twelve checks fall through to one shared throw
    // instead of each throwing on its own.
    int id;
    missingId: {
      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.menu_bp_log;
      MenuOptionView menuBpLog = ViewBindings.findChildViewById(rootView, id);
      if (menuBpLog == null) {
        break missingId;
      }

      id = R.id.menu_bp_version;
      MenuOptionView menuBpVersion = ViewBindings.findChildViewById(rootView, id);
      if (menuBpVersion == null) {
        break missingId;
      }

      id = R.id.menu_car_code;
      MenuOptionView menuCarCode = ViewBindings.findChildViewById(rootView, id);
      if (menuCarCode == null) {
        break missingId;
      }

      id = R.id.menu_data;
      MenuOptionView menuData = ViewBindings.findChildViewById(rootView, id);
      if (menuData == null) {
        break missingId;
      }

      id = R.id.menu_db_version;
      MenuOptionView menuDbVersion = ViewBindings.findChildViewById(rootView, id);
      if (menuDbVersion == null) {
        break missingId;
      }

      id = R.id.menu_debug;
      MenuOptionView menuDebug = ViewBindings.findChildViewById(rootView, id);
      if (menuDebug == null) {
        break missingId;
      }

      id = R.id.menu_dtc;
      MenuOptionView menuDtc = ViewBindings.findChildViewById(rootView, id);
      if (menuDtc == null) {
        break missingId;
      }

      id = R.id.menu_lock_status;
      MenuOptionView menuLockStatus = ViewBindings.findChildViewById(rootView, id);
      if (menuLockStatus == null) {
        break missingId;
      }

      id = R.id.menu_report_period;
      MenuOptionView menuReportPeriod = ViewBindings.findChildViewById(rootView, id);
      if (menuReportPeriod == null) {
        break missingId;
      }

      id = R.id.menu_sampling_count;
      MenuOptionView menuSamplingCount = ViewBindings.findChildViewById(rootView, id);
      if (menuSamplingCount == null) {
        break missingId;
      }

      id = R.id.menu_tpms;
      MenuOptionView menuTpms = ViewBindings.findChildViewById(rootView, id);
      if (menuTpms == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; a root of another type
      // throws ClassCastException here, after every lookup has succeeded.
      return new MenuListBinding((LinearLayout) rootView, customTitleLayout, menuBpLog,
          menuBpVersion, menuCarCode, menuData, menuDbVersion, menuDebug, menuDtc, menuLockStatus,
          menuReportPeriod, menuSamplingCount, menuTpms);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing menu_tpms
    // yields a message ending in id/menu_tpms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
