package app.callback2;

import java.util.List;

import app.alink.SmartKeyNodeListener;
import app.api.AuthApi;
import app.bus.VocLogger;
import app.settings.listeners.ContinuationDispatcher;

import bolts.Task;

import io.norsafen.R;
import io.norsafen.activity.DeviceManageActivity;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.Node;

/**
 * Smart key events of the device management screen: once the smart key has dropped the valet key
 * asked for, the device is deleted from the car on the server and the lists are rebuilt.
 */
public final class DeviceManageAlinkCallback extends SmartKeyNodeListener {

    public final DeviceManageActivity activity;

    public DeviceManageAlinkCallback(DeviceManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public Node findNode(String addr) {
        // Nodes are looked up in the car shown on this screen.
        return activity.car.getNode(addr);
    }

    @Override
    public void onBelrolixRemoveResponse(AlSmartKeyNode node, ALink.NodeError result, int count, List<String> belrolix) {
        // The base handler runs first, for every response, including ones this screen did not ask
        // for.
        super.onBelrolixRemoveResponse(node, result, count, belrolix);
        DeviceManageActivity activity = this.activity;
        // Only a removal this screen asked for goes on to the server.
        if (activity.pendingDeviceId == null) {
            return;
        }
        if (result.error == 0) {
            // pendingDeviceId stays set while the server step runs; ContinuationDispatcher 18 runs
            // only on success.
            AuthApi.deleteDevice(activity.car.getCarNum(), activity.pendingDeviceId)
                    .onSuccess(new ContinuationDispatcher(this, 18), Task.UI_THREAD_EXECUTOR)
                    .continueWithTask(BoltsUtils.getResultContinuation(activity.getActivity(), true));
        } else {
            VocLogger.info("ACT_DeviceManage", "onBelrolixRemoveResponse error=" + result);
            // Cleared so a later removal response is not taken as this screen's.
            activity.pendingDeviceId = null;
            activity.hideProgress();
            activity.showToast(activity.getString(R.string.diag_node_error_act, String.valueOf(result.error)));
        }
    }
}
