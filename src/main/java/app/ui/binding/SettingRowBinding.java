/*
 * Binds a settings row: an inner container, a menu option view and a title text, held beside the
 * LinearLayout root. inflate builds the tree and passes the root to bind, which looks up the three
 * children in order. A missing child stops the lookups and raises a NullPointerException naming
 * that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.MenuOptionView;

public final class SettingRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout cvMainContainer;

  @NonNull
  public final MenuOptionView menuCarLayout;

  @NonNull
  public final TextView txtApplicationTitle;

  /**
   * Stores the references unchecked; bind calls it only after all three lookups have succeeded.
   */
  public SettingRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cvMainContainer, @NonNull MenuOptionView menuCarLayout,
      @NonNull TextView txtApplicationTitle) {
    this.rootView = rootView;
    this.cvMainContainer = cvMainContainer;
    this.menuCarLayout = menuCarLayout;
    this.txtApplicationTitle = txtApplicationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned rather than the parent because attachToRoot is false;
    // attachment, if asked for, follows.
    View root = inflater.inflate(2131493080, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips construction and leaves id naming the lookup that returned
    // null.
    missingId: {
      id = R.id.cv_main_container;
      LinearLayout cvMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvMainContainer == null) {
        break missingId;
      }

      id = R.id.menu_car_layout;
      MenuOptionView menuCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuCarLayout == null) {
        break missingId;
      }

      id = R.id.txt_application_title;
      TextView txtApplicationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtApplicationTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new SettingRowBinding((LinearLayout) rootView, cvMainContainer, menuCarLayout,
          txtApplicationTitle);
    }
    // Only a break reaches here; the first missing id in the order cv_main_container,
    // menu_car_layout, txt_application_title is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
