/*
 * Binds a LinearLayout layout made of a Lottie animation, a start Button, a status image and two
 * status texts; apart from btnStart it has the same field set as LottieRetryBinding. The inflate
 * overloads create the tree and defer to bind. bind either returns a binding whose five view
 * fields are all non-null or throws for the first view it cannot find.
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

public final class LottieStartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView txtVocStatus;

  @NonNull
  public final TextView txtVocStatusDescription;

  public LottieStartBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull Button btnStart,
      @NonNull ImageView imgStatus, @NonNull TextView txtVocStatus,
      @NonNull TextView txtVocStatusDescription) {
    this.rootView = rootView;
    this.animation = animation;
    this.btnStart = btnStart;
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
  public static LottieStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must place getRoot() into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a supplied parent only shapes layout parameters;
    // addView then attaches on request and throws if the flag is true but parent is null.
    View root = inflater.inflate(2131493209, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieStartBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked animation, btnStart, imgStatus, txtVocStatus, txtVocStatusDescription. The
    // first null leaves the block with id naming it; for example, a missing btnStart skips the
    // three later lookups.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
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

      // The cast fails with ClassCastException if the bound root is not a LinearLayout.
      return new LottieStartBinding((LinearLayout) rootView, animation, btnStart, imgStatus,
          txtVocStatus, txtVocStatusDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
