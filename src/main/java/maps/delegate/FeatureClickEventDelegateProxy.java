package maps.delegate;

import android.os.IBinder;

/**
 * Client-side proxy for the event a feature click hands to its listener.
 */
public final class FeatureClickEventDelegateProxy extends ProxyBase {
    public FeatureClickEventDelegateProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
