/*
 * Runs once the camera provider future is ready. It stores the resolved provider on the OCR
 * activity and then binds its camera use cases. If the future failed or was interrupted, it only
 * logs the message.
 */
package io.norsafen.activity.rental;

import app.bus.VocLogger;

import java.util.concurrent.ExecutionException;

public final class CameraProviderRunnable implements Runnable {

    public final OcrReaderActivity activity;

    public CameraProviderRunnable(OcrReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            if (activity.cameraProviderFuture != null) {
                activity.cameraProvider = activity.cameraProviderFuture.get();
                activity.bindCameraUseCases();
            }
        } catch (ExecutionException | InterruptedException e) {
            VocLogger.info("ACT_OcrReader", e.getMessage());
        }
    }
}
