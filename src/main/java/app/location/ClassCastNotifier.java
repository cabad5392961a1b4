/*
 * Listener notifier whose delivery rejects a null listener with NullPointerException and otherwise
 * always throws ClassCastException; a failed notification does nothing.
 */
package app.location;

import java.util.Objects;

import app.apiclient.ListenerNotifier;

public final class ClassCastNotifier implements ListenerNotifier {

    @Override
    public final void notifyListener(Object obj) {
        Objects.requireNonNull(obj);
        throw new ClassCastException();
    }

    @Override
    public final void onNotifyListenerFailed() { }
}
