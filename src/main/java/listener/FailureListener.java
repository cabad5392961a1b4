package listener;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import app.bus.VocLogger;

/**
 * Logs a failed barcode scan of one camera frame; the next frame is scanned anyway. Mode 5 is the
 * installer's barcode screen, any other mode the QR code screen.
 */
public final class FailureListener implements OnFailureListener {
    public final int mode;

    public FailureListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        // Only mode 5 picks the install barcode tag; every other value, including unexpected ones,
        // logs under the QR code tag.
        String tag = mode == 5 ? "ACT_InstallBarCode" : "ACT_QrCode";
        // A null message is concatenated as "null".
        VocLogger.info(tag, "scan failed: " + e.getMessage());
    }
}
