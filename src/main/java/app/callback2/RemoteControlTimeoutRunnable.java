package app.callback2;

import io.norsafen.activity.MainActivity;
import io.norsafen.vo.RemoteControlStatus;

/**
 * Ends a remote-control progress effect that got no completion in time, on the UI thread: the
 * progress flag and timer are cleared and the bottom menu redrawn.
 */
public final class RemoteControlTimeoutRunnable implements Runnable {
    public final int mode;
    public final RemoteControlStatusTask task;
    public final RemoteControlStatus status;

    public RemoteControlTimeoutRunnable(int mode, RemoteControlStatusTask task, RemoteControlStatus status) {
        this.mode = mode;
        this.task = task;
        this.status = status;
    }

    @Override
    public void run() {
        MainActivity activity = task.activity;
        RemoteControlStatus status = this.status;
        // Progress is cleared first so the redraw shows the control as idle.
        status.setProgress(false);
        // The timer may already be gone; only a live one is cancelled and dropped, so it fires no
        // more.
        if (status.getTimer() != null) {
            status.getTimer().cancel();
            status.setTimer(null);
        }
        activity.updateBottomMenu(-1);
    }
}
