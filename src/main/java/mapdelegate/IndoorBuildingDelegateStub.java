package mapdelegate;

import android.os.IBinder;
import android.os.IInterface;

import maps.delegate.StubBase;

/**
 * Server side of {@link IndoorBuildingDelegate}; {@link #asInterface} gives callers the local object or a
 * proxy to the remote one.
 */
public abstract class IndoorBuildingDelegateStub extends StubBase implements IndoorBuildingDelegate {
    /**
     * StubBase enforces this descriptor on every incoming call, so callers must write exactly this
     * string.
     */
    public static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate";

    protected IndoorBuildingDelegateStub() {
        super(DESCRIPTOR);
    }

    public static IndoorBuildingDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            // A null binder gives null rather than a proxy.
            return null;
        }
        // In the same process the stub itself is returned and calls skip marshalling; otherwise a
        // proxy wraps the binder.
        IInterface local = iBinder.queryLocalInterface(DESCRIPTOR);
        return local instanceof IndoorBuildingDelegate ? (IndoorBuildingDelegate) local : new IndoorBuildingDelegateProxy(iBinder, DESCRIPTOR);
    }
}
