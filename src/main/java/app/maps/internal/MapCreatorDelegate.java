package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

import common.BitmapDescriptorFactoryDelegate;
import delegate.ObjectWrapper;

/**
 * Factory for remote map objects; every call crosses a binder and may throw RemoteException.
 */
public interface MapCreatorDelegate extends IInterface {
    MapDelegate newMapDelegate(ObjectWrapper context, GoogleMapOptions options) throws RemoteException;

    MapViewDelegate newMapViewDelegate(ObjectWrapper context) throws RemoteException;

    TokenRefreshLock newStreetViewPanoramaViewDelegate(ObjectWrapper context) throws RemoteException;

    StreetViewPanoramaDelegate newStreetViewPanoramaDelegate(ObjectWrapper context, StreetViewPanoramaOptions options) throws RemoteException;

    BitmapDescriptorFactoryDelegate getBitmapDescriptorFactory() throws RemoteException;

    MapFactoryDelegate getMapFactory() throws RemoteException;

    /**
     * Initialization calls take the wrapped context and should run before the factory methods are
     * used.
     */
    void initialize(ObjectWrapper context, int version) throws RemoteException;

    void initializeWithLevel(ObjectWrapper context, int level) throws RemoteException;

    void setContext(ObjectWrapper context) throws RemoteException;

    /**
     * Reports the remote side's version, so callers can check it before using newer calls.
     */
    int getVersion() throws RemoteException;
}
