/*
 * UI-thread step of the countdown in AddBluetoothKeyActivity, posted by CountdownTask. Action 0
 * ends the flow through the activity's dialog-finishing method, and any other action shows the
 * remaining seconds and counts down by one.
 */
package app.callback2;

import io.norsafen.activity.AddBluetoothKeyActivity;

public final class CountdownRunnable implements Runnable {
    public final int action;
    public final CountdownTask countdownTask;

    public CountdownRunnable(CountdownTask countdownTask, int action) {
        this.action = action;
        this.countdownTask = countdownTask;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.countdownTask.activity.finishActivityDialog(2131886773);
                return;
            default:
                AddBluetoothKeyActivity addBluetoothKeyActivity = this.countdownTask.activity;
                StringBuilder sb = new StringBuilder();
                // The text is the number, then a resource string, then "...", and the counter
                // drops only after it is shown. So with remainingSeconds at 5 the label starts
                // with 5 and 4 is left for the next tick.
                sb.append(addBluetoothKeyActivity.remainingSeconds);
                sb.append(addBluetoothKeyActivity.getString(2131886083));
                sb.append("...");
                addBluetoothKeyActivity.binding.tvMsg2.setText(sb.toString());
                addBluetoothKeyActivity.remainingSeconds--;
                return;
        }
    }
}
