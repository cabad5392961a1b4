/*
 * Copies each seek bar progress value into the activity and shows it as milliseconds, scaled by
 * ten.
 */
package app.settings.listeners;

import android.widget.SeekBar;

import io.norsafen.activity.setting.AutoDoorSettingsActivity;

public final class AutoDoorSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AutoDoorSettingsActivity activity;

    public AutoDoorSeekBarListener(AutoDoorSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser){
        this.activity.keyPowerDelay = progress;
        // Progress 7 is shown as "70ms".
        this.activity.binding.tvKeyPowerDelay.setText(this.activity.keyPowerDelay * 10 + "ms");
        // Until the bar moves this flag stays unset, and the back callback then saves nothing.
        this.activity.delayInitialized = true;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
