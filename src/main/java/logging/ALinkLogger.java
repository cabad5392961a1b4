package logging;

import app.bus.VocLogger;

import io.norsafen.alink.listener.AlLogger;

/**
 * Puts the device SDK's log lines into the app's own log.
 */
public final class ALinkLogger implements AlLogger {
    public final int kind;

    public ALinkLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void log(String tag, String message) {
        // Tag and message pass unchanged, and kind plays no part.
        VocLogger.alinkLog(tag, message);
    }
}
