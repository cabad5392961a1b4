/*
 * Inflates one large layout and exposes typed, final references to its ConstraintLayout root and
 * to every child view the screen code uses, from status texts and a progress bar to eight
 * pressable buttons and their line views. Both inflate overloads funnel into bind, which looks
 * each id up in a fixed order. At the first miss it leaves a labeled block and turns that id into
 * a resource name for a NullPointerException. Only when every lookup succeeds is the constructor
 * called. clBottomWireMenuBg is never looked up: bind hands the root in for it, so that field and
 * rootView hold the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CheckableImageView;
import io.norsafen.view.PressableImageView;

public final class RemoteControlBinding2 implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and also passed in again as clBottomWireMenuBg.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAchakeyReadMore;

  @NonNull
  public final ImageView btnAutoLock;

  /**
   * Declared as CheckableImageView, so the view with this id must be that class or a subclass; a
   * plain ImageView there makes bind fail with ClassCastException instead of the missing-id
   * message.
   */
  @NonNull
  public final CheckableImageView btnMore;

  @NonNull
  public final TextView btnPauseDisable;

  @NonNull
  public final ImageView btnBelrolix;

  @NonNull
  public final ConstraintLayout clBottomButton;

  /**
   * Not a separate child: bind stores the root view here, so anything done to this field's view
   * also happens to rootView.
   */
  @NonNull
  public final ConstraintLayout clBottomWireMenuBg;

  /**
   * Typed as LinearLayout even though its name begins with cl; the lookup in bind assigns it to a
   * LinearLayout variable, so the view with this id must be one.
   */
  @NonNull
  public final LinearLayout clPause;

  @NonNull
  public final ConstraintLayout clRemoteStatus;

  @NonNull
  public final ConstraintLayout clWireMenu;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imgBluetooth;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imgRemote;

  /**
   * The eight ivWireBtn fields are looked up in number order, so when several are absent the
   * exception names the lowest-numbered one.
   */
  @NonNull
  public final PressableImageView ivWireBtn1;

  @NonNull
  public final PressableImageView ivWireBtn2;

  @NonNull
  public final PressableImageView ivWireBtn3;

  @NonNull
  public final PressableImageView ivWireBtn4;

  @NonNull
  public final PressableImageView ivWireBtn5;

  @NonNull
  public final PressableImageView ivWireBtn6;

  @NonNull
  public final PressableImageView ivWireBtn7;

  @NonNull
  public final PressableImageView ivWireBtn8;

  /**
   * Typed as ConstraintLayout despite its name; code that casts it to LinearLayout would throw.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final ConstraintLayout llBluetoothStatus;

  @NonNull
  public final LinearLayout llWire1;

  @NonNull
  public final LinearLayout llWire2;

  @NonNull
  public final ConstraintLayout notFoundAchaKeyNodeLayout;

  @NonNull
  public final ProgressBar progressBarRemote;

  @NonNull
  public final TextView textBluetoothStatus;

  @NonNull
  public final TextView textRemoteStatus;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewBottomMenuLineEmpty;

  /**
   * Line views exist for 2, 3, 4, 6, 7 and 8 only, so no line field pairs with ivWireBtn1 or
   * ivWireBtn5.
   */
  @NonNull
  public final View viewWireLine2;

  @NonNull
  public final View viewWireLine3;

  @NonNull
  public final View viewWireLine4;

  @NonNull
  public final View viewWireLine6;

  @NonNull
  public final View viewWireLine7;

  @NonNull
  public final View viewWireLine8;

  public RemoteControlBinding2(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAchakeyReadMore, @NonNull ImageView btnAutoLock,
      @NonNull CheckableImageView btnMore, @NonNull TextView btnPauseDisable,
      @NonNull ImageView btnBelrolix, @NonNull ConstraintLayout clBottomButton,
      @NonNull ConstraintLayout clBottomWireMenuBg, @NonNull LinearLayout clPause,
      @NonNull ConstraintLayout clRemoteStatus, @NonNull ConstraintLayout clWireMenu,
      @NonNull FrameLayout frameLayout2, @NonNull ImageView imgBluetooth,
      @NonNull ImageView imgProduct, @NonNull ImageView imgRemote,
      @NonNull PressableImageView ivWireBtn1, @NonNull PressableImageView ivWireBtn2,
      @NonNull PressableImageView ivWireBtn3, @NonNull PressableImageView ivWireBtn4,
      @NonNull PressableImageView ivWireBtn5, @NonNull PressableImageView ivWireBtn6,
      @NonNull PressableImageView ivWireBtn7, @NonNull PressableImageView ivWireBtn8,
      @NonNull ConstraintLayout linearLayout2, @NonNull ConstraintLayout llBluetoothStatus,
      @NonNull LinearLayout llWire1, @NonNull LinearLayout llWire2,
      @NonNull ConstraintLayout notFoundAchaKeyNodeLayout, @NonNull ProgressBar progressBarRemote,
      @NonNull TextView textBluetoothStatus, @NonNull TextView textRemoteStatus, @NonNull View view1,
      @NonNull View viewBottomMenuLineEmpty, @NonNull View viewWireLine2,
      @NonNull View viewWireLine3, @NonNull View viewWireLine4, @NonNull View viewWireLine6,
      @NonNull View viewWireLine7, @NonNull View viewWireLine8) {
    this.rootView = rootView;
    this.btnAchakeyReadMore = btnAchakeyReadMore;
    this.btnAutoLock = btnAutoLock;
    this.btnMore = btnMore;
    this.btnPauseDisable = btnPauseDisable;
    this.btnBelrolix = btnBelrolix;
    this.clBottomButton = clBottomButton;
    this.clBottomWireMenuBg = clBottomWireMenuBg;
    this.clPause = clPause;
    this.clRemoteStatus = clRemoteStatus;
    this.clWireMenu = clWireMenu;
    this.frameLayout2 = frameLayout2;
    this.imgBluetooth = imgBluetooth;
    this.imgProduct = imgProduct;
    this.imgRemote = imgRemote;
    this.ivWireBtn1 = ivWireBtn1;
    this.ivWireBtn2 = ivWireBtn2;
    this.ivWireBtn3 = ivWireBtn3;
    this.ivWireBtn4 = ivWireBtn4;
    this.ivWireBtn5 = ivWireBtn5;
    this.ivWireBtn6 = ivWireBtn6;
    this.ivWireBtn7 = ivWireBtn7;
    this.ivWireBtn8 = ivWireBtn8;
    this.linearLayout2 = linearLayout2;
    this.llBluetoothStatus = llBluetoothStatus;
    this.llWire1 = llWire1;
    this.llWire2 = llWire2;
    this.notFoundAchaKeyNodeLayout = notFoundAchaKeyNodeLayout;
    this.progressBarRemote = progressBarRemote;
    this.textBluetoothStatus = textBluetoothStatus;
    this.textRemoteStatus = textRemoteStatus;
    this.view1 = view1;
    this.viewBottomMenuLineEmpty = viewBottomMenuLineEmpty;
    this.viewWireLine2 = viewWireLine2;
    this.viewWireLine3 = viewWireLine3;
    this.viewWireLine4 = viewWireLine4;
    this.viewWireLine6 = viewWireLine6;
    this.viewWireLine7 = viewWireLine7;
    this.viewWireLine8 = viewWireLine8;
  }

  /**
   * Narrows the return type to ConstraintLayout, so callers can use the root's ConstraintLayout
   * API without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteControlBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout parameters from, so the root's
    // layout_ attributes are dropped; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteControlBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the layout's own root rather than parent,
    // which bind then casts to ConstraintLayout; attaching is handled separately below.
    View root = inflater.inflate(2131493099, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException; the view is added
    // before bind runs, so if bind then throws, the view stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteControlBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup sets id first and then breaks out on null; code after this block runs only on a
    // break, because the block's last statement returns.
    missingId: {
      id = R.id.btnAchakeyReadMore;
      // findChildViewById searches beneath rootView and returns its generic type unchecked, so a
      // view of another class with this id fails at this assignment with ClassCastException rather
      // than yielding null.
      TextView btnAchakeyReadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnAchakeyReadMore == null) {
        break missingId;
      }

      id = R.id.btnAutoLock;
      ImageView btnAutoLock = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoLock == null) {
        break missingId;
      }

      id = R.id.btnMore;
      CheckableImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnPauseDisable;
      TextView btnPauseDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnPauseDisable == null) {
        break missingId;
      }

      id = R.id.btnBelrolix;
      ImageView btnBelrolix = ViewBindings.findChildViewById(rootView, id);
      if (btnBelrolix == null) {
        break missingId;
      }

      id = R.id.clBottomButton;
      ConstraintLayout clBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (clBottomButton == null) {
        break missingId;
      }

      // No lookup and no id update happen here: the root itself serves as clBottomWireMenuBg, and
      // this cast cannot yield null, so this step never leads to the missing-id path.
      ConstraintLayout clBottomWireMenuBg = (ConstraintLayout) rootView;

      id = R.id.clPause;
      LinearLayout clPause = ViewBindings.findChildViewById(rootView, id);
      if (clPause == null) {
        break missingId;
      }

      id = R.id.clRemoteStatus;
      ConstraintLayout clRemoteStatus = ViewBindings.findChildViewById(rootView, id);
      if (clRemoteStatus == null) {
        break missingId;
      }

      id = R.id.clWireMenu;
      ConstraintLayout clWireMenu = ViewBindings.findChildViewById(rootView, id);
      if (clWireMenu == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.imgBluetooth;
      ImageView imgBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (imgBluetooth == null) {
        break missingId;
      }

      id = R.id.img_product;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.img_remote;
      ImageView imgRemote = ViewBindings.findChildViewById(rootView, id);
      if (imgRemote == null) {
        break missingId;
      }

      // Example: if iv_wire_btn_5 is absent while buttons 1 to 4 exist, id still holds
      // R.id.iv_wire_btn_5 at the break, and the message ends with that id's full name, of the
      // form package:id/iv_wire_btn_5.
      id = R.id.iv_wire_btn_1;
      PressableImageView ivWireBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWireBtn1 == null) {
        break missingId;
      }

      id = R.id.iv_wire_btn_2;
      PressableImageView ivWireBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWireBtn2 == null) {
        break missingId;
      }

      id = R.id.iv_wire_btn_3;
      PressableImageView ivWireBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (ivWireBtn3 == null) {
        break missingId;
      }

      id = R.id.iv_wire_btn_4;
      PressableImageView ivWireBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (ivWireBtn4 == null) {
        break missingId;
      }

      id = R.id.iv_wire_btn_5;
      PressableImageView ivWireBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (ivWireBtn5 == null) {
        break missingId;
      }

      id = R.id.iv_wire_btn_6;
      PressableImageView ivWireBtn6 = ViewBindings.findChildViewById(rootView, id);
      if (ivWireBtn6 == null) {
        break missingId;
      }

      id = R.id.iv_wire_btn_7;
      PressableImageView ivWireBtn7 = ViewBindings.findChildViewById(rootView, id);
      if (ivWireBtn7 == null) {
        break missingId;
      }

      id = R.id.iv_wire_btn_8;
      PressableImageView ivWireBtn8 = ViewBindings.findChildViewById(rootView, id);
      if (ivWireBtn8 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.llBluetoothStatus;
      ConstraintLayout llBluetoothStatus = ViewBindings.findChildViewById(rootView, id);
      if (llBluetoothStatus == null) {
        break missingId;
      }

      id = R.id.llWire1;
      LinearLayout llWire1 = ViewBindings.findChildViewById(rootView, id);
      if (llWire1 == null) {
        break missingId;
      }

      id = R.id.llWire2;
      LinearLayout llWire2 = ViewBindings.findChildViewById(rootView, id);
      if (llWire2 == null) {
        break missingId;
      }

      id = R.id.notFoundAchaKeyNodeLayout;
      ConstraintLayout notFoundAchaKeyNodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (notFoundAchaKeyNodeLayout == null) {
        break missingId;
      }

      id = R.id.progressBarRemote;
      ProgressBar progressBarRemote = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRemote == null) {
        break missingId;
      }

      id = R.id.textBluetoothStatus;
      TextView textBluetoothStatus = ViewBindings.findChildViewById(rootView, id);
      if (textBluetoothStatus == null) {
        break missingId;
      }

      id = R.id.textRemoteStatus;
      TextView textRemoteStatus = ViewBindings.findChildViewById(rootView, id);
      if (textRemoteStatus == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_bottom_menu_line_empty;
      View viewBottomMenuLineEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMenuLineEmpty == null) {
        break missingId;
      }

      id = R.id.view_wire_line_2;
      View viewWireLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewWireLine2 == null) {
        break missingId;
      }

      id = R.id.view_wire_line_3;
      View viewWireLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewWireLine3 == null) {
        break missingId;
      }

      id = R.id.view_wire_line_4;
      View viewWireLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewWireLine4 == null) {
        break missingId;
      }

      id = R.id.view_wire_line_6;
      View viewWireLine6 = ViewBindings.findChildViewById(rootView, id);
      if (viewWireLine6 == null) {
        break missingId;
      }

      id = R.id.view_wire_line_7;
      View viewWireLine7 = ViewBindings.findChildViewById(rootView, id);
      if (viewWireLine7 == null) {
        break missingId;
      }

      id = R.id.view_wire_line_8;
      View viewWireLine8 = ViewBindings.findChildViewById(rootView, id);
      if (viewWireLine8 == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly; the cast rootView goes first, and
      // the same object appears again as clBottomWireMenuBg.
      return new RemoteControlBinding2((ConstraintLayout) rootView, btnAchakeyReadMore, btnAutoLock,
          btnMore, btnPauseDisable, btnBelrolix, clBottomButton, clBottomWireMenuBg, clPause,
          clRemoteStatus, clWireMenu, frameLayout2, imgBluetooth, imgProduct, imgRemote,
          ivWireBtn1, ivWireBtn2, ivWireBtn3, ivWireBtn4, ivWireBtn5, ivWireBtn6, ivWireBtn7,
          ivWireBtn8, linearLayout2, llBluetoothStatus, llWire1, llWire2, notFoundAchaKeyNodeLayout,
          progressBarRemote, textBluetoothStatus, textRemoteStatus, view1, viewBottomMenuLineEmpty,
          viewWireLine2, viewWireLine3, viewWireLine4, viewWireLine6, viewWireLine7, viewWireLine8);
    }
    // getResourceName turns the numeric id into its package:type/entry name, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
