package buttons;

import bolts.Continuation;
import bolts.Task;

/**
 * One manual press of a smart-key button: the press at once, the follow-up request after the
 * delay.
 */
public final class ButtonManualContinuation implements Continuation {
    public final String nodeAddr;
    public final int buttonType;
    public final int delay;
    public final int clickCount;

    public ButtonManualContinuation(String nodeAddr, int buttonType, int delay, int clickCount) {
        this.nodeAddr = nodeAddr;
        this.buttonType = buttonType;
        this.delay = delay;
        this.clickCount = clickCount;
    }

    @Override
    public Object then(Task task) {
        // The previous task's result is ignored; this runs only the follow-up request, with delay
        // passed on.
        return io.norsafen.util.ALinkUtils.SmartKeyUtils.buttonManualReq(nodeAddr, buttonType, delay);
    }
}
