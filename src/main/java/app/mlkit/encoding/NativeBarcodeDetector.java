/*
 * Client-side binder proxy for a remote barcode detector. Each call takes a parcel from
 * newInterfaceParcel, writes its arguments, and runs one transaction, with codes 1, 2 and 3 for
 * detect, detectPreview and release, which must match the remote side. The two detect calls read
 * back a typed array of DetectionResult2.
 */
package app.mlkit.encoding;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.location.BinderProxy;
import maps.delegate.ParcelUtil;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class NativeBarcodeDetector extends BinderProxy {
   public NativeBarcodeDetector(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }

   public final DetectionResult2[] detect(IObjectWrapper image, DetectionOptions options) throws RemoteException {
      Parcel data = this.newInterfaceParcel();
      // The argument order, image then options, is part of the transaction contract and must match
      // the order the remote side reads.
      ParcelUtil.writeStrongInterface(data, image);
      ParcelUtil.writeTypedObject(data, options);
      Parcel reply = this.transactAndRead(data, 1);
      // createTypedArray returns null when the remote side wrote a null array, so callers can
      // receive null.
      DetectionResult2[] results = reply.createTypedArray(DetectionResult2.CREATOR);
      // The array has already been read, so the reply parcel can go back to the pool.
      reply.recycle();
      return results;
   }

   public final DetectionResult2[] detectPreview(IObjectWrapper image, DetectionOptions options) throws RemoteException {
      Parcel data = this.newInterfaceParcel();
      ParcelUtil.writeStrongInterface(data, image);
      ParcelUtil.writeTypedObject(data, options);
      // Same payload as detect; only the transaction code 2 differs.
      Parcel reply = this.transactAndRead(data, 2);
      DetectionResult2[] results = reply.createTypedArray(DetectionResult2.CREATOR);
      reply.recycle();
      return results;
   }

   public final void release() throws RemoteException {
      // Sends code 3 with no arguments beyond the interface header and reads no result.
      this.transactVoid(this.newInterfaceParcel(), 3);
   }
}
