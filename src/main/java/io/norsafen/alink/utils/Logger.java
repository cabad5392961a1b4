package io.norsafen.alink.utils;

import android.util.Log;

import io.norsafen.alink.ALink;
import io.norsafen.alink.listener.AlLogger;

/**
 * The ALink log: log() lines are written from LogLevel BASIC on, info() lines, which dump whole
 * messages and blocks, only at FULL. They go to the logger set through ALink.setLogger, or to
 * the Android log while none is set.
 */
public class Logger {

    private static AlLogger logger;
    private static ALink.LogLevel level = ALink.LogLevel.BASIC;

    private Logger() {
    }

    public static void setLogger(AlLogger logger, ALink.LogLevel logLevel) {
        Logger.logger = logger;
        Logger.level = logLevel == null ? ALink.LogLevel.BASIC : logLevel;
    }

    public static void log(String tag, String message) {
        write(ALink.LogLevel.BASIC, tag, message);
    }

    /**
     * The node's address leads the line, so lines of several nodes can be told apart.
     */
    public static void log(String tag, String addr, String message) {
        write(ALink.LogLevel.BASIC, tag, "[" + addr + "] " + message);
    }

    public static void info(String tag, String message) {
        write(ALink.LogLevel.FULL, tag, message);
    }

    public static void info(String tag, String addr, String message) {
        write(ALink.LogLevel.FULL, tag, "[" + addr + "] " + message);
    }

    private static void write(ALink.LogLevel needed, String tag, String message) {
        if (level.ordinal() < needed.ordinal()) {
            return;
        }
        AlLogger l = logger;
        if (l != null) {
            l.log(tag, message);
        } else {
            Log.d(tag, message);
        }
    }
}
