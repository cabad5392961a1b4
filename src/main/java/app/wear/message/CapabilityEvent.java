package app.wear.message;

import com.google.android.gms.common.data.DataHolder;

/**
 * A node's migration notice: the node id and the data items it brings along.
 */
public final class CapabilityEvent {
    public final String nodeId;
    public final DataHolder migrationData;

    /**
     * The holder is kept as given, and nothing here closes it.
     */
    public CapabilityEvent(String nodeId, DataHolder migrationData) {
        this.nodeId = nodeId;
        this.migrationData = migrationData;
    }
}
