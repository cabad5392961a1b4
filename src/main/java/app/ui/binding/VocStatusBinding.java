/*
 * Binds a LinearLayout-rooted layout holding a Button and two TextViews. inflate builds the tree
 * and delegates to bind, which finds the three children in order and throws naming the first one
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;

public final class VocStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextView txtVocStatus;

  @NonNull
  public final TextView txtVocStatusDescription;

  /**
   * Takes btnDone before rootView, unlike the other bindings here. Because the two types differ, a
   * call with them swapped does not compile.
   */
  public VocStatusBinding(@NonNull Button btnDone, @NonNull LinearLayout rootView,
      @NonNull TextView txtVocStatus, @NonNull TextView txtVocStatusDescription) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.txtVocStatus = txtVocStatus;
    this.txtVocStatusDescription = txtVocStatusDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VocStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VocStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below and needs a non-null parent
    // when the flag is true.
    View root = inflater.inflate(2131493208, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VocStatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.txtVocStatus;
      TextView txtVocStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtVocStatus == null) {
        break missingId;
      }

      // This is the last lookup. If only this view is missing, the two earlier views are found and
      // the exception names this id.
      id = R.id.txtVocStatusDescription;
      TextView txtVocStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtVocStatusDescription == null) {
        break missingId;
      }

      // Argument order matches the constructor: btnDone first, then the root cast to LinearLayout,
      // which throws ClassCastException for any other root type.
      return new VocStatusBinding(btnDone, (LinearLayout) rootView, txtVocStatus,
          txtVocStatusDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
