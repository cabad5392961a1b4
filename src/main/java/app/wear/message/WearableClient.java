/*
 * Connects to the wearable service through GmsClient and keeps, in one map, each registered
 * listener with the intent filters it was registered with. The three typed add and register
 * methods all go through register, which stores the pair and answers success on the holder at
 * once. removeListener drops the entry and answers success or UNKNOWN_LISTENER. The listener
 * methods make no service call, and every access to the map is synchronized on the map itself.
 */
package app.wear.message;

import android.content.Context;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.wearable.CapabilityClient;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.WearableStatusCodes;

import java.util.HashMap;
import java.util.Map;

/**
 * Client of the wearable service; keeps the registered listeners with the filters they listen
 * on.
 */
public final class WearableClient extends GmsClient<IInterface> {
    /**
     * Keyed by the listener object. Registering the same listener again replaces its filters, so
     * one removal clears it.
     */
    private final Map<Object, IntentFilter[]> listeners = new HashMap<>();

    public WearableClient(Context context, Looper looper, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener, ClientSettings clientSettings) {
        super(context, looper, 14, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        // queryLocalInterface returns the object the binder holds for this descriptor, or null if
        // it has none.
        return binder.queryLocalInterface(getServiceDescriptor());
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.wearable.internal.IWearableService";
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.wearable.BIND";
    }

    /**
     * All three typed entry points store the listener the same way; the listener's type only
     * selects the method.
     */
    public final void addListener(BaseImplementation.ResultHolder call, MessageApi.MessageListener listener, ListenerHolder holder, IntentFilter[] filters) {
        register(call, listener, filters);
    }

    public final void registerFilters(BaseImplementation.ResultHolder call, CapabilityClient.OnCapabilityChangedListener listener, ListenerHolder holder, IntentFilter[] filters) {
        register(call, listener, filters);
    }

    public final void registerListener(BaseImplementation.ResultHolder call, MessageClient.OnMessageReceivedListener listener, ListenerHolder holder, IntentFilter[] filters) {
        register(call, listener, filters);
    }

    /**
     * Answers UNKNOWN_LISTENER for a listener that was never added.
     */
    public final void removeListener(BaseImplementation.ResultHolder call, Object listener) {
        // The entry is removed under the lock, and the result is set after the lock is released.
        // Example: after register(L), remove(L) answers success, and a second remove(L) finds no
        // entry and answers UNKNOWN_LISTENER.
        boolean known;
        synchronized (listeners) {
            known = listeners.remove(listener) != null;
        }
        call.setResult(known ? Status.RESULT_SUCCESS : new Status(WearableStatusCodes.UNKNOWN_LISTENER));
    }

    private void register(BaseImplementation.ResultHolder call, Object listener, IntentFilter[] filters) {
        synchronized (listeners) {
            listeners.put(listener, filters);
        }
        // Success is answered whether the listener was new or replaced an earlier entry.
        call.setResult(Status.RESULT_SUCCESS);
    }
}
