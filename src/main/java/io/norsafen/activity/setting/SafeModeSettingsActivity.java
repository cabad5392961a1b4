/*
 * Shows one safe-mode switch for the car named in the "TAG_CAR_NUM" extra. The switch is checked
 * from that car's Achakey device config, and clicks on it and on the back image go to
 * SafeModeClickListener.
 */
package io.norsafen.activity.setting;

import app.settings.listeners.SafeModeClickListener;

import app.ui.binding.SafeModeBinding;

import db.CarRepository;

import android.os.Bundle;

import io.norsafen.vo.CarData;
import io.norsafen.vo.NodeConfig;

import app.base.BaseActivity;

public class SafeModeSettingsActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;
	public SafeModeBinding b;
	public CarData carData;
	public NodeConfig nodeConfig;
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		b = SafeModeBinding.inflate(getLayoutInflater());
		setContentView(b.getRoot());

		b.customTitleLayout.onStartImgClickListener(new SafeModeClickListener(this, 0));
		b.mvSafeMode.getSwitchView().setOnClickListener(new SafeModeClickListener(this, 1));

		carData = CarRepository.getCar(getIntent().getStringExtra("TAG_CAR_NUM"));

		if(carData == null) {finish(); return;	}

		// A missing car, or a car without an Achakey device config, closes the screen.
		nodeConfig = carData.getAchakeyDeviceConfig();
		if(nodeConfig == null) {finish(); return;	}
		// The switch is set only after both lookups succeed, so a closed screen never shows a
		// stale state.
		b.mvSafeMode.getSwitchView().setChecked(nodeConfig.isSafeMode());
	}
}
