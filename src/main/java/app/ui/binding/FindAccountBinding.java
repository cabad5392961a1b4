/*
 * Binds a layout with a LinearLayout root and 22 required descendants: text inputs with their
 * TextInputLayout wrappers, buttons, a RadioGroup and several container layouts. Callers reach
 * these through final fields instead of repeated lookups. inflate creates the view tree,
 * optionally adds it to a parent, and then delegates to bind. bind finds every child by id in a
 * fixed order and returns a fully populated binding, or throws a NullPointerException naming the
 * first id it could not find. Each field is set once in the constructor and is final, so one
 * binding stays tied to one view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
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

public final class FindAccountBinding implements ViewBinding {
  /**
   * This is the same view object passed to bind, held under its concrete LinearLayout type so
   * getRoot needs no cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout achakeyLayout;

  @NonNull
  public final Button btnFindAccount;

  /**
   * Declared as TextView although named as a button, so bind requires the view with id btn_home to
   * be a TextView or a subclass of it; btnLogin has the same requirement.
   */
  @NonNull
  public final TextView btnHome;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final Button btnPhoneRequestCode;

  @NonNull
  public final Button btnVerifyCode;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final LinearLayout layoutFindAccount;

  @NonNull
  public final ScrollView layoutSuccess;

  @NonNull
  public final TextInputLayout loCode;

  @NonNull
  public final TextInputLayout loFirstName;

  @NonNull
  public final TextInputLayout loLastName;

  @NonNull
  public final TextInputLayout loPhone;

  @NonNull
  public final LinearLayout otherLayout;

  /**
   * rgAccount is the only RadioGroup here. rgAccountOther below is a LinearLayout, so RadioGroup
   * methods such as checking one child apply only to this field.
   */
  @NonNull
  public final RadioGroup rgAccount;

  @NonNull
  public final LinearLayout rgAccountOther;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final ConstraintLayout verifyLayout;

  /**
   * The constructor stores whatever references it is given without checking them, so the non-null
   * promise of the fields holds only for instances built through bind.
   */
  public FindAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout achakeyLayout,
      @NonNull Button btnFindAccount, @NonNull TextView btnHome, @NonNull TextView btnLogin,
      @NonNull Button btnPhoneRequestCode, @NonNull Button btnVerifyCode,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull TextInputEditText etCode,
      @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etLastName,
      @NonNull TextInputEditText etPhone, @NonNull LinearLayout layoutFindAccount,
      @NonNull ScrollView layoutSuccess, @NonNull TextInputLayout loCode,
      @NonNull TextInputLayout loFirstName, @NonNull TextInputLayout loLastName,
      @NonNull TextInputLayout loPhone, @NonNull LinearLayout otherLayout,
      @NonNull RadioGroup rgAccount, @NonNull LinearLayout rgAccountOther,
      @NonNull TextView tvCountry, @NonNull ConstraintLayout verifyLayout) {
    this.rootView = rootView;
    this.achakeyLayout = achakeyLayout;
    this.btnFindAccount = btnFindAccount;
    this.btnHome = btnHome;
    this.btnLogin = btnLogin;
    this.btnPhoneRequestCode = btnPhoneRequestCode;
    this.btnVerifyCode = btnVerifyCode;
    this.customTitleLayout = customTitleLayout;
    this.etCode = etCode;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.layoutFindAccount = layoutFindAccount;
    this.layoutSuccess = layoutSuccess;
    this.loCode = loCode;
    this.loFirstName = loFirstName;
    this.loLastName = loLastName;
    this.loPhone = loPhone;
    this.otherLayout = otherLayout;
    this.rgAccount = rgAccount;
    this.rgAccountOther = rgAccountOther;
    this.tvCountry = tvCountry;
    this.verifyLayout = verifyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container,
    // and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated root itself, which bind
    // needs. The parent still supplies layout parameters, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(2131492944, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindAccountBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.achakey_layout;
      LinearLayout achakeyLayout = ViewBindings.findChildViewById(rootView, id);
      if (achakeyLayout == null) {
        break missingId;
      }

      id = R.id.btn_find_account;
      // The declared type drives an unchecked cast inside findChildViewById, so a view of another
      // class under btn_find_account throws ClassCastException at this assignment rather than
      // being treated as missing.
      Button btnFindAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnFindAccount == null) {
        break missingId;
      }

      id = R.id.btn_home;
      TextView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_phone_request_code;
      Button btnPhoneRequestCode = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneRequestCode == null) {
        break missingId;
      }

      id = R.id.btn_verify_code;
      Button btnVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyCode == null) {
        break missingId;
      }

      id = R.id.custom_title_layout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.et_code;
      // Each edit field and its TextInputLayout wrapper is looked up separately from the root, so
      // each lookup succeeds wherever that view sits in the tree below the root.
      TextInputEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.layout_find_account;
      LinearLayout layoutFindAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutFindAccount == null) {
        break missingId;
      }

      id = R.id.layout_success;
      ScrollView layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }

      id = R.id.lo_code;
      TextInputLayout loCode = ViewBindings.findChildViewById(rootView, id);
      if (loCode == null) {
        break missingId;
      }

      id = R.id.lo_first_name;
      TextInputLayout loFirstName = ViewBindings.findChildViewById(rootView, id);
      if (loFirstName == null) {
        break missingId;
      }

      id = R.id.lo_last_name;
      TextInputLayout loLastName = ViewBindings.findChildViewById(rootView, id);
      if (loLastName == null) {
        break missingId;
      }

      id = R.id.lo_phone;
      TextInputLayout loPhone = ViewBindings.findChildViewById(rootView, id);
      if (loPhone == null) {
        break missingId;
      }

      id = R.id.other_layout;
      LinearLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.rg_account;
      RadioGroup rgAccount = ViewBindings.findChildViewById(rootView, id);
      if (rgAccount == null) {
        break missingId;
      }

      id = R.id.rg_account_other;
      LinearLayout rgAccountOther = ViewBindings.findChildViewById(rootView, id);
      if (rgAccountOther == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.verify_layout;
      ConstraintLayout verifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyLayout == null) {
        break missingId;
      }

      // The cast means bind accepts only a LinearLayout root; any other root class throws
      // ClassCastException after every child lookup has already succeeded.
      return new FindAccountBinding((LinearLayout) rootView, achakeyLayout, btnFindAccount, btnHome,
          btnLogin, btnPhoneRequestCode, btnVerifyCode, customTitleLayout, etCode, etFirstName,
          etLastName, etPhone, layoutFindAccount, layoutSuccess, loCode, loFirstName, loLastName,
          loPhone, otherLayout, rgAccount, rgAccountOther, tvCountry, verifyLayout);
    }
    // Only the first missing view in lookup order is named. For example, if achakey_layout and
    // verify_layout are both absent, the message names achakey_layout and the remaining lookups
    // are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
