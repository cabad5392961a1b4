/*
 * Wraps the views of the menu_screen layout in typed final fields, with the custom title and menu
 * option views among them. Both inflate overloads load the layout and pass the root to bind. bind
 * finds each of the seventeen required children by id before it constructs the object. Callers get
 * either a fully populated binding or an exception naming the first missing id, and getRoot
 * returns the top LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;
import io.norsafen.view.MenuOptionView;

public final class MenuScreenBinding implements ViewBinding {
  /**
   * The inflated layout's top element, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind finds every later field by id and checks it for null first, so a binding from bind or
   * inflate holds no null child.
   */
  @NonNull
  public final MenuOptionView btnDeveloper;

  @NonNull
  public final FrameLayout btnVoc;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final ConstraintLayout layoutVoc;

  @NonNull
  public final MenuOptionView menuAutoDoor;

  @NonNull
  public final MenuOptionView menuCar;

  @NonNull
  public final MenuOptionView menuCarDelete;

  @NonNull
  public final MenuOptionView menuDeviceManage;

  /**
   * Filled from the id menu_driving_history, so the field name and the id differ. Search for that
   * id when tracing this view in the layout.
   */
  @NonNull
  public final MenuOptionView menuAldeNex;

  @NonNull
  public final MenuOptionView menuDtc;

  @NonNull
  public final MenuOptionView menuDtcHistory;

  @NonNull
  public final MenuOptionView menuMonthlyReport;

  @NonNull
  public final MenuOptionView menuPause;

  @NonNull
  public final MenuOptionView menuRemoteControl;

  @NonNull
  public final MenuOptionView menuSafeMode;

  @NonNull
  public final MenuOptionView menuUserManage;

  @NonNull
  public final TextView txtVoc;

  /**
   * Stores the references as given, without checks. The non-null guarantee comes only from bind.
   */
  public MenuScreenBinding(@NonNull LinearLayout rootView, @NonNull MenuOptionView btnDeveloper,
      @NonNull FrameLayout btnVoc, @NonNull CustomTitleLayout customTitleLayout,
      @NonNull ConstraintLayout layoutVoc, @NonNull MenuOptionView menuAutoDoor,
      @NonNull MenuOptionView menuCar, @NonNull MenuOptionView menuCarDelete,
      @NonNull MenuOptionView menuDeviceManage, @NonNull MenuOptionView menuAldeNex,
      @NonNull MenuOptionView menuDtc, @NonNull MenuOptionView menuDtcHistory,
      @NonNull MenuOptionView menuMonthlyReport, @NonNull MenuOptionView menuPause,
      @NonNull MenuOptionView menuRemoteControl, @NonNull MenuOptionView menuSafeMode,
      @NonNull MenuOptionView menuUserManage, @NonNull TextView txtVoc) {
    this.rootView = rootView;
    this.btnDeveloper = btnDeveloper;
    this.btnVoc = btnVoc;
    this.customTitleLayout = customTitleLayout;
    this.layoutVoc = layoutVoc;
    this.menuAutoDoor = menuAutoDoor;
    this.menuCar = menuCar;
    this.menuCarDelete = menuCarDelete;
    this.menuDeviceManage = menuDeviceManage;
    this.menuAldeNex = menuAldeNex;
    this.menuDtc = menuDtc;
    this.menuDtcHistory = menuDtcHistory;
    this.menuMonthlyReport = menuMonthlyReport;
    this.menuPause = menuPause;
    this.menuRemoteControl = menuRemoteControl;
    this.menuSafeMode = menuSafeMode;
    this.menuUserManage = menuUserManage;
    this.txtVoc = txtVoc;
  }

  /**
   * Narrows the ViewBinding return type so callers get a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no parent for layout parameters and leaves the root
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, but a non-null parent still shapes the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.menu_screen, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView. With false, a null
    // parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks here, past the constructor call, leaving id set to the id whose view
    // was missing.
    missingId: {
      id = R.id.btn_developer;
      // A view with the right id but another class fails the assignment cast with a
      // ClassCastException instead of breaking out.
      MenuOptionView btnDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (btnDeveloper == null) {
        break missingId;
      }

      id = R.id.btn_voc;
      FrameLayout btnVoc = ViewBindings.findChildViewById(rootView, id);
      if (btnVoc == null) {
        break missingId;
      }

      id = R.id.custom_title_layout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.layout_voc;
      ConstraintLayout layoutVoc = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoc == null) {
        break missingId;
      }

      id = R.id.menu_auto_door;
      MenuOptionView menuAutoDoor = ViewBindings.findChildViewById(rootView, id);
      if (menuAutoDoor == null) {
        break missingId;
      }

      id = R.id.menu_car;
      MenuOptionView menuCar = ViewBindings.findChildViewById(rootView, id);
      if (menuCar == null) {
        break missingId;
      }

      id = R.id.menu_car_delete;
      MenuOptionView menuCarDelete = ViewBindings.findChildViewById(rootView, id);
      if (menuCarDelete == null) {
        break missingId;
      }

      id = R.id.menu_device_manage;
      MenuOptionView menuDeviceManage = ViewBindings.findChildViewById(rootView, id);
      if (menuDeviceManage == null) {
        break missingId;
      }

      // The id differs from the field name menuAldeNex. A layout missing menu_driving_history is
      // reported under that id.
      id = R.id.menu_driving_history;
      MenuOptionView menuAldeNex = ViewBindings.findChildViewById(rootView, id);
      if (menuAldeNex == null) {
        break missingId;
      }

      id = R.id.menu_dtc;
      MenuOptionView menuDtc = ViewBindings.findChildViewById(rootView, id);
      if (menuDtc == null) {
        break missingId;
      }

      id = R.id.menu_dtc_history;
      MenuOptionView menuDtcHistory = ViewBindings.findChildViewById(rootView, id);
      if (menuDtcHistory == null) {
        break missingId;
      }

      id = R.id.menu_monthly_report;
      MenuOptionView menuMonthlyReport = ViewBindings.findChildViewById(rootView, id);
      if (menuMonthlyReport == null) {
        break missingId;
      }

      id = R.id.menu_pause;
      MenuOptionView menuPause = ViewBindings.findChildViewById(rootView, id);
      if (menuPause == null) {
        break missingId;
      }

      id = R.id.menu_remote_control;
      MenuOptionView menuRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (menuRemoteControl == null) {
        break missingId;
      }

      id = R.id.menu_safe_mode;
      MenuOptionView menuSafeMode = ViewBindings.findChildViewById(rootView, id);
      if (menuSafeMode == null) {
        break missingId;
      }

      id = R.id.menu_user_manage;
      MenuOptionView menuUserManage = ViewBindings.findChildViewById(rootView, id);
      if (menuUserManage == null) {
        break missingId;
      }

      id = R.id.txt_voc;
      TextView txtVoc = ViewBindings.findChildViewById(rootView, id);
      if (txtVoc == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups succeed. The root's type is never checked, so a
      // non-LinearLayout root throws a ClassCastException here.
      return new MenuScreenBinding((LinearLayout) rootView, btnDeveloper, btnVoc, customTitleLayout,
          layoutVoc, menuAutoDoor, menuCar, menuCarDelete, menuDeviceManage, menuAldeNex,
          menuDtc, menuDtcHistory, menuMonthlyReport, menuPause, menuRemoteControl, menuSafeMode,
          menuUserManage, txtVoc);
    }
    // Suppose every view through menu_car is present but menu_car_delete is absent. Then id is
    // R.id.menu_car_delete and the message ends with its package:id/menu_car_delete name. Later
    // absent ids go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
