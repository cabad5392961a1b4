package io.norsafen.alink.listener;

/**
 * Receives the ALink log lines, for an app that wants them in its own log (ALink.setLogger).
 */
public interface AlLogger {
    void log(String tag, String message);
}
