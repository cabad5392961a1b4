/*
 * On task cancellation, calls requestUpdates on the location service with the stored request and a
 * true flag. It passes a fresh TaskCompletionSource that is not kept anywhere, so the outcome of
 * that call is not observed. A RemoteException is swallowed.
 */
package app.location;

import android.os.RemoteException;

import app.apiclient.RequestWrapper;

public final class CancelForwarderB implements com.google.android.gms.tasks.OnCanceledListener {
    public final LocationServiceProxy service;
    public final RequestWrapper request;

    public CancelForwarderB(LocationServiceProxy service, RequestWrapper request) {
        this.service = service;
        this.request = request;
    }

    @Override
    public final void onCanceled() {
        LocationServiceProxy service = this.service;
        RequestWrapper request = this.request;
        try {
            service.requestUpdates(request, true, new com.google.android.gms.tasks.TaskCompletionSource());
        } catch (RemoteException unused) {
        }
    }
}
