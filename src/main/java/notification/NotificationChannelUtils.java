/*
 * Helps create the app's notification channels and clear out stale ones. removeOldServiceChannel
 * deletes every channel whose id is not in CURRENT_CHANNEL_IDS, and removeOldChannelGroup deletes
 * every group. The create methods only build a NotificationChannel object and do not register it.
 * A caller applies the settings methods and then registers the channel with the
 * NotificationManager. Settings belong before that registration, because the system keeps most
 * behaviour of a channel once it exists. These APIs need Android 8.0 or later.
 */
package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Builds and tidies the app's notification channels (Android 8.0 and later).
 */
public final class NotificationChannelUtils {
    /**
     * This id is in CURRENT_CHANNEL_IDS, so the cleanup keeps the service channel.
     */
    public static final String CHANNEL_ID_SERVICE = "bt_service_id";

    /**
     * The channels the app posts to now; any other channel of the app is left from an older
     * version.
     */
    public static final Set<String> CURRENT_CHANNEL_IDS = new HashSet<>(Arrays.asList(
            "button_control", CHANNEL_ID_SERVICE, "dtc", "push", "settings", "update", "waring"));

    private NotificationChannelUtils() {
    }

    /**
     * getNotificationChannels lists only this app's channels, so the cleanup deletes only the
     * app's own leftovers.
     */
    public static void removeOldServiceChannel(NotificationManager manager) {
        for (NotificationChannel channel : manager.getNotificationChannels()) {
            if (!CURRENT_CHANNEL_IDS.contains(channel.getId())) {
                manager.deleteNotificationChannel(channel.getId());
            }
        }
    }

    /**
     * The app no longer groups its channels.
     */
    public static void removeOldChannelGroup(NotificationManager manager) {
        for (NotificationChannelGroup group : manager.getNotificationChannelGroups()) {
            manager.deleteNotificationChannelGroup(group.getId());
        }
    }

    public static NotificationChannel createServiceChannel(String channelName) {
        // Low importance shows the notification without sound.
        return new NotificationChannel(CHANNEL_ID_SERVICE, channelName, NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel createChannel(String channelId, String channelName) {
        // High importance lets the notification make a sound and pop up on screen.
        return new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void applyCommonSettings(NotificationChannel channel) {
        channel.setShowBadge(true);
        // Public visibility shows the full notification content on the lock screen.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static void applyAlertSettings(NotificationChannel channel) {
        channel.enableLights(true);
        channel.enableVibration(true);
    }

    public static void disableVibration(NotificationChannel channel) {
        channel.enableVibration(false);
        // A one-entry pattern of 0 gives no vibration even where vibration is turned on elsewhere.
        channel.setVibrationPattern(new long[]{0});
    }

    public static void disableSound(NotificationChannel channel) {
        // A null sound and null attributes leave the channel silent.
        channel.setSound(null, null);
    }
}
