package io.norsafen.activity.setting;

import app.settings.listeners.NotificationSettingsClickListener;

import app.config2.MemberSession;

import app.ui.binding.NotificationSettingsBinding;

import android.os.Bundle;

import io.norsafen.vo.Member;

import app.base.BaseActivity;

/**
 * Shows the member's notification switches. Each switch is handled by the listener mode that
 * matches its position.
 */
public class NotificationSettingsActivity extends BaseActivity {
	public NotificationSettingsBinding b;
	public Member.MemberConfig memberConfig;
	public Member member;
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		b = NotificationSettingsBinding.inflate(getLayoutInflater());
		setContentView(b.getRoot());

		b.customTitleLayout.onStartImgClickListener(new NotificationSettingsClickListener(this, 0));

		member = MemberSession.member();
		// With no member in session the switches keep their layout defaults and memberConfig stays
		// null. Listeners are still attached below.
		if(member != null) {
			memberConfig = member.getMemberConfig();
			b.mvNotiCare.getSwitchView().setChecked(memberConfig.isCare());
			b.mvNotiDistance.getSwitchView().setChecked(memberConfig.isTrip());
			b.mvNotiButton.getSwitchView().setChecked(memberConfig.isManual());
			b.mvNotiNotice.getSwitchView().setChecked(memberConfig.isNotice());
			b.mvNotiMarketing.getSwitchView().setChecked(memberConfig.isMarketing());
		}

		// Listeners are attached after setChecked, so setting the initial state does not go
		// through them.
		b.mvNotiCare.getSwitchView().setOnClickListener(new NotificationSettingsClickListener(this, 1));
		b.mvNotiDistance.getSwitchView().setOnClickListener(new NotificationSettingsClickListener(this, 2));
		b.mvNotiButton.getSwitchView().setOnClickListener(new NotificationSettingsClickListener(this, 3));
		b.mvNotiNotice.getSwitchView().setOnClickListener(new NotificationSettingsClickListener(this, 4));
		b.mvNotiMarketing.getSwitchView().setOnClickListener(new NotificationSettingsClickListener(this, 5));

	}
}
