/*
 * Exposes a screen rooted at a FrameLayout, with four buttons, a ConstraintLayout, three Material
 * text inputs, their three layouts and a country text view, as final fields. The inflate overloads
 * build the tree from a fixed layout and pass the root to bind. bind resolves all twelve children
 * by id and returns a complete binding, or throws naming the first absent id. Unlike the
 * LinearLayout-rooted bindings, getRoot here returns a FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.norsafen.R;

public final class PhoneEmailVerifyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnEmailRequestCode;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPhoneRequestCode;

  @NonNull
  public final Button btnVerifyCode;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputLayout loCode;

  @NonNull
  public final TextInputLayout loEmail;

  @NonNull
  public final TextInputLayout loPhone;

  @NonNull
  public final TextView tvCountry;

  /**
   * All thirteen arguments are positional, and several share the Button, TextInputEditText or
   * TextInputLayout types, so an order mismatch compiles but binds the wrong widget. bind passes
   * them in field order.
   */
  public PhoneEmailVerifyBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnEmailRequestCode, @NonNull Button btnNext,
      @NonNull Button btnPhoneRequestCode, @NonNull Button btnVerifyCode,
      @NonNull ConstraintLayout emailLayout, @NonNull TextInputEditText etCode,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etPhone,
      @NonNull TextInputLayout loCode, @NonNull TextInputLayout loEmail,
      @NonNull TextInputLayout loPhone, @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.btnEmailRequestCode = btnEmailRequestCode;
    this.btnNext = btnNext;
    this.btnPhoneRequestCode = btnPhoneRequestCode;
    this.btnVerifyCode = btnVerifyCode;
    this.emailLayout = emailLayout;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.loCode = loCode;
    this.loEmail = loEmail;
    this.loPhone = loPhone;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneEmailVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneEmailVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root parent-derived layout params;
    // the addView below handles attaching when asked.
    View root = inflater.inflate(2131493191, parent, false);
    // parent is used unchecked here, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneEmailVerifyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The twelve lookups follow field order, from btn_email_request_code to tv_country, and the
    // first null stops the rest.
    missingId: {
      id = R.id.btn_email_request_code;
      Button btnEmailRequestCode = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailRequestCode == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.email_layout;
      ConstraintLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.et_code;
      TextInputEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.lo_code;
      TextInputLayout loCode = ViewBindings.findChildViewById(rootView, id);
      if (loCode == null) {
        break missingId;
      }

      id = R.id.lo_email;
      TextInputLayout loEmail = ViewBindings.findChildViewById(rootView, id);
      if (loEmail == null) {
        break missingId;
      }

      id = R.id.lo_phone;
      TextInputLayout loPhone = ViewBindings.findChildViewById(rootView, id);
      if (loPhone == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; a different root type throws
      // ClassCastException even though every child was found.
      return new PhoneEmailVerifyBinding((FrameLayout) rootView, btnEmailRequestCode, btnNext,
          btnPhoneRequestCode, btnVerifyCode, emailLayout, etCode, etEmail, etPhone, loCode, loEmail,
          loPhone, tvCountry);
    }
    // Example: if the four buttons and email_layout are found but et_code is not, id is
    // R.id.et_code, so the message names that id and the remaining six are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
