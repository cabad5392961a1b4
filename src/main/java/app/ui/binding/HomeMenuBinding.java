/*
 * Exposes a LinearLayout-rooted menu with two TextView actions and one Button as final fields.
 * inflate builds the tree from a fixed layout and calls bind, which checks each child by id and
 * throws on the first missing one before building the binding.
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

public final class HomeMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView btnSetting;

  @NonNull
  public final Button btnStart;

  /**
   * Unlike the field order, btnStart comes first and the root second; bind calls this constructor
   * in that order, and any other caller must do the same.
   */
  public HomeMenuBinding(@NonNull Button btnStart, @NonNull LinearLayout rootView,
      @NonNull TextView btnLogout, @NonNull TextView btnSetting) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnSetting = btnSetting;
    this.btnStart = btnStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the parent only provides layout params here.
    View root = inflater.inflate(2131492953, parent, false);
    // A null parent with attachToParent set to true fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_logout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      TextView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // Reached only when all three children are non-null. The LinearLayout cast requires that
      // exact root type.
      return new HomeMenuBinding(btnStart, (LinearLayout) rootView, btnLogout, btnSetting);
    }
    // For example, when btn_logout and btn_setting exist but btn_start does not, id is
    // R.id.btn_start at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
