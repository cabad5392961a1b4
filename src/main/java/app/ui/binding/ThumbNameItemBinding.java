/*
 * Gives typed access to a LinearLayout root holding a MaskImageView, ivThumb, and a TextView,
 * txtName. bind resolves the image first and the name second and throws, naming the first absent
 * one. Both inflate overloads route through bind.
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

import io.norsafen.view.MaskImageView;

public final class ThumbNameItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaskImageView ivThumb;

  @NonNull
  public final TextView txtName;

  public ThumbNameItemBinding(@NonNull LinearLayout rootView, @NonNull MaskImageView ivThumb,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; with attachToParent true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(2131493069, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbNameItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = 2131296894;
      MaskImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = 2131297627;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The LinearLayout cast is checked after both lookups, so a root of another type raises
      // ClassCastException rather than the missing-view message.
      return new ThumbNameItemBinding((LinearLayout) rootView, ivThumb, txtName);
    }
    // For example, a root with ivThumb but no txtName breaks at the second check, and the message
    // names txtName's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
