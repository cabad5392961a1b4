/*
 * Binds a layout whose root is a LinearLayout and keeps typed references to its nine required
 * children: text fields, their layouts, a checkbox, buttons and a title layout. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up each child in field order and
 * constructs the instance only when all are found. The first missing id stops the lookups and is
 * reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.norsafen.view.CustomTitleLayout;

public final class LoginBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnFindAccount;

  @NonNull
  public final TextView btnFindPassword;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox chRememberId;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  /**
   * editId and editPassword share the TextInputEditText type, as do layoutId and layoutPassword.
   * Their constructor arguments can be swapped without a compile error.
   */
  @NonNull
  public final TextInputEditText editId;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final TextInputLayout layoutId;

  @NonNull
  public final TextInputLayout layoutPassword;

  /**
   * References are stored without change. The argument order must follow the field list, because
   * several neighbouring parameters share a type.
   */
  public LoginBinding2(@NonNull LinearLayout rootView, @NonNull TextView btnFindAccount,
      @NonNull TextView btnFindPassword, @NonNull Button btnLogin, @NonNull CheckBox chRememberId,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull TextInputEditText editId,
      @NonNull TextInputEditText editPassword, @NonNull TextInputLayout layoutId,
      @NonNull TextInputLayout layoutPassword) {
    this.rootView = rootView;
    this.btnFindAccount = btnFindAccount;
    this.btnFindPassword = btnFindPassword;
    this.btnLogin = btnLogin;
    this.chRememberId = chRememberId;
    this.customTitleLayout = customTitleLayout;
    this.editId = editId;
    this.editPassword = editPassword;
    this.layoutId = layoutId;
    this.layoutPassword = layoutPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns this layout's root, not the parent; parent must be non-null
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(2131492968, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding2 bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = 2131296485;
      TextView btnFindAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnFindAccount == null) {
        break missingId;
      }

      id = 2131296486;
      TextView btnFindPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnFindPassword == null) {
        break missingId;
      }

      // Checked third although its id is lower than the two before it. If btnFindPassword and
      // btnLogin are both absent, the btnFindPassword id is reported.
      id = 2131296414;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = 2131296589;
      CheckBox chRememberId = ViewBindings.findChildViewById(rootView, id);
      if (chRememberId == null) {
        break missingId;
      }

      // The same id is looked up as a CustomTitleLayout in CarLocationBinding2.
      id = 2131296642;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = 2131296699;
      TextInputEditText editId = ViewBindings.findChildViewById(rootView, id);
      if (editId == null) {
        break missingId;
      }

      id = 2131296704;
      TextInputEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = 2131296929;
      TextInputLayout layoutId = ViewBindings.findChildViewById(rootView, id);
      if (layoutId == null) {
        break missingId;
      }

      id = 2131296933;
      TextInputLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a different root type throws ClassCastException
      // here.
      return new LoginBinding2((LinearLayout) rootView, btnFindAccount, btnFindPassword, btnLogin,
          chRememberId, customTitleLayout, editId, editPassword, layoutId, layoutPassword);
    }
    // Only the first missing view is named, even if later lookups would also have failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
