package app.wear.message;

import android.os.RemoteException;

/**
 * Sends the answer to a message request back to the node that asked.
 */
public interface ResultCallback {
    /**
     * Throws RemoteException when the answer cannot be handed to the service.
     */
    void sendResponse(boolean success, byte[] data) throws RemoteException;
}
