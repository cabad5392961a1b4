package maps.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Client-side proxy for a polygon. Each method sends a fixed transaction code. The code and the
 * order of written values must match the remote implementation, or the call reaches the wrong
 * method or misreads its data. Codes are not paired by getter and setter: for example, setZIndex
 * is 13 but getZIndex is 8.
 */
public final class PolygonDelegateProxy extends ProxyBase implements PolygonDelegate {
    public PolygonDelegateProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void setZIndex(float zIndex) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeFloat(zIndex);
        transactNoResult(data, 13);
    }

    @Override
    public final boolean equalsRemote(PolygonDelegate polygon) throws RemoteException {
        Parcel data = obtainRequest();
        // Sends the other polygon as a binder so the remote side can decide whether both refer to
        // the same polygon.
        ParcelUtil.writeStrongInterface(data, polygon);
        Parcel reply = transactForResult(data, 19);
        boolean result = ParcelUtil.readBoolean(reply);
        // Recycle only after the value is read. A recycled parcel returns to a pool and must not
        // be read again.
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isClickable() throws RemoteException {
        Parcel reply = transactForResult(obtainRequest(), 22);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isGeodesic() throws RemoteException {
        Parcel reply = transactForResult(obtainRequest(), 18);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        Parcel reply = transactForResult(obtainRequest(), 16);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final float getZIndex() throws RemoteException {
        Parcel reply = transactForResult(obtainRequest(), 8);
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final float getStrokeWidth() throws RemoteException {
        Parcel reply = transactForResult(obtainRequest(), 14);
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final int getFillColor() throws RemoteException {
        Parcel reply = transactForResult(obtainRequest(), 12);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final int getStrokeColor() throws RemoteException {
        Parcel reply = transactForResult(obtainRequest(), 10);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final int getStrokeJointType() throws RemoteException {
        Parcel reply = transactForResult(obtainRequest(), 24);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final int getPointCount() throws RemoteException {
        Parcel reply = transactForResult(obtainRequest(), 20);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final IObjectWrapper getTag() throws RemoteException {
        // The reply goes straight to the helper and is not recycled in this method.
        return ParcelUtil.readObjectWrapper(transactForResult(obtainRequest(), 28));
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = transactForResult(obtainRequest(), 2);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final List getHoles() throws RemoteException {
        Parcel reply = transactForResult(obtainRequest(), 6);
        // Holes are sent with writeList, so they are read back as an untyped list and not through
        // a creator.
        List holes = ParcelUtil.readArrayList(reply);
        reply.recycle();
        return holes;
    }

    @Override
    public final List getPoints() throws RemoteException {
        Parcel reply = transactForResult(obtainRequest(), 4);
        // If the remote side wrote a null list, this returns null, not an empty list.
        List createTypedArrayList = reply.createTypedArrayList(LatLng.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getStrokePattern() throws RemoteException {
        Parcel reply = transactForResult(obtainRequest(), 26);
        List createTypedArrayList = reply.createTypedArrayList(PatternItem.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void remove() throws RemoteException {
        transactNoResult(obtainRequest(), 1);
    }

    @Override
    public final void setClickable(boolean clickable) throws RemoteException {
        Parcel data = obtainRequest();
        ClassLoader classLoader = ParcelUtil.classLoader;
        // Booleans travel as an int: 1 for true, 0 for false.
        data.writeInt(clickable ? 1 : 0);
        transactNoResult(data, 21);
    }

    @Override
    public final void setFillColor(int fillColor) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeInt(fillColor);
        transactNoResult(data, 11);
    }

    @Override
    public final void setVisible(boolean visible) throws RemoteException {
        Parcel data = obtainRequest();
        ClassLoader classLoader = ParcelUtil.classLoader;
        data.writeInt(visible ? 1 : 0);
        transactNoResult(data, 17);
    }

    @Override
    public final void setHoles(List list) throws RemoteException {
        Parcel data = obtainRequest();
        // Each element is written with its own type information, which lets holes be nested lists.
        // getHoles must read them the same way.
        data.writeList(list);
        transactNoResult(data, 5);
    }

    @Override
    public final void setPoints(List list) throws RemoteException {
        Parcel data = obtainRequest();
        // writeTypedList writes the count and then each element without its class name. The
        // receiver must use the LatLng creator, and a null list goes out as a count of -1.
        data.writeTypedList(list);
        transactNoResult(data, 3);
    }

    @Override
    public final void setStrokeColor(int strokeColor) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeInt(strokeColor);
        transactNoResult(data, 9);
    }

    @Override
    public final void setStrokeJointType(int strokeJointType) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeInt(strokeJointType);
        transactNoResult(data, 23);
    }

    @Override
    public final void setStrokePattern(List list) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeTypedList(list);
        transactNoResult(data, 25);
    }

    @Override
    public final void setStrokeWidth(float strokeWidth) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeFloat(strokeWidth);
        transactNoResult(data, 7);
    }

    @Override
    public final void setTag(IObjectWrapper wrapper) throws RemoteException {
        Parcel data = obtainRequest();
        // The tag travels as a binder, not as a copied value.
        ParcelUtil.writeStrongInterface(data, wrapper);
        transactNoResult(data, 27);
    }

    @Override
    public final void setGeodesic(boolean geodesic) throws RemoteException {
        Parcel data = obtainRequest();
        ClassLoader classLoader = ParcelUtil.classLoader;
        data.writeInt(geodesic ? 1 : 0);
        transactNoResult(data, 15);
    }
}
