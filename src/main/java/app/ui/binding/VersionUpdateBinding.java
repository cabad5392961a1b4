/*
 * Binds a LinearLayout-rooted layout and exposes seven of its child views through fields. It looks
 * up the same first five ids as UpdateProgressBinding2, plus tvCurrentVersion and viewLine, but
 * inflates a different layout. inflate hands the inflated root to bind. bind checks the ids in
 * field order and either builds the binding or throws, naming the first id it could not find.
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

public final class VersionUpdateBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView btnNext;

  public final CustomTitleLayout customTitleLayout;

  public final ImageView ivIcon;

  public final LinearLayout linearLayout;

  public final ProgressBar progressUpdate;

  public final TextView tvCurrentVersion;

  /**
   * Typed as plain View, so whatever view carries this id in the layout satisfies the lookup, but
   * only View members are reachable without a cast.
   */
  public final View viewLine;

  public VersionUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull ImageView ivIcon,
      @NonNull LinearLayout linearLayout, @NonNull ProgressBar progressUpdate,
      @NonNull TextView tvCurrentVersion, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.customTitleLayout = customTitleLayout;
    this.ivIcon = ivIcon;
    this.linearLayout = linearLayout;
    this.progressUpdate = progressUpdate;
    this.tvCurrentVersion = tvCurrentVersion;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, because attachToRoot is false. A true
    // attachToParent requires a non-null parent, since addView is called on it below.
    View root = inflater.inflate(2131493035, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it on the failing view. Checking stops
      // at the first miss, so only that id is reported.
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

      id = R.id.tvCurrentVersion;
      TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Looked up as View, so this check only fails when no view under rootView has the id at all.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new VersionUpdateBinding((LinearLayout) rootView, btnNext, customTitleLayout, ivIcon,
          linearLayout, progressUpdate, tvCurrentVersion, viewLine);
    }
    // Example: if every view up to progressUpdate is found but tvCurrentVersion is missing, id
    // holds R.id.tvCurrentVersion. Its full package:id/tvCurrentVersion name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
