/*
 * Binds an editing layout with three TextInputEditText fields, a TextInputLayout, a MaskImageView,
 * a ConstraintLayout, a TextView and a custom title layout. inflate builds the tree and delegates
 * to bind. bind resolves the eight children in a fixed order and throws at the first one missing,
 * naming it by resource. The root must be a LinearLayout.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;
import io.norsafen.view.MaskImageView;

public final class VehicleEditBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A ConstraintLayout child distinct from the LinearLayout root. bind looks up ivThumb from the
   * root, not from this view.
   */
  @NonNull
  public final ConstraintLayout clThumb;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final TextInputEditText etModel;

  @NonNull
  public final TextInputEditText etNick;

  @NonNull
  public final TextInputEditText etPlateNum;

  @NonNull
  public final MaskImageView ivThumb;

  /**
   * Typed as TextInputLayout, not as an edit text. If the layout puts a different view type under
   * this id, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextInputLayout loPlateNum;

  @NonNull
  public final TextView tvEdit;

  public VehicleEditBinding2(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clThumb,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull TextInputEditText etModel,
      @NonNull TextInputEditText etNick, @NonNull TextInputEditText etPlateNum,
      @NonNull MaskImageView ivThumb, @NonNull TextInputLayout loPlateNum,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.clThumb = clThumb;
    this.customTitleLayout = customTitleLayout;
    this.etModel = etModel;
    this.etNick = etNick;
    this.etPlateNum = etPlateNum;
    this.ivThumb = ivThumb;
    this.loPlateNum = loPlateNum;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleEditBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleEditBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but never attaches through the inflater. The flag
    // below does that, and a true flag needs a non-null parent.
    View root = inflater.inflate(2131492906, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is clThumb, customTitleLayout, etModel, etNick, etPlateNum, ivThumb, loPlateNum,
   * tvEdit, and each step writes id before searching. So if etNick is absent, the first three are
   * found, id is R.id.etNick, and the exception names it.
   */
  @NonNull
  public static VehicleEditBinding2 bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.clThumb;
      ConstraintLayout clThumb = ViewBindings.findChildViewById(rootView, id);
      if (clThumb == null) {
        break missingId;
      }

      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.etModel;
      TextInputEditText etModel = ViewBindings.findChildViewById(rootView, id);
      if (etModel == null) {
        break missingId;
      }

      id = R.id.etNick;
      TextInputEditText etNick = ViewBindings.findChildViewById(rootView, id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.etPlateNum;
      TextInputEditText etPlateNum = ViewBindings.findChildViewById(rootView, id);
      if (etPlateNum == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      MaskImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.loPlateNum;
      TextInputLayout loPlateNum = ViewBindings.findChildViewById(rootView, id);
      if (loPlateNum == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. Casting the root fails with
      // ClassCastException if it is not a LinearLayout.
      return new VehicleEditBinding2((LinearLayout) rootView, clThumb, customTitleLayout, etModel,
          etNick, etPlateNum, ivThumb, loPlateNum, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
