/*
 * Filters location updates before they reach FusedLocationService.setSendReserve. A negative
 * FusedLocationService.sMemberNo stops the service. Once more than 10 updates have been skipped
 * and a last location exists, the stored last location (or null) is passed on. Otherwise fixes
 * with accuracy worse than 30 m are skipped, and so are exact repeats of the last position while
 * nothing is pending. Skip counts and the last location live in static fields of
 * FusedLocationService, so every listener instance shares them.
 */
package io.norsafen.service;

import app.alink.LocationCallback;

import app.bus.VocLogger;

import android.location.Location;

/**
 * Filters location updates by accuracy and repetition before passing them on.
 */
public final class FusedLocationListener extends LocationCallback {

    public final FusedLocationService service;

    public FusedLocationListener(FusedLocationService service) {
        this.service = service;
    }

    @Override
    public void onLocationChanged(final Location location) {
        // Marks the service stopped before stopSelf, and returns without using the update.
        if (FusedLocationService.sMemberNo < 0) {
            service.stopped.set(true);
            service.stopSelf();
            return;
        }

        // pass last location for battery after too many ignored updates
        if (FusedLocationService.sLastLocation != null && FusedLocationService.sWaitCount > 10) {

            // With both sRemoveList and sAddList empty, null is reserved; otherwise sLastLocation
            // is sent again. sWaitCount is not reset in this method, so once it passes 10 every
            // later update comes here.
            if (FusedLocationService.sRemoveList.isEmpty() && FusedLocationService.sAddList.isEmpty()) {
                FusedLocationService.setSendReserve(service, null);
            } else {
                FusedLocationService.setSendReserve(service, FusedLocationService.sLastLocation);
            }

            VocLogger.info("SVC_FusedLocation", "onLocationChanged pass last location for battery");
            return;
        }

        // check accuracy
        if (location.hasAccuracy() && location.getAccuracy() > 30f) {
            // A fix with accuracy 45 m is skipped and counted; a fix reporting no accuracy always
            // passes this check.
            FusedLocationService.sWaitCount++;

            VocLogger.info("SVC_FusedLocation", "onLocationChanged h ignore=" + location + " ignoreCounter = " + FusedLocationService.sWaitCount);

            return;
        }

        // check locations
        if (FusedLocationService.sLastLocation == null) {
            // A copy is stored, so later changes to the callback's object don't alter the saved
            // position.
            FusedLocationService.sLastLocation = new Location(location);
        } else {
            if (FusedLocationService.sAddList.isEmpty() && FusedLocationService.sRemoveList.isEmpty()) {
                // Exact coordinate equality counts as a repeat only while both lists are empty;
                // with pending changes, duplicates are still forwarded.
                if (location.getLatitude() == FusedLocationService.sLastLocation.getLatitude()
                        && location.getLongitude() == FusedLocationService.sLastLocation.getLongitude()) {
                    FusedLocationService.sWaitCount++;

                    VocLogger.info("SVC_FusedLocation", "onLocationChanged same ignore=" + location + " ignoreCounter = " + FusedLocationService.sWaitCount);

                    return;
                }
            }
        }

        FusedLocationService.setSendReserve(service, location);
    }

}
