/*
 * Launched with the car number in the TAG_CAR_NUM extra, it inflates a confirm-dialog layout. The
 * title's start icon gets a CompleteFinishListener with action code 0, and the confirm button gets
 * one with code 1.
 */
package io.norsafen.activity.device_check;

import app.carkey.devicecheck.CompleteFinishListener;
import app.carkey.devicecheck.SmartKeyActivity;
import app.ui.binding.ConfirmDialogBinding;

import io.norsafen.util.AppUtils;

import app.base.BaseActivity;

public class DeviceCheckCompleteActivity extends SmartKeyActivity {

	public static final int REQUEST_CODE = 0;

	public ConfirmDialogBinding binding;

	public static void startActivity(BaseActivity activity, String carNum) {
		AppUtils.startActivityWithExtra(activity, DeviceCheckCompleteActivity.class, "TAG_CAR_NUM", carNum);
		// The fade pair replaces the default animation for this launch only, and it has to come
		// after the start call to apply to it.
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	@Override
	public final void initContent() {
		binding = ConfirmDialogBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		binding.customTitleLayout.onStartImgClickListener(new CompleteFinishListener(this, 0));
		binding.btnConfirm.setOnClickListener(new CompleteFinishListener(this, 1));
	}
}
