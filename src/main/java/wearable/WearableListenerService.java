package wearable;

import app.wear.message.NodeEvent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wearable.DataItemBuffer;

/**
 * The service side of the wearable listener: the tasks here hand each incoming event to
 * listener, which is the service itself unless replaced.
 */
public abstract class WearableListenerService {
    /**
     * The service's state, read by the completion of a reply.
     */
    public static int state;

    /**
     * Defaults to this instance. The event tasks call through it, so replacing it redirects every
     * event.
     */
    public WearableListenerService listener = this;

    /**
     * Empty defaults: a subclass overrides only the events it handles.
     */
    public void onDataChanged(DataEventBuffer dataEvents) {
    }

    public void onMessageReceived(NodeEvent message) {
    }

    public void onNodeMigrated(String nodeId, DataItemBuffer items) {
    }

    /**
     * A null task means no answer.
     */
    public Task onRequest(String nodeId, String path, byte[] data) {
        return null;
    }
}
