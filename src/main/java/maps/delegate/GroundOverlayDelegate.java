/*
 * Declares what a ground overlay in another process answers: getters for its visibility,
 * clickability, geometry, transparency, z-order, type, tag and id, matching setters, and remove.
 * Every method can throw RemoteException when the binder call fails, so callers must handle it.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * A ground overlay on a map held by another process; every call crosses a binder.
 */
public interface GroundOverlayDelegate extends IInterface {
    boolean isVisible() throws RemoteException;

    boolean isClickable() throws RemoteException;

    float getBearing() throws RemoteException;

    float getTransparency() throws RemoteException;

    float getWidth() throws RemoteException;

    float getHeight() throws RemoteException;

    float getZIndex() throws RemoteException;

    int getOverlayType() throws RemoteException;

    /**
     * The tag comes back wrapped in an IObjectWrapper that the caller must unwrap. setTag takes
     * the same wrapped form.
     */
    IObjectWrapper getTag() throws RemoteException;

    LatLng getPosition() throws RemoteException;

    LatLngBounds getBounds() throws RemoteException;

    String getId() throws RemoteException;

    void remove() throws RemoteException;

    void setBearing(float bearing) throws RemoteException;

    void setClickable(boolean clickable) throws RemoteException;

    void setWidth(float width) throws RemoteException;

    void setDimensions(float width, float height) throws RemoteException;

    void setTag(IObjectWrapper wrapper) throws RemoteException;

    void setPosition(LatLng position) throws RemoteException;

    void setBounds(LatLngBounds bounds) throws RemoteException;

    void setUserData(IObjectWrapper wrapper) throws RemoteException;

    void setTransparency(float transparency) throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    void setZIndex(float zIndex) throws RemoteException;

    /**
     * Equality is decided by the other process from the passed delegate, not by Java object
     * identity.
     */
    boolean equalsRemote(GroundOverlayDelegate groundOverlay) throws RemoteException;
}
