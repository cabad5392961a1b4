/*
 * Implements WearableListener on top of BinderProxy, built around a remote IBinder and the
 * IWearableListener interface descriptor.
 */
package app.wear.message;

import android.os.IBinder;

import com.google.android.gms.common.data.DataHolder;

import java.util.List;

import app.location.BinderProxy;

import com.google.android.gms.wearable.MessageEvent;

public final class WearableListenerStub extends BinderProxy implements WearableListener {

	/**
	 * The descriptor string is passed to BinderProxy together with the binder, tying this proxy to
	 * the IWearableListener interface name.
	 */
	public WearableListenerStub(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.wearable.internal.IWearableListener");
	}

	@Override
	public void onChannelEvent(ChannelEvent channelEvent) {
		throw null;
	}

	@Override
	public void onCapabilityChanged(CapabilityEvent capabilityEvent) {
		throw null;
	}

	@Override
	public void onConfigChanged(ConfigRecord configRecord) {
		throw null;
	}

    @Override
    public void onConnectedNodesChanged(List list) {
        throw null;
    }

    @Override
    public void onConnectionInfo(ConnectionInfo connectionInfo) {
        throw null;
    }

    @Override
    public void onDataChanged(DataHolder dataHolder) {
        throw null;
    }

    @Override
    public void onFlagsChanged(ByteFlagsRecord byteFlagsRecord) {
        throw null;
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        throw null;
    }

    @Override
    public void onMessageSent(MessageEvent messageEvent) {
        throw null;
    }

    @Override
    public void onNodeEvent(NodeEvent nodeEvent) {
        throw null;
    }

    @Override
    public void onNodeResult(NodeEvent nodeEvent, ResultCallback resultCallback) {
        throw null;
    }

}
