package common;

import android.os.IBinder;
import android.os.IInterface;

import app.location.BinderProxy;
import maps.delegate.StubBase;

/**
 * Server side of {@link MarkerDelegate}; {@link #asInterface} gives callers the local object or a
 * proxy to the remote one.
 */
public abstract class MarkerDelegateStub extends StubBase implements MarkerDelegate {
    /**
     * Both sides must use this exact string, or queryLocalInterface and the remote calls will not
     * match.
     */
    public static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    protected MarkerDelegateStub() {
        super(DESCRIPTOR);
    }

    public static MarkerDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder from this process hands back the object itself, so its calls skip the proxy.
        // Only a remote binder is wrapped.
        IInterface local = iBinder.queryLocalInterface(DESCRIPTOR);
        return local instanceof MarkerDelegate ? (MarkerDelegate) local : new Proxy(iBinder);
    }

    /**
     * The remote marker; the listener only passes it on.
     */
    static final class Proxy extends BinderProxy implements MarkerDelegate {
        Proxy(IBinder iBinder) {
            super(iBinder, DESCRIPTOR);
        }
    }
}
