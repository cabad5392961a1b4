/*
 * BelroLix node listener for the developer Achakey screen that forwards most events to its base
 * class. It adds one step: when update conditions are ready, it sends a fixed OTA archive from the
 * app's external files directory. Nodes are found through the car repository.
 */
package app.developer;

import app.text.StringUtils2;

import app.alink.BelroLixNodeListener;
import db.CarRepository;
import app.bus.VocLogger;

import io.norsafen.activity.setting.developer.DeveloperAchakeyActivity;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlSystemNode;
import io.norsafen.alink.nodes.AlBelroLixNode;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

import java.io.File;

public final class DeveloperAchakeyUpdateListener extends BelroLixNodeListener {

    public final DeveloperAchakeyActivity activity;

    public DeveloperAchakeyUpdateListener(DeveloperAchakeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Node findNode(String addr) {

        // The same address selects the car and then the node within it; when no car matches the
        // address, the result is null.
        CarData carData = CarRepository.getCarByMacAddr(addr);
        if (carData != null) {
            return carData.getNode(addr);
        }
        return null;
    }

    /**
     * Config responses are ignored.
     */
    @Override
    public void onConfigResponse(AlBelroLixNode belroLixNode, String str) {

    }

    /**
     * The connection and update lifecycle overrides below only forward to the base class.
     */
    @Override
    public void onConnected(AlSystemNode node, byte status) {
        super.onConnected(node, status);
    }

    @Override
    public void onDisConnected(AlSystemNode node, ALink.CloseReason reason, int code) {
        super.onDisConnected(node, reason, code);
    }

    @Override
    public void onUpdateCompleted(AlBelroLixNode belroLixNode) {
        super.onUpdateCompleted(belroLixNode);
    }

    @Override
    public void onUpdateConditionsReady(AlBelroLixNode belroLixNode) {
        super.onUpdateConditionsReady(belroLixNode);

        // The file must already sit in the app's external files directory under this fixed name,
        // and the path is logged before sendFile.
        StringBuilder builder = new StringBuilder().append(activity.getActivity().getExternalFilesDir(null));
        String fileName = "bk-OTA_Test.zip";
        String filePath = StringUtils2.appendPath(File.separator, fileName, builder);

        VocLogger.info("ACT_DeveloperAchakey", "filePath=" + filePath);

        belroLixNode.sendFile(filePath);
    }

    @Override
    public void onUpdateFailed(AlBelroLixNode belroLixNode, int err, String filePath) {
        super.onUpdateFailed(belroLixNode, err, filePath);
    }

    @Override
    public void onUpdateProgress(AlBelroLixNode belroLixNode, int progress) {
        super.onUpdateProgress(belroLixNode, progress);
    }

    @Override
    public void onUpdateStarted(AlBelroLixNode belroLixNode) {
        super.onUpdateStarted(belroLixNode);
    }
}
