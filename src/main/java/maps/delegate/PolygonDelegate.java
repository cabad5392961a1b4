/*
 * Declares the remote operations on a map polygon. These read and set its outline points, holes,
 * stroke width, color, joint type and pattern, fill color, z-index, visibility, clickability,
 * geodesic flag and tag. They also remove it and compare it with another polygon. The lists are
 * raw List types, so their element types are fixed only by how PolygonDelegateProxy writes and
 * reads them.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface PolygonDelegate extends IInterface {
    void setZIndex(float zIndex) throws RemoteException;

    /**
     * This compares against another PolygonDelegate rather than any Object, and it can throw
     * RemoteException because the check crosses the binder.
     */
    boolean equalsRemote(PolygonDelegate obj) throws RemoteException;

    boolean isClickable() throws RemoteException;

    boolean isGeodesic() throws RemoteException;

    boolean isVisible() throws RemoteException;

    float getZIndex() throws RemoteException;

    float getStrokeWidth() throws RemoteException;

    int getFillColor() throws RemoteException;

    int getStrokeColor() throws RemoteException;

    int getStrokeJointType() throws RemoteException;

    int getPointCount() throws RemoteException;

    IObjectWrapper getTag() throws RemoteException;

    String getId() throws RemoteException;

    List getHoles() throws RemoteException;

    List getPoints() throws RemoteException;

    List getStrokePattern() throws RemoteException;

    void remove() throws RemoteException;

    void setClickable(boolean clickable) throws RemoteException;

    void setFillColor(int color) throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    void setHoles(List holes) throws RemoteException;

    void setPoints(List points) throws RemoteException;

    void setStrokeColor(int color) throws RemoteException;

    void setStrokeJointType(int strokeJointType) throws RemoteException;

    void setStrokePattern(List pattern) throws RemoteException;

    void setStrokeWidth(float width) throws RemoteException;

    void setTag(IObjectWrapper tag) throws RemoteException;

    void setGeodesic(boolean geodesic) throws RemoteException;
}
