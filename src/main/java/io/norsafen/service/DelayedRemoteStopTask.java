/*
 * Runnable that relocks the service's current car; WearMessageTask posts it 40 seconds after the
 * first relock when handling a v1 remote_start_x2 message.
 */
package io.norsafen.service;

import com.google.android.gms.wearable.MessageEvent;

public final class DelayedRemoteStopTask implements Runnable {
    public final WearService service;
    public final MessageEvent event;

    public DelayedRemoteStopTask(WearService wearService, MessageEvent messageEvent) {
        this.service = wearService;
        this.event = messageEvent;
    }

    @Override
    public final void run() {
        this.event.getSourceNodeId();
        String str = WearService.TM_WEAR_SCREEN_TYPE_PATH;
        this.service.relockCurrentCar();
    }
}
