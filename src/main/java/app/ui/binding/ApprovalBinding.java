/*
 * Binds the approval layout's views to typed fields. inflate builds the tree and passes its
 * LinearLayout root to bind, which finds each required child by id and hands them all to the
 * constructor. The view under map_view is not kept as a plain view: it is wrapped in its own
 * PlainViewBinding, so the mapView field is a nested binding. A missing child aborts binding with
 * a NullPointerException naming its resource.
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

public final class ApprovalBinding implements ViewBinding {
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
   * Holds the nested binding made from the view with id map_view, not that view itself.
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
   * Stores references as given without null checks; bind is the path that ensures each one was
   * found.
   */
  public ApprovalBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflation itself never attaches, so bind
   * always receives the layout's root.
   */
  @NonNull
  public static ApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in field order and fails on the first one not found. The root must be a
   * LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static ApprovalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btnLeft;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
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

      id = R.id.ivCarPhoto;
      ImageView ivCarPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCarPhoto == null) {
        break missingId;
      }

      id = R.id.map_view;
      // Looked up as a plain View because only PlainViewBinding.bind consumes it.
      View mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }
      // Wrapping runs only after map_view was found and before the remaining lookups. The local is
      // named binding_mapView to keep it apart from the raw view found just above.
      PlainViewBinding binding_mapView = PlainViewBinding.bind(mapView);

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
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

      // Passes the nested binding, not the raw map_view, in the mapView position.
      return new ApprovalBinding((LinearLayout) rootView, btnLeft, btnRight, customTitleLayout,
          cvMainContainer, ivCarPhoto, binding_mapView, tvAddress, tvCarName, tvCarNum, tvDate);
    }
    // getResourceName gives the missing id in its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
