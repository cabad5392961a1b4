/*
 * Binds a status layout made of a LinearLayout root, a Lottie animation, a status image, a
 * progress bar, two status texts and a retry Button. The inflate overloads build the view tree and
 * pass it to bind, which checks each required ID before it creates the binding. Because the fields
 * are final, one instance always refers to the same views of a single tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import io.norsafen.R;

public final class InstallProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ProgressBar progressInstall;

  @NonNull
  public final TextView txtVocStatus;

  @NonNull
  public final TextView txtVocStatusDescription;

  public InstallProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull Button btnRetry,
      @NonNull ImageView imgStatus, @NonNull ProgressBar progressInstall,
      @NonNull TextView txtVocStatus, @NonNull TextView txtVocStatusDescription) {
    this.rootView = rootView;
    this.animation = animation;
    this.btnRetry = btnRetry;
    this.imgStatus = imgStatus;
    this.progressInstall = progressInstall;
    this.txtVocStatus = txtVocStatus;
    this.txtVocStatusDescription = txtVocStatusDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the flag decides placement while the
    // parent, when given, still supplies layout parameters; a true flag needs a non-null parent.
    View root = inflater.inflate(2131493211, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallProgressBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order, and the first null jumps past the return with id still
    // set. For example, if progressInstall is missing, the two text views are never looked up and
    // the error names R.id.progressInstall.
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

      id = R.id.progressInstall;
      ProgressBar progressInstall = ViewBindings.findChildViewById(rootView, id);
      if (progressInstall == null) {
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

      return new InstallProgressBinding((LinearLayout) rootView, animation, btnRetry, imgStatus,
          progressInstall, txtVocStatus, txtVocStatusDescription);
    }
    // getResourceName gives the package:type/entry form, so a missing progress bar yields a
    // message ending in ":id/progressInstall".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
