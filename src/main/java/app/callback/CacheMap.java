package app.callback;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;

/**
 * The messaging client's topic subscriptions: changes are queued, each with a task that completes
 * once the change has been applied, and a sync applies the queued changes in order.
 */
public final class CacheMap {
    /**
     * Changed only inside syncIfNeeded, under this object's lock.
     */
    public final Set<String> topics = new HashSet<>();
    public final ArrayDeque<Object[]> pending = new ArrayDeque<>();

    /**
     * The change is only queued; topics changes and the task completes at the next syncIfNeeded.
     */
    public synchronized Task<Void> enqueueOperation(TopicRequest request) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        pending.add(new Object[] {request, source});
        return source.getTask();
    }

    /**
     * Applies every queued change, oldest first; does nothing when none is queued.
     */
    @SuppressWarnings("unchecked")
    public synchronized void syncIfNeeded() {
        while (!pending.isEmpty()) {
            // Oldest first: add puts entries at the tail and poll takes them from the head.
            Object[] entry = pending.poll();
            TopicRequest request = (TopicRequest) entry[0];
            // Subscribing twice leaves one entry; removing a topic not held does nothing.
            if (request.subscribe) {
                topics.add(request.topic);
            } else {
                topics.remove(request.topic);
            }
            ((TaskCompletionSource<Void>) entry[1]).setResult(null);
        }
    }
}
