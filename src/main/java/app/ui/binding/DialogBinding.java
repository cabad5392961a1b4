/*
 * Binds the dialog layout's views to typed fields: inflate builds R.layout.dialog and passes its
 * root to bind, which resolves nine child ids under a LinearLayout root before it constructs the
 * binding. A missing id stops bind with a NullPointerException that names it, so a binding
 * returned by bind holds all nine views.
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
import io.norsafen.R;

public final class DialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The three buttons are typed as TextView, so the layout may place a TextView or any subclass of
   * it, such as Button, under these ids.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnMiddle;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * viewLine1 and viewLine2 are plain Views, so any view class under their ids passes bind.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Stores the references without checking them. Parameters follow field order, and five of them
   * are TextViews, so swapping two still compiles; the call in bind must keep the same order.
   */
  public DialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnMiddle, @NonNull TextView btnOk, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContainer, @NonNull TextView txtMessage, @NonNull TextView txtTitle,
      @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMiddle = btnMiddle;
    this.btnOk = btnOk;
    this.llBottom = llBottom;
    this.llContainer = llContainer;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only, since inflation never attaches. The returned view is
   * therefore the dialog root that bind casts, and addView attaches it afterwards when asked.
   */
  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from btn_cancel to view_line2 and stop at the first miss; if both btn_ok and
   * txt_title are absent, btn_ok is the one reported.
   */
  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_middle;
      TextView btnMiddle = ViewBindings.findChildViewById(rootView, id);
      if (btnMiddle == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all nine lookups have succeeded.
      return new DialogBinding((LinearLayout) rootView, btnCancel, btnMiddle, btnOk, llBottom,
          llContainer, txtMessage, txtTitle, viewLine1, viewLine2);
    }
    // id holds the value for the failing lookup, and getResourceName expands it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
