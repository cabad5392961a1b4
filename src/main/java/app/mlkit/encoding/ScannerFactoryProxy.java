/*
 * Binder proxy implementing ScannerFactory. createScanner sends a wrapped object and a
 * FlagParcelable as transaction 1, then turns the binder in the reply into a BarcodeScannerProxy;
 * start, stop and scanBarcodes calls on that proxy go to the returned binder.
 */
package app.mlkit.encoding;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.location.BinderProxy;
import maps.delegate.ParcelUtil;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class ScannerFactoryProxy extends BinderProxy implements ScannerFactory {
    public ScannerFactoryProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final BarcodeScannerProxy createScanner(ObjectWrapper objectWrapper, FlagParcelable flagParcelable) throws RemoteException {
        Parcel data = newInterfaceParcel();
        ParcelUtil.writeStrongInterface(data, objectWrapper);
        ParcelUtil.writeTypedObject(data, flagParcelable);
        Parcel reply = transactAndRead(data, 1);
        IBinder readStrongBinder = reply.readStrongBinder();
        BarcodeScannerProxy barcodeScannerProxy;
        // A null binder in the reply produces a null scanner, so callers have to check the result.
        if (readStrongBinder == null) {
            barcodeScannerProxy = null;
        } else {
            // If the binder is local and already is a BarcodeScannerProxy, that object is reused.
            // Otherwise a new proxy wraps the remote binder under the same descriptor.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
            if (queryLocalInterface instanceof BarcodeScannerProxy) {
                barcodeScannerProxy = (BarcodeScannerProxy) queryLocalInterface;
            } else {
                barcodeScannerProxy = new BarcodeScannerProxy(readStrongBinder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
            }
        }
        reply.recycle();
        return barcodeScannerProxy;
    }
}
