/*
 * Binds a layout with a checkbox, a progress bar, a GbWebView, a custom title layout, a nested
 * LinearLayout and three TextViews, keeping each as a final field. inflate creates the tree and
 * delegates to bind. bind resolves the eight children in a fixed order, stops at the first missing
 * one and reports its resource name. The root must be a LinearLayout, which is cast and stored as
 * rootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;
import io.norsafen.view.GbWebView;

public final class FeedbackGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnVocCancel;

  @NonNull
  public final TextView btnVocSend;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  /**
   * A LinearLayout inside the root and distinct from rootView; the two fields hold different views
   * and must not be confused.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressUpdate;

  @NonNull
  public final TextView tvErrocode;

  @NonNull
  public final GbWebView wvGuide;

  public FeedbackGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView btnVocCancel,
      @NonNull TextView btnVocSend, @NonNull CheckBox cbAgree,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull LinearLayout linearLayout,
      @NonNull ProgressBar progressUpdate, @NonNull TextView tvErrocode,
      @NonNull GbWebView wvGuide) {
    this.rootView = rootView;
    this.btnVocCancel = btnVocCancel;
    this.btnVocSend = btnVocSend;
    this.cbAgree = cbAgree;
    this.customTitleLayout = customTitleLayout;
    this.linearLayout = linearLayout;
    this.progressUpdate = progressUpdate;
    this.tvErrocode = tvErrocode;
    this.wvGuide = wvGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout params come from the parent.
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(2131493040, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id, so after a break that variable holds the id of the view
   * that was not found. For example, if cbAgree is absent, the two buttons are found, id is
   * R.id.cbAgree, and the exception names that view.
   */
  @NonNull
  public static FeedbackGuideBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.btnVocCancel;
      TextView btnVocCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnVocCancel == null) {
        break missingId;
      }

      id = R.id.btnVocSend;
      TextView btnVocSend = ViewBindings.findChildViewById(rootView, id);
      if (btnVocSend == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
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

      id = R.id.tvErrocode;
      TextView tvErrocode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrocode == null) {
        break missingId;
      }

      id = R.id.wvGuide;
      GbWebView wvGuide = ViewBindings.findChildViewById(rootView, id);
      if (wvGuide == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FeedbackGuideBinding((LinearLayout) rootView, btnVocCancel, btnVocSend, cbAgree,
          customTitleLayout, linearLayout, progressUpdate, tvErrocode, wvGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
