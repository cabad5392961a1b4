package app.locationapi;

import android.os.Binder;
import android.os.IBinder;

/**
 * Local binder side of LocationListenerBinder; subclasses say what each location does.
 */
public abstract class LocationChangeCallbackBase extends Binder implements LocationListenerBinder {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
