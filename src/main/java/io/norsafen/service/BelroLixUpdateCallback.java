/*
 * Reacts to firmware update events for a car-mounted node and ties each event back to the stored
 * car by MAC address. When update conditions are ready, it resolves the car, then the node, then
 * feature "01", and pushes that feature's latest firmware file to the node. If any of those
 * lookups fails, it posts event 4098 with false instead. Progress, start, completion and failure
 * each raise an update notification through the service's context. Completion and failure also
 * clear the updating flag on the same car's smart key node.
 */
package io.norsafen.service;

import app.alink.BelroLixNodeListener;
import app.bus.MessageEvent;
import db.CarRepository;
import app.bus.VocLogger;

import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.alink.nodes.AlSystemNode;
import io.norsafen.alink.nodes.AlBelroLixNode;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.NotificationHelper;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

/**
 * Most overrides call the superclass first, so the base listener's handling runs before this class
 * adds notifications or events.
 */
public final class BelroLixUpdateCallback extends BelroLixNodeListener {
    /**
     * Supplies the context used both for firmware sends and for update notifications.
     */
    public final MainService service;

    public BelroLixUpdateCallback(MainService service) {
        super();
        this.service = service;
    }

    @Override
    public final Node findNode(String addr) {
        final CarData carData = CarRepository.getCarByMacAddr(addr);
        if(carData == null) {
            return null;
        }
        return carData.getNode(addr);
    }

    @Override
    public void onConnected(AlSystemNode node, byte status) {
        super.onConnected(node, status);
    }

    @Override
    public void onDisConnected(AlSystemNode node,ALink.CloseReason reason, int status) {
        super.onDisConnected(node, reason, status);
    }

    @Override
    public void onUpdateConditionsReady(AlBelroLixNode node) {
        VocLogger.info("SVC_MainService", "VLK firmware [update] PreferenceUtils.TAG_FIRMWARE_AUTO_UPDATE_DISABLE="+ PreferenceStore.getBoolean("TAG_BELROLIX_AUTO_UPDATE_DISABLE", false));
        if(!PreferenceStore.getBoolean("TAG_BELROLIX_AUTO_UPDATE_DISABLE", false)) {
            CarData carData = CarRepository.getCarByMacAddr(node.getAddr());
            if(carData == null) {
                VocLogger.info("SVC_MainService", "onUpdateConditionsReady carData is null");
                MessageEvent.post(4098, false);
                return;
            }

            Node belroLixNode = carData.getNode(node.getAddr());

            if(belroLixNode == null) {
                VocLogger.info("SVC_MainService", "onUpdateConditionsReady belroLixNode is null");
                MessageEvent.post(4098, false);
                return;
            }

            Node.Feature feature = belroLixNode.getFeature("01");
            if(feature == null) {
                VocLogger.info("SVC_MainService", "onUpdateConditionsReady feature is null");
                MessageEvent.post(4098, false);
                return;
            }

            // Reached only when car, node and feature all resolved, so 4098 is not posted on this
            // path; the send targets the stored node's MAC rather than the callback node's
            // address.
            ALinkUtils.BelroLixUtils.sendFile(service.context, belroLixNode.getMacAddr(), feature.getLatestFirmwareAttach());
        }
    }

    @Override
    public void onUpdateProgress(AlBelroLixNode node, int percent) {
        super.onUpdateProgress(node, percent);
        NotificationHelper.sendUpdateNotification(service.context, node.getAddr(), percent);
    }

    @Override
    public void onUpdateStarted(AlBelroLixNode node) {
        super.onUpdateStarted(node);
        // Start, completion and failure pass the distinct values -1, -2 and -3 in the percent
        // argument, while progress passes the percent it received.
        NotificationHelper.sendUpdateNotification(service.context, node.getAddr(), -1);
    }

    @Override
    public void onUpdateCompleted(AlBelroLixNode node) {
        super.onUpdateCompleted(node);
        NotificationHelper.sendUpdateNotification(service.context, node.getAddr(), -2);
        // Completion and failure both post 4098 with false before the smart key lookup, so the
        // event goes out even when that lookup later fails.
        MessageEvent.post(4098, false);

        final CarData carData = CarRepository.getCarByMacAddr(node.getAddr());
        if(carData == null) {
            return;
        }
        Node achakeyNode = carData.getAchakeyNode();
        if(achakeyNode == null) {
            return;
        }

        // The live smart key node is fetched by MAC from ALinkUtils and cast; each missing step
        // returns quietly and leaves the updating flag as it was.
        AlSmartKeyNode alSmartKeyNode = (AlSmartKeyNode) ALinkUtils.getNode(achakeyNode.getMacAddr());
        if(alSmartKeyNode == null) {
            return;
        }
        alSmartKeyNode.setBelroLixUpdating(false);
    }

    @Override
    public void onUpdateFailed(AlBelroLixNode node, int error, String msg) {
        super.onUpdateFailed(node, error, msg);
        // Mirrors onUpdateCompleted except for the -3 notification value and the failure arguments
        // passed to super.
        NotificationHelper.sendUpdateNotification(service.context, node.getAddr(), -3);
        MessageEvent.post(4098, false);

        final CarData carData = CarRepository.getCarByMacAddr(node.getAddr());
        if(carData == null) {
            return;
        }
        Node achakeyNode = carData.getAchakeyNode();
        if(achakeyNode == null) {
            return;
        }

        AlSmartKeyNode alSmartKeyNode = (AlSmartKeyNode) ALinkUtils.getNode(achakeyNode.getMacAddr());
        if(alSmartKeyNode == null) {
            return;
        }
        alSmartKeyNode.setBelroLixUpdating(false);
    }

    @Override
    public void onConfigResponse(AlBelroLixNode node, String msg) {
        //NOOP.
    }

}
