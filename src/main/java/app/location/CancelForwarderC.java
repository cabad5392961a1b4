package app.location;

import android.os.RemoteException;

public final class CancelForwarderC implements tasks.CancelListener {
    public final common.LocationTask call;

    public CancelForwarderC(common.LocationTask call) {
        this.call = call;
    }

    @Override
    public final void onCanceled() {
        common.LocationTask call = this.call;
        try {
            // Errors from the remote cancel are discarded, as in CancelForwarderA.
            call.cancel();
        } catch (RemoteException unused) {
        }
    }
}
