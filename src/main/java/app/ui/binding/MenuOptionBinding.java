/*
 * Binds a layout whose ConstraintLayout root holds one MenuOptionView found by ID. inflate creates
 * the tree, attaches it if asked and passes it to bind. bind returns a binding only when the
 * MenuOptionView exists and otherwise throws with its resource name.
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

public final class MenuOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MenuOptionView menuOptionView;

  public MenuOptionBinding(@NonNull ConstraintLayout rootView,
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
  public static MenuOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so a true flag requires a non-null
    // parent.
    View root = inflater.inflate(2131493043, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menuOptionView;
      MenuOptionView menuOptionView = ViewBindings.findChildViewById(rootView, id);
      if (menuOptionView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type throws ClassCastException here.
      return new MenuOptionBinding((ConstraintLayout) rootView, menuOptionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
