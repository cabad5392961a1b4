/*
 * Installer home menu. Each onResume rebinds the start, logout and settings buttons to
 * MainClickListener 0 to 2. It also requests the Firebase messaging token with CriticalSectionTask
 * action 14 as the completion handler, shows settings only for a member with the installer flag,
 * and calls ALinkUtils.shutdown.
 */
package io.norsafen.activity.installer;

import app.base.BaseActivity;
import app.ui.binding.HomeMenuBinding;
import app.install.callback.MainClickListener;
import app.config2.MemberSession;
import app.scheduler.CriticalSectionTask;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.messaging.FirebaseMessaging;

import io.norsafen.util.ALinkUtils;
import io.norsafen.vo.Member;

public class InstallMainActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;
    public HomeMenuBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HomeMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public final void onResume() {
        super.onResume();
        binding.btnStart.setOnClickListener(new MainClickListener(this, 0));
        binding.btnLogout.setOnClickListener(new MainClickListener(this, 1));
        binding.btnSetting.setOnClickListener(new MainClickListener(this, 2));
        // The listener is tied to this activity, so Play services drops it when the activity
        // stops.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(getActivity(), new CriticalSectionTask(this, 14));
        Member member = MemberSession.member();
        // With no member in the session, settings stays hidden.
        binding.btnSetting.setVisibility((member != null && member.isInstallerSsangyong()) ? View.VISIBLE : View.GONE);
        ALinkUtils.shutdown();
    }
}
