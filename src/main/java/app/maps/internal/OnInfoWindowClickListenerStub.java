/*
 * Abstract binder stub that decodes the info window click transaction and passes the marker to the
 * subclass.
 */
package app.maps.internal;

import android.os.Parcel;

public abstract class OnInfoWindowClickListenerStub extends maps.delegate.StubBase implements OnInfoWindowClickListener {
    public OnInfoWindowClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Only transaction code 1 is handled; any other code returns false without reading data or
        // writing a reply.
        if (code != 1) {
            return false;
        }
        common.MarkerDelegate marker = common.MarkerDelegateStub.asInterface(data.readStrongBinder());
        maps.delegate.ParcelUtil.enforceNoDataAvail(data);
        onInfoWindowClick(marker);
        reply.writeNoException();
        return true;
    }

    @Override
    public abstract void onInfoWindowClick(common.MarkerDelegate iMarkerDelegate);
}
