/*
 * Binds a screen whose LinearLayout root holds two text buttons and their row, a title bar, a name
 * input with its labels, a car image, map pieces, a menu option row and an address text. inflate
 * hands the inflated root to bind, which looks up fourteen ids in a fixed order and stops at the
 * first missing one. The view found under mapView is not stored directly; it is passed to
 * PlainViewBinding.bind, so callers reach that part through a binding object. Every field is final
 * and set once by the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;
import io.norsafen.view.MenuOptionView;

public final class CarLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final LinearLayout cvMainContainer;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final ImageView ivCarPhoto;

  @NonNull
  public final ImageView mapCenter;

  @NonNull
  public final LinearLayout mapLoadingLayout;

  /**
   * Holds a binding object for the view found at R.id.mapView, not that view itself.
   */
  @NonNull
  public final PlainViewBinding mapView;

  @NonNull
  public final MenuOptionView menuRenlaLixOnOff;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView txtName;

  public CarLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull LinearLayout buttonLayout,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull LinearLayout cvMainContainer,
      @NonNull TextInputEditText editName, @NonNull ImageView ivCarPhoto,
      @NonNull ImageView mapCenter, @NonNull LinearLayout mapLoadingLayout,
      @NonNull PlainViewBinding mapView, @NonNull MenuOptionView menuRenlaLixOnOff,
      @NonNull TextView tvAddress, @NonNull TextView tvNameTitle, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.buttonLayout = buttonLayout;
    this.customTitleLayout = customTitleLayout;
    this.cvMainContainer = cvMainContainer;
    this.editName = editName;
    this.ivCarPhoto = ivCarPhoto;
    this.mapCenter = mapCenter;
    this.mapLoadingLayout = mapLoadingLayout;
    this.mapView = mapView;
    this.menuRenlaLixOnOff = menuRenlaLixOnOff;
    this.tvAddress = tvAddress;
    this.tvNameTitle = tvNameTitle;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; false makes inflate return the layout's own top view,
    // which bind casts to LinearLayout.
    View root = inflater.inflate(2131492895, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, which is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarLocationBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // The first null lookup decides which id the error names; if both btn_right and tvAddress
      // are absent, only btn_right is reported.
      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.cvMainContainer;
      LinearLayout cvMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvMainContainer == null) {
        break missingId;
      }

      // The generic lookup result is cast to the declared type, so a view of another class under
      // edit_name throws ClassCastException instead of the missing-view error.
      id = R.id.edit_name;
      TextInputEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.ivCarPhoto;
      ImageView ivCarPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCarPhoto == null) {
        break missingId;
      }

      id = R.id.mapCenter;
      ImageView mapCenter = ViewBindings.findChildViewById(rootView, id);
      if (mapCenter == null) {
        break missingId;
      }

      id = R.id.map_loading_layout;
      LinearLayout mapLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLoadingLayout == null) {
        break missingId;
      }

      id = R.id.mapView;
      // Held as a plain View because it is only handed on to PlainViewBinding.bind.
      View mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }
      // Bound right after its own null check and before the remaining lookups; if a later id is
      // missing, this nested binding is dropped along with everything else.
      PlainViewBinding binding_mapView = PlainViewBinding.bind(mapView);

      id = R.id.menuRenlaLixOnOff;
      MenuOptionView menuRenlaLixOnOff = ViewBindings.findChildViewById(rootView, id);
      if (menuRenlaLixOnOff == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order, with binding_mapView in the mapView slot.
      return new CarLocationBinding((LinearLayout) rootView, btnLeft, btnRight, buttonLayout,
          customTitleLayout, cvMainContainer, editName, ivCarPhoto, mapCenter, mapLoadingLayout,
          binding_mapView, menuRenlaLixOnOff, tvAddress, tvNameTitle, txtName);
    }
    // id holds the first missing id; for example, if every lookup except txtName succeeded, the
    // message names txtName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
