/*
 * Acts on a firmware entry chosen in FirmwareUpdateAdapter, with kind selecting the device type.
 * In every branch, the download location is the current server base followed directly by the
 * entry's attachment path. Kind 0 starts a smart-key firmware update, and kind 1 sends an OBD file
 * matching the activity's fileType; both close the screen. The default prepares a BelroLix update
 * through the car's smart-key node: it registers the node, attaches the activity's listener,
 * requests the update and stores targetName for FirmwareUpdateListener to send later.
 */
package app.developer;

import app.bus.VocLogger;
import app.config2.ServiceConfig;
import app.popup.DialogBuilder;

import bolts.Continuation;
import bolts.Task;

import io.norsafen.R;
import io.norsafen.activity.setting.developer.DeveloperFirmwareUpdateSelectActivity;
import io.norsafen.activity.setting.developer.FirmwareUpdateAdapter;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.alink.nodes.AlBelroLixNode;
import io.norsafen.util.ALinkUtils;
import io.norsafen.vo.CarData;
import io.norsafen.vo.FirmwareInfo;
import io.norsafen.vo.Node;

public final class FirmwareUpdateTask implements Continuation {
    /**
     * 0 smart key, 1 OBD, any other value BelroLix.
     */
    public final int kind;
    public final FirmwareUpdateAdapter owner;
    public final FirmwareInfo info;

    public FirmwareUpdateTask(FirmwareUpdateAdapter owner, FirmwareInfo info, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.info = info;
    }

    @Override
    public final Object then(Task task) {
        switch (kind) {
            case 0:
                // Plain string concatenation with no separator inserted between the server base
                // and the attachment path.
                String targetName = ServiceConfig.getCurrentApiPaths().server + info.getAttach();
                DeveloperFirmwareUpdateSelectActivity activity = owner.activity;
                ALinkUtils.SmartKeyUtils
                        .firmwareUpdate(activity.getActivity(), activity.node.getMacAddr(), targetName);
                activity.finish();
                return null;

            case 1:
                String attachUrl = ServiceConfig.getCurrentApiPaths().server + info.getAttach();
                ALink.ObdFileType fwType = ALink.ObdFileType.FW;
                DeveloperFirmwareUpdateSelectActivity activity2 = owner.activity;
                // When fileType is neither FW nor BP_FW, no file is sent but the screen still
                // closes.
                if (fwType == activity2.fileType) {
                    ALinkUtils.ObdUtils.sendFwFile(activity2.getApplicationContext(),
                            activity2.node.getMacAddr(), attachUrl);
                } else if (ALink.ObdFileType.BP_FW == activity2.fileType) {
                    ALinkUtils.ObdUtils.sendBpFwFile(activity2.getApplicationContext(),
                            activity2.node.getMacAddr(), attachUrl);
                }
                activity2.finish();
                return null;

            default:
                DeveloperFirmwareUpdateSelectActivity activity3 = owner.activity;
                CarData carData = activity3.carData;
                // The car's smart-key node is used without a null check, so a car without one
                // throws here.
                Node achaKeyNode = carData.getAchakeyNode();
                String nodeAddr = activity3.node.getMacAddr();
                // Registration happens, and postUpdateEvent is set, before the node lookup below,
                // so both happen even when that lookup fails.
                ALinkUtils.addBelrolix(achaKeyNode.getMacAddr(), activity3.node.getSerial(), nodeAddr, "03020101");
                activity3.postUpdateEvent = true;
                activity3.smartKeyNode = (AlSmartKeyNode) ALinkUtils.getNode(achaKeyNode.getMacAddr());

                activity3.listenedNode = ALinkUtils.getNode(nodeAddr);
                if (activity3.listenedNode == null) {
                    activity3.showToast("onBelrolixStatus AlBelroLixNode is null");
                    VocLogger.info("ACT_DevFirmUpdateSelect",
                            "onBelrolixStatus AlBelroLixNode is null");
                    activity3.finish();
                } else {
                    // From here on, the activity's nodeListener receives this node's update
                    // events.
                    activity3.listenedNode.addListener(activity3.nodeListener);
                    AlBelroLixNode belroLixNode = (AlBelroLixNode) ALinkUtils.getNode(nodeAddr);

                    // The current version is read from the first feature, so an empty feature list
                    // throws.
                    int activeVer = activity3.node.getFeatureList().get(0).getFirmwareVer();
                    ALinkUtils.SmartKeyUtils
                            .belroLixUpdateReq(achaKeyNode.getMacAddr(), nodeAddr, activeVer);
                    // FirmwareUpdateListener clears this flag on completion or failure once it
                    // finds the smart-key node.
                    activity3.smartKeyNode.setBelroLixUpdating(true);
                    // Stored for the conditions-ready callback, which sends the file from this
                    // location.
                    activity3.targetName = ServiceConfig.getCurrentApiPaths().server + info.getAttach();
                    DialogBuilder.create(activity3.getActivity())
                            .setTitle(activity3.getString(R.string.firmware_update))
                            .setMessage(activity3.getString(R.string.dialog_warning_update))
                            .setPositiveButton(R.string.dialog_confirm)
                            .show();
                }
                return null;
        }
    }
}
