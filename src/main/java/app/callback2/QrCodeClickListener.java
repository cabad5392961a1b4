/*
 * Click handler for the QR code screen: mode 0 closes the activity, and any other mode logs an
 * analytics tap and asks the system to pick an image.
 */
package app.callback2;

import android.content.Intent;
import android.view.View;

import io.norsafen.activity.QrCodeActivity;
import io.norsafen.util.AnalyticsLogger;

public final class QrCodeClickListener implements View.OnClickListener {
    public final int mode;
    public final QrCodeActivity activity;

    public QrCodeClickListener(QrCodeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        final QrCodeActivity activity = this.activity;

        // mode 0 closes the screen, any other mode picks a QR image from the gallery
        switch (this.mode) {
            case 0:
                activity.finish();
                return;
            default:
                AnalyticsLogger.postLogEvent("tap_scan_qr_image_from_user_lib");
                final Intent fromAlbum = new Intent("android.intent.action.PICK");
                fromAlbum.setType("image/*");
                // The picked image comes back to this activity's onActivityResult under request
                // code 200.
                activity.startActivityForResult(fromAlbum, 200);
                return;
        }
    }
}
