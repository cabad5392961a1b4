/*
 * Connection callbacks that do nothing on connect or on disconnect, so a bind made with them
 * receives neither the binder nor any notification.
 */
package wearable;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class NoOpServiceConnection implements ServiceConnection {
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
