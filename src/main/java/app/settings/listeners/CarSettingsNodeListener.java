/*
 * Reacts to smart-key link replies for the car settings screen. findNode maps a MAC address to a
 * Node through the stored car list, and the two reply callbacks close the screen's progress state
 * and act on the result. A clear-bond reply deletes the car only when the screen's enabled flag is
 * set and the reply has no error. A config reply completes a pending pause toggle only when the
 * screen's active flag is set. Handling a reply clears its flag, so a repeated or late reply for
 * the same request does nothing further.
 */
package app.settings.listeners;

import app.alink.SmartKeyNodeListener;
import app.bus.MessageEvent;
import db.CarRepository;
import app.bus.UsageLogger;
import app.bus.VocLogger;
import io.norsafen.activity.setting.CarSettingsActivity;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.alink.nodes.AlSystemNode;
import io.norsafen.alink.vo.AlSmartKeyNodeVo;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

public final class CarSettingsNodeListener extends SmartKeyNodeListener {
    public final CarSettingsActivity activity;

    public CarSettingsNodeListener(CarSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Node findNode(String macAddress) {
        // Returns null when no stored car owns this address, so replies from unknown devices
        // resolve to no node.
        CarData carData = CarRepository.getCarByMacAddr(macAddress);
        if (carData == null) {
            return null;
        }
        return carData.getNode(macAddress);
    }

    @Override
    public void onClearBondResponse(AlSystemNode node, ALink.NodeError error) {
        // The superclass sees every reply first, before any of this screen's flag checks.
        super.onClearBondResponse(node, error);
        CarSettingsActivity activity = this.activity;

        // Progress is hidden before the flag check, so it is dismissed even for a reply the screen
        // no longer waits for.
        activity.hideProgress();
        if (!activity.enabled) {
            return;
        }
        // The flag is cleared before the error check, so a failed reply also ends the pending
        // request. A retry has to set the flag again.
        activity.enabled = false;

        if (error.error != 0) {
            VocLogger.error("ACT_CarSettings", "onClearBondResponse error=" + error + " addr=" + node.getAddr());
            return;
        }

        // Queued handler work is dropped before the car is deleted, so nothing pending on the
        // screen's handler runs against the removed car.
        activity.handler.removeCallbacksAndMessages(null);
        activity.deleteCar();
    }

    @Override
    public void onConfigResponse(AlSmartKeyNode node, ALink.NodeError error, AlSmartKeyNodeVo vo) {
        super.onConfigResponse(node, error, vo);
        VocLogger.info("ACT_CarSettings", "onConfigResponse vo=" + vo);

        CarData carData;
        // Replies for addresses with no stored car are ignored before the error check, so their
        // errors are not logged here.
        if ((carData = CarRepository.getCarByMacAddr(node.getAddr())) == null) {
            return;
        }
        if (error.error != 0) {
            VocLogger.error("ACT_CarSettings", "onConfigResponse error=" + error + " addr=" + node.getAddr());
            if (this.activity.active) {
                this.activity.hideProgress();
                this.activity.active = false;
                this.activity.handler.removeCallbacksAndMessages(null);
            }
            return;
        }
        // A successful reply with the valet-mode key-power flag set returns here without touching
        // progress, the active flag or the handler.
        if (vo.isValetModeKeyPower()) {
            return;
        }
        CarSettingsActivity activity = this.activity;
        if (!activity.active) {
            return;
        }
        activity.hideProgress();
        activity.active = false;
        activity.handler.removeCallbacksAndMessages(null);

        activity.showToast(2131886799);

        // Records the car number through PreferenceStore.addPauseCar only after the device has
        // confirmed the config.
        PreferenceStore.addPauseCar(carData.getCarNum());

        Node achakeyNode = carData.getAchakeyNode();
        // When the car has no achakey node, the history entry is still written, with null address,
        // serial and device id.
        if (achakeyNode != null) {
            UsageLogger.addHistoryDebugLog(achakeyNode.getMacAddr(), activity.getString(2131887140), achakeyNode.getSerial(), achakeyNode.getDeviceId(), true);
        } else {
            UsageLogger.addHistoryDebugLog(null, activity.getString(2131887140), null, null, true);
        }
        // Flips the pause switch in code to match the confirmed state, rather than waiting for
        // user input.
        activity.binding.menuPause.getSwitchView().toggle();
        // The bus event carries the car number from the screen's own carData, not from the car
        // looked up by the reply address.
        MessageEvent.post(4098, activity.carData.getCarNum());
    }
}
