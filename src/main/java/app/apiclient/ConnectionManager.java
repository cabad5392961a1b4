package app.apiclient;

import com.google.android.gms.common.ConnectionResult;

/**
 * The owner of a hub's connection, told by the connected state when the connection is lost or is
 * to be ended after calls that held it open have finished.
 */
public interface ConnectionManager {
    /**
     * The hub lost its connection for the given cause; retrying tells whether a disconnect was
     * already waiting for pending calls.
     */
    void onConnectionLost(int cause, boolean retrying);

    /**
     * Ends the connection; the reason is null when no failure caused it.
     */
    void disconnect(ConnectionResult reason);
}
