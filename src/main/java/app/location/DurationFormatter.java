/*
 * Turns millisecond values into text. formatTimestamp prints non-negative epoch times as month-day
 * and time with milliseconds in the root locale. appendDuration writes a compact span made of d,
 * h, m, s and ms parts. formatDuration reuses one shared StringBuilder and holds its lock while it
 * clears, fills and reads it.
 */
package app.location;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class DurationFormatter {
    public static final SimpleDateFormat TIMESTAMP_FORMAT;
    public static final StringBuilder SHARED_BUILDER;

    static {
        Locale locale;
        TIMESTAMP_FORMAT = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", locale = Locale.ROOT);
        new SimpleDateFormat("MM-dd HH:mm:ss", locale);
        SHARED_BUILDER = new StringBuilder(33);
    }

    public static String formatTimestamp(long millis) {
        // Negative values are printed as the plain number, so -5 gives "-5".
        if (millis >= 0L) {
            return TIMESTAMP_FORMAT.format(new Date(millis));
        }
        return Long.toString(millis);
    }

    public static String formatDuration(long millis) {
        StringBuilder builder = SHARED_BUILDER;
        // Clearing, appending and toString all run under one lock so that two threads cannot
        // interleave their output in the shared builder.
        synchronized (builder) {
            builder.setLength(0);
            appendDuration(millis, builder);
            return builder.toString();
        }
    }

    public static StringBuilder appendDuration(long millis, StringBuilder builder) {
        // Zero is the only input that gives "0s"; otherwise any unit with a zero count is left
        // out, so 60000 gives "1m" and 1000 gives "1s".
        if (millis == 0L) {
            builder.append("0s");
            return builder;
        }
        builder.ensureCapacity(builder.length() + 27);
        int wasMinValue = 0;
        // The sign is written first and the magnitude is formatted after it, so -1500 gives
        // "-1s500ms".
        if (millis < 0L) {
            builder.append("-");
            if (millis != Long.MIN_VALUE) {
                millis = -millis;
            } else {
                // Long.MIN_VALUE cannot be negated; the part below one day is set after the days are written
                millis = Long.MAX_VALUE;
                wasMinValue = 1;
            }
        }
        // Each step writes the whole count of one unit and keeps the remainder: 90061001 gives 1d,
        // leaving 3661001 for 1h, then 61001 for 1m, then 1001 for 1s, and finally 1ms.
        if (millis >= 86400000L) {
            builder.append(millis / 86400000L);
            builder.append("d");
            millis %= 86400000L;
        }
        // For Long.MIN_VALUE the days come from Long.MAX_VALUE, and the remainder set here makes
        // the whole output "-106751991167d7h12m55s808ms".
        if (1 == wasMinValue) {
            millis = 25975808L;
        }
        if (millis >= 3600000L) {
            builder.append(millis / 3600000L);
            builder.append("h");
            millis %= 3600000L;
        }
        if (millis >= 60000L) {
            builder.append(millis / 60000L);
            builder.append("m");
            millis %= 60000L;
        }
        if (millis >= 1000L) {
            builder.append(millis / 1000L);
            builder.append("s");
            millis %= 1000L;
        }
        if (millis > 0L) {
            builder.append(millis);
            builder.append("ms");
        }
        return builder;
    }
}
