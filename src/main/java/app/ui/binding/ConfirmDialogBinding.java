/*
 * Gives typed access to a LinearLayout root holding btnConfirm, customTitleLayout and txtMessage.
 * Inflation always ends in bind, which resolves the three children by id in the order button,
 * title, message and throws on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.view.CustomTitleLayout;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final TextView txtMessage;

  /**
   * btnConfirm and txtMessage share the TextView type, so swapping them in a call still compiles;
   * bind passes them in declaration order.
   */
  public ConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.customTitleLayout = customTitleLayout;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root goes to bind even when attachToParent is true, so an incomplete layout
    // throws after the root has already been added to parent.
    View root = inflater.inflate(2131492929, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = 2131296393;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Lookups search only under rootView, so an id can be reused by other layouts, as this title
      // id is in the other bindings here.
      id = 2131296642;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = 2131297625;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      return new ConfirmDialogBinding((LinearLayout) rootView, btnConfirm, customTitleLayout,
          txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
