/*
 * Wraps a layout whose ConstraintLayout root contains one MenuOptionView, menuOptionView. inflate
 * creates the tree, and bind looks up that single child, returning the binding or throwing a
 * NullPointerException that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.MenuOptionView;

public final class SingleMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MenuOptionView menuOptionView;

  public SingleMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull MenuOptionView menuOptionView) {
    this.rootView = rootView;
    this.menuOptionView = menuOptionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then optionally added, so the returned binding's root has
    // a parent only when attachToParent is true.
    View root = inflater.inflate(2131493068, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleMenuBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way out by break reports menuOptionView when it is missing.
    missingId: {
      id = R.id.menuOptionView;
      MenuOptionView menuOptionView = ViewBindings.findChildViewById(rootView, id);
      if (menuOptionView == null) {
        break missingId;
      }

      return new SingleMenuBinding((ConstraintLayout) rootView, menuOptionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
