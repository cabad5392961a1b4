/*
 * OBD node listener for the firmware update screen. It routes node lookups to the activity's
 * infoNode and refetches the vehicle when a notice arrives. It also drives the activity's loader
 * through an update: the loader is shown on start, shows the progress percentage as its message,
 * and is hidden with a toast on completion or failure.
 */
package app.callback2;

import io.norsafen.activity.ObdFirmwareUpdateActivity;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.Node;

import app.alink.ObdNodeListener;
import app.api.AuthApi;
import app.settings.listeners.ContinuationDispatcher;

import bolts.Task;

import java.util.Locale;

public final class ObdFirmwareUpdateListener extends ObdNodeListener {
    public final ObdFirmwareUpdateActivity activity;

    public ObdFirmwareUpdateListener(ObdFirmwareUpdateActivity activity) {
        this.activity = activity;
    }


    @Override
    public final Node findNode(String nodeMac) {
        // The MAC argument is ignored; every lookup answers with infoNode, which can be null.
        return this.activity.infoNode;
    }

    @Override
    public final void onNotice(String message) {
        // The notice text is not used. The vehicle for the screen's car is reloaded, and the
        // result is handled by ContinuationDispatcher 21 on the UI thread.
        AuthApi.getVehicle(this.activity.car.getCarNum()).onSuccess(new ContinuationDispatcher(this, 21), Task.UI_THREAD_EXECUTOR).continueWithTask(BoltsUtils.getResultContinuation());
    }

    @Override
    public void onUpdateCompleted(AlObdNode alObdNode, ALink.ObdFileType obdFileType) {
        this.activity.showToast(2131886982);

        if (this.activity.loader.isShowing())
            this.activity.loader.hide();
    }

    @Override
    public void onUpdateFailed(AlObdNode alObdNode, ALink.ObdFileType obdFileType, int i, String str) {
        this.activity.showToast(2131886981);

        if (this.activity.loader.isShowing())
            this.activity.loader.hide();
    }

    @Override
    public void onUpdateProgress(AlObdNode alObdNode, ALink.ObdFileType obdFileType, int progress) {
        if (this.activity.loader.isShowing())
            this.activity.loader.setMessage(String.format(Locale.getDefault(), "%d%%", progress));
    }

    @Override
    public void onUpdateStarted(AlObdNode alObdNode, ALink.ObdFileType obdFileType) {
        if (!this.activity.loader.isShowing()) {
            this.activity.loader.show();
        }
    }
}
