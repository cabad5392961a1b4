package metadata;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom keys set for a crash session.
 */
public final class KeyBundle {

    private final Map<String, String> keys = new HashMap<>();

    /**
     * Synchronized together with getKeys, so a copy never sees a put halfway done.
     */
    public synchronized void put(String key, String value) {
        keys.put(key, value);
    }

    /** A copy of the keys, safe to write out while new keys are set. */
    public synchronized Map<String, String> getKeys() {
        return Collections.unmodifiableMap(new HashMap<>(keys));
    }
}
