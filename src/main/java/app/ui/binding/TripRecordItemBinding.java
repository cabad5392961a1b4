/*
 * Gives typed, final references to the views of the trip_record_item layout under a LinearLayout
 * root: a delete image, a CheckableImageView toggle, paired label and value text views for count,
 * distance and duration, a date text and two separator views. bind resolves all eleven child ids
 * in a fixed order, and both inflate overloads route through it. The binding exists only when
 * every id is found; the first miss ends the lookups and is reported by resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CheckableImageView;

public final class TripRecordItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final CheckableImageView btnToggle;

  @NonNull
  public final TextView labelCount;

  @NonNull
  public final TextView labelDistance;

  @NonNull
  public final TextView labelDuration;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDuration;

  /**
   * This field and viewTopLine are plain View, so their lookups accept any view type with the id.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewTopLine;

  /**
   * Parameter order matches both the field list and bind's lookup order, so the final constructor
   * call in bind passes views in the order they were found.
   */
  public TripRecordItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull CheckableImageView btnToggle, @NonNull TextView labelCount,
      @NonNull TextView labelDistance, @NonNull TextView labelDuration, @NonNull TextView txtCount,
      @NonNull TextView txtDate, @NonNull TextView txtDistance, @NonNull TextView txtDuration,
      @NonNull View viewDivider, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnToggle = btnToggle;
    this.labelCount = labelCount;
    this.labelDistance = labelDistance;
    this.labelDuration = labelDuration;
    this.txtCount = txtCount;
    this.txtDate = txtDate;
    this.txtDistance = txtDistance;
    this.txtDuration = txtDuration;
    this.viewDivider = viewDivider;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root rather than parent comes back and goes to bind;
    // parent.addView runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.trip_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripRecordItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnToggle;
      // The result is cast to CheckableImageView at assignment, so a view with this id of another
      // type throws ClassCastException instead of the missing-view error.
      CheckableImageView btnToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.labelCount;
      TextView labelCount = ViewBindings.findChildViewById(rootView, id);
      if (labelCount == null) {
        break missingId;
      }

      id = R.id.labelDistance;
      TextView labelDistance = ViewBindings.findChildViewById(rootView, id);
      if (labelDistance == null) {
        break missingId;
      }

      id = R.id.labelDuration;
      TextView labelDuration = ViewBindings.findChildViewById(rootView, id);
      if (labelDuration == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewTopLine;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new TripRecordItemBinding((LinearLayout) rootView, btnDelete, btnToggle, labelCount,
          labelDistance, labelDuration, txtCount, txtDate, txtDistance, txtDuration, viewDivider,
          viewTopLine);
    }
    // If only viewTopLine is missing, all ten earlier lookups run and succeed, then id holds
    // viewTopLine's value and its name, in package:id/entry form, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
