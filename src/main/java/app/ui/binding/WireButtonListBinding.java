/*
 * Binds a LinearLayout-rooted layout holding a custom title layout and a RecyclerView. inflate
 * builds the tree and hands the root to bind. bind finds both children in order and throws with
 * the resource name of the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

public final class WireButtonListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  /**
   * Only the RecyclerView itself is held; this class binds none of its row views.
   */
  @NonNull
  public final RecyclerView recyclerWireButton;

  public WireButtonListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull RecyclerView recyclerWireButton) {
    this.rootView = rootView;
    this.customTitleLayout = customTitleLayout;
    this.recyclerWireButton = recyclerWireButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WireButtonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WireButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root for it without attaching. A
    // true flag then adds the root below and needs a non-null parent.
    View root = inflater.inflate(2131492962, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WireButtonListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      // Looked up only after the title layout is found, so when both are missing the message names
      // customTitleLayout.
      id = R.id.recyclerWireButton;
      RecyclerView recyclerWireButton = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWireButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new WireButtonListBinding((LinearLayout) rootView, customTitleLayout,
          recyclerWireButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
