/*
 * Lists every wire configured on the car node, labelled from the status byte passed in TAG_WIRE.
 * Each config inflates one item_wire_error row into the main container. The row shows either the
 * silver chk text or the black ng text. The title's start icon, the info button and the retry
 * button share WireSignalErrorClickListener with codes 0, 1 and 2.
 */
package io.norsafen.activity.device_check;

import app.ui.binding.RetryBinding;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import io.norsafen.R;
import io.norsafen.vo.WireConfig;

import app.base.BaseActivity;

import app.carkey.devicecheck.WireSignalErrorClickListener;
import app.carkey.devicecheck.SmartKeyActivity;

/**
 * 배선확인 - 오작동
 */
public class DeviceCheckWireSignalErrorActivity extends SmartKeyActivity {

	public static final int REQUEST_CODE = 0;

	public RetryBinding binding;

	public static void startActivity(BaseActivity activity, String carNum, byte wire) {
		Intent intent = new Intent(activity, DeviceCheckWireSignalErrorActivity.class);
		intent.putExtra("TAG_CAR_NUM", carNum);
		// Stored as a byte extra; initContent reads it back with getByteExtra, so both sides must
		// keep the byte type.
		intent.putExtra("TAG_WIRE", wire);
		activity.startActivity(intent);
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	@Override
	public final void initContent() {
		binding = RetryBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		binding.customTitleLayout.onStartImgClickListener(new WireSignalErrorClickListener(this, 0));
		binding.btnInfo.setOnClickListener(new WireSignalErrorClickListener(this, 1));
		binding.btnRetry.setOnClickListener(new WireSignalErrorClickListener(this, 2));

		byte wire = getIntent().getByteExtra("TAG_WIRE", (byte) 0x00);
		// After inversion, set bits mark the wires whose status bit was clear. A missing extra
		// defaults to 0, which inverts to all bits set.
		wire = (byte) ~wire;

		for (WireConfig wireConfig : carNode.getWireConfigs()) {
			// Inflated with attachToRoot false, so the addView call at the end of the loop
			// attaches each row exactly once.
			View item = LayoutInflater.from(getActivity()).inflate(R.layout.item_wire_error, binding.cvMainContainer, false);
			TextView txtWireName = item.findViewById(R.id.txt_wire_name);
			TextView txtResult = item.findViewById(R.id.txt_result);
			txtWireName.setText(wireConfig.getBtnName());
			// Positions above 3 always take the silver chk look, whatever the status byte holds.
			if (wireConfig.getWirePosition() > 3) {
				txtWireName.setTextColor(getColor(R.color.silver));
				txtResult.setTextColor(getColor(R.color.silver));
				txtResult.setText(R.string.device_check_wire_error_chk);
			} else if ((wireConfig.getNodeButtonId() & wire) != 0) {
				txtWireName.setTextColor(getColor(R.color.silver));
				txtResult.setTextColor(getColor(R.color.silver));
				txtResult.setText(R.string.device_check_wire_error_chk);
			} else {
				txtWireName.setTextColor(getColor(R.color.black));
				txtResult.setTextColor(getColor(R.color.black));
				txtResult.setText(R.string.device_check_wire_error_ng);
			}
			binding.cvMainContainer.addView(item);
		}
	}
}
