/*
 * Wraps the root of fragment_main_home together with twenty-three child views found by id, so
 * callers use typed fields instead of repeated searches. inflate creates the layout, attaches it
 * only on request and passes the root to bind. bind looks up each id in a fixed order and
 * constructs the object only once all of them are present; otherwise it throws, naming the first
 * missing id. The layout_car_card_empty child is not stored as a view. It is kept as the
 * EmptyAchaKeyBinding that bind builds from it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.ALinkKeyButtonBatteryLayout;
import io.norsafen.view.ALinkKeyButtonBikeLayout;
import io.norsafen.view.ALinkKeyButtonCarLayout;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class MainHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowDownTip1;

  @NonNull
  public final ImageView arrowDownTip2;

  @NonNull
  public final ImageView arrowDownTip3;

  @NonNull
  public final ImageView arrowDownTip4;

  @NonNull
  public final ALinkKeyButtonBikeLayout bottomMenuBikeLayout;

  /**
   * Declared as ALinkKeyButtonBatteryLayout, so the view under bottom_menu_bike_layout_demo must
   * be of that type; the assignment in bind casts the lookup result to it.
   */
  @NonNull
  public final ALinkKeyButtonBatteryLayout bottomMenuBikeLayoutDemo;

  @NonNull
  public final ALinkKeyButtonCarLayout bottomMenuCarLayout;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView btnTimeline;

  @NonNull
  public final TextView btnTitleLink;

  @NonNull
  public final ImageView btnTitlePlus;

  @NonNull
  public final ConstraintLayout clBottomButtonLayout;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  /**
   * Not a view but the EmptyAchaKeyBinding built in bind from the view with id
   * layout_car_card_empty; that view's own reference is not kept as a field.
   */
  @NonNull
  public final EmptyAchaKeyBinding layoutCarCardEmpty;

  @NonNull
  public final ConstraintLayout loTitle;

  @NonNull
  public final ViewPager2 pagerCarCard;

  @NonNull
  public final RelativeLayout tip1;

  @NonNull
  public final RelativeLayout tip2;

  @NonNull
  public final RelativeLayout tip3;

  @NonNull
  public final RelativeLayout tip4;

  @NonNull
  public final FrameLayout tipLayout;

  /**
   * Typed as plain View, so any view class is accepted under view_bottom_menu_top_line.
   */
  @NonNull
  public final View viewBottomMenuTopLine;

  @NonNull
  public final TextView viewTimelineNewCount;

  /**
   * Stores each argument unchanged, with no lookup or null check, so a caller other than bind must
   * supply all 24 views itself.
   */
  public MainHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowDownTip1,
      @NonNull ImageView arrowDownTip2, @NonNull ImageView arrowDownTip3,
      @NonNull ImageView arrowDownTip4, @NonNull ALinkKeyButtonBikeLayout bottomMenuBikeLayout,
      @NonNull ALinkKeyButtonBatteryLayout bottomMenuBikeLayoutDemo,
      @NonNull ALinkKeyButtonCarLayout bottomMenuCarLayout, @NonNull ImageView btnMenu,
      @NonNull ImageView btnTimeline, @NonNull TextView btnTitleLink, @NonNull ImageView btnTitlePlus,
      @NonNull ConstraintLayout clBottomButtonLayout, @NonNull ScrollingPagerIndicator indicator,
      @NonNull EmptyAchaKeyBinding layoutCarCardEmpty, @NonNull ConstraintLayout loTitle,
      @NonNull ViewPager2 pagerCarCard, @NonNull RelativeLayout tip1, @NonNull RelativeLayout tip2,
      @NonNull RelativeLayout tip3, @NonNull RelativeLayout tip4, @NonNull FrameLayout tipLayout,
      @NonNull View viewBottomMenuTopLine, @NonNull TextView viewTimelineNewCount) {
    this.rootView = rootView;
    this.arrowDownTip1 = arrowDownTip1;
    this.arrowDownTip2 = arrowDownTip2;
    this.arrowDownTip3 = arrowDownTip3;
    this.arrowDownTip4 = arrowDownTip4;
    this.bottomMenuBikeLayout = bottomMenuBikeLayout;
    this.bottomMenuBikeLayoutDemo = bottomMenuBikeLayoutDemo;
    this.bottomMenuCarLayout = bottomMenuCarLayout;
    this.btnMenu = btnMenu;
    this.btnTimeline = btnTimeline;
    this.btnTitleLink = btnTitleLink;
    this.btnTitlePlus = btnTitlePlus;
    this.clBottomButtonLayout = clBottomButtonLayout;
    this.indicator = indicator;
    this.layoutCarCardEmpty = layoutCarCardEmpty;
    this.loTitle = loTitle;
    this.pagerCarCard = pagerCarCard;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.tip4 = tip4;
    this.tipLayout = tipLayout;
    this.viewBottomMenuTopLine = viewBottomMenuTopLine;
    this.viewTimelineNewCount = viewTimelineNewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout parameters from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, and the inflater is always told not to attach. addView
    // below does the attaching instead, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps past the return to the throw, with id still holding the failed lookup. For
    // example, if tip3 is absent, the lookups from arrow_down_tip1 through tip2 succeed, id is
    // left as R.id.tip3 when the break runs, and the message ends with a name of the form
    // package:id/tip3. tip4 and the ids after it are never looked up.
    missingId: {
      id = R.id.arrow_down_tip1;
      // The generic result of findChildViewById is cast to the declared local type. A view of a
      // different class under this id therefore throws ClassCastException here rather than being
      // treated as missing.
      ImageView arrowDownTip1 = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownTip1 == null) {
        break missingId;
      }

      id = R.id.arrow_down_tip2;
      ImageView arrowDownTip2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownTip2 == null) {
        break missingId;
      }

      id = R.id.arrow_down_tip3;
      ImageView arrowDownTip3 = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownTip3 == null) {
        break missingId;
      }

      id = R.id.arrow_down_tip4;
      ImageView arrowDownTip4 = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownTip4 == null) {
        break missingId;
      }

      id = R.id.bottom_menu_bike_layout;
      ALinkKeyButtonBikeLayout bottomMenuBikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuBikeLayout == null) {
        break missingId;
      }

      id = R.id.bottom_menu_bike_layout_demo;
      ALinkKeyButtonBatteryLayout bottomMenuBikeLayoutDemo = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuBikeLayoutDemo == null) {
        break missingId;
      }

      id = R.id.bottom_menu_car_layout;
      ALinkKeyButtonCarLayout bottomMenuCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuCarLayout == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_timeline;
      ImageView btnTimeline = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeline == null) {
        break missingId;
      }

      id = R.id.btn_title_link;
      TextView btnTitleLink = ViewBindings.findChildViewById(rootView, id);
      if (btnTitleLink == null) {
        break missingId;
      }

      id = R.id.btn_title_plus;
      ImageView btnTitlePlus = ViewBindings.findChildViewById(rootView, id);
      if (btnTitlePlus == null) {
        break missingId;
      }

      id = R.id.cl_bottom_button_layout;
      ConstraintLayout clBottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layout_car_card_empty;
      // Looked up as a plain View because only its presence is checked here; the typed wrapper is
      // made on the next line.
      View layoutCarCardEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarCardEmpty == null) {
        break missingId;
      }
      // Binding happens mid-sequence, so anything EmptyAchaKeyBinding.bind throws propagates
      // before lo_title and the later ids are looked up.
      EmptyAchaKeyBinding binding_layoutCarCardEmpty = EmptyAchaKeyBinding.bind(layoutCarCardEmpty);

      id = R.id.lo_title;
      ConstraintLayout loTitle = ViewBindings.findChildViewById(rootView, id);
      if (loTitle == null) {
        break missingId;
      }

      id = R.id.pager_car_card;
      ViewPager2 pagerCarCard = ViewBindings.findChildViewById(rootView, id);
      if (pagerCarCard == null) {
        break missingId;
      }

      id = R.id.tip1;
      RelativeLayout tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      RelativeLayout tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      RelativeLayout tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.tip4;
      RelativeLayout tip4 = ViewBindings.findChildViewById(rootView, id);
      if (tip4 == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      FrameLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.view_bottom_menu_top_line;
      View viewBottomMenuTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMenuTopLine == null) {
        break missingId;
      }

      id = R.id.view_timeline_new_count;
      TextView viewTimelineNewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewTimelineNewCount == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout or this cast throws ClassCastException. The
      // wrapper, not the raw view, is passed for layoutCarCardEmpty.
      return new MainHomeBinding((ConstraintLayout) rootView, arrowDownTip1, arrowDownTip2,
          arrowDownTip3, arrowDownTip4, bottomMenuBikeLayout, bottomMenuBikeLayoutDemo,
          bottomMenuCarLayout, btnMenu, btnTimeline, btnTitleLink, btnTitlePlus, clBottomButtonLayout,
          indicator, binding_layoutCarCardEmpty, loTitle, pagerCarCard, tip1, tip2, tip3, tip4,
          tipLayout, viewBottomMenuTopLine, viewTimelineNewCount);
    }
    // Reached only through a break. getResourceName turns the numeric id left by the last lookup
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
