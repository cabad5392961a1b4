/*
 * Forwards each channel lifecycle callback from the Wearable channel client to a ChannelListener
 * given at construction. The channel, close reason and app-specific error code pass through
 * unchanged, and the adapter adds no filtering or state of its own.
 */
package wearable;

import com.google.android.gms.wearable.ChannelClient;

public final class ChannelCallbackAdapter extends ChannelClient.ChannelCallback {
    /**
     * Set once in the constructor and never checked for null, so a null listener makes every
     * callback throw NullPointerException.
     */
    public final ChannelListener listener;

    public ChannelCallbackAdapter(ChannelListener channelListener) {
        this.listener = channelListener;
    }

    @Override
    public final void onChannelClosed(ChannelClient.Channel channel, int closeReason, int appSpecificErrorCode) {
        this.listener.onChannelClosed(channel, closeReason, appSpecificErrorCode);
    }

    @Override
    public final void onChannelOpened(ChannelClient.Channel channel) {
        this.listener.onChannelOpened(channel);
    }

    @Override
    public final void onInputClosed(ChannelClient.Channel channel, int closeReason, int appSpecificErrorCode) {
        this.listener.onInputClosed(channel, closeReason, appSpecificErrorCode);
    }

    @Override
    public final void onOutputClosed(ChannelClient.Channel channel, int closeReason, int appSpecificErrorCode) {
        this.listener.onOutputClosed(channel, closeReason, appSpecificErrorCode);
    }
}
