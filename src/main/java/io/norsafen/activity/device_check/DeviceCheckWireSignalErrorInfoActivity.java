/*
 * Shows a static title layout and reads no extras. Its only behavior is the title's start icon,
 * which gets a MultiActionClickListener2 with action code 16 bound to this activity.
 */
package io.norsafen.activity.device_check;

import app.ui.binding.TitleBinding;

import android.content.Intent;
import android.os.Bundle;

import app.callback2.MultiActionClickListener2;

import app.base.BaseActivity;

public class DeviceCheckWireSignalErrorInfoActivity extends BaseActivity {

	public static final int REQUEST_CODE = 0;

	public TitleBinding binding;

	public static void startActivity(BaseActivity activity) {
		// Started with a plain Intent and no transition override, so the default animation plays.
		activity.startActivity(new Intent(activity, DeviceCheckWireSignalErrorInfoActivity.class));
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = TitleBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		binding.customTitleLayout.onStartImgClickListener(new MultiActionClickListener2(this, 16));
	}
}
