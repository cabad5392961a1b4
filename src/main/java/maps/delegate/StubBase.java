package maps.delegate;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the server-side binder stubs: answers the interface check and hands each other
 * transaction to {@link #dispatchTransaction}.
 */
public abstract class StubBase extends Binder implements IInterface {
    /**
     * @param descriptor the interface this stub serves, or null to attach none
     */
    protected StubBase(String descriptor) {
        // With no interface attached, queryLocalInterface finds no local object and onTransact
        // skips the descriptor check.
        if (descriptor != null) {
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        // The stub serves as its own binder.
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range (interface queries, dumps) go to Binder itself.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        String descriptor = getInterfaceDescriptor();
        if (descriptor != null) {
            // A mismatched interface token throws SecurityException, so a call meant for another
            // interface never reaches dispatchTransaction.
            data.enforceInterface(descriptor);
        }
        return dispatchTransaction(code, data, reply);
    }

    /**
     * Runs the call with the given code; false for a code this interface does not know.
     */
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        // Returning false makes the binder report the code as unknown to the caller.
        return false;
    }
}
