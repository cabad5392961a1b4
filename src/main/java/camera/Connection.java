package camera;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * The camera system being initialized; its start-up work runs on executor.
 */
public abstract class Connection {
    /**
     * This field is not final and stays null until set; start-up work is posted here.
     */
    public Executor executor;

    /** Completes once the camera system is initialized. */
    public abstract ListenableFuture<Void> getInitializeFuture();
}
