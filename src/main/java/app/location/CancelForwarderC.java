/*
 * Works the same way as CancelForwarderA: on task cancellation it cancels the held cancel token
 * and ignores any RemoteException.
 */
package app.location;

import android.os.RemoteException;

public final class CancelForwarderC implements com.google.android.gms.tasks.OnCanceledListener {
    public final com.google.android.gms.common.internal.ICancelToken call;

    public CancelForwarderC(com.google.android.gms.common.internal.ICancelToken call) {
        this.call = call;
    }

    @Override
    public final void onCanceled() {
        com.google.android.gms.common.internal.ICancelToken call = this.call;
        try {
            call.cancel();
        } catch (RemoteException unused) {
        }
    }
}
