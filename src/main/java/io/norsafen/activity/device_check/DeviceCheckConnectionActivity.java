/*
 * Waits for the smart key link before moving on to the wire-signal check. On start it schedules a
 * ConnectionResultHandler on the UI thread, cancelled with the activity's token: code 0 after one
 * second if the node is already connected, or code 1 after ten seconds if not. A later onConnected
 * callback opens DeviceCheckWireSignalActivity for the same car and closes this screen.
 */
package io.norsafen.activity.device_check;

import app.ui.binding.MessageBinding;

import bolts.Task;

import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.util.AppUtils;

import app.callback2.MultiActionClickListener2;

import app.base.BaseActivity;

import app.carkey.devicecheck.ConnectionResultHandler;
import app.carkey.devicecheck.SmartKeyActivity;

public class DeviceCheckConnectionActivity extends SmartKeyActivity {

	public static final int REQUEST_CODE = 0;

	public MessageBinding binding;

	public static void startActivity(BaseActivity activity, String carNum) {
		AppUtils.startActivityWithExtra(activity, DeviceCheckConnectionActivity.class, "TAG_CAR_NUM", carNum);
	}

	/**
	 * Same launch as startActivity plus a fade transition; the plain startActivity keeps the
	 * default animation.
	 */
	public static void startActivityWithTransition(BaseActivity activity, String carNum) {
		startActivity(activity, carNum);
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	@Override
	public final void initContent() {
		binding = MessageBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		binding.customTitleLayout.onStartImgClickListener(new MultiActionClickListener2(this, 14));

		if (smartKeyNode.isConnected()) {
			Task.delay(1000L).onSuccess(new ConnectionResultHandler(this, 0), Task.UI_THREAD_EXECUTOR, getCancellationToken());
		} else {
			Task.delay(1000 * 10L).onSuccess(new ConnectionResultHandler(this, 1), Task.UI_THREAD_EXECUTOR, getCancellationToken());
		}
	}

	@Override
	public void onConnected(AlSmartKeyNode node) {
		DeviceCheckWireSignalActivity.startActivity(getActivity(), car.getCarNum());
		// Closing here keeps this screen out of the back stack once the wire check has been
		// opened.
		finish();
	}
}
