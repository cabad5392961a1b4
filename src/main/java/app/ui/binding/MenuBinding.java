package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;
import io.norsafen.view.MenuOptionView;

/**
 * Typed references to the menu layout's title bar and its two MenuOptionView entries.
 */
public final class MenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MenuOptionView btnRenlaLix;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final MenuOptionView menuLockScreen;

  /**
   * Parameter order differs from field order: customTitleLayout comes before btnRenlaLix.
   * Swapping the two MenuOptionView-typed arguments would still compile, so callers must keep this
   * order.
   */
  public MenuBinding(@NonNull LinearLayout rootView, @NonNull CustomTitleLayout customTitleLayout,
      @NonNull MenuOptionView btnRenlaLix, @NonNull MenuOptionView menuLockScreen) {
    this.rootView = rootView;
    this.btnRenlaLix = btnRenlaLix;
    this.customTitleLayout = customTitleLayout;
    this.menuLockScreen = menuLockScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it directly.
   */
  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order btnRenlaLix, customTitleLayout, menuLockScreen. The first missing id
   * is reported.
   */
  @NonNull
  public static MenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnRenlaLix;
      MenuOptionView btnRenlaLix = ViewBindings.findChildViewById(rootView, id);
      if (btnRenlaLix == null) {
        break missingId;
      }

      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.menuLockScreen;
      MenuOptionView menuLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (menuLockScreen == null) {
        break missingId;
      }

      // The arguments are passed in constructor order, with the title before btnRenlaLix. The
      // root must be a LinearLayout for the cast to succeed.
      return new MenuBinding((LinearLayout) rootView, customTitleLayout, btnRenlaLix,
          menuLockScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
