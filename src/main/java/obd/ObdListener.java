/*
 * The callback set ObdDevice reports to for the OBD channel. Each method passes the device that
 * raised it. Replies to requests are named Response and unsolicited messages Indication. A file
 * transfer is reported through onDownloadStart, onUpdateProgress, onDownloadFail and
 * onUpdatedIndication.
 */
package obd;

import app.device.protocol.SystemListener;
import io.norsafen.alink.ALink;
import io.norsafen.alink.vo.obd.AlObdChargeHistoryVo;
import io.norsafen.alink.vo.obd.AlObdConfigVo;
import io.norsafen.alink.vo.obd.AlObdDataAVo;
import io.norsafen.alink.vo.obd.AlObdDataBVo;
import io.norsafen.alink.vo.obd.AlObdDataDpfVo;
import io.norsafen.alink.vo.obd.AlObdLockStatusVo;
import io.norsafen.alink.vo.obd.AlObdStatsVo;
import io.norsafen.alink.vo.obd.AlObdStatusVo;
import io.norsafen.alink.vo.obd.AlObdTpmsVo;
import io.norsafen.alink.vo.obd.AlObdVersionVo;

import java.util.ArrayList;

/**
 * Callbacks from ObdDevice, on top of the system channel's. ObdDevice skips them when the
 * listener is null.
 */
public interface ObdListener extends SystemListener {
    void onVersionResponse(ObdDevice device, AlObdVersionVo vo);

    void onConfigResponse(ObdDevice device, AlObdConfigVo vo);

    /**
     * Called with the reply to a status request. onStatusIndication takes the same vo type for
     * unsolicited status.
     */
    void onStatusResponse(ObdDevice device, AlObdStatusVo vo);

    void onStatusIndication(ObdDevice device, AlObdStatusVo vo);

    /**
     * Gets the codes as strings, not the raw shorts of ObdDtcRsp.
     */
    void onDtcResponse(ObdDevice device, ArrayList<String> codes);

    void onDownloadStart(ObdDevice device, ALink.ObdFileType fileType);

    /**
     * percent is an int in whole-percent units and is tied to the fileType being sent.
     */
    void onUpdateProgress(ObdDevice device, ALink.ObdFileType fileType, int percent);

    /**
     * status is the module's result of applying the file.
     */
    void onUpdatedIndication(ObdDevice device, ALink.ObdFileType fileType, byte status);

    /**
     * code and message describe why the transfer of fileType failed.
     */
    void onDownloadFail(ObdDevice device, ALink.ObdFileType fileType, int code, String message);

    void onBpLogIndication(ObdDevice device, byte flag, byte[] data);

    void onDebugIndication(ObdDevice device, byte type, byte[] data);

    void onStateIndication(ObdDevice device, AlObdStatsVo vo);

    /**
     * remaining is a short, like ObdDpfInd.remaining, and timestamp is a long in addition to the
     * list.
     */
    void onDataAIndication(ObdDevice device, ArrayList<AlObdDataAVo> list, long timestamp, short remaining);

    void onDataBIndication(ObdDevice device, ArrayList<AlObdDataBVo> list, long timestamp, short remaining);

    void onDataDpfIndication(ObdDevice device, ArrayList<AlObdDataDpfVo> list, long timestamp, short remaining);

    void onLockStatusResponse(ObdDevice device, AlObdLockStatusVo vo);

    void onTpmsResponse(ObdDevice device, AlObdTpmsVo vo);

    void onChargeHistoryIndication(ObdDevice device, ArrayList<AlObdChargeHistoryVo> list);
}
