/*
 * Gives typed access to seven required child views of one layout whose root is a LinearLayout, so
 * callers use final fields instead of repeated lookups. Either inflate overload builds the view
 * tree and passes its root to bind. bind resolves each child by id in a fixed order, then either
 * constructs the binding or throws a NullPointerException naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

public final class FamilyFriendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout btnFamily;

  @NonNull
  public final ConstraintLayout btnFriend;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final ImageView imgFamily;

  @NonNull
  public final ImageView imgFriend;

  @NonNull
  public final TextView txtFamily;

  @NonNull
  public final TextView txtFriend;

  public FamilyFriendBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnFamily, @NonNull ConstraintLayout btnFriend,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull ImageView imgFamily,
      @NonNull ImageView imgFriend, @NonNull TextView txtFamily, @NonNull TextView txtFriend) {
    this.rootView = rootView;
    this.btnFamily = btnFamily;
    this.btnFriend = btnFriend;
    this.customTitleLayout = customTitleLayout;
    this.imgFamily = imgFamily;
    this.imgFriend = imgFriend;
    this.txtFamily = txtFamily;
    this.txtFriend = txtFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container against which to resolve the root's layout_
    // attributes, so those are dropped; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attachment stays
    // false here and is done by addView below, so inflate returns the inflated root rather than
    // the parent, and bind receives that root. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(2131492945, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyFriendBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.btn_family;
      // findChildViewById takes its return type from this assignment, so a view under btn_family
      // that is not a ConstraintLayout throws ClassCastException here instead of counting as
      // missing.
      ConstraintLayout btnFamily = ViewBindings.findChildViewById(rootView, id);
      if (btnFamily == null) {
        break missingId;
      }

      id = R.id.btn_friend;
      ConstraintLayout btnFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnFriend == null) {
        break missingId;
      }

      id = R.id.custom_title_layout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.img_family;
      ImageView imgFamily = ViewBindings.findChildViewById(rootView, id);
      if (imgFamily == null) {
        break missingId;
      }

      id = R.id.img_friend;
      ImageView imgFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgFriend == null) {
        break missingId;
      }

      id = R.id.txt_family;
      TextView txtFamily = ViewBindings.findChildViewById(rootView, id);
      if (txtFamily == null) {
        break missingId;
      }

      id = R.id.txt_friend;
      TextView txtFriend = ViewBindings.findChildViewById(rootView, id);
      if (txtFriend == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be a LinearLayout, matching the rootView
      // field and the return type of getRoot.
      return new FamilyFriendBinding((LinearLayout) rootView, btnFamily, btnFriend,
          customTitleLayout, imgFamily, imgFriend, txtFamily, txtFriend);
    }
    // Reached only through a break, with id holding the first lookup that returned null in the
    // order above; for example, if both image views are absent, img_family is named and later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
