/*
 * Wraps the event's migration data in a data item buffer and passes it, with the node id, to the
 * listener. The buffer is closed whether or not the listener throws.
 */
package wearable;

import app.wear.message.CapabilityEvent;

import com.google.android.gms.wearable.DataItemBuffer;

public final class NodeMigratedTask implements Runnable {
    public final WearableListenerService service;
    public final CapabilityEvent event;

    public NodeMigratedTask(WearableListenerService instance, CapabilityEvent event) {
        this.service = instance;
        this.event = event;
    }

    @Override
    public final void run() {
        DataItemBuffer stream = new DataItemBuffer(this.event.migrationData);

        try {
            this.service.listener.onNodeMigrated(this.event.nodeId, stream);
        } catch (Throwable throwable) {
            try {
                stream.close();
            } catch (Throwable throwable1) {
                throwable.addSuppressed(throwable1);
            }

            throw throwable;
        }
        stream.close();
    }
}
