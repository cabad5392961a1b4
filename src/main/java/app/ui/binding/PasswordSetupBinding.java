/*
 * Binds the password_setup layout, rooted in a FrameLayout, to typed fields: a next button, a
 * title layout, three Material text input fields and three TextInputLayouts. The inflate methods
 * build the tree and pass the root to bind. bind resolves all eight children by id and constructs
 * the binding only if every one exists. Any missing child ends binding with a NullPointerException
 * that names its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

public final class PasswordSetupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnNextStep3;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  /**
   * The edit field and its layout counterpart, layoutId, are separate fields found by separate
   * ids, so both must be present.
   */
  @NonNull
  public final TextInputEditText editId;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final TextInputEditText editPasswordConfirm;

  @NonNull
  public final TextInputLayout layoutId;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final TextInputLayout layoutPasswordConfirm;

  /**
   * Stores references without null checks; only bind verifies that each argument was found.
   */
  public PasswordSetupBinding(@NonNull FrameLayout rootView, @NonNull Button btnNextStep3,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull TextInputEditText editId,
      @NonNull TextInputEditText editPassword, @NonNull TextInputEditText editPasswordConfirm,
      @NonNull TextInputLayout layoutId, @NonNull TextInputLayout layoutPassword,
      @NonNull TextInputLayout layoutPasswordConfirm) {
    this.rootView = rootView;
    this.btnNextStep3 = btnNextStep3;
    this.customTitleLayout = customTitleLayout;
    this.editId = editId;
    this.editPassword = editPassword;
    this.editPasswordConfirm = editPasswordConfirm;
    this.layoutId = layoutId;
    this.layoutPassword = layoutPassword;
    this.layoutPasswordConfirm = layoutPasswordConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is added after inflation, so
   * bind receives the root and not the parent.
   */
  @NonNull
  public static PasswordSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.password_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btnNextStep3, then customTitleLayout, then the three edit fields, then the three
   * layouts. The first absent id is the one reported, and later ones are not checked.
   */
  @NonNull
  public static PasswordSetupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btnNextStep3;
      Button btnNextStep3 = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep3 == null) {
        break missingId;
      }

      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      // Resource ids here use underscores (edit_id) while fields use camel case (editId), so look
      // them up in the layout by the id form.
      id = R.id.edit_id;
      TextInputEditText editId = ViewBindings.findChildViewById(rootView, id);
      if (editId == null) {
        break missingId;
      }

      id = R.id.edit_password;
      TextInputEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_password_confirm;
      TextInputEditText editPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.layout_id;
      TextInputLayout layoutId = ViewBindings.findChildViewById(rootView, id);
      if (layoutId == null) {
        break missingId;
      }

      id = R.id.layout_password;
      TextInputLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layout_password_confirm;
      TextInputLayout layoutPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasswordConfirm == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different root type throws ClassCastException before
      // any binding is returned.
      return new PasswordSetupBinding((FrameLayout) rootView, btnNextStep3, customTitleLayout,
          editId, editPassword, editPasswordConfirm, layoutId, layoutPassword,
          layoutPasswordConfirm);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
