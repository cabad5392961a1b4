/*
 * Runs the password-reset screen. onCreate puts a titled frame on screen and places a new
 * ResetPasswordFragment in its body. onClickNext sends the chosen verification method, phone or
 * email, and the code to the server as a Bolts task chain. The chain handles success on the UI
 * thread and ends in the shared result continuation.
 */
package io.norsafen.activity.auth.reset_password;

import app.api.MainApi;

import app.base.BaseActivity;

import app.callback2.MultiActionClickListener2;

import app.settings.listeners.TaskContinuation;

import app.ui.binding.TitleFrameBinding;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import bolts.Task;

import io.norsafen.R;
import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.CountryCode;

import resetpassword.ResetPasswordFragment;

public class ResetPasswordActivity extends BaseActivity {

    public static final int REQUEST_CODE = 0;


    public void onClickNext(
            CountryCode country,
            int authWay,
            String phone,
            String email,
            String authNumber
    ) {

        // Progress is shown before the request starts, and the method returns as soon as the chain
        // is built, so the screen reacts only through the continuations.
        this.showProgress();
        MainApi.resetPasswordV2(authWay, phone, email, authNumber)
                .onSuccess(new TaskContinuation(27, this, country), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation(this, true));

        return;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // DataBinding 초기화
        TitleFrameBinding binding = TitleFrameBinding.inflate(this.getLayoutInflater());
        this.setContentView(binding.getRoot());

        // 뒤로가기 버튼 설정
        binding.customTitleLayout.onStartImgClickListener(new MultiActionClickListener2(this, 7));

        // 첫번째 화면 보여주기
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        // onCreate runs again when the activity is recreated, so replace puts in a new fragment
        // each time instead of keeping the restored one.
        transaction.replace(R.id.layoutBody, new ResetPasswordFragment());
        transaction.commit();

        return;
    }

}
