/*
 * Lifecycle callback, stored on an activity's lifecycle fragment, that collects ApiKeys and keeps
 * itself attached to a GoogleApiManager while that activity runs. registerForActivity reuses the
 * helper already stored under its tag or creates one, records the key and attaches the helper.
 * onStart and onResume attach it again when it holds keys, onStop detaches it, and connection
 * errors and disconnects are forwarded to the manager.
 */
package app.apiclient;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionlessLifecycleHelper extends LifecycleCallbackBase {

    public final GoogleApiManager googleApiManager;
    /**
     * A set, so registering the same key twice keeps one entry.
     */
    public final androidx.collection.ArraySet apiKeys;

    public ConnectionlessLifecycleHelper(LifecycleFragment fragment, GoogleApiManager googleApiManager, com.google.android.gms.common.GoogleApiAvailability availability) {
        super(fragment, availability);
        this.apiKeys = new androidx.collection.ArraySet();
        this.googleApiManager = googleApiManager;
        // Registering under this tag is what lets registerForActivity find the same helper again
        // through getCallbackOrNull.
        fragment.addCallback("ConnectionlessLifecycleHelper", this);
    }

    public static void registerForActivity(Activity activity, GoogleApiManager googleApiManager, ApiKey api) {
        LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
        ConnectionlessLifecycleHelper lifecycleHelper =
                fragment.getCallbackOrNull("ConnectionlessLifecycleHelper", ConnectionlessLifecycleHelper.class);

        if (lifecycleHelper == null) {
            lifecycleHelper = new ConnectionlessLifecycleHelper(fragment, googleApiManager, com.google.android.gms.common.GoogleApiAvailability.getInstance());
        }

        com.google.android.gms.common.internal.Preconditions.checkNotNull(api, "ApiKey cannot be null");
        lifecycleHelper.apiKeys.add(api);
        googleApiManager.attachHelper(lifecycleHelper);
    }

    @Override
    public final void onConnectionError(ConnectionResult result, int errorCode) {
        this.googleApiManager.reportError(result, errorCode);
    }

    @Override
    public final void onDisconnected() {
        this.googleApiManager.notifyHelperStopped();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A helper with no keys has nothing to serve, so it is not attached on resume.
        if (!this.apiKeys.isEmpty()) {
            this.googleApiManager.attachHelper(this);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (!this.apiKeys.isEmpty()) {
            this.googleApiManager.attachHelper(this);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        GoogleApiManager manager = this.googleApiManager;
        // Detach this helper only if it is still the active one.
        synchronized (GoogleApiManager.lock) {
            // The identity check leaves the manager untouched if another helper attached after
            // this one.
            if (manager.activeHelper == this) {
                manager.activeHelper = null;
                manager.helperApiKeys.clear();
            }
        }
    }
}
