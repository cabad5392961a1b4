/*
 * Binds a layout of three NumberPicker columns, each with a title TextView and a ConstraintLayout,
 * inside a LinearLayout root. inflate hands the inflated root to bind, which looks up nine ids:
 * pickers first, then titles, then layouts. It builds the holder only when all are present; the
 * first missing id ends the search and is named in the thrown error. The fields are final and
 * never reassigned after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;

public final class WheelPickerBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The three pickers are only looked up here; their range and displayed values are left as the
   * layout sets them, so the caller configures them.
   */
  @NonNull
  public final NumberPicker npWheel1;

  @NonNull
  public final NumberPicker npWheel2;

  @NonNull
  public final NumberPicker npWheel3;

  @NonNull
  public final TextView tvWheelTitle1;

  @NonNull
  public final TextView tvWheelTitle2;

  @NonNull
  public final TextView tvWheelTitle3;

  /**
   * Declared as ConstraintLayout, so a view of another class under wheel_layout1 makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout wheelLayout1;

  @NonNull
  public final ConstraintLayout wheelLayout2;

  @NonNull
  public final ConstraintLayout wheelLayout3;

  public WheelPickerBinding2(@NonNull LinearLayout rootView, @NonNull NumberPicker npWheel1,
      @NonNull NumberPicker npWheel2, @NonNull NumberPicker npWheel3,
      @NonNull TextView tvWheelTitle1, @NonNull TextView tvWheelTitle2,
      @NonNull TextView tvWheelTitle3, @NonNull ConstraintLayout wheelLayout1,
      @NonNull ConstraintLayout wheelLayout2, @NonNull ConstraintLayout wheelLayout3) {
    this.rootView = rootView;
    this.npWheel1 = npWheel1;
    this.npWheel2 = npWheel2;
    this.npWheel3 = npWheel3;
    this.tvWheelTitle1 = tvWheelTitle1;
    this.tvWheelTitle2 = tvWheelTitle2;
    this.tvWheelTitle3 = tvWheelTitle3;
    this.wheelLayout1 = wheelLayout1;
    this.wheelLayout2 = wheelLayout2;
    this.wheelLayout3 = wheelLayout3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelPickerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelPickerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; false keeps the returned view as the layout's own
    // root, which bind casts.
    View root = inflater.inflate(2131493173, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelPickerBinding2 bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // Pickers are checked before titles and layouts, so a layout missing both npWheel2 and
      // wheel_layout3 reports npWheel2.
      id = R.id.npWheel1;
      NumberPicker npWheel1 = ViewBindings.findChildViewById(rootView, id);
      if (npWheel1 == null) {
        break missingId;
      }

      id = R.id.npWheel2;
      NumberPicker npWheel2 = ViewBindings.findChildViewById(rootView, id);
      if (npWheel2 == null) {
        break missingId;
      }

      id = R.id.npWheel3;
      NumberPicker npWheel3 = ViewBindings.findChildViewById(rootView, id);
      if (npWheel3 == null) {
        break missingId;
      }

      id = R.id.tvWheelTitle1;
      TextView tvWheelTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelTitle1 == null) {
        break missingId;
      }

      id = R.id.tvWheelTitle2;
      TextView tvWheelTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelTitle2 == null) {
        break missingId;
      }

      id = R.id.tvWheelTitle3;
      TextView tvWheelTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelTitle3 == null) {
        break missingId;
      }

      id = R.id.wheel_layout1;
      ConstraintLayout wheelLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (wheelLayout1 == null) {
        break missingId;
      }

      id = R.id.wheel_layout2;
      ConstraintLayout wheelLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelLayout2 == null) {
        break missingId;
      }

      id = R.id.wheel_layout3;
      ConstraintLayout wheelLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (wheelLayout3 == null) {
        break missingId;
      }

      // All nine lookups have passed by this point; the root cast to LinearLayout is the only step
      // left that can fail.
      return new WheelPickerBinding2((LinearLayout) rootView, npWheel1, npWheel2, npWheel3,
          tvWheelTitle1, tvWheelTitle2, tvWheelTitle3, wheelLayout1, wheelLayout2, wheelLayout3);
    }
    // id holds the first lookup that returned null, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
