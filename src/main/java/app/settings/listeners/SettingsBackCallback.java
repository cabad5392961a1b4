/*
 * Back handling for the main settings screen: it finishes with result code 5600, the same code the
 * close action of SettingsClickListener sets.
 */
package app.settings.listeners;

import androidx.activity.OnBackPressedCallback;

import io.norsafen.activity.setting.SettingsActivity;

public final class SettingsBackCallback extends OnBackPressedCallback {
    public final SettingsActivity activity;

    public SettingsBackCallback(SettingsActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        SettingsActivity activity = this.activity;
        activity.setResult(5600);
        activity.finish();
    }
}
