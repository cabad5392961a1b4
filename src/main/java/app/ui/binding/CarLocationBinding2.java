/*
 * Binds one inflated layout whose root is a LinearLayout and keeps typed references to its ten
 * required children. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up each child by id and wraps the view at the mapView id through PlainViewBinding.bind. It
 * then passes everything to the constructor, so an instance exists only if every lookup succeeded.
 * A failed lookup ends bind with a NullPointerException naming the resource of the first id not
 * found.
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

import io.norsafen.view.CustomTitleLayout;

public final class CarLocationBinding2 implements ViewBinding {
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

  /**
   * Holds the object returned by PlainViewBinding.bind for the child at this id, not the child
   * view itself.
   */
  @NonNull
  public final PlainViewBinding mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvDate;

  /**
   * Stores the references as given; the fields are final, so an instance points at the same view
   * tree for its whole life.
   */
  public CarLocationBinding2(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull CustomTitleLayout customTitleLayout,
      @NonNull LinearLayout cvMainContainer, @NonNull ImageView ivCarPhoto,
      @NonNull PlainViewBinding mapView, @NonNull TextView tvAddress, @NonNull TextView tvCarName,
      @NonNull TextView tvCarNum, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.customTitleLayout = customTitleLayout;
    this.cvMainContainer = cvMainContainer;
    this.ivCarPhoto = ivCarPhoto;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvCarName = tvCarName;
    this.tvCarNum = tvCarNum;
    this.tvDate = tvDate;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarLocationBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarLocationBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is what bind needs. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(2131492913, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarLocationBinding2 bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = 2131296500;
      // The result type is inferred from the variable, so a view of an unrelated class at this id
      // fails with ClassCastException, not the missing-view error.
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = 2131296531;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = 2131296642;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = 2131296645;
      LinearLayout cvMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvMainContainer == null) {
        break missingId;
      }

      id = 2131296885;
      ImageView ivCarPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCarPhoto == null) {
        break missingId;
      }

      id = 2131296996;
      // Kept as a plain View because only PlainViewBinding.bind consumes it.
      View mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }
      PlainViewBinding mapViewBinding = PlainViewBinding.bind(mapView);

      id = 2131297484;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = 2131297497;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = 2131297498;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = 2131297505;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root throws ClassCastException here, after all
      // children were found.
      return new CarLocationBinding2((LinearLayout) rootView, btnLeft, btnRight, customTitleLayout,
          cvMainContainer, ivCarPhoto, mapViewBinding, tvAddress, tvCarName, tvCarNum, tvDate);
    }
    // Reached only through a break, so id holds the failed lookup's value. For example, a null
    // btnRight leaves the btnRight id to be named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
