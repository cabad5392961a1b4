package io.norsafen.activity;

import app.settings.listeners.ActionClickListener;

import app.ui.binding.RetryBinding2;

import app.bus.VocLogger;

import android.os.Bundle;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.norsafen.NorsafenApplication;
import io.norsafen.util.CrashReporter;
import io.norsafen.vo.ThrowErrorConfig;

import app.base.BaseActivity;

import app.config2.MemberSession;

/**
 * Shown after an uncaught error. It reports the throwable, then offers a retry.
 */
public class ErrorGuideActivity extends BaseActivity {
    public RetryBinding2 binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RetryBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Without an "errorConfig" extra this cast yields null, and the next line throws.
        ThrowErrorConfig configuration = (ThrowErrorConfig) getIntent().getSerializableExtra("errorConfig");
        // 전역으로 발생하는 에러들을 가로채서 전달해줌
        Throwable throwable = configuration.getThrowable();

        // Crash reporting is initialised again here so the exception can be recorded even when
        // startup did not finish.
        CrashReporter.init(NorsafenApplication.getAppContext(), MemberSession.member());
        FirebaseCrashlytics.getInstance().recordException(throwable);

        // Only its message is logged: the default handler would end the process (or open this
        // screen again) before the retry could be used.
        VocLogger.error("ACT_ErrorGuide", "initFirebaseConfig Throwable : " + throwable.getMessage());

        binding.btnRetry.setOnClickListener(new ActionClickListener(this,29));
    }
}
