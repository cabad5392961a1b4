/*
 * Gives typed access to the phone_verify2 view tree. inflate creates the tree and passes its root
 * to bind, which resolves ten required children in a fixed order and only then calls the
 * constructor, which stores them without checks. A missing child stops the search and raises a
 * NullPointerException naming its id. Each call returns a new, independent binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Binding for the phone_verify2 layout: phone and code inputs, their TextInputLayout wrappers and
 * three buttons.
 */
public final class PhoneVerifyBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnNextStep2;

  /**
   * Bound from id btn_phone_request_code, as btnVerifyCode is from btn_verify_code; field names
   * are the ids in camel case.
   */
  @NonNull
  public final Button btnPhoneRequestCode;

  @NonNull
  public final Button btnVerifyCode;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  /**
   * etCode and loCode, like etPhone and loPhone, are resolved by separate ids, so the layout must
   * give an id to both the text field and its container.
   */
  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputLayout loCode;

  @NonNull
  public final TextInputLayout loPhone;

  @NonNull
  public final TextView tvCountry;

  /**
   * A nested ConstraintLayout typed by its lookup; only the root is cast.
   */
  @NonNull
  public final ConstraintLayout verifyLayout;

  public PhoneVerifyBinding2(@NonNull LinearLayout rootView, @NonNull Button btnNextStep2,
      @NonNull Button btnPhoneRequestCode, @NonNull Button btnVerifyCode,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull TextInputEditText etCode,
      @NonNull TextInputEditText etPhone, @NonNull TextInputLayout loCode,
      @NonNull TextInputLayout loPhone, @NonNull TextView tvCountry,
      @NonNull ConstraintLayout verifyLayout) {
    this.rootView = rootView;
    this.btnNextStep2 = btnNextStep2;
    this.btnPhoneRequestCode = btnPhoneRequestCode;
    this.btnVerifyCode = btnVerifyCode;
    this.customTitleLayout = customTitleLayout;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.loCode = loCode;
    this.loPhone = loPhone;
    this.tvCountry = tvCountry;
    this.verifyLayout = verifyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the view is not attached, and the root's layout attributes get no container
   * to build LayoutParams from.
   */
  @NonNull
  public static PhoneVerifyBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneVerifyBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; with true it would
    // return parent and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.phone_verify2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneVerifyBinding2 bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view; if etCode is
    // absent, the error names etCode and etPhone onward are never searched.
    missingId: {
      id = R.id.btnNextStep2;
      Button btnNextStep2 = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep2 == null) {
        break missingId;
      }

      // The id keeps its snake_case resource name while the variable is camel case; renaming one
      // does not rename the other.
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

      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.etCode;
      TextInputEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.loCode;
      TextInputLayout loCode = ViewBindings.findChildViewById(rootView, id);
      if (loCode == null) {
        break missingId;
      }

      id = R.id.loPhone;
      TextInputLayout loPhone = ViewBindings.findChildViewById(rootView, id);
      if (loPhone == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.verifyLayout;
      ConstraintLayout verifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyLayout == null) {
        break missingId;
      }

      // The root cast assumes phone_verify2's top element is a LinearLayout; otherwise
      // ClassCastException.
      return new PhoneVerifyBinding2((LinearLayout) rootView, btnNextStep2, btnPhoneRequestCode,
          btnVerifyCode, customTitleLayout, etCode, etPhone, loCode, loPhone, tvCountry,
          verifyLayout);
    }
    // getResourceName gives the package:type/entry name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
