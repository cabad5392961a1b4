/*
 * Task cancellation listener that calls cancel on the held cancel token. A RemoteException from
 * that call is swallowed, because onCanceled cannot declare checked exceptions.
 */
package app.location;

import android.os.RemoteException;

public final class CancelForwarderA implements com.google.android.gms.tasks.OnCanceledListener {
    public final com.google.android.gms.common.internal.ICancelToken call;

    public CancelForwarderA(com.google.android.gms.common.internal.ICancelToken call) {
        this.call = call;
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        // Forwards the task's cancellation to the remote call.
        com.google.android.gms.common.internal.ICancelToken call = this.call;
        try {
            call.cancel();
        } catch (RemoteException unused) {
        }
    }
}
