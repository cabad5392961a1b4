/*
 * Wraps one inflated screen whose top view is a ConstraintLayout, keeping direct references to a
 * title bar, a linear container, an image and three text views so callers need no repeated id
 * lookups. Either inflate overload turns the layout resource into views and hands the root to
 * bind. bind resolves each child id in a fixed order and builds the holder only if all six are
 * found. The fields are final and set once in the constructor, so a holder stays tied to the view
 * tree it was bound from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

public final class BluetoothKeyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final LinearLayout frameLayout3;

  @NonNull
  public final ImageView imgBluetoothKey;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvMsg2;

  public BluetoothKeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull LinearLayout frameLayout3,
      @NonNull ImageView imgBluetoothKey, @NonNull TextView tvLink, @NonNull TextView tvMsg1,
      @NonNull TextView tvMsg2) {
    this.rootView = rootView;
    this.customTitleLayout = customTitleLayout;
    this.frameLayout3 = frameLayout3;
    this.imgBluetoothKey = imgBluetoothKey;
    this.tvLink = tvLink;
    this.tvMsg1 = tvMsg1;
    this.tvMsg2 = tvMsg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for that parent,
    // while still returning the layout's own top view rather than the parent, which bind then
    // casts.
    View root = inflater.inflate(2131492896, parent, false);
    if (attachToParent) {
      // attachToParent may be true only with a non-null parent, since parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothKeyBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      LinearLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.imgBluetoothKey;
      ImageView imgBluetoothKey = ViewBindings.findChildViewById(rootView, id);
      if (imgBluetoothKey == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvMsg1;
      TextView tvMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg1 == null) {
        break missingId;
      }

      id = R.id.tvMsg2;
      TextView tvMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg2 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root of another class throws
      // ClassCastException here, not the missing-view error.
      return new BluetoothKeyBinding((ConstraintLayout) rootView, customTitleLayout, frameLayout3,
          imgBluetoothKey, tvLink, tvMsg1, tvMsg2);
    }
    // getResourceName gives the full package:type/entry name, so if only tvLink was absent the
    // message ends with id/tvLink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
