package io.norsafen.util;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Hands one value from a callback to a thread that waits for it, with a time limit.
 */
public class SyncResult<T> {
    /**
     * A count of one: the first set releases every waiter, and later sets only replace the value.
     */
    private final CountDownLatch latch = new CountDownLatch(1);
    /**
     * Volatile so that a value written on the callback thread is seen by the waiting thread.
     */
    private volatile T value;

    public void set(T value) {
        this.value = value;
        latch.countDown();
    }

    /**
     * Waits at most the given number of seconds; null when nothing was set in time.
     */
    public T get(long timeoutSeconds) throws InterruptedException {
        // The return value of await is ignored, so a timeout and a set of null both come back as
        // null.
        latch.await(timeoutSeconds, TimeUnit.SECONDS);
        return value;
    }
}
