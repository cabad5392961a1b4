/*
 * Gives typed access to the views of the view_access layout. Either inflate method builds the tree
 * from the layout resource and passes its root to bind, which looks up six required children by ID
 * and stores them with the root in final fields. bind may also be called on a tree inflated
 * elsewhere; it throws a NullPointerException naming the first ID it cannot find, so a returned
 * binding holds only real views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;

public final class AccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView imgAccess01;

  @NonNull
  public final ImageView imgAccess02;

  @NonNull
  public final ImageView imgAccess03;

  @NonNull
  public final ImageView imgAccess04;

  @NonNull
  public final TextView textView7;

  public AccessBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ImageView imgAccess01, @NonNull ImageView imgAccess02,
      @NonNull ImageView imgAccess03, @NonNull ImageView imgAccess04,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgAccess01 = imgAccess01;
    this.imgAccess02 = imgAccess02;
    this.imgAccess03 = imgAccess03;
    this.imgAccess04 = imgAccess04;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater build the root's layout
    // params for that parent; attaching happens just below, and a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id before searching, so a break leaves id naming the view that
    // was missing; lookups run in field order and stop at the first gap.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_access_01;
      ImageView imgAccess01 = ViewBindings.findChildViewById(rootView, id);
      if (imgAccess01 == null) {
        break missingId;
      }

      id = R.id.img_access_02;
      ImageView imgAccess02 = ViewBindings.findChildViewById(rootView, id);
      if (imgAccess02 == null) {
        break missingId;
      }

      id = R.id.img_access_03;
      ImageView imgAccess03 = ViewBindings.findChildViewById(rootView, id);
      if (imgAccess03 == null) {
        break missingId;
      }

      id = R.id.img_access_04;
      ImageView imgAccess04 = ViewBindings.findChildViewById(rootView, id);
      if (imgAccess04 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top-level view is a LinearLayout.
      return new AccessBinding((LinearLayout) rootView, btnConfirm, imgAccess01, imgAccess02,
          imgAccess03, imgAccess04, textView7);
    }
    // Example: if btn_confirm, img_access_01 and img_access_02 are found but img_access_03 is not,
    // id still holds img_access_03 here and the message ends with a name of the form
    // package:id/img_access_03.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
