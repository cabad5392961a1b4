/*
 * Turns a raw IBinder into a NativeBarcodeDetectorCreator. A null binder gives null, a
 * same-process object that already implements the interface is returned as is, and any other
 * binder is wrapped in a NativeBarcodeDetectorCreatorProxy.
 */
package app.mlkit.encoding;

import android.os.IBinder;
import android.os.IInterface;

public abstract class NativeBarcodeDetectorCreatorStub extends RemoteStub implements NativeBarcodeDetectorCreator {
   public static NativeBarcodeDetectorCreator asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         // The descriptor string must match the remote creator's interface name exactly, or no
         // local object is found.
         IInterface local = binder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
         if (local instanceof NativeBarcodeDetectorCreator) {
            return (NativeBarcodeDetectorCreator)local;
         } else {
            return new NativeBarcodeDetectorCreatorProxy(binder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
         }
      }
   }
}
