/*
 * Passes smart-key node events to VocActivity, changing its connected flag, state and screens.
 * Connection events toggle the flag and update the matching view. Update progress drives the
 * install screen, and completion shows the done screen and reports the task. It uses the
 * activity's public fields directly, so onCreate must set them up first.
 */
package io.norsafen.activity.voc;

import app.alink.SmartKeyNodeListener;
import app.api.MainApi;
import app.bus.VocLogger;

import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.vo.Node;

public final class VocNodeListener extends SmartKeyNodeListener {
    public final VocActivity activity;

    public VocNodeListener(VocActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Node findNode(String deviceId) {
        // Looks the device up in the activity's car, which onCreate sets before this listener is
        // added.
        return this.activity.car.getNode(deviceId);
    }

    @Override
    public void onConnected(AlSmartKeyNode node, ALink.NodeError error) {
        super.onConnected(node, error);
        this.activity.connected = true;
        // On connect, only the connect screen shows the link state; later screens are not updated.
        if (this.activity.state == VocActivity.VocState.FRAGMENT_CONNECT) {
            this.activity.connectFragment.setConnected(true);
        }

    }

    @Override
    public void onDisConnected(AlSmartKeyNode node, ALink.CloseReason reason, int status) {
        super.onDisConnected(node, reason, status);
        this.activity.connected = false;
        this.activity.disconnectView();
    }

    @Override
    public void onUpdateComplete(AlSmartKeyNode node) {
        VocLogger.info("ACT_Voc", "[SMK]Firmware install success");
        this.activity.showFragment(this.activity.competeFragment, this.activity.competeFragment.getClass().getSimpleName());
        this.activity.state = VocActivity.VocState.FRAGMENT_COMPETE;
        // The task id is reported with code 200 and two null values; the returned task is not
        // awaited here.
        MainApi.putVocTask(this.activity.vocTask.getVocTaskId().toString(), "200", null, null);
    }

    @Override
    public void onUpdateFailed(AlSmartKeyNode node) {
        VocLogger.info("ACT_Voc", "[SMK]Firmware install failed");
        this.activity.installFragment.setFailed(true);
    }

    @Override
    public void onUpdateProgress(AlSmartKeyNode node, int progress) {
        // Trace: the first call sets installStarted and stays on the current screen. The second
        // shows the install screen and sets the state. Later calls only update the bar.
        this.activity.installFragment.setProgressBar(progress);
        // The first progress callback only marks the start; later ones switch to the install screen.
        if (this.activity.installStarted && this.activity.state != VocActivity.VocState.FRAGMENT_INSTALL) {
            this.activity.showFragment(this.activity.installFragment, this.activity.installFragment.getClass().getSimpleName());
            this.activity.state = VocActivity.VocState.FRAGMENT_INSTALL;
            return;
        }

        if (!this.activity.installStarted) {
            this.activity.installStarted = true;
        }

    }
}
