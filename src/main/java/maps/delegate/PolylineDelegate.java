/*
 * Declares the calls that read and change one polyline's points, segments, patterns, caps, width,
 * color, z-index, joint type, visibility, clickability, geodesic mode and tag, plus removal and an
 * equality check. Most properties have a getter and a setter, so a setter followed by a getter is
 * two separate transactions, and each one may throw RemoteException.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.Cap;

import java.util.List;

/**
 * A polyline on a map held by another process; every call crosses a binder.
 */
public interface PolylineDelegate extends IInterface {
    void setClickable(boolean clickable) throws RemoteException;

    void setWidth(float value) throws RemoteException;

    void setZIndex(float value) throws RemoteException;

    /**
     * Equality is a remote call that takes another delegate, so it is a separate question from
     * Java's equals on the proxy objects.
     */
    boolean equalsRemote(PolylineDelegate polyline) throws RemoteException;

    boolean isClickable() throws RemoteException;

    boolean isGeodesic() throws RemoteException;

    boolean isVisible() throws RemoteException;

    float getZIndex() throws RemoteException;

    float getWidth() throws RemoteException;

    int getColor() throws RemoteException;

    int getJointType() throws RemoteException;

    int getPointCount() throws RemoteException;

    /**
     * The tag travels as an IObjectWrapper, and setTag takes the same wrapper type.
     */
    IObjectWrapper getTag() throws RemoteException;

    Cap getStartCap() throws RemoteException;

    Cap getEndCap() throws RemoteException;

    String getId() throws RemoteException;

    /**
     * The lists are raw, so the interface itself states no element type.
     */
    List getPatterns() throws RemoteException;

    List getPoints() throws RemoteException;

    List getSegments() throws RemoteException;

    void remove() throws RemoteException;

    void setGeodesic(boolean geodesic) throws RemoteException;

    void setColor(int color) throws RemoteException;

    void setStartCap(Cap startCap) throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    void setJointType(int jointType) throws RemoteException;

    void setPatterns(List list) throws RemoteException;

    void setPoints(List list) throws RemoteException;

    void setSegments(List list) throws RemoteException;

    void setEndCap(Cap cap) throws RemoteException;

    void setTag(IObjectWrapper tag) throws RemoteException;
}
