/*
 * Edits the memo of the trip passed in TAG_TRIP_DETAIL, capped at 20 characters. onCreate only
 * inflates the layout, and all setup happens in onResume. There the title's start icon and end
 * text get MemoClickListener codes 0 and 1, and after 200 ms MemoContinuation code 0 runs on the
 * UI thread.
 */
package io.norsafen.activity.driving_history;

import app.ui.binding.MemoEditBinding;

import bolts.Task;

import io.norsafen.util.ClsUtil;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;

import io.norsafen.vo.DrivingTripDetail;

import app.base.BaseActivity;

import app.aldenex.ui.MemoClickListener;
import app.aldenex.ui.MemoContinuation;

public class AldeNexDetailInputMemoActivity extends BaseActivity {

	public static final int REQUEST_CODE = 0;

	public MemoEditBinding binding;

	public DrivingTripDetail tripDetail;

	public static void startActivityForResult(BaseActivity activity, DrivingTripDetail tripDetail, int requestCode) {
		Intent intent = new Intent(activity, AldeNexDetailInputMemoActivity.class);
		intent.putExtra("TAG_TRIP_DETAIL", tripDetail);
		activity.startActivityForResult(intent, requestCode);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = MemoEditBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
	}

	/**
	 * Listeners and the field are set up again on every resume (the memo text only on the first),
	 * and a missing trip closes the screen here.
	 */
	@Override
	public final void onResume() {
		super.onResume();
		binding.customTitleLayout.onStartImgClickListener(new MemoClickListener(this, 0));
		binding.customTitleLayout.onEndTextClickListener(new MemoClickListener(this, 1));

		// tripDetail is null only before the first resume, so later resumes keep what the user has
		// typed instead of reloading the stored memo.
		boolean firstResume = tripDetail == null;
		// The extra is read again on every resume and replaces tripDetail each time.
		tripDetail = (DrivingTripDetail) getIntent().getSerializableExtra("TAG_TRIP_DETAIL");
		if (tripDetail == null) {
			finish();
		} else {
			// The filter is installed before setText, so a stored memo longer than 20 characters
			// is cut to 20 when it is placed in the field.
			binding.txtMemo.setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) });
			if (firstResume) {
				binding.txtMemo.setText(tripDetail.getMemo());
			}
			// The keyboard follows the memo field's focus.
			binding.txtMemo.setOnFocusChangeListener((v, hasFocus) -> ClsUtil.SoftInputUtil.controlSoftInputWindow(getActivity(), v, hasFocus));
			Task.delay(200).onSuccess(new MemoContinuation(this, 0), Task.UI_THREAD_EXECUTOR);
		}

	}
}
