/*
 * Gives typed access to nine required children of a layout whose root is a ConstraintLayout: four
 * text views, two image views, a MaskImageView, a NonSwipeAbleSwitch and a plain View. bind checks
 * each child by id before building the binding, so every binding it returns has all fields
 * non-null. inflate only creates the tree, optionally attaches it, and then defers to bind.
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
import io.norsafen.view.MaskImageView;
import io.norsafen.view.NonSwipeAbleSwitch;

public final class SettingItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so bind accepts only a root of that class, and getRoot returns it
   * without a cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view class under bottom_line satisfies bind, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final MaskImageView ivThumb;

  @NonNull
  public final NonSwipeAbleSwitch switchView;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubContent;

  /**
   * Fields are stored as given with no checks, so only bind guarantees that they are non-null and
   * match the layout.
   */
  public SettingItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView ivArrow, @NonNull ImageView ivRemove, @NonNull MaskImageView ivThumb,
      @NonNull NonSwipeAbleSwitch switchView, @NonNull TextView tvArrow,
      @NonNull TextView tvContent, @NonNull TextView tvDescription, @NonNull TextView tvSubContent) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivArrow = ivArrow;
    this.ivRemove = ivRemove;
    this.ivThumb = ivThumb;
    this.switchView = switchView;
    this.tvArrow = tvArrow;
    this.tvContent = tvContent;
    this.tvDescription = tvDescription;
    this.tvSubContent = tvSubContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against a container
    // and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the inflated root. The parent only shapes
    // layout parameters unless attachToParent asks for addView, in which case parent must be
    // non-null.
    View root = inflater.inflate(2131493115, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      // A view under iv_thumb that is not a MaskImageView or a subclass of it throws
      // ClassCastException at this assignment rather than counting as missing.
      MaskImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.switch_view;
      // The same applies here: switch_view must be a NonSwipeAbleSwitch or a subclass of it, or
      // this assignment throws.
      NonSwipeAbleSwitch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_sub_content;
      TextView tvSubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even though every child lookup
      // succeeded.
      return new SettingItemBinding((ConstraintLayout) rootView, bottomLine, ivArrow, ivRemove,
          ivThumb, switchView, tvArrow, tvContent, tvDescription, tvSubContent);
    }
    // Only the first gap is reported. If iv_remove and tv_content are both missing, the message
    // names iv_remove, in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
