package app.mlkit.encoding;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The remote factory of NativeBarcodeDetector: NativeBarcodeDetectorCreatorStub turns its binder
 * into one, NativeBarcodeDetectorCreatorProxy calls it across processes.
 */
public interface NativeBarcodeDetectorCreator extends IInterface {
    /**
     * Runs in the remote process, and a failed binder call shows up here as RemoteException.
     */
    NativeBarcodeDetector createDetector(IObjectWrapper image, ScanSettings settings) throws RemoteException;
}
