/*
 * Binder proxy that asks a remote creator for a barcode detector. It sends an image wrapper and
 * ScanSettings under transaction code 1 and turns the returned binder into a
 * NativeBarcodeDetector. If that binder's local interface is already a NativeBarcodeDetector, that
 * object is used directly; otherwise a new proxy wraps the binder, and a null binder yields a null
 * detector.
 */
package app.mlkit.encoding;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.location.BinderProxy;
import maps.delegate.ParcelUtil;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class NativeBarcodeDetectorCreatorProxy extends BinderProxy implements NativeBarcodeDetectorCreator {
   public NativeBarcodeDetectorCreatorProxy(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }

   @Override
   public final NativeBarcodeDetector createDetector(IObjectWrapper image, ScanSettings settings) throws RemoteException {
      Parcel data = this.newInterfaceParcel();
      ParcelUtil.writeStrongInterface(data, image);
      ParcelUtil.writeTypedObject(data, settings);
      Parcel reply = this.transactAndRead(data, 1);
      IBinder binder = reply.readStrongBinder();
      NativeBarcodeDetector detector;
      if (binder != null) {
         // Returns non-null only for a binder in this process registered under exactly this
         // descriptor, which must equal the remote interface name.
         IInterface local = binder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
         if (local instanceof NativeBarcodeDetector) {
            detector = (NativeBarcodeDetector)local;
         } else {
            detector = new NativeBarcodeDetector(binder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
         }
      } else {
         detector = null;
      }

      // The binder read from the reply stays usable after the parcel is recycled.
      reply.recycle();
      return detector;
   }
}
