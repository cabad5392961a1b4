/*
 * Shows one trip passed as a serialized DrivingTripDetail: a map with the route, and a card of
 * addresses, times, distance, duration, purpose and memo whose vertical offset is animated by
 * showCard and hideCard. onCreate builds the views, then after 100 ms runs
 * AldeNexDetailContinuation codes 1 and 2 in sequence on the UI thread. The map calls back through
 * onMapReady and onMapLoaded, and both can end in drawRoute. setupViews runs again when the memo
 * screen returns, so the card shows the new memo. Purpose changes go through a wheel picker whose
 * choice goes to continuation code 0.
 */
package io.norsafen.activity.driving_history;


import app.ui.binding.TripDetailBinding;

import app.alink.MapCallback;

import bolts.Task;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import gesture.CardTouchListener;

import io.norsafen.R;
import io.norsafen.util.PreferenceStore;
import io.norsafen.util.DateHelper;
import io.norsafen.vo.DrivingTripDetail;
import io.norsafen.vo.NorsafenLatLng;

import io.norsafen.map.BaseMapView;

import app.popup.DialogBuilder;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;

import app.aldenex.ui.AldeNexDetailClickListener;
import app.aldenex.ui.AldeNexDetailContinuation;
import app.aldenex.ui.AldeNexDetailGestureListener;

public class AldeNexDetailActivity extends BaseActivity implements MapCallback, View.OnClickListener {

	public static final int REQUEST_CODE = 0;

	public TripDetailBinding binding;

	public DrivingTripDetail tripDetail;

	public BaseMapView mapView = null;

	public boolean cardVisible = true;

	/**
	 * Target offset for hideCard; it keeps the Java default of 0 until assigned.
	 */
	public float cardHiddenY;

	public float startY;

	public GestureDetector gestureDetector;

	/**
	 * Built with the field initializer, so the detector created in onCreate gets a listener that
	 * already holds this activity.
	 */
	public final AldeNexDetailGestureListener gestureListener = new AldeNexDetailGestureListener(this);

	public static void startActivityForResult(BaseActivity activity, DrivingTripDetail tripDetail, int requestCode) {
		Intent intent = new Intent(activity, AldeNexDetailActivity.class);
		intent.putExtra("TAG_TRIP_DETAIL", tripDetail);
		activity.startActivityForResult(intent, requestCode);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = TripDetailBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		tripDetail = (DrivingTripDetail) getIntent().getSerializableExtra("TAG_TRIP_DETAIL");
		// A missing extra closes the screen before any listener or map is touched.
		if (tripDetail == null) {
			finish();
			return;
		}
		gestureDetector = new GestureDetector(this, gestureListener);
		// With long-press off, a held touch sends no long-press event to the gesture listener.
		gestureDetector.setIsLongpressEnabled(false);
		setupViews();
		// Code 1 returns a task, and code 2 runs only after that task succeeds.
		Task.delay(100L).onSuccessTask(new AldeNexDetailContinuation(this, 1), Task.UI_THREAD_EXECUTOR).onSuccess(new AldeNexDetailContinuation(this, 2), Task.UI_THREAD_EXECUTOR);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
			// 3300 is the request code onClick passes to the memo screen. The returned memo is
			// copied into tripDetail, and setupViews redraws the card text.
			case 3300:
				String memo = data.getStringExtra("TAG_STRING");
				tripDetail.setMemo(memo);
				setupViews();
		}
	}

	@Override
	public void onMapReady(Object map) {
		// An IllegalStateException from drawRoute is swallowed. Because the visibility change is
		// drawRoute's last step, the map stays hidden, and onMapLoaded can still draw the route
		// later.
		try {
			drawRoute();
		} catch (IllegalStateException ignored) {
		}
	}

	@Override
	public void onMapLoaded(Object map) {
		// In this class only drawRoute makes the map visible after the first setup, so a visible
		// map means the route is already drawn and is not drawn twice.
		if (mapView.getVisibility() == View.VISIBLE) {
			return;
		}
		drawRoute();
	}

	public final void drawRoute() {
		List<DrivingTripDetail.Trip> tripList = tripDetail.getTrip();
		// The trip list must not be null; an empty list returns with nothing drawn and the map
		// left as it is.
		if (tripList.isEmpty()) {
			return;
		}
		ArrayList<NorsafenLatLng> locations = new ArrayList<>();
		for (DrivingTripDetail.Trip trip : tripList) {
			if (trip == null) {
				continue;
			}
			// Points missing either coordinate are skipped; the rest must parse as doubles, or
			// parseDouble throws NumberFormatException.
			if (trip.getLatitude() == null || trip.getLongitude() == null) {
				continue;
			}

			locations.add(new NorsafenLatLng(Double.parseDouble(trip.getLatitude()), Double.parseDouble(trip.getLongitude())));
		}
		if (locations.isEmpty()) {
			return;
		}

		// Two stored flags pick the style. Either flag adds an extra polyline, and the 10-second
		// flag also drops the per-point dots. Example: test on and 10-second off gives a polyline
		// plus dots; both off gives dots only.
		if (PreferenceStore.getBoolean("TAG_LOCATION_TEST", false) || PreferenceStore.getBoolean("TAG_LOCATION_INTERVAL_10SEC", false)) {
			mapView.addPolyline(locations);
		}
		if (!PreferenceStore.getBoolean("TAG_LOCATION_INTERVAL_10SEC", false)) {
			for (int i = 0; i < locations.size(); i++) {
				mapView.addMarker(locations.get(i), null, R.drawable.point_circle_rainbow);
			}
		}
		// The start and end markers are added after the dots. With a single location, both land on
		// the same point.
		mapView.addMarker(locations.get(0), null, R.drawable.point_start);
		// The end marker goes on the last location.
		mapView.addMarker(locations.get(locations.size() - 1), null, R.drawable.point_end);

		// These three steps run in every case; moveCamera receives the full list of points.
		mapView.drawPolyline(locations);
		mapView.moveCamera(locations);
		mapView.setVisibility(View.VISIBLE);
	}

	public final void setupViews() {
		binding.customTitleLayout.onStartImgClickListener(new AldeNexDetailClickListener(this, 0));
		binding.customTitleLayout.onEndTextClickListener(new AldeNexDetailClickListener(this, 1));
		binding.btnPurpose.setOnClickListener(this);
		binding.btnMemo.setOnClickListener(this);
		// mapView is null only before the first call, so the map is hidden just once. Later calls
		// from onActivityResult keep whatever visibility drawRoute set.
		boolean firstSetup = mapView == null;
		mapView = (BaseMapView) binding.mapView.getRoot();
		if (firstSetup) {
			mapView.setVisibility(View.INVISIBLE);
		}
		mapView.setListener(this);

		binding.cvMainContainer.setOnTouchListener(new CardTouchListener(this, 2));

		binding.txtStartAddress.setText(tripDetail.getStartAddress());
		binding.txtStartDate.setText(DateHelper.getYYYYDDMMHHMM(getActivity(), tripDetail.getStartGpsDt()));
		binding.txtEndAddress.setText(tripDetail.getEndAddress());
		binding.txtEndDate.setText(DateHelper.getYYYYDDMMHHMM(getActivity(), tripDetail.getEndGpsDt()));
		binding.txtDistance.setText(tripDetail.toDistanceString());
		binding.txtDuration.setText(tripDetail.toDurationString(getActivity()));

		String purpose = tripDetail.getDrivingPurposeCd();
		// Only codes 100, 200 and 300 set a label; any other code, or a null code, keeps the old
		// text.
		switch (purpose == null ? "" : purpose) {
			case "100":
				binding.txtPurpose.setText(R.string.driving_history_private);
				break;
			case "200":
				binding.txtPurpose.setText(R.string.driving_history_business);
				break;
			case "300":
				binding.txtPurpose.setText(R.string.driving_history_commute);
				break;
		}
		binding.txtMemo.setText(tripDetail.getMemo());
	}

	public final void showCard() {
		// Cancels any running card animation before starting a new one, then returns the card to
		// offset 0 over 100 ms and sets cardVisible to false.
		cardVisible = false;
		binding.cvMainContainer.animate().cancel();
		binding.cvMainContainer.animate().translationY(0).setInterpolator(new DecelerateInterpolator()).setDuration(100).start();
	}

	public final void hideCard(long duration) {
		// Cancels any running animation, slides the card to cardHiddenY over the given duration
		// and sets cardVisible to true.
		cardVisible = true;
		binding.cvMainContainer.animate().cancel();
		binding.cvMainContainer.animate().translationY(cardHiddenY).setInterpolator(new DecelerateInterpolator()).setDuration(duration).start();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_memo) {
			// The edited memo comes back through onActivityResult case 3300.
			AldeNexDetailInputMemoActivity.startActivityForResult(getActivity(), tripDetail, 3300);
		} else if (id == R.id.btn_purpose) {
			// Because defIndex starts at 0, a null or unknown purpose preselects the first entry,
			// the same as code 100. Codes 100, 200 and 300 map to indices 0, 1 and 2, matching the
			// order of the values array.
			int defIndex = 0;
			String purpose = tripDetail.getDrivingPurposeCd();
			switch (purpose == null ? "" : purpose) {
				case "100":
					defIndex = 0;
					break;
				case "200":
					defIndex = 1;
					break;
				case "300":
					defIndex = 2;
					break;
			}
			String[] values = new String[] { getString(R.string.driving_history_private), getString(R.string.driving_history_business), getString(R.string.driving_history_commute) };
			// The picked index goes to continuation code 0.
			DialogBuilder.showWheelPicker(getActivity(), R.string.driving_history_select_purpose, values, defIndex).onSuccess(new AldeNexDetailContinuation(this, 0));
		}
	}
}
