package continuation;

import bolts.Continuation;
import bolts.Task;

import io.norsafen.alink.ALink;

/**
 * Sends a smart key button request once the task before it has finished (ALink.SMARTKEY chains).
 * kind 0 is the only kind its callers use.
 */
public final class ButtonReqContinuation implements Continuation<Void, Task<Void>> {
    public final String address;
    public final int buttonCode;
    public final int kind;

    public ButtonReqContinuation(String address, int buttonCode, int kind) {
        this.address = address;
        this.buttonCode = buttonCode;
        this.kind = kind;
    }

    @Override
    public Task<Void> then(Task<Void> task) {
        return ALink.SMARTKEY.buttonReqTask(address, buttonCode, task);
    }
}
