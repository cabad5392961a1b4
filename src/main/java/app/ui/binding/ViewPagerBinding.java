/*
 * Inflates a layout with a LinearLayout root and exposes its title view, a description TextView
 * and a NonSwipeAbleViewPager. Both inflate overloads hand the root to bind, which checks the
 * three children in order. It throws a NullPointerException for the first id not found and
 * otherwise passes all views to the constructor. The holder only keeps references; it sets up no
 * pager adapter or text.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;
import io.norsafen.view.NonSwipeAbleViewPager;

public final class ViewPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final NonSwipeAbleViewPager viewPager;

  public ViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull TextView txtDesc,
      @NonNull NonSwipeAbleViewPager viewPager) {
    this.rootView = rootView;
    this.customTitleLayout = customTitleLayout;
    this.txtDesc = txtDesc;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root, not parent, which bind needs for
    // its LinearLayout cast; attaching is done below, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(2131492943, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      // Checked last, so this id appears in the message only when the title view and txtDesc were
      // both found; a view with this id of another class throws ClassCastException instead.
      id = R.id.viewPager;
      NonSwipeAbleViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException at this point.
      return new ViewPagerBinding((LinearLayout) rootView, customTitleLayout, txtDesc, viewPager);
    }
    // getResourceName gives the package:type/entry form of the failing id, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
