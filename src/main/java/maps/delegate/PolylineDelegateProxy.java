/*
 * Sends each polyline operation to a remote object over a binder, with one fixed code per method.
 * Setters append their value to an interface parcel and call transactVoid. Getters call
 * transactAndRead with an empty request, decode one value and recycle the reply. Points, patterns
 * and style segments travel as typed lists rebuilt with their CREATOR; caps go as single typed
 * objects and tags as interface references. PolylineDelegateStub.asInterface creates this proxy
 * when the binder carries no local delegate.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.PatternItem;
import app.mapmodel.StyleSegment;
import com.google.android.gms.dynamic.IObjectWrapper;

import app.location.BinderProxy;

/**
 * Client-side proxy for a polyline. Each method sends a fixed code, and the written values must
 * follow the order the remote side reads them. A getter's code follows its setter's: setZIndex is
 * 9 and getZIndex is 10, setTag is 27 and getTag is 28.
 */
public final class PolylineDelegateProxy extends BinderProxy implements PolylineDelegate {
    public PolylineDelegateProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void setClickable(boolean clickable) throws RemoteException {
        Parcel data = newInterfaceParcel();
        ClassLoader classLoader = ParcelUtil.classLoader;
        // The flag goes over as an int, 1 for true and 0 for false; setVisible and setGeodesic use
        // the same form under codes 11 and 13.
        data.writeInt(clickable ? 1 : 0);
        transactVoid(data, 17);
    }

    @Override
    public final void setWidth(float value) throws RemoteException {
        Parcel data = newInterfaceParcel();
        // Width is sent as a float, and getWidth reads it back under code 6, one above this
        // setter's code 5.
        data.writeFloat(value);
        transactVoid(data, 5);
    }

    @Override
    public final void setZIndex(float value) throws RemoteException {
        Parcel data = newInterfaceParcel();
        data.writeFloat(value);
        transactVoid(data, 9);
    }

    @Override
    public final boolean equalsRemote(PolylineDelegate polyline) throws RemoteException {
        Parcel data = newInterfaceParcel();
        // Equality uses code 15 here, placed between isGeodesic and getPointCount, whereas
        // polygons and ground overlays use 19.
        ParcelUtil.writeStrongInterface(data, polyline);
        Parcel reply = transactAndRead(data, 15);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isClickable() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 18);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isGeodesic() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 14);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 12);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final float getZIndex() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 10);
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final float getWidth() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 6);
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final int getColor() throws RemoteException {
        // The color comes back as a single int, paired with setColor's code 7.
        Parcel reply = transactAndRead(newInterfaceParcel(), 8);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final int getJointType() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 24);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final int getPointCount() throws RemoteException {
        // Code 16 returns only the count as an int, without sending the points themselves.
        Parcel reply = transactAndRead(newInterfaceParcel(), 16);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final IObjectWrapper getTag() throws RemoteException {
        return ParcelUtil.readObjectWrapper(transactAndRead(newInterfaceParcel(), 28));
    }

    @Override
    public final Cap getStartCap() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 22);
        // Cap.CREATOR rebuilds the start cap, and the cast narrows the Parcelable that
        // readTypedObject returns.
        Parcelable parcelable = ParcelUtil.readTypedObject(reply, Cap.CREATOR);
        reply.recycle();
        return (Cap) parcelable;
    }

    @Override
    public final Cap getEndCap() throws RemoteException {
        // The end cap's codes come before the start cap's: setEndCap is 19 and getEndCap is 20,
        // while setStartCap is 21 and getStartCap is 22.
        Parcel reply = transactAndRead(newInterfaceParcel(), 20);
        Parcelable parcelable = ParcelUtil.readTypedObject(reply, Cap.CREATOR);
        reply.recycle();
        return (Cap) parcelable;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 2);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final List getPatterns() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 26);
        // Patterns are rebuilt with PatternItem.CREATOR, and a count of -1 in the reply gives null
        // instead of a list.
        List createTypedArrayList = reply.createTypedArrayList(PatternItem.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getPoints() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 4);
        List createTypedArrayList = reply.createTypedArrayList(LatLng.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getSegments() throws RemoteException {
        Parcel reply = transactAndRead(newInterfaceParcel(), 30);
        // Style segments use the highest codes, 29 to set and 30 to read, and are rebuilt with
        // StyleSegment.CREATOR.
        List createTypedArrayList = reply.createTypedArrayList(StyleSegment.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void remove() throws RemoteException {
        // remove carries only the interface header under code 1.
        transactVoid(newInterfaceParcel(), 1);
    }

    @Override
    public final void setGeodesic(boolean geodesic) throws RemoteException {
        Parcel data = newInterfaceParcel();
        ClassLoader classLoader = ParcelUtil.classLoader;
        data.writeInt(geodesic ? 1 : 0);
        transactVoid(data, 13);
    }

    @Override
    public final void setColor(int color) throws RemoteException {
        Parcel data = newInterfaceParcel();
        data.writeInt(color);
        transactVoid(data, 7);
    }

    @Override
    public final void setStartCap(Cap startCap) throws RemoteException {
        Parcel data = newInterfaceParcel();
        // The cap is written as a typed Parcelable, so getStartCap can rebuild it with
        // Cap.CREATOR.
        ParcelUtil.writeTypedObject(data, startCap);
        transactVoid(data, 21);
    }

    @Override
    public final void setVisible(boolean visible) throws RemoteException {
        Parcel data = newInterfaceParcel();
        ClassLoader classLoader = ParcelUtil.classLoader;
        data.writeInt(visible ? 1 : 0);
        transactVoid(data, 11);
    }

    @Override
    public final void setJointType(int jointType) throws RemoteException {
        Parcel data = newInterfaceParcel();
        // The joint type is forwarded as a raw int, with no check on its range.
        data.writeInt(jointType);
        transactVoid(data, 23);
    }

    @Override
    public final void setPatterns(List list) throws RemoteException {
        Parcel data = newInterfaceParcel();
        // writeTypedList writes the item count and then each item's fields, with no class names,
        // so the list must contain only PatternItem objects for getPatterns to read them back.
        data.writeTypedList(list);
        transactVoid(data, 25);
    }

    @Override
    public final void setPoints(List list) throws RemoteException {
        Parcel data = newInterfaceParcel();
        data.writeTypedList(list);
        transactVoid(data, 3);
    }

    @Override
    public final void setSegments(List list) throws RemoteException {
        Parcel data = newInterfaceParcel();
        // Segments follow the same typed-list layout, and passing null writes a count of -1.
        data.writeTypedList(list);
        transactVoid(data, 29);
    }

    @Override
    public final void setEndCap(Cap cap) throws RemoteException {
        Parcel data = newInterfaceParcel();
        ParcelUtil.writeTypedObject(data, cap);
        transactVoid(data, 19);
    }

    @Override
    public final void setTag(IObjectWrapper tag) throws RemoteException {
        Parcel data = newInterfaceParcel();
        // The tag is sent as an interface reference rather than being copied value by value.
        ParcelUtil.writeStrongInterface(data, tag);
        transactVoid(data, 27);
    }
}
