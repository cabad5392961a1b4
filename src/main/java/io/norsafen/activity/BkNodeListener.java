/*
 * Reacts to smart-key link events for the add-Bluetooth-key screen by reading and writing fields
 * of the AddBluetoothKeyActivity it holds, mainly its state. A successful add response moves
 * BK_REGISTERING to BK_REGISTERED and starts a one-second countdown. A later event indication
 * carrying the same key address moves BK_REGISTERED to BK_SERVER_REGISTERING and posts the device
 * to the server. Node errors, a disconnect before BK_SERVER_REGISTERED, or a matching indication
 * in the wrong state all end the screen through finishActivityDialog.
 */
package io.norsafen.activity;

import app.api.InfoApi;
import bolts.Task;
import app.callback2.BluetoothKeyRegisterCallback;
import app.callback2.CountdownTask;
import db.CarRepository;
import app.bus.VocLogger;
import app.alink.SmartKeyNodeListener;

import io.norsafen.R;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.alink.vo.smk.AlBelroLixStatusVo;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

import java.util.List;
import java.util.Locale;
import java.util.Timer;

public final class BkNodeListener extends SmartKeyNodeListener {
    public final AddBluetoothKeyActivity activity;

    public BkNodeListener(AddBluetoothKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Node findNode(String macAddr) {
        // Finds the node through the car that owns this MAC address; an unknown address yields
        // null instead of an exception.
        CarData car = CarRepository.getCarByMacAddr(macAddr);
        return (car != null) ? car.getNode(macAddr) : null;
    }

    @Override
    public void onConnected(AlSmartKeyNode alSmartKeyNode, ALink.NodeError error) {
        super.onConnected(alSmartKeyNode, error);
    }

    @Override
    public void onDisConnected(AlSmartKeyNode alSmartKeyNode, ALink.CloseReason closeReason, int i) {
        super.onDisConnected(alSmartKeyNode, closeReason, i);

        // Only the key being registered matters here. Once the state is BK_SERVER_REGISTERED, a
        // dropped link no longer cancels the registration.
        if (alSmartKeyNode.getAddr().equals(activity.bkNode.getAddr()) && activity.state != AddBluetoothKeyActivity.BluetoothKeyState.BK_SERVER_REGISTERED) {
            activity.stopRegistration();
            activity.finishActivityDialog(activity.getString(R.string.diag_bk_register_disconnected));
        }
    }

    @Override
    public void onEventIndication(AlSmartKeyNode alSmartKeyNode, ALink.NodeError error, byte event, byte type, byte[] identity) {
        super.onEventIndication(alSmartKeyNode, error, event, type, identity);

        VocLogger.info("ACT_ABK", "onEventIndication MacAddr=" + alSmartKeyNode.getAddr() + " event=" + event + " type=" + type + " identity=" + ClsUtil.byteArrayToHex(identity) + " identity.length=" + identity.length);
        // The identity bytes become a hex string with spaces removed and upper case applied, to
        // match the format of macAddr.
        String macAddr = ClsUtil.byteArrayToHex(identity).replace(" ", "").toUpperCase(Locale.ROOT);

        // A null activity.macAddr means no key was requested, so every indication is ignored;
        // indications for other keys are ignored silently as well.
        if (activity.macAddr != null && activity.macAddr.equals(macAddr)) { // 요청한 bk와 같고
            if (activity.state == AddBluetoothKeyActivity.BluetoothKeyState.BK_REGISTERED) { // 등록된 상태일 때만 -> 서버호출
                // The state changes before the server call starts, so a second matching indication
                // no longer sees BK_REGISTERED and takes the error branch instead of posting
                // again.
                activity.state = AddBluetoothKeyActivity.BluetoothKeyState.BK_SERVER_REGISTERING;
                VocLogger.info("ACT_ABK", "state set BK_SERVER_REGISTERING");

                VocLogger.info("ACT_ABK", "registeredKeyAddr=" + activity.macAddr + " event macAddr=" + macAddr);

                switch (type) {
                    case 1: // 등록완료
                        // Server chain: postDevice with the car number and serial, then callback
                        // 0, then callback 1 on the UI thread, then the BoltsUtils result
                        // continuation, then callback 2 on the UI thread. In Bolts, onSuccess
                        // steps are skipped after an earlier failure or cancellation, while
                        // continueWithTask steps run whatever the outcome.
                        InfoApi.postDevice(
                            activity.carData.getCarNum(),
                            activity.serial
                        )
                        .onSuccessTask(new BluetoothKeyRegisterCallback(this, 0))
                        .onSuccess(
                            new BluetoothKeyRegisterCallback(this, 1),
                            Task.UI_THREAD_EXECUTOR
                        )
                        .continueWithTask(
                            BoltsUtils.getResultContinuation(activity.getActivity(), true)
                        ).continueWithTask(
                            new BluetoothKeyRegisterCallback(this, 2),
                            Task.UI_THREAD_EXECUTOR
                        );
                        break;
                }
            } else {
                VocLogger.info("ACT_ABK", "onEventIndication state is not BK_REGISTERED now state=" + activity.state);
                activity.hideProgress();
                // Reports the fixed code 99 through the same error string that the add and remove
                // handlers fill with the node's error number.
                activity.finishActivityDialog(activity.getString(R.string.diag_node_error_act, String.valueOf(99)));
            }
        }
    }

    @Override
    public void onBelrolixAddResponse(AlSmartKeyNode alSmartKeyNode, ALink.NodeError error, int count, List<String> addrList) {
        super.onBelrolixAddResponse(alSmartKeyNode, error, count, addrList);

        VocLogger.info("ACT_ABK", "onBelrolixAddResponse MacAddr=" + alSmartKeyNode.getAddr() + " count=" + count + " addrList=" + addrList.toString());
        int errCode = error.error;

        // Progress is hidden before the error check, so it goes away on both success and failure.
        activity.hideProgress();
        if (errCode == 0) {
            // A success that arrives outside BK_REGISTERING is only logged and starts no
            // countdown.
            if (activity.state == AddBluetoothKeyActivity.BluetoothKeyState.BK_REGISTERING) {
                activity.state = AddBluetoothKeyActivity.BluetoothKeyState.BK_REGISTERED;
                VocLogger.info("ACT_ABK", "state set BK_REGISTERED");

                VocLogger.info("ACT_ABK", "Bk Register Complete to achakey");
                activity.countdownTimer = new Timer();
                // The registration callbacks cancel the same timer under the name timeout.
                activity.timeout = activity.countdownTimer;
                // 브레이스 메시지
                activity.binding.tvMsg1.setText(R.string.bk_add_register_brace);
                // CountdownTask runs at once (delay 0) and then every 1000 ms until the timer is
                // cancelled.
                activity.countdownTimer.schedule(new CountdownTask(activity), 0, 1000);
            } else {
                VocLogger.info("ACT_ABK", "onBelrolixAddResponse state is not BK_REGISTERING now state=" + activity.state);
            }
        } else {
            VocLogger.info("ACT_ABK", "onBelrolixAddResponse error=" + error);
            String errorMsg = String.valueOf(errCode);
            // On a node error the state becomes BK_REGISTERED_FAILED before the dialog appears, so
            // the state reflects the failure while the screen closes.
            activity.state = AddBluetoothKeyActivity.BluetoothKeyState.BK_REGISTERED_FAILED;
            activity.finishActivityDialog(activity.getString(R.string.diag_node_error_act, errorMsg));
        }
    }

    @Override
    public void onBelrolixRemoveResponse(AlSmartKeyNode alSmartKeyNode, ALink.NodeError error, int count, List<String> addrList) {
        super.onBelrolixRemoveResponse(alSmartKeyNode, error, count, addrList);

        int errCode = error.error;
        // A remove response changes no registration state. Success is only logged, and any
        // non-zero code closes the screen with that code.
        if (errCode == 0) {
            VocLogger.info("ACT_ABK", "onBelrolixRemoveResponse MacAddr=" + alSmartKeyNode.getAddr() + " count=" + count + " addrList=" + addrList.toString());
        } else {
            VocLogger.info("ACT_ABK", "onBelrolixRemoveResponse error=" + error);
            String errorMsg = String.valueOf(errCode);
            activity.finishActivityDialog(activity.getString(R.string.diag_node_error_act, errorMsg));
        }
    }

    @Override
    public void onBelrolixStatus(AlSmartKeyNode alSmartKeyNode, ALink.NodeError error, int count, List<AlBelroLixStatusVo> statusList) {
        super.onBelrolixStatus(alSmartKeyNode, error, count, statusList);
        // Status reports are only logged and affect nothing else.
        VocLogger.info("ACT_ABK", "onBelrolixStatus MacAddr=" + alSmartKeyNode.getAddr() + " count=" + count + " statusList=" + statusList.toString());
    }
}
