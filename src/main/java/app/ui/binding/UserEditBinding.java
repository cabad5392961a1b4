/*
 * Gives typed access to a user-editing form: sixteen required views under a LinearLayout root,
 * among them Material text input fields and clickable text and frame views. The inflate overloads
 * inflate the layout resource and pass its root to bind. bind looks up each child by id in a fixed
 * order and throws on the first one it cannot find, so a binding exists only for a complete
 * layout. Every field is final and set in the constructor, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;
import io.norsafen.view.MenuOptionView;

public final class UserEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as TextView, so the view with id btn_cancel must be a TextView or a subclass, not
   * necessarily a Button.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnDelete;

  /**
   * A FrameLayout, so whatever it wraps is reached through this container, not through a dedicated
   * button type.
   */
  @NonNull
  public final FrameLayout btnDepartment;

  @NonNull
  public final FrameLayout btnPosition;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  /**
   * A Material TextInputEditText; it usually sits inside a TextInputLayout such as layerEmail.
   */
  @NonNull
  public final TextInputEditText editDepartment;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final TextInputEditText editPosition;

  /**
   * The wrapping TextInputLayout for the email field, kept as its own reference apart from
   * editEmail.
   */
  @NonNull
  public final TextInputLayout layerEmail;

  @NonNull
  public final MenuOptionView menuCompany;

  @NonNull
  public final TextView txtCompanyEmail;

  @NonNull
  public final TextView txtCompanyEmailDesc;

  @NonNull
  public final TextView txtNameDesc;

  /**
   * Assigns the sixteen views as given and checks nothing, so only bind guarantees they come from
   * the same tree.
   */
  public UserEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull TextView btnDelete,
      @NonNull FrameLayout btnDepartment, @NonNull FrameLayout btnPosition,
      @NonNull TextView btnRetry, @NonNull CustomTitleLayout customTitleLayout,
      @NonNull TextInputEditText editDepartment, @NonNull TextInputEditText editEmail,
      @NonNull TextInputEditText editName, @NonNull TextInputEditText editPosition,
      @NonNull TextInputLayout layerEmail, @NonNull MenuOptionView menuCompany,
      @NonNull TextView txtCompanyEmail, @NonNull TextView txtCompanyEmailDesc,
      @NonNull TextView txtNameDesc) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.btnDepartment = btnDepartment;
    this.btnPosition = btnPosition;
    this.btnRetry = btnRetry;
    this.customTitleLayout = customTitleLayout;
    this.editDepartment = editDepartment;
    this.editEmail = editEmail;
    this.editName = editName;
    this.editPosition = editPosition;
    this.layerEmail = layerEmail;
    this.menuCompany = menuCompany;
    this.txtCompanyEmail = txtCompanyEmail;
    this.txtCompanyEmailDesc = txtCompanyEmailDesc;
    this.txtNameDesc = txtNameDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a detached root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done unattached so bind receives the layout root; when attachToParent is
    // set, addView attaches it afterward.
    View root = inflater.inflate(2131492920, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so on a missing view the root may already be in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static UserEditBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path can name the first view not found.
    int id;
    // Sixteen lookups in order. The first null breaks out of this block and leaves the later ones
    // unchecked, so fixing one missing id can expose the next.
    missingId: {
      id = R.id.btn_cancel;
      // Assigning to the declared class makes a view with the right id but the wrong type throw
      // ClassCastException.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_department;
      FrameLayout btnDepartment = ViewBindings.findChildViewById(rootView, id);
      if (btnDepartment == null) {
        break missingId;
      }

      id = R.id.btn_position;
      FrameLayout btnPosition = ViewBindings.findChildViewById(rootView, id);
      if (btnPosition == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.custom_title_layout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.edit_department;
      TextInputEditText editDepartment = ViewBindings.findChildViewById(rootView, id);
      if (editDepartment == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_name;
      TextInputEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_position;
      TextInputEditText editPosition = ViewBindings.findChildViewById(rootView, id);
      if (editPosition == null) {
        break missingId;
      }

      id = R.id.layer_email;
      // Throws ClassCastException unless the view with id layer_email is a TextInputLayout.
      TextInputLayout layerEmail = ViewBindings.findChildViewById(rootView, id);
      if (layerEmail == null) {
        break missingId;
      }

      id = R.id.menu_company;
      MenuOptionView menuCompany = ViewBindings.findChildViewById(rootView, id);
      if (menuCompany == null) {
        break missingId;
      }

      id = R.id.txt_company_email;
      TextView txtCompanyEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyEmail == null) {
        break missingId;
      }

      id = R.id.txt_company_email_desc;
      TextView txtCompanyEmailDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyEmailDesc == null) {
        break missingId;
      }

      id = R.id.txt_name_desc;
      TextView txtNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtNameDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other top element throws ClassCastException here.
      return new UserEditBinding((LinearLayout) rootView, btnCancel, btnConfirm, btnDelete,
          btnDepartment, btnPosition, btnRetry, customTitleLayout, editDepartment, editEmail,
          editName, editPosition, layerEmail, menuCompany, txtCompanyEmail, txtCompanyEmailDesc,
          txtNameDesc);
    }
    // Converts the failed id into its resource name, so the message shows, for example,
    // txt_name_desc rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
