/*
 * asRecognizerCreator turns an IBinder into a RecognizerCreator. A null binder gives null, and a
 * local object in the same process is returned directly. Any other binder is wrapped in a
 * RecognizerCreatorProxy for cross-process calls.
 */
package app.textrecognition2;

import android.os.IBinder;
import android.os.IInterface;

import app.mlkit.encoding.RemoteStub;

public abstract class RecognizerCreatorStub extends RemoteStub implements RecognizerCreator {
  public static RecognizerCreator asRecognizerCreator(IBinder binder) {
    if (binder == null) {
      return null;
    } else {
      IInterface stub = binder.queryLocalInterface("com.google.android.gms.vision.text.internal.client.INativeTextRecognizerCreator");
      return stub instanceof RecognizerCreator ? (RecognizerCreator) stub : new RecognizerCreatorProxy(binder, "com.google.android.gms.vision.text.internal.client.INativeTextRecognizerCreator");
    }
  }
}
