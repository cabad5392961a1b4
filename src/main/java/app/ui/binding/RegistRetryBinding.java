/*
 * Gives typed access to the regist_retry views under a LinearLayout root: three TextViews with
 * button-style names, a RelativeLayout, a CustomTitleLayout, two ImageViews, a ProgressBar and a
 * status TextView. inflate creates the tree and hands it to bind, which resolves all nine children
 * before calling the constructor. The first child it cannot find stops the search and ends in a
 * NullPointerException naming that id.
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

public final class RegistRetryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * btnFbpInfo, btnFbpRetry and btnRegistCancel are typed as TextView, so only TextView members
   * are reachable without a cast.
   */
  @NonNull
  public final TextView btnFbpInfo;

  @NonNull
  public final TextView btnFbpRetry;

  @NonNull
  public final TextView btnRegistCancel;

  /**
   * Typed as RelativeLayout to match the layout; another element class at this id makes bind fail
   * with ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnRegistRetry;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  /**
   * iconRetry and ivIcon are two separate ImageViews with their own ids; both are required.
   */
  @NonNull
  public final ImageView iconRetry;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar progressUpdate;

  @NonNull
  public final TextView tvRetry;

  /**
   * Stores the references without null checks; bind is what ensures none are null.
   */
  public RegistRetryBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFbpInfo,
      @NonNull TextView btnFbpRetry, @NonNull TextView btnRegistCancel,
      @NonNull RelativeLayout btnRegistRetry, @NonNull CustomTitleLayout customTitleLayout,
      @NonNull ImageView iconRetry, @NonNull ImageView ivIcon, @NonNull ProgressBar progressUpdate,
      @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.btnFbpInfo = btnFbpInfo;
    this.btnFbpRetry = btnFbpRetry;
    this.btnRegistCancel = btnRegistCancel;
    this.btnRegistRetry = btnRegistRetry;
    this.customTitleLayout = customTitleLayout;
    this.iconRetry = iconRetry;
    this.ivIcon = ivIcon;
    this.progressUpdate = progressUpdate;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches with addView only when asked, so the view handed to
   * bind is the layout root; a true flag with a null parent throws NullPointerException.
   */
  @NonNull
  public static RegistRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.regist_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistRetryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out with id naming the missing view;
    // if btnFbpRetry is absent, the error names it and btnRegistCancel onward are never searched.
    missingId: {
      id = R.id.btnFbpInfo;
      TextView btnFbpInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnFbpInfo == null) {
        break missingId;
      }

      id = R.id.btnFbpRetry;
      TextView btnFbpRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnFbpRetry == null) {
        break missingId;
      }

      id = R.id.btnRegistCancel;
      TextView btnRegistCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistCancel == null) {
        break missingId;
      }

      id = R.id.btnRegistRetry;
      RelativeLayout btnRegistRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistRetry == null) {
        break missingId;
      }

      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.iconRetry;
      ImageView iconRetry = ViewBindings.findChildViewById(rootView, id);
      if (iconRetry == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The id is progress_update; the variable is its camel-case form.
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

      // Casting to LinearLayout requires regist_retry's top element to be one, or
      // ClassCastException.
      return new RegistRetryBinding((LinearLayout) rootView, btnFbpInfo, btnFbpRetry,
          btnRegistCancel, btnRegistRetry, customTitleLayout, iconRetry, ivIcon, progressUpdate,
          tvRetry);
    }
    // The numeric id is turned into its resource name so the message identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
