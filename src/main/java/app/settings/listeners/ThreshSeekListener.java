package app.settings.listeners;

import android.widget.SeekBar;

import io.norsafen.activity.setting.AutoThreshAdvancedActivity;

/**
 * AutoThreshAdvancedActivity
 *  - SeekBar.OnSeekBarChangeListener for the seekbar values
 *  - Converts the seek bar progress to values used for argument of unlock/lock threshold
 */
public final class ThreshSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AutoThreshAdvancedActivity activity;
    public final boolean lockMode;
    public ThreshSeekListener(AutoThreshAdvancedActivity act, boolean type) {activity = act; lockMode = type; }

    @Override public void onProgressChanged(SeekBar seek, int prog, boolean user) {
        // Progress 0 corresponds to a threshold of 60
        activity.unlockThresh = prog+60;
        // In unlock mode the unlock threshold has to stay below the lock threshold. It is clamped
        // to lockThresh - 1 and the bar is moved back to match, which calls this listener again
        // with the clamped value.
        if (!lockMode && activity.lockThresh <= activity.unlockThresh) { //Unlock mode active
            activity.unlockThresh = activity.lockThresh-1;
            activity.binding.sbUnlock.setProgress(activity.unlockThresh-60);
        }
        // Any change marks the settings as changed, including a clamped one, so the value is saved
        // on exit.
        activity.changed = true;
        activity.binding.tvUnlockValue.setText(activity.unlockThresh+"");
    }
    @Override public void onStartTrackingTouch(SeekBar seekBar) { }
    @Override public void onStopTrackingTouch(SeekBar seekBar) { }
}
