/*
 * Gives typed access to the views of the activity_intro layout: a ViewPager with a TabLayout, two
 * TextViews, an ImageView and a FrameLayout, under a ConstraintLayout root. inflate builds the
 * tree from the layout resource and hands its root to bind, which checks for all six children by
 * ID before constructing the instance, so a binding returned by bind or inflate never holds a null
 * field. A missing child ends in a NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.norsafen.R;

public final class IntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnNext;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TabLayout tabLayoutIntro;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final ViewPager viewPagerIntro;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees they all
   * come from one inflated tree.
   */
  public IntroBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnNext,
      @NonNull TextView btnSkip, @NonNull ImageView ivNext, @NonNull TabLayout tabLayoutIntro,
      @NonNull TextView tvStart, @NonNull ViewPager viewPagerIntro) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.ivNext = ivNext;
    this.tabLayoutIntro = tabLayoutIntro;
    this.tvStart = tvStart;
    this.viewPagerIntro = viewPagerIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to that parent;
    // addView below attaches it only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: any failed lookup breaks to the throw with id still
    // set to the ID just tried, such as tab_layout_intro if that lookup returns null after the
    // first three succeed.
    missingId: {
      id = R.id.btn_next;
      FrameLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tab_layout_intro;
      TabLayout tabLayoutIntro = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutIntro == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.view_pager_intro;
      ViewPager viewPagerIntro = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIntro == null) {
        break missingId;
      }

      // The cast requires the inflated top-level view to be a ConstraintLayout; otherwise it
      // throws ClassCastException.
      return new IntroBinding((ConstraintLayout) rootView, btnNext, btnSkip, ivNext, tabLayoutIntro,
          tvStart, viewPagerIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
