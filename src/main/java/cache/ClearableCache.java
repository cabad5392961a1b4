package cache;

/**
 * A cache that can drop everything it holds.
 */
public interface ClearableCache {

    /**
     * Drops every entry, leaving the cache empty.
     */
    void clear();
}
