/*
 * Base for lifecycle callbacks bound to a LifecycleFragment that keep the GoogleApiAvailability
 * they use. Subclasses decide what happens on a connection error with its error code, and when
 * their client disconnects.
 */
package app.apiclient;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

/**
 * A lifecycle callback that is told of connection errors and of its client disconnecting.
 */
public abstract class LifecycleCallbackBase extends LifecycleCallback {
    public final GoogleApiAvailability availability;

    public LifecycleCallbackBase(LifecycleFragment fragment, GoogleApiAvailability availability) {
        super(fragment);
        this.availability = availability;
    }

    public abstract void onConnectionError(ConnectionResult result, int errorCode);

    public abstract void onDisconnected();
}
