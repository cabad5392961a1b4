package compat;

/**
 * Marks the activity of the given token as being recreated, once the main thread gets to it.
 */
public final class DeferredRunnable implements Runnable {

    private final LifecycleCallbacks callbacks;
    private final Object token;

    public DeferredRunnable(LifecycleCallbacks callbacks, Object token) {
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public void run() {
        // The lifecycle callbacks run on the main thread, so they see the token once this has run.
        callbacks.currentlyRecreatingToken = token;
    }
}
