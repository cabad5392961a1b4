package io.norsafen.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import app.api.ServerRequests;
import app.base.BaseActivity;
import app.callback2.ConfigCallback;
import app.callback2.IntroTaskContinuation;
import app.config2.MemberSession;
import app.popup.DialogBuilder;
import app.settings.listeners.ValetModeContinuation;

import bolts.Task;

import io.norsafen.R;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.PermissionUtils;
import io.norsafen.util.PreferenceStore;

/*
 * IntroActivity
 *
 * 앱 시작 화면: 버전 검사, 기본 권한 요청 후 회원 상태에 따라 다음 화면으로 이동한다.
 */
public class IntroActivity extends BaseActivity {

    public static final int NONE = 0;

    public static final int DEFAULT_FLAG = 0;

    /** 기본 권한 요청 번호. 백그라운드 위치 권한은 901 로 따로 요청된다. */
    public static final int REQUEST_BASE_PERMISSIONS = 900;

    public static final int REQUEST_BACKGROUND_LOCATION = 901;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 버전체크: ConfigCallback 이 결과에 따라 업데이트 팝업을 띄우거나 다음 단계로 넘긴다.
        showProgress();
        ServerRequests.requestUserVersion(ClsUtil.checkAppVersion(getActivity()), new ConfigCallback(this));
    }

    /**
     * Lets the version callback move on through the same step as the update popup's skip button.
     */
    public static void _access$moveToNextActivity(IntroActivity activity) {
        activity.moveToNextActivity();
    }

    /**
     * 기본 권한을 확인한 뒤 회원 상태에 따라 이동한다. 권한이 없으면 요청하고, 결과를 받은 뒤 이어간다.
     */
    public void moveToNextActivity() {
        // The base list is turned into an array because the permission check takes one.
        String[] permissions = (String[]) PermissionUtils.getBasePermissionList().toArray(new String[0]);
        // Routing happens here only when every base permission is already held; otherwise the flow
        // resumes in onRequestPermissionsResult under 900.
        if (checkSelfPermissions(permissions, REQUEST_BASE_PERMISSIONS)) {
            routeByMember();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_BASE_PERMISSIONS) {
            // A cancelled request (empty arrays) opens the permission settings; with the
            // foreground location granted, background location is asked for on its own (901).
            boolean cancelled = permissions.length == 0 && grantResults.length == 0;
            // Both of these cases go to the continuation and return early, so the base permission
            // handling is skipped for them.
            if (cancelled || needsBackgroundLocation()) {
                Task.forResult((Void) null).onSuccess(
                        new ValetModeContinuation(cancelled, permissions, grantResults, this), Task.UI_THREAD_EXECUTOR);
                return;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private boolean needsBackgroundLocation() {
        // Background location is a separate permission only from Android 10 (Q). It is asked for
        // only while fine location is held and background location is not.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && onlyCheckSelfPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION})
                && !onlyCheckSelfPermissions(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION});
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        // Any granted request, base or background, ends in the same routing.
        routeByMember();
    }

    @Override
    public void onPermissionsDenied(int requestCode) {
        if (requestCode == REQUEST_BACKGROUND_LOCATION) {
            // 백그라운드 위치 권한 없이도 앱은 쓸 수 있다.
            routeByMember();
            return;
        }
        // 필수 권한이 거부되면 확인 시 앱 권한 설정 화면을 연다.
        DialogBuilder.create(this)
                .setMessage(R.string.permission_content)
                .setPositiveButton(R.string.ok)
                .show()
                .makeVoid()
                .onSuccess(new IntroTaskContinuation(this, 0));
    }

    /**
     * 회원 정보가 없으면 첫 실행에는 앱 소개, 그 뒤로는 로비로 간다. 회원이면 IntroTaskContinuation 이
     * 회원 구분에 따라 이동한다.
     */
    private void routeByMember() {
        // Without a member this screen finishes at once, with no transition animation.
        if (MemberSession.member() == null) {
            // The intro flag defaults to true, so a first run with nothing stored opens the
            // welcome screen.
            if (PreferenceStore.getBooleanValue(this, PreferenceStore.TAG_SHOW_INTRO, true)) {
                startActivity(new Intent(this, WelcomeActivity.class));
            } else {
                moveToTopLobby();
            }
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        // Members are routed after a 500 ms delay on the UI thread. Unlike the branch above, this
        // path does not finish the screen here.
        Task.delay(500L).onSuccess(new IntroTaskContinuation(this, 1), Task.UI_THREAD_EXECUTOR);
    }
}
