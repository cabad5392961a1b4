/*
 * Shows two remote-control switches for one car, found by the "TAG_CAR_NUM" extra. The first
 * reflects the car's RemoteControlConfig; the second reflects a per-car flag kept in
 * PreferenceStore. Clicks go to RemoteControlClickListener codes 0 to 2.
 */
package io.norsafen.activity.setting;

import app.settings.listeners.RemoteControlClickListener;

import app.ui.binding.RemoteControlBinding;

import db.CarRepository;

import android.os.Bundle;
import android.view.View;

import io.norsafen.util.PreferenceStore;
import io.norsafen.util.AppUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.CarData;

import app.base.BaseActivity;

public class RemoteControlSettingsActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;
	public RemoteControlBinding binding;
	public CarData carData;
	public CarData.RemoteControlConfig remoteControlConfig;
	public static void startActivity(BaseActivity activity, String carNum) {
		AppUtils.startActivityWithExtra(activity, RemoteControlSettingsActivity.class,
				"TAG_CAR_NUM", carNum);
	}
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = RemoteControlBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		binding.customTitleLayout.onStartImgClickListener(new RemoteControlClickListener(this, 0));
		binding.mvRemoteControl.getSwitchView().setOnClickListener(new RemoteControlClickListener(this, 1));
		binding.mvRemoteControlConfirm.getSwitchView().setOnClickListener(new RemoteControlClickListener(this, 2));

		// A missing car and a car without a remote-control config both show the same toast and
		// close the screen. Because the listeners are attached first, they exist even on that
		// path.
		carData = CarRepository.getCar(getIntent().getStringExtra("TAG_CAR_NUM"));
		if (carData == null) {
			showToast(2131886956);
			finish();
			return;
		}

		remoteControlConfig = carData.getRemoteControlConfig();
		if(remoteControlConfig == null) {
			showToast(2131886956);
			finish();
			return;
		}
		binding.mvRemoteControl.getSwitchView().setChecked(remoteControlConfig.isRemoteControl());
		// The confirm switch is read from local preferences, not from the car config, and it is
		// never disabled here.
		binding.mvRemoteControlConfirm.getSwitchView().setChecked(PreferenceStore.getRemoteControlConfirm(carData.getCarNum()));

		boolean isAllowRemoteControl = remoteControlConfig.isAllowRemoteControl();
		boolean isMyCar = ClsUtil.isMyCar(carData);

		// The main switch is usable only when the config allows remote control and the car is the
		// user's own. For example, if it is allowed but the car belongs to someone else, the row
		// and its switch are disabled and drawn at 0.3 alpha.
		binding.mvRemoteControl.setEnabled(isAllowRemoteControl && isMyCar);
		binding.mvRemoteControl.setAlpha(isAllowRemoteControl && isMyCar ? 1.0f : 0.3f);
		binding.mvRemoteControl.getSwitchView().setEnabled(isAllowRemoteControl && isMyCar);

		binding.mvRemoteControl.getIvArrow().setVisibility(View.GONE);
	}
}
