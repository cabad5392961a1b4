/*
 * Receives both outcomes of a remote config fetch task and hands each, together with the stored
 * manager, to a static method on RemoteConfigManager. On failure it passes the exception, and on
 * success the result cast to Boolean.
 */
package app.config;

import com.google.firebase.perf.config.RemoteConfigManager;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class RemoteConfigFetchCallback implements OnSuccessListener, OnFailureListener {
    public final RemoteConfigManager manager;

    public RemoteConfigFetchCallback(RemoteConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFailure(Exception e) {
        com.google.firebase.perf.config.RemoteConfigManager.a(this.manager, e);
    }

    @Override
    public void onSuccess(Object o) {
        com.google.firebase.perf.config.RemoteConfigManager.b(this.manager, (Boolean)o);
    }
}
