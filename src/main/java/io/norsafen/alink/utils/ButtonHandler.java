package io.norsafen.alink.utils;

import io.norsafen.alink.ALink;

/**
 * Runs one button press of a smart key: sends the button action and hands the device's reply on.
 * Once cancelled (the link went down) a late reply is dropped.
 */
public class ButtonHandler {

    /**
     * The node side of a button press.
     */
    public interface Callback {
        void sendButtonAction(byte action);

        /**
         * value is the signal strength the device reports with its reply.
         */
        void onButtonResult(ALink.NodeError error, byte action, byte value);
    }

    private final Callback callback;
    private boolean cancelled;

    public ButtonHandler(Callback callback) {
        this.callback = callback;
    }

    /**
     * Sends the action; value is the request type of the press (0 manual, 1 repeated), which the
     * device is not sent.
     */
    public void start(int action, int value) {
        if (cancelled) {
            return;
        }
        callback.sendButtonAction((byte) action);
    }

    public void onResponse(ALink.NodeError error, byte action, byte rssi) {
        if (cancelled) {
            return;
        }
        callback.onButtonResult(error, action, rssi);
    }

    public void cancel() {
        cancelled = true;
    }
}
