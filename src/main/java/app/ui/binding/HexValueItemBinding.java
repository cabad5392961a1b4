/*
 * Gives typed access to a LinearLayout root with three TextViews: txtHex, txtTitle and txtValue.
 * bind finds them by id in that order and either returns a binding with all three or throws for
 * the first missing one. The inflate overloads only add layout inflation in front of bind.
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

public final class HexValueItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtHex;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtValue;

  /**
   * All three children are TextView, so swapping arguments compiles; bind passes them in the order
   * hex, title, value.
   */
  public HexValueItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtHex,
      @NonNull TextView txtTitle, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.txtHex = txtHex;
    this.txtTitle = txtTitle;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HexValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HexValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null it only shapes the root's layout params here; attaching, if asked,
    // happens through addView below.
    View root = inflater.inflate(2131493070, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HexValueItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = 2131297617;
      TextView txtHex = ViewBindings.findChildViewById(rootView, id);
      if (txtHex == null) {
        break missingId;
      }

      id = 2131297646;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = 2131297650;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      return new HexValueItemBinding((LinearLayout) rootView, txtHex, txtTitle, txtValue);
    }
    // For example, a root lacking txtTitle breaks at the second check, so txtValue is never looked
    // up and the message names txtTitle's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
