/*
 * Binds a small firmware-version section: a menu option row, a status text and a separator view,
 * held beside the LinearLayout root. inflate produces the tree and forwards the root to bind. bind
 * checks the three children in order and throws a NullPointerException naming the first id that is
 * absent.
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

public final class FirmwareVersionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MenuOptionView menuFirmwareLayout;

  @NonNull
  public final TextView txtVersionState;

  @NonNull
  public final View viewLineTemporary;

  public FirmwareVersionBinding(@NonNull LinearLayout rootView,
      @NonNull MenuOptionView menuFirmwareLayout, @NonNull TextView txtVersionState,
      @NonNull View viewLineTemporary) {
    this.rootView = rootView;
    this.menuFirmwareLayout = menuFirmwareLayout;
    this.txtVersionState = txtVersionState;
    this.viewLineTemporary = viewLineTemporary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirmwareVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirmwareVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is what bind receives; any
    // attaching happens in the next step.
    View root = inflater.inflate(2131493076, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirmwareVersionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, leaving id on the view that was not found.
    missingId: {
      id = R.id.menu_firmware_layout;
      MenuOptionView menuFirmwareLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuFirmwareLayout == null) {
        break missingId;
      }

      id = R.id.txt_version_state;
      TextView txtVersionState = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionState == null) {
        break missingId;
      }

      id = R.id.view_line_temporary;
      // Typed as a plain View, so any widget carrying this id is accepted.
      View viewLineTemporary = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTemporary == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws, even though every child was found.
      return new FirmwareVersionBinding((LinearLayout) rootView, menuFirmwareLayout,
          txtVersionState, viewLineTemporary);
    }
    // Runs only after a break, so the message names the first missing id, checked in the order
    // menu_firmware_layout, txt_version_state, view_line_temporary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
