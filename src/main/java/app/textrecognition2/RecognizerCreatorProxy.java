package app.textrecognition2;

import android.os.IBinder;

import app.location.BinderProxy;

/**
 * Client side of a recognizer creator that lives in another process.
 */
public final class RecognizerCreatorProxy extends BinderProxy implements RecognizerCreator {
    /**
     * Takes the binder of the other process and the interface descriptor, and both are passed to
     * BinderProxy.
     */
    public RecognizerCreatorProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
