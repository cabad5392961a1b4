/*
 * Reads tile overlay state from a remote object over a binder, offering only queries and an
 * equality check, with no setters. Each call sends an interface header under a fixed code from 1
 * to 6 and decodes one value from the reply before recycling it.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import app.location.BinderProxy;

public final class TileOverlayDelegateProxy extends BinderProxy implements TileOverlayDelegate {
    public TileOverlayDelegateProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final int getTileWidth() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 1);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final int getTileHeight() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 2);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final int getZIndex() throws RemoteException {
        // Unlike the float z-index of polygons and polylines, this z-index arrives as an int.
        Parcel reply = transactAndRead(newInterfaceParcel(), 6);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final List getTiles() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 3);
        // createBinderArrayList returns the raw entries, so each element is an IBinder rather than
        // a wrapped interface.
        List createBinderArrayList = reply.createBinderArrayList();
        reply.recycle();
        return createBinderArrayList;
    }

    @Override
    public final boolean equalsRemote(TileOverlayDelegate tileOverlay) throws RemoteException {
        Parcel data = newInterfaceParcel();
        // The other overlay goes as an interface reference, and a boolean comes back under code 5.
        ParcelUtil.writeStrongInterface(data, tileOverlay);
        Parcel reply = transactAndRead(data, 5);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 4);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
