/*
 * Resolves an IBinder to a PolylineDelegate. A null binder stays null, and a delegate held locally
 * under the polyline descriptor is returned directly. Any other binder is wrapped in a
 * PolylineDelegateProxy.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.IInterface;

public abstract class PolylineDelegateStub extends StubBase implements PolylineDelegate {
    public static PolylineDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }

        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
        return queryLocalInterface instanceof PolylineDelegate ? (PolylineDelegate) queryLocalInterface : new PolylineDelegateProxy(iBinder, "com.google.android.gms.maps.model.internal.IPolylineDelegate");
    }

    protected PolylineDelegateStub() {
        super(null);
    }
}
