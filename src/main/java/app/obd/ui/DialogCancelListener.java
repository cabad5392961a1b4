/*
 * Cancels the dialog whose button was clicked, whatever the button index.
 */
package app.obd.ui;

import android.content.DialogInterface;

/** 다이얼로그를 취소한다. */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public DialogCancelListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
