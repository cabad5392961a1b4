/*
 * Gives typed references to the views of the phone_verify layout: the phone and code input fields
 * with their wrapping layouts, the title bar, the country text, the action buttons and the verify
 * container. Both inflate overloads create the layout and pass its root to bind. bind looks up
 * each required child in a fixed order, throws on the first one it cannot find, and otherwise
 * hands all of them to the constructor. bind can also be called on its own for a view inflated
 * elsewhere, and getRoot returns the same view bind was given.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhoneVerifyBinding implements ViewBinding {
  /**
   * The top-level view. bind casts it to LinearLayout only after every child lookup has succeeded,
   * so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView btnMemberLeave;

  @NonNull
  public final Button btnPhoneRequestCode;

  @NonNull
  public final Button btnVerifyCode;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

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

  @NonNull
  public final ConstraintLayout verifyLayout;

  /**
   * Stores the references exactly as given and checks nothing. The NonNull annotations are not
   * enforced at runtime, so bind is what guarantees the fields are non-null: it reaches this call
   * only after every lookup returned a view.
   */
  public PhoneVerifyBinding(@NonNull LinearLayout rootView, @NonNull Button btnDone,
      @NonNull TextView btnLogout, @NonNull TextView btnMemberLeave,
      @NonNull Button btnPhoneRequestCode, @NonNull Button btnVerifyCode,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull TextInputEditText etCode,
      @NonNull TextInputEditText etPhone, @NonNull TextInputLayout loCode,
      @NonNull TextInputLayout loPhone, @NonNull TextView tvCountry,
      @NonNull ConstraintLayout verifyLayout) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnLogout = btnLogout;
    this.btnMemberLeave = btnMemberLeave;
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
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static PhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for the root from that
    // parent without attaching it; attaching is done separately just below.
    View root = inflater.inflate(R.layout.phone_verify, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches under rootView for each id in declaration order. A view of the wrong class under an
   * id throws ClassCastException at its assignment, and a view that is absent ends the search at
   * once, so later ids are never checked.
   */
  @NonNull
  public static PhoneVerifyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this block skips the return inside it, so the code after the block runs only
    // when some lookup came back null.
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnMemberLeave;
      TextView btnMemberLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnMemberLeave == null) {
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

      id = R.id.custom_title_layout;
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

      return new PhoneVerifyBinding((LinearLayout) rootView, btnDone, btnLogout, btnMemberLeave,
          btnPhoneRequestCode, btnVerifyCode, customTitleLayout, etCode, etPhone, loCode, loPhone,
          tvCountry, verifyLayout);
    }
    // For example, if btnDone is found but btnLogout is not, id still holds R.id.btnLogout, and
    // the message ends with that id's resource name in package:id/btnLogout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
