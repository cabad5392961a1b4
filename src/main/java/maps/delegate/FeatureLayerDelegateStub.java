/*
 * Converts a binder into a FeatureLayerDelegate. asInterface returns null for a null binder, and
 * returns the same-process object directly when the binder holds one under the feature layer
 * descriptor. Any other binder is wrapped in a FeatureLayerDelegateProxy that forwards each call
 * across it.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.IInterface;

public abstract class FeatureLayerDelegateStub extends StubBase implements FeatureLayerDelegate {
    public static FeatureLayerDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }

        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IFeatureLayerDelegate");
        return queryLocalInterface instanceof FeatureLayerDelegate ? (FeatureLayerDelegate) queryLocalInterface : new FeatureLayerDelegateProxy(iBinder, "com.google.android.gms.maps.model.internal.IFeatureLayerDelegate");
    }

    protected FeatureLayerDelegateStub() {
        super(null);
    }
}
