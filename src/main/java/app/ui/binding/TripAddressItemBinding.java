/*
 * Gives typed, final references to the views of the trip_address_item layout: a delete image,
 * three text views and a separator view under a ConstraintLayout root. Inflation goes through
 * bind, which resolves the five child ids in order and constructs the binding only when none is
 * missing; otherwise it throws with the missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;

public final class TripAddressItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView txtDistancePeriodDuration;

  @NonNull
  public final TextView txtEndAddress;

  @NonNull
  public final TextView txtStartAddress;

  /**
   * Declared as plain View, so any view type with this id passes the lookup, unlike the typed
   * fields above.
   */
  @NonNull
  public final View viewLine;

  public TripAddressItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDelete,
      @NonNull TextView txtDistancePeriodDuration, @NonNull TextView txtEndAddress,
      @NonNull TextView txtStartAddress, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.txtDistancePeriodDuration = txtDistancePeriodDuration;
    this.txtEndAddress = txtEndAddress;
    this.txtStartAddress = txtStartAddress;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent supplied and attachToParent false, the root gets that parent's layout params
    // but is not added; attachToRoot is false in this call, so inflate returns the layout root for
    // bind.
    View root = inflater.inflate(R.layout.trip_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripAddressItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnDelete;
      // Lookup results are cast to the declared type at assignment, so a view of the wrong type
      // throws ClassCastException instead of the missing-view error.
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.txtDistancePeriodDuration;
      TextView txtDistancePeriodDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDistancePeriodDuration == null) {
        break missingId;
      }

      id = R.id.txtEndAddress;
      TextView txtEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtEndAddress == null) {
        break missingId;
      }

      id = R.id.txtStartAddress;
      TextView txtStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtStartAddress == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, matching getRoot's return type.
      return new TripAddressItemBinding((ConstraintLayout) rootView, btnDelete,
          txtDistancePeriodDuration, txtEndAddress, txtStartAddress, viewLine);
    }
    // If only txtEndAddress is missing, the first two checks pass and its name is reported; the
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
