/*
 * Exposes every view of the obd_dashboard layout as a typed field: a LinearLayout root with a
 * CustomTitleLayout, 23 ObdDataItemView cells and six plain TextViews whose names start with
 * tvTop. inflate creates the layout and passes its root to bind. bind looks up all 30 children by
 * id one after another and only then calls the constructor, so a binding never exists with a
 * missing field. If any lookup returns null, bind stops at once and throws a NullPointerException
 * whose message carries the resource name of that first missing id; later ids are not checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;
import io.norsafen.view.ObdDataItemView;

public final class ObdDashboardBinding implements ViewBinding {
  /**
   * This is the inflated root itself, also returned by getRoot. It is not looked up by id but cast
   * from the view handed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each field below is named after the id that bind looks it up by; for example,
   * tvFuelEfficiency30h comes from R.id.tv_fuel_efficiency_30h. Renaming an id in the layout
   * therefore means renaming the field and its lookup together.
   */
  @NonNull
  public final CustomTitleLayout customTitleLayout;

  /**
   * From here through tvSpeed, plus tvTotalDistance, the fields are ObdDataItemView; only the six
   * tvTop fields are plain TextViews.
   */
  @NonNull
  public final ObdDataItemView tvBattCharge;

  @NonNull
  public final ObdDataItemView tvBattLife;

  @NonNull
  public final ObdDataItemView tvBattVoltage;

  @NonNull
  public final ObdDataItemView tvBrake;

  @NonNull
  public final ObdDataItemView tvCoolantTemp;

  @NonNull
  public final ObdDataItemView tvDistanceToEmpty;

  @NonNull
  public final ObdDataItemView tvDpfDistance;

  @NonNull
  public final ObdDataItemView tvDpfPressure;

  @NonNull
  public final ObdDataItemView tvDpfTemp;

  @NonNull
  public final ObdDataItemView tvEngOilTemp;

  @NonNull
  public final ObdDataItemView tvFuelEfficiency30h;

  @NonNull
  public final ObdDataItemView tvFuelRemaining;

  @NonNull
  public final ObdDataItemView tvGear;

  @NonNull
  public final ObdDataItemView tvIgnition;

  @NonNull
  public final ObdDataItemView tvMissionOilTemp;

  @NonNull
  public final ObdDataItemView tvRegeneration;

  @NonNull
  public final ObdDataItemView tvRpm;

  @NonNull
  public final ObdDataItemView tvRunDistance;

  @NonNull
  public final ObdDataItemView tvRunTime;

  @NonNull
  public final ObdDataItemView tvSootAccumulation;

  @NonNull
  public final ObdDataItemView tvSootAmount;

  @NonNull
  public final ObdDataItemView tvSpeed;

  /**
   * The six tvTop fields are typed TextView, so the layout must declare these ids on a TextView or
   * a subclass of it; another view type there makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView tvTopD2e;

  @NonNull
  public final TextView tvTopDistance;

  @NonNull
  public final TextView tvTopFuel;

  @NonNull
  public final TextView tvTopRpm;

  @NonNull
  public final TextView tvTopSpeed;

  @NonNull
  public final TextView tvTopTemp;

  /**
   * The fields follow the alphabetical order of their ids, which is why this ObdDataItemView comes
   * after the tvTop TextViews.
   */
  @NonNull
  public final ObdDataItemView tvTotalDistance;

  /**
   * The 31 parameters are positional and 23 of them share the type ObdDataItemView. Swapping two
   * of them still compiles but wires a cell to the wrong field, so the call in bind must keep
   * exactly this order.
   */
  public ObdDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull ObdDataItemView tvBattCharge,
      @NonNull ObdDataItemView tvBattLife, @NonNull ObdDataItemView tvBattVoltage,
      @NonNull ObdDataItemView tvBrake, @NonNull ObdDataItemView tvCoolantTemp,
      @NonNull ObdDataItemView tvDistanceToEmpty, @NonNull ObdDataItemView tvDpfDistance,
      @NonNull ObdDataItemView tvDpfPressure, @NonNull ObdDataItemView tvDpfTemp,
      @NonNull ObdDataItemView tvEngOilTemp, @NonNull ObdDataItemView tvFuelEfficiency30h,
      @NonNull ObdDataItemView tvFuelRemaining, @NonNull ObdDataItemView tvGear,
      @NonNull ObdDataItemView tvIgnition, @NonNull ObdDataItemView tvMissionOilTemp,
      @NonNull ObdDataItemView tvRegeneration, @NonNull ObdDataItemView tvRpm,
      @NonNull ObdDataItemView tvRunDistance, @NonNull ObdDataItemView tvRunTime,
      @NonNull ObdDataItemView tvSootAccumulation, @NonNull ObdDataItemView tvSootAmount,
      @NonNull ObdDataItemView tvSpeed, @NonNull TextView tvTopD2e, @NonNull TextView tvTopDistance,
      @NonNull TextView tvTopFuel, @NonNull TextView tvTopRpm, @NonNull TextView tvTopSpeed,
      @NonNull TextView tvTopTemp, @NonNull ObdDataItemView tvTotalDistance) {
    // The assignments mirror the parameter order one to one. No argument is checked for null here;
    // the non-null guarantee comes from bind.
    this.rootView = rootView;
    this.customTitleLayout = customTitleLayout;
    this.tvBattCharge = tvBattCharge;
    this.tvBattLife = tvBattLife;
    this.tvBattVoltage = tvBattVoltage;
    this.tvBrake = tvBrake;
    this.tvCoolantTemp = tvCoolantTemp;
    this.tvDistanceToEmpty = tvDistanceToEmpty;
    this.tvDpfDistance = tvDpfDistance;
    this.tvDpfPressure = tvDpfPressure;
    this.tvDpfTemp = tvDpfTemp;
    this.tvEngOilTemp = tvEngOilTemp;
    this.tvFuelEfficiency30h = tvFuelEfficiency30h;
    this.tvFuelRemaining = tvFuelRemaining;
    this.tvGear = tvGear;
    this.tvIgnition = tvIgnition;
    this.tvMissionOilTemp = tvMissionOilTemp;
    this.tvRegeneration = tvRegeneration;
    this.tvRpm = tvRpm;
    this.tvRunDistance = tvRunDistance;
    this.tvRunTime = tvRunTime;
    this.tvSootAccumulation = tvSootAccumulation;
    this.tvSootAmount = tvSootAmount;
    this.tvSpeed = tvSpeed;
    this.tvTopD2e = tvTopD2e;
    this.tvTopDistance = tvTopDistance;
    this.tvTopFuel = tvTopFuel;
    this.tvTopRpm = tvTopRpm;
    this.tvTopSpeed = tvTopSpeed;
    this.tvTopTemp = tvTopTemp;
    this.tvTotalDistance = tvTotalDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The covariant return gives callers the LinearLayout type without casting, while code using
    // the ViewBinding interface sees a View.
    return rootView;
  }

  @NonNull
  public static ObdDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root gets no parent-derived layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObdDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the call returns the inflated dashboard root; with true,
    // LayoutInflater would return parent and bind would be handed the wrong view. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.obd_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObdDashboardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared throw at the end. Leaving it
    // is only possible through break, since the block's last statement returns.
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the id that produced
      // null, and that is what the message reports.
      id = R.id.custom_title_layout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      // Lookups run in the same alphabetical order as the fields. For example, if tv_gear and
      // tv_rpm are both absent, tv_gear is reached first and is the only id named.
      id = R.id.tv_batt_charge;
      ObdDataItemView tvBattCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvBattCharge == null) {
        break missingId;
      }

      id = R.id.tv_batt_life;
      ObdDataItemView tvBattLife = ViewBindings.findChildViewById(rootView, id);
      if (tvBattLife == null) {
        break missingId;
      }

      id = R.id.tv_batt_voltage;
      ObdDataItemView tvBattVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvBattVoltage == null) {
        break missingId;
      }

      id = R.id.tv_brake;
      ObdDataItemView tvBrake = ViewBindings.findChildViewById(rootView, id);
      if (tvBrake == null) {
        break missingId;
      }

      id = R.id.tv_coolant_temp;
      ObdDataItemView tvCoolantTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvCoolantTemp == null) {
        break missingId;
      }

      id = R.id.tv_distance_to_empty;
      ObdDataItemView tvDistanceToEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceToEmpty == null) {
        break missingId;
      }

      id = R.id.tv_dpf_distance;
      ObdDataItemView tvDpfDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDpfDistance == null) {
        break missingId;
      }

      id = R.id.tv_dpf_pressure;
      ObdDataItemView tvDpfPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvDpfPressure == null) {
        break missingId;
      }

      id = R.id.tv_dpf_temp;
      ObdDataItemView tvDpfTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvDpfTemp == null) {
        break missingId;
      }

      id = R.id.tv_eng_oil_temp;
      ObdDataItemView tvEngOilTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvEngOilTemp == null) {
        break missingId;
      }

      id = R.id.tv_fuel_efficiency_30h;
      ObdDataItemView tvFuelEfficiency30h = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelEfficiency30h == null) {
        break missingId;
      }

      id = R.id.tv_fuel_remaining;
      ObdDataItemView tvFuelRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelRemaining == null) {
        break missingId;
      }

      id = R.id.tv_gear;
      ObdDataItemView tvGear = ViewBindings.findChildViewById(rootView, id);
      if (tvGear == null) {
        break missingId;
      }

      id = R.id.tv_ignition;
      ObdDataItemView tvIgnition = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnition == null) {
        break missingId;
      }

      id = R.id.tv_mission_oil_temp;
      ObdDataItemView tvMissionOilTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionOilTemp == null) {
        break missingId;
      }

      id = R.id.tv_regeneration;
      ObdDataItemView tvRegeneration = ViewBindings.findChildViewById(rootView, id);
      if (tvRegeneration == null) {
        break missingId;
      }

      id = R.id.tv_rpm;
      ObdDataItemView tvRpm = ViewBindings.findChildViewById(rootView, id);
      if (tvRpm == null) {
        break missingId;
      }

      id = R.id.tv_run_distance;
      ObdDataItemView tvRunDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvRunDistance == null) {
        break missingId;
      }

      id = R.id.tv_run_time;
      ObdDataItemView tvRunTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTime == null) {
        break missingId;
      }

      id = R.id.tv_soot_accumulation;
      ObdDataItemView tvSootAccumulation = ViewBindings.findChildViewById(rootView, id);
      if (tvSootAccumulation == null) {
        break missingId;
      }

      id = R.id.tv_soot_amount;
      ObdDataItemView tvSootAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSootAmount == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      ObdDataItemView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // From here the lookups switch to plain TextView for the tvTop ids.
      id = R.id.tv_top_d2e;
      TextView tvTopD2e = ViewBindings.findChildViewById(rootView, id);
      if (tvTopD2e == null) {
        break missingId;
      }

      id = R.id.tv_top_distance;
      TextView tvTopDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDistance == null) {
        break missingId;
      }

      id = R.id.tv_top_fuel;
      TextView tvTopFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopFuel == null) {
        break missingId;
      }

      id = R.id.tv_top_rpm;
      TextView tvTopRpm = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRpm == null) {
        break missingId;
      }

      id = R.id.tv_top_speed;
      TextView tvTopSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSpeed == null) {
        break missingId;
      }

      id = R.id.tv_top_temp;
      TextView tvTopTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTemp == null) {
        break missingId;
      }

      // tv_total_distance is checked last, so it is reported only when all 29 earlier lookups
      // succeeded.
      id = R.id.tv_total_distance;
      ObdDataItemView tvTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistance == null) {
        break missingId;
      }

      // Reached only after all 30 lookups returned non-null; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ObdDashboardBinding((LinearLayout) rootView, customTitleLayout, tvBattCharge,
          tvBattLife, tvBattVoltage, tvBrake, tvCoolantTemp, tvDistanceToEmpty, tvDpfDistance,
          tvDpfPressure, tvDpfTemp, tvEngOilTemp, tvFuelEfficiency30h, tvFuelRemaining, tvGear,
          tvIgnition, tvMissionOilTemp, tvRegeneration, tvRpm, tvRunDistance, tvRunTime,
          tvSootAccumulation, tvSootAmount, tvSpeed, tvTopD2e, tvTopDistance, tvTopFuel, tvTopRpm,
          tvTopSpeed, tvTopTemp, tvTotalDistance);
    }
    // getResourceName turns the failing int id back into a readable name, such as
    // package:id/tv_speed, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
