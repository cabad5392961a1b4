package app.wear.message;

import android.content.IntentFilter;

import com.google.android.gms.common.api.internal.ListenerHolder;

/**
 * Registrar that passes a fixed set of intent filters along with each listener registration.
 */
public final class FilterRegistrar implements Registrar {
    public final IntentFilter[] filters;

    public FilterRegistrar(IntentFilter[] intentFilterArr) {
        this.filters = intentFilterArr;
    }

    @Override
    public final void register(WearableClient wearableClient, I3.e_2 resultSetter, Object obj, ListenerHolder listenerRegistration) {
        wearableClient.registerFilters(resultSetter, (z4.b_2) obj, listenerRegistration, this.filters);
    }
}
