package app.locationapi;

import android.os.Binder;
import android.os.IBinder;

/**
 * Local binder side of LocationCallbackBinder; subclasses say what each result does.
 */
public abstract class LocationCallbackBase extends Binder implements LocationCallbackBinder {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
