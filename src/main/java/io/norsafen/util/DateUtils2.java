package io.norsafen.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time arithmetic on the "yyyy-MM-dd HH:mm:ss" times the sign-up screens keep of their last
 * request.
 */
public class DateUtils2 {
    public static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Seconds from now to the given time: negative for a time in the past, 0 for text that is
     * not such a time.
     */
    public static long diffSeconds(String time) {
        try {
            Date date = new SimpleDateFormat(PATTERN, Locale.getDefault()).parse(time);
            return (date.getTime() - System.currentTimeMillis()) / 1000L;
        } catch (ParseException e) {
            return 0;
        }
    }
}
