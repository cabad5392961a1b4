package app.batch;

import java.io.Closeable;
import java.util.Map;

/**
 * Resources held by a batch, by key; TaskDispatcher kind 19 closes them all.
 */
public class ResourceSet {
    /**
     * Null until set; one closeable per key, so a second put under a key replaces the first.
     */
    public Map<Object, Closeable> resources;
}
