package io.norsafen.activity.device_check;

import bindings.WireErrorInfoBinding;

import android.content.Intent;
import android.os.Bundle;

import app.callback2.MultiActionClickListener2;

import app.base.BaseActivity;

/**
 * Static help page about wire errors; it only has a back button.
 */
public class DeviceCheckWireSignalErrorInfoActivity extends BaseActivity {

	public static final int REQUEST_CODE = 0;

	public WireErrorInfoBinding binding;

	public static void startActivity(BaseActivity activity) {
		activity.startActivity(new Intent(activity, DeviceCheckWireSignalErrorInfoActivity.class));
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = WireErrorInfoBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		binding.customTitleLayout.onStartImgClickListener(new MultiActionClickListener2(this, 16));
	}
}
