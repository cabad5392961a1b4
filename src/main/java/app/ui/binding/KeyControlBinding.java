/*
 * Wraps the views of the key_control layout in typed final fields so callers reach each child
 * without repeated id lookups. Both inflate overloads load the layout and pass the root to bind.
 * Code that already holds an inflated root can call bind directly. bind finds every required child
 * by id and only then calls the constructor. The object keeps nothing beyond these references, and
 * getRoot exposes the top ConstraintLayout. If the layout lacks any required id, bind throws
 * instead of returning a partly filled binding.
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

public final class KeyControlBinding implements ViewBinding {
  /**
   * The top element of the inflated layout. It is typed as ConstraintLayout because bind casts the
   * root to that type, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Every field after rootView is a descendant that bind finds by id. bind checks each one for
   * null before building the object, so a binding obtained through bind or inflate never holds a
   * null child.
   */
  @NonNull
  public final ConstraintLayout btnAutoLock;

  @NonNull
  public final FrameLayout btnScreenUnlockCar;

  @NonNull
  public final ConstraintLayout btnValetMode;

  @NonNull
  public final ConstraintLayout clControllerLock;

  @NonNull
  public final ConstraintLayout clControllerUnlock;

  /**
   * bind looks up each numbered field by its own id. The binding keeps no array or list of them,
   * so code that treats the four buttons, arrows or images as a set must name each one.
   */
  @NonNull
  public final FrameLayout flWireBtn1;

  @NonNull
  public final FrameLayout flWireBtn2;

  @NonNull
  public final FrameLayout flWireBtn3;

  @NonNull
  public final FrameLayout flWireBtn4;

  @NonNull
  public final ImageView imgArrow1;

  @NonNull
  public final ImageView imgArrow2;

  @NonNull
  public final ImageView imgArrow3;

  @NonNull
  public final ImageView imgArrow4;

  @NonNull
  public final ImageView ivWireBtn1;

  @NonNull
  public final ImageView ivWireBtn2;

  @NonNull
  public final ImageView ivWireBtn3;

  @NonNull
  public final ImageView ivWireBtn4;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAutoLockStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewCircle1;

  @NonNull
  public final View viewCircle2;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores references without checking them. Only bind verifies that the views exist, so code that
   * calls this constructor directly takes on the non-null precondition for every argument.
   */
  public KeyControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAutoLock, @NonNull FrameLayout btnScreenUnlockCar,
      @NonNull ConstraintLayout btnValetMode, @NonNull ConstraintLayout clControllerLock,
      @NonNull ConstraintLayout clControllerUnlock, @NonNull FrameLayout flWireBtn1,
      @NonNull FrameLayout flWireBtn2, @NonNull FrameLayout flWireBtn3,
      @NonNull FrameLayout flWireBtn4, @NonNull ImageView imgArrow1, @NonNull ImageView imgArrow2,
      @NonNull ImageView imgArrow3, @NonNull ImageView imgArrow4, @NonNull ImageView ivWireBtn1,
      @NonNull ImageView ivWireBtn2, @NonNull ImageView ivWireBtn3, @NonNull ImageView ivWireBtn4,
      @NonNull TabLayout tabLayout, @NonNull TextView tvAutoLockStatus, @NonNull TextView tvDate,
      @NonNull TextView tvTime, @NonNull View viewCircle1, @NonNull View viewCircle2,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnAutoLock = btnAutoLock;
    this.btnScreenUnlockCar = btnScreenUnlockCar;
    this.btnValetMode = btnValetMode;
    this.clControllerLock = clControllerLock;
    this.clControllerUnlock = clControllerUnlock;
    this.flWireBtn1 = flWireBtn1;
    this.flWireBtn2 = flWireBtn2;
    this.flWireBtn3 = flWireBtn3;
    this.flWireBtn4 = flWireBtn4;
    this.imgArrow1 = imgArrow1;
    this.imgArrow2 = imgArrow2;
    this.imgArrow3 = imgArrow3;
    this.imgArrow4 = imgArrow4;
    this.ivWireBtn1 = ivWireBtn1;
    this.ivWireBtn2 = ivWireBtn2;
    this.ivWireBtn3 = ivWireBtn3;
    this.ivWireBtn4 = ivWireBtn4;
    this.tabLayout = tabLayout;
    this.tvAutoLockStatus = tvAutoLockStatus;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.viewCircle1 = viewCircle1;
    this.viewCircle2 = viewCircle2;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to derive the root's layout parameters from, and
    // nothing is attached. The caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout
    // parameters for the root from that parent, and attachment happens separately below.
    View root = inflater.inflate(R.layout.key_control, parent, false);
    // When attachToParent is true, parent must be non-null or the addView call throws a
    // NullPointerException. With false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the root may
    // already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static KeyControlBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block, skips the constructor call and falls
    // through to the throw below. At that point id still holds the id that was just tried.
    missingId: {
      id = R.id.btn_auto_lock;
      // findChildViewById searches below rootView and returns null when no view has the id. Its
      // generic result is cast to the declared type on assignment, so a view with the right id but
      // the wrong class fails with a ClassCastException rather than taking this path.
      ConstraintLayout btnAutoLock = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoLock == null) {
        break missingId;
      }

      id = R.id.btn_screen_unlock_car;
      FrameLayout btnScreenUnlockCar = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenUnlockCar == null) {
        break missingId;
      }

      id = R.id.btn_valet_mode;
      ConstraintLayout btnValetMode = ViewBindings.findChildViewById(rootView, id);
      if (btnValetMode == null) {
        break missingId;
      }

      id = R.id.cl_controller_lock;
      ConstraintLayout clControllerLock = ViewBindings.findChildViewById(rootView, id);
      if (clControllerLock == null) {
        break missingId;
      }

      id = R.id.cl_controller_unlock;
      ConstraintLayout clControllerUnlock = ViewBindings.findChildViewById(rootView, id);
      if (clControllerUnlock == null) {
        break missingId;
      }

      id = R.id.fl_wire_btn1;
      FrameLayout flWireBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (flWireBtn1 == null) {
        break missingId;
      }

      id = R.id.fl_wire_btn2;
      FrameLayout flWireBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (flWireBtn2 == null) {
        break missingId;
      }

      id = R.id.fl_wire_btn3;
      FrameLayout flWireBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (flWireBtn3 == null) {
        break missingId;
      }

      id = R.id.fl_wire_btn4;
      FrameLayout flWireBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (flWireBtn4 == null) {
        break missingId;
      }

      id = R.id.imgArrow1;
      ImageView imgArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow1 == null) {
        break missingId;
      }

      id = R.id.imgArrow2;
      ImageView imgArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow2 == null) {
        break missingId;
      }

      id = R.id.imgArrow3;
      ImageView imgArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow3 == null) {
        break missingId;
      }

      id = R.id.imgArrow4;
      ImageView imgArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow4 == null) {
        break missingId;
      }

      id = R.id.ivWireBtn1;
      ImageView ivWireBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWireBtn1 == null) {
        break missingId;
      }

      id = R.id.ivWireBtn2;
      ImageView ivWireBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWireBtn2 == null) {
        break missingId;
      }

      id = R.id.ivWireBtn3;
      ImageView ivWireBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (ivWireBtn3 == null) {
        break missingId;
      }

      id = R.id.ivWireBtn4;
      ImageView ivWireBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (ivWireBtn4 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_auto_lock_status;
      TextView txtAutoLockStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoLockStatus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.viewCircle1;
      View viewCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle1 == null) {
        break missingId;
      }

      id = R.id.viewCircle2;
      View viewCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeed. None of the lookups checks the root's
      // own type, so a root that is not a ConstraintLayout ends in a ClassCastException here.
      return new KeyControlBinding((ConstraintLayout) rootView, btnAutoLock, btnScreenUnlockCar,
          btnValetMode, clControllerLock, clControllerUnlock, flWireBtn1, flWireBtn2, flWireBtn3,
          flWireBtn4, imgArrow1, imgArrow2, imgArrow3, imgArrow4, ivWireBtn1, ivWireBtn2, ivWireBtn3,
          ivWireBtn4, tabLayout, txtAutoLockStatus, txtDate, txtTime, viewCircle1, viewCircle2,
          viewPager);
    }
    // Suppose btn_auto_lock is found but btn_screen_unlock_car is not. Then id still equals
    // R.id.btn_screen_unlock_car, getResourceName turns it into the
    // package:id/btn_screen_unlock_car form, and the exception message ends with that name.
    // Because the checks run in a fixed order, only the first missing id is reported even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
