package app.wear.message;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The wearable service's binder interface, as far as the calls here use it.
 */
public interface WearableService extends IInterface {
    void getCapability(StatusResultCallback callback, String capability) throws RemoteException;

    void getCapabilities(ServiceStatusCallback callback, String capability) throws RemoteException;

    void removeListener(MessageCallback callback, int requestId) throws RemoteException;

    /**
     * The callback receives the service's status code and the request id of the sent message.
     */
    void sendMessage(MessageCallback callback, String nodeId, String path, byte[] data) throws RemoteException;
}
