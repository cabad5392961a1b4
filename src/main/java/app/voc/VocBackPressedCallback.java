/*
 * Sends every back press to the VOC activity's handleBack. It is enabled from construction by
 * passing true to the superclass.
 */
package app.voc;

import androidx.activity.OnBackPressedCallback;

import io.norsafen.activity.voc.VocActivity;

public final class VocBackPressedCallback extends OnBackPressedCallback {
    public final VocActivity activity;

    public VocBackPressedCallback(VocActivity vocActivity) {
        super(true);
        this.activity = vocActivity;
    }

    @Override
    public void handleOnBackPressed() {
        this.activity.handleBack();
    }
}
