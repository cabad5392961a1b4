/*
 * Gives typed, final references to the views of the version_info_screen layout under a
 * LinearLayout root: three MenuOptionView entries, a title layout, two version text views and
 * three title text views. Both inflate overloads inflate the layout and pass its root to bind,
 * which resolves nine ids in the same order as the constructor's parameters. The binding is built
 * only when every id resolves; otherwise a NullPointerException names the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;
import io.norsafen.view.MenuOptionView;

public final class VersionInfoScreenBinding implements ViewBinding {
  /**
   * The object getRoot returns; bind obtains it by casting its argument to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MenuOptionView btnInfoBle;

  @NonNull
  public final MenuOptionView btnInfoBp;

  @NonNull
  public final MenuOptionView btnInfoFbp;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final TextView infoBleVersion;

  @NonNull
  public final TextView infoBpVersion;

  @NonNull
  public final TextView txtInfoBleTitle;

  @NonNull
  public final TextView txtInfoBpTitle;

  @NonNull
  public final TextView txtInfoFbpTitle;

  /**
   * Arguments are stored without checks, and the NonNull annotations are not enforced at runtime,
   * so only views that came through bind are guaranteed non-null.
   */
  public VersionInfoScreenBinding(@NonNull LinearLayout rootView,
      @NonNull MenuOptionView btnInfoBle, @NonNull MenuOptionView btnInfoBp,
      @NonNull MenuOptionView btnInfoFbp, @NonNull CustomTitleLayout customTitleLayout,
      @NonNull TextView infoBleVersion, @NonNull TextView infoBpVersion,
      @NonNull TextView txtInfoBleTitle, @NonNull TextView txtInfoBpTitle,
      @NonNull TextView txtInfoFbpTitle) {
    this.rootView = rootView;
    this.btnInfoBle = btnInfoBle;
    this.btnInfoBp = btnInfoBp;
    this.btnInfoFbp = btnInfoFbp;
    this.customTitleLayout = customTitleLayout;
    this.infoBleVersion = infoBleVersion;
    this.infoBpVersion = infoBpVersion;
    this.txtInfoBleTitle = txtInfoBleTitle;
    this.txtInfoBpTitle = txtInfoBpTitle;
    this.txtInfoFbpTitle = txtInfoFbpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionInfoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachment off, so the returned root is detached
    // and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root for bind; when attachToParent
    // is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.version_info_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionInfoScreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnInfoBle;
      // The assignment casts the lookup result to MenuOptionView, so a view with this id of
      // another type throws ClassCastException rather than reaching the null check.
      MenuOptionView btnInfoBle = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoBle == null) {
        break missingId;
      }

      id = R.id.btnInfoBp;
      MenuOptionView btnInfoBp = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoBp == null) {
        break missingId;
      }

      id = R.id.btnInfoFbp;
      MenuOptionView btnInfoFbp = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoFbp == null) {
        break missingId;
      }

      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.infoBleVersion;
      TextView infoBleVersion = ViewBindings.findChildViewById(rootView, id);
      if (infoBleVersion == null) {
        break missingId;
      }

      id = R.id.infoBpVersion;
      TextView infoBpVersion = ViewBindings.findChildViewById(rootView, id);
      if (infoBpVersion == null) {
        break missingId;
      }

      id = R.id.txtInfoBleTitle;
      TextView txtInfoBleTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoBleTitle == null) {
        break missingId;
      }

      id = R.id.txtInfoBpTitle;
      TextView txtInfoBpTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoBpTitle == null) {
        break missingId;
      }

      id = R.id.txtInfoFbpTitle;
      TextView txtInfoFbpTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoFbpTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new VersionInfoScreenBinding((LinearLayout) rootView, btnInfoBle, btnInfoBp,
          btnInfoFbp, customTitleLayout, infoBleVersion, infoBpVersion, txtInfoBleTitle,
          txtInfoBpTitle, txtInfoFbpTitle);
    }
    // If btnInfoFbp and txtInfoFbpTitle are both absent, lookups stop at btnInfoFbp, third in
    // order, and only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
