/*
 * Binds a LinearLayout-rooted form holding a confirm control, a title layout and a Material
 * TextInputEditText to final fields. The inflate overloads create the tree from a fixed layout and
 * hand it to bind. bind finds the three children by id and either returns a complete binding or
 * throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

public final class CompanyCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * btnConfirm is typed as a TextView, so callers get only the TextView API for it, even though
   * its name suggests a button.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final TextInputEditText editCompanyCode;

  public CompanyCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull CustomTitleLayout customTitleLayout,
      @NonNull TextInputEditText editCompanyCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.customTitleLayout = customTitleLayout;
    this.editCompanyCode = editCompanyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is deferred to the explicit addView below.
    View root = inflater.inflate(2131492897, parent, false);
    // parent must be non-null when attaching is requested, since it is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.edit_company_code;
      TextInputEditText editCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyCode == null) {
        break missingId;
      }

      // All three lookups have succeeded at this point. The root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new CompanyCodeBinding((LinearLayout) rootView, btnConfirm, customTitleLayout,
          editCompanyCode);
    }
    // Example: if btn_confirm and customTitleLayout are present but edit_company_code is not, id
    // is R.id.edit_company_code and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
