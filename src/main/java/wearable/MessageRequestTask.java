/*
 * Runs an incoming request through the service's listener and arranges a reply to the caller. The
 * message's source node, path and payload go to onRequest. A null task gets a failure reply at
 * once; otherwise ResponseCompleteListener replies when the task finishes.
 */
package wearable;

import app.wear.message.ResultCallback;
import app.wear.message.NodeEvent;
import com.google.android.gms.tasks.Task;

import android.os.RemoteException;
import android.util.Log;

public final class MessageRequestTask implements Runnable {
    public final WearableListenerService service;
    public final NodeEvent message;
    public final ResultCallback responder;

    public MessageRequestTask(WearableListenerService service, NodeEvent message, ResultCallback responder) {
        this.service = service;
        this.message = message;
        this.responder = responder;
    }

    @Override
    public final void run() {
        Task task;
        WearableListenerService service = this.service;
        NodeEvent message = this.message;
        ResultCallback callback = this.responder;
        String nodeId = message.getSourceNodeId();
        String path = message.getPath();
        byte[] data = message.getData();

        task = service.listener.onRequest(nodeId, path, data);
        if (task == null) {
            // No pending response: answer with a failure right away.
            try {
                callback.sendResponse(false, null);
            } catch (RemoteException e) {
                // A failed reply is only logged, and the request is not retried.
                Log.e("WearableLS", "Failed to send a response back", e);
            }

        } else {
            // The reply is sent when the task completes, so run returns without waiting for the
            // listener's work.
            task.addOnCompleteListener(new ResponseCompleteListener(service, callback));
        }
    }
}
