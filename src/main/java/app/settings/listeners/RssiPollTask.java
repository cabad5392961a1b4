/*
 * Timer task that asks the activity's smart key node for its remote RSSI on each tick. Its run
 * method executes on the Timer's thread.
 */
package app.settings.listeners;

import io.norsafen.activity.setting.AchakeyRssiActivity;

import java.util.TimerTask;

public final class RssiPollTask extends TimerTask {
    public final AchakeyRssiActivity activity;

    public RssiPollTask(AchakeyRssiActivity achakeyRssiActivity) {

        this.activity = achakeyRssiActivity;

    }

    @Override
    public final void run() {
        this.activity.smartKeyNode.reqRemoteRssi();
    }
}
