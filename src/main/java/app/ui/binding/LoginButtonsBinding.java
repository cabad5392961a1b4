/*
 * Binds a ConstraintLayout layout that holds three ImageView buttons, a signup TextView, a nested
 * ConstraintLayout called layoutButton, and three bubble TextViews. inflate creates the tree and
 * optionally adds it to a parent, then defers to bind. bind looks up all eight views by ID and
 * returns a binding only when every one is found; otherwise it throws naming the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;

public final class LoginButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnGoogle;

  @NonNull
  public final ImageView btnKakao;

  @NonNull
  public final ImageView btnLogin;

  @NonNull
  public final TextView btnSignup;

  /**
   * A ConstraintLayout found by ID beneath the root; it is a separate view from rootView even
   * though the two share a type.
   */
  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final TextView txtGoogleBubble;

  @NonNull
  public final TextView txtKakaoBubble;

  @NonNull
  public final TextView txtLoginBubble;

  public LoginButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnGoogle,
      @NonNull ImageView btnKakao, @NonNull ImageView btnLogin, @NonNull TextView btnSignup,
      @NonNull ConstraintLayout layoutButton, @NonNull TextView txtGoogleBubble,
      @NonNull TextView txtKakaoBubble, @NonNull TextView txtLoginBubble) {
    this.rootView = rootView;
    this.btnGoogle = btnGoogle;
    this.btnKakao = btnKakao;
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
    this.layoutButton = layoutButton;
    this.txtGoogleBubble = txtGoogleBubble;
    this.txtKakaoBubble = txtKakaoBubble;
    this.txtLoginBubble = txtLoginBubble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and never attaches, so the caller owns adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. A non-null parent still supplies layout
    // parameters, and the addView below attaches only on request, which throws if parent is null.
    View root = inflater.inflate(2131492966, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnGoogle first and txtLoginBubble last, and each assigns id before searching.
    // When txtKakaoBubble is absent, for instance, the first six checks pass, txtLoginBubble is
    // never looked up, and the thrown message names txtKakaoBubble.
    missingId: {
      id = R.id.btnGoogle;
      ImageView btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btnKakao;
      ImageView btnKakao = ViewBindings.findChildViewById(rootView, id);
      if (btnKakao == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      ImageView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSignup;
      TextView btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.txtGoogleBubble;
      TextView txtGoogleBubble = ViewBindings.findChildViewById(rootView, id);
      if (txtGoogleBubble == null) {
        break missingId;
      }

      id = R.id.txtKakaoBubble;
      TextView txtKakaoBubble = ViewBindings.findChildViewById(rootView, id);
      if (txtKakaoBubble == null) {
        break missingId;
      }

      id = R.id.txtLoginBubble;
      TextView txtLoginBubble = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginBubble == null) {
        break missingId;
      }

      // Only the root is cast here; a root that is not a ConstraintLayout throws
      // ClassCastException after all eight lookups have succeeded.
      return new LoginButtonsBinding((ConstraintLayout) rootView, btnGoogle, btnKakao, btnLogin,
          btnSignup, layoutButton, txtGoogleBubble, txtKakaoBubble, txtLoginBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
