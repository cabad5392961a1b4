/*
 * Back handling for the service center screen: it returns RESULT_OK to the caller and finishes.
 * The callback is enabled from construction.
 */
package app.settings.listeners;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import io.norsafen.activity.setting.ServiceCenterActivity;

public final class ServiceCenterBackCallback extends OnBackPressedCallback {
    public final ServiceCenterActivity activity;

    public ServiceCenterBackCallback(ServiceCenterActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        ServiceCenterActivity activity = this.activity;
        // The result is set before finish so the calling screen receives it.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
