/*
 * Static helpers for firmware-update code: building relative paths, creating a notification
 * channel, starting a foreground service, opening a GATT connection, and walking a directory one
 * level deep while letting checked exceptions escape undeclared. Each one wraps a single platform
 * call.
 */
package app.dfu.compat;

import android.app.NotificationChannel;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.Intent;

import java.nio.file.FileSystemException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;

import no.nordicsemi.android.dfu.DfuBaseService;

public abstract class DfuUtils {
    public static Path parentPath(String[] more) {
        // Prepends "..", so {"fw", "app.zip"} gives ../fw/app.zip.
        return Paths.get("..", more);
    }

    public static FileSystemException newFileSystemException(String message) {
        return new FileSystemException(message);
    }

    public static Path resolvePath(String[] more) {
        // The empty first segment leaves a relative path built from the array alone: {"fw",
        // "a.bin"} gives fw/a.bin, and an empty array gives the empty path.
        return Paths.get("", more);
    }

    public static NotificationChannel createNotificationChannel(String channelName) {
        // Every channel made here uses the fixed ID "dfu", so repeated calls share one channel ID
        // and differ only in display name.
        return new NotificationChannel("dfu", channelName, 2);
    }

    public static void setLockscreenVisible(NotificationChannel channel) {
        channel.setLockscreenVisibility(1);
    }

    public static void doNothing() {
    }

    public static void startForegroundService(Intent intent, DfuBaseService service) {
        service.startForegroundService(intent);
    }

    public static BluetoothGatt connectGatt(BluetoothDevice device, DfuBaseService context, BluetoothGattCallback callback) {
        // Passes autoConnect as false; the two trailing int arguments are the same for every call.
        return device.connectGatt(context, false, callback, 2, 3);
    }

    // Walks one level deep; checked I/O errors are rethrown unchanged without being declared.
    public static void walkTree(Path root, Set options, FileVisitor visitor) {
        try {
            // A depth of 1 visits the root and its direct entries but does not descend into
            // subdirectories.
            Files.walkFileTree(root, options, 1, visitor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Declared to return RuntimeException so callers can write throw, but it never returns; the
     * unchecked cast to T lets any Throwable, checked or not, be thrown as is.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
