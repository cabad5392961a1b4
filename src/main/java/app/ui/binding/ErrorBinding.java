/*
 * Gives typed access to a LinearLayout root holding btnInfo, btnRetry, customTitleLayout and
 * txtMessage. Inflation passes the root to bind, which checks those children in that order and
 * throws for the first one absent, so bind returns only fully populated instances.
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

import io.norsafen.view.CustomTitleLayout;

public final class ErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnInfo;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final TextView txtMessage;

  /**
   * btnInfo, btnRetry and txtMessage are all TextView, so their argument order is checked only by
   * position, not by type.
   */
  public ErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView btnInfo,
      @NonNull TextView btnRetry, @NonNull CustomTitleLayout customTitleLayout,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.btnRetry = btnRetry;
    this.customTitleLayout = customTitleLayout;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that attaching is decided below; a true attachToParent needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(2131492931, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = 2131296492;
      TextView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = 2131296530;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = 2131296642;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = 2131297625;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only now, after all four lookups, so a wrong root type
      // surfaces as ClassCastException.
      return new ErrorBinding((LinearLayout) rootView, btnInfo, btnRetry, customTitleLayout,
          txtMessage);
    }
    // Example: if btnInfo is found but btnRetry is not, the break happens with id holding
    // btnRetry's id, and that resource's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
