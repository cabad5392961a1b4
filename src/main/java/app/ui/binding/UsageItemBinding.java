/*
 * Binds a small layout with a LinearLayout root holding a CheckBox and a TextView. Both inflate
 * overloads pass the inflated root to bind. bind verifies both children before building the
 * instance, or throws a NullPointerException with the resource name of the first missing one.
 */
package app.ui.binding;

import io.norsafen.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UsageItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbUsage;

  @NonNull
  public final TextView tvUsage;

  public UsageItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbUsage,
      @NonNull TextView tvUsage) {
    this.rootView = rootView;
    this.cbUsage = cbUsage;
    this.tvUsage = tvUsage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-derived layout params. For placement inside a
    // container, the three-argument form with that container applies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives this layout's root. With a non-null parent, the root
    // still gets layout params from it.
    View root = inflater.inflate(2131493074, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.cbUsage;
      CheckBox cbUsage = ViewBindings.findChildViewById(rootView, id);
      if (cbUsage == null) {
        break missingId;
      }

      // Looked up only after cbUsage is found, so if both are absent cbUsage is the one reported.
      id = R.id.tvUsage;
      TextView tvUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvUsage == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new UsageItemBinding((LinearLayout) rootView, cbUsage, tvUsage);
    }
    // For example, with only tvUsage absent, id holds R.id.tvUsage here and its package:type/entry
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
