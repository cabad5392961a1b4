package app.location;

import android.os.RemoteException;

public final class CancelForwarderA implements tasks.CancelListener {
    public final common.LocationTask call;

    public CancelForwarderA(common.LocationTask call) {
        this.call = call;
    }

    @Override // tasks.CancelListener
    public final void onCanceled() {
        // Forwards the task's cancellation to the remote call.
        common.LocationTask call = this.call;
        try {
            // A failed remote cancel is ignored, because onCanceled cannot report it.
            call.cancel();
        } catch (RemoteException unused) {
        }
    }
}
