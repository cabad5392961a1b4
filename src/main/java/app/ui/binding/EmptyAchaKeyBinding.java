/*
 * Inflates one layout and holds its ConstraintLayout root and two required text views as final
 * fields. Both inflate overloads end in bind, which can also be called on a tree inflated
 * elsewhere. bind finds each child by id in turn, stops at the first one that is absent and throws
 * a NullPointerException naming it. When both are present, it calls the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;

public final class EmptyAchaKeyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBuyAchaKey;

  @NonNull
  public final TextView txtEmptyMessage1;

  public EmptyAchaKeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBuyAchaKey, @NonNull TextView txtEmptyMessage1) {
    this.rootView = rootView;
    this.btnBuyAchaKey = btnBuyAchaKey;
    this.txtEmptyMessage1 = txtEmptyMessage1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyAchaKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyAchaKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater returns the layout's own root and uses parent only
    // for layout parameters; attaching is done by hand below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(2131493100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyAchaKeyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBuyAchaKey;
      TextView btnBuyAchaKey = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyAchaKey == null) {
        break missingId;
      }

      id = R.id.txtEmptyMessage1;
      TextView txtEmptyMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyMessage1 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any other class throws
      // ClassCastException even after both children are found.
      return new EmptyAchaKeyBinding((ConstraintLayout) rootView, btnBuyAchaKey, txtEmptyMessage1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
