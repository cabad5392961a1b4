/*
 * Inflates a layout whose root is a ConstraintLayout and gives typed access to the two TextViews
 * inside it. Both inflate overloads end in bind. bind looks up each child by ID and either passes
 * the root and children to the constructor or throws with the name of the first absent child.
 */
package app.ui.binding;

import io.norsafen.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CarInfoBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvCarNum;

  public CarInfoBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView tvCarInfo,
      @NonNull TextView tvCarNum) {
    this.rootView = rootView;
    this.tvCarInfo = tvCarInfo;
    this.tvCarNum = tvCarNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarInfoBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no container to turn into layout
    // params, and the caller must add getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarInfoBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root itself rather than the
    // parent. A non-null parent only supplies layout params here.
    View root = inflater.inflate(2131493073, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because this call is made on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarInfoBinding2 bind(@NonNull View rootView) {
    // Look up each required child; the first missing ID is reported.
    int id;
    missingId: {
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

      // The cast works only when the layout root really is a ConstraintLayout. Any other root type
      // throws ClassCastException here instead of the NullPointerException used for missing
      // children.
      return new CarInfoBinding2((ConstraintLayout) rootView, tvCarInfo, tvCarNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
