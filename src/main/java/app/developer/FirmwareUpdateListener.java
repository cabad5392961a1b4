/*
 * Listens to a BelroLix node during a developer firmware update and mirrors each stage into an
 * update notification keyed by the node's address. When the node reports that update conditions
 * are ready, it checks that the node and its "01" feature exist and sends the file named by the
 * activity's targetName. On completion or failure it posts event 4097 and clears postUpdateEvent.
 * It then clears the updating flag on the car's smart-key node and closes the screen, but only
 * when the car, the key node and the live smart-key node are all found.
 */
package app.developer;

import app.alink.BelroLixNodeListener;
import db.CarRepository;
import app.bus.MessageEvent;
import app.bus.VocLogger;

import io.norsafen.R;
import io.norsafen.activity.setting.developer.DeveloperFirmwareUpdateSelectActivity;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.alink.nodes.AlSystemNode;
import io.norsafen.alink.nodes.AlBelroLixNode;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.NotificationHelper;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

public final class FirmwareUpdateListener extends BelroLixNodeListener {
    public final DeveloperFirmwareUpdateSelectActivity activity;

    public FirmwareUpdateListener(DeveloperFirmwareUpdateSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Node findNode(String macAddr) {
        // Resolves a MAC address through the car repository; returns null when no stored car owns
        // that address.
        CarData carData = CarRepository.getCarByMacAddr(macAddr);
        return carData == null ? null : carData.getNode(macAddr);
    }

    @Override
    public void onConnected(AlSystemNode systemNode, byte nodeCount) {
        super.onConnected(systemNode, nodeCount);
    }

    @Override
    public void onDisConnected(AlSystemNode systemNode, ALink.CloseReason disconnectMode, int reason) {
        super.onDisConnected(systemNode, disconnectMode, reason);
    }

    @Override
    public void onUpdateStarted(final AlBelroLixNode belroLixNode) {
        super.onUpdateStarted(belroLixNode);
        // Negative values mark the update state: -1 started, -2 completed, -3 failed
        NotificationHelper
                .sendUpdateNotification(activity.getActivity(), belroLixNode.getAddr(), -1);
    }

    @Override
    public void onUpdateConditionsReady(final AlBelroLixNode belroLixNode) {
        // Each of the three lookups logs and returns early, so no file is sent when any of them is
        // missing.
        CarData carData = CarRepository.getCarByMacAddr(belroLixNode.getAddr());
        if (carData == null) {
            VocLogger.info("ACT_DevFirmUpdateSelect", "onUpdateConditionsReady carData is null");
            return;
        }
        Node node = carData.getNode(belroLixNode.getAddr());
        if (node == null) {
            VocLogger.info("ACT_DevFirmUpdateSelect", "onUpdateConditionsReady belroLixNode is null");
            return;
        }
        // The feature is only checked for presence; its contents are not used here.
        Node.Feature feature = node.getFeature("01");
        if (feature == null) {
            VocLogger.info("ACT_DevFirmUpdateSelect", "onUpdateConditionsReady feature is null");
            return;
        }

        // targetName is filled by FirmwareUpdateTask when the update is requested; if it is still
        // null, a toast is shown instead of sending.
        if (activity.targetName != null) {
            ALinkUtils.BelroLixUtils.sendFile(activity.getActivity(), node.getMacAddr(), activity.targetName);
        } else {
            activity.showToast(R.string.error_cannot_update);
        }
    }

    @Override
    public void onUpdateProgress(final AlBelroLixNode belroLixNode, final int result) {
        super.onUpdateProgress(belroLixNode, result);
        // Progress values are passed through unchanged, alongside the negative state markers.
        NotificationHelper
                .sendUpdateNotification(activity.getActivity(), belroLixNode.getAddr(), result);
    }

    @Override
    public void onUpdateCompleted(AlBelroLixNode belroLixNode) {
        super.onUpdateCompleted(belroLixNode);
        NotificationHelper
                .sendUpdateNotification(activity.getActivity(), belroLixNode.getAddr(), -2);
        MessageEvent.post(4097);
        // Resets the flag that FirmwareUpdateTask set to true when it requested the update.
        activity.postUpdateEvent = false;
        String achaNodeAddr;
        CarData carData = CarRepository.getCarByMacAddr(belroLixNode.getAddr());
        Node achakeyNode;
        if (carData == null) {
            return;
        } else {
            // The updating flag lives on the car's smart-key node, not on the BelroLix node that
            // finished.
            achakeyNode = carData.getAchakeyNode();
        }
        if (achakeyNode == null) {
            return;
        } else {
            achaNodeAddr = achakeyNode.getMacAddr();
        }
        AlSmartKeyNode smartKeyNode = (AlSmartKeyNode) ALinkUtils.getNode(achaNodeAddr);
        if (smartKeyNode == null) {
            return;
        }
        smartKeyNode.setBelroLixUpdating(false);
        // The screen closes only when every lookup above succeeds; otherwise it stays open and the
        // updating flag keeps its value.
        activity.finish();
    }

    @Override
    public void onUpdateFailed(AlBelroLixNode belroLixNode, int errorCode, String errorMsg) {
        // Mirrors the completion path; only the notification marker differs.
        super.onUpdateFailed(belroLixNode, errorCode, errorMsg);
        NotificationHelper
                .sendUpdateNotification(activity.getActivity(), belroLixNode.getAddr(), -3);
        MessageEvent.post(4097);
        activity.postUpdateEvent = false;
        String achaNodeAddr;
        CarData carData = CarRepository.getCarByMacAddr(belroLixNode.getAddr());
        Node achakeyNode;
        if (carData == null) {
            return;
        } else {
            achakeyNode = carData.getAchakeyNode();
        }
        if (achakeyNode == null) {
            return;
        } else {
            achaNodeAddr = achakeyNode.getMacAddr();
        }
        AlSmartKeyNode smartKeyNode = (AlSmartKeyNode) ALinkUtils.getNode(achaNodeAddr);
        if (smartKeyNode == null) {
            return;
        }
        smartKeyNode.setBelroLixUpdating(false);
        activity.finish();
    }

    @Override
    public void onConfigResponse(AlBelroLixNode belroLixNode, String response) {

    }
}
