/*
 * Asks an indoor building that lives in another process for its levels, state, equality and hash,
 * one binder call per method. Each call builds a request with newInterfaceParcel and reads one
 * value from the reply. The reply is recycled only after that value is read. Only equalsRemote
 * puts an argument into the request.
 */
package mapdelegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import maps.delegate.ParcelUtil;
import app.location.BinderProxy;

/**
 * Client-side proxy for an indoor building. Transaction codes: 1 active level, 2 default level,
 * 3 levels, 4 underground, 5 equals, 6 hash code.
 */
public final class IndoorBuildingDelegateProxy extends BinderProxy implements IndoorBuildingDelegate {
    public IndoorBuildingDelegateProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    public final int getActiveLevelIndex() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 1);
        int result = reply.readInt();
        // The read comes before recycle, because a recycled parcel may be handed out again and
        // reading it afterwards would be invalid.
        reply.recycle();
        return result;
    }

    public final int getDefaultLevelIndex() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 2);
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    /** The levels' binders, for IndoorLevelDelegateStub.asInterface. */
    public final List getLevels() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 3);
        // createBinderArrayList returns null when the remote side wrote a null list, so callers
        // must allow for a null result.
        List result = reply.createBinderArrayList();
        reply.recycle();
        return result;
    }

    public final boolean isUnderground() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 4);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }

    public final boolean equalsRemote(IndoorBuildingDelegate other) throws RemoteException {
        Parcel data = newInterfaceParcel();
        // The other building goes across as its binder, so the remote process does the comparison,
        // not this proxy.
        ParcelUtil.writeStrongInterface(data, other);
        Parcel reply = transactAndRead(data, 5);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }

    public final int hashCodeRemote() throws RemoteException {
        // The hash, like equality, is answered by the remote object rather than by this proxy's
        // identity.
        Parcel reply = transactAndRead(newInterfaceParcel(), 6);
        int result = reply.readInt();
        reply.recycle();
        return result;
    }
}
