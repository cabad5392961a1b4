package app.callback;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Starts the app's messaging service for an incoming message. The result code tells the caller
 * what happened: -1 started, 404 no such service, 402 a background start was refused (from
 * Android O on the caller then binds to the service instead).
 */
public final class MessagingHub {

    private static final MessagingHub INSTANCE = new MessagingHub();

    public static MessagingHub getInstance() {
        return INSTANCE;
    }

    public int startMessagingService(Context context, Intent intent) {
        try {
            ComponentName started = context.startService(intent);
            // startService returns null when no service matches the intent; that case is reported
            // as 404.
            return started == null ? 404 : -1;
        } catch (IllegalStateException e) {
            return 402;
        }
    }
}
