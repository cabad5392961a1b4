/*
 * Holds, for each session id, the last user id and key map written, with internal keys kept apart
 * from custom keys; a later write for the same session replaces the earlier one.
 */
package metadata;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the user id and custom keys written for each session.
 */
public final class MetaDataStore {

    private final Map<String, String> userIds = new HashMap<>();
    private final Map<String, Map<String, String>> keys = new HashMap<>();
    private final Map<String, Map<String, String>> internalKeys = new HashMap<>();

    public synchronized void writeUserData(String sessionId, String userId) {
        userIds.put(sessionId, userId);
    }

    /**
     * The incoming map is copied, so a caller's later changes to it do not reach the stored map.
     */
    public synchronized void writeKeyData(String sessionId, Map<String, String> keyData, boolean isInternal) {
        (isInternal ? internalKeys : keys).put(sessionId, new HashMap<>(keyData));
    }
}
