/*
 * Wraps the select_guest_list_pager layout, whose root must be a SelectGuestListPagerView, holding
 * it with the ll_empty LinearLayout and the RecyclerViewWithEmptyView found beneath it. inflate
 * builds the tree and defers to bind, which returns the wrapper or throws if either child is
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.activity.share.SelectGuestListPagerView;
import io.norsafen.view.RecyclerViewWithEmptyView;

public final class GuestListPagerBinding implements ViewBinding {
  @NonNull
  public final SelectGuestListPagerView rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerViewWithEmptyView recyclerView;

  public GuestListPagerBinding(@NonNull SelectGuestListPagerView rootView,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerViewWithEmptyView recyclerView) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SelectGuestListPagerView getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestListPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestListPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root its layout params while the inflater attaches nothing;
    // attaching is the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.select_guest_list_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestListPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If ll_empty is missing, recyclerView is not searched and the message names ll_empty.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerViewWithEmptyView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root of any class other than SelectGuestListPagerView throws ClassCastException here,
      // even when both children were found.
      return new GuestListPagerBinding((SelectGuestListPagerView) rootView, llEmpty, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
