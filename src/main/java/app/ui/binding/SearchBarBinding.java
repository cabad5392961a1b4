/*
 * Binds the search_bar layout, a ConstraintLayout root, to six children: an AutoUnFocusEditText, a
 * CheckableImageView, two ImageViews and two TextViews. inflate produces the tree and passes it to
 * bind. bind looks up the children in the order edit_search, iv_check_end, iv_end, iv_start,
 * tv_end, tv_title. Every child must exist; the first absent id stops bind with a
 * NullPointerException, so a caller gets either all six references or none.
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
import io.norsafen.view.AutoUnFocusEditText;
import io.norsafen.view.CheckableImageView;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AutoUnFocusEditText editSearch;

  @NonNull
  public final CheckableImageView ivCheckEnd;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvTitle;

  public SearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoUnFocusEditText editSearch, @NonNull CheckableImageView ivCheckEnd,
      @NonNull ImageView ivEnd, @NonNull ImageView ivStart, @NonNull TextView tvEnd,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivCheckEnd = ivCheckEnd;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.tvEnd = tvEnd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is always the layout root; it is added to parent
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first missing view.
    int id;
    // The labelled block lets any failed lookup jump past the return straight to the error code
    // below, carrying the last id that was assigned.
    missingId: {
      id = R.id.edit_search;
      AutoUnFocusEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_check_end;
      // Typed as CheckableImageView, unlike the two plain ImageView fields; a view with this id of
      // another class makes the assignment throw ClassCastException.
      CheckableImageView ivCheckEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckEnd == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed; a different root
      // type throws ClassCastException here.
      return new SearchBarBinding((ConstraintLayout) rootView, editSearch, ivCheckEnd, ivEnd,
          ivStart, tvEnd, tvTitle);
    }
    // Example: if iv_end is missing, edit_search and iv_check_end were already found, id holds
    // R.id.iv_end, and the message ends in ":id/iv_end".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
