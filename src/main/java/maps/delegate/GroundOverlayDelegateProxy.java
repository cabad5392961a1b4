/*
 * Forwards every ground overlay operation to a remote object over a binder. Each method builds a
 * request with newInterfaceParcel and appends its arguments. It then sends the request with
 * transactVoid when nothing comes back, or with transactAndRead when a value is read from the
 * reply. Getters decode one value and then recycle the reply.
 * GroundOverlayDelegateStub.asInterface creates this proxy when the binder carries no local
 * delegate.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.location.BinderProxy;

/**
 * Client-side proxy for a ground overlay. Codes and write order must match the remote
 * implementation. A getter's code mostly follows its setter's: for example, setVisible is 15 and
 * isVisible is 16.
 */
public final class GroundOverlayDelegateProxy extends BinderProxy implements GroundOverlayDelegate {
    public GroundOverlayDelegateProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        // The reply is recycled only after ParcelUtil.readBoolean has read from it, because a
        // recycled Parcel must not be read again.
        Parcel reply = transactAndRead(newInterfaceParcel(), 16);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isClickable() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 23);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final float getBearing() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 12);
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final float getTransparency() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 18);
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final float getWidth() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 7);
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final float getHeight() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 8);
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final float getZIndex() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 14);
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final int getOverlayType() throws RemoteException {
        // Unlike the other numeric getters here, the overlay type comes back as an int, not a
        // float.
        Parcel reply = transactAndRead(newInterfaceParcel(), 20);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final IObjectWrapper getTag() throws RemoteException {
        // Code 25 reads the tag, although setTag sends 21; the codes in between belong to
        // setClickable, isClickable and setUserData. The reply goes straight to
        // ParcelUtil.readObjectWrapper.
        return ParcelUtil.readObjectWrapper(transactAndRead(newInterfaceParcel(), 25));
    }

    @Override
    public final LatLng getPosition() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 4);
        // LatLng.CREATOR rebuilds the position, and the cast is needed because readTypedObject
        // returns a plain Parcelable.
        Parcelable parcelable = ParcelUtil.readTypedObject(reply, LatLng.CREATOR);
        reply.recycle();
        return (LatLng) parcelable;
    }

    @Override
    public final LatLngBounds getBounds() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 10);
        Parcelable parcelable = ParcelUtil.readTypedObject(reply, LatLngBounds.CREATOR);
        reply.recycle();
        return (LatLngBounds) parcelable;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 2);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void remove() throws RemoteException {
        // remove sends only the interface header under code 1 and reads nothing back.
        transactVoid(newInterfaceParcel(), 1);
    }

    @Override
    public final void setBearing(float bearing) throws RemoteException {
        Parcel data = newInterfaceParcel();
        data.writeFloat(bearing);
        transactVoid(data, 11);
    }

    @Override
    public final void setClickable(boolean clickable) throws RemoteException {
        Parcel data = newInterfaceParcel();
        ClassLoader classLoader = ParcelUtil.classLoader;
        // Booleans travel as an int, 1 for true and 0 for false, so the remote side must read an
        // int for code 22.
        data.writeInt(clickable ? 1 : 0);
        transactVoid(data, 22);
    }

    @Override
    public final void setWidth(float width) throws RemoteException {
        Parcel data = newInterfaceParcel();
        data.writeFloat(width);
        transactVoid(data, 5);
    }

    /**
     * Width and height go in that order. For example, setDimensions(100f, 50f) writes 100 and then
     * 50 under code 6, and swapping the two writes would swap the sides on the remote overlay.
     */
    @Override
    public final void setDimensions(float width, float height) throws RemoteException {
        Parcel data = newInterfaceParcel();
        data.writeFloat(width);
        data.writeFloat(height);
        transactVoid(data, 6);
    }

    @Override
    public final void setTag(IObjectWrapper wrapper) throws RemoteException {
        Parcel data = newInterfaceParcel();
        // The tag wrapper is sent as an interface reference rather than being copied field by
        // field.
        ParcelUtil.writeStrongInterface(data, wrapper);
        transactVoid(data, 21);
    }

    @Override
    public final void setPosition(LatLng position) throws RemoteException {
        Parcel data = newInterfaceParcel();
        // Position and bounds are written as typed Parcelable objects, so getPosition and
        // getBounds can rebuild them with their CREATOR.
        ParcelUtil.writeTypedObject(data, position);
        transactVoid(data, 3);
    }

    @Override
    public final void setBounds(LatLngBounds bounds) throws RemoteException {
        Parcel data = newInterfaceParcel();
        ParcelUtil.writeTypedObject(data, bounds);
        transactVoid(data, 9);
    }

    @Override
    public final void setUserData(IObjectWrapper wrapper) throws RemoteException {
        Parcel data = newInterfaceParcel();
        ParcelUtil.writeStrongInterface(data, wrapper);
        // This writes an IObjectWrapper exactly as setTag does, but under code 24 instead of 21.
        transactVoid(data, 24);
    }

    @Override
    public final void setTransparency(float transparency) throws RemoteException {
        Parcel data = newInterfaceParcel();
        data.writeFloat(transparency);
        transactVoid(data, 17);
    }

    @Override
    public final void setVisible(boolean visible) throws RemoteException {
        Parcel data = newInterfaceParcel();
        ClassLoader classLoader = ParcelUtil.classLoader;
        data.writeInt(visible ? 1 : 0);
        transactVoid(data, 15);

    }

    @Override
    public final void setZIndex(float zIndex) throws RemoteException {
        Parcel data = newInterfaceParcel();
        data.writeFloat(zIndex);
        transactVoid(data, 13);
    }

    @Override
    public final boolean equalsRemote(GroundOverlayDelegate groundOverlay) throws RemoteException {
        Parcel data = newInterfaceParcel();
        // The other overlay travels as an interface reference, and the answer comes back as a
        // boolean under code 19.
        ParcelUtil.writeStrongInterface(data, groundOverlay);
        Parcel reply = transactAndRead(data, 19);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
