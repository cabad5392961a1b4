/*
 * Wraps the update_progress layout, holding the LinearLayout root and five required children:
 * btnNext, a CustomTitleLayout, an icon, a nested LinearLayout and a ProgressBar. The inflate
 * overloads create the tree and call bind, which finds each child by id in field order and builds
 * the wrapper only when every one is present.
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

public final class UpdateProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A separate LinearLayout found by the id linearLayout; it is not the root, which is held in
   * rootView.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressUpdate;

  public UpdateProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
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
  public static UpdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than the inflater, so true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.update_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id on that view; none of the later lookups run.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progress_update;
      ProgressBar progressUpdate = ViewBindings.findChildViewById(rootView, id);
      if (progressUpdate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new UpdateProgressBinding((LinearLayout) rootView, btnNext, customTitleLayout, ivIcon,
          linearLayout, progressUpdate);
    }
    // For example, a missing progress_update produces a message ending in id/progress_update, the
    // form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
