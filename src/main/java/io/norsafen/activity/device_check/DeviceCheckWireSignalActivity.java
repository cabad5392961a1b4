/*
 * Waits one second after inflating its layout, then runs ContinuationDispatcher action 26 on the
 * UI thread, cancelled with the activity's token. When a status response arrives, the low six bits
 * of wireStatus pick the next screen. If all six are clear it opens the complete screen, otherwise
 * it opens the wire-error screen with the raw status byte, and this screen finishes either way.
 */
package io.norsafen.activity.device_check;

import app.carkey.devicecheck.SmartKeyActivity;
import app.settings.listeners.ContinuationDispatcher;

import app.ui.binding.MessageBinding2;

import bolts.Task;

import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.alink.vo.smk.AlSmartKeyStatusVo;
import io.norsafen.util.AppUtils;

import app.callback2.MultiActionClickListener2;

import app.base.BaseActivity;

public class DeviceCheckWireSignalActivity extends SmartKeyActivity {

    public static final int DEFAULT_VALUE = 0;

	public static final int REQUEST_CODE = 0;

	public MessageBinding2 binding;

	public static void startActivity(BaseActivity activity, String carNum) {
		AppUtils.startActivityWithExtra(activity, DeviceCheckWireSignalActivity.class, "TAG_CAR_NUM", carNum);
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	@Override
	public final void initContent() {
		binding = MessageBinding2.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		binding.customTitleLayout.onStartImgClickListener(new MultiActionClickListener2(this, 15));

		Task.delay(1000L).onSuccess(new ContinuationDispatcher(this, 26), Task.UI_THREAD_EXECUTOR, getCancellationToken());
	}

	@Override
	public void onStatusResponse(AlSmartKeyNode node, AlSmartKeyStatusVo vo) {
		// Only the low six bits count: 0b11000000 masks to 0 and leads to the complete screen,
		// while 0b00000100 masks to 4 and leads to the error screen.
		if ((byte) (vo.wireStatus & 0b00111111) == 0) {
			DeviceCheckCompleteActivity.startActivity(getActivity(), car.getCarNum());
		} else {
			DeviceCheckWireSignalErrorActivity.startActivity(getActivity(), car.getCarNum(), vo.wireStatus);
		}
		finish();
	}
}
