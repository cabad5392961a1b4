/*
 * Binds a detail screen by holding its LinearLayout root and eleven child views as final fields,
 * so callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * passes the root to bind. bind finds each child by id in a fixed order and builds the instance
 * only when every lookup succeeds. The first id that cannot be found is turned into its resource
 * name and thrown in a NullPointerException, so a layout that drops or renames an id fails at bind
 * time rather than later. The map section is held as its own nested binding rather than as a raw
 * view.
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

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

public final class CarDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final LinearLayout cvMainContainer;

  @NonNull
  public final ImageView ivCarPhoto;

  @NonNull
  public final PlainViewBinding mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  /**
   * Stores the references as given, with no checks of its own; bind calls it only after every
   * lookup has returned non-null.
   */
  public CarDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull CustomTitleLayout customTitleLayout,
      @NonNull LinearLayout cvMainContainer, @NonNull ImageView ivCarPhoto,
      @NonNull PlainViewBinding mapView, @NonNull TextView tvAddress, @NonNull TextView tvCarInfo,
      @NonNull TextView tvCarNum, @NonNull TextView tvDate, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.customTitleLayout = customTitleLayout;
    this.cvMainContainer = cvMainContainer;
    this.ivCarPhoto = ivCarPhoto;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvCarInfo = tvCarInfo;
    this.tvCarNum = tvCarNum;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent, when given, only supplies layout params.
    // Attaching is done separately below so that bind still receives the inflated root; with true,
    // inflate would return the parent instead.
    View root = inflater.inflate(2131492992, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it, with id
    // still holding the id that failed; the only normal exit is the return inside.
    missingId: {
      id = R.id.btn_left;
      // findChildViewById is generic, so a view with this id but a different class passes the null
      // check and fails with ClassCastException at the assignment instead of producing the
      // missing-view message.
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.cv_main_container;
      LinearLayout cvMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvMainContainer == null) {
        break missingId;
      }

      id = R.id.ivCarPhoto;
      ImageView ivCarPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCarPhoto == null) {
        break missingId;
      }

      id = R.id.mapView;
      // Taken as a plain View because it is handed to PlainViewBinding.bind, and the field holds
      // that call's result; anything that call throws propagates out of this method.
      View mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }
      PlainViewBinding mapView_ = PlainViewBinding.bind(mapView);

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCarInfo;
      TextView tvCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarInfo == null) {
        break missingId;
      }

      id = R.id.tvCarNum;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all child lookups have already succeeded.
      return new CarDetailBinding((LinearLayout) rootView, btnLeft, btnRight, customTitleLayout,
          cvMainContainer, ivCarPhoto, mapView_, tvAddress, tvCarInfo, tvCarNum, tvDate,
          tvDescription);
    }
    // Reached only through a break, so id is the first missing view in lookup order; if both
    // tvCarNum and tvDate are absent, only tvCarNum is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
