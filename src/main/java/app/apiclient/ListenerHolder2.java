package app.apiclient;

/**
 * Holds a listener until it is cleared, and hands notifications to it.
 */
public final class ListenerHolder2 {
    /**
     * Volatile, so a clear on one thread is seen by notifications on others.
     */
    private volatile Object listener;

    public ListenerHolder2(Object listener) {
        this.listener = listener;
    }

    /**
     * A cleared holder reports the notification as failed instead of dropping it silently.
     */
    public final void notifyListener(ListenerNotifier notifier) {
        // Read once into a local, so a clear between the check and the call cannot pass null on.
        Object current = this.listener;
        if (current == null) {
            notifier.onNotifyListenerFailed();
            return;
        }
        notifier.notifyListener(current);
    }

    public final void clear() {
        this.listener = null;
    }
}
