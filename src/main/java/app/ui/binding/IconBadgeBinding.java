/*
 * Holds typed references to the child views of a ConstraintLayout-rooted layout, so callers reach
 * imgIcon, ivBadge and tvNon without looking them up themselves. inflate builds the view tree from
 * a layout resource and hands its root to bind. bind looks up each child by id in a fixed order
 * and either returns a binding or throws, naming the first id it could not find. Fields are final
 * and set once in the constructor, so a binding always reflects the tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;

public final class IconBadgeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView tvNon;

  public IconBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon,
      @NonNull ImageView ivBadge, @NonNull TextView tvNon) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.ivBadge = ivBadge;
    this.tvNon = tvNon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a given parent still
    // supplies its layout params; attaching happens through addView below.
    View root = inflater.inflate(2131493063, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconBadgeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it is the missing one: if imgIcon is
    // found but ivBadge is null, the message names ivBadge.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.tvNon;
      TextView tvNon = ViewBindings.findChildViewById(rootView, id);
      if (tvNon == null) {
        break missingId;
      }

      return new IconBadgeBinding((ConstraintLayout) rootView, imgIcon, ivBadge, tvNon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
