/*
 * Dispatches the wearable settings screen's clicks by type. Type 0 closes the screen and type 1
 * opens widget configuration. Types 2 and 3 post the same bus event with the same toast and differ
 * only in their analytics event. Types 4 and 5 call the activity's mode button helpers, and any
 * other type posts a different event with its own toast.
 */
package app.callback2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.bus.MessageEvent;

import io.norsafen.activity.WearSettingActivity;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.widget.WidgetConfigActivity;

public final class WearSettingClickListener implements View.OnClickListener {
    public final int type;
    public final WearSettingActivity activity;

    public WearSettingClickListener(WearSettingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WearSettingActivity wearSettingActivity = this.activity;
        switch (this.type) {
            case 0:
                wearSettingActivity.finish();
                return;
            case 1:
                wearSettingActivity.getClass();
                Intent intent = new Intent(wearSettingActivity.getActivity(), WidgetConfigActivity.class);
                // The boolean extra marks the launch as coming from this screen. The result
                // returns to the activity under request code 369.
                intent.putExtra("fromwearsetting", true);
                wearSettingActivity.startActivityForResult(intent, 369);
                return;
            case 2:
                wearSettingActivity.getClass();
                // The event goes out on the app's message bus before the toast and the analytics
                // log.
                MessageEvent.post(4131);
                Toast.makeText(wearSettingActivity, 2131887295, Toast.LENGTH_SHORT).show();
                AnalyticsLogger.postLogEvent("tap_wearable_version");
                return;
            case 3:
                wearSettingActivity.getClass();
                MessageEvent.post(4131);
                Toast.makeText(wearSettingActivity, 2131887295, Toast.LENGTH_SHORT).show();
                AnalyticsLogger.postLogEvent("tap_wearable_play_store_run");
                return;
            case 4:
                WearSettingActivity.setMode3Button(wearSettingActivity);
                return;
            case 5:
                WearSettingActivity.setMode4Button(wearSettingActivity);
                return;
            default:
                wearSettingActivity.getClass();
                // Unlike types 2 and 3, this posts 4132, shows a different toast and logs its own
                // analytics event.
                MessageEvent.post(4132);
                Toast.makeText(wearSettingActivity, 2131887293, Toast.LENGTH_SHORT).show();
                AnalyticsLogger.postLogEvent("tap_wearable_run");
                return;
        }
    }
}
