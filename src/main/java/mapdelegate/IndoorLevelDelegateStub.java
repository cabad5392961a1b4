package mapdelegate;

import android.os.IBinder;
import android.os.IInterface;

import maps.delegate.StubBase;

/**
 * Server side of {@link IndoorLevelDelegate}; {@link #asInterface} gives callers the local object or a
 * proxy to the remote one.
 */
public abstract class IndoorLevelDelegateStub extends StubBase implements IndoorLevelDelegate {
    /**
     * StubBase enforces this descriptor on every incoming call, so callers must write exactly this
     * string.
     */
    public static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IIndoorLevelDelegate";

    protected IndoorLevelDelegateStub() {
        super(DESCRIPTOR);
    }

    public static IndoorLevelDelegate asInterface(IBinder iBinder) {
        // A null binder gives null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // In the same process the stub itself is returned; otherwise a proxy wraps the binder.
        IInterface local = iBinder.queryLocalInterface(DESCRIPTOR);
        return local instanceof IndoorLevelDelegate ? (IndoorLevelDelegate) local : new IndoorLevelDelegateProxy(iBinder, DESCRIPTOR);
    }
}
