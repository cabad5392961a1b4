/*
 * Binds the trip_detail layout, a LinearLayout root, to fifteen children. One of them, mapView, is
 * wrapped in a nested PlainViewBinding instead of being stored as a raw view. inflate creates the
 * tree and passes it to bind. bind looks up each id in field-name order, hands the mapView view to
 * PlainViewBinding.bind, and either returns a binding with every reference set or throws naming
 * the first missing id. The object keeps no state beyond these final references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

public final class TripDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout btnMemo;

  @NonNull
  public final ConstraintLayout btnPurpose;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final LinearLayout cvMainContainer;

  @NonNull
  public final ConstraintLayout layoutEnd;

  @NonNull
  public final ConstraintLayout layoutStart;

  /**
   * Holds the result of PlainViewBinding.bind on the view with id mapView; the view that was found
   * is not kept as its own field.
   */
  @NonNull
  public final PlainViewBinding mapView;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtEndAddress;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtMemo;

  @NonNull
  public final TextView txtPurpose;

  @NonNull
  public final TextView txtStartAddress;

  @NonNull
  public final TextView txtStartDate;

  /**
   * Takes sixteen arguments in field order; because four share the ConstraintLayout type and eight
   * share TextView, passing two of the same type in swapped order still compiles, so callers must
   * keep the order.
   */
  public TripDetailBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout btnMemo,
      @NonNull ConstraintLayout btnPurpose, @NonNull CustomTitleLayout customTitleLayout,
      @NonNull LinearLayout cvMainContainer, @NonNull ConstraintLayout layoutEnd,
      @NonNull ConstraintLayout layoutStart, @NonNull PlainViewBinding mapView,
      @NonNull TextView txtDistance, @NonNull TextView txtDuration,
      @NonNull TextView txtEndAddress, @NonNull TextView txtEndDate, @NonNull TextView txtMemo,
      @NonNull TextView txtPurpose, @NonNull TextView txtStartAddress,
      @NonNull TextView txtStartDate) {
    this.rootView = rootView;
    this.btnMemo = btnMemo;
    this.btnPurpose = btnPurpose;
    this.customTitleLayout = customTitleLayout;
    this.cvMainContainer = cvMainContainer;
    this.layoutEnd = layoutEnd;
    this.layoutStart = layoutStart;
    this.mapView = mapView;
    this.txtDistance = txtDistance;
    this.txtDuration = txtDuration;
    this.txtEndAddress = txtEndAddress;
    this.txtEndDate = txtEndDate;
    this.txtMemo = txtMemo;
    this.txtPurpose = txtPurpose;
    this.txtStartAddress = txtStartAddress;
    this.txtStartDate = txtStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the returned view is the layout root; addView attaches it
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.trip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.btn_memo;
      ConstraintLayout btnMemo = ViewBindings.findChildViewById(rootView, id);
      if (btnMemo == null) {
        break missingId;
      }

      id = R.id.btn_purpose;
      ConstraintLayout btnPurpose = ViewBindings.findChildViewById(rootView, id);
      if (btnPurpose == null) {
        break missingId;
      }

      id = R.id.custom_title_layout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.cv_main_container;
      LinearLayout cvMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvMainContainer == null) {
        break missingId;
      }

      id = R.id.layout_end;
      ConstraintLayout layoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnd == null) {
        break missingId;
      }

      id = R.id.layout_start;
      ConstraintLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      // The id is set before this lookup as for every other child, so a missing mapView is
      // reported by name; only a found view goes on to PlainViewBinding.bind.
      id = R.id.mapView;
      View mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here and leaves this bind, so the lookups
      // that follow are skipped.
      PlainViewBinding mapView_ = PlainViewBinding.bind(mapView);

      id = R.id.txt_distance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_end_address;
      TextView txtEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtEndAddress == null) {
        break missingId;
      }

      id = R.id.txt_end_date;
      TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txt_memo;
      TextView txtMemo = ViewBindings.findChildViewById(rootView, id);
      if (txtMemo == null) {
        break missingId;
      }

      id = R.id.txt_purpose;
      TextView txtPurpose = ViewBindings.findChildViewById(rootView, id);
      if (txtPurpose == null) {
        break missingId;
      }

      id = R.id.txt_start_address;
      TextView txtStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtStartAddress == null) {
        break missingId;
      }

      id = R.id.txt_start_date;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout runs last, after all fifteen children are resolved,
      // and throws ClassCastException if the root is another type.
      return new TripDetailBinding((LinearLayout) rootView, btnMemo, btnPurpose, customTitleLayout,
          cvMainContainer, layoutEnd, layoutStart, mapView_, txtDistance, txtDuration, txtEndAddress,
          txtEndDate, txtMemo, txtPurpose, txtStartAddress, txtStartDate);
    }
    // Example: if txt_end_date is missing, the ten lookups before it succeed, including the nested
    // map binding, id holds R.id.txt_end_date, and the thrown message ends in ":id/txt_end_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
