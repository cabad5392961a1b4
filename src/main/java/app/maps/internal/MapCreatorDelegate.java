/*
 * Binder interface for a factory that creates map, map view, Street View and bitmap descriptor
 * delegates from a wrapped context, and for setting up that factory. Every method may throw
 * RemoteException, so callers must handle failure of the remote side.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

import common.BitmapDescriptorFactoryDelegate;

public interface MapCreatorDelegate extends IInterface {
    MapDelegate newMapDelegate(IObjectWrapper context, GoogleMapOptions options) throws RemoteException;

    MapViewDelegate newMapViewDelegate(IObjectWrapper context) throws RemoteException;

    TokenRefreshLock newStreetViewPanoramaViewDelegate(IObjectWrapper context) throws RemoteException;

    StreetViewPanoramaDelegate newStreetViewPanoramaDelegate(IObjectWrapper context, StreetViewPanoramaOptions options) throws RemoteException;

    BitmapDescriptorFactoryDelegate getBitmapDescriptorFactory() throws RemoteException;

    MapFactoryDelegate getMapFactory() throws RemoteException;

    /**
     * Both initialize variants take the same wrapped context first; only the meaning of the int
     * argument differs, version here and level below.
     */
    void initialize(IObjectWrapper context, int version) throws RemoteException;

    void initializeWithLevel(IObjectWrapper context, int level) throws RemoteException;

    void setContext(IObjectWrapper context) throws RemoteException;

    int getVersion() throws RemoteException;
}
