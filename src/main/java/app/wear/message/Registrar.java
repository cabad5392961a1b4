package app.wear.message;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.ListenerHolder;

/**
 * Registers a listener with the wearable client; FilterRegistrar does it for a set of filters.
 */
public interface Registrar {
    /**
     * resultSetter receives the outcome of the registration.
     */
    void register(WearableClient wearableClient, BaseImplementation.ResultHolder resultSetter, Object listener, ListenerHolder listenerRegistration);
}
