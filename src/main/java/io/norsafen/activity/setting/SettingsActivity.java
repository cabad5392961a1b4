package io.norsafen.activity.setting;

import app.settings.listeners.SettingsContinuation;
import app.settings.listeners.SettingsClickListener;
import app.settings.listeners.SettingsBackCallback;

import app.config2.MemberSession;

import app.ui.binding.SettingsBinding;

import app.bus.RealmManager;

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

/**
 * Main settings screen. The banner is fetched once in onCreate, and the rest is rebuilt on every
 * resume.
 */
public class SettingsActivity extends BaseActivity {
	public SettingsBinding b;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		b = SettingsBinding.inflate(getLayoutInflater());
		setContentView(b.getRoot());

		ServerRequests.getBannerList().onSuccess(new SettingsContinuation(this, 0), Task.UI_THREAD_EXECUTOR);

		OnBackPressedCallback callback = new SettingsBackCallback(this);
		getOnBackPressedDispatcher().addCallback(this, callback);
	}

	@Override
	public final void onResume() {
		super.onResume();

		b.customTitleLayout.onStartImgClickListener(new SettingsClickListener(this, 6));
		b.customTitleLayout.onEndTextClickListener(new SettingsClickListener(this, 7));

		b.btnDeveloper.setOnClickListener(new SettingsClickListener(this, 8));
		b.btnProfile.setOnClickListener(new SettingsClickListener(this, 12));
		b.btnManageCar.setOnClickListener(new SettingsClickListener(this, 13));
		b.btnNotification.setOnClickListener(new SettingsClickListener(this, 14));
		b.btnAppSetting.setOnClickListener(new SettingsClickListener(this, 0));
		b.btnAchakeyLab.setOnClickListener(new SettingsClickListener(this, 1));
		b.btnVersion.setOnClickListener(new SettingsClickListener(this, 2));
		b.btnPrivacy.setOnClickListener(new SettingsClickListener(this, 3));
		b.btnPrivacyLocation.setOnClickListener(new SettingsClickListener(this, 4));
		b.btnCs.setOnClickListener(new SettingsClickListener(this, 5));
		b.btnAppUserManual.setOnClickListener(new SettingsClickListener(this, 9));
		b.btnLogout.setOnClickListener(new SettingsClickListener(this, 10));
		b.btnAppRestart.setOnClickListener(new SettingsClickListener(this, 11));

		/** 프로파일 설정 */
		boolean enableDeveloper = false;
		Member member = MemberSession.member();
		if ( member != null ) {
			enableDeveloper = member.isDeveloper();
			b.btnProfile.setContent(member.getNameTag());
			b.btnProfile.setSubContent(member.getIdTag());
		}

		ArrayList<CarData> carDataList = ClsUtil.getHostCars();
		// The profile image comes from the first host car, if any. With no host cars the image is
		// not changed.
		if ( !carDataList.isEmpty() ) {
			CarData carData = carDataList.get(0);
			b.btnProfile.setImage(carData.getCarPhoto());
		}
		b.btnDeveloper.setVisibility(enableDeveloper ? View.VISIBLE : View.GONE);

		List<CarData> cars = RealmManager.getCarList();
		// An empty car list shows a separate string instead of a count of 0.
		if ( cars.isEmpty() ) {
			b.btnManageCar.setContent(getString(2131887316));
		} else {
			b.btnManageCar.setContent(getString(2131887341, String.valueOf(cars.size())));
		}

	}
}
