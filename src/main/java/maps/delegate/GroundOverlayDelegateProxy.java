package maps.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Client-side proxy for a ground overlay. Codes and write order must match the remote
 * implementation. Getters and setters do not share a pattern: for example, setVisible is 15 while
 * isVisible is 23.
 */
public final class GroundOverlayDelegateProxy extends ProxyBase implements GroundOverlayDelegate {
    public GroundOverlayDelegateProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        // The reply holds the boolean as an int, read through the helper.
        Parcel reply = transactForResult(obtainRequest(), 23);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isClickable() throws RemoteException {
        Parcel reply = transactForResult(obtainRequest(), 16);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final float getBearing() throws RemoteException {
        Parcel reply = transactForResult(obtainRequest(), 12);
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final float getTransparency() throws RemoteException {
        Parcel reply = transactForResult(obtainRequest(), 8);
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final float getWidth() throws RemoteException {
        Parcel reply = transactForResult(obtainRequest(), 18);
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final float getHeight() throws RemoteException {
        Parcel reply = transactForResult(obtainRequest(), 7);
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final float getZIndex() throws RemoteException {
        Parcel reply = transactForResult(obtainRequest(), 14);
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final int getOverlayType() throws RemoteException {
        Parcel reply = transactForResult(obtainRequest(), 20);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final IObjectWrapper getTag() throws RemoteException {
        // The reply goes straight to the helper and is not recycled in this method.
        return ParcelUtil.readObjectWrapper(transactForResult(obtainRequest(), 25));
    }

    @Override
    public final LatLng getPosition() throws RemoteException {
        Parcel reply = transactForResult(obtainRequest(), 4);
        // The remote side must write a LatLng for code 4, or the cast below fails.
        Parcelable parcelable = ParcelUtil.readTypedObject(reply, LatLng.CREATOR);
        reply.recycle();
        return (LatLng) parcelable;
    }

    @Override
    public final LatLngBounds getBounds() throws RemoteException {
        Parcel reply = transactForResult(obtainRequest(), 10);
        // The remote side must write a LatLngBounds for code 10, or the cast below fails.
        Parcelable parcelable = ParcelUtil.readTypedObject(reply, LatLngBounds.CREATOR);
        reply.recycle();
        return (LatLngBounds) parcelable;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = transactForResult(obtainRequest(), 2);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void remove() throws RemoteException {
        transactNoResult(obtainRequest(), 1);
    }

    @Override
    public final void setBearing(float bearing) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeFloat(bearing);
        transactNoResult(data, 11);
    }

    @Override
    public final void setClickable(boolean clickable) throws RemoteException {
        Parcel data = obtainRequest();
        ClassLoader classLoader = ParcelUtil.classLoader;
        // Booleans travel as an int: 1 for true, 0 for false.
        data.writeInt(clickable ? 1 : 0);
        transactNoResult(data, 22);
    }

    @Override
    public final void setWidth(float width) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeFloat(width);
        transactNoResult(data, 5);
    }

    @Override
    public final void setDimensions(float width, float height) throws RemoteException {
        Parcel data = obtainRequest();
        // Width is written before height, and the remote side reads them in that order. Swapping
        // the two lines swaps the dimensions.
        data.writeFloat(width);
        data.writeFloat(height);
        transactNoResult(data, 6);
    }

    @Override
    public final void setTag(IObjectWrapper wrapper) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelUtil.writeStrongInterface(data, wrapper);
        transactNoResult(data, 21);
    }

    @Override
    public final void setPosition(LatLng position) throws RemoteException {
        Parcel data = obtainRequest();
        // Position is sent by value. Later changes to the passed LatLng object do not reach the
        // remote side.
        ParcelUtil.writeTypedObject(data, position);
        transactNoResult(data, 3);
    }

    @Override
    public final void setBounds(LatLngBounds bounds) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelUtil.writeTypedObject(data, bounds);
        transactNoResult(data, 9);
    }

    @Override
    public final void setUserData(IObjectWrapper wrapper) throws RemoteException {
        Parcel data = obtainRequest();
        // setUserData (24) and setTag (21) both send a wrapper as a binder, but under different
        // codes, so they are not interchangeable.
        ParcelUtil.writeStrongInterface(data, wrapper);
        transactNoResult(data, 24);
    }

    @Override
    public final void setTransparency(float transparency) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeFloat(transparency);
        transactNoResult(data, 17);
    }

    @Override
    public final void setVisible(boolean visible) throws RemoteException {
        Parcel data = obtainRequest();
        ClassLoader classLoader = ParcelUtil.classLoader;
        data.writeInt(visible ? 1 : 0);
        transactNoResult(data, 15);

    }

    @Override
    public final void setZIndex(float zIndex) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeFloat(zIndex);
        transactNoResult(data, 13);
    }

    @Override
    public final boolean equalsRemote(GroundOverlayDelegate groundOverlay) throws RemoteException {
        Parcel data = obtainRequest();
        // The other overlay goes as a binder so the remote side can compare the two objects.
        ParcelUtil.writeStrongInterface(data, groundOverlay);
        Parcel reply = transactForResult(data, 19);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
