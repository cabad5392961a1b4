/*
 * Exposes the settings_menu layout as typed fields: a LinearLayout root containing a
 * CustomTitleLayout, two LinearLayout containers and six MenuOptionView entries. inflate creates
 * the layout and passes its root to bind, which resolves all nine children by id in a fixed order
 * and returns a binding only when each one is present. The first id that resolves to null stops
 * the lookups and is reported by resource name in a NullPointerException.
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

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;
import io.norsafen.view.MenuOptionView;

public final class SettingsMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  /**
   * Both layout fields are typed LinearLayout, so their ids must be on LinearLayout views in the
   * layout; otherwise bind fails with ClassCastException when assigning them.
   */
  @NonNull
  public final LinearLayout layoutAchakeyUpdate;

  @NonNull
  public final LinearLayout layoutBelrolixUpdate;

  @NonNull
  public final MenuOptionView menuAchakey;

  @NonNull
  public final MenuOptionView menuInfoBle;

  @NonNull
  public final MenuOptionView menuInfoBp;

  @NonNull
  public final MenuOptionView menuInfoBpFile;

  @NonNull
  public final MenuOptionView menuInfoFbp;

  /**
   * menuBelrolix is declared after the menu_info fields, and the constructor and bind keep it in
   * that same last place.
   */
  @NonNull
  public final MenuOptionView menuBelrolix;

  /**
   * The parameters are positional and six share the MenuOptionView type. The argument order in
   * bind must match this list exactly, or menus get swapped without any error.
   */
  public SettingsMenuBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull LinearLayout layoutAchakeyUpdate,
      @NonNull LinearLayout layoutBelrolixUpdate, @NonNull MenuOptionView menuAchakey,
      @NonNull MenuOptionView menuInfoBle, @NonNull MenuOptionView menuInfoBp,
      @NonNull MenuOptionView menuInfoBpFile, @NonNull MenuOptionView menuInfoFbp,
      @NonNull MenuOptionView menuBelrolix) {
    this.rootView = rootView;
    this.customTitleLayout = customTitleLayout;
    this.layoutAchakeyUpdate = layoutAchakeyUpdate;
    this.layoutBelrolixUpdate = layoutBelrolixUpdate;
    this.menuAchakey = menuAchakey;
    this.menuInfoBle = menuInfoBle;
    this.menuInfoBp = menuInfoBp;
    this.menuInfoBpFile = menuInfoBpFile;
    this.menuInfoFbp = menuInfoFbp;
    this.menuBelrolix = menuBelrolix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflated root, not parent, is returned and bound. addView
    // then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_title_layout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.layout_achakey_update;
      LinearLayout layoutAchakeyUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutAchakeyUpdate == null) {
        break missingId;
      }

      id = R.id.layout_belrolix_update;
      LinearLayout layoutBelrolixUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutBelrolixUpdate == null) {
        break missingId;
      }

      id = R.id.menu_achakey;
      MenuOptionView menuAchakey = ViewBindings.findChildViewById(rootView, id);
      if (menuAchakey == null) {
        break missingId;
      }

      id = R.id.menu_info_ble;
      MenuOptionView menuInfoBle = ViewBindings.findChildViewById(rootView, id);
      if (menuInfoBle == null) {
        break missingId;
      }

      id = R.id.menu_info_bp;
      MenuOptionView menuInfoBp = ViewBindings.findChildViewById(rootView, id);
      if (menuInfoBp == null) {
        break missingId;
      }

      id = R.id.menu_info_bp_file;
      MenuOptionView menuInfoBpFile = ViewBindings.findChildViewById(rootView, id);
      if (menuInfoBpFile == null) {
        break missingId;
      }

      id = R.id.menu_info_fbp;
      MenuOptionView menuInfoFbp = ViewBindings.findChildViewById(rootView, id);
      if (menuInfoFbp == null) {
        break missingId;
      }

      // The lookups do not follow pure alphabetical order here: menu_belrolix comes after the
      // menu_info ids. So if menu_belrolix and menu_info_fbp are both absent, menu_info_fbp is the
      // one reported.
      id = R.id.menu_belrolix;
      MenuOptionView menuBelrolix = ViewBindings.findChildViewById(rootView, id);
      if (menuBelrolix == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast needs the root to be a LinearLayout.
      return new SettingsMenuBinding((LinearLayout) rootView, customTitleLayout,
          layoutAchakeyUpdate, layoutBelrolixUpdate, menuAchakey, menuInfoBle, menuInfoBp,
          menuInfoBpFile, menuInfoFbp, menuBelrolix);
    }
    // id still holds the last id tried, which is the missing one, so the message names it, for
    // example package:id/menu_info_bp_file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
