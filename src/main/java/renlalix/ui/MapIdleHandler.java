package renlalix.ui;

import io.norsafen.activity.lab.block_zone.AddRenlaLixActivity;
import io.norsafen.vo.NorsafenLatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the block zone map stops moving: the map centre becomes the zone's location, and the
 * marker, circle and address follow it.
 */
public final class MapIdleHandler implements Function0<Unit> {
    public final int mode;
    public final MapReadyCallback callback;

    public MapIdleHandler(MapReadyCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        // The activity is read from the callback on each call, so the handler keeps no activity of
        // its own.
        AddRenlaLixActivity activity = callback.activity;
        NorsafenLatLng center = activity.mapView.centerPoint();
        // No centre yet (the map has not laid out) leaves the zone where it was.
        if (center != null) {
            // Store the location first, so the activity already holds the point that the marker,
            // circle and address are moved to.
            activity.location = center;
            AddRenlaLixActivity.updateMapForLocation(activity, center.getLat(), center.getLng());
        }
        return Unit.INSTANCE;
    }
}
