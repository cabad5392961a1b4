/*
 * Holds one received message as a MessageEvent. The constructor stores the request id, path,
 * payload and source node, and each getter returns its field unchanged. The payload array is kept
 * and returned as given, not copied.
 */
package app.wear.message;

import com.google.android.gms.wearable.MessageEvent;

/**
 * A message delivered by the wearable service: request id, path, payload and sending node.
 */
public final class NodeEvent implements MessageEvent {
    public final int requestId;
    public final String path;
    public final byte[] data;
    public final String sourceNodeId;

    public NodeEvent(int requestId, String path, byte[] data, String sourceNodeId) {
        this.requestId = requestId;
        this.path = path;
        this.data = data;
        this.sourceNodeId = sourceNodeId;
    }

    @Override
    public int getRequestId() {
        return this.requestId;
    }

    @Override
    public String getPath() {
        return this.path;
    }

    @Override
    public byte[] getData() {
        return this.data;
    }

    @Override
    public String getSourceNodeId() {
        return this.sourceNodeId;
    }
}
