/*
 * Timer task for a remote-control status. A Timer runs it on a background thread, so it posts a
 * RemoteControlTimeoutRunnable with that status to the activity's UI thread.
 */
package app.callback2;

import io.norsafen.activity.MainActivity;
import io.norsafen.vo.RemoteControlStatus;

import java.util.TimerTask;

public final class RemoteControlStatusTask extends TimerTask {

    public final MainActivity activity;
    public final RemoteControlStatus status;

    public RemoteControlStatusTask(final MainActivity activity, final RemoteControlStatus status) {
        this.activity = activity;
        this.status = status;
    }

    public void run() {
        this.activity.getActivity().runOnUiThread(new RemoteControlTimeoutRunnable(26, this, status));
    }
}
