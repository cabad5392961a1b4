/*
 * Turns incoming feature-click binder calls into onFeatureClick calls on a subclass. The
 * constructor registers the listener descriptor with StubBase. dispatchTransaction accepts
 * transaction code 1 alone, unpacks the event binder into a FeatureClickEventDelegateProxy, and
 * writes a success reply once the callback returns.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class FeatureClickListenerStub extends StubBase implements FeatureClickListener {
    public FeatureClickListenerStub() {
        super("com.google.android.gms.maps.model.internal.IOnFeatureClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Code 1 is the only transaction this listener handles; every other code is reported back
        // as false, and its data is never read.
        if (i != 1) {
            return false;
        }

        IBinder readStrongBinder = parcel.readStrongBinder();
        // A null binder in the parcel leaves this null, and onFeatureClick still runs with a null
        // event.
        FeatureClickEventDelegateProxy featureClickEventDelegateProxy = null;
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IFeatureClickEventDelegate");
            if (queryLocalInterface instanceof FeatureClickEventDelegateProxy) {
                featureClickEventDelegateProxy = (FeatureClickEventDelegateProxy) queryLocalInterface;
            } else {
                featureClickEventDelegateProxy = new FeatureClickEventDelegateProxy(readStrongBinder, "com.google.android.gms.maps.model.internal.IFeatureClickEventDelegate");
            }

        }

        ParcelUtil.enforceNoDataAvail(parcel);
        onFeatureClick(featureClickEventDelegateProxy);
        // This is written only after the callback returns normally, so an exception thrown from
        // onFeatureClick leaves no success marker in the reply.
        parcel2.writeNoException();
        return true;
    }

    @Override
    public abstract void onFeatureClick(FeatureClickEventDelegateProxy featureClickEventDelegate);
}
