package app.nativesession;

import app.sessiondata.SessionConfig;

/**
 * A session kept by native code; prepared with its identifiers, start time and settings.
 */
public interface NativeSession {
    void prepareNativeSession(String sessionId, String generator, long startedAt, SessionConfig config);
}
