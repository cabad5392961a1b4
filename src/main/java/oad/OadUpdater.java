/*
 * Base for the OAD firmware updaters: it names the OAD service and its characteristics, reports to
 * the listener, and tracks whether an update is running. The updating flag is guarded by lock
 * because OadThread reads it while callbacks change it. Subclasses begin in startUpdate and end
 * through finishUpdate or failUpdate. Both of those clear the flag and every pending handler
 * message. The main-looper handler turns a delayed MSG_TIMEOUT into a failure.
 */
package oad;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import ble.node.GattNodeBase;

import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlNode;
import io.norsafen.alink.utils.Logger;

import java.util.UUID;

public abstract class OadUpdater extends GattNodeBase {
    public static final String TAG = "OADB";
    public static final UUID OAD_SERVICE_UUID = UUID.fromString("f000ffc0-0451-4000-b000-000000000000");
    public static final UUID CHAR_IDENTIFY = UUID.fromString("f000ffc1-0451-4000-b000-000000000000");
    public static final UUID CHAR_BLOCK = UUID.fromString("f000ffc2-0451-4000-b000-000000000000");
    public static final UUID CHAR_STATUS = UUID.fromString("f000ffc4-0451-4000-b000-000000000000");
    public static final UUID CHAR_CONTROL = UUID.fromString("f000ffc5-0451-4000-b000-000000000000");
    public static final int MSG_TIMEOUT = 1;
    public final OadListener listener;
    public boolean updating = false;
    public final Object lock = new Object();
    // Fails the running update when the timeout message fires.
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_TIMEOUT) {
                // A fired timeout fails the update whether or not notifyStarted has run yet.
                failUpdate();
            }
        }
    };

    public OadUpdater(AlNode node, OadListener listener) {
        super(node);
        this.listener = listener;
    }

    public final boolean isUpdating() {
        synchronized (lock) {
            return updating;
        }
    }

    abstract public void startUpdate(String bin);

    public void finishUpdate() {
        Logger.log(TAG, getAddr(), "onOadUpdateCompleted");
        synchronized (lock) {
            updating = false;
        }
        // Dropping all messages cancels any pending timeout, so it cannot report a failure after
        // completion.
        handler.removeCallbacksAndMessages(null);
        if (this.listener != null) {
            this.listener.onUpdateCompleted(this);
        }
    }

    public void failUpdate() {
        Logger.log(TAG, getAddr(), "onOadUpdateFailed");
        synchronized (lock) {
            updating = false;
        }
        handler.removeCallbacksAndMessages(null);
        if (this.listener != null) {
            this.listener.onUpdateFailed(this);
        }
    }

    public void notifyReady() {
        if (this.listener != null) {
            this.listener.onUpdateReady(this, 0);
        }
    }

    public void notifyStarted() {
        synchronized (lock) {
            // The flag is set before the listener runs, so isUpdating already reads true inside
            // onUpdateStarted.
            updating = true;
        }
        if (this.listener != null) {
            this.listener.onUpdateStarted(this);
        }
    }

    @Override
    public final UUID getUUID() {
        return OAD_SERVICE_UUID;
    }

    @Override
    public void onGattMtuChanged(AlNode node, int mtu) {
    }

    @Override
    public final void onGattConnected(AlNode node) {
    }

    @Override
    public final void onGattRssiRead(AlNode node, int rssi) {
    }

    @Override
    public final void onGattConnectionTimeout(AlNode node) {
    }

    @Override
    public final void onGattClosed(AlNode node, ALink.CloseReason reason, int status) {
        // Pending timeouts are dropped even when idle; a failure is reported only if an update was
        // running.
        handler.removeCallbacksAndMessages(null);
        if (isUpdating()) {
            failUpdate();
        }
    }

    public void reportProgress(int val) {
        if (this.listener != null) {
            this.listener.onUpdateProgress(this, val);
        }
    }
}
