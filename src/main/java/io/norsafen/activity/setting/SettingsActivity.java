/*
 * Shows the main settings menu. onCreate starts a banner request and installs a back-press
 * callback. onResume sets every click handler again and refreshes the profile row, the developer
 * button and the car count, so changes made on other screens show up when the user comes back.
 */
package io.norsafen.activity.setting;

import app.settings.listeners.SettingsContinuation;
import app.settings.listeners.SettingsClickListener;
import app.settings.listeners.SettingsBackCallback;

import app.config2.MemberSession;

import app.ui.binding.SettingsBinding2;

import db.CarRepository;

import app.api.ServerRequests;

import bolts.Task;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import io.norsafen.util.ClsUtil;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Member;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;

public class SettingsActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;
	public SettingsBinding2 binding;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = SettingsBinding2.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		// The banner continuation (code 0) runs on the UI thread, and only if the request
		// succeeds. Nothing here handles a failure.
		ServerRequests.getBannerList().onSuccess(new SettingsContinuation(this, 0), Task.UI_THREAD_EXECUTOR);

		OnBackPressedCallback callback = new SettingsBackCallback(this);
		getOnBackPressedDispatcher().addCallback(this, callback);
	}

	@Override
	public final void onResume() {
		super.onResume();

		// Listeners are recreated on each resume, and each new instance replaces the previous one.
		// The integer code selects the action inside SettingsClickListener.
		binding.customTitleLayout.onStartImgClickListener(new SettingsClickListener(this, 6));
		binding.customTitleLayout.onEndTextClickListener(new SettingsClickListener(this, 7));

		binding.btnDeveloper.setOnClickListener(new SettingsClickListener(this, 8));
		binding.btnProfile.setOnClickListener(new SettingsClickListener(this, 12));
		binding.btnManageCar.setOnClickListener(new SettingsClickListener(this, 13));
		binding.btnNotification.setOnClickListener(new SettingsClickListener(this, 14));
		binding.btnAppSetting.setOnClickListener(new SettingsClickListener(this, 0));
		binding.btnAchakeyLab.setOnClickListener(new SettingsClickListener(this, 1));
		binding.btnVersion.setOnClickListener(new SettingsClickListener(this, 2));
		binding.btnPrivacy.setOnClickListener(new SettingsClickListener(this, 3));
		binding.btnPrivacyLocation.setOnClickListener(new SettingsClickListener(this, 4));
		binding.btnCs.setOnClickListener(new SettingsClickListener(this, 5));
		binding.btnAppUserManual.setOnClickListener(new SettingsClickListener(this, 9));
		binding.btnLogout.setOnClickListener(new SettingsClickListener(this, 10));
		binding.btnAppRestart.setOnClickListener(new SettingsClickListener(this, 11));

		/** 프로파일 설정 */
		boolean enableDeveloper = false;
		// Without a session member, the developer button stays hidden and the profile texts keep
		// their previous values.
		Member member = MemberSession.member();
		if ( member != null ) {
			enableDeveloper = member.isDeveloper();
			binding.btnProfile.setContent(member.getNameTag());
			binding.btnProfile.setSubContent(member.getIdTag());
		}

		// The profile image comes from the first host car. With no host cars, the image is left as
		// it was.
		ArrayList<CarData> carDataList = ClsUtil.getHostCars();
		if ( !carDataList.isEmpty() ) {
			CarData carData = carDataList.get(0);
			binding.btnProfile.setImage(carData.getCarPhoto());
		}
		binding.btnDeveloper.setVisibility(enableDeveloper ? View.VISIBLE : View.GONE);

		// An empty car list uses a fixed string. Otherwise, the count is passed as a string into a
		// format resource. For example, 3 cars gives the argument "3".
		List<CarData> cars = CarRepository.getCarList();
		if ( cars.isEmpty() ) {
			binding.btnManageCar.setContent(getString(2131887316));
		} else {
			binding.btnManageCar.setContent(getString(2131887341, String.valueOf(cars.size())));
		}

	}
}
