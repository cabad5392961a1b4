/*
 * Gives typed references to the views of the remote_wire_status layout. The fields, their types
 * and the lookup order match RemoteStatusBinding; only the inflated layout differs. inflate
 * creates the layout and passes its root to bind. bind finds twenty children by id, throws naming
 * the first one it cannot find, and uses the root itself for clBottomWireMenuBg, so that field and
 * rootView are always the same object. After construction the fields do not change.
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

import io.norsafen.R;
import io.norsafen.view.PressableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RemoteWireStatusBinding implements ViewBinding {
  /**
   * The top-level view, returned by getRoot. It is the same reference as clBottomWireMenuBg.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAchakeyReadMore;

  @NonNull
  public final ImageView btnAutoLock;

  @NonNull
  public final TextView btnPauseDisable;

  @NonNull
  public final ConstraintLayout clBottomButton;

  /**
   * Filled with the cast root, not with a looked-up child, so it aliases rootView.
   */
  @NonNull
  public final ConstraintLayout clBottomWireMenuBg;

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

  @NonNull
  public final PressableImageView ivWireBtn1;

  @NonNull
  public final PressableImageView ivWireBtn2;

  /**
   * Typed as ConstraintLayout. A view of another class under this id makes bind throw
   * ClassCastException at its assignment.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final ConstraintLayout llBluetoothStatus;

  @NonNull
  public final ConstraintLayout notFoundAchaKeyNodeLayout;

  @NonNull
  public final ProgressBar progressBarRemote;

  @NonNull
  public final TextView textBluetoothStatus;

  @NonNull
  public final TextView textRemoteStatus;

  /**
   * Declared as plain View, so bind places no class requirement on the view with this id.
   */
  @NonNull
  public final View view1;

  /**
   * Performs no checks of its own. Callers going through bind get non-null fields because this is
   * reached only after every lookup succeeded.
   */
  public RemoteWireStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAchakeyReadMore, @NonNull ImageView btnAutoLock,
      @NonNull TextView btnPauseDisable, @NonNull ConstraintLayout clBottomButton,
      @NonNull ConstraintLayout clBottomWireMenuBg, @NonNull LinearLayout clPause,
      @NonNull ConstraintLayout clRemoteStatus, @NonNull ConstraintLayout clWireMenu,
      @NonNull FrameLayout frameLayout2, @NonNull ImageView imgBluetooth,
      @NonNull ImageView imgProduct, @NonNull ImageView imgRemote,
      @NonNull PressableImageView ivWireBtn1, @NonNull PressableImageView ivWireBtn2,
      @NonNull ConstraintLayout linearLayout2, @NonNull ConstraintLayout llBluetoothStatus,
      @NonNull ConstraintLayout notFoundAchaKeyNodeLayout, @NonNull ProgressBar progressBarRemote,
      @NonNull TextView textBluetoothStatus, @NonNull TextView textRemoteStatus,
      @NonNull View view1) {
    this.rootView = rootView;
    this.btnAchakeyReadMore = btnAchakeyReadMore;
    this.btnAutoLock = btnAutoLock;
    this.btnPauseDisable = btnPauseDisable;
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
    this.linearLayout2 = linearLayout2;
    this.llBluetoothStatus = llBluetoothStatus;
    this.notFoundAchaKeyNodeLayout = notFoundAchaKeyNodeLayout;
    this.progressBarRemote = progressBarRemote;
    this.textBluetoothStatus = textBluetoothStatus;
    this.textRemoteStatus = textRemoteStatus;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: no container layout params, no attachment.
   */
  @NonNull
  public static RemoteWireStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteWireStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false uses it only for the root's layout params. Attaching is a
    // separate step so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.remote_wire_status, parent, false);
    // A true attachToParent requires a non-null parent, as addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first null ends the search, so only one missing view is
   * ever reported even when several are absent. A view of the wrong class under an id fails with
   * ClassCastException at its assignment rather than with the missing-view message.
   */
  @NonNull
  public static RemoteWireStatusBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The return sits inside this block, so leaving the block by break is the only way to reach
    // the error code that follows.
    missingId: {
      id = R.id.btnAchakeyReadMore;
      TextView btnAchakeyReadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnAchakeyReadMore == null) {
        break missingId;
      }

      id = R.id.btnAutoLock;
      ImageView btnAutoLock = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoLock == null) {
        break missingId;
      }

      id = R.id.btnPauseDisable;
      TextView btnPauseDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnPauseDisable == null) {
        break missingId;
      }

      id = R.id.clBottomButton;
      ConstraintLayout clBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (clBottomButton == null) {
        break missingId;
      }

      // Leaves id as it was and cannot break out. The cast here throws ClassCastException for a
      // root that is not a ConstraintLayout, before any later child is searched.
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

      id = R.id.img_bluetooth;
      ImageView imgBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (imgBluetooth == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.imgRemote;
      ImageView imgRemote = ViewBindings.findChildViewById(rootView, id);
      if (imgRemote == null) {
        break missingId;
      }

      id = R.id.ivWireBtn1;
      PressableImageView ivWireBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWireBtn1 == null) {
        break missingId;
      }

      id = R.id.ivWireBtn2;
      PressableImageView ivWireBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWireBtn2 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_bluetooth_status;
      ConstraintLayout llBluetoothStatus = ViewBindings.findChildViewById(rootView, id);
      if (llBluetoothStatus == null) {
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

      id = R.id.text_bluetooth_status;
      TextView textBluetoothStatus = ViewBindings.findChildViewById(rootView, id);
      if (textBluetoothStatus == null) {
        break missingId;
      }

      id = R.id.text_remote_status;
      TextView textRemoteStatus = ViewBindings.findChildViewById(rootView, id);
      if (textRemoteStatus == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Casts the root again; this cannot fail after the earlier cast. rootView and
      // clBottomWireMenuBg receive the same reference.
      return new RemoteWireStatusBinding((ConstraintLayout) rootView, btnAchakeyReadMore,
          btnAutoLock, btnPauseDisable, clBottomButton, clBottomWireMenuBg, clPause, clRemoteStatus,
          clWireMenu, frameLayout2, imgBluetooth, imgProduct, imgRemote, ivWireBtn1, ivWireBtn2,
          linearLayout2, llBluetoothStatus, notFoundAchaKeyNodeLayout, progressBarRemote,
          textBluetoothStatus, textRemoteStatus, view1);
    }
    // For example, if every view up to ivWireBtn1 is found and ivWireBtn2 is not, id holds
    // R.id.ivWireBtn2, and getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
