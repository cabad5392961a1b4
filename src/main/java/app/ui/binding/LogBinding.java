/*
 * Wraps a layout whose LinearLayout root holds a CustomTitleLayout, a ScrollView and an
 * AppCompatTextView, giving each a typed final reference. inflate builds the tree and calls bind.
 * bind resolves the three children by id in that order and throws a NullPointerException naming
 * the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

public final class LogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView txtLog;

  public LogBinding(@NonNull LinearLayout rootView, @NonNull CustomTitleLayout customTitleLayout,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView txtLog) {
    this.rootView = rootView;
    this.customTitleLayout = customTitleLayout;
    this.scrollView = scrollView;
    this.txtLog = txtLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, reaches bind. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(2131492892, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.custom_title_layout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_log;
      // A view under txt_log whose class is not AppCompatTextView or a subclass of it fails the
      // cast at this assignment instead of being reported as missing.
      AppCompatTextView txtLog = ViewBindings.findChildViewById(rootView, id);
      if (txtLog == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all three lookups have
      // succeeded.
      return new LogBinding((LinearLayout) rootView, customTitleLayout, scrollView, txtLog);
    }
    // id still holds the lookup that failed; for example, it is scroll_view when the title view
    // was found but the scroll view was not, and txt_log is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
