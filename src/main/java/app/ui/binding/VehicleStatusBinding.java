/*
 * Gives typed access to the views of the view_vehicle_status layout: 27 required children under a
 * LinearLayout root, including a ScrollView, a CustomTitleLayout, two TextView buttons and six
 * icon, title and value triples that share suffixes such as ToFuel or ToOdo. inflate builds the
 * tree from the layout resource and passes its root to bind, which looks up every child by ID in a
 * fixed order and constructs the binding only once all 27 are found. The first absent ID stops the
 * search and is reported in a NullPointerException, so later IDs are never checked in that call.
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

public final class VehicleStatusBinding implements ViewBinding {
  /**
   * The top-level view passed to bind, cast to LinearLayout; getRoot returns this same reference.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnDashboard;

  @NonNull
  public final TextView btnSafetyScore;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  /**
   * The six RelativeLayout fields from here on pair by suffix with the title and value TextViews
   * declared further down, one triple per suffix.
   */
  @NonNull
  public final RelativeLayout iconToBatteryLife;

  @NonNull
  public final RelativeLayout iconToBatteryPercentage;

  @NonNull
  public final RelativeLayout iconToBatteryVoltage;

  @NonNull
  public final RelativeLayout iconToEmpty;

  @NonNull
  public final RelativeLayout iconToFuel;

  @NonNull
  public final RelativeLayout iconToOdo;

  @NonNull
  public final ImageView imgInfoStatus;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Titles for the six triples, in the same suffix order as the icon fields above and the value
   * fields below.
   */
  @NonNull
  public final TextView titleToBatteryLife;

  @NonNull
  public final TextView titleToBatteryPercentage;

  @NonNull
  public final TextView titleToBatteryVoltage;

  @NonNull
  public final TextView titleToEmpty;

  @NonNull
  public final TextView titleToFuel;

  @NonNull
  public final TextView titleToOdo;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvLastDataDate;

  @NonNull
  public final TextView txtCarNumber;

  @NonNull
  public final TextView txtNotify;

  /**
   * Value TextViews for the same six suffixes, declared in the same order as the icons and titles.
   */
  @NonNull
  public final TextView valueToBatteryLife;

  @NonNull
  public final TextView valueToBatteryPercentage;

  @NonNull
  public final TextView valueToBatteryVoltage;

  @NonNull
  public final TextView valueToEmpty;

  @NonNull
  public final TextView valueToFuel;

  @NonNull
  public final TextView valueToOdo;

  /**
   * Takes the root and then 27 views positionally, in the same alphabetical order as the fields;
   * with many parameters of the same type, swapping two TextViews still compiles, so bind is what
   * keeps each view in its matching field.
   */
  public VehicleStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDashboard,
      @NonNull TextView btnSafetyScore, @NonNull CustomTitleLayout customTitleLayout,
      @NonNull RelativeLayout iconToBatteryLife,
      @NonNull RelativeLayout iconToBatteryPercentage,
      @NonNull RelativeLayout iconToBatteryVoltage, @NonNull RelativeLayout iconToEmpty,
      @NonNull RelativeLayout iconToFuel, @NonNull RelativeLayout iconToOdo,
      @NonNull ImageView imgInfoStatus, @NonNull ScrollView scrollView,
      @NonNull TextView titleToBatteryLife, @NonNull TextView titleToBatteryPercentage,
      @NonNull TextView titleToBatteryVoltage, @NonNull TextView titleToEmpty,
      @NonNull TextView titleToFuel, @NonNull TextView titleToOdo,
      @NonNull TextView tvConnectStatus, @NonNull TextView tvLastDataDate,
      @NonNull TextView txtCarNumber, @NonNull TextView txtNotify,
      @NonNull TextView valueToBatteryLife, @NonNull TextView valueToBatteryPercentage,
      @NonNull TextView valueToBatteryVoltage, @NonNull TextView valueToEmpty,
      @NonNull TextView valueToFuel, @NonNull TextView valueToOdo) {
    this.rootView = rootView;
    this.btnDashboard = btnDashboard;
    this.btnSafetyScore = btnSafetyScore;
    this.customTitleLayout = customTitleLayout;
    this.iconToBatteryLife = iconToBatteryLife;
    this.iconToBatteryPercentage = iconToBatteryPercentage;
    this.iconToBatteryVoltage = iconToBatteryVoltage;
    this.iconToEmpty = iconToEmpty;
    this.iconToFuel = iconToFuel;
    this.iconToOdo = iconToOdo;
    this.imgInfoStatus = imgInfoStatus;
    this.scrollView = scrollView;
    this.titleToBatteryLife = titleToBatteryLife;
    this.titleToBatteryPercentage = titleToBatteryPercentage;
    this.titleToBatteryVoltage = titleToBatteryVoltage;
    this.titleToEmpty = titleToEmpty;
    this.titleToFuel = titleToFuel;
    this.titleToOdo = titleToOdo;
    this.tvConnectStatus = tvConnectStatus;
    this.tvLastDataDate = tvLastDataDate;
    this.txtCarNumber = txtCarNumber;
    this.txtNotify = txtNotify;
    this.valueToBatteryLife = valueToBatteryLife;
    this.valueToBatteryPercentage = valueToBatteryPercentage;
    this.valueToBatteryVoltage = valueToBatteryVoltage;
    this.valueToEmpty = valueToEmpty;
    this.valueToFuel = valueToFuel;
    this.valueToOdo = valueToOdo;
  }

  /**
   * Returns the same instance bind received, so showing it displays the whole inflated vehicle
   * status tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is not
   * attached; the caller must add it to a container itself.
   */
  @NonNull
  public static VehicleStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only decides the root's layout params at inflation; attaching is a
    // separate step, and a true attachToParent needs a non-null parent because addView is called
    // on it.
    View root = inflater.inflate(R.layout.view_vehicle_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleStatusBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can read the ID of the failed
    // lookup.
    int id;
    // Each of the 27 steps assigns id, searches the tree and breaks out on null; the search order
    // matches the constructor order, so the reported ID is the first missing one in that order.
    missingId: {
      id = R.id.btn_dashboard;
      TextView btnDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnDashboard == null) {
        break missingId;
      }

      id = R.id.btn_safety_score;
      TextView btnSafetyScore = ViewBindings.findChildViewById(rootView, id);
      if (btnSafetyScore == null) {
        break missingId;
      }

      id = R.id.custom_title_layout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      // The six icon lookups run consecutively; if, say, icon_to_fuel is absent, the seven lookups
      // before it have succeeded, id is left at icon_to_fuel and the remaining 19 IDs are never
      // searched.
      id = R.id.icon_to_battery_life;
      RelativeLayout iconToBatteryLife = ViewBindings.findChildViewById(rootView, id);
      if (iconToBatteryLife == null) {
        break missingId;
      }

      id = R.id.icon_to_battery_percentage;
      RelativeLayout iconToBatteryPercentage = ViewBindings.findChildViewById(rootView, id);
      if (iconToBatteryPercentage == null) {
        break missingId;
      }

      id = R.id.icon_to_battery_voltage;
      RelativeLayout iconToBatteryVoltage = ViewBindings.findChildViewById(rootView, id);
      if (iconToBatteryVoltage == null) {
        break missingId;
      }

      id = R.id.icon_to_empty;
      RelativeLayout iconToEmpty = ViewBindings.findChildViewById(rootView, id);
      if (iconToEmpty == null) {
        break missingId;
      }

      id = R.id.icon_to_fuel;
      RelativeLayout iconToFuel = ViewBindings.findChildViewById(rootView, id);
      if (iconToFuel == null) {
        break missingId;
      }

      id = R.id.icon_to_odo;
      RelativeLayout iconToOdo = ViewBindings.findChildViewById(rootView, id);
      if (iconToOdo == null) {
        break missingId;
      }

      id = R.id.img_info_status;
      ImageView imgInfoStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoStatus == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_to_battery_life;
      TextView titleToBatteryLife = ViewBindings.findChildViewById(rootView, id);
      if (titleToBatteryLife == null) {
        break missingId;
      }

      id = R.id.title_to_battery_percentage;
      TextView titleToBatteryPercentage = ViewBindings.findChildViewById(rootView, id);
      if (titleToBatteryPercentage == null) {
        break missingId;
      }

      id = R.id.title_to_battery_voltage;
      TextView titleToBatteryVoltage = ViewBindings.findChildViewById(rootView, id);
      if (titleToBatteryVoltage == null) {
        break missingId;
      }

      id = R.id.title_to_empty;
      TextView titleToEmpty = ViewBindings.findChildViewById(rootView, id);
      if (titleToEmpty == null) {
        break missingId;
      }

      id = R.id.title_to_fuel;
      TextView titleToFuel = ViewBindings.findChildViewById(rootView, id);
      if (titleToFuel == null) {
        break missingId;
      }

      id = R.id.title_to_odo;
      TextView titleToOdo = ViewBindings.findChildViewById(rootView, id);
      if (titleToOdo == null) {
        break missingId;
      }

      id = R.id.tv_connect_status;
      TextView tvConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_last_data_date;
      TextView tvLastDataDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDataDate == null) {
        break missingId;
      }

      id = R.id.txt_car_number;
      TextView txtCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCarNumber == null) {
        break missingId;
      }

      id = R.id.txt_notify;
      TextView txtNotify = ViewBindings.findChildViewById(rootView, id);
      if (txtNotify == null) {
        break missingId;
      }

      id = R.id.value_to_battery_life;
      TextView valueToBatteryLife = ViewBindings.findChildViewById(rootView, id);
      if (valueToBatteryLife == null) {
        break missingId;
      }

      id = R.id.value_to_battery_percentage;
      TextView valueToBatteryPercentage = ViewBindings.findChildViewById(rootView, id);
      if (valueToBatteryPercentage == null) {
        break missingId;
      }

      id = R.id.value_to_battery_voltage;
      TextView valueToBatteryVoltage = ViewBindings.findChildViewById(rootView, id);
      if (valueToBatteryVoltage == null) {
        break missingId;
      }

      id = R.id.value_to_empty;
      TextView valueToEmpty = ViewBindings.findChildViewById(rootView, id);
      if (valueToEmpty == null) {
        break missingId;
      }

      id = R.id.value_to_fuel;
      TextView valueToFuel = ViewBindings.findChildViewById(rootView, id);
      if (valueToFuel == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 27 views exist in this tree.
      id = R.id.value_to_odo;
      TextView valueToOdo = ViewBindings.findChildViewById(rootView, id);
      if (valueToOdo == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; the cast throws ClassCastException if
      // the inflated root is not a LinearLayout, even after all 27 children were found.
      return new VehicleStatusBinding((LinearLayout) rootView, btnDashboard, btnSafetyScore,
          customTitleLayout, iconToBatteryLife, iconToBatteryPercentage, iconToBatteryVoltage,
          iconToEmpty, iconToFuel, iconToOdo, imgInfoStatus, scrollView, titleToBatteryLife,
          titleToBatteryPercentage, titleToBatteryVoltage, titleToEmpty, titleToFuel, titleToOdo,
          tvConnectStatus, tvLastDataDate, txtCarNumber, txtNotify, valueToBatteryLife,
          valueToBatteryPercentage, valueToBatteryVoltage, valueToEmpty, valueToFuel, valueToOdo);
    }
    // Reached only through a break, so id is the failed lookup's ID; for a missing txt_notify the
    // message ends with a name of the form package:id/txt_notify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
