/*
 * Middle step of the sequence: sends button request (4, 0), then schedules FinishUpdateTask on the
 * parent's handler 4000 ms later, so the sequence ends about 4.1 seconds after it started.
 */
package io.norsafen.service;

public final class SendUpdateStepTask implements Runnable {
    public final StartUpdateTask parent;

    public SendUpdateStepTask(StartUpdateTask startUpdateTask) {
        this.parent = startUpdateTask;
    }

    @Override
    public final void run() {
        WearService wearService = this.parent.service;
        String str = WearService.TM_WEAR_SCREEN_TYPE_PATH;
        wearService.sendButtonRequest(4, 0, this.parent.address);
        this.parent.handler.postDelayed(new FinishUpdateTask(this), 4000);
    }
}
