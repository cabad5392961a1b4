/*
 * Sends every back press on the advanced auto threshold screen to the activity's saveAndFinish;
 * passing true to the super constructor enables the callback as soon as it is registered.
 */
package app.settings.listeners;

import androidx.activity.OnBackPressedCallback;

import io.norsafen.activity.setting.AutoThreshAdvancedActivity;

/**
 * AutoThreshAdvancedActivity
 *  - Callback to handle the back button being pressed
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final AutoThreshAdvancedActivity activity;
    public BackPressCallback(AutoThreshAdvancedActivity activity) { super(true); this.activity = activity; }
    @Override public void handleOnBackPressed() { activity.saveAndFinish(); }
}
