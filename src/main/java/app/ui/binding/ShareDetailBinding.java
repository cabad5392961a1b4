/*
 * Binds the share_detail layout, a LinearLayout root, to nine children: a btn_confirm TextView, a
 * CustomTitleLayout, a nested LinearLayout with id layout_favorite and six more TextViews. inflate
 * creates the view tree and hands it to bind. bind resolves each id in field-name order and builds
 * the object only when all nine are found. The fields are public and final, so callers read the
 * views directly and can't swap them after construction.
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

public final class ShareDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  /**
   * Although this container is a LinearLayout, txt_favorite_no and txt_favorite_yes are found by
   * searching from the root, not from this view, so they resolve wherever they sit below the root.
   */
  @NonNull
  public final LinearLayout layoutFavorite;

  @NonNull
  public final TextView txtCarInfo;

  @NonNull
  public final TextView txtCarNum;

  @NonNull
  public final TextView txtFavoriteNo;

  @NonNull
  public final TextView txtFavoriteYes;

  @NonNull
  public final TextView txtGuestName;

  @NonNull
  public final TextView txtShareType;

  public ShareDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull LinearLayout layoutFavorite,
      @NonNull TextView txtCarInfo, @NonNull TextView txtCarNum, @NonNull TextView txtFavoriteNo,
      @NonNull TextView txtFavoriteYes, @NonNull TextView txtGuestName,
      @NonNull TextView txtShareType) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.customTitleLayout = customTitleLayout;
    this.layoutFavorite = layoutFavorite;
    this.txtCarInfo = txtCarInfo;
    this.txtCarNum = txtCarNum;
    this.txtFavoriteNo = txtFavoriteNo;
    this.txtFavoriteYes = txtFavoriteYes;
    this.txtGuestName = txtGuestName;
    this.txtShareType = txtShareType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout attributes apply only once the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards keeps the returned view equal to the
    // layout root in both cases; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.share_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.custom_title_layout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.layout_favorite;
      LinearLayout layoutFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorite == null) {
        break missingId;
      }

      id = R.id.txt_car_info;
      TextView txtCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtCarInfo == null) {
        break missingId;
      }

      id = R.id.txt_car_num;
      TextView txtCarNum = ViewBindings.findChildViewById(rootView, id);
      if (txtCarNum == null) {
        break missingId;
      }

      id = R.id.txt_favorite_no;
      TextView txtFavoriteNo = ViewBindings.findChildViewById(rootView, id);
      if (txtFavoriteNo == null) {
        break missingId;
      }

      id = R.id.txt_favorite_yes;
      TextView txtFavoriteYes = ViewBindings.findChildViewById(rootView, id);
      if (txtFavoriteYes == null) {
        break missingId;
      }

      id = R.id.txt_guest_name;
      TextView txtGuestName = ViewBindings.findChildViewById(rootView, id);
      if (txtGuestName == null) {
        break missingId;
      }

      id = R.id.txt_share_type;
      TextView txtShareType = ViewBindings.findChildViewById(rootView, id);
      if (txtShareType == null) {
        break missingId;
      }

      // All nine references come from the same search under one root, so they always belong to the
      // same view tree.
      return new ShareDetailBinding((LinearLayout) rootView, btnConfirm, customTitleLayout,
          layoutFavorite, txtCarInfo, txtCarNum, txtFavoriteNo, txtFavoriteYes, txtGuestName,
          txtShareType);
    }
    // Example: with txt_car_num absent, bind stops after btn_confirm, custom_title_layout,
    // layout_favorite and txt_car_info were found, and the message names id/txt_car_num; later ids
    // such as txt_guest_name are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
