/*
 * Binds a firmware-update item whose root is a ConstraintLayout, holding an inner
 * ConstraintLayout, five text views and a plain view as final fields. inflate builds the tree and
 * passes the root to bind. bind finds the seven children by id in a fixed order and constructs the
 * instance only if all exist. Otherwise it throws a NullPointerException carrying the resource
 * name of the first id that was not found. Callers then fill the text views through the public
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;

public final class ItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFirmwareUpdate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDeviceNameAndFeatureName;

  @NonNull
  public final TextView txtRegisterDate;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final TextView txtVersionDp;

  @NonNull
  public final View view4;

  /**
   * Assigns the references without checking them; bind invokes it only once every child is
   * non-null.
   */
  public ItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFirmwareUpdate, @NonNull TextView txtDescription,
      @NonNull TextView txtDeviceNameAndFeatureName, @NonNull TextView txtRegisterDate,
      @NonNull TextView txtVersion, @NonNull TextView txtVersionDp, @NonNull View view4) {
    this.rootView = rootView;
    this.clFirmwareUpdate = clFirmwareUpdate;
    this.txtDescription = txtDescription;
    this.txtDeviceNameAndFeatureName = txtDeviceNameAndFeatureName;
    this.txtRegisterDate = txtRegisterDate;
    this.txtVersion = txtVersion;
    this.txtVersionDp = txtVersionDp;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns this item's own root even when a parent is
    // supplied, which bind needs; the parent only provides layout params.
    View root = inflater.inflate(2131493077, parent, false);
    // When true, parent has to be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The label gives every lookup a single exit to the error path, with id left on the failed
    // lookup.
    missingId: {
      id = R.id.cl_firmware_update;
      // The lookup is typed by the variable, so a view with this id that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout clFirmwareUpdate = ViewBindings.findChildViewById(rootView, id);
      if (clFirmwareUpdate == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_device_name_and_feature_name;
      TextView txtDeviceNameAndFeatureName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNameAndFeatureName == null) {
        break missingId;
      }

      id = R.id.txt_register_date;
      TextView txtRegisterDate = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterDate == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.txt_version_dp;
      TextView txtVersionDp = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionDp == null) {
        break missingId;
      }

      id = R.id.view4;
      // A plain View type, so this lookup accepts any widget with the id.
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Unlike the other screens, the root here must be a ConstraintLayout; a different root type
      // throws ClassCastException.
      return new ItemBinding((ConstraintLayout) rootView, clFirmwareUpdate, txtDescription,
          txtDeviceNameAndFeatureName, txtRegisterDate, txtVersion, txtVersionDp, view4);
    }
    // Reached only by break; if txt_version and view4 are both missing, txt_version is reported
    // because it comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
