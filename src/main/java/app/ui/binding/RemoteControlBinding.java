/*
 * Binds a LinearLayout-rooted screen holding a CustomTitleLayout and two MenuOptionView rows,
 * mvRemoteControl and mvRemoteControlConfirm. inflate creates the tree from its layout resource,
 * and bind resolves the three children in order. bind throws for the first absent id, so callers
 * get either every field or no binding at all.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;
import io.norsafen.view.MenuOptionView;

public final class RemoteControlBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final MenuOptionView mvRemoteControl;

  @NonNull
  public final MenuOptionView mvRemoteControlConfirm;

  /**
   * Only assigns fields and does no lookups; use bind when starting from an existing view tree.
   */
  public RemoteControlBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull MenuOptionView mvRemoteControl,
      @NonNull MenuOptionView mvRemoteControlConfirm) {
    this.rootView = rootView;
    this.customTitleLayout = customTitleLayout;
    this.mvRemoteControl = mvRemoteControl;
    this.mvRemoteControlConfirm = mvRemoteControlConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a detached root, which the caller adds to a container later through getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492983, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteControlBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the throw after it can read the last id tried.
    int id;
    missingId: {
      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.mv_remote_control;
      MenuOptionView mvRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (mvRemoteControl == null) {
        break missingId;
      }

      id = R.id.mv_remote_control_confirm;
      MenuOptionView mvRemoteControlConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mvRemoteControlConfirm == null) {
        break missingId;
      }

      // rootView is typed as View in bind and cast only here, so a root of another class fails
      // with ClassCastException at this step and not earlier.
      return new RemoteControlBinding((LinearLayout) rootView, customTitleLayout, mvRemoteControl,
          mvRemoteControlConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
