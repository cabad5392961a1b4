package io.norsafen.service;

import android.location.Location;
import android.location.LocationListener;

import app.bus.VocLogger;

import io.norsafen.vo.CarData;

import java.util.ArrayList;

/**
 * Receives the GPS fixes LocationService asked for and records them for the tracked cars: a
 * newly added car starts its trip at the fix, a tracked car gets the fix as its next point, and
 * cars queued for removal get their closing point.
 */
public class LocationUpdateListener implements LocationListener {
    public final LocationService service;

    public LocationUpdateListener(LocationService service) {
        this.service = service;
    }

    @Override
    public void onLocationChanged(Location location) {
        VocLogger.info("CLS_Location", "onLocationChanged " + location);
        for (CarData car : LocationService.registeredCars) {
            // Cars queued for removal are skipped; removeCar handles them below.
            if (car != null && !LocationService.containsCar(LocationService.removedCars, car)) {
                LocationService.recordLocation(car, location, false);
            }
        }
        for (CarData car : new ArrayList<>(LocationService.addedCars)) {
            LocationService.recordLocation(car, location, true);
            // A car joins registeredCars only after its first point, so the loop above cannot
            // record it again for this fix.
            LocationService.registeredCars.add(car);
        }
        LocationService.addedCars.clear();
        // The fix is kept after recording, since recordLocation measures from the previous one.
        LocationService.lastLocation = location;
        // A copy is iterated because the queue is changed inside the loop.
        for (CarData car : new ArrayList<>(LocationService.removedCars)) {
            // removeCar only queues again what is not queued, so the queue is emptied first.
            LocationService.removedCars.remove(car);
            LocationService.removeCar(car);
        }
    }
}
