/*
 * Binds the circle_button layout, whose root must be a WireButtonLayout, to fields for its icon
 * and its label. inflate builds the view tree, optionally attaches it to a parent and hands it to
 * bind. bind looks up img_icon and then txt_circle beneath the root and fails on the first one
 * that is absent. The returned object only holds references and keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.activity.installer.WireButtonLayout;

public final class CircleButtonBinding implements ViewBinding {
  @NonNull
  public final WireButtonLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtCircle;

  public CircleButtonBinding(@NonNull WireButtonLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView txtCircle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtCircle = txtCircle;
  }

  @Override
  @NonNull
  public WireButtonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters from the parent without attaching
    // it; the addView below does the attaching, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.circle_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleButtonBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txt_circle;
      TextView txtCircle = ViewBindings.findChildViewById(rootView, id);
      if (txtCircle == null) {
        break missingId;
      }

      // Both children have been found by this point; the cast to WireButtonLayout is the last step
      // that can fail, with ClassCastException if the root is another type.
      return new CircleButtonBinding((WireButtonLayout) rootView, imgIcon, txtCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
