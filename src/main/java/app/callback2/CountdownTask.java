/*
 * Timer-thread tick of the countdown. Each run reads the activity's remainingSeconds and posts a
 * CountdownRunnable to the UI thread, because views may only be changed there.
 */
package app.callback2;

import io.norsafen.activity.AddBluetoothKeyActivity;

import java.util.Timer;
import java.util.TimerTask;

public final class CountdownTask extends TimerTask {
    public final AddBluetoothKeyActivity activity;

    public CountdownTask(AddBluetoothKeyActivity addBluetoothKeyActivity) {
        this.activity = addBluetoothKeyActivity;
    }

    @Override
    public void run() {
        AddBluetoothKeyActivity addBluetoothKeyActivity = this.activity;
        // At zero or below, the finish step is posted and the timer is cancelled and cleared, so
        // no more ticks follow. With 2 seconds left, the ticks show 2, then 1, then finish.
        if (addBluetoothKeyActivity.remainingSeconds <= 0) {
            addBluetoothKeyActivity.getActivity().runOnUiThread(new CountdownRunnable(this, 0));
            Timer timer = addBluetoothKeyActivity.countdownTimer;
            if (timer != null) {
                timer.cancel();
                addBluetoothKeyActivity.countdownTimer = null;
            }
        } else {
            addBluetoothKeyActivity.getActivity().runOnUiThread(new CountdownRunnable(this, 1));
        }
    }
}
