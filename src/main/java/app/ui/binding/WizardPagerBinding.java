/*
 * Binds a LinearLayout-rooted layout with Done, Next and Prev buttons, a custom title layout and a
 * NonSwipeAbleViewPager. inflate builds the tree and delegates to bind. bind resolves the five
 * children in order and throws at the first missing one, naming it by resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;
import io.norsafen.view.NonSwipeAbleViewPager;

public final class WizardPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  /**
   * Typed as NonSwipeAbleViewPager. A view of another class under this id makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final NonSwipeAbleViewPager viewPager;

  public WizardPagerBinding(@NonNull LinearLayout rootView, @NonNull Button btnDone,
      @NonNull Button btnNext, @NonNull Button btnPrev,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull NonSwipeAbleViewPager viewPager) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.customTitleLayout = customTitleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. Attaching is left to the flag below, which needs a
    // non-null parent when true.
    View root = inflater.inflate(2131492960, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is btnDone, btnNext, btnPrev, customTitleLayout, viewPager, and id is set before each
   * search. If btnPrev and viewPager are both absent, the exception names only btnPrev, because
   * lookup stops there.
   */
  @NonNull
  public static WizardPagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      Button btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonSwipeAbleViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new WizardPagerBinding((LinearLayout) rootView, btnDone, btnNext, btnPrev,
          customTitleLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
