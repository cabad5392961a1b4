/*
 * Holds direct references to the views of one inflated layout whose root is a LinearLayout, so
 * callers reach its eighteen child views through fields instead of repeated lookups. Both inflate
 * overloads inflate the layout and pass the root to bind. bind finds every child by id, then
 * either builds the binding or throws, naming the first id it could not find. The constructor only
 * stores what it is given, so bind is the path that checks each view is present. All fields are
 * final and set once, so a binding stays tied to the view tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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

public final class EditInfoBinding implements ViewBinding {
  /**
   * The root of the inflated tree. bind casts the view it receives to LinearLayout, and getRoot
   * returns this same instance.
   */
  public final LinearLayout rootView;

  public final Button btnEmailRequestCode;

  public final Button btnNextStep2;

  public final Button btnPhoneRequestCode;

  public final Button btnVerifyCode;

  public final CustomTitleLayout customTitleLayout;

  public final TextInputEditText etCode;

  public final TextInputEditText etEmail;

  public final TextInputEditText etFirstName;

  public final TextInputEditText etLastName;

  public final TextInputEditText etPhone;

  public final ConstraintLayout layoutEmail;

  public final TextInputLayout loCode;

  public final TextInputLayout loEmail;

  public final TextInputLayout loFirstName;

  public final TextInputLayout loLastName;

  public final TextInputLayout loPhone;

  public final ScrollView svEditInfo;

  public final TextView tvCountry;

  /**
   * Stores each reference as passed, without checking it. bind calls this only after all eighteen
   * lookups returned non-null, so building a binding any other way skips that check.
   */
  public EditInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEmailRequestCode, @NonNull Button btnNextStep2,
      @NonNull Button btnPhoneRequestCode, @NonNull Button btnVerifyCode,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull TextInputEditText etCode,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etFirstName,
      @NonNull TextInputEditText etLastName, @NonNull TextInputEditText etPhone,
      @NonNull ConstraintLayout layoutEmail, @NonNull TextInputLayout loCode,
      @NonNull TextInputLayout loEmail, @NonNull TextInputLayout loFirstName,
      @NonNull TextInputLayout loLastName, @NonNull TextInputLayout loPhone,
      @NonNull ScrollView svEditInfo, @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.btnEmailRequestCode = btnEmailRequestCode;
    this.btnNextStep2 = btnNextStep2;
    this.btnPhoneRequestCode = btnPhoneRequestCode;
    this.btnVerifyCode = btnVerifyCode;
    this.customTitleLayout = customTitleLayout;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.layoutEmail = layoutEmail;
    this.loCode = loCode;
    this.loEmail = loEmail;
    this.loFirstName = loFirstName;
    this.loLastName = loLastName;
    this.loPhone = loPhone;
    this.svEditInfo = svEditInfo;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout parameters. attachToRoot
    // is false, so the inflater never adds the root itself; the branch below adds it at most once.
    View root = inflater.inflate(2131493199, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, not only one produced by inflate.
   * rootView must be a LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static EditInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup, which lets a break leave id on the view that failed.
      // Lookups run in field order and stop at the first miss, so later missing views are not
      // reported.
      id = R.id.btnEmailRequestCode;
      // findChildViewById searches the views under rootView and returns null when no view carries
      // the id.
      Button btnEmailRequestCode = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailRequestCode == null) {
        break missingId;
      }

      id = R.id.btnNextStep2;
      Button btnNextStep2 = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep2 == null) {
        break missingId;
      }

      id = R.id.btnPhoneRequestCode;
      Button btnPhoneRequestCode = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneRequestCode == null) {
        break missingId;
      }

      id = R.id.btnVerifyCode;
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

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.layoutEmail;
      ConstraintLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.loCode;
      TextInputLayout loCode = ViewBindings.findChildViewById(rootView, id);
      if (loCode == null) {
        break missingId;
      }

      id = R.id.loEmail;
      TextInputLayout loEmail = ViewBindings.findChildViewById(rootView, id);
      if (loEmail == null) {
        break missingId;
      }

      id = R.id.loFirstName;
      TextInputLayout loFirstName = ViewBindings.findChildViewById(rootView, id);
      if (loFirstName == null) {
        break missingId;
      }

      id = R.id.loLastName;
      TextInputLayout loLastName = ViewBindings.findChildViewById(rootView, id);
      if (loLastName == null) {
        break missingId;
      }

      id = R.id.loPhone;
      TextInputLayout loPhone = ViewBindings.findChildViewById(rootView, id);
      if (loPhone == null) {
        break missingId;
      }

      id = R.id.svEditInfo;
      ScrollView svEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (svEditInfo == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded, so every argument passed here is
      // non-null.
      return new EditInfoBinding((LinearLayout) rootView, btnEmailRequestCode, btnNextStep2,
          btnPhoneRequestCode, btnVerifyCode, customTitleLayout, etCode, etEmail, etFirstName,
          etLastName, etPhone, layoutEmail, loCode, loEmail, loFirstName, loLastName, loPhone,
          svEditInfo, tvCountry);
    }
    // Example: if btnEmailRequestCode and btnNextStep2 are found but btnPhoneRequestCode is not,
    // id still holds R.id.btnPhoneRequestCode. getResourceName turns it into the full
    // package:id/btnPhoneRequestCode name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
