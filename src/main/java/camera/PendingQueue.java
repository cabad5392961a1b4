package camera;

import java.util.ArrayList;
import java.util.List;

/**
 * Items collected under a lock and delivered together as one batch.
 */
public abstract class PendingQueue {

    public final Object lock = new Object();
    /**
     * Guarded by lock; add and take items only while holding it.
     */
    public final List<Object> pending = new ArrayList<>();

    public abstract void deliver(List<Object> batch);
}
