/*
 * Gives typed access to the twelve child views of activity_vehicle_edit: a title bar, a
 * MaskImageView thumbnail, one TextView and nine menu option views. inflate creates the layout,
 * attaches it to the parent only on request, and delegates to bind. bind looks up every id in a
 * fixed order and stops at the first missing one with a NullPointerException naming it. It calls
 * the constructor only when all twelve exist, so every field of an instance that bind returns is
 * non-null.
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

public final class VehicleEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final MaskImageView ivThumb;

  @NonNull
  public final MenuOptionView menuDetailModel;

  @NonNull
  public final MenuOptionView menuDisplacement;

  @NonNull
  public final MenuOptionView menuFrontTire;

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
   * Unlike its menu_ neighbours, this is a plain TextView, so MenuOptionView methods are not
   * available on it.
   */
  @NonNull
  public final TextView menuPhotoEdit;

  @NonNull
  public final MenuOptionView menuRearTire;

  /**
   * Public and unchecked: arguments are stored as given, so code that calls this directly instead
   * of bind must pass 13 non-null views.
   */
  public VehicleEditBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull MaskImageView ivThumb,
      @NonNull MenuOptionView menuDetailModel, @NonNull MenuOptionView menuDisplacement,
      @NonNull MenuOptionView menuFrontTire, @NonNull MenuOptionView menuFuel,
      @NonNull MenuOptionView menuManufacturer, @NonNull MenuOptionView menuManufacturingYear,
      @NonNull MenuOptionView menuModel, @NonNull MenuOptionView menuNumber,
      @NonNull TextView menuPhotoEdit, @NonNull MenuOptionView menuRearTire) {
    this.rootView = rootView;
    this.customTitleLayout = customTitleLayout;
    this.ivThumb = ivThumb;
    this.menuDetailModel = menuDetailModel;
    this.menuDisplacement = menuDisplacement;
    this.menuFrontTire = menuFrontTire;
    this.menuFuel = menuFuel;
    this.menuManufacturer = menuManufacturer;
    this.menuManufacturingYear = menuManufacturingYear;
    this.menuModel = menuModel;
    this.menuNumber = menuNumber;
    this.menuPhotoEdit = menuPhotoEdit;
    this.menuRearTire = menuRearTire;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, and the inflater is always told not to attach. addView
    // below does the attaching instead, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_vehicle_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleEditBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: each break jumps past the return to the throw
    // below, with id still holding the id of the failed lookup. With only menu_number missing,
    // nine lookups succeed and id ends as R.id.menu_number. menu_photo_edit and menu_rear_tire are
    // then skipped.
    missingId: {
      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      MaskImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.menu_detail_model;
      MenuOptionView menuDetailModel = ViewBindings.findChildViewById(rootView, id);
      if (menuDetailModel == null) {
        break missingId;
      }

      id = R.id.menu_displacement;
      MenuOptionView menuDisplacement = ViewBindings.findChildViewById(rootView, id);
      if (menuDisplacement == null) {
        break missingId;
      }

      id = R.id.menu_front_tire;
      MenuOptionView menuFrontTire = ViewBindings.findChildViewById(rootView, id);
      if (menuFrontTire == null) {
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

      id = R.id.menu_manufacturing_year;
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

      id = R.id.menu_photo_edit;
      // The view under menu_photo_edit must be a TextView or a subclass; any other class throws
      // ClassCastException at this assignment instead of breaking out.
      TextView menuPhotoEdit = ViewBindings.findChildViewById(rootView, id);
      if (menuPhotoEdit == null) {
        break missingId;
      }

      id = R.id.menu_rear_tire;
      MenuOptionView menuRearTire = ViewBindings.findChildViewById(rootView, id);
      if (menuRearTire == null) {
        break missingId;
      }

      // Casting rootView requires a LinearLayout root, or ClassCastException is thrown.
      return new VehicleEditBinding((LinearLayout) rootView, customTitleLayout, ivThumb,
          menuDetailModel, menuDisplacement, menuFrontTire, menuFuel, menuManufacturer,
          menuManufacturingYear, menuModel, menuNumber, menuPhotoEdit, menuRearTire);
    }
    // Only a break reaches here, so id is always the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
