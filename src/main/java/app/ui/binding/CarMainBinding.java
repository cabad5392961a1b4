/*
 * Binds a layout whose root is a FrameLayout and keeps typed references to its 33 required
 * children. The children mix platform widgets, AndroidX containers and views from other libraries.
 * inflate turns the layout into a view tree and passes the root to bind. bind looks up each child
 * in field order and builds the instance only when none is missing. The first absent id stops the
 * chain and is reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import io.norsafen.view.MaskImageView;
import io.norsafen.view.NestedScrollableHost;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Every field type must match, or be a supertype of, the class used in the layout, because bind
 * casts each lookup result to it.
 */
public final class CarMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Declared as a TextView. The lookup also accepts any subclass, so a Button at this id would
   * bind too.
   */
  @NonNull
  public final TextView btnCarSettings;

  @NonNull
  public final Button btnDevLocEnd;

  @NonNull
  public final Button btnDevLocStart;

  @NonNull
  public final ConstraintLayout clCarBtn;

  @NonNull
  public final ConstraintLayout clCarHeader;

  /**
   * The same id is bound as a LinearLayout in CarLocationBinding2. Each binding casts to the type
   * its own layout uses, so the field types cannot be shared.
   */
  @NonNull
  public final CardView cvMainContainer;

  @NonNull
  public final ImageView imgConnected;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final ImageView ivBatteryRemainingDemo;

  @NonNull
  public final ImageView ivBatteryRemainingTxtDemo;

  @NonNull
  public final ImageView ivBatteryTempDemo;

  @NonNull
  public final ImageView ivBatteryTempTxtDemo;

  /**
   * Typed as MaskImageView. A plain ImageView at this id would fail the cast in bind.
   */
  @NonNull
  public final MaskImageView ivCarPhoto;

  @NonNull
  public final ImageView ivCardBg;

  /**
   * A TextView despite its prefix; the lookup in bind uses the same type.
   */
  @NonNull
  public final TextView ivShare;

  @NonNull
  public final LinearLayout layoutAchakeyIntroduce;

  @NonNull
  public final LinearLayout llBikeInfo;

  @NonNull
  public final LinearLayout llBikeInfoDemo;

  @NonNull
  public final LinearLayout llDevLoc;

  @NonNull
  public final NestedScrollableHost nestedScrollableHost;

  @NonNull
  public final ViewPager2 pagerCarInfo;

  @NonNull
  public final TextView tvBatteryRemainingTxtDemo;

  @NonNull
  public final TextView tvBatteryTempTxtDemo;

  @NonNull
  public final TextView tvBikeDistance;

  @NonNull
  public final TextView tvBikeLocation;

  @NonNull
  public final TextView tvCarNumberBig;

  @NonNull
  public final TextView tvCarNumberCountry;

  @NonNull
  public final TextView tvCarNumberSmall;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDisplayNameBig;

  @NonNull
  public final TextView tvDisplayNameSmall;

  @NonNull
  public final TextView tvResponseTime;

  @NonNull
  public final TextView tvResponseTimeDemo;

  /**
   * Many parameters share a type, for example the fourteen TextViews. Swapping two such arguments
   * still compiles and silently binds the wrong views, so the order must match the field list.
   */
  public CarMainBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCarSettings,
      @NonNull Button btnDevLocEnd, @NonNull Button btnDevLocStart,
      @NonNull ConstraintLayout clCarBtn, @NonNull ConstraintLayout clCarHeader,
      @NonNull CardView cvMainContainer, @NonNull ImageView imgConnected,
      @NonNull ScrollingPagerIndicator indicator, @NonNull ImageView ivBatteryRemainingDemo,
      @NonNull ImageView ivBatteryRemainingTxtDemo, @NonNull ImageView ivBatteryTempDemo,
      @NonNull ImageView ivBatteryTempTxtDemo, @NonNull MaskImageView ivCarPhoto,
      @NonNull ImageView ivCardBg, @NonNull TextView ivShare,
      @NonNull LinearLayout layoutAchakeyIntroduce, @NonNull LinearLayout llBikeInfo,
      @NonNull LinearLayout llBikeInfoDemo, @NonNull LinearLayout llDevLoc,
      @NonNull NestedScrollableHost nestedScrollableHost, @NonNull ViewPager2 pagerCarInfo,
      @NonNull TextView tvBatteryRemainingTxtDemo, @NonNull TextView tvBatteryTempTxtDemo,
      @NonNull TextView tvBikeDistance, @NonNull TextView tvBikeLocation,
      @NonNull TextView tvCarNumberBig, @NonNull TextView tvCarNumberCountry,
      @NonNull TextView tvCarNumberSmall, @NonNull TextView tvDateTime,
      @NonNull TextView tvDisplayNameBig, @NonNull TextView tvDisplayNameSmall,
      @NonNull TextView tvResponseTime, @NonNull TextView tvResponseTimeDemo) {
    this.rootView = rootView;
    this.btnCarSettings = btnCarSettings;
    this.btnDevLocEnd = btnDevLocEnd;
    this.btnDevLocStart = btnDevLocStart;
    this.clCarBtn = clCarBtn;
    this.clCarHeader = clCarHeader;
    this.cvMainContainer = cvMainContainer;
    this.imgConnected = imgConnected;
    this.indicator = indicator;
    this.ivBatteryRemainingDemo = ivBatteryRemainingDemo;
    this.ivBatteryRemainingTxtDemo = ivBatteryRemainingTxtDemo;
    this.ivBatteryTempDemo = ivBatteryTempDemo;
    this.ivBatteryTempTxtDemo = ivBatteryTempTxtDemo;
    this.ivCarPhoto = ivCarPhoto;
    this.ivCardBg = ivCardBg;
    this.ivShare = ivShare;
    this.layoutAchakeyIntroduce = layoutAchakeyIntroduce;
    this.llBikeInfo = llBikeInfo;
    this.llBikeInfoDemo = llBikeInfoDemo;
    this.llDevLoc = llDevLoc;
    this.nestedScrollableHost = nestedScrollableHost;
    this.pagerCarInfo = pagerCarInfo;
    this.tvBatteryRemainingTxtDemo = tvBatteryRemainingTxtDemo;
    this.tvBatteryTempTxtDemo = tvBatteryTempTxtDemo;
    this.tvBikeDistance = tvBikeDistance;
    this.tvBikeLocation = tvBikeLocation;
    this.tvCarNumberBig = tvCarNumberBig;
    this.tvCarNumberCountry = tvCarNumberCountry;
    this.tvCarNumberSmall = tvCarNumberSmall;
    this.tvDateTime = tvDateTime;
    this.tvDisplayNameBig = tvDisplayNameBig;
    this.tvDisplayNameSmall = tvDisplayNameSmall;
    this.tvResponseTime = tvResponseTime;
    this.tvResponseTimeDemo = tvResponseTimeDemo;
  }

  /**
   * Returns the FrameLayout that bind cast the root to, narrowing the View type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, since with true the inflater returns the
    // parent instead. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(2131493044, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, and each assignment to id comes before its lookup so that a
      // break reports the right view.
      id = 2131296465;
      TextView btnCarSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnCarSettings == null) {
        break missingId;
      }

      id = 2131296473;
      Button btnDevLocEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnDevLocEnd == null) {
        break missingId;
      }

      id = 2131296474;
      Button btnDevLocStart = ViewBindings.findChildViewById(rootView, id);
      if (btnDevLocStart == null) {
        break missingId;
      }

      id = 2131296601;
      ConstraintLayout clCarBtn = ViewBindings.findChildViewById(rootView, id);
      if (clCarBtn == null) {
        break missingId;
      }

      id = 2131296602;
      ConstraintLayout clCarHeader = ViewBindings.findChildViewById(rootView, id);
      if (clCarHeader == null) {
        break missingId;
      }

      id = 2131296645;
      // A view of another class at this id raises ClassCastException rather than the missing-view
      // error.
      CardView cvMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvMainContainer == null) {
        break missingId;
      }

      id = 2131296841;
      ImageView imgConnected = ViewBindings.findChildViewById(rootView, id);
      if (imgConnected == null) {
        break missingId;
      }

      id = 2131296859;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = 2131296880;
      ImageView ivBatteryRemainingDemo = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryRemainingDemo == null) {
        break missingId;
      }

      id = 2131296881;
      ImageView ivBatteryRemainingTxtDemo = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryRemainingTxtDemo == null) {
        break missingId;
      }

      id = 2131296882;
      ImageView ivBatteryTempDemo = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryTempDemo == null) {
        break missingId;
      }

      id = 2131296883;
      ImageView ivBatteryTempTxtDemo = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryTempTxtDemo == null) {
        break missingId;
      }

      // This view is checked after the four battery views even though its id is smaller, and only
      // the check order decides what is reported. If both ivBatteryTempTxtDemo and ivCarPhoto are
      // absent, the ivBatteryTempTxtDemo id is named.
      id = 2131296872;
      MaskImageView ivCarPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCarPhoto == null) {
        break missingId;
      }

      id = 2131296886;
      ImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = 2131296892;
      TextView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = 2131296919;
      LinearLayout layoutAchakeyIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (layoutAchakeyIntroduce == null) {
        break missingId;
      }

      id = 2131296960;
      LinearLayout llBikeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBikeInfo == null) {
        break missingId;
      }

      id = 2131296961;
      LinearLayout llBikeInfoDemo = ViewBindings.findChildViewById(rootView, id);
      if (llBikeInfoDemo == null) {
        break missingId;
      }

      id = 2131296968;
      LinearLayout llDevLoc = ViewBindings.findChildViewById(rootView, id);
      if (llDevLoc == null) {
        break missingId;
      }

      id = 2131297193;
      // Typed as NestedScrollableHost; the layout must use that class, or a subclass of it, at
      // this id.
      NestedScrollableHost nestedScrollableHost = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollableHost == null) {
        break missingId;
      }

      id = 2131297237;
      // Only the ViewPager2 reference is stored; bind sets up no adapter or indicator.
      ViewPager2 pagerCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (pagerCarInfo == null) {
        break missingId;
      }

      id = 2131297489;
      TextView tvBatteryRemainingTxtDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryRemainingTxtDemo == null) {
        break missingId;
      }

      id = 2131297490;
      TextView tvBatteryTempTxtDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryTempTxtDemo == null) {
        break missingId;
      }

      id = 2131297491;
      TextView tvBikeDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvBikeDistance == null) {
        break missingId;
      }

      id = 2131297492;
      TextView tvBikeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvBikeLocation == null) {
        break missingId;
      }

      // The three car number TextViews use consecutive ids but separate checks, so each can fail
      // on its own.
      id = 2131297499;
      TextView tvCarNumberBig = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumberBig == null) {
        break missingId;
      }

      id = 2131297500;
      TextView tvCarNumberCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumberCountry == null) {
        break missingId;
      }

      id = 2131297501;
      TextView tvCarNumberSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumberSmall == null) {
        break missingId;
      }

      id = 2131297506;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = 2131297509;
      TextView tvDisplayNameBig = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayNameBig == null) {
        break missingId;
      }

      id = 2131297510;
      TextView tvDisplayNameSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayNameSmall == null) {
        break missingId;
      }

      id = 2131297546;
      TextView tvResponseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseTime == null) {
        break missingId;
      }

      id = 2131297547;
      TextView tvResponseTimeDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseTimeDemo == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null. The root cast then requires a
      // FrameLayout, and any other root type throws ClassCastException.
      return new CarMainBinding((FrameLayout) rootView, btnCarSettings, btnDevLocEnd,
          btnDevLocStart, clCarBtn, clCarHeader, cvMainContainer, imgConnected, indicator,
          ivBatteryRemainingDemo, ivBatteryRemainingTxtDemo, ivBatteryTempDemo,
          ivBatteryTempTxtDemo, ivCarPhoto, ivCardBg, ivShare, layoutAchakeyIntroduce, llBikeInfo,
          llBikeInfoDemo, llDevLoc, nestedScrollableHost, pagerCarInfo, tvBatteryRemainingTxtDemo,
          tvBatteryTempTxtDemo, tvBikeDistance, tvBikeLocation, tvCarNumberBig, tvCarNumberCountry,
          tvCarNumberSmall, tvDateTime, tvDisplayNameBig, tvDisplayNameSmall, tvResponseTime,
          tvResponseTimeDemo);
    }
    // getResourceName turns the id left by the break into its resource name for the message. The
    // exception carries only the first missing view, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
