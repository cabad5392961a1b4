/*
 * Back-press callback, enabled from construction through super(true), that finishes the given
 * WidgetSettingsActivity whenever back is handled.
 */
package app.widget;

import androidx.activity.OnBackPressedCallback;

import io.norsafen.widget.WidgetSettingsActivity;

public final class WidgetSettingsBackCallback extends OnBackPressedCallback {

    public final WidgetSettingsActivity activity;

    public WidgetSettingsBackCallback(WidgetSettingsActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }

}
