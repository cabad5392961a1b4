/*
 * Connection and status listener for the OBD node that keeps ObdDtcActivity's scan flags current.
 * Connecting marks the car connected and asks for status. Status replies and indications set ready
 * from the ignition value and, while no DTC request is pending, either reset the scan screen or
 * show the wait-for-ACC prompt once. DTC results are stored for ObdVideoCompletionListener to read
 * when the scan video ends.
 */
package app.callback2;

import app.alink.ObdNodeListener;
import io.norsafen.activity.ObdDtcActivity;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.alink.vo.obd.AlObdStatusVo;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.Node;

import java.util.List;

/**
 * DTC 스캔 리스너
 */
public final class ObdDtcNodeCallback extends ObdNodeListener {
    private final ObdDtcActivity activity;

    public ObdDtcNodeCallback(ObdDtcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnected(AlObdNode address) {
        // 연결

        activity.carConnected = true;
        activity.obdNode.statusReq();
    }

    @Override
    public void onDisConnected(AlObdNode address, ALink.CloseReason CloseFlag, int ErrorFlag) {
        // 연결해제
        activity.carConnected = false;
        // Once a DTC request is under way, a disconnect leaves the screen as it is.
        if (!activity.dtcRequested) {
            activity.resetScanUi();
        }
    }

    @Override
    public Node findNode(String address) {
        // Every address resolves to the activity's info node.
        return activity.infoNode;
    }

    @Override
    public void onDtcResponse(AlObdNode address, List<String> DtcList) {
        // DTC 응답

        String mode = PreferenceStore.getString("TAG_DTC_SCAN_MODE", "AUTO");
        // Results are recorded only in MANUAL scan mode; with no stored mode the default AUTO
        // drops them.
        if (mode.equals("MANUAL")) {

            // 시간
            activity.lastTimestamp = System.currentTimeMillis();

            // 진단차량 데이터
            // 재생하는 비디오 종료후 결과 화면 분기
            activity.scanComplete = true;
            // An empty list only sets dtcEmpty and leaves dtcCodes as it was, so readers must
            // check dtcEmpty first.
            if (DtcList.isEmpty()) {
                activity.dtcEmpty = true;
            } else {
                activity.dtcCodes = DtcList;
                activity.dtcEmpty = false;
            }
        }
    }

    @Override
    public void onStatusResponse(AlObdNode address, AlObdStatusVo statusVo) {
        super.onStatusResponse(address, statusVo);

        // ACC_ON 여부
        boolean isAccOn = (statusVo.ignition == 1);
        // Ignition value 1 counts as ACC on; any other value counts as off.
        activity.ready = isAccOn;

        if (!activity.dtcRequested) {
            if (activity.carConnected && activity.ready) {
                // acc_on 이라면 Remote DTC 시작
                activity.resetScanUi();
            } else if (!activity.waitingShown) {
                // acc_off 이라면 그대로 대기
                activity.waitForAccOn();
                // waitingShown lets the wait prompt appear only once, however many off-status
                // messages arrive.
                activity.waitingShown = true;
            }
        }
    }

    @Override
    public void onStatusIndication(AlObdNode address, AlObdStatusVo statusVo) {
        super.onStatusIndication(address, statusVo);

        // ACC_ON 여부
        boolean isAccOn = (statusVo.ignition == 1);
        // Same handling as onStatusResponse, for status the node pushes without a request.
        activity.ready = isAccOn;

        if (!activity.dtcRequested) {
            if (activity.carConnected && activity.ready) {
                // acc_on 이라면 Remote DTC 시작
                activity.resetScanUi();
            } else if (!activity.waitingShown) {
                // acc_off 이라면 그대로 대기
                activity.waitForAccOn();
                activity.waitingShown = true;
            }
        }
    }
}
