/*
 * Wraps a view tree rooted at a LinearLayout and exposes its title layout and four MenuOptionView
 * children as final fields. Both inflate overloads build the tree from a fixed layout and pass its
 * root to bind. bind resolves every child by id before it calls the constructor, so no binding is
 * ever created with a missing child. getRoot returns that same root for the caller to show or
 * attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;
import io.norsafen.view.MenuOptionView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddVehicleMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final MenuOptionView menuAddMyBike;

  @NonNull
  public final MenuOptionView menuAddMyCar;

  @NonNull
  public final MenuOptionView menuAddMyDevice;

  @NonNull
  public final MenuOptionView menuAddMyRentalCar;

  public AddVehicleMenuBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull MenuOptionView menuAddMyBike,
      @NonNull MenuOptionView menuAddMyCar, @NonNull MenuOptionView menuAddMyDevice,
      @NonNull MenuOptionView menuAddMyRentalCar) {
    this.rootView = rootView;
    this.customTitleLayout = customTitleLayout;
    this.menuAddMyBike = menuAddMyBike;
    this.menuAddMyCar = menuAddMyCar;
    this.menuAddMyDevice = menuAddMyDevice;
    this.menuAddMyRentalCar = menuAddMyRentalCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the caller must add the
   * returned root itself.
   */
  @NonNull
  public static AddVehicleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddVehicleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is requested. The parent still lets the inflater build
    // layout params for the root, and the addView below does the attaching.
    View root = inflater.inflate(2131492898, parent, false);
    // parent is dereferenced on this path, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddVehicleMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.menuAddMyBike;
      MenuOptionView menuAddMyBike = ViewBindings.findChildViewById(rootView, id);
      if (menuAddMyBike == null) {
        break missingId;
      }

      id = R.id.menuAddMyCar;
      MenuOptionView menuAddMyCar = ViewBindings.findChildViewById(rootView, id);
      if (menuAddMyCar == null) {
        break missingId;
      }

      id = R.id.menuAddMyDevice;
      MenuOptionView menuAddMyDevice = ViewBindings.findChildViewById(rootView, id);
      if (menuAddMyDevice == null) {
        break missingId;
      }

      id = R.id.menuAddMyRentalCar;
      MenuOptionView menuAddMyRentalCar = ViewBindings.findChildViewById(rootView, id);
      if (menuAddMyRentalCar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new AddVehicleMenuBinding((LinearLayout) rootView, customTitleLayout, menuAddMyBike,
          menuAddMyCar, menuAddMyDevice, menuAddMyRentalCar);
    }
    // id still holds the last id tried. For example, if the bike and car entries are found but
    // menuAddMyDevice is not, the message names R.id.menuAddMyDevice by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
