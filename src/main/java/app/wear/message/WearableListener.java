/*
 * Declares the IInterface-based callbacks through which a wearable listener is told about sent and
 * received messages, node and connected-node changes, data, capability, config, channel,
 * connection and flag updates. onNodeResult also receives a ResultCallback alongside the
 * NodeEvent.
 */
package app.wear.message;

import android.os.IInterface;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.MessageEvent;

import java.util.List;

public interface WearableListener extends IInterface {

	void onMessageSent(MessageEvent event);

	void onMessageReceived(MessageEvent event);

	void onNodeResult(NodeEvent nodeEvent, ResultCallback resultCallback);

	void onNodeEvent(NodeEvent nodeEvent);

	void onConnectedNodesChanged(List list);

	void onDataChanged(DataHolder dataHolder);

    void onCapabilityChanged(CapabilityEvent capabilityEvent);
    
    void onConfigChanged(ConfigRecord configRecord);

    void onChannelEvent(ChannelEvent channelEvent);

    void onConnectionInfo(ConnectionInfo connectionInfo);

    void onFlagsChanged(ByteFlagsRecord byteFlagsRecord);
}
