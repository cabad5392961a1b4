/*
 * Gives typed access to a LinearLayout root holding twenty MenuOptionView rows and one
 * CustomTitleLayout. Either inflate overload passes the inflated root to bind, which resolves all
 * twenty-one children by id one after another. bind builds the instance only when every lookup
 * succeeds. A missing child stops the scan at once, and its id is turned into a resource name for
 * a NullPointerException, so later children are never looked up. The fields are final and set once
 * in the constructor.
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

import io.norsafen.view.CustomTitleLayout;
import io.norsafen.view.MenuOptionView;

public final class DebugMenuBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to this type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each MenuOptionView field is filled by bind from the id assigned just before its lookup. All
   * twenty share one type, so the compiler cannot catch two of them being swapped.
   */
  @NonNull
  public final MenuOptionView btnActivityRecognition;

  @NonNull
  public final MenuOptionView btnAutoDoorNoLimit;

  @NonNull
  public final MenuOptionView btnAutoDoorPause;

  @NonNull
  public final MenuOptionView btnRenlaLixExitNoti;

  @NonNull
  public final MenuOptionView btnButtonSound;

  @NonNull
  public final MenuOptionView btnCustom1;

  @NonNull
  public final MenuOptionView btnCustom2;

  @NonNull
  public final MenuOptionView btnEccDisable;

  @NonNull
  public final MenuOptionView btnFirebaseCrashlytics;

  @NonNull
  public final MenuOptionView btnFirmwareAutoUpdateDisable;

  @NonNull
  public final MenuOptionView btnIntervalSet10sec;

  @NonNull
  public final MenuOptionView btnKakaoAccount;

  @NonNull
  public final MenuOptionView btnKeylessValetMode;

  @NonNull
  public final MenuOptionView btnLocationFused;

  @NonNull
  public final MenuOptionView btnLocationTest;

  @NonNull
  public final MenuOptionView btnLockScreen;

  @NonNull
  public final MenuOptionView btnNotifyTimestamp;

  @NonNull
  public final MenuOptionView btnSelectServer;

  @NonNull
  public final MenuOptionView btnTooltip;

  /**
   * The only child of a different type, found under an id distinct from the title id used by the
   * other bindings in this package.
   */
  @NonNull
  public final CustomTitleLayout customLayoutTitle;

  @NonNull
  public final MenuOptionView mapTestActivity;

  /**
   * Arguments are positional and, apart from the root and the title layout, all MenuOptionView. A
   * reordered call therefore compiles and binds the wrong row; bind passes them in field order.
   */
  public DebugMenuBinding(@NonNull LinearLayout rootView,
      @NonNull MenuOptionView btnActivityRecognition, @NonNull MenuOptionView btnAutoDoorNoLimit,
      @NonNull MenuOptionView btnAutoDoorPause, @NonNull MenuOptionView btnRenlaLixExitNoti,
      @NonNull MenuOptionView btnButtonSound, @NonNull MenuOptionView btnCustom1,
      @NonNull MenuOptionView btnCustom2, @NonNull MenuOptionView btnEccDisable,
      @NonNull MenuOptionView btnFirebaseCrashlytics,
      @NonNull MenuOptionView btnFirmwareAutoUpdateDisable,
      @NonNull MenuOptionView btnIntervalSet10sec, @NonNull MenuOptionView btnKakaoAccount,
      @NonNull MenuOptionView btnKeylessValetMode, @NonNull MenuOptionView btnLocationFused,
      @NonNull MenuOptionView btnLocationTest, @NonNull MenuOptionView btnLockScreen,
      @NonNull MenuOptionView btnNotifyTimestamp, @NonNull MenuOptionView btnSelectServer,
      @NonNull MenuOptionView btnTooltip, @NonNull CustomTitleLayout customLayoutTitle,
      @NonNull MenuOptionView mapTestActivity) {
    this.rootView = rootView;
    this.btnActivityRecognition = btnActivityRecognition;
    this.btnAutoDoorNoLimit = btnAutoDoorNoLimit;
    this.btnAutoDoorPause = btnAutoDoorPause;
    this.btnRenlaLixExitNoti = btnRenlaLixExitNoti;
    this.btnButtonSound = btnButtonSound;
    this.btnCustom1 = btnCustom1;
    this.btnCustom2 = btnCustom2;
    this.btnEccDisable = btnEccDisable;
    this.btnFirebaseCrashlytics = btnFirebaseCrashlytics;
    this.btnFirmwareAutoUpdateDisable = btnFirmwareAutoUpdateDisable;
    this.btnIntervalSet10sec = btnIntervalSet10sec;
    this.btnKakaoAccount = btnKakaoAccount;
    this.btnKeylessValetMode = btnKeylessValetMode;
    this.btnLocationFused = btnLocationFused;
    this.btnLocationTest = btnLocationTest;
    this.btnLockScreen = btnLockScreen;
    this.btnNotifyTimestamp = btnNotifyTimestamp;
    this.btnSelectServer = btnSelectServer;
    this.btnTooltip = btnTooltip;
    this.customLayoutTitle = customLayoutTitle;
    this.mapTestActivity = mapTestActivity;
  }

  /**
   * The covariant return gives callers the LinearLayout type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root gets no layout params from any container.
   */
  @NonNull
  public static DebugMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params because attachToRoot is false.
    // addView below attaches manually, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(2131492928, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a required row throws with the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static DebugMenuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    // The lookups follow ascending ids in field order. The first null found decides which id the
    // exception reports, even if later rows are missing too.
    missingId: {
      id = 2131296383;
      MenuOptionView btnActivityRecognition = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityRecognition == null) {
        break missingId;
      }

      id = 2131296384;
      MenuOptionView btnAutoDoorNoLimit = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoDoorNoLimit == null) {
        break missingId;
      }

      id = 2131296385;
      MenuOptionView btnAutoDoorPause = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoDoorPause == null) {
        break missingId;
      }

      id = 2131296387;
      MenuOptionView btnRenlaLixExitNoti = ViewBindings.findChildViewById(rootView, id);
      if (btnRenlaLixExitNoti == null) {
        break missingId;
      }

      id = 2131296389;
      MenuOptionView btnButtonSound = ViewBindings.findChildViewById(rootView, id);
      if (btnButtonSound == null) {
        break missingId;
      }

      id = 2131296395;
      MenuOptionView btnCustom1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCustom1 == null) {
        break missingId;
      }

      id = 2131296396;
      MenuOptionView btnCustom2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCustom2 == null) {
        break missingId;
      }

      id = 2131296399;
      MenuOptionView btnEccDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnEccDisable == null) {
        break missingId;
      }

      id = 2131296403;
      MenuOptionView btnFirebaseCrashlytics = ViewBindings.findChildViewById(rootView, id);
      if (btnFirebaseCrashlytics == null) {
        break missingId;
      }

      // For example, if btnEccDisable and btnLockScreen were both absent, the scan breaks at
      // btnEccDisable and never reaches this lookup.
      id = 2131296404;
      MenuOptionView btnFirmwareAutoUpdateDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnFirmwareAutoUpdateDisable == null) {
        break missingId;
      }

      id = 2131296405;
      MenuOptionView btnIntervalSet10sec = ViewBindings.findChildViewById(rootView, id);
      if (btnIntervalSet10sec == null) {
        break missingId;
      }

      id = 2131296406;
      MenuOptionView btnKakaoAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnKakaoAccount == null) {
        break missingId;
      }

      id = 2131296409;
      MenuOptionView btnKeylessValetMode = ViewBindings.findChildViewById(rootView, id);
      if (btnKeylessValetMode == null) {
        break missingId;
      }

      id = 2131296410;
      MenuOptionView btnLocationFused = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationFused == null) {
        break missingId;
      }

      id = 2131296411;
      MenuOptionView btnLocationTest = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationTest == null) {
        break missingId;
      }

      id = 2131296413;
      MenuOptionView btnLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnLockScreen == null) {
        break missingId;
      }

      id = 2131296418;
      MenuOptionView btnNotifyTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifyTimestamp == null) {
        break missingId;
      }

      id = 2131296425;
      MenuOptionView btnSelectServer = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectServer == null) {
        break missingId;
      }

      id = 2131296433;
      MenuOptionView btnTooltip = ViewBindings.findChildViewById(rootView, id);
      if (btnTooltip == null) {
        break missingId;
      }

      id = 2131296643;
      CustomTitleLayout customLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (customLayoutTitle == null) {
        break missingId;
      }

      id = 2131296995;
      // Last lookup, with the highest id in the scan, so a missing mapTestActivity is reported
      // only when every earlier row was found.
      MenuOptionView mapTestActivity = ViewBindings.findChildViewById(rootView, id);
      if (mapTestActivity == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The cast to LinearLayout
      // happens here, after the scan, so a root of another type fails with ClassCastException
      // rather than the missing-view message.
      return new DebugMenuBinding((LinearLayout) rootView, btnActivityRecognition,
          btnAutoDoorNoLimit, btnAutoDoorPause, btnRenlaLixExitNoti, btnButtonSound, btnCustom1,
          btnCustom2, btnEccDisable, btnFirebaseCrashlytics, btnFirmwareAutoUpdateDisable,
          btnIntervalSet10sec, btnKakaoAccount, btnKeylessValetMode, btnLocationFused,
          btnLocationTest, btnLockScreen, btnNotifyTimestamp, btnSelectServer, btnTooltip,
          customLayoutTitle, mapTestActivity);
    }
    // id still holds the value set before the failed lookup, since each successful step overwrites
    // it and the break leaves it untouched. getResourceName turns it into the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException with a message naming the resource, not a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
