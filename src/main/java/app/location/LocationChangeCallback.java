/*
 * Routes location-change events through the provider's current listener holder: a change posts a
 * ClassCastNotifier, and finishing posts a NullCheckNotifier that clears the listener when the
 * held object is null.
 */
package app.location;

import android.location.Location;

import app.locationapi.LocationChangeCallbackBase;

public final class LocationChangeCallback extends LocationChangeCallbackBase {

    public final ListenerHolderProvider listenerHolder;

    public LocationChangeCallback(ListenerHolderProvider listenerHolder) {
        super();
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void onLocationChanged(Location location) {
        listenerHolder.getListenerHolder().notifyListener(new ClassCastNotifier());
    }

    @Override
    public final void onLocationChangeFinished() {
        listenerHolder.getListenerHolder().notifyListener(new NullCheckNotifier(this));
    }
}
