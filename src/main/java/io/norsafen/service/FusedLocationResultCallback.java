/*
 * Logs every fix in a fused LocationResult and forwards at most one to the service's
 * serviceListener. The list is first ordered by FusedLocationService.LocationAccuracyComparator.
 * The first fix in that order that is no more than two minutes old is chosen. If every fix is
 * older, nothing is forwarded.
 */
package io.norsafen.service;

import app.bus.VocLogger;

import android.location.Location;
import android.os.Build;

import com.google.android.gms.location.LocationResult;

import io.norsafen.util.DateHelper;

import java.util.Collections;
import java.util.List;

import com.google.android.gms.location.LocationCallback;

public final class FusedLocationResultCallback extends LocationCallback {

    public final FusedLocationService service;

    public FusedLocationResultCallback(FusedLocationService service) {
        this.service = service;
    }

    @Override
    public void onLocationResult(final LocationResult locationResult) {
        super.onLocationResult(locationResult);

        Location location = null;
        long now = System.currentTimeMillis();

        List<Location> locations = locationResult.getLocations();
        // Sorting changes the order of the list returned by the result itself.
        Collections.sort(locations, new FusedLocationService.LocationAccuracyComparator());

        for (Location l : locations) {
            // Before Android O the log line leaves out vertical accuracy. Speed is logged in km/h:
            // 10 m/s prints as 36.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                VocLogger.info("SVC_FusedLocation", "onLocationResult lat = "+l.getLatitude()+" lon = "+l.getLongitude()+" acc = "+(l.hasAccuracy()?l.getAccuracy():-1)+
                        " speed = "+(l.getSpeed()*3600/1000)+" time = "+ DateHelper.getDateByFormat(l.getTime(),"yyyyMMddHHmmss"));
            } else {
                VocLogger.info("SVC_FusedLocation", "onLocationResult lat = "+l.getLatitude()+" lon = "+l.getLongitude()+" acc = "+(l.hasAccuracy()?l.getAccuracy():-1)+" vacc = "+
                        (l.hasVerticalAccuracy()?l.getVerticalAccuracyMeters():-1)+" speed = "+(l.getSpeed()*3600/1000)+" time = "+
                        DateHelper.getDateByFormat(l.getTime(),"yyyyMMddHHmmss"));
            }
        }

        for (Location l : locations) {
            // do not consume outdated location
            if (now - l.getTime() <= 1000 * 60 * 2) {
                location = l;
                break;
            }
        }

        if (location != null) {
            service.serviceListener.onLocationChanged(location);
        }
    }

}
