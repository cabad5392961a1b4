package app.apiclient;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ListenerHolder;

/**
 * Registers the listener of a holder once the service offers the features it needs.
 */
public class FeatureOperation implements RegisteredOperation {
    public final ListenerHolder listenerHolder;
    public final Feature[] features;
    /**
     * Whether missing features may be fetched instead of failing the registration.
     */
    public final boolean autoResolveMissingFeatures;
    public final int methodKey;

    public FeatureOperation(ListenerHolder listenerHolder, Feature[] features, boolean autoResolveMissingFeatures, int methodKey) {
        this.listenerHolder = listenerHolder;
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
        this.methodKey = methodKey;
    }

    /**
     * Runs when the features are known to be there or may be fetched.
     */
    @Override
    public final boolean isReady() {
        // With no features listed there is nothing to check, so the operation is ready; otherwise
        // it is ready only when missing features may be fetched.
        return this.features == null || this.autoResolveMissingFeatures;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        // May return null, which means the registration needs no feature.
        return this.features;
    }

    @Override
    public final ListenerHolder.ListenerKey getListenerKey() {
        // The key is the holder's own, so unregistering by it matches this registration.
        return this.listenerHolder.getListenerKey();
    }
}
