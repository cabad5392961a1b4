/*
 * Shows the connection-error layout for the car named by the TAG_CAR_NUM extra. The title's start
 * icon, the info button and the retry button share ConnectionErrorClickListener with codes 0, 1
 * and 2. The car is looked up after the listeners are set, and the screen closes when no stored
 * car matches or the car has no node.
 */
package io.norsafen.activity.device_check;

import app.ui.binding.ErrorBinding;

import db.CarRepository;

import android.os.Bundle;

import io.norsafen.util.AppUtils;
import io.norsafen.vo.CarData;

import app.base.BaseActivity;

import app.carkey.devicecheck.ConnectionErrorClickListener;

public class DeviceCheckConnectionErrorActivity extends BaseActivity {

	public static final int REQUEST_CODE = 0;

	public ErrorBinding binding;

	public CarData car;

	public static void startActivity(BaseActivity activity, String carNum) {
		AppUtils.startActivityWithExtra(activity, DeviceCheckConnectionErrorActivity.class, "TAG_CAR_NUM", carNum);
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = ErrorBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		binding.customTitleLayout.onStartImgClickListener(new ConnectionErrorClickListener(this, 0));
		binding.btnInfo.setOnClickListener(new ConnectionErrorClickListener(this, 1));
		binding.btnRetry.setOnClickListener(new ConnectionErrorClickListener(this, 2));

		car = CarRepository.getCar(getIntent().getStringExtra("TAG_CAR_NUM"));
		// finish() only schedules the close, so onCreate still completes, and car keeps whatever
		// getCar returned, null included.
		if (car == null) {
			finish();
		} else if (car.getAchakeyNode() == null) {
			finish();
		}
	}
}
