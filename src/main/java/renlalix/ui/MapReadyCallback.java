/*
 * Prepares the add/edit screen once the map is ready. It turns on my-location, hides the loading
 * layer, and shows the center marker only when adding a new entry. With a known activity.location
 * it updates the map and moves the camera there at once. Otherwise it installs MapIdleHandler kind
 * 3 and asks LocationService for the current position, continuing with TaskContinuation kind 5 on
 * the UI thread.
 */
package renlalix.ui;

import app.bus.LocationService;

import app.alink.MapCallback;

import bolts.Task;

import android.view.View;

import app.install.callback.TaskContinuation;

import io.norsafen.activity.lab.block_zone.AddRenlaLixActivity;
import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.NorsafenLatLng;

@SuppressWarnings({ "rawtypes" })
public final class MapReadyCallback implements MapCallback {
	public final AddRenlaLixActivity activity;
	public MapReadyCallback(AddRenlaLixActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onMapReady(Object googleMap) {
		final AddRenlaLixActivity activity = this.activity;
		activity.mapView.setMyLocation(true);
		activity.binding.mapLoadingLayout.setVisibility(View.GONE);
		if (activity.renlaLix == null) {
			activity.binding.mapCenter.setVisibility(View.VISIBLE);
		}
		NorsafenLatLng location = activity.location;
		if (location != null) {
			// Both the map update and the camera move use the stored location.
			AddRenlaLixActivity.updateMapForLocation(activity, location.getLat(), activity.location.getLng());
			activity.mapView.moveCamera(activity.location);
		} else {
			activity.mapView.setMapIdleListener(new MapIdleHandler(this, 3));
			LocationService.getInstance().getLocation().onSuccessTask(new TaskContinuation(this, 5),Task.UI_THREAD_EXECUTOR).continueWithTask(BoltsUtils.getResultContinuation());
		}
	}

	// No work is done here; all setup happens in onMapReady.
	@Override
	public void onMapLoaded(Object googleMap) {
	}

}
