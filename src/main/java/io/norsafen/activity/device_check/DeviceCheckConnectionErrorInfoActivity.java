/*
 * Shows a connection-settings layout. The title's start icon and the Bluetooth and GPS menu rows
 * each get a ConnectionErrorInfoClickListener, told apart by codes 0, 1 and 2. It reads no extras,
 * so it needs no car.
 */
package io.norsafen.activity.device_check;

import app.ui.binding.ConnectionSettingsBinding;

import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;

import app.carkey.devicecheck.ConnectionErrorInfoClickListener;

public class DeviceCheckConnectionErrorInfoActivity extends BaseActivity {

	public static final int REQUEST_CODE = 0;

	public ConnectionSettingsBinding binding;

	/**
	 * Started with a plain Intent and no transition override, so the default animation plays.
	 */
	public static void startActivity(BaseActivity activity) {
		activity.startActivity(new Intent(activity, DeviceCheckConnectionErrorInfoActivity.class));
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = ConnectionSettingsBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		binding.customTitleLayout.onStartImgClickListener(new ConnectionErrorInfoClickListener(this, 0));
		binding.menuBluetooth.setOnClickListener(new ConnectionErrorInfoClickListener(this, 1));
		binding.menuGps.setOnClickListener(new ConnectionErrorInfoClickListener(this, 2));
	}
}
