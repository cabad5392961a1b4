/*
 * Registers a capability listener with the fixed intent filters given at construction, by
 * forwarding to WearableClient.registerFilters.
 */
package app.wear.message;

import android.content.IntentFilter;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.wearable.CapabilityClient;

public final class FilterRegistrar implements Registrar {
    public final IntentFilter[] filters;

    public FilterRegistrar(IntentFilter[] intentFilterArr) {
        this.filters = intentFilterArr;
    }

    @Override
    public final void register(WearableClient wearableClient, BaseImplementation.ResultHolder resultSetter, Object obj, ListenerHolder listenerRegistration) {
        // obj must be an OnCapabilityChangedListener; any other type throws ClassCastException
        // before the client is reached.
        wearableClient.registerFilters(resultSetter, (CapabilityClient.OnCapabilityChangedListener) obj, listenerRegistration, this.filters);
    }
}
