/*
 * Converts an IBinder into a GroundOverlayDelegate. A null binder yields null. A binder holding a
 * local object under the ground overlay descriptor returns that object directly, with no parcels.
 * Any other binder is wrapped in a GroundOverlayDelegateProxy with that descriptor.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.IInterface;

public abstract class GroundOverlayDelegateStub extends StubBase implements GroundOverlayDelegate {
    public static GroundOverlayDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }

        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
        return queryLocalInterface instanceof GroundOverlayDelegate ? (GroundOverlayDelegate) queryLocalInterface : new GroundOverlayDelegateProxy(iBinder, "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
    }

    protected GroundOverlayDelegateStub() {
        super(null);
    }
}
