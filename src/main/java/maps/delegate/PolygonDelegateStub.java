/*
 * Maps an IBinder to a PolygonDelegate. A null binder stays null, and a local delegate registered
 * under the polygon descriptor is used as it is. Any other binder gets a PolygonDelegateProxy that
 * marshals each call.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.IInterface;

public abstract class PolygonDelegateStub extends StubBase implements PolygonDelegate {
    public static PolygonDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }

        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
        return queryLocalInterface instanceof PolygonDelegate ? (PolygonDelegate) queryLocalInterface : new PolygonDelegateProxy(iBinder, "com.google.android.gms.maps.model.internal.IPolygonDelegate");
    }

    protected PolygonDelegateStub() {
        super(null);
    }
}
