/*
 * Callbacks an OBD node delivers to its listeners: connection, responses to requests, indications
 * the node sends on its own, and file update progress. Every method receives the node first, so
 * one listener object can serve several nodes. The interface has no default methods, so an
 * implementer must provide all of them.
 */
package io.norsafen.alink.listener;

import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlObdNode;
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

import java.util.List;

/**
 * Events of an OBD node: session, versions, status, trouble codes, the data streams with their
 * time stamps and the samples still buffered, and file updates.
 */
public interface AlObdNodeListener {
    void onConnected(AlObdNode node);

    void onDisConnected(AlObdNode node, ALink.CloseReason reason, int code);

    void onVersionResponse(AlObdNode node, AlObdVersionVo version);

    void onConfigResponse(AlObdNode node, AlObdConfigVo config);

    void onStatusResponse(AlObdNode node, AlObdStatusVo status);

    void onStatusIndication(AlObdNode node, AlObdStatusVo status);

    void onDtcResponse(AlObdNode node, List<String> codes);

    void onLockStatusResponse(AlObdNode node, AlObdLockStatusVo status);

    void onTpmsResponse(AlObdNode node, AlObdTpmsVo tpms);

    void onStateIndication(AlObdNode node, AlObdStatsVo stats);

    /**
     * Data A, B and DPF indications share one shape: a batch list, a long time stamp and a short
     * remaining count.
     */
    void onDataAIndication(AlObdNode node, List<AlObdDataAVo> list, long timestamp, short remaining);

    void onDataBIndication(AlObdNode node, List<AlObdDataBVo> list, long timestamp, short remaining);

    void onDataDpfIndication(AlObdNode node, List<AlObdDataDpfVo> list, long timestamp, short remaining);

    void onChargeHistoryIndication(AlObdNode node, List<AlObdChargeHistoryVo> list);

    /**
     * BP log and debug indications hand over raw bytes with an int flag or type, and the listener
     * does the decoding.
     */
    void onBpLogIndication(AlObdNode node, int flag, byte[] data);

    void onDebugIndication(AlObdNode node, int type, byte[] data);

    void onUpdateConditionsReady(AlObdNode node);

    /**
     * Each update callback names the ALink.ObdFileType it concerns, so a listener can tell the
     * files apart.
     */
    void onUpdateStarted(AlObdNode node, ALink.ObdFileType fileType);

    void onUpdateProgress(AlObdNode node, ALink.ObdFileType fileType, int percent);

    void onUpdateCompleted(AlObdNode node, ALink.ObdFileType fileType);

    void onUpdateFailed(AlObdNode node, ALink.ObdFileType fileType, int code, String msg);
}
