/*
 * Base class for client-side proxies of a remote Binder interface. Subclasses build each request
 * with newInterfaceParcel, which writes the interface token first. They then send it with
 * transactAndRead when a reply is needed, or with transactVoid when it is not. Both send methods
 * recycle the request parcel. transactAndRead hands the reply to the caller, who must recycle it,
 * while transactVoid recycles the reply itself.
 */
package app.location;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BinderProxy(IBinder iBinder, String descriptor) {
        this.binder = iBinder;
        this.descriptor = descriptor;
    }

    public final Parcel newInterfaceParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel transactAndRead(Parcel parcel, int i) throws RemoteException {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(i, parcel, reply, 0);
                // readException rethrows any exception the remote side wrote into the reply, so a
                // returned reply always belongs to a call that succeeded.
                reply.readException();
                return reply;
            } catch (RuntimeException e) {
                // The reply is recycled here only on failure; on success, ownership passes to the
                // caller.
                reply.recycle();
                throw e;
            }
        } finally {
            parcel.recycle();
        }
    }

    public final void transactVoid(Parcel parcel, int i) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, reply, 0);
            reply.readException();
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }
}
