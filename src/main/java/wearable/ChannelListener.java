package wearable;

import com.google.android.gms.wearable.ChannelClient;

/**
 * Receives a channel's open and close events; ChannelCallbackAdapter forwards them here.
 */
public interface ChannelListener {
    void onChannelOpened(ChannelClient.Channel channel);

    void onChannelClosed(ChannelClient.Channel channel, int closeReason, int appSpecificErrorCode);

    /**
     * Input and output close separately: one direction of a channel can end while the other stays
     * open.
     */
    void onInputClosed(ChannelClient.Channel channel, int closeReason, int appSpecificErrorCode);

    void onOutputClosed(ChannelClient.Channel channel, int closeReason, int appSpecificErrorCode);
}
