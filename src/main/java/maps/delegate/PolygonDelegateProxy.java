/*
 * Carries each polygon operation to a remote object through a binder. Setters write their argument
 * after the interface header and call transactVoid. Getters send a bare header through
 * transactAndRead, decode one value and recycle the reply. Lists use two encodings: points and
 * stroke patterns are typed lists rebuilt with a CREATOR, while holes travel as a generic list.
 * PolygonDelegateStub.asInterface builds this proxy when the binder has no local delegate.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.dynamic.IObjectWrapper;

import app.location.BinderProxy;

/**
 * Client-side proxy for a polygon. Each method sends a fixed transaction code. The code and the
 * order of written values must match the remote implementation, or the call reaches the wrong
 * method or misreads its data. A getter's code follows its setter's: for example, setZIndex is 13
 * and getZIndex is 14.
 */
public final class PolygonDelegateProxy extends BinderProxy implements PolygonDelegate {
    public PolygonDelegateProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void setZIndex(float zIndex) throws RemoteException {
        Parcel data = newInterfaceParcel();
        data.writeFloat(zIndex);
        transactVoid(data, 13);
    }

    @Override
    public final boolean equalsRemote(PolygonDelegate polygon) throws RemoteException {
        Parcel data = newInterfaceParcel();
        // The other polygon goes as an interface reference, and the remote side answers with a
        // boolean under code 19.
        ParcelUtil.writeStrongInterface(data, polygon);
        Parcel reply = transactAndRead(data, 19);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isClickable() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 22);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isGeodesic() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 18);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 16);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final float getZIndex() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 14);
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final float getStrokeWidth() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 8);
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final int getFillColor() throws RemoteException {
        // Colors are carried as a single int in both directions; getFillColor uses 12 and
        // getStrokeColor uses 10, each one above its setter's code.
        Parcel reply = transactAndRead(newInterfaceParcel(), 12);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final int getStrokeColor() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 10);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final int getStrokeJointType() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 24);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final int getPointCount() throws RemoteException {
        // Code 20 returns only the count as one int, without sending the points themselves through
        // getPoints.
        Parcel reply = transactAndRead(newInterfaceParcel(), 20);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final IObjectWrapper getTag() throws RemoteException {
        // The reply for code 28 goes straight to ParcelUtil.readObjectWrapper.
        return ParcelUtil.readObjectWrapper(transactAndRead(newInterfaceParcel(), 28));
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 2);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final List getHoles() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 6);
        // Holes are decoded by ParcelUtil.readArrayList rather than with a CREATOR, matching the
        // untyped writeList that setHoles uses.
        List holes = ParcelUtil.readArrayList(reply);
        reply.recycle();
        return holes;
    }

    @Override
    public final List getPoints() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 4);
        // LatLng.CREATOR rebuilds each point; in Parcel's typed-list format a count of -1 yields
        // null, so this can return null as well as an empty list.
        List createTypedArrayList = reply.createTypedArrayList(LatLng.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getStrokePattern() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 26);
        // Pattern items are rebuilt with PatternItem.CREATOR, mirroring the writeTypedList in
        // setStrokePattern.
        List createTypedArrayList = reply.createTypedArrayList(PatternItem.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void remove() throws RemoteException {
        transactVoid(newInterfaceParcel(), 1);
    }

    @Override
    public final void setClickable(boolean clickable) throws RemoteException {
        Parcel data = newInterfaceParcel();
        ClassLoader classLoader = ParcelUtil.classLoader;
        // The flag is sent as 1 or 0 in an int; setVisible and setGeodesic use the same encoding
        // under codes 15 and 17.
        data.writeInt(clickable ? 1 : 0);
        transactVoid(data, 21);
    }

    @Override
    public final void setFillColor(int fillColor) throws RemoteException {
        Parcel data = newInterfaceParcel();
        data.writeInt(fillColor);
        transactVoid(data, 11);
    }

    @Override
    public final void setVisible(boolean visible) throws RemoteException {
        Parcel data = newInterfaceParcel();
        ClassLoader classLoader = ParcelUtil.classLoader;
        data.writeInt(visible ? 1 : 0);
        transactVoid(data, 15);
    }

    @Override
    public final void setHoles(List list) throws RemoteException {
        Parcel data = newInterfaceParcel();
        // writeList stores each element together with its own type marker, so the list can be read
        // back without a CREATOR chosen in advance.
        data.writeList(list);
        transactVoid(data, 5);
    }

    @Override
    public final void setPoints(List list) throws RemoteException {
        Parcel data = newInterfaceParcel();
        // writeTypedList writes the element count and then each LatLng's fields, with no class
        // names, so the list must hold LatLng objects only. A null list is written as a count of
        // -1.
        data.writeTypedList(list);
        transactVoid(data, 3);
    }

    @Override
    public final void setStrokeColor(int strokeColor) throws RemoteException {
        Parcel data = newInterfaceParcel();
        data.writeInt(strokeColor);
        transactVoid(data, 9);
    }

    @Override
    public final void setStrokeJointType(int strokeJointType) throws RemoteException {
        Parcel data = newInterfaceParcel();
        data.writeInt(strokeJointType);
        // The joint type is passed on unchecked as a plain int, so any value reaches the remote
        // side.
        transactVoid(data, 23);
    }

    @Override
    public final void setStrokePattern(List list) throws RemoteException {
        Parcel data = newInterfaceParcel();
        data.writeTypedList(list);
        // Pattern items use the same typed-list format as points, which lets getStrokePattern
        // rebuild them with PatternItem.CREATOR.
        transactVoid(data, 25);
    }

    @Override
    public final void setStrokeWidth(float strokeWidth) throws RemoteException {
        Parcel data = newInterfaceParcel();
        data.writeFloat(strokeWidth);
        transactVoid(data, 7);
    }

    @Override
    public final void setTag(IObjectWrapper wrapper) throws RemoteException {
        Parcel data = newInterfaceParcel();
        ParcelUtil.writeStrongInterface(data, wrapper);
        transactVoid(data, 27);
    }

    @Override
    public final void setGeodesic(boolean geodesic) throws RemoteException {
        Parcel data = newInterfaceParcel();
        ClassLoader classLoader = ParcelUtil.classLoader;
        data.writeInt(geodesic ? 1 : 0);
        transactVoid(data, 17);
    }
}
