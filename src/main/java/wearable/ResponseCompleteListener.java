/*
 * Turns a finished request task into a reply. On success it sends true with the task's byte-array
 * result; on failure it logs the task's exception and sends false with no data. Errors from the
 * remote send are logged, not thrown.
 */
package wearable;

import app.wear.message.ResultCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import android.os.RemoteException;
import android.util.Log;

public final class ResponseCompleteListener implements OnCompleteListener {
    public final ResultCallback responder;

    public ResponseCompleteListener(WearableListenerService service, ResultCallback callback) {
        this.responder = callback;
    }

    @Override
    public final void onComplete(Task response) {
        ResultCallback callback = this.responder;
        int state = WearableListenerService.state;
        if (response.isSuccessful()) {
            // A task that completes with a result of another type throws ClassCastException here,
            // before any reply is sent.
            byte[] result = (byte[]) response.getResult();

            try {
                callback.sendResponse(true, result);
            } catch (RemoteException e) {
                Log.e("WearableLS", "Failed to send a response back", e);
            }

        } else {
            Log.e("WearableLS", "Failed to resolve future, sending null response", response.getException());

            try {
                callback.sendResponse(false, null);
            } catch (RemoteException e1) {
                Log.e("WearableLS", "Failed to send a response back", e1);
            }

        }
    }
}
