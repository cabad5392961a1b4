/*
 * Binds a LinearLayout layout holding a Lottie animation, a retry Button, a status image and two
 * status texts. inflate builds the views from a layout resource, attaches them on request and
 * passes the root to bind. bind checks the five required IDs in a fixed order and builds the
 * binding only when all are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import io.norsafen.R;

public final class LottieRetryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView txtVocStatus;

  @NonNull
  public final TextView txtVocStatusDescription;

  public LottieRetryBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull Button btnRetry,
      @NonNull ImageView imgStatus, @NonNull TextView txtVocStatus,
      @NonNull TextView txtVocStatusDescription) {
    this.rootView = rootView;
    this.animation = animation;
    this.btnRetry = btnRetry;
    this.imgStatus = imgStatus;
    this.txtVocStatus = txtVocStatus;
    this.txtVocStatusDescription = txtVocStatusDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieRetryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root is neither given container layout
    // parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView does, only when attachToParent is
    // true, and it needs a non-null parent.
    View root = inflater.inflate(2131493210, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieRetryBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a null result breaks out with the failing ID ready for the
    // message. For example, a missing imgStatus stops the search before txtVocStatus and is the
    // one reported.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.txtVocStatus;
      TextView txtVocStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtVocStatus == null) {
        break missingId;
      }

      id = R.id.txtVocStatusDescription;
      TextView txtVocStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtVocStatusDescription == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LottieRetryBinding((LinearLayout) rootView, animation, btnRetry, imgStatus,
          txtVocStatus, txtVocStatusDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
