/*
 * Click handler for the Bluetooth key screen whose mode, fixed at construction, picks the action:
 * mode 0 closes the activity, and every other value opens a video link through an ACTION_VIEW
 * intent.
 */
package app.callback2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import io.norsafen.activity.AddBluetoothKeyActivity;

public final class AddBluetoothKeyClickListener implements View.OnClickListener {
    public final int mode;
    public final AddBluetoothKeyActivity activity;

    public AddBluetoothKeyClickListener(AddBluetoothKeyActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        final AddBluetoothKeyActivity activity = this.activity;

        // mode 0 closes the screen, any other mode opens the guide video
        switch (this.mode) {
            case 0:
                activity.finish();
                return;
            default:
                // The system picks the app that handles the link, and the key screen stays in the
                // back stack because it is not finished here.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=HxRh_WwHDkQ")));
                return;
        }
    }
}
