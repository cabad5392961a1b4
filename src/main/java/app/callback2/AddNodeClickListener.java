/*
 * Handles taps on the add-node screen, choosing the action from the mode fixed at construction. It
 * either just closes the screen, opens car selection, or opens the QR code screen with one of
 * several argument sets. Every branch except mode 0 logs an analytics event first, and every
 * branch finishes the activity last.
 */
package app.callback2;

import android.content.Intent;
import android.view.View;

import io.norsafen.activity.AddNodeActivity;
import io.norsafen.activity.QrCodeActivity;
import io.norsafen.activity.SelectCarActivity;
import io.norsafen.util.AnalyticsLogger;

public final class AddNodeClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 through 3 have their own cases, and any other value
     * falls to the rental QR branch.
     */
    public final int mode;
    public final AddNodeActivity activity;

    public AddNodeClickListener(AddNodeActivity addNodeActivity, int i) {
        this.mode = i;
        this.activity = addNodeActivity;
    }

    @Override
    public final void onClick(View view) {
        AddNodeActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.finish();
                return;
            case 1:
                AnalyticsLogger.postLogEvent("tap_home_add_device");
                // Finishing right after starting the next screen takes the add-node screen off the
                // back stack, so Back does not return to it.
                activity.startActivity(new Intent(activity, SelectCarActivity.class));
                activity.finish();
                return;
            case 2:
                AnalyticsLogger.postLogEvent("tap_home_add_my_bike");
                // Same request code as mode 3, but with an extra trailing argument of 1.
                QrCodeActivity.startActivity(activity, 2121, null, 1);
                activity.finish();
                return;
            case 3:
                AnalyticsLogger.postLogEvent("tap_home_add_my");
                QrCodeActivity.startActivity(activity, 2121, null);
                activity.finish();
                return;
            default:
                AnalyticsLogger.postLogEvent("tap_home_add_rental");
                // Rental uses a different request code from the other two QR branches.
                QrCodeActivity.startActivity(activity, 2125, null);
                activity.finish();
                return;
        }
    }
}
