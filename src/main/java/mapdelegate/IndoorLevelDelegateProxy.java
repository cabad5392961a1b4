package mapdelegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import maps.delegate.ParcelUtil;
import maps.delegate.ProxyBase;

/**
 * Client-side proxy for a level of an indoor building. Transaction codes: 1 name, 2 short name,
 * 3 activate, 4 equals, 5 hash code.
 */
public final class IndoorLevelDelegateProxy extends ProxyBase implements IndoorLevelDelegate {
    public IndoorLevelDelegateProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    public final String getName() throws RemoteException {
        Parcel reply = transactForResult(obtainRequest(), 1);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    public final String getShortName() throws RemoteException {
        Parcel reply = transactForResult(obtainRequest(), 2);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    public final void activate() throws RemoteException {
        transactNoResult(obtainRequest(), 3);
    }

    public final boolean equalsRemote(IndoorLevelDelegate other) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelUtil.writeStrongInterface(data, other);
        Parcel reply = transactForResult(data, 4);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }

    public final int hashCodeRemote() throws RemoteException {
        Parcel reply = transactForResult(obtainRequest(), 5);
        int result = reply.readInt();
        reply.recycle();
        return result;
    }
}
