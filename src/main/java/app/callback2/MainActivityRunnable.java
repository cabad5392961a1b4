/*
 * Runnable for the main screen: mode 0 selects the car named by pendingCarNum and then clears it,
 * and any other mode advances the tip sequence with advanceTipStep(true).
 */
package app.callback2;

import io.norsafen.activity.MainActivity;

public final class MainActivityRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void run() {
        final MainActivity activity = this.activity;

        // mode 0 selects the pending car, any other mode advances the tips
        switch (this.mode) {
            case 0:
                activity.selectCarByNum(activity.pendingCarNum);
                // Clearing the value after selecting keeps the same pending car from being
                // selected again by a later post.
                activity.pendingCarNum = null;
                return;
            default:
                activity.advanceTipStep(true);
                return;
        }
    }
}
