/*
 * Gives typed access to a LinearLayout root holding a title layout and one MenuOptionView,
 * mvSafeMode. Inflation always ends in bind, which looks up the title then mvSafeMode by id and
 * throws naming the first missing one, so bind never yields a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.view.CustomTitleLayout;
import io.norsafen.view.MenuOptionView;

public final class SafeModeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final MenuOptionView mvSafeMode;

  public SafeModeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull MenuOptionView mvSafeMode) {
    this.rootView = rootView;
    this.customTitleLayout = customTitleLayout;
    this.mvSafeMode = mvSafeMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, attaching is left to addView below; bind then runs on the
    // root whether or not it was attached.
    View root = inflater.inflate(2131492985, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafeModeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = 2131296642;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = 2131297158;
      MenuOptionView mvSafeMode = ViewBindings.findChildViewById(rootView, id);
      if (mvSafeMode == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after both lookups, so a wrong root type gives
      // ClassCastException.
      return new SafeModeBinding((LinearLayout) rootView, customTitleLayout, mvSafeMode);
    }
    // At this point id is the value assigned before the failed lookup, so a missing mvSafeMode is
    // reported by its own resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
