package app.apiclient;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ListenerHolder;

/**
 * A listener registration waiting to run: the features it needs, whether it may run, and the key
 * of its listener.
 */
public interface RegisteredOperation {
    /**
     * FeatureOperation is ready when it needs no features or may fetch missing ones.
     */
    boolean isReady();

    /**
     * May be null when no feature is needed.
     */
    Feature[] getRequiredFeatures();

    ListenerHolder.ListenerKey getListenerKey();
}
