package continuation;

import bolts.Continuation;
import bolts.Task;

import io.norsafen.alink.ALink;

/**
 * Runs one round of a repeated manual button press (a press, then the follow-up request after
 * the delay) once the task before it has finished. kind 0 is the only kind its callers use.
 */
public final class ButtonManualReqContinuation implements Continuation<Void, Task<Void>> {
    public final String address;
    public final int buttonCode;
    public final int delay;
    public final int kind;

    public ButtonManualReqContinuation(String address, int buttonCode, int delay, int kind) {
        this.address = address;
        this.buttonCode = buttonCode;
        this.delay = delay;
        this.kind = kind;
    }

    @Override
    public Task<Void> then(Task<Void> task) {
        // kind is not read here: every round goes through ALink.SMARTKEY, and the previous task is
        // passed on so this round follows it.
        return ALink.SMARTKEY.buttonManualReqTask(address, buttonCode, delay, task);
    }
}
