/*
 * Keeps the lock threshold of AutoThreshAdvancedActivity in step with its seek bar, updating the
 * value, the changed flag and the label on every move.
 */
package app.settings.listeners;

import android.widget.SeekBar;

import io.norsafen.activity.setting.AutoThreshAdvancedActivity;

public final class LockSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final boolean lockMode;

    public final AutoThreshAdvancedActivity activity;

    public LockSeekListener(AutoThreshAdvancedActivity activity, boolean lockMode) {
        this.activity = activity;
        this.lockMode = lockMode;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The bar starts at 60: progress 0 means 60 and progress 40 means 100.
        int threshed = progress + 60;
        activity.lockThresh = threshed;
        // Outside lockMode the lock threshold must stay above unlockThresh. With unlockThresh 80
        // and progress 15, 75 becomes 81 and the bar moves to 21. That setProgress call re-enters
        // this method with 21, which gives 81 and passes the check.
        if (!lockMode && activity.lockThresh <= activity.unlockThresh) {
            activity.lockThresh = activity.unlockThresh + 1;
            activity.binding.sbLock.setProgress(activity.unlockThresh - 59);
        }
        activity.changed = true;
        activity.binding.tvLockValue.setText(activity.lockThresh + "");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
