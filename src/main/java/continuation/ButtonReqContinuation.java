package continuation;

import bolts.Continuation;
import bolts.Task;

import io.norsafen.alink.ALink;
import io.norsafen.util.ALinkUtils;

/**
 * Sends the follow-up (type 1) smart key button request once the task before it has finished:
 * kind 0 through ALink.SMARTKEY's chain, kind 1 for ALinkUtils.SmartKeyUtils, which sends it
 * straight to the node.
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
        // Only kind 0 goes through the chain; any other kind takes the direct path.
        if (kind == 0) {
            return ALink.SMARTKEY.buttonReqTask(address, buttonCode, task);
        }
        // The request goes out at once without looking at the previous task. A finished task lets
        // the chain go on.
        ALinkUtils.SmartKeyUtils.buttonReq(address, buttonCode, 1);
        return Task.forResult(null);
    }
}
