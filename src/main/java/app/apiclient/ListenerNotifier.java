package app.apiclient;

/**
 * One notification for a held listener; ListenerHolder2 calls notifyListener with the listener, or
 * onNotifyListenerFailed once the listener is gone.
 */
public interface ListenerNotifier {
    /**
     * ListenerHolder2 calls this only with a non-null listener.
     */
    void notifyListener(Object listener);

    /**
     * Called instead once the holder has been cleared.
     */
    void onNotifyListenerFailed();
}
