/*
 * Binds a ConstraintLayout-rooted layout holding a CustomTitleLayout and a RecyclerView,
 * rclKeyReorder, and exposes the root a second time as main. inflate builds the tree, and bind
 * resolves the two children by id, throwing for the first missing one. main needs no lookup
 * because it is the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

public final class TitleRecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  /**
   * The same object as rootView, so changes made through main and through getRoot() affect one
   * view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rclKeyReorder;

  public TitleRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rclKeyReorder) {
    this.rootView = rootView;
    this.customTitleLayout = customTitleLayout;
    this.main = main;
    this.rclKeyReorder = rclKeyReorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params without the root being attached; attaching happens
    // afterwards, before bind runs.
    View root = inflater.inflate(2131492926, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      // The root view itself is the "main" layout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The main assignment above cannot fail on a missing id, so only customTitleLayout or
      // rclKeyReorder can be named by the exception.
      id = R.id.rclKeyReorder;
      RecyclerView rclKeyReorder = ViewBindings.findChildViewById(rootView, id);
      if (rclKeyReorder == null) {
        break missingId;
      }

      return new TitleRecyclerBinding((ConstraintLayout) rootView, customTitleLayout, main,
          rclKeyReorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
