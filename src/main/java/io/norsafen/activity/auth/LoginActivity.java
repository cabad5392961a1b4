package io.norsafen.activity.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.api.AuthApi;
import app.approval.ImeDoneListener;
import app.auth.ui.LoginClickListener;
import app.auth.ui.LoginErrorHandler;
import app.base.BaseActivity;
import app.config2.AppConstants;
import app.config2.MemberSession;
import app.settings.listeners.ActionContinuation;
import app.ui.binding.LoginBinding2;

import bolts.Task;

import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.Member;

/*
 * LoginActivity
 *
 * 아이디(이메일)와 비밀번호로 로그인하는 화면
 */
public class LoginActivity extends BaseActivity implements ActivityResultCallback<ActivityResult> {

    public static final int NO_VALUE = 0;

    /** ImeDoneListener's kind for this screen; its default branch serves the login form. */
    private static final int IME_KIND_LOGIN = 3;

    public LoginBinding2 binding;

    /** Set when the password field shows a server error, so the next attempt clears it first. */
    public boolean pendingErrorReset;

    /** 휴대폰 번호 인증 화면을 띄우고 그 결과를 받는다. */
    public final ActivityResultLauncher<Intent> loginResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 아이디 저장을 켜 두었으면 지난번 아이디를 채운다.
        boolean rememberId = PreferenceStore.getBooleanValue(this, "TAG_REMEMBER_ID", false);
        binding.chRememberId.setChecked(rememberId);
        if (rememberId) {
            binding.editId.setText(PreferenceStore.getStringValue(this, "TAG_EMAIL_ID", ""));
        }

        binding.getRoot().setOnClickListener(new LoginClickListener(this, 0));
        binding.customTitleLayout.onStartImgClickListener(new LoginClickListener(this, 1));
        binding.btnLogin.setOnClickListener(new LoginClickListener(this, 2));
        binding.btnFindAccount.setOnClickListener(new LoginClickListener(this, 3));
        binding.btnFindPassword.setOnClickListener(new LoginClickListener(this, 4));
        // The keyboard's done action on the password field submits the form.
        binding.editPassword.setOnEditorActionListener(new ImeDoneListener(this, IME_KIND_LOGIN));
    }

    /**
     * 입력한 아이디와 비밀번호로 로그인한다. 성공은 ActionContinuation(13) 이 회원 구분에 따라,
     * 401 오류는 LoginErrorHandler 가 처리한다.
     */
    public void attemptLogin() {
        // The id is trimmed and the password is not, since spaces can be part of a password.
        String id = binding.editId.getText() == null ? "" : binding.editId.getText().toString().trim();
        String password = binding.editPassword.getText() == null ? "" : binding.editPassword.getText().toString();
        // With either field empty nothing is sent and no progress is shown.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(password)) {
            return;
        }
        showProgress();
        // LoginErrorHandler sits between success and the final continuation, so it sees a 401
        // before the generic error handling. The token is null for this login type.
        AuthApi.login(AppConstants.LOGIN_TYPE_ACHAKEY, id, password, null)
                .onSuccess(new ActionContinuation(this, id, password, 13), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(new LoginErrorHandler(this, 0), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation(getActivity(), true));
    }

    /**
     * Clears the server error shown on the password field by the last attempt, if any.
     */
    public void notifyPasswordErrorClear() {
        if (pendingErrorReset) {
            pendingErrorReset = false;
            ClsUtil.isError(binding.layoutPassword, false, "");
        }
    }

    /**
     * 휴대폰 번호 인증 결과: 인증되면 회원 구분에 따라 이동하고, 아니면 받은 회원 정보를 지운다.
     */
    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            // A cancelled or failed verification drops the member set by the login, so no
            // unverified member stays in the session.
            MemberSession.setMember(null);
            return;
        }
        Member member = MemberSession.member();
        if (member != null && member.isInstaller()) {
            moveToTopInstallMain();
        } else {
            moveToTopMain();
        }
    }
}
