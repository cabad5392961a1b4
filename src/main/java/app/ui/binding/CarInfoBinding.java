/*
 * Gives typed access to the views of one car-details screen so callers need no repeated id
 * lookups. Either inflate overload turns the layout resource into a view tree and passes its root
 * to bind, which finds each of the ten required children by id and builds the instance. bind can
 * also be called on its own for a tree inflated elsewhere. The fields are set once in the
 * constructor and never change, and getRoot returns the LinearLayout at the top of the tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

public final class CarInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ConstraintLayout carInfo;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtCarInfo;

  @NonNull
  public final TextView txtCarNumber;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTime;

  /**
   * Only stores the views it is given and checks nothing, so building through bind is what ties
   * every reference to the same view tree.
   */
  public CarInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnShare,
      @NonNull ConstraintLayout carInfo, @NonNull CustomTitleLayout customTitleLayout,
      @NonNull ImageView imgImage, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtCarInfo, @NonNull TextView txtCarNumber, @NonNull TextView txtDate,
      @NonNull TextView txtDescription, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.carInfo = carInfo;
    this.customTitleLayout = customTitleLayout;
    this.imgImage = imgImage;
    this.recyclerView = recyclerView;
    this.txtCarInfo = txtCarInfo;
    this.txtCarNumber = txtCarNumber;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes the layout parameters.
    // Attaching happens separately through addView, so bind always gets the layout root rather
    // than the parent.
    View root = inflater.inflate(2131492975, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup it still names the view
    // that was missing.
    int id;
    // Any null lookup breaks out of this labeled block to the error path. If both txt_date and
    // txt_time are missing, txt_date is reported because it is checked first.
    missingId: {
      id = R.id.btn_share;
      // The result is assigned to the declared type, so a view with this id but a different class
      // fails with ClassCastException instead of null.
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.car_info;
      ConstraintLayout carInfo = ViewBindings.findChildViewById(rootView, id);
      if (carInfo == null) {
        break missingId;
      }

      id = R.id.custom_title_layout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.imgImage;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_car_info;
      TextView txtCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtCarInfo == null) {
        break missingId;
      }

      id = R.id.txt_car_number;
      TextView txtCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCarNumber == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CarInfoBinding((LinearLayout) rootView, btnShare, carInfo, customTitleLayout,
          imgImage, recyclerView, txtCarInfo, txtCarNumber, txtDate, txtDescription, txtTime);
    }
    // Turns the numeric id into its resource name, so the message names the absent view rather
    // than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
