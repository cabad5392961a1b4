package io.norsafen.util;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Date and time helpers: formatting and parsing with a pattern, differences between times, and
 * the date texts shown on the screens.
 */
public class DateHelper {

    /**
     * ISO 8601 time stamps in UTC, as the server expects them.
     */
    public static class IsoDate {
        public static String toString(Date date) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.format(date);
        }
    }

    public static String getCurrentTime(String pattern) {
        return getDateString(pattern, new Date());
    }

    public static String getDateString(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String getDateByFormat(long timeMillis, String pattern) {
        return getDateString(pattern, new Date(timeMillis));
    }

    /**
     * Returns null when the text does not match the pattern.
     */
    public static Date getDate(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * The current time moved by the given number of days, in milliseconds.
     */
    public static long addDay(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTimeInMillis();
    }

    /**
     * Whole seconds from the given time until now.
     */
    public static long diffSeconds(long timeMillis) {
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - timeMillis);
    }

    /**
     * Whole days from the second time to the first.
     */
    public static int diffDays(long toMillis, long fromMillis) {
        return (int) TimeUnit.MILLISECONDS.toDays(toMillis - fromMillis);
    }

    /**
     * Calendar months from the first date to the second, counting only year and month.
     */
    public static int diffMonths(Date from, Date to) {
        Calendar start = Calendar.getInstance();
        start.setTime(from);
        Calendar end = Calendar.getInstance();
        end.setTime(to);
        return (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12
                + end.get(Calendar.MONTH) - start.get(Calendar.MONTH);
    }

    /**
     * A duration in seconds as H:mm:ss.
     */
    public static String getDurationString(int seconds) {
        return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    /**
     * The time relative to now ("5 minutes ago"), in the phone's language.
     */
    public static String getFriendlyDate(Context context, Date date) {
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /**
     * Year and month of a date, as shown on the monthly history screens.
     */
    public static String getYYYYDD(Context context, Date date) {
        return getDateString("yyyy.MM", date);
    }

    public static String getYYYYDDMM(Context context, Date date) {
        return getDateString("yyyy.MM.dd", date);
    }

    public static String getYYYYDDMMHHMM(Context context, Date date) {
        return getDateString("yyyy.MM.dd HH:mm", date);
    }
}
