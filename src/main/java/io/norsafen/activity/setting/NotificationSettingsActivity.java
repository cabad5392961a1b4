/*
 * Shows the member's five notification switches, each set from the current session's MemberConfig,
 * and sends the back button and each switch's click to a NotificationSettingsClickListener with
 * its own code.
 */
package io.norsafen.activity.setting;

import app.settings.listeners.NotificationSettingsClickListener;

import app.config2.MemberSession;

import app.ui.binding.NotificationSettingsBinding;

import android.os.Bundle;

import io.norsafen.vo.Member;

import app.base.BaseActivity;

public class NotificationSettingsActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;
	public NotificationSettingsBinding binding;
	public Member.MemberConfig memberConfig;
	public Member member;
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = NotificationSettingsBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		binding.customTitleLayout.onStartImgClickListener(new NotificationSettingsClickListener(this, 0));

		member = MemberSession.member();
		// With no member in the session, memberConfig stays null and every switch keeps its layout
		// default, but the click handlers below are still attached.
		if(member != null) {
			memberConfig = member.getMemberConfig();
			binding.mvNotiCare.getSwitchView().setChecked(memberConfig.isCare());
			binding.mvNotiDistance.getSwitchView().setChecked(memberConfig.isTrip());
			binding.mvNotiButton.getSwitchView().setChecked(memberConfig.isManual());
			binding.mvNotiNotice.getSwitchView().setChecked(memberConfig.isNotice());
			binding.mvNotiMarketing.getSwitchView().setChecked(memberConfig.isMarketing());
		}

		// Codes 1 to 5 map in order to the care, distance, button, notice and marketing switches.
		// Code 0 is the title's back image.
		binding.mvNotiCare.getSwitchView().setOnClickListener(new NotificationSettingsClickListener(this, 1));
		binding.mvNotiDistance.getSwitchView().setOnClickListener(new NotificationSettingsClickListener(this, 2));
		binding.mvNotiButton.getSwitchView().setOnClickListener(new NotificationSettingsClickListener(this, 3));
		binding.mvNotiNotice.getSwitchView().setOnClickListener(new NotificationSettingsClickListener(this, 4));
		binding.mvNotiMarketing.getSwitchView().setOnClickListener(new NotificationSettingsClickListener(this, 5));

	}
}
