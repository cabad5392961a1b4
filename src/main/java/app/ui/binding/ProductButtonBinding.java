/*
 * Binds the inflated product_button layout to typed view fields. inflate inflates the layout
 * without attaching it, adds it to the parent only when asked, then hands it to bind. bind looks
 * up the icon and position text by id and wraps the root as a WireButtonLayout. A missing child
 * view stops binding with a NullPointerException that names its resource id.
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

/**
 * Holds R.layout.product_button: one wire button of the product select screen, a WireButtonLayout
 * with its icon and position number.
 */
public final class ProductButtonBinding implements ViewBinding {
  /**
   * The root is the same view that was passed to bind, cast to WireButtonLayout.
   */
  @NonNull
  public final WireButtonLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView positionText;

  public ProductButtonBinding(@NonNull WireButtonLayout rootView, @NonNull ImageView icon,
      @NonNull TextView positionText) {
    this.rootView = rootView;
    this.icon = icon;
    this.positionText = positionText;
  }

  @Override
  @NonNull
  public WireButtonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflating with attach set returns the parent, not the layout's
    // root; the view is added to the parent by hand afterwards.
    View root = inflater.inflate(R.layout.product_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductButtonBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first missing view.
    int id;
    // The labelled block lets each failed lookup leave early and fall through to the single error
    // path below it.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.position_text;
      TextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      // Throws ClassCastException if the included layout's root is not a WireButtonLayout.
      return new ProductButtonBinding((WireButtonLayout) rootView, icon, positionText);
    }
    // getResourceName gives the full "package:type/entry" name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
