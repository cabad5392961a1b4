/*
 * Binds the update_list layout to typed fields: a next button, a title layout, an inner
 * LinearLayout, a RecyclerView, a ProgressBar and a step description text. The inflate methods
 * build the tree and hand its root to bind. bind resolves all six children by id and constructs
 * the binding only when each exists. A missing child ends binding with a NullPointerException
 * naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

public final class UpdateListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  /**
   * An inner LinearLayout found by the linearLayout id, distinct from rootView even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Only the RecyclerView reference is exposed; nothing here sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progressUpdate;

  @NonNull
  public final TextView stepDesc;

  public UpdateListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView list, @NonNull ProgressBar progressUpdate,
      @NonNull TextView stepDesc) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.customTitleLayout = customTitleLayout;
    this.linearLayout = linearLayout;
    this.list = list;
    this.progressUpdate = progressUpdate;
    this.stepDesc = stepDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflation never attaches, so the
   * binding's root is always the layout root.
   */
  @NonNull
  public static UpdateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the six children in field order. The first missing id is reported, and the rest are
   * not looked up.
   */
  @NonNull
  public static UpdateListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The ids progress_update and step_desc map to the fields progressUpdate and stepDesc.
      id = R.id.progress_update;
      ProgressBar progressUpdate = ViewBindings.findChildViewById(rootView, id);
      if (progressUpdate == null) {
        break missingId;
      }

      id = R.id.step_desc;
      TextView stepDesc = ViewBindings.findChildViewById(rootView, id);
      if (stepDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException.
      return new UpdateListBinding((LinearLayout) rootView, btnNext, customTitleLayout,
          linearLayout, list, progressUpdate, stepDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
