/*
 * First step of a timed button sequence run on one Handler. It sends request (2, 1), then (4, 0)
 * 100 ms later, then (4, 1) 4000 ms after that. It keeps the address and handler so the later
 * steps can reuse them.
 */
package io.norsafen.service;

import android.os.Handler;

public final class StartUpdateTask implements Runnable {
    public final WearService service;
    public final String address;
    public final Handler handler;

    public StartUpdateTask(WearService wearService, String str, Handler handler) {
        this.service = wearService;
        this.address = str;
        this.handler = handler;
    }

    @Override
    public void run() {
        String _TM_WEAR_SCREEN_TYPE_PATH = WearService.TM_WEAR_SCREEN_TYPE_PATH;
        this.service.sendButtonRequest(2, 1, this.address);
        SendUpdateStepTask sendUpdateStepTask = new SendUpdateStepTask(this);
        this.handler.postDelayed(sendUpdateStepTask, 100);
    }
}
