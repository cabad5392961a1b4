/*
 * Caches the Play services availability result for each minimum APK version, so
 * GoogleApiAvailability is asked only on the first lookup of a version.
 */
package app.apiclient;

import android.content.Context;
import android.util.SparseIntArray;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Api;

/**
 * Play services availability per minimum version, asked once for each version a client needs.
 */
public final class AvailabilityCache {
    private final SparseIntArray results = new SparseIntArray();
    private final GoogleApiAvailability availability;

    public AvailabilityCache(GoogleApiAvailability availability) {
        this.availability = availability;
    }

    public final int getClientAvailability(Context context, Api.Client client) {
        int minVersion = client.getMinApkVersion();
        // -1 is the default that SparseIntArray returns for a missing key and means the version
        // has not been asked yet, so two clients needing the same version share one call.
        int result = this.results.get(minVersion, -1);
        if (result == -1) {
            result = this.availability.isGooglePlayServicesAvailable(context, minVersion);
            this.results.put(minVersion, result);
        }
        return result;
    }
}
