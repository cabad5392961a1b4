/*
 * Bridges service location events to the app's listener: each of the three callbacks wraps its
 * payload in a matching notifier and hands it to whatever listener holder the provider returns at
 * that moment, so delivery always goes through the holder.
 */
package app.location;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import app.locationapi.LocationCallbackBase;

public final class LocationCallbackStub extends LocationCallbackBase {

    public final ListenerHolderProvider listenerHolder;

    public LocationCallbackStub(ListenerHolderProvider listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        listenerHolder.getListenerHolder().notifyListener(new LocationResultNotifier(locationResult));
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) {
        listenerHolder.getListenerHolder().notifyListener(new LocationAvailabilityNotifier(locationAvailability));
    }

    @Override
    public final void onRemoved() {
        // Passing this lets the notifier reach the provider and clear its listener.
        listenerHolder.getListenerHolder().notifyListener(new ListenerRemovedNotifier(this));
    }
}
