/*
 * Carries one LocationResult to a listener: notifyListener casts the held object to
 * LocationCallback and calls onLocationResult with the stored result, while a failed delivery is
 * ignored.
 */
package app.location;

import com.google.android.gms.location.LocationResult;

import app.apiclient.ListenerNotifier;
import com.google.android.gms.location.LocationCallback;

public final class LocationResultNotifier implements ListenerNotifier {

    public final LocationResult locationResult;

    public LocationResultNotifier(LocationResult locationResult) {
        this.locationResult = locationResult;
    }

    @Override
    public final void notifyListener(Object obj) {
        var listener = (LocationCallback)obj;
        listener.onLocationResult(locationResult);
    }

    @Override
    public final void onNotifyListenerFailed() { }
}
