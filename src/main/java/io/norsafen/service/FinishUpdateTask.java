/*
 * Last step of the timed button sequence: sends button request (4, 1) to the sequence's address,
 * then clears the service's isSending flag that the remote start handlers check.
 */
package io.norsafen.service;

public final class FinishUpdateTask implements Runnable {
    public final SendUpdateStepTask step;

    public FinishUpdateTask(SendUpdateStepTask sendUpdateStepTask) {
        this.step = sendUpdateStepTask;
    }

    @Override
    public final void run() {
        SendUpdateStepTask sendUpdateStepTask = this.step;
        WearService wearService = sendUpdateStepTask.parent.service;
        String address = sendUpdateStepTask.parent.address;
        wearService.sendButtonRequest(4, 1, address);
        sendUpdateStepTask.parent.service.isSending.set(false);
    }
}
