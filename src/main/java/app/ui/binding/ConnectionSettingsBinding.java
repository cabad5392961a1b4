/*
 * Inflates a layout with a LinearLayout root and exposes its CustomTitleLayout and two
 * MenuOptionView children as final fields. The one-argument inflate delegates to the
 * three-argument one, which inflates without attaching, optionally adds the root to the parent,
 * then calls bind. bind resolves the children in a fixed order and either builds the instance or
 * throws a NullPointerException carrying the resource name of the first child it could not find.
 */
package app.ui.binding;

import io.norsafen.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.view.CustomTitleLayout;
import io.norsafen.view.MenuOptionView;

public final class ConnectionSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final MenuOptionView menuBluetooth;

  @NonNull
  public final MenuOptionView menuGps;

  public ConnectionSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull MenuOptionView menuBluetooth,
      @NonNull MenuOptionView menuGps) {
    this.rootView = rootView;
    this.customTitleLayout = customTitleLayout;
    this.menuBluetooth = menuBluetooth;
    this.menuGps = menuGps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the optional addView below is the only attachment and bind
    // always receives the layout root.
    View root = inflater.inflate(2131492932, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this call with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionSettingsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      // Reached only after customTitleLayout was found. id is overwritten before each lookup so
      // that, after a break, it still names the lookup that failed.
      id = R.id.menuBluetooth;
      MenuOptionView menuBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (menuBluetooth == null) {
        break missingId;
      }

      id = R.id.menuGps;
      MenuOptionView menuGps = ViewBindings.findChildViewById(rootView, id);
      if (menuGps == null) {
        break missingId;
      }

      return new ConnectionSettingsBinding((LinearLayout) rootView, customTitleLayout,
          menuBluetooth, menuGps);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message. For
    // example, if only menuGps is absent, the first two lookups succeed, id holds R.id.menuGps,
    // and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
