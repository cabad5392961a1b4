package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the activity being recreated, so that the recreation can tell when it was stopped and
 * destroyed.
 */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public Activity activity;
    /** The token of the activity while its recreation is under way; set once the relaunch is posted. */
    public Object currentlyRecreatingToken;
    /**
     * Set when the watched activity starts and never reset here.
     */
    public boolean started;
    public boolean destroyed;

    public LifecycleCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
        // Compared by identity, so a new instance of the same activity never counts.
        if (a == activity) started = true;
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (a == activity) {
            // The old instance is gone; the recreated one is a different object.
            activity = null;
            // Since activity is now null, no later event matches, the recreated instance's
            // included.
            destroyed = true;
        }
    }
}
