package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * A tile overlay on a map held by another process; every call crosses a binder.
 */
public interface TileOverlayDelegate extends IInterface {
    int getTileWidth() throws RemoteException;

    int getTileHeight() throws RemoteException;

    int getZIndex() throws RemoteException;

    /**
     * The list is raw, so its element types are not checked here.
     */
    List getTiles() throws RemoteException;

    /**
     * Equality is decided on the remote side, with the other overlay passed as an argument.
     */
    boolean equalsRemote(TileOverlayDelegate tileOverlay) throws RemoteException;

    boolean isVisible() throws RemoteException;
}
