package buttons;

import bolts.Continuation;
import bolts.Task;

import io.norsafen.util.ALinkUtils;

/**
 * Sends the follow-up button request to a smart-key node once the wait before it is over.
 */
public final class ButtonReqContinuation implements Continuation {
    public final String nodeAddr;
    public final int buttonType;
    public final int clickCount;

    public ButtonReqContinuation(String nodeAddr, int buttonType, int clickCount) {
        this.nodeAddr = nodeAddr;
        this.buttonType = buttonType;
        this.clickCount = clickCount;
    }

    @Override
    public Object then(Task task) {
        ALinkUtils.SmartKeyUtils.buttonReq(nodeAddr, buttonType, clickCount);
        return Task.forResult(null);
    }
}
