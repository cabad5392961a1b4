/*
 * Handles clicks on the status check screen, with the action code given at construction choosing
 * the response. The responses are closing the screen, opening the location, Bluetooth-enable or
 * battery-optimization system screens, showing the update dialog, or submitting. Code 5 and any
 * unlisted code both call submit.
 */
package app.appcheck;

import app.popup.DialogBuilder;

import bolts.Task;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import io.norsafen.activity.setting.app_status_check.AppStatusCheckActivity;

public final class AppStatusClickListener implements View.OnClickListener
{
    public final int action;
    public final AppStatusCheckActivity activity;

    public AppStatusClickListener(AppStatusCheckActivity activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action)
        {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
            case 2:
                activity.startActivity(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
                return;
            case 3:
                Intent intent = new Intent();
                intent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                // The system screen needs a package: URI that names this app's package.
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(intent);
                return;
            case 4:
                // The store is opened only on the dialog's success result, through
                // AppStatusCheckTask action 5 run on the UI thread.
                DialogBuilder.create(activity.getActivity())
                        .setTitle(2131886630)
                        .setNegativeButton(2131886260)
                        .setPositiveButton(2131887127)
                        .show()
                        .onSuccess(new AppStatusCheckTask(activity, 5)
                                , Task.UI_THREAD_EXECUTOR);
                return;
            case 5:
                activity.submit();
                return;
        }
        activity.submit();
    }
}
