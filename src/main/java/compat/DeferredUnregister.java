package compat;

import android.app.Application;

/**
 * Removes the recreation's lifecycle callbacks from the application once the recreation is over.
 */
public final class DeferredUnregister implements Runnable {

    private final Application application;
    private final LifecycleCallbacks callbacks;

    public DeferredUnregister(Application application, LifecycleCallbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        // Only this instance is removed, and the application's other registered callbacks stay.
        // Removing it again does nothing more.
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
