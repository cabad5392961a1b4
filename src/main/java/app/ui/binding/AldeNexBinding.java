/*
 * Holds direct references to the title bar and four menu option views of the
 * activity_driving_history layout, so callers can reach them without repeated lookups. Either
 * inflate creates the layout and hands its root to bind, or a caller passes an existing root
 * straight to bind. bind resolves all five required children before building the object, so an
 * instance it returns has every view present; otherwise it throws, naming the first absent id.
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

public final class AldeNexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final MenuOptionView menuDrivingDownload;

  /**
   * Holds the view whose id is menu_driving_history, not an id matching the field name.
   */
  @NonNull
  public final MenuOptionView menuAldeNex;

  @NonNull
  public final MenuOptionView menuDrivingPeriod;

  @NonNull
  public final MenuOptionView menuDrivingPurpose;

  public AldeNexBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleLayout customTitleLayout,
      @NonNull MenuOptionView menuDrivingDownload, @NonNull MenuOptionView menuAldeNex,
      @NonNull MenuOptionView menuDrivingPeriod, @NonNull MenuOptionView menuDrivingPurpose) {
    this.rootView = rootView;
    this.customTitleLayout = customTitleLayout;
    this.menuDrivingDownload = menuDrivingDownload;
    this.menuAldeNex = menuAldeNex;
    this.menuDrivingPeriod = menuDrivingPeriod;
    this.menuDrivingPurpose = menuDrivingPurpose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AldeNexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AldeNexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it uses parent only to build layout parameters. Attaching
    // is done by hand below, which needs a non-null parent whenever attachToParent is true, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_driving_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AldeNexBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming the view
    // that was missing, and the lookups after it are skipped.
    missingId: {
      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.menu_driving_download;
      MenuOptionView menuDrivingDownload = ViewBindings.findChildViewById(rootView, id);
      if (menuDrivingDownload == null) {
        break missingId;
      }

      id = R.id.menu_driving_history;
      MenuOptionView menuAldeNex = ViewBindings.findChildViewById(rootView, id);
      if (menuAldeNex == null) {
        break missingId;
      }

      id = R.id.menu_driving_period;
      MenuOptionView menuDrivingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (menuDrivingPeriod == null) {
        break missingId;
      }

      id = R.id.menu_driving_purpose;
      MenuOptionView menuDrivingPurpose = ViewBindings.findChildViewById(rootView, id);
      if (menuDrivingPurpose == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new AldeNexBinding((LinearLayout) rootView, customTitleLayout,
          menuDrivingDownload, menuAldeNex, menuDrivingPeriod, menuDrivingPurpose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
