package app.compat;

import android.media.MediaPlayer;

import java.time.format.DateTimeFormatter;

/**
 * Calls that exist only from API 26 (O) on, kept apart so that callers check the API level
 * before reaching them.
 */
public final class NotificationChannelUtils {

    private NotificationChannelUtils() {
    }

    /**
     * Seeks to the exact frame at the position, rather than the nearest sync frame.
     */
    public static void seekTo(MediaPlayer mediaPlayer, int position) {
        // SEEK_CLOSEST can land between sync frames, which may take longer than the one-argument
        // seekTo.
        mediaPlayer.seekTo(position, MediaPlayer.SEEK_CLOSEST);
    }

    /**
     * The home screen's response time format, as its other time labels show it.
     */
    public static DateTimeFormatter timeFormatter() {
        // hh gives a 12-hour clock padded to two digits, a adds AM or PM, and the month text
        // follows the default locale.
        return DateTimeFormatter.ofPattern("MMM dd hh:mm a");
    }
}
