package app.textrecognition2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Client side of the remote recognizer. Transaction code 1 is recognition and 2 is release.
 */
public final class NativeRecognizerProxy extends BaseProxy {
  public NativeRecognizerProxy(IBinder iBinder, String descriptor) {
    super(iBinder, descriptor);
  }

  public final void release() throws RemoteException {
    transactWithoutResult(obtainRequest(), 2);
  }

  /**
   * Writes the wrapper first and the counters second. The remote side reads the arguments in this
   * order.
   */
  public final RecognizedText[] recognizeText(ObjectWrapper objectWrapper, FrameCountersParcel frameCountersParcel) throws RemoteException {
    Parcel firstParcel = obtainRequest();
    ParcelUtils.writeObjectWrapper(firstParcel, objectWrapper);
    ParcelUtils.writeParcelable(firstParcel, frameCountersParcel);
    Parcel secondParcel = transactForResult(firstParcel, 1);
    RecognizedText[] texts = secondParcel.createTypedArray(RecognizedText.CREATOR);
    // The reply parcel is recycled once the array has been read out of it.
    secondParcel.recycle();
    return texts;
  }
}
