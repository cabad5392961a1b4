/*
 * Wraps the force_update2 view tree in final, typed references under a LinearLayout root. Both
 * inflate overloads end in bind, which is also the entry point for a tree built elsewhere. bind
 * resolves the children one at a time and calls the constructor only after all of them are found.
 * Instances share no state: each call returns a new binding over the tree it was given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Binding for the force_update2 layout; every one of its eleven child views must be present or bind
 * throws.
 */
public final class ForceUpdateBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnForceUpdate;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnVerifyReset;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A nested LinearLayout found by its own id, separate from rootView.
   */
  @NonNull
  public final LinearLayout llCurrentVersion;

  /**
   * Looked up by the id progress_update; the field name is that id in camel case.
   */
  @NonNull
  public final ProgressBar progressUpdate;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvDescStatus;

  @NonNull
  public final TextView tvLatestVersion;

  @NonNull
  public final TextView tvTitleStatus;

  /**
   * Assigns every reference once and does no null checks; bind is the path that supplies all
   * eleven views already checked.
   */
  public ForceUpdateBinding2(@NonNull LinearLayout rootView, @NonNull Button btnForceUpdate,
      @NonNull Button btnNext, @NonNull Button btnVerifyReset,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llCurrentVersion, @NonNull ProgressBar progressUpdate,
      @NonNull TextView tvCurrentVersion, @NonNull TextView tvDescStatus,
      @NonNull TextView tvLatestVersion, @NonNull TextView tvTitleStatus) {
    this.rootView = rootView;
    this.btnForceUpdate = btnForceUpdate;
    this.btnNext = btnNext;
    this.btnVerifyReset = btnVerifyReset;
    this.customTitleLayout = customTitleLayout;
    this.ivIcon = ivIcon;
    this.llCurrentVersion = llCurrentVersion;
    this.progressUpdate = progressUpdate;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvDescStatus = tvDescStatus;
    this.tvLatestVersion = tvLatestVersion;
    this.tvTitleStatus = tvTitleStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout attributes have no container to turn them into
   * LayoutParams, and the view is not attached, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ForceUpdateBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceUpdateBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates force_update2 with the parent for layout params only, leaving attachment to the
    // check below.
    View root = inflater.inflate(R.layout.force_update2, parent, false);
    // A true flag with a null parent throws NullPointerException here, so callers that ask for
    // attachment must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceUpdateBinding2 bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, and a null result breaks to the code after the block,
    // which reports the id current at that moment. In this order, a tree that lacks both ivIcon
    // and tvTitleStatus reports ivIcon, because the search stops there.
    missingId: {
      id = R.id.btnForceUpdate;
      // findChildViewById is generic, so the assigned variable fixes the type; a view at this id
      // of another class fails with ClassCastException on assignment instead of returning null.
      Button btnForceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnForceUpdate == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnVerifyReset;
      Button btnVerifyReset = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyReset == null) {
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

      id = R.id.llCurrentVersion;
      LinearLayout llCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentVersion == null) {
        break missingId;
      }

      id = R.id.progress_update;
      ProgressBar progressUpdate = ViewBindings.findChildViewById(rootView, id);
      if (progressUpdate == null) {
        break missingId;
      }

      id = R.id.tvCurrentVersion;
      TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tvDescStatus;
      TextView tvDescStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDescStatus == null) {
        break missingId;
      }

      id = R.id.tvLatestVersion;
      TextView tvLatestVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestVersion == null) {
        break missingId;
      }

      id = R.id.tvTitleStatus;
      TextView tvTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatus == null) {
        break missingId;
      }

      // Assumes the force_update2 root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ForceUpdateBinding2((LinearLayout) rootView, btnForceUpdate, btnNext,
          btnVerifyReset, customTitleLayout, ivIcon, llCurrentVersion, progressUpdate,
          tvCurrentVersion, tvDescStatus, tvLatestVersion, tvTitleStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like "Missing required view with ID: <package>:id/btnNext".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
