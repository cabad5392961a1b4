/*
 * Runnable whose kind picks its action: kinds 0 and 1 return at once, and every other kind writes
 * one fixed debug log line.
 */
package app.scheduler;

import android.util.Log;

public final class CaptureRunnable implements Runnable {
    public final int kind;

    public CaptureRunnable(int i) {
        this.kind = i;
    }

    private final void noOp() {
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                Log.d("Camera2CapturePipeline", "enableExternalFlashAeMode disabled");
                return;
        }
    }
}
