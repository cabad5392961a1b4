package app.dispatch;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds a shared slot that TaskDispatcher kind 0 empties and then drops.
 */
public class SlotOwner {
    /**
     * Not final, so that it can be set to null once emptied.
     */
    public AtomicReference<Object> slot;
}
