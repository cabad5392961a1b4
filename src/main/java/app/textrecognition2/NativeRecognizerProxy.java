/*
 * Client side of a Binder interface for a native text recognizer. Each call starts a parcel with
 * newInterfaceParcel and sends it under a transaction code. release sends code 2 with no
 * arguments. recognizeText sends code 1 with a wrapped object and frame counters, then reads back
 * an array of RecognizedTextParcel.
 */
package app.textrecognition2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

import maps.delegate.ParcelUtil;
import app.location.BinderProxy;

public final class NativeRecognizerProxy extends BinderProxy {
  public NativeRecognizerProxy(IBinder iBinder, String descriptor) {
    super(iBinder, descriptor);
  }

  public final void release() throws RemoteException {
    transactVoid(newInterfaceParcel(), 2);
  }

  public final RecognizedTextParcel[] recognizeText(ObjectWrapper objectWrapper, FrameCountersParcel frameCountersParcel) throws RemoteException {
    Parcel firstParcel = newInterfaceParcel();
    // The arguments are written in the order the receiving side reads them: the strong interface
    // first, then the typed counters object.
    ParcelUtil.writeStrongInterface(firstParcel, objectWrapper);
    ParcelUtil.writeTypedObject(firstParcel, frameCountersParcel);
    Parcel secondParcel = transactAndRead(firstParcel, 1);
    RecognizedTextParcel[] texts = secondParcel.createTypedArray(RecognizedTextParcel.CREATOR);
    // The array is built before the reply is recycled, so the returned texts do not depend on the
    // parcel.
    secondParcel.recycle();
    return texts;
  }
}
