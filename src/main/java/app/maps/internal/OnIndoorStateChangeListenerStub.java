/*
 * Abstract binder stub that unmarshals incoming transactions for the indoor state listener and
 * forwards them to the subclass's two abstract methods.
 */
package app.maps.internal;

import android.os.Parcel;

public abstract class OnIndoorStateChangeListenerStub extends maps.delegate.StubBase implements OnIndoorStateChangeListener {
    public OnIndoorStateChangeListenerStub() {
        super("com.google.android.gms.maps.internal.IOnIndoorStateChangeListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Code 1 carries no arguments; code 2 carries one strong binder converted to a building
        // delegate; any other code returns false.
        switch (code) {
            case 1:
                onIndoorBuildingFocused();
                reply.writeNoException();
                return true;
            case 2:
                mapdelegate.IndoorBuildingDelegate building = mapdelegate.IndoorBuildingDelegateStub.asInterface(data.readStrongBinder());
                // Runs after reading and before the callback, so the callback is skipped if this
                // check throws.
                maps.delegate.ParcelUtil.enforceNoDataAvail(data);
                onIndoorLevelActivated(building);
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }

    @Override
    public abstract void onIndoorBuildingFocused();

    @Override
    public abstract void onIndoorLevelActivated(mapdelegate.IndoorBuildingDelegate iObjectWrapper);
}
