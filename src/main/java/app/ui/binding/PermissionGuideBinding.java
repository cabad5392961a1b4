/*
 * Binds a LinearLayout-rooted layout with fifteen child views, so callers reach them through
 * fields instead of searching the tree. Both inflate overloads inflate the layout and hand the
 * root to bind. bind checks the fifteen ids in field order and either builds the binding or
 * throws, naming the first id it could not find. The constructor stores references without checks,
 * so bind is the path that ensures none is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;
import io.norsafen.view.MenuOptionView;

public final class PermissionGuideBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Typed as TextView rather than Button, so only TextView members are reachable without a cast.
   */
  public final TextView btnSend;

  public final ConstraintLayout clLoading;

  public final CustomTitleLayout customTitleLayout;

  public final FrameLayout flLoadingCircle;

  public final ImageView imgLoadingCircle;

  public final LinearLayout llCarInformationList;

  public final MenuOptionView movApplication;

  public final MenuOptionView movBatteryOptimization;

  public final MenuOptionView movBluetooth;

  public final MenuOptionView movGps;

  public final TextInputEditText reasonInput;

  public final TextInputLayout reasonInputLayout;

  public final ScrollView svContainer;

  public final TextView tvGuideMsg1;

  public final TextView tvGuideMsg2;

  /**
   * Assigns each reference as given. bind calls this only after every lookup returned non-null.
   */
  public PermissionGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSend,
      @NonNull ConstraintLayout clLoading, @NonNull CustomTitleLayout customTitleLayout,
      @NonNull FrameLayout flLoadingCircle, @NonNull ImageView imgLoadingCircle,
      @NonNull LinearLayout llCarInformationList, @NonNull MenuOptionView movApplication,
      @NonNull MenuOptionView movBatteryOptimization, @NonNull MenuOptionView movBluetooth,
      @NonNull MenuOptionView movGps, @NonNull TextInputEditText reasonInput,
      @NonNull TextInputLayout reasonInputLayout, @NonNull ScrollView svContainer,
      @NonNull TextView tvGuideMsg1, @NonNull TextView tvGuideMsg2) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.clLoading = clLoading;
    this.customTitleLayout = customTitleLayout;
    this.flLoadingCircle = flLoadingCircle;
    this.imgLoadingCircle = imgLoadingCircle;
    this.llCarInformationList = llCarInformationList;
    this.movApplication = movApplication;
    this.movBatteryOptimization = movBatteryOptimization;
    this.movBluetooth = movBluetooth;
    this.movGps = movGps;
    this.reasonInput = reasonInput;
    this.reasonInputLayout = reasonInputLayout;
    this.svContainer = svContainer;
    this.tvGuideMsg1 = tvGuideMsg1;
    this.tvGuideMsg2 = tvGuideMsg2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and no parent-specific layout parameters are produced
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never adds the root. The parent is used only to build
    // layout parameters for it.
    View root = inflater.inflate(2131492901, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, before any view
    // is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may come from anywhere, but it must be a LinearLayout holding all fifteen ids;
   * otherwise bind throws.
   */
  @NonNull
  public static PermissionGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the break below leaves id on the view that failed.
      // Checking stops at the first miss, so only one missing id is ever reported.
      id = R.id.btnSend;
      // Returns null when no view under rootView has this id, which sends control to the throw
      // after the block.
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.flLoadingCircle;
      FrameLayout flLoadingCircle = ViewBindings.findChildViewById(rootView, id);
      if (flLoadingCircle == null) {
        break missingId;
      }

      id = R.id.imgLoadingCircle;
      ImageView imgLoadingCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgLoadingCircle == null) {
        break missingId;
      }

      id = R.id.llCarInformationList;
      LinearLayout llCarInformationList = ViewBindings.findChildViewById(rootView, id);
      if (llCarInformationList == null) {
        break missingId;
      }

      id = R.id.movApplication;
      MenuOptionView movApplication = ViewBindings.findChildViewById(rootView, id);
      if (movApplication == null) {
        break missingId;
      }

      id = R.id.movBatteryOptimization;
      MenuOptionView movBatteryOptimization = ViewBindings.findChildViewById(rootView, id);
      if (movBatteryOptimization == null) {
        break missingId;
      }

      id = R.id.movBluetooth;
      MenuOptionView movBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (movBluetooth == null) {
        break missingId;
      }

      id = R.id.movGps;
      MenuOptionView movGps = ViewBindings.findChildViewById(rootView, id);
      if (movGps == null) {
        break missingId;
      }

      id = R.id.reasonInput;
      TextInputEditText reasonInput = ViewBindings.findChildViewById(rootView, id);
      if (reasonInput == null) {
        break missingId;
      }

      id = R.id.reasonInputLayout;
      TextInputLayout reasonInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonInputLayout == null) {
        break missingId;
      }

      id = R.id.svContainer;
      ScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tvGuideMsg1;
      TextView tvGuideMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideMsg1 == null) {
        break missingId;
      }

      id = R.id.tvGuideMsg2;
      TextView tvGuideMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideMsg2 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast to LinearLayout throws
      // ClassCastException if the root has another type.
      return new PermissionGuideBinding((LinearLayout) rootView, btnSend, clLoading,
          customTitleLayout, flLoadingCircle, imgLoadingCircle, llCarInformationList,
          movApplication, movBatteryOptimization, movBluetooth, movGps, reasonInput,
          reasonInputLayout, svContainer, tvGuideMsg1, tvGuideMsg2);
    }
    // Example: if btnSend and clLoading are found but customTitleLayout is not, id holds
    // R.id.customTitleLayout. getResourceName gives its full package:id/customTitleLayout name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
