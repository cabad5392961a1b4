/*
 * Gives typed access to the update_retry views under a LinearLayout root: a TextView, a
 * RelativeLayout, a CustomTitleLayout, an ImageView, a nested LinearLayout, a ProgressBar and a
 * TextView. inflate creates the tree and passes it to bind, which resolves all seven children in
 * order and then builds the binding through the constructor. A missing child stops the search with
 * a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

public final class UpdateRetryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnUpdateCancel;

  /**
   * A RelativeLayout, not a Button; another element class at this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnUpdateRetry;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A nested LinearLayout found by the id linearLayout, distinct from rootView.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressUpdate;

  @NonNull
  public final TextView tvRetry;

  /**
   * Assigns each reference once with no null checks.
   */
  public UpdateRetryBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUpdateCancel,
      @NonNull RelativeLayout btnUpdateRetry, @NonNull CustomTitleLayout customTitleLayout,
      @NonNull ImageView ivIcon, @NonNull LinearLayout linearLayout,
      @NonNull ProgressBar progressUpdate, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.btnUpdateCancel = btnUpdateCancel;
    this.btnUpdateRetry = btnUpdateRetry;
    this.customTitleLayout = customTitleLayout;
    this.ivIcon = ivIcon;
    this.linearLayout = linearLayout;
    this.progressUpdate = progressUpdate;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so that the layout root, not parent, reaches bind; attaching is done by
   * addView, which needs a non-null parent when the flag is true.
   */
  @NonNull
  public static UpdateRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateRetryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on break it names the missing view; with ivIcon absent the
    // error names ivIcon, and linearLayout onward are never searched.
    missingId: {
      id = R.id.btnUpdateCancel;
      TextView btnUpdateCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateCancel == null) {
        break missingId;
      }

      id = R.id.btnUpdateRetry;
      RelativeLayout btnUpdateRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateRetry == null) {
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

      id = R.id.progress_update;
      ProgressBar progressUpdate = ViewBindings.findChildViewById(rootView, id);
      if (progressUpdate == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // The cast requires update_retry's top element to be a LinearLayout; any other class throws
      // ClassCastException.
      return new UpdateRetryBinding((LinearLayout) rootView, btnUpdateCancel, btnUpdateRetry,
          customTitleLayout, ivIcon, linearLayout, progressUpdate, tvRetry);
    }
    // getResourceName yields the package:type/entry name of the failing id, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
