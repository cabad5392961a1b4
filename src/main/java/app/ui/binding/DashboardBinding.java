/*
 * Holds typed references to the views of the dashboard layout, so callers reach them without doing
 * their own lookups. A binding comes from inflate, which builds R.layout.dashboard and hands its
 * root to bind, or from bind called directly on an existing view tree. bind resolves 44 child ids
 * under a LinearLayout root and calls the constructor only after all of them are found, so every
 * binding returned by bind refers to real views. The first id that cannot be found ends bind with
 * a NullPointerException naming that resource, and no binding is produced.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

/**
 * Every field is public and final, so callers read the views directly but cannot reassign them
 * after construction; the views themselves can still be changed.
 */
public final class DashboardBinding implements ViewBinding {
  /**
   * This is the same LinearLayout object that bind received and cast, and getRoot returns it, so
   * it is the view a caller attaches to a window or parent.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnTop;

  /**
   * The _layout and dashboard_ fields are all RelativeLayouts, eleven in all, so bind fails if the
   * layout puts a different container class under any of these ids.
   */
  @NonNull
  public final RelativeLayout coolantLayout;

  /**
   * Its type is the project's CustomTitleLayout, so the view under R.id.customTitleLayout must be
   * that class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final RelativeLayout dashboardBackground;

  @NonNull
  public final RelativeLayout dashboardBottom;

  @NonNull
  public final RelativeLayout dashboardTop;

  /**
   * The three dot fields are declared as plain View, so any view class under their ids passes
   * bind, and only View methods are usable without a cast.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final RelativeLayout engineLayout;

  @NonNull
  public final RelativeLayout fuelEfficiencyLayout;

  @NonNull
  public final RelativeLayout fuelLayout;

  @NonNull
  public final RelativeLayout fuelRemainingLayout;

  /**
   * The icon_ fields resolve to two types: the first five are LinearLayouts, while iconRpm,
   * iconRunDistance and iconRuntime are ImageViews, so the layout must keep those exact classes
   * under those ids.
   */
  @NonNull
  public final LinearLayout iconCoolantTemp;

  @NonNull
  public final LinearLayout iconEngOilTemp;

  @NonNull
  public final LinearLayout iconFuelEconomy;

  @NonNull
  public final LinearLayout iconFuelReaming;

  @NonNull
  public final LinearLayout iconMissionTemp;

  @NonNull
  public final ImageView iconRpm;

  @NonNull
  public final ImageView iconRunDistance;

  @NonNull
  public final ImageView iconRuntime;

  @NonNull
  public final ImageView imgTopGear;

  @NonNull
  public final ImageView infoDashboardGauge;

  @NonNull
  public final TextView itvTopSpeed;

  @NonNull
  public final RelativeLayout missionLayout;

  @NonNull
  public final RelativeLayout rpmLayout;

  @NonNull
  public final RelativeLayout runtimeLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleCoolantTemp;

  @NonNull
  public final TextView titleEngOilTemp;

  @NonNull
  public final TextView titleFuelEconomy;

  @NonNull
  public final TextView titleFuelReaming;

  @NonNull
  public final TextView titleMissionTemp;

  @NonNull
  public final TextView titleSpeed;

  @NonNull
  public final TextView txtCoolantTemp;

  @NonNull
  public final TextView txtEngOilTemp;

  @NonNull
  public final TextView txtFuelEconomy;

  @NonNull
  public final TextView txtFuelReaming;

  @NonNull
  public final TextView txtMissionTemp;

  @NonNull
  public final TextView txtNotify;

  @NonNull
  public final TextView txtRpm;

  @NonNull
  public final TextView txtRunDistance;

  @NonNull
  public final TextView txtRuntime;

  @NonNull
  public final TextView unitSpeed;

  /**
   * Stores each reference as given and does no lookup or null check of its own; the NonNull
   * annotations are lint hints and are not enforced at run time. Parameters follow field order,
   * and bind passes its arguments in that same order. Seventeen of the parameters are TextViews,
   * so swapping two of them still compiles but wires the wrong views; any change here must be
   * matched in the call inside bind.
   */
  public DashboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnTop,
      @NonNull RelativeLayout coolantLayout, @NonNull CustomTitleLayout customTitleLayout,
      @NonNull RelativeLayout dashboardBackground, @NonNull RelativeLayout dashboardBottom,
      @NonNull RelativeLayout dashboardTop, @NonNull View dot1, @NonNull View dot2,
      @NonNull View dot3, @NonNull RelativeLayout engineLayout,
      @NonNull RelativeLayout fuelEfficiencyLayout, @NonNull RelativeLayout fuelLayout,
      @NonNull RelativeLayout fuelRemainingLayout, @NonNull LinearLayout iconCoolantTemp,
      @NonNull LinearLayout iconEngOilTemp, @NonNull LinearLayout iconFuelEconomy,
      @NonNull LinearLayout iconFuelReaming, @NonNull LinearLayout iconMissionTemp,
      @NonNull ImageView iconRpm, @NonNull ImageView iconRunDistance,
      @NonNull ImageView iconRuntime, @NonNull ImageView imgTopGear,
      @NonNull ImageView infoDashboardGauge, @NonNull TextView itvTopSpeed,
      @NonNull RelativeLayout missionLayout, @NonNull RelativeLayout rpmLayout,
      @NonNull RelativeLayout runtimeLayout, @NonNull ScrollView scrollView,
      @NonNull TextView titleCoolantTemp, @NonNull TextView titleEngOilTemp,
      @NonNull TextView titleFuelEconomy, @NonNull TextView titleFuelReaming,
      @NonNull TextView titleMissionTemp, @NonNull TextView titleSpeed,
      @NonNull TextView txtCoolantTemp, @NonNull TextView txtEngOilTemp,
      @NonNull TextView txtFuelEconomy, @NonNull TextView txtFuelReaming,
      @NonNull TextView txtMissionTemp, @NonNull TextView txtNotify, @NonNull TextView txtRpm,
      @NonNull TextView txtRunDistance, @NonNull TextView txtRuntime,
      @NonNull TextView unitSpeed) {
    this.rootView = rootView;
    this.btnTop = btnTop;
    this.coolantLayout = coolantLayout;
    this.customTitleLayout = customTitleLayout;
    this.dashboardBackground = dashboardBackground;
    this.dashboardBottom = dashboardBottom;
    this.dashboardTop = dashboardTop;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.engineLayout = engineLayout;
    this.fuelEfficiencyLayout = fuelEfficiencyLayout;
    this.fuelLayout = fuelLayout;
    this.fuelRemainingLayout = fuelRemainingLayout;
    this.iconCoolantTemp = iconCoolantTemp;
    this.iconEngOilTemp = iconEngOilTemp;
    this.iconFuelEconomy = iconFuelEconomy;
    this.iconFuelReaming = iconFuelReaming;
    this.iconMissionTemp = iconMissionTemp;
    this.iconRpm = iconRpm;
    this.iconRunDistance = iconRunDistance;
    this.iconRuntime = iconRuntime;
    this.imgTopGear = imgTopGear;
    this.infoDashboardGauge = infoDashboardGauge;
    this.itvTopSpeed = itvTopSpeed;
    this.missionLayout = missionLayout;
    this.rpmLayout = rpmLayout;
    this.runtimeLayout = runtimeLayout;
    this.scrollView = scrollView;
    this.titleCoolantTemp = titleCoolantTemp;
    this.titleEngOilTemp = titleEngOilTemp;
    this.titleFuelEconomy = titleFuelEconomy;
    this.titleFuelReaming = titleFuelReaming;
    this.titleMissionTemp = titleMissionTemp;
    this.titleSpeed = titleSpeed;
    this.txtCoolantTemp = txtCoolantTemp;
    this.txtEngOilTemp = txtEngOilTemp;
    this.txtFuelEconomy = txtFuelEconomy;
    this.txtFuelReaming = txtFuelReaming;
    this.txtMissionTemp = txtMissionTemp;
    this.txtNotify = txtNotify;
    this.txtRpm = txtRpm;
    this.txtRunDistance = txtRunDistance;
    this.txtRuntime = txtRuntime;
    this.unitSpeed = unitSpeed;
  }

  /**
   * Meets the ViewBinding contract by returning rootView; the narrower LinearLayout return type
   * lets callers use layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no container to become
   * LayoutParams for, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater only so that the root's layout attributes become LayoutParams for
   * that parent; attach is always passed as false. Because of that, the inflater returns the
   * layout root itself rather than parent, which is what bind must cast to LinearLayout. When
   * attachment is requested, addView runs afterwards and before bind, so if bind then throws, the
   * root stays attached to parent.
   */
  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind on the freshly inflated tree means a layout missing any required id fails here,
    // not later when a field is read.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, not only on one built by inflate. Lookups
   * follow field order, from btn_top to unit_speed, and stop at the first miss. For example, if
   * both dot3 and txt_notify are absent, the lookups for btn_top through dot2 succeed, dot3 fails,
   * and only dot3 is named in the exception. Found views are held in locals and reach the
   * constructor only when all 44 are present.
   */
  @NonNull
  public static DashboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    // A break to this label leaves the block and skips the return below. The label and the String
    // variable of the same name further down do not clash, because Java keeps labels in a separate
    // namespace.
    missingId: {
      id = R.id.btn_top;
      // findChildViewById has a generic return type, so its result is cast to ImageView on
      // assignment; a view of another class under this id throws a ClassCastException here instead
      // of giving null.
      ImageView btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.coolant_layout;
      RelativeLayout coolantLayout = ViewBindings.findChildViewById(rootView, id);
      if (coolantLayout == null) {
        break missingId;
      }

      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_background;
      RelativeLayout dashboardBackground = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBackground == null) {
        break missingId;
      }

      id = R.id.dashboard_bottom;
      RelativeLayout dashboardBottom = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBottom == null) {
        break missingId;
      }

      id = R.id.dashboard_top;
      RelativeLayout dashboardTop = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTop == null) {
        break missingId;
      }

      id = R.id.dot1;
      // Assigned as plain View, so any view class under this id is accepted; only its absence
      // fails the bind.
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      View dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.engine_layout;
      RelativeLayout engineLayout = ViewBindings.findChildViewById(rootView, id);
      if (engineLayout == null) {
        break missingId;
      }

      id = R.id.fuel_efficiency_layout;
      RelativeLayout fuelEfficiencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuelEfficiencyLayout == null) {
        break missingId;
      }

      id = R.id.fuel_layout;
      RelativeLayout fuelLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuelLayout == null) {
        break missingId;
      }

      id = R.id.fuel_remaining_layout;
      RelativeLayout fuelRemainingLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuelRemainingLayout == null) {
        break missingId;
      }

      id = R.id.icon_coolant_temp;
      LinearLayout iconCoolantTemp = ViewBindings.findChildViewById(rootView, id);
      if (iconCoolantTemp == null) {
        break missingId;
      }

      id = R.id.icon_eng_oil_temp;
      LinearLayout iconEngOilTemp = ViewBindings.findChildViewById(rootView, id);
      if (iconEngOilTemp == null) {
        break missingId;
      }

      id = R.id.icon_fuel_economy;
      LinearLayout iconFuelEconomy = ViewBindings.findChildViewById(rootView, id);
      if (iconFuelEconomy == null) {
        break missingId;
      }

      id = R.id.icon_fuel_reaming;
      LinearLayout iconFuelReaming = ViewBindings.findChildViewById(rootView, id);
      if (iconFuelReaming == null) {
        break missingId;
      }

      id = R.id.icon_mission_temp;
      LinearLayout iconMissionTemp = ViewBindings.findChildViewById(rootView, id);
      if (iconMissionTemp == null) {
        break missingId;
      }

      id = R.id.icon_rpm;
      ImageView iconRpm = ViewBindings.findChildViewById(rootView, id);
      if (iconRpm == null) {
        break missingId;
      }

      id = R.id.icon_run_distance;
      ImageView iconRunDistance = ViewBindings.findChildViewById(rootView, id);
      if (iconRunDistance == null) {
        break missingId;
      }

      id = R.id.icon_runtime;
      ImageView iconRuntime = ViewBindings.findChildViewById(rootView, id);
      if (iconRuntime == null) {
        break missingId;
      }

      id = R.id.img_top_gear;
      ImageView imgTopGear = ViewBindings.findChildViewById(rootView, id);
      if (imgTopGear == null) {
        break missingId;
      }

      id = R.id.info_dashboard_gauge;
      ImageView infoDashboardGauge = ViewBindings.findChildViewById(rootView, id);
      if (infoDashboardGauge == null) {
        break missingId;
      }

      id = R.id.itv_top_speed;
      TextView itvTopSpeed = ViewBindings.findChildViewById(rootView, id);
      if (itvTopSpeed == null) {
        break missingId;
      }

      id = R.id.mission_layout;
      RelativeLayout missionLayout = ViewBindings.findChildViewById(rootView, id);
      if (missionLayout == null) {
        break missingId;
      }

      id = R.id.rpm_layout;
      RelativeLayout rpmLayout = ViewBindings.findChildViewById(rootView, id);
      if (rpmLayout == null) {
        break missingId;
      }

      id = R.id.runtime_layout;
      RelativeLayout runtimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (runtimeLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_coolant_temp;
      TextView titleCoolantTemp = ViewBindings.findChildViewById(rootView, id);
      if (titleCoolantTemp == null) {
        break missingId;
      }

      id = R.id.title_eng_oil_temp;
      TextView titleEngOilTemp = ViewBindings.findChildViewById(rootView, id);
      if (titleEngOilTemp == null) {
        break missingId;
      }

      id = R.id.title_fuel_economy;
      TextView titleFuelEconomy = ViewBindings.findChildViewById(rootView, id);
      if (titleFuelEconomy == null) {
        break missingId;
      }

      id = R.id.title_fuel_reaming;
      TextView titleFuelReaming = ViewBindings.findChildViewById(rootView, id);
      if (titleFuelReaming == null) {
        break missingId;
      }

      id = R.id.title_mission_temp;
      TextView titleMissionTemp = ViewBindings.findChildViewById(rootView, id);
      if (titleMissionTemp == null) {
        break missingId;
      }

      id = R.id.title_speed;
      TextView titleSpeed = ViewBindings.findChildViewById(rootView, id);
      if (titleSpeed == null) {
        break missingId;
      }

      id = R.id.txt_coolant_temp;
      TextView txtCoolantTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtCoolantTemp == null) {
        break missingId;
      }

      id = R.id.txt_eng_oil_temp;
      TextView txtEngOilTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtEngOilTemp == null) {
        break missingId;
      }

      id = R.id.txt_fuel_economy;
      TextView txtFuelEconomy = ViewBindings.findChildViewById(rootView, id);
      if (txtFuelEconomy == null) {
        break missingId;
      }

      id = R.id.txt_fuel_reaming;
      TextView txtFuelReaming = ViewBindings.findChildViewById(rootView, id);
      if (txtFuelReaming == null) {
        break missingId;
      }

      id = R.id.txt_mission_temp;
      TextView txtMissionTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtMissionTemp == null) {
        break missingId;
      }

      id = R.id.txt_notify;
      TextView txtNotify = ViewBindings.findChildViewById(rootView, id);
      if (txtNotify == null) {
        break missingId;
      }

      id = R.id.txt_rpm;
      TextView txtRpm = ViewBindings.findChildViewById(rootView, id);
      if (txtRpm == null) {
        break missingId;
      }

      id = R.id.txt_run_distance;
      TextView txtRunDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtRunDistance == null) {
        break missingId;
      }

      id = R.id.txt_runtime;
      TextView txtRuntime = ViewBindings.findChildViewById(rootView, id);
      if (txtRuntime == null) {
        break missingId;
      }

      id = R.id.unit_speed;
      TextView unitSpeed = ViewBindings.findChildViewById(rootView, id);
      if (unitSpeed == null) {
        break missingId;
      }

      // Reached only when all 44 lookups have found a view. The cast of rootView to LinearLayout
      // comes after the lookups, so a root of another class with every id present throws a
      // ClassCastException here, while a root with a missing id reports that id first.
      return new DashboardBinding((LinearLayout) rootView, btnTop, coolantLayout, customTitleLayout,
          dashboardBackground, dashboardBottom, dashboardTop, dot1, dot2, dot3, engineLayout,
          fuelEfficiencyLayout, fuelLayout, fuelRemainingLayout, iconCoolantTemp, iconEngOilTemp,
          iconFuelEconomy, iconFuelReaming, iconMissionTemp, iconRpm, iconRunDistance, iconRuntime,
          imgTopGear, infoDashboardGauge, itvTopSpeed, missionLayout, rpmLayout, runtimeLayout,
          scrollView, titleCoolantTemp, titleEngOilTemp, titleFuelEconomy, titleFuelReaming,
          titleMissionTemp, titleSpeed, txtCoolantTemp, txtEngOilTemp, txtFuelEconomy,
          txtFuelReaming, txtMissionTemp, txtNotify, txtRpm, txtRunDistance, txtRuntime, unitSpeed);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into
    // the full package:type/entry name for the message. The failure is raised as a
    // NullPointerException, so a caller that catches other exception types will not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
