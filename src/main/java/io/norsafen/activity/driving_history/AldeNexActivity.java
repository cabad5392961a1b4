/*
 * Lists one month of trips for the car given by TAG_CAR_NUM. onCreate closes the screen if no car
 * matches, then wires the title and date listeners, attaches the adapter and fills in the car and
 * month text before the first load. loadTripList shows progress and fetches the month from
 * MainApi. The response is processed on the background executor, then handed to
 * AldeNexContinuation code 1 on the UI thread, and the chain ends in a result continuation. Any
 * result-OK return from another screen reloads the list, and a confirmation dialog comes before
 * DeleteConfirmContinuation gets the selected list.
 */
package io.norsafen.activity.driving_history;

import app.ui.binding.CarListBinding4;

import db.CarRepository;

import app.api.MainApi;

import app.popup.DialogBuilder;

import bolts.Task;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import io.norsafen.R;
import io.norsafen.util.AppUtils;
import io.norsafen.util.MultiTaskContinuation;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.DateHelper;
import io.norsafen.vo.CarData;

import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import lombok.Data;

import app.base.BaseActivity;

import aldenex.DeleteConfirmContinuation;
import aldenex.AldeNexClickListener;
import aldenex.AldeNexContinuation;

public class AldeNexActivity extends BaseActivity {

	public static final int REQUEST_CODE = 0;

	public CarListBinding4 binding;

	public io.norsafen.activity.driving_history.AldeNexAdapter adapter;

	public CarData car;

	/**
	 * Starts at the current time. Only its year and month reach the query through the yyyy-MM
	 * pattern, so any two days of the same month give the same request.
	 */
	public Date date = new Date();

	public static void startActivity(BaseActivity activity, String carNum) {
		AppUtils.startActivityWithExtra(activity, AldeNexActivity.class, "TAG_CAR_NUM", carNum);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = CarListBinding4.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		car = CarRepository.getCar(getIntent().getStringExtra("TAG_CAR_NUM"));
		if (car == null) {
			finish();
			return;
		}
		binding.customTitleLayout.onStartImgClickListener(new AldeNexClickListener(this, 0));
		binding.customTitleLayout.onEndCheckImageClickListener(new AldeNexClickListener(this, 1));
		binding.customTitleLayout.onEndImageClickListener(new AldeNexClickListener(this, 2));
		binding.txtDate.setOnClickListener(new AldeNexClickListener(this, 3));
		adapter = new io.norsafen.activity.driving_history.AldeNexAdapter(this);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		binding.recyclerView.setAdapter(adapter);
		binding.txtCarNumber.setText(car.getCarNumDp());
		binding.txtCarInfo.setText(car.toInfoString());
		binding.txtDate.setText(DateHelper.getYYYYDD(getActivity(), date));
		// Code 0 runs only after the whole load chain succeeds. With no executor given, it runs on
		// whichever thread completes that chain.
		loadTripList().onSuccess(new AldeNexContinuation(this, 0));
	}

	public final Task loadTripList() {
		showProgress();
		// Sends the month string, the car number and the device's default time zone ID.
		// MultiTaskContinuation(10) runs on the background executor, so code 1 is the first step
		// that runs on the UI thread.
		return MainApi.getTripList(DateHelper.getDateString("yyyy-MM", date), car.getCarNum(), TimeZone.getDefault().getID()).onSuccess(new MultiTaskContinuation(10), Task.BACKGROUND_EXECUTOR).onSuccess(new AldeNexContinuation(this, 1), Task.UI_THREAD_EXECUTOR).continueWithTask(BoltsUtils.getResultContinuation(getActivity(), true));
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The request code is not checked: any child returning RESULT_OK reloads the list, and a
		// cancelled child leaves it as it is.
		if (resultCode != RESULT_OK) {
			return;
		}
		loadTripList();
	}

	/**
	 * The dialog task's success runs DeleteConfirmContinuation with the list, then
	 * AldeNexContinuation code 3, both on the UI thread. The chain ends in the same result
	 * continuation the loader uses.
	 */
	public static void showConfirmDialog(AldeNexActivity activity, ArrayList list) {
		Task<Integer> popup = DialogBuilder.create(activity.getActivity()).setTitle(R.string.driving_history_delete_selected_title).setMessage(R.string.driving_history_delete_selected_description).setNegativeButton(R.string.cancel).setPositiveButton(R.string.ok).show();
		popup.onSuccessTask(new DeleteConfirmContinuation(0, activity, list), Task.UI_THREAD_EXECUTOR).onSuccessTask(new AldeNexContinuation(activity, 3), Task.UI_THREAD_EXECUTOR).continueWithTask(BoltsUtils.getResultContinuation(activity.getActivity(), true));
	}

	/**
	 * 목록의 한 줄: 데이터와 뷰 타입.
	 */
	@Data
	public static class ItemAldeNex {

		public Object data;

		public int viewType;

		public ItemAldeNex(Object data, int viewType) {
			this.data = data;
			this.viewType = viewType;
		}
	}
}
