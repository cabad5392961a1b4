/*
 * Runnable that repeats a lock request for the address carried in a wire event; WearMessageTask
 * posts it on the main looper 40 seconds after the first request of a v2 remote_start_x2 message.
 */
package io.norsafen.service;

import io.norsafen.vo.WireEventForWear;

import com.google.android.gms.wearable.MessageEvent;

public final class DelayedRemoteStartTask implements Runnable {
    public final WearService service;
    public final MessageEvent event;
    public final WireEventForWear wireEvent;

    public DelayedRemoteStartTask(WearService wearService, MessageEvent messageEvent, WireEventForWear wireEvent) {
        this.service = wearService;
        this.event = messageEvent;
        this.wireEvent = wireEvent;
    }

    @Override
    public final void run() {
        this.event.getSourceNodeId();
        String addr = this.wireEvent.getAchakeyNodeAddr();
        String str = WearService.TM_WEAR_SCREEN_TYPE_PATH;
        this.service.sendLockRequest(addr);
    }
}
