/*
 * Forwards a feature layer's listener, style and state calls to another process through a binder.
 * Listener and style calls write one argument into the request and read no reply. The getters send
 * an empty request, read a boolean or a string, and then recycle the reply. The transaction codes
 * must match the ones the remote side expects, so renumbering them would send calls to the wrong
 * method.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.location.BinderProxy;

/**
 * Client-side proxy for a feature layer. The transaction codes follow the order of the methods in
 * {@link FeatureLayerDelegate}, from 1.
 */
public final class FeatureLayerDelegateProxy extends BinderProxy implements FeatureLayerDelegate {
    public FeatureLayerDelegateProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void addFeatureClickListener(FeatureClickListener listener) throws RemoteException {
        Parcel data = newInterfaceParcel();
        // The listener is written as a binder so the remote layer can call back into this process
        // when a feature is clicked.
        ParcelUtil.writeStrongInterface(data, listener);
        transactVoid(data, 1);
    }

    @Override
    public final void removeFeatureClickListener(FeatureClickListener listener) throws RemoteException {
        Parcel data = newInterfaceParcel();
        ParcelUtil.writeStrongInterface(data, listener);
        transactVoid(data, 2);
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 3);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final String getFeatureLayerId() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 4);
        // readString gives null if the remote side wrote null, so the id may be null.
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final void setFeatureStyle(FeatureStyle featureStyle) throws RemoteException {
        Parcel data = newInterfaceParcel();
        ParcelUtil.writeTypedObject(data, featureStyle);
        transactVoid(data, 5);
    }

    @Override
    public final String getLayerType() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 6);
        String result = reply.readString();
        reply.recycle();
        return result;
    }
}
