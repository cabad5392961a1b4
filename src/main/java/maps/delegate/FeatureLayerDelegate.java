/*
 * Declares the remote calls on a feature layer: adding and removing click listeners, reading its
 * visibility, id and layer type, and setting its style, each able to throw RemoteException.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

public interface FeatureLayerDelegate extends IInterface {
    void addFeatureClickListener(FeatureClickListener listener) throws RemoteException;

    void removeFeatureClickListener(FeatureClickListener listener) throws RemoteException;

    boolean isVisible() throws RemoteException;

    String getFeatureLayerId() throws RemoteException;

    void setFeatureStyle(FeatureStyle featureStyle) throws RemoteException;

    String getLayerType() throws RemoteException;
}
