package app.textrecognition2;

import java.util.Map;
import java.util.Set;

/**
 * A map that can hold several values under one key.
 */
public interface MultiMap {
    /**
     * Adds the value under the key; true when the multimap changed.
     */
    boolean put(Object key, Object value);

    /**
     * A view of the multimap as a map from each key to the collection of its values.
     */
    Map asMap();

    /**
     * A view holding one key-value entry per value.
     */
    Set entries();
}
