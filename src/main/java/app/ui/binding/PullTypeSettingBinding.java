/*
 * Binds the pull_type_setting layout, a LinearLayout root with a title layout and two menu
 * options, to typed fields. inflate builds the tree and calls bind. bind resolves all three
 * children by id and throws a NullPointerException naming the first one it cannot find.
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

public final class PullTypeSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final MenuOptionView menuPullTypeDown;

  @NonNull
  public final MenuOptionView menuPullTypeUp;

  /**
   * Only stores references; bind is the path that checks every argument was found.
   */
  public PullTypeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull MenuOptionView menuPullTypeDown,
      @NonNull MenuOptionView menuPullTypeUp) {
    this.rootView = rootView;
    this.customTitleLayout = customTitleLayout;
    this.menuPullTypeDown = menuPullTypeDown;
    this.menuPullTypeUp = menuPullTypeUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullTypeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is dereferenced only when attachToParent is true, so a null parent with false inflates
   * a detached root.
   */
  @NonNull
  public static PullTypeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pull_type_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run customTitleLayout, menuPullTypeDown, then menuPullTypeUp, matching the constructor
   * order after the root.
   */
  @NonNull
  public static PullTypeSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.menuPullTypeDown;
      MenuOptionView menuPullTypeDown = ViewBindings.findChildViewById(rootView, id);
      if (menuPullTypeDown == null) {
        break missingId;
      }

      id = R.id.menuPullTypeUp;
      MenuOptionView menuPullTypeUp = ViewBindings.findChildViewById(rootView, id);
      if (menuPullTypeUp == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException.
      return new PullTypeSettingBinding((LinearLayout) rootView, customTitleLayout,
          menuPullTypeDown, menuPullTypeUp);
    }
    // Converts the failing id to its resource name for the message; this line is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
