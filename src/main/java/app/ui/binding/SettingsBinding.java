/*
 * Wraps the settings layout, holding the LinearLayout root, a CustomTitleLayout and three
 * MenuOptionView children. The inflate overloads build the tree and call bind, which finds the
 * four children by id and either returns the complete wrapper or throws naming the first one
 * missing.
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

public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final MenuOptionView mvAutoSortCar;

  @NonNull
  public final MenuOptionView mvLowBattery;

  @NonNull
  public final MenuOptionView mvWearSettingBeta;

  /**
   * The three MenuOptionView parameters share a type, so swapping two still compiles; keep their
   * order matched to bind's constructor call.
   */
  public SettingsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull MenuOptionView mvAutoSortCar,
      @NonNull MenuOptionView mvLowBattery, @NonNull MenuOptionView mvWearSettingBeta) {
    this.rootView = rootView;
    this.customTitleLayout = customTitleLayout;
    this.mvAutoSortCar = mvAutoSortCar;
    this.mvLowBattery = mvLowBattery;
    this.mvWearSettingBeta = mvWearSettingBeta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is the addView below, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run customTitleLayout first, then the three menu options; the first null breaks out
    // with id set to that view.
    missingId: {
      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.mv_auto_sort_car;
      MenuOptionView mvAutoSortCar = ViewBindings.findChildViewById(rootView, id);
      if (mvAutoSortCar == null) {
        break missingId;
      }

      id = R.id.mv_low_battery;
      MenuOptionView mvLowBattery = ViewBindings.findChildViewById(rootView, id);
      if (mvLowBattery == null) {
        break missingId;
      }

      id = R.id.mv_wear_setting_beta;
      MenuOptionView mvWearSettingBeta = ViewBindings.findChildViewById(rootView, id);
      if (mvWearSettingBeta == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new SettingsBinding((LinearLayout) rootView, customTitleLayout, mvAutoSortCar,
          mvLowBattery, mvWearSettingBeta);
    }
    // If mv_low_battery is absent, the message ends with id/mv_low_battery and
    // mv_wear_setting_beta is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
