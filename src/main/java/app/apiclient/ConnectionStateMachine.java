/*
 * Implements ConnectionState for a hub whose clients run calls directly. Each submitted call is
 * first registered in the hub's result tracker, then either run on the client for its key or
 * failed at once. Connect, failure and disconnect callbacks do nothing here; a suspension clears
 * the hub's pending state and passes the cause to its connection manager. isConnectionDone and
 * startConnecting cooperate through retryPending: the first, finding outstanding pending calls,
 * detaches their callbacks and sets the flag; the second consumes the flag and posts a
 * ServiceDisconnectOperation to the hub handler as message 1.
 */
package app.apiclient;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.zadc;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;

public final class ConnectionStateMachine implements ConnectionState {

    public final ApiClientHub client;
    /**
     * Set only by isConnectionDone and cleared only by startConnecting; onSuspended also forwards
     * its current value to the connection manager.
     */
    public boolean retryPending = false;

    public ConnectionStateMachine(ApiClientHub client) {
        this.client = client;
    }

    @Override
    public final ApiMethodImpl addPendingCall(ApiMethodImpl call) {
        // Delegates to rejectPendingCall, so both entry points register the call and then run or
        // fail it; the same call is returned.
        this.rejectPendingCall(call);
        return call;
    }

    @Override
    public final ApiMethodImpl rejectPendingCall(ApiMethodImpl call) {
        ApiClientHub client = this.client;
        try {
            ClientManager clientManager = client.clientManager;
            PendingResultTracker tracker = clientManager.tracker;
            // The call enters the tracker set before it runs, so it is tracked even if it
            // completes inside run; trackResult gives it the link that removes it again.
            tracker.pendingResults.add(call);
            trackResult(call, tracker.pendingListener);
            Api.AnyClientKey clientKey = call.getClientKey();
            Api.Client apiClient = (Api.Client) clientManager.clients.get(clientKey);
            // Throws when the hub has no client for the call's key; only DeadObjectException is
            // caught below, so this propagates to the caller.
            Preconditions.checkNotNull(apiClient, "Appropriate Api was not requested.");
            // Status 17 fails calls whose client is disconnected and marked as failed.
            if (!apiClient.isConnected() && client.connectionFailures.containsKey(call.getClientKey())) {
                call.setFailedResult(new Status(17));
            } else {
                call.run(apiClient);
            }
        } catch (DeadObjectException e) {
            ConnectionSuspendedOperation operation = new ConnectionSuspendedOperation(this, this);
            Handler handler = client.handler;
            handler.sendMessage(handler.obtainMessage(1, operation));
        }
        return call;
    }

    @Override
    public final void disconnectClients() {}

    @Override
    public final void startConnecting() {
        // Only acts after a retry was set up by isConnectionDone, and clears the flag so the disconnect is
        // posted once.
        if (this.retryPending) {
            this.retryPending = false;
            ServiceDisconnectOperation operation = new ServiceDisconnectOperation(this, this);
            Handler handler = this.client.handler;
            handler.sendMessage(handler.obtainMessage(1, operation));
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {}

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult, Api api, boolean optional) {}

    @Override
    public final void onSuspended(int cause) {
        ApiClientHub client = this.client;
        // Pending state is cleared before the connection manager hears of the loss.
        client.clearPending(null);
        client.connectionManager.onConnectionLost(cause, this.retryPending);
    }

    @Override
    public final boolean isConnectionDone() {
        // With a retry already pending, this returns false without looking at the pending calls
        // again.
        if (!this.retryPending) {
            HashSet hashSet = this.client.clientManager.pendingCalls;
            // Null or empty both count as no outstanding calls, so the connection is done.
            if (hashSet == null || hashSet.isEmpty()) {
                this.client.clearPending(null);
                return true;
            }
            this.retryPending = true;
            Iterator it = hashSet.iterator();
            // Every outstanding record loses its callback before the retry that startConnecting
            // posts.
            while (it.hasNext()) {
                ((ClientRecord) it.next()).callback = null;
            }
        }
        return false;
    }

    /**
     * Hands the call the library's link to a result tracker, through which the call leaves the
     * tracker's set once its result is in. The library keeps that link's type package-private, so
     * the link is taken from a library tracker whose set is swapped for this tracker's own.
     */
    private static void trackResult(BasePendingResult call, ResultTrackerHolder holder) {
        try {
            zadc libraryTracker = new zadc();
            Field results = zadc.class.getDeclaredField("zab");
            results.setAccessible(true);
            results.set(libraryTracker, holder.tracker.pendingResults);
            Field link = zadc.class.getDeclaredField("zac");
            link.setAccessible(true);
            // The method is looked up by the link field's declared type, so its parameter must
            // match that type exactly.
            Method method = BasePendingResult.class.getMethod("zan", link.getType());
            method.invoke(call, link.get(libraryTracker));
        } catch (ReflectiveOperationException e) {
            // Any reflection failure becomes an unchecked exception; by then rejectPendingCall has
            // already added the call to the set, so it stays there unlinked.
            throw new IllegalStateException(e);
        }
    }
}
