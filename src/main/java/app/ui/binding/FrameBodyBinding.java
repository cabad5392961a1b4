/*
 * Binds the frame_body layout, a FrameLayout root, to its single required child layout_body.
 * inflate creates the tree and passes it to bind. bind looks up layout_body beneath the root and
 * either returns a binding that holds both frames or throws an exception naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;

public final class FrameBodyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutBody;

  public FrameBodyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutBody) {
    this.rootView = rootView;
    this.layoutBody = layoutBody;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameBodyBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.layout_body;
      // findChildViewById searches only the root's children and their descendants, so the root
      // itself is never returned here, even if it carries the layout_body id.
      FrameLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      // The root cast to FrameLayout comes after the lookup, so a missing layout_body is reported
      // before any wrong root type.
      return new FrameBodyBinding((FrameLayout) rootView, layoutBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
