/*
 * Notifier posted when location changes finish: delivery to a null held object clears the owning
 * callback's listener, while a non-null one throws ClassCastException; failures are ignored.
 */
package app.location;

import app.apiclient.ListenerNotifier;

public final class NullCheckNotifier implements ListenerNotifier {

    public final LocationChangeCallback callbackStub;

    public NullCheckNotifier(LocationChangeCallback callbackStub) {
        this.callbackStub = callbackStub;
    }

    @Override
    public final void notifyListener(Object obj) {
        if (obj != null)
            throw new ClassCastException();
        callbackStub.listenerHolder.clearListener();
    }

    @Override
    public final void onNotifyListenerFailed() { }
}
