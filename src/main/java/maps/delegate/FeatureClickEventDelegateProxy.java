package maps.delegate;

import android.os.IBinder;

import app.location.BinderProxy;

/**
 * Client-side proxy for the event a feature click hands to its listener.
 */
public final class FeatureClickEventDelegateProxy extends BinderProxy {
    /**
     * Adds no calls of its own; it only holds the binder and descriptor.
     */
    public FeatureClickEventDelegateProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
