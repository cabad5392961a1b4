/*
 * Completion callback that closes the held ImageProxy when complete() runs. Closing hands the
 * frame back to CameraX so that it can deliver later frames.
 */
package app.callback2;

import androidx.camera.core.ImageProxy;

/**
 * Both action values do the same thing: they close the image.
 */
public final class DialogCompleteListener implements CompletionListener {
    public final int action;
    public final ImageProxy dialog;

    public DialogCompleteListener(ImageProxy dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void complete() {
        switch (this.action) {
            case 0:
                this.dialog.close();
                return;
            default:
                this.dialog.close();
                return;
        }
    }
}
