/*
 * Notifier posted when a location callback is removed: delivery casts the held listener to
 * LocationCallback, then clears the listener through the owning stub's provider.
 */
package app.location;

import app.apiclient.ListenerNotifier;
import com.google.android.gms.location.LocationCallback;

public final class ListenerRemovedNotifier implements ListenerNotifier {

    public final LocationCallbackStub callbackStub;

    public ListenerRemovedNotifier(LocationCallbackStub callbackStub) {
        this.callbackStub = callbackStub;
    }

    @Override
    public final void notifyListener(Object obj) {
        var listener = (LocationCallback)obj;
        callbackStub.listenerHolder.clearListener();
    }

    @Override
    public final void onNotifyListenerFailed() { }
}
