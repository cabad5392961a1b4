/*
 * Delivers one received node message to the service's listener when run. It holds nothing beyond
 * the service and the message.
 */
package wearable;

import app.wear.message.NodeEvent;

public final class MessageReceivedTask implements Runnable {
    public final WearableListenerService service;
    public final NodeEvent message;

    public MessageReceivedTask(WearableListenerService service, NodeEvent message) {
        this.message = message;
        this.service = service;
    }

    @Override
    public final void run() {
        service.listener.onMessageReceived(this.message);
    }
}
