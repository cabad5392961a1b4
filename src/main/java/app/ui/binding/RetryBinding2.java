/*
 * Binds the retry layout: one button found by id, plus the root ConstraintLayout. The root is
 * exposed twice, as rootView and as main. bind searches for btnRetry under the root, throws naming
 * its id if it is absent, and otherwise builds the binding with the same root reference in both
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.norsafen.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RetryBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetry;

  /**
   * Always the same object as rootView, because bind passes one reference to both parameters.
   */
  @NonNull
  public final ConstraintLayout main;

  public RetryBinding2(@NonNull ConstraintLayout rootView, @NonNull Button btnRetry,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetryBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetryBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only btnRetry is searched for, so the error path can only ever name R.id.btnRetry.
   */
  @NonNull
  public static RetryBinding2 bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // The cast runs only after btnRetry has been found, so a missing button is reported before a
      // wrong root type would throw ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new RetryBinding2(main, btnRetry, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
