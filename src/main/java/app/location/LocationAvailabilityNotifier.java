/*
 * Carries one LocationAvailability to a listener: notifyListener hands the stored value to the
 * held LocationCallback, and a failed delivery is ignored.
 */
package app.location;

import com.google.android.gms.location.LocationAvailability;

import app.apiclient.ListenerNotifier;
import com.google.android.gms.location.LocationCallback;

public final class LocationAvailabilityNotifier implements ListenerNotifier {

    public final LocationAvailability locationAvailability;

    public LocationAvailabilityNotifier(LocationAvailability locationAvailability) {
        this.locationAvailability = locationAvailability;
    }

    @Override
    public final void notifyListener(Object obj) {
        // The cast throws ClassCastException if the held object is not a LocationCallback.
        var listener = (LocationCallback)obj;
        listener.onLocationAvailability(locationAvailability);
    }

    @Override
    public final void onNotifyListenerFailed() { }
}
