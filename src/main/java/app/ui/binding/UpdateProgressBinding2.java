/*
 * Binds a LinearLayout-rooted layout with a title bar, an icon, a nested LinearLayout, a
 * ProgressBar and a TextView, so callers reach these five views through fields. inflate inflates
 * the layout and passes the root to bind. bind looks up each id in order and either builds the
 * binding or throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

public final class UpdateProgressBinding2 implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Declared as TextView, so only TextView members are available without a cast.
   */
  public final TextView btnNext;

  public final CustomTitleLayout customTitleLayout;

  public final ImageView ivIcon;

  public final LinearLayout linearLayout;

  public final ProgressBar progressUpdate;

  public UpdateProgressBinding2(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull ImageView ivIcon,
      @NonNull LinearLayout linearLayout, @NonNull ProgressBar progressUpdate) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.customTitleLayout = customTitleLayout;
    this.ivIcon = ivIcon;
    this.linearLayout = linearLayout;
    this.progressUpdate = progressUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateProgressBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateProgressBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses the parent for layout parameters. The
    // branch below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131493036, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateProgressBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it on the view that failed. Checking
      // stops at the first miss.
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progressUpdate;
      ProgressBar progressUpdate = ViewBindings.findChildViewById(rootView, id);
      if (progressUpdate == null) {
        break missingId;
      }

      // Runs only after all five lookups found a view. The cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new UpdateProgressBinding2((LinearLayout) rootView, btnNext, customTitleLayout, ivIcon,
          linearLayout, progressUpdate);
    }
    // Example: if btnNext, customTitleLayout and ivIcon are found but linearLayout is not, id
    // holds R.id.linearLayout. getResourceName turns it into the full package:id/linearLayout name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
