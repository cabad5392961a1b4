package io.norsafen.activity.auth;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.Arrays;

import app.api.AuthApi;
import app.api.MainApi;
import app.auth.ui.GoogleSignInHandler;
import app.auth.ui.LobbyClickListener;
import app.auth.ui.LobbyResultCallback;
import app.auth.ui.TokenResultHandler;
import app.base.BaseActivity;
import app.bus.VocLogger;
import app.config2.MemberSession;
import app.developer.ActivityContinuation;
import app.popup.DialogBuilder;
import app.settings.listeners.TaskContinuation;
import app.ui.binding.LoginButtonsBinding;

import bolts.Task;

import io.norsafen.R;
import io.norsafen.activity.VerifyPhoneNumActivity;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.Member;

/*
 * LobbyActivity
 *
 * 로그인 전 첫 화면: 회원가입, 로그인, 구글과 카카오 간편 로그인
 */
public class LobbyActivity extends BaseActivity {

    public static final int NO_VALUE = 0;

    /**
     * Tag under which Kakao login errors are logged.
     */
    private static final String ACT_LobbyActivity = "ACT_LobbyActivity";

    public LoginButtonsBinding binding;

    public GoogleSignInClient googleSignInClient;

    /** 카카오 로그인 결과(토큰 또는 오류)를 받는다. */
    public final TokenResultHandler kakaoLoginCallback = new TokenResultHandler(this);

    /** 휴대폰 번호 인증 결과: 인증되면 회원 구분에 따라 이동한다. */
    public final ActivityResultLauncher<Intent> primaryResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GoogleSignInHandler(this, 0));

    /** 구글 로그인 결과: 계정의 아이디와 토큰으로 로그인한다. */
    public final ActivityResultLauncher<Intent> secondaryResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GoogleSignInHandler(this, 1));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginButtonsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // requestIdToken needs the web client id; without it the sign-in result would carry no ID
        // token for the login.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestId()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, options);

        binding.btnSignup.setOnClickListener(new LobbyClickListener(this, 0));
        binding.btnLogin.setOnClickListener(new LobbyClickListener(this, 1));
        binding.btnGoogle.setOnClickListener(new LobbyClickListener(this, 2));
        binding.btnKakao.setOnClickListener(new LobbyClickListener(this, 3));

        // A deep link that opened the lobby is handled, or a member already in the session is
        // routed on.
        showProgress();
        // Bolts' UI executor posts the step, so callback kind 2 runs after onCreate returns and
        // the views are set up.
        Task.forResult(null).continueWith(new LobbyResultCallback(this, 2), Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void handleDeepLink(Uri uri) {
        // A voc link opens the task's screen once the member's voc tasks are loaded.
        if ("voc".equals(uri.getHost()) && MemberSession.member() != null) {
            MainApi.getVocTask()
                    .onSuccess(new TaskContinuation(25, this, uri.getQueryParameter("taskId")), Task.UI_THREAD_EXECUTOR)
                    .continueWithTask(BoltsUtils.getResultContinuation(this, true));
            return;
        }
        super.handleDeepLink(uri);
    }

    /**
     * 간편 로그인: 가입된 회원이면 이동하고, 아니면 같은 계정 정보로 간편 회원가입을 이어간다.
     */
    public void loginWithAccount(String loginType, String loginId, String accessToken) {
        showProgress();
        // Social login sends no password; the provider's token takes its place. Continuation 3
        // keeps type, id and token so an unknown account can go on to sign-up.
        AuthApi.login(loginType, loginId, null, accessToken)
                .onSuccess(new ActivityContinuation(this, loginType, loginId, accessToken, 3), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation(getActivity(), true));
    }

    /**
     * 로그인한 회원을 회원 구분에 따라 다음 화면으로 보낸다. 휴대폰 번호 인증이 남았으면 인증부터 한다.
     */
    public void routeAfterLogin() {
        Member member = MemberSession.member();
        if (member == null) {
            return;
        }
        // Phone verification is checked first, so even an installer with an unverified number
        // verifies before any main screen.
        if (member.needConfirmPhoneNum()) {
            primaryResultLauncher.launch(new Intent(getActivity(), VerifyPhoneNumActivity.class));
        } else if (member.isInstaller()) {
            // The intro is marked as seen only on the paths that go straight to a main screen.
            PreferenceStore.setValue(getActivity(), PreferenceStore.TAG_SHOW_INTRO, false);
            moveToTopInstallMain();
        } else {
            PreferenceStore.setValue(getActivity(), PreferenceStore.TAG_SHOW_INTRO, false);
            moveToTopMain();
        }
    }

    /**
     * 저장된 카카오 계정이 있을 때: 카카오톡으로 계속할지(0), 다른 계정으로 로그인할지(1) 고른다.
     */
    public void showKakaoLoginDialog() {
        DialogBuilder.create(getActivity())
                .setItems(Arrays.asList(getString(R.string.kakao_login_talk), getString(R.string.kakao_login_account)))
                .setCancelable(true)
                .show()
                .onSuccess(new LobbyResultCallback(this, 1), Task.UI_THREAD_EXECUTOR);
    }

    public void handleKakaoLoginError(Throwable error) {
        // The attempt ends here, so the progress shown when it started is hidden.
        hideProgress();
        VocLogger.log(ACT_LobbyActivity, "kakao login => " + error.getMessage());
    }
}
