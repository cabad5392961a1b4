/*
 * Binds a layout whose root is a LinearLayout and keeps typed references to five required
 * children, including a Lottie animation view and a retry button. inflate builds the view tree and
 * bind resolves each child by id in field order. The instance exists only if every lookup
 * succeeded; otherwise bind throws a NullPointerException naming the first id it could not find.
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

public final class CarStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as LottieAnimationView, so the layout must use that class, or a subclass, at this id.
   */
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

  /**
   * txtVocStatus and txtVocStatusDescription are both TextViews, so swapping them at a call site
   * compiles but binds each field to the other view.
   */
  public CarStatusBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animation,
      @NonNull Button btnRetry, @NonNull ImageView imgStatus, @NonNull TextView txtVocStatus,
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
  public static CarStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout's own root comes back; it is added to parent
    // by hand afterward, which needs a non-null parent.
    View root = inflater.inflate(2131493212, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarStatusBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = 2131296342;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = 2131296530;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = 2131296853;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = 2131297655;
      TextView txtVocStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtVocStatus == null) {
        break missingId;
      }

      id = 2131297656;
      TextView txtVocStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtVocStatusDescription == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new CarStatusBinding((LinearLayout) rootView, animation, btnRetry, imgStatus,
          txtVocStatus, txtVocStatusDescription);
    }
    // id still holds the last value assigned before the break, for example the btnRetry id when
    // that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
