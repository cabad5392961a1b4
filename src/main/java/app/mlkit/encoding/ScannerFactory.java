package app.mlkit.encoding;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * The remote factory of the barcode scanner, which ScannerFactoryProxy calls across processes.
 */
public interface ScannerFactory extends IInterface {
    /**
     * Runs across processes, and a failed binder call shows up here as RemoteException.
     */
    BarcodeScannerProxy createScanner(ObjectWrapper objectWrapper, FlagParcelable flagParcelable) throws RemoteException;
}
