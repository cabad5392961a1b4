/*
 * Wraps the fbp_status layout: both inflate overloads build the view tree and hand its root to
 * bind, which finds five required children by id in a fixed order and passes them with the
 * LinearLayout root to the constructor. The object holds only final references into that tree, so
 * it stays valid as long as the views do.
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
import io.norsafen.view.CustomTitleLayout;

public final class FbpStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final TextView btnSelectFbp;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvStatus;

  public FbpStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDone,
      @NonNull TextView btnSelectFbp, @NonNull CustomTitleLayout customTitleLayout,
      @NonNull ImageView ivIcon, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnSelectFbp = btnSelectFbp;
    this.customTitleLayout = customTitleLayout;
    this.ivIcon = ivIcon;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbpStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no parent layout params and
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbpStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout params apply to the root; attaching is done by hand
    // below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fbp_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbpStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out with id still naming that view; only the path where all five
    // are found returns from inside.
    missingId: {
      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_selectFbp;
      TextView btnSelectFbp = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFbp == null) {
        break missingId;
      }

      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new FbpStatusBinding((LinearLayout) rootView, btnDone, btnSelectFbp, customTitleLayout,
          ivIcon, tvStatus);
    }
    // Names the first missing view in lookup order, in the form package:id/name; if both iv_icon
    // and tv_status are absent, iv_icon is reported and tv_status is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
