package app.approval;

import app.alink.MapCallback;
import app.bus.LocationService;

import bolts.Task;

import io.norsafen.activity.share.ShareActivity;

import java.util.concurrent.Executor;

/**
 * When the share map is ready, and the user may see the car, places the user and then the car on
 * it and frames both.
 */
public final class ShareMapListener implements MapCallback {
    public final ShareActivity activity;
    public final boolean loadLocation;

    public ShareMapListener(ShareActivity activity, boolean loadLocation) {
        this.activity = activity;
        this.loadLocation = loadLocation;
    }

    @Override
    public void onMapReady(Object o) {
        // Without leave to see the car the map is left empty.
        if (loadLocation) {
            // Both continuations run on the UI thread, where the map may be changed.
            Executor executor = Task.UI_THREAD_EXECUTOR;
            // The car is looked up after the user's own fix, found or not, so that the camera
            // frames every point collected.
            LocationService.getInstance().getLocation()
                    .continueWith(new LocationContinuation(this, 0), executor)
                    .continueWith(new LocationContinuation(this, 1), executor);
        }
    }

    /**
     * Nothing to do here; the work starts in onMapReady.
     */
    @Override
    public void onMapLoaded(Object o) { }
}
