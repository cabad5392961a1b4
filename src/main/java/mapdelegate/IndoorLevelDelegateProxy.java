/*
 * Reads a building level's names and hash and makes that level active, all through binder calls to
 * another process. Each reply is read once and then recycled. Only equalsRemote carries an
 * argument, and activate reads no reply.
 */
package mapdelegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import maps.delegate.ParcelUtil;
import app.location.BinderProxy;

/**
 * Client-side proxy for a level of an indoor building. Transaction codes: 1 name, 2 short name,
 * 3 activate, 4 equals, 5 hash code.
 */
public final class IndoorLevelDelegateProxy extends BinderProxy implements IndoorLevelDelegate {
    public IndoorLevelDelegateProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    public final String getName() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 1);
        // readString gives null if the remote side wrote null, so the name may be null.
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    public final String getShortName() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 2);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    public final void activate() throws RemoteException {
        // No reply is read here, so this method has no parcel to recycle.
        transactVoid(newInterfaceParcel(), 3);
    }

    public final boolean equalsRemote(IndoorLevelDelegate other) throws RemoteException {
        Parcel data = newInterfaceParcel();
        // The other level is written as its binder, so the remote process decides equality.
        ParcelUtil.writeStrongInterface(data, other);
        Parcel reply = transactAndRead(data, 4);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }

    public final int hashCodeRemote() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 5);
        int result = reply.readInt();
        reply.recycle();
        return result;
    }
}
