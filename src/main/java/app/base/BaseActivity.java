/*
 * Base class for the app's screens. It gathers shared helpers: permission checks and requests, a
 * debug header wrapped around the layout for non-production targets, a reusable progress dialog,
 * deep-link routing, toasts, a session check on resume that logs out when no member is stored, and
 * uploading an OBD install log. Two fields hold shared state. progressDialog is created lazily by
 * showProgress and dismissed by hideProgress, which both finish and onDestroy call.
 * cancellationSource is created lazily by getCancellationToken and cancelled, then cleared, in
 * onDestroy.
 */
package app.base;

import app.api.MainApi;

import app.bus.MessageEvent;
import db.CarRepository;
import app.bus.VocLogger;

import app.config2.ServiceConfig;
import app.config2.MemberSession;

import app.popup.DialogBuilder;
import app.popup.ProgressDialog;

import app.settings.listeners.ActionContinuation;
import app.settings.listeners.TaskContinuation;

import bolts.CancellationToken;
import bolts.CancellationTokenSource;
import bolts.Task;
import bolts.TaskCompletionSource;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import io.norsafen.activity.IntroActivity;
import io.norsafen.activity.LockScreenActivity;
import io.norsafen.activity.MainActivity;
import io.norsafen.activity.QrCodeActivity;
import io.norsafen.activity.SelectCountryActivity;
import io.norsafen.activity.VerifyPhoneNumActivity;
import io.norsafen.activity.WelcomeActivity;
import io.norsafen.activity.auth.FindAccountActivity;
import io.norsafen.activity.auth.LobbyActivity;
import io.norsafen.activity.auth.LoginActivity;
import io.norsafen.activity.auth.reset_password.ResetPasswordActivity;
import io.norsafen.activity.auth.signup.SignupActivity;
import io.norsafen.activity.auth.signup.SignupSnsActivity;
import io.norsafen.activity.driving_history.AldeNexActivity;
import io.norsafen.activity.installer.InstallMainActivity;
import io.norsafen.activity.share.ShareActivity;
import io.norsafen.activity.webview.EventWebViewActivity;
import io.norsafen.activity.webview.WebViewActivity;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.CarData;
import io.norsafen.vo.InstallLogOBD;
import io.norsafen.vo.Member;
import io.norsafen.vo.Node;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.callback2.ObdLogUploadCallback;

public abstract class BaseActivity extends AnimationActivity {

  public static final int DEFAULT_ACTION = 0;
  private static final String ACT_BaseActivity = "ACT_BaseActivity";
  /**
   * Null until the first showProgress call, then reused for every later call instead of being
   * rebuilt.
   */
  public ProgressDialog progressDialog;
  /**
   * Tokens handed out by getCancellationToken come from this source, so cancelling it in onDestroy
   * signals every task that was given one.
   */
  public CancellationTokenSource cancellationSource;

  /**
   * 권한 체크
   *
   * @param permissions 권한 리스트
   * @param requestCode 권한 체크 고유 번호
   * @return 모든 권한이 허용되어 있으면 true, 아니면 허용되지 않은 권한만 뽑아서 권한 요청 (다이얼로그 오픈) 후 false
   */
  public boolean checkSelfPermissions(String[] permissions, int requestCode) {
    // Only missing permissions are collected, so the system prompt asks only for those. For
    // example, with CAMERA granted and LOCATION not, only LOCATION is requested and false is
    // returned. The outcome arrives later in onRequestPermissionsResult with the same requestCode.
    List<String> requestList = new ArrayList<>();
    for (String permission : permissions) {
      if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
        requestList.add(permission);
      }
    }

    // An empty permissions array leaves the list empty, so the method returns true without
    // requesting anything.
    if (!requestList.isEmpty()) {
      requestPermissions(requestList.toArray(new String[0]), requestCode);
      return false;
    } else {
      return true;
    }
  }

  public final FrameLayout wrapWithHeader(View contentView, String targetName) {
    LayoutInflater inflater = LayoutInflater.from(this);
    FrameLayout baseLayout = (FrameLayout) inflater.inflate(2131492980, null);

    // Locale.ROOT keeps the upper-casing independent of the device language. A target of "dev"
    // becomes "DEV 2.2.24112902".
    String titleText = targetName.toUpperCase(Locale.ROOT) + " 2.2.24112902";
    TextView titleTextView = baseLayout.findViewById(2131297470);
    titleTextView.setText(titleText);
    titleTextView.setTypeface(null, Typeface.BOLD);

    // The countdown stays hidden unless a logged-in account exists and the network is down.
    TextView countdownTextView = baseLayout.findViewById(2131297477);
    countdownTextView.setVisibility(View.GONE);
    Member.Account account = null;
    Member member = MemberSession.member();
    if (member != null) {
      account = member.getAccount();
    }

    if (account != null && !ClsUtil.isNetworkConnected()) {
      countdownTextView.setVisibility(View.VISIBLE);
      // Remaining time is the account's offline deadline minus now. It is negative when the
      // deadline has passed and goes to the timer unchanged.
      long millisUntilFinished = account.getOfflineTimeout() - System.currentTimeMillis();

      OfflineCountdownTimer offlineCountdownTimer =
          new OfflineCountdownTimer(millisUntilFinished, countdownTextView);
      offlineCountdownTimer.start();
    }

    // Index 0 puts the content below the header views, because a FrameLayout draws later children
    // on top.
    baseLayout.addView(contentView, 0);
    return baseLayout;
  }

  @Override
  public void setContentView(int layoutResID) {
    // Switching on a null String throws NullPointerException, so the target must be non-null here.
    String currentTarget = ServiceConfig.getCurrentTarget();

    switch (currentTarget) {
      // Only the two production targets get the plain layout; any other target name gets the
      // header wrapper.
      case "production":
      case "productionChina":
        super.setContentView(layoutResID);
        break;
      default:
        LayoutInflater inflater = LayoutInflater.from(this);
        View contentView = inflater.inflate(layoutResID, null);
        FrameLayout wrappedContentView = wrapWithHeader(contentView, currentTarget);
        super.setContentView(wrappedContentView);
        break;
    }
  }

  @Override
  public void setContentView(View view) {
    // Same target rule as the resource-id overload, without inflating anything.
    String currentTarget = ServiceConfig.getCurrentTarget();

    switch (currentTarget) {
      case "production":
      case "productionChina":
        super.setContentView(view);
        break;
      default:
        FrameLayout wrappedContentView = wrapWithHeader(view, currentTarget);
        super.setContentView(wrappedContentView);
        break;
    }
  }

  /**
   * Shows a {@link ProgressDialog} using the given text.
   *
   * @param message to display along with the progress indicator.
   */
  public void showProgress(String message) {
    // Capture the message in a final variable to make it effectively final
    String finalMessage = message;

    // Create a Runnable to run the progress dialog on the UI thread
    Runnable runnable = () -> {
      // The work is posted to the UI thread, so this method can be called from any thread.
      if (progressDialog == null) {
        progressDialog = new ProgressDialog(this);
      }
      // show() first: the dialog makes its views in onCreate, on its first show.
      progressDialog.show();
      // The message is null when called through the no-argument showProgress.
      progressDialog.setMessage(finalMessage);
    };

    // Run the progress dialog on the UI thread
    runOnUiThread(runnable);
  }

  public boolean isShowingProgress() {
    return this.progressDialog != null && this.progressDialog.isShowing();
  }

  public void hideProgress() {
    // The guard allows repeated calls, for example from finish and then from onDestroy, without
    // dismissing twice.
    if (this.progressDialog != null && this.progressDialog.isShowing()) {
      try {
        this.progressDialog.dismiss();
      } catch (IllegalArgumentException illegalArgumentException) {
        // An IllegalArgumentException from dismiss is logged here rather than propagated to the
        // caller.
        VocLogger.error(
            ACT_BaseActivity, "hideProgress() => " + illegalArgumentException.getMessage());
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // A single denial flips the result to false. An empty permissions array leaves allow true, so
    // that case takes the granted branch.
    boolean allow = true;
    for (int i = 0, size = permissions.length; i < size; i++) {
      if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
        allow = false;
        break;
      }
    }
    if (!allow) {
      // Dispatched through Task.call on the UI executor. The last argument is 1 when any
      // permission was denied and 0 when all were granted.
      Task.call(new CallableAction(this, requestCode, 1), Task.UI_THREAD_EXECUTOR);
    } else {
      Task.call(new CallableAction(this, requestCode, 0), Task.UI_THREAD_EXECUTOR);
    }
  }

  /**
   * No-op hook; subclasses override it to react to a granted requestCode.
   */
  public void onPermissionsGranted(int requestCode) {
    // to override
  }

  /**
   * No-op hook; subclasses override it to react to a denied requestCode.
   */
  public void onPermissionsDenied(int requestCode) {
    // to override
  }

  /**
   * 권한 안내 다이얼로그. 확인 시 앱 권한 설정 화면으로 이동
   */
  public void showPermissionsDialog(String message) {
    // The continuation with code 3 runs only when the dialog's task succeeds.
    DialogBuilder.create(this)
        .setMessage(message)
        .setPositiveButton(2131887127)
        .setNegativeButton(2131886260)
        .show()
        .onSuccess(new ActivityContinuation(this, 3));
  }

  public void handleDeepLink(Uri uri) {
    Member member = MemberSession.member();

    // The method returns without acting when the URI has no host or when no member session exists.
    String host = uri.getHost();
    if (host == null) {
      VocLogger.info(ACT_BaseActivity, "handleDeepLink() => host is null");
      return;
    } else if (member == null) {
      VocLogger.info(ACT_BaseActivity, "handleDeepLink() => member is null");
      return;
    }

    switch (host) {
      case "selectCar":
        // A carNum parameter is used directly. When it is empty, the car is looked up by corpCode
        // and carPlateNumber instead.
        String caruuid = uri.getQueryParameter("carNum");

        if (!TextUtils.isEmpty(caruuid)) {
          // 바로 이동
          Intent intent = new Intent(this, MainActivity.class);
          // NEW_TASK with CLEAR_TASK makes MainActivity the root of a fresh task and clears the
          // existing back stack.
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
          intent.putExtra("TAG_CAR_NUM", caruuid);
          intent.putExtra("TAG_REFRESH_ALL_CAR", false);
          startActivity(intent);
        } else {
          CarData car =
              CarRepository.getCar(
                  uri.getQueryParameter("corpCode"),
                  uri.getQueryParameter("carPlateNumber"));

          if (car != null) {
            // 바로 이동
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("TAG_CAR_NUM", car.getCarNum());
            intent.putExtra("TAG_REFRESH_ALL_CAR", false);
            startActivity(intent);
          } else {
            // When the car is not found, a toast is shown and MainActivity opens without the clear
            // flags.
            showToast(2131886917);
            startActivity(new Intent(this, MainActivity.class));
          }
        }
        // This activity finishes in every selectCar branch. The other hosts leave it open.
        finish();
        break;
      case "voc":
        String vocTaskId = uri.getQueryParameter("taskId");
        // The VOC task is fetched asynchronously, and the taskId is passed to the continuation
        // with code 28 on the UI thread.
        MainApi.getVocTask()
            .onSuccess(new TaskContinuation(28, this, vocTaskId), Task.UI_THREAD_EXECUTOR)
            .continueWithTask(BoltsUtils.getResultContinuation(this, true));
        break;
      case "shareCar":
        CarData myCar =
            CarRepository.getCar(
                uri.getQueryParameter("corpCode"),
                uri.getQueryParameter("carPlateNumber"));

        if (myCar != null) {
          ShareActivity.startActivity(this, myCar);
        } else {
          showToast(2131886917);
          startActivity(new Intent(this, MainActivity.class));
        }
        break;
      case "aldeNex":
        String carNum = uri.getQueryParameter("carNum");
        // Lookup is by carNum alone. A missing car shows a dialog with no navigation, unlike the
        // toast used for selectCar and shareCar.
        CarData carData = CarRepository.getCar(carNum);
        if (carData != null) {
          AldeNexActivity.startActivity(getActivity(), carNum);
        } else {
          DialogBuilder.create(this).setMessage(2131886917).setPositiveButton(2131887127).show();
        }
        break;
      case "webview":
        String url = uri.getQueryParameter("url");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("language", ClsUtil.getLanguage());
        // Language is always added. The token is added only when it is non-empty and isServerHost
        // accepts the url.
        if (!TextUtils.isEmpty(member.getToken()) && ClsUtil.isServerHost(url)) {
          hashMap.put("token", member.getToken());
        }

        url = ClsUtil.getQueryParameter(url, hashMap);
        // The web view title is the title query parameter of the rebuilt url, or null when it has
        // none.
        String webTitle = Uri.parse(url).getQueryParameter("title");
        EventWebViewActivity.startActivity(getActivity(), url, webTitle);
        break;
      default:
        VocLogger.info(ACT_BaseActivity, "UnKnown host=" + host);
        break;
    }
  }

  public void showToast(String message) {
    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
  }

  public void showToast(int messageId) {
    showToast(getString(messageId));
  }

  public void showToast(int messageId, Object... args) {
    // Formats the string resource with args before showing it.
    showToast(getString(messageId, args));
  }

  /**
   * Returns this activity, typed as BaseActivity.
   */
  public BaseActivity getActivity() {
    return this;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Analytics
    Bundle bundle = new Bundle();
    // The simple class name is logged as both screen_name and screen_class of the screen_view
    // event.
    bundle.putString("screen_name", getActivity().getClass().getSimpleName());
    bundle.putString("screen_class", getActivity().getClass().getSimpleName());
    AnalyticsLogger.postLogEvent("screen_view", bundle);

    // The listed screens are exempt from the session check. Any other screen that resumes without
    // a stored member posts event 4120 with FALSE and logs out.
    if (!(getActivity() instanceof IntroActivity)
        && !(getActivity() instanceof WelcomeActivity)
        && !(getActivity() instanceof SignupActivity)
        && !(getActivity() instanceof SignupSnsActivity)
        && !(getActivity() instanceof LobbyActivity)
        && !(getActivity() instanceof LoginActivity)
        && !(getActivity() instanceof ResetPasswordActivity)
        && !(getActivity() instanceof FindAccountActivity)
        && !(getActivity() instanceof VerifyPhoneNumActivity)
        && !(getActivity() instanceof QrCodeActivity)
        && !(getActivity() instanceof WebViewActivity)
        && !(getActivity() instanceof LockScreenActivity)
        && !(getActivity() instanceof SelectCountryActivity)) {
      Member member = MemberSession.member();
      if (member == null) {
        VocLogger.info(ACT_BaseActivity, "사용자 정보 없어서 SplashActivity 이동");
        MessageEvent.post(4120, Boolean.FALSE);
        logout();
      }
    }
  }

  public final void logout() {
    // Shows the progress dialog with a null message. The logout result then passes through
    // continuations with codes 1 and 2, the first on the UI thread.
    showProgress();
    MainApi.logout()
        .continueWithTask(new ActivityContinuation(this, 1), Task.UI_THREAD_EXECUTOR)
        .continueWith(new ActivityContinuation(this, 2))
        .continueWithTask(BoltsUtils.getResultContinuation(getActivity(), true));
  }

  public CancellationToken getCancellationToken() {
    // Created on first request. After onDestroy clears it, a later call creates a fresh,
    // uncancelled source.
    if (cancellationSource == null) {
      cancellationSource = new CancellationTokenSource();
    }

    return cancellationSource.getToken();
  }

  public void moveToTopInstallMain() {
    // Each moveToTop method starts its target as the root of a new task, clearing the stack. None
    // of them calls finish itself.
    Intent intent = new Intent(this, InstallMainActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
  }

  public void moveToTopLobby() {
    Intent intent = new Intent(this, LobbyActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
  }

  public void moveToTopLogin() {
    Intent intent = new Intent(this, LoginActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
  }

  public void moveToTopMain() {
    Intent intent = new Intent(this, MainActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
  }

  public boolean onlyCheckSelfPermissions(String[] permissions) {
    // Unlike checkSelfPermissions, this never requests anything. It stops at the first missing
    // permission and returns true for an empty array.
    boolean granted = true;
    for (String permission : permissions) {
      int result = checkSelfPermission(permission);
      if (result != PackageManager.PERMISSION_GRANTED) {
        granted = false;
        break;
      }
    }

    return granted;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The progress dialog is dismissed, then pending token holders are cancelled. The field is
    // cleared so a later getCancellationToken builds a new source.
    hideProgress();

    if (cancellationSource != null) {
      cancellationSource.cancel();
      cancellationSource = null;
    }
  }

  public Task<InstallLogOBD> uploadObdInstallLogToS3(
      CarData carData,
      Node originalNode,
      AlObdNode updatedNode,
      ALink.ObdFileType fileType,
      int status,
      StringBuilder log) {
    String titleName = "install_log";
    String installerCarId;
    String carId = null;
    // With a car, its display number names the upload and its car number is passed on. Without
    // one, the name is "installer" and carId stays null.
    if (carData != null) {
      installerCarId = carData.getCarNumDp();
      carId = carData.getCarNum();

    } else {
      installerCarId = "installer";
    }

    // The returned task belongs to this completion source. Its outcome is whatever the two
    // continuations below set on it, not the result of the chain itself.
    TaskCompletionSource<InstallLogOBD> completionSource = new TaskCompletionSource<>();

    // 텍스트 파일로 로그 저장 후 업로드
    Task<File> toFile = VocLogger.toTextFile(getActivity(), log, titleName);

    toFile
        .continueWithTask(
            new ActionContinuation(
                completionSource,
                originalNode,
                installerCarId,
                14),
            Task.UI_THREAD_EXECUTOR)
        .continueWithTask(
            new ObdLogUploadCallback(
                completionSource, originalNode, fileType, status, carId, updatedNode),
            Task.UI_THREAD_EXECUTOR);

    return completionSource.getTask();
  }

  public void finishActivityDialog(int messageId) {
    finishActivityDialog(getString(messageId));
  }

  public void finishActivityDialog(String message) {
    // Shows a one-button dialog. On success it runs the continuation with code 4; the title
    // variant below uses code 0.
    DialogBuilder.create(this)
        .setMessage(message)
        .setPositiveButton(2131887127)
        .show()
        .onSuccess(new ActivityContinuation(this, 4), Task.UI_THREAD_EXECUTOR)
        .continueWithTask(BoltsUtils.getResultContinuation(this));
  }

  public void finishActivityDialog(int titleId, int messageId) {
    finishActivityDialog(getString(titleId), getString(messageId));
  }

  public void finishActivityDialog(String title, String message) {
    DialogBuilder.create(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(2131887127)
        .show()
        .onSuccess(new ActivityContinuation(this, 0), Task.UI_THREAD_EXECUTOR)
        .continueWithTask(BoltsUtils.getResultContinuation(this));
  }

  public void showProgress() {
    // Shows the progress dialog with no message.
    showProgress(null);
  }

  @Override
  public void finish() {
    super.finish();
    // The dialog is dismissed on every finish, not only on destroy, so it does not outlive the
    // finishing screen.
    hideProgress();
  }
}
