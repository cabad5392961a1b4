/*
 * Wraps the vehicle_register layout, holding the LinearLayout root and ten required children:
 * btnPhotoEdit and btnRegister text views, a CustomTitleLayout, the MaskImageView ivThumb and six
 * MenuOptionView rows. Both inflate overloads build the tree and pass its root to bind, which
 * looks the children up in field order and returns the complete wrapper or throws naming the first
 * missing view.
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
import io.norsafen.view.MaskImageView;
import io.norsafen.view.MenuOptionView;

public final class VehicleRegisterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnPhotoEdit;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final MaskImageView ivThumb;

  @NonNull
  public final MenuOptionView menuDetailModel;

  @NonNull
  public final MenuOptionView menuFuel;

  @NonNull
  public final MenuOptionView menuManufacturer;

  @NonNull
  public final MenuOptionView menuManufacturingYear;

  @NonNull
  public final MenuOptionView menuModel;

  @NonNull
  public final MenuOptionView menuNumber;

  /**
   * The six MenuOptionView parameters are adjacent and share a type, as are the two TextViews, so
   * a swapped pair compiles and binds a field to the wrong row; keep this order matched to bind's
   * final call.
   */
  public VehicleRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPhotoEdit,
      @NonNull TextView btnRegister, @NonNull CustomTitleLayout customTitleLayout,
      @NonNull MaskImageView ivThumb, @NonNull MenuOptionView menuDetailModel,
      @NonNull MenuOptionView menuFuel, @NonNull MenuOptionView menuManufacturer,
      @NonNull MenuOptionView menuManufacturingYear, @NonNull MenuOptionView menuModel,
      @NonNull MenuOptionView menuNumber) {
    this.rootView = rootView;
    this.btnPhotoEdit = btnPhotoEdit;
    this.btnRegister = btnRegister;
    this.customTitleLayout = customTitleLayout;
    this.ivThumb = ivThumb;
    this.menuDetailModel = menuDetailModel;
    this.menuFuel = menuFuel;
    this.menuManufacturer = menuManufacturer;
    this.menuManufacturingYear = menuManufacturingYear;
    this.menuModel = menuModel;
    this.menuNumber = menuNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent is only for layout params, and attaching is the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.vehicle_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id set to that view, so across the ten lookups only the
    // first failure is seen.
    missingId: {
      id = R.id.btn_photo_edit;
      TextView btnPhotoEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoEdit == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      // The result is cast to MaskImageView at this assignment, so a view with this id of another
      // class throws ClassCastException here rather than being reported missing.
      id = R.id.iv_thumb;
      MaskImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.menu_detailModel;
      MenuOptionView menuDetailModel = ViewBindings.findChildViewById(rootView, id);
      if (menuDetailModel == null) {
        break missingId;
      }

      id = R.id.menu_fuel;
      MenuOptionView menuFuel = ViewBindings.findChildViewById(rootView, id);
      if (menuFuel == null) {
        break missingId;
      }

      id = R.id.menu_manufacturer;
      MenuOptionView menuManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (menuManufacturer == null) {
        break missingId;
      }

      id = R.id.menu_manufacturingYear;
      MenuOptionView menuManufacturingYear = ViewBindings.findChildViewById(rootView, id);
      if (menuManufacturingYear == null) {
        break missingId;
      }

      id = R.id.menu_model;
      MenuOptionView menuModel = ViewBindings.findChildViewById(rootView, id);
      if (menuModel == null) {
        break missingId;
      }

      id = R.id.menu_number;
      MenuOptionView menuNumber = ViewBindings.findChildViewById(rootView, id);
      if (menuNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all ten
      // children were found.
      return new VehicleRegisterBinding((LinearLayout) rootView, btnPhotoEdit, btnRegister,
          customTitleLayout, ivThumb, menuDetailModel, menuFuel, menuManufacturer,
          menuManufacturingYear, menuModel, menuNumber);
    }
    // If menu_fuel and menu_number are both absent, the message ends with id/menu_fuel because
    // menu_fuel is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
