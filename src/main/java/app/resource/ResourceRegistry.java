package app.resource;

import java.io.Closeable;
import java.util.Map;

/**
 * Open resources by key; TaskDispatcher kind 17 closes them all.
 */
public class ResourceRegistry {
    /**
     * Keys may be any object. Nothing here creates the map, so it is null until assigned.
     */
    public Map<Object, Closeable> resources;
}
