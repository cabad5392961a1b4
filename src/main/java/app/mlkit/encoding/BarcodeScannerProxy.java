/*
 * Client-side binder proxy for a remote barcode scanner. start and stop send an empty interface
 * parcel with transaction codes 1 and 2. scanBarcodes writes a wrapped object and a
 * DetectionStats, sends them as code 3, and decodes the reply into a list of BarcodeParcel values.
 */
package app.mlkit.encoding;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.location.BinderProxy;
import maps.delegate.ParcelUtil;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class BarcodeScannerProxy extends BinderProxy {
    public BarcodeScannerProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    public final List scanBarcodes(ObjectWrapper objectWrapper, DetectionStats detectionStats) throws RemoteException {
        Parcel data = newInterfaceParcel();
        ParcelUtil.writeStrongInterface(data, objectWrapper);
        ParcelUtil.writeTypedObject(data, detectionStats);
        Parcel reply = transactAndRead(data, 3);
        ArrayList createTypedArrayList = reply.createTypedArrayList(BarcodeParcel.CREATOR);
        // The reply is recycled only after the list is built, because createTypedArrayList still
        // reads from it.
        reply.recycle();
        return createTypedArrayList;
    }

    public final void start() throws RemoteException {
        transactVoid(newInterfaceParcel(), 1);
    }

    public final void stop() throws RemoteException {
        transactVoid(newInterfaceParcel(), 2);
    }
}
