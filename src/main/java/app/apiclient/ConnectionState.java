package app.apiclient;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.BaseImplementation;

/**
 * One state of an ApiClientHub (disconnected, connecting): what calls, connects and disconnects do
 * while the hub is in it.
 */
public interface ConnectionState {
    /**
     * Called for each call made while the hub is in this state; the call returned is the one
     * handed back to the caller.
     */
    BaseImplementation.ApiMethodImpl addPendingCall(BaseImplementation.ApiMethodImpl call);

    BaseImplementation.ApiMethodImpl rejectPendingCall(BaseImplementation.ApiMethodImpl call);

    /**
     * Entered: the state starts its work.
     */
    void disconnectClients();

    /**
     * What a connect request does while the hub is in this state.
     */
    void startConnecting();

    /**
     * Returns true once the hub is disconnected.
     */
    boolean isConnectionDone();

    /**
     * Told of one API's failed connection, with the result it failed with.
     */
    void onConnectionFailed(ConnectionResult connectionResult, Api api, boolean optional);

    void onConnected(Bundle bundle);

    void onSuspended(int cause);
}
