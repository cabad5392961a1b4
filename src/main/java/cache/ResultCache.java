package cache;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests in flight by key, so a second request for the same key shares the first one's task;
 * an entry is dropped once its task is done.
 */
public class ResultCache {
    /**
     * This is a plain HashMap, so callers on several threads need their own locking.
     */
    public final Map<String, Object> entries = new HashMap<>();
}
