/*
 * Wraps the force_update layout, holding the LinearLayout root and eleven required children, among
 * them two pairs of current and latest version text views, a progress bar and the
 * btnBpForceUpdate, btnForceUpdate and btnNext text views. The two inflate overloads create the
 * tree and pass its root to bind. bind looks each child up by id in the same order as the fields
 * and constructor parameters, and either returns a fully populated object or throws, never a
 * partial one.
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

public final class ForceUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnBpForceUpdate;

  @NonNull
  public final TextView btnForceUpdate;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar progressUpdate;

  @NonNull
  public final TextView tvBpCurrentVersion;

  @NonNull
  public final TextView tvBpLatestVersion;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvLatestVersion;

  @NonNull
  public final TextView tvStatus;

  /**
   * Eight parameters share the TextView type, so two neighbours can be swapped without a compile
   * error; keep this order matched to the call at the end of bind.
   */
  public ForceUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBpForceUpdate,
      @NonNull TextView btnForceUpdate, @NonNull TextView btnNext,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull ImageView ivIcon,
      @NonNull ProgressBar progressUpdate, @NonNull TextView tvBpCurrentVersion,
      @NonNull TextView tvBpLatestVersion, @NonNull TextView tvCurrentVersion,
      @NonNull TextView tvLatestVersion, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnBpForceUpdate = btnBpForceUpdate;
    this.btnForceUpdate = btnForceUpdate;
    this.btnNext = btnNext;
    this.customTitleLayout = customTitleLayout;
    this.ivIcon = ivIcon;
    this.progressUpdate = progressUpdate;
    this.tvBpCurrentVersion = tvBpCurrentVersion;
    this.tvBpLatestVersion = tvBpLatestVersion;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvLatestVersion = tvLatestVersion;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params for the root, and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only supplies layout params,
    // and the manual addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null result breaks to the code after this block with id left on the missing view;
    // returning from inside requires all eleven lookups to succeed.
    missingId: {
      id = R.id.btn_bpForceUpdate;
      TextView btnBpForceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnBpForceUpdate == null) {
        break missingId;
      }

      id = R.id.btn_forceUpdate;
      TextView btnForceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnForceUpdate == null) {
        break missingId;
      }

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

      // The lookup's result is cast to the local's type at this assignment, so a view with this id
      // but of another class throws ClassCastException here instead of being reported missing.
      id = R.id.progress_update;
      ProgressBar progressUpdate = ViewBindings.findChildViewById(rootView, id);
      if (progressUpdate == null) {
        break missingId;
      }

      id = R.id.tv_bpCurrentVersion;
      TextView tvBpCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvBpCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_bpLatestVersion;
      TextView tvBpLatestVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvBpLatestVersion == null) {
        break missingId;
      }

      id = R.id.tv_currentVersion;
      TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_latestVersion;
      TextView tvLatestVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestVersion == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws ClassCastException.
      return new ForceUpdateBinding((LinearLayout) rootView, btnBpForceUpdate, btnForceUpdate,
          btnNext, customTitleLayout, ivIcon, progressUpdate, tvBpCurrentVersion, tvBpLatestVersion,
          tvCurrentVersion, tvLatestVersion, tvStatus);
    }
    // Only the first missing id is reported: if tv_currentVersion and tv_status are both absent,
    // the message ends with id/tv_currentVersion and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
