/*
 * Binds a LinearLayout-rooted form with a confirm button, three check boxes, a title layout, a
 * Material text field and its layout, and a description text to final fields. The inflate
 * overloads create the tree from a fixed layout and call bind. bind resolves the eight children by
 * id and builds the binding only when every one is present, so its fields are never null. A
 * missing child ends binding with an exception naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

public final class OptionsInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbOption1;

  @NonNull
  public final CheckBox cbOption2;

  @NonNull
  public final CheckBox cbOption3;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final TextInputEditText editInput;

  @NonNull
  public final TextInputLayout layoutInput;

  @NonNull
  public final TextView txtDesc;

  /**
   * All nine references are stored as given. The three CheckBox parameters share a type, so their
   * order must match cbOption1 to cbOption3 or the fields are silently swapped.
   */
  public OptionsInputBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull CheckBox cbOption1, @NonNull CheckBox cbOption2, @NonNull CheckBox cbOption3,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull TextInputEditText editInput,
      @NonNull TextInputLayout layoutInput, @NonNull TextView txtDesc) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbOption1 = cbOption1;
    this.cbOption2 = cbOption2;
    this.cbOption3 = cbOption3;
    this.customTitleLayout = customTitleLayout;
    this.editInput = editInput;
    this.layoutInput = layoutInput;
    this.txtDesc = txtDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; false defers attaching to the explicit
    // addView that follows.
    View root = inflater.inflate(2131493008, parent, false);
    // A null parent combined with attachToParent set to true fails here, so callers that attach
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Children are checked in field order, from btn_confirm to txtDesc. Only the first absent one
    // is ever reported, even if several are missing.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_option1;
      CheckBox cbOption1 = ViewBindings.findChildViewById(rootView, id);
      if (cbOption1 == null) {
        break missingId;
      }

      id = R.id.cb_option2;
      CheckBox cbOption2 = ViewBindings.findChildViewById(rootView, id);
      if (cbOption2 == null) {
        break missingId;
      }

      id = R.id.cb_option3;
      CheckBox cbOption3 = ViewBindings.findChildViewById(rootView, id);
      if (cbOption3 == null) {
        break missingId;
      }

      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.edit_input;
      TextInputEditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.layout_input;
      TextInputLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails with
      // ClassCastException after the children are found.
      return new OptionsInputBinding((LinearLayout) rootView, btnConfirm, cbOption1, cbOption2,
          cbOption3, customTitleLayout, editInput, layoutInput, txtDesc);
    }
    // Example: if cb_option1 exists but cb_option2 does not, id holds R.id.cb_option2, and
    // cb_option3 onward is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
