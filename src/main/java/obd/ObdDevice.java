/*
 * Drives an OBD adapter over one link node. Every request carries a module id (mid) and is sent
 * under object id -90, and onMessageReceived routes incoming messages with that object id by mid
 * to a decoder. Each decoder parses the body with DataUtils.fromBytes and passes value objects to
 * the ObdListener. Version and status replies are also cached in fields read by the getters, and
 * resetVersionInfo clears them. Data A, B and DPF indications are forwarded only after a config
 * request has set configTime, and each is stamped with that time plus its own offset. A file
 * download runs as startFileDownload, then the download response, then batches of blocks from
 * fileBuffer sent on each block response or by a pacing thread, with progress posted to the main
 * thread.
 */
package obd;

import android.os.Handler;
import android.os.Looper;

import app.device.protocol.SystemService;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlNode;
import io.norsafen.alink.services.app.AppMessages;
import io.norsafen.alink.utils.DataUtils;
import io.norsafen.alink.utils.Logger;
import io.norsafen.alink.vo.obd.AlObdChargeHistoryVo;
import io.norsafen.alink.vo.obd.AlObdConfigVo;
import io.norsafen.alink.vo.obd.AlObdDataAVo;
import io.norsafen.alink.vo.obd.AlObdDataBVo;
import io.norsafen.alink.vo.obd.AlObdDataDpfVo;
import io.norsafen.alink.vo.obd.AlObdDebugVo;
import io.norsafen.alink.vo.obd.AlObdLockStatusVo;
import io.norsafen.alink.vo.obd.AlObdStatsVo;
import io.norsafen.alink.vo.obd.AlObdStatusVo;
import io.norsafen.alink.vo.obd.AlObdTpmsVo;
import io.norsafen.alink.vo.obd.AlObdVersionVo;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Passes the listener to SystemService and also keeps it as listener2 for the OBD callbacks. Each
 * decoder that calls the listener first checks listener2 for null, so with no listener the cached
 * fields still update and nothing is reported.
 */
public class ObdDevice extends SystemService {
    /**
     * Tag passed as the first argument to every Logger call in this class.
     */
    public static final String LOG_TAG2 = "OBD";
    // 모듈 ID
    public static final byte MID_ACK               = 0;
    /**
     * Module ids carried in the mid field of each request and matched against message.mId in
     * onMessageReceived.
     */
    public static final byte MID_RESERVED_1        = 1;
    public static final byte MID_RESERVED_2        = 2;
    public static final byte MID_CONFIG            = 3;
    public static final byte MID_STATUS            = 4;
    public static final byte MID_VERSION           = 5;
    public static final byte MID_BP_VERSION        = 6;
    public static final byte MID_DTC               = 7;

    public static final byte MID_RESERVED_8        = 8;
    public static final byte MID_TPMS              = 9;
    public static final byte MID_LOCK_STATUS       = 10;
    public static final byte MID_DATA_A            = 11;
    public static final byte MID_DATA_B            = 12;
    public static final byte MID_DPF               = 13;
    public static final byte MID_DOWNLOAD          = 14;
    public static final byte MID_FILE_BLOCK        = 15;
    public static final byte MID_BP_UPDATE         = 16;
    public static final byte MID_BP_LOG            = 17;
    public static final byte MID_DEBUG             = 18;
    public static final byte MID_RESERVED_19       = 19;
    /**
     * 0x14 is 20, the id between MID_RESERVED_19 and MID_STATS. It has no _ALT alias, so the
     * dispatcher matches it directly.
     */
    public static final byte MID_STATUS_IND        = (byte) 0x14;
    public static final byte MID_STATS             = 21;
    public static final byte MID_CHARGE_HIST       = 25;

    /**
     * Each _ALT constant equals its base id. Being compile-time constants, they are valid case
     * labels in the switch of onMessageReceived.
     */
    public static final byte MID_RESERVED_1_ALT    = MID_RESERVED_1;
    public static final byte MID_RESERVED_2_ALT    = MID_RESERVED_2;
    public static final byte MID_CONFIG_ALT        = MID_CONFIG;
    public static final byte MID_STATUS_ALT        = MID_STATUS;
    public static final byte MID_VERSION_ALT       = MID_VERSION;
    public static final byte MID_BP_VERSION_ALT    = MID_BP_VERSION;
    public static final byte MID_DTC_ALT           = MID_DTC;

    public static final byte MID_RESERVED_8_ALT    = MID_RESERVED_8;
    public static final byte MID_TPMS_ALT          = MID_TPMS;
    public static final byte MID_LOCK_STATUS_ALT   = MID_LOCK_STATUS;
    public static final byte MID_DATA_A_ALT        = MID_DATA_A;
    public static final byte MID_DATA_B_ALT        = MID_DATA_B;
    public static final byte MID_DPF_ALT           = MID_DPF;
    public static final byte MID_DOWNLOAD_ALT      = MID_DOWNLOAD;
    public static final byte MID_FILE_BLOCK_ALT    = MID_FILE_BLOCK;
    public static final byte MID_BP_UPDATE_ALT     = MID_BP_UPDATE;
    public static final byte MID_BP_LOG_ALT        = MID_BP_LOG;
    public static final byte MID_DEBUG_ALT         = MID_DEBUG;
    public static final byte MID_RESERVED_19_ALT   = MID_RESERVED_19;
    public static final byte MID_STATS_ALT         = MID_STATS;
    public static final byte MID_CHARGE_HIST_ALT   = MID_CHARGE_HIST;

    // ----------------------------------------------------------------------------

    public static final int BLOCK_SIZE = 232;

    /**
     * Set by onDownloadRsp or startDownloadThread. Cleared by sendNextFileBlock after the last
     * block, or by stopDownload. Volatile so the pacing thread's loop sees a clear made on another
     * thread.
     */
    public volatile boolean downloading;
    /**
     * Index of the next block to send. Reset to 0 by startFileDownload and advanced only inside
     * the synchronized sendNextFileBlock.
     */
    public short blockIndex;
    /**
     * Number of blocks for the current file, with a partial last block counted as one; computed by
     * startFileDownload.
     */
    public int blockCount;
    public int fileLength;
    /**
     * Last percentage computed by sendNextFileBlock, so that each 5% step is posted only once.
     */
    public int lastPercent;
    /**
     * Set by startDownloadThread and cleared by stopDownload. The running thread stops through the
     * downloading flag, not through this reference.
     */
    public Thread downloadThread;

    public final ObdListener listener2;

    public ObdDevice(AlNode owner, ObdListener listener) {
        super(owner, listener);
        listener2 = listener;
    }

    @Override
    public void onDisconnected(ALink.CloseReason reason, int status) {
        super.onDisconnected(reason, status);
        // Zeroing configTime drops data A, B and DPF indications until the next config request.
        // With configTime at 0, that next sendConfigRequest does not treat a config from before
        // the disconnect as pending.
        prevConfigTime = 0;
        configTime = 0;
        // A download cut off by the disconnect is stopped and reported with code 9 and a text
        // holding the close reason and status. A finished download already has downloading false
        // and is not reported.
        if (downloading) {
            stopDownload();
            if (listener2 != null)
                listener2.onDownloadFail(this, fileType, 9, "reason=" + reason + " status=" + status);
        }
    }

    @Override
    public void onErrorReceived(int err, String errMsg) {
        super.onErrorReceived(err, errMsg);
        // Any error received while a download runs aborts it and passes the error code and message
        // straight to onDownloadFail.
        if (downloading) {
            stopDownload();
            if (listener2 != null)
                listener2.onDownloadFail(this, fileType, err, errMsg);
        }
    }

    // ================================================================================

    public final void requestBpVersion() {
        // The request body carries only the mid. The reply arrives as MID_BP_VERSION and is
        // handled by onBpVersionRsp.
        ObdBpVersionReq req = new ObdBpVersionReq();
        req.mid = MID_BP_VERSION;
        Logger.log(LOG_TAG2, getAddr(), "OBD_BP_VERSION_REQ");
        sendMessageWithResponse((byte) -90, req);
    }

    public final void onBpVersionRsp(byte[] data) {
        ObdBpVersionRsp bpVersionRsp = DataUtils.fromBytes(data, ObdBpVersionRsp.class);
        Logger.log(LOG_TAG2, getAddr(), "OBD_BP_VERSION_RSP " + bpVersionRsp);
        fwVersion = bpVersionRsp.fwVersion[0] + "." + bpVersionRsp.fwVersion[1] + "." + bpVersionRsp.fwVersion[2] + "." + bpVersionRsp.fwVersion[3];
        carCode = new String(bpVersionRsp.carCode);
        dbVersion = bpVersionRsp.dbVersion[0] + "." + bpVersionRsp.dbVersion[1] + "." + bpVersionRsp.dbVersion[2] + "." + bpVersionRsp.dbVersion[3];
        if (listener2 != null) {
            AlObdVersionVo vo = new AlObdVersionVo();
            vo.fwVersion = bpVersionRsp.fwVersion[0] + "." + bpVersionRsp.fwVersion[1] + "." + bpVersionRsp.fwVersion[2] + "." + bpVersionRsp.fwVersion[3];
            vo.carCode = new String(bpVersionRsp.carCode);
            vo.fuelType = bpVersionRsp.fuelType;
            vo.fuelTank = DataUtils.unsignedShort(bpVersionRsp.fuelTank);
            vo.dbVersion = bpVersionRsp.dbVersion[0] + "." + bpVersionRsp.dbVersion[1] + "." + bpVersionRsp.dbVersion[2] + "." + bpVersionRsp.dbVersion[3];
            vo.userData = bpVersionRsp.userData;
            listener2.onVersionResponse(this, vo);
        }
    }

    // ================================================================================

    public final void sendConfigRequest(AlObdConfigVo config) {
        // If a config is already active, its time moves to prevConfigTime and all three streams
        // are marked pending. Indications still queued under the old config are then stamped
        // against the old time until each stream reports remaining == 0. The first config after
        // start or after a disconnect sets no pending flags.
        if (configTime != 0)
        {
            prevConfigTime = configTime;
            pendingDataA = true;
            pendingDataB = true;
            pendingDpf = true;
        }
        // Base in milliseconds for the timestamps of later data indications. It is taken when the
        // request is sent, not when the reply arrives.
        configTime = System.currentTimeMillis();

        // Copies the filter, sampling interval and report period of each of the three streams.
        // config and its three entries must all be non-null.
        ObdConfigReq req = new ObdConfigReq();
        req.mid = MID_CONFIG;
        req.reserved = 0;

        req.configA = new ObdConfigEntry();
        req.configA.filter = config.configA.filter;
        req.configA.samplingInterval = config.configA.samplingInterval;
        req.configA.reportPeriod = config.configA.reportPeriod;

        req.configB = new ObdConfigEntry();
        req.configB.filter = config.configB.filter;
        req.configB.samplingInterval = config.configB.samplingInterval;
        req.configB.reportPeriod = config.configB.reportPeriod;

        req.configDpf = new ObdConfigEntry();
        req.configDpf.filter = config.configDpf.filter;
        req.configDpf.samplingInterval = config.configDpf.samplingInterval;
        req.configDpf.reportPeriod = config.configDpf.reportPeriod;

        Logger.log(LOG_TAG2, getAddr(), "OBD_CONFIG_REQ " + req);
        sendMessageWithResponse((byte) -90, req);
    }

    /**
     * Echoes the three stream configs from the reply to the listener. Unlike the request path, it
     * leaves configTime and the pending flags unchanged.
     */
    public final void onConfigRsp(byte[] data) {
        ObdConfigRsp rsp = DataUtils.fromBytes(data, ObdConfigRsp.class);
        Logger.log(LOG_TAG2, getAddr(), "OBD_CONFIG_RSP " + rsp);
        if (listener2 != null) {
            AlObdConfigVo vo = new AlObdConfigVo();
            vo.configA = new AlObdConfigVo.Config(rsp.configA.filter, rsp.configA.samplingInterval, rsp.configA.reportPeriod);
            vo.configB = new AlObdConfigVo.Config(rsp.configB.filter, rsp.configB.samplingInterval, rsp.configB.reportPeriod);
            vo.configDpf = new AlObdConfigVo.Config(rsp.configDpf.filter, rsp.configDpf.samplingInterval, rsp.configDpf.reportPeriod);
            listener2.onConfigResponse(this, vo);
        }
    }

    // ================================================================================

    public final void requestStatus() {
        ObdStatusReq req = new ObdStatusReq();
        req.mid = MID_STATUS;
        Logger.log(LOG_TAG2, getAddr(), "OBD_STATUS_REQ");
        sendMessageWithResponse((byte) -90, req);
    }

    public final void onStatusRsp(byte[] data) {
        ObdStatusRsp statusRsp = DataUtils.fromBytes(data, ObdStatusRsp.class);
        Logger.log(LOG_TAG2, getAddr(), "OBD_STATUS_RSP " + statusRsp);
        // The reply's state, mode and ignition are cached before the listener check, so getState,
        // getMode and getIgnition reflect the latest reply even without a listener.
        state2 = statusRsp.state;
        mode = statusRsp.mode;
        ignition = statusRsp.ignition;
        if (listener2 != null) {
            AlObdStatusVo vo = new AlObdStatusVo();
            vo.state = statusRsp.state;
            vo.mode = statusRsp.mode;
            vo.ignition = statusRsp.ignition;
            listener2.onStatusResponse(this, vo);
        }
    }

    /**
     * Unsolicited status push with id 0x14. It updates the same cached fields as onStatusRsp but
     * reports through onStatusIndication instead.
     */
    public final void onStatusInd(byte[] data) {
        ObdStatusInd statusInd = DataUtils.fromBytes(data, ObdStatusInd.class);
        Logger.log(LOG_TAG2, getAddr(), "OBD_STATUS_IND " + statusInd);

        state2 = statusInd.state;
        mode = statusInd.mode;
        ignition = statusInd.ignition;

        if (listener2 != null) {
            AlObdStatusVo vo = new AlObdStatusVo();
            vo.state = statusInd.state;
            vo.mode = statusInd.mode;
            vo.ignition = statusInd.ignition;
            listener2.onStatusIndication(this, vo);
        }
    }

    // ================================================================================

    public final void requestVersion3() {
        ObdVersionReq req = new ObdVersionReq();
        req.mid = MID_VERSION;
        Logger.log(LOG_TAG2, getAddr(), "OBD_VERSION_REQ");
        sendMessageWithResponse((byte) -90, req);
    }

    // ================================================================================

    public final void requestDtc() {
        // Sent with sendMessageWithoutResponse. A MID_DTC message that arrives is still decoded by
        // onDtcRsp.
        ObdDtcReq req = new ObdDtcReq();
        req.mid = MID_DTC;
        Logger.log(LOG_TAG2, getAddr(), "OBD_DTC_REQ");
        sendMessageWithoutResponse((byte) -90, req);
    }

    public final void onDtcRsp(byte[] data) {
        ObdDtcRsp rsp = DataUtils.fromBytes(data, ObdDtcRsp.class);
        Logger.log(LOG_TAG2, getAddr(), "OBD_DTC_RSP " + rsp);

        if (listener2 != null) {
            ArrayList<String> dtcCodeList = new ArrayList<>();
            // Zero entries are skipped, so a reply holding only zero codes still delivers an empty
            // list.
            for (int i = 0; i < rsp.codes.length; i++) {
                short code = rsp.codes[i];
                if (code == 0)
                    continue;
                StringBuilder builder = new StringBuilder();
                // The top two bits choose the letter P, C, B or U. Bits 12-13, 8-11, 4-7 and 0-3
                // each become one uppercase hex digit. For example, 0x0301 gives P0301. 0xC123 is
                // negative as a short but still gives U0123, because each mask drops the
                // sign-extended bits.
                switch ((code >> 14) & 0x03) {
                case 0: builder.append("P"); break;
                case 1: builder.append("C"); break;
                case 2: builder.append("B"); break;
                default:
                case 3: builder.append("U"); break;
                }
                builder.append(Integer.toHexString(((code >> 12) & 0x03)).toUpperCase(Locale.ROOT));
                builder.append(Integer.toHexString(((code >> 8) & 0x0f)).toUpperCase(Locale.ROOT));
                builder.append(Integer.toHexString(((code >> 4) & 0x0f)).toUpperCase(Locale.ROOT));
                builder.append(Integer.toHexString(((code >> 0) & 0x0f)).toUpperCase(Locale.ROOT));
                dtcCodeList.add(builder.toString());
            }
            listener2.onDtcResponse(this, dtcCodeList);
        }
    }

    // ================================================================================

    public final void requestDownload() {
        // Announces the file type, total length and block count set by startFileDownload.
        // blockCount is narrowed to a short for the request.
        ObdDownloadReq req = new ObdDownloadReq();
        req.mid = MID_DOWNLOAD;
        req.fileType = (byte) fileType.getValue();
        req.fileLength = fileLength;
        req.blockCount = (short) blockCount;
        Logger.log(LOG_TAG2, getAddr(), "OBD_DOWNLOAD_REQ");
        sendMessageWithResponse((byte) -90, req);
    }

    public final void onDownloadRsp(byte[] data) {
        ObdDownloadRsp rsp = DataUtils.fromBytes(data, ObdDownloadRsp.class);
        Logger.log(LOG_TAG2, getAddr(), "OBD_DOWNLOAD_RSP " + rsp);
        // The reply opens the download: downloading is set, then a first batch of ten calls sends
        // blocks in index order. If the file has fewer than ten blocks, the extra calls return at
        // once, because sending the last block clears downloading. onDownloadStart is called only
        // after this batch has gone out.
        downloading = true;
        for (int i = 0; i < 10; i++) {
            sendNextFileBlock();
        }
        if (listener2 != null) {
            listener2.onDownloadStart(this, fileType);
        }
    }

    /**
     * Synchronized, so the response handler and the pacing thread never send the same index twice
     * or interleave the index update. Returns without sending once downloading is false.
     */
    public final synchronized void sendNextFileBlock() {
        if (!downloading) {
            return;
        }
        ObdFileBlockReq req = new ObdFileBlockReq();
        req.mid = MID_FILE_BLOCK;
        req.blockIndex = blockIndex;

        // the last block carries only the remaining bytes
        short blockLen = (short) (blockIndex == blockCount - 1 ? fileLength - blockIndex * BLOCK_SIZE : BLOCK_SIZE);
        // With fileLength 1000 and blockCount 5, block index 4 gets 1000 - 4 * 232 = 72 bytes, and
        // every earlier block gets 232.
        req.blockLength = blockLen;

        req.data = new byte[blockLen];

        // Block n is read from offset n * 232 of fileBuffer, so block 4 starts at byte 928.
        System.arraycopy(fileBuffer, blockIndex * BLOCK_SIZE, req.data, 0, blockLen); // copy to TX buffer

        // blockIndex is advanced before logging and progress, so from here it counts blocks sent.
        // The first block therefore logs as 1/5.
        blockIndex++;
        Logger.info(LOG_TAG2, getAddr(), "OBD_FILE_BLOCK_REQ " + String.format(Locale.getDefault(),
                "%d/%d blockLen=%d", blockIndex, blockCount, req.blockLength));
        sendMessageWithoutResponse((byte) -90, req);

        if (blockIndex >= blockCount) {
            downloading = false;
            Logger.log(LOG_TAG2, getAddr(), "finish!!!!!!!!!!!!");
        }

        // Progress is posted only when it changes and lands on a multiple of 5. With blockCount
        // 40, block 2 gives 5% and is posted, while block 3 gives 7% and is not. With blockCount
        // 5, each block is a 20% step. lastPercent is updated in either case.
        int percent = blockIndex * 100 / blockCount;
        if (percent != lastPercent && percent % 5 == 0) {
            Logger.log(LOG_TAG2, getAddr(), "progress = " + percent + " " + blockIndex + "/" + blockCount);
            // The listener runs on the main looper through mainHandler, because this method can
            // run on the pacing thread.
            mainHandler.post(() -> notifyProgress(percent));
        }
        lastPercent = percent;
    }

    /**
     * Sends blocks without waiting for responses: a thread sends one block about every 10 ms until
     * sendNextFileBlock or stopDownload clears downloading. Returns at once if a download is
     * already running.
     */
    public final void startDownloadThread() {
        if (downloading) {
            return;
        }
        Thread thread = downloadThread = new Thread() {
            @Override
            public void run() {
                Logger.log(LOG_TAG2, ObdDevice.this.getAddr(), "start thread !!!");
                while (downloading) {
                    sendNextFileBlock();
                    try {
                        Thread.sleep(10L);
                    } catch (InterruptedException e) {
                        // An interrupt only prints the trace, and the loop continues while
                        // downloading stays true.
                        e.printStackTrace();
                    }
                }
                Logger.log(LOG_TAG2, ObdDevice.this.getAddr(), "stop thread !!!");
            }
        };
        // downloading is set before start, so the new thread's loop condition is true on its first
        // check.
        downloading = true;
        thread.start();
    }

    /**
     * Clears the flag under the same lock as sendNextFileBlock. A block already being sent
     * finishes, and the next call returns without sending.
     */
    public final synchronized void stopDownload() {
        downloading = false;
        downloadThread = null;
    }

    /**
     * Each block response triggers another batch of up to ten blocks. The response contents are
     * only logged.
     */
    public final void onFileBlockRsp(byte[] data) {
        ObdFileBlockRsp rsp = DataUtils.fromBytes(data, ObdFileBlockRsp.class);
        for (int i = 0; i < 10; i++) {
            sendNextFileBlock();
        }
        Logger.log(LOG_TAG2, getAddr(), "OBD_FILE_BLOCK_RSP " + rsp);
    }

    /**
     * Called on the main looper through mainHandler.post from sendNextFileBlock.
     */
    public final void notifyProgress(int percent) {
        if (listener2 != null) {
            listener2.onUpdateProgress(this, fileType, percent);
        }
    }

    // ================================================================================

    public final void onBpUpdate(byte[] data) {
        // Reports the device's update status together with the file type of the last download
        // started here.
        ObdBpUpdateInd ind = DataUtils.fromBytes(data, ObdBpUpdateInd.class);
        Logger.log(LOG_TAG2, getAddr(), "OBD_BP_UPDATE_IND " + ind);
        if (listener2 != null) {
            listener2.onUpdatedIndication(this, fileType, ind.status);
        }
    }

    // ================================================================================

    public final void sendBpLogRequest(ALink.ObdBpLogFlag flag) {
        // The flag enum's int value is narrowed to one byte by DataUtils.intToByte.
        ObdBpLogReq req = new ObdBpLogReq();
        req.mid = MID_BP_LOG;
        req.flag = DataUtils.intToByte(flag.getValue());
        Logger.log(LOG_TAG2, getAddr(), "OBD_BP_LOG_REQ " + String.format(Locale.getDefault(), "{ Flag=%d }", req.flag));
        sendMessageWithoutResponse((byte) -90, req);
    }

    public final void onBpLogInd(byte[] data) {
        ObdBpLogInd ind = DataUtils.fromBytes(data, ObdBpLogInd.class);
        Logger.log(LOG_TAG2, getAddr(), "OBD_BP_LOG_IND " + ind);

        if (listener2 != null) {
            listener2.onBpLogIndication(this, ind.flag, ind.data);
        }
    }

    // ================================================================================

    public final void sendDebugRequest(ALink.ObdDebugType type, AlObdDebugVo debugVo) {
        // Copies the eight debug flags from debugVo one by one. The type enum is narrowed to a
        // byte as in sendBpLogRequest.
        ObdDebugReq req = new ObdDebugReq();
        req.mid = MID_DEBUG;
        req.type = DataUtils.intToByte(type.getValue());
        req.length = 8; // length
        req.flags = new ObdDebugFlags();
        req.flags.flagMaster = debugVo.flagMaster;
        req.flags.flagObdDataA = debugVo.flagObdDataA;
        req.flags.flagObdDataB = debugVo.flagObdDataB;
        req.flags.flagObdDataDpf = debugVo.flagObdDataDpf;
        req.flags.flagBppGd1 = debugVo.flagBppGd1;
        req.flags.flagBppGd4 = debugVo.flagBppGd4;
        req.flags.flagBppVcan = debugVo.flagBppVcan;
        req.flags.flagBppDpf = debugVo.flagBppDpf;
        Logger.log(LOG_TAG2, getAddr(), "OBD_DEBUG_REQ " + req);
        sendMessageWithoutResponse((byte) -90, req);
    }

    public final void onDebugInd(byte[] data) {
        ObdDebugInd ind = DataUtils.fromBytes(data, ObdDebugInd.class);
        Logger.log(LOG_TAG2, getAddr(), "OBD_DEBUG_IND " + ind);

        if (listener2 != null) {
            listener2.onDebugIndication(this, ind.type, ind.data);
        }
    }

    // ================================================================================

    public final void sendStatsRequest(ALink.ObdStateCommand command) {
        ObdStatsReq req = new ObdStatsReq();
        req.mid = MID_STATS;
        req.command = DataUtils.intToByte(command.getValue());
        Logger.log(LOG_TAG2, getAddr(), "OBD_STATS_REQ " + req);
        sendMessageWithoutResponse((byte) -90, req);
    }

    /**
     * Copies each counter unchanged from the indication into the value object and reports it
     * through onStateIndication.
     */
    public final void onStatsInd(byte[] data) {
        ObdStatsInd ind = DataUtils.fromBytes(data, ObdStatsInd.class);
        Logger.log(LOG_TAG2, getAddr(), "OBD_STATS_IND " + ind);
        if (listener2 != null) {
            AlObdStatsVo vo = new AlObdStatsVo();
            vo.cntBlkA = ind.cntBlkA;
            vo.cntBlkB = ind.cntBlkB;
            vo.cntBlkDpf = ind.cntBlkDpf;
            vo.cntBppGd1 = ind.cntBppGd1;
            vo.cntBppGd4 = ind.cntBppGd4;
            vo.cntBppVcan = ind.cntBppVcan;
            vo.cntBppDpf = ind.cntBppDpf;
            vo.cntDataA0 = ind.cntDataA0;
            vo.cntGd11s = ind.cntGd11s;
            vo.cntIgnOff = ind.cntIgnOff;
            vo.cntSleep = ind.cntSleep;
            listener2.onStateIndication(this, vo);
        }
    }

    // ================================================================================

    public boolean pendingDataA;
    /**
     * The pending flags mark which streams may still deliver data queued under the previous
     * config. configTime and prevConfigTime hold System.currentTimeMillis values, with 0 meaning
     * unset.
     */
    public boolean pendingDataB;
    public boolean pendingDpf;
    public long configTime;
    public long prevConfigTime;

    public final void onDataAInd(byte[] data) {
        ObdDataAInd ind = DataUtils.fromBytes(data, ObdDataAInd.class);
        Logger.log(LOG_TAG2, getAddr(), "OBD_DATA_A_IND");
        Logger.info(LOG_TAG2, getAddr(), ind.toString());

        // Indications that arrive before any config on this connection are dropped, since there is
        // no base time for their offsets.
        if (configTime == 0) {
            Logger.log(LOG_TAG2, getAddr(), "mConfigAt is 0");
            return;
        }
        if (listener2 != null) {
            ArrayList<AlObdDataAVo> list = new ArrayList<>();
            for (int i = 0; i < ind.items.length; i++) {
                ObdDataAItem item = ind.items[i];
                AlObdDataAVo vo = new AlObdDataAVo();
                vo.ignition = DataUtils.unsignedByte(item.ignition);
                vo.state = DataUtils.unsignedByte(item.state);
                // Masking with 0xFFFFFFFFL reads the 32-bit count as unsigned, so a raw -1 becomes
                // 4294967295.
                vo.ignitionCount = item.ignitionCount & 0xFFFFFFFFL;
                vo.runTime = item.runTime;
                vo.runDistance = item.runDistance;
                // For most fields, a raw -1 becomes null, and then a value outside its range also
                // becomes null. totalDistance is kept only within 0..999999.
                vo.totalDistance = item.totalDistance == -1 ? null : item.totalDistance;
                if (vo.totalDistance != null && (vo.totalDistance < 0 || vo.totalDistance > 999999)) vo.totalDistance = null;
                // Scaled by 0.1, so raw 455 gives 45.5. Any result above 500 becomes null.
                vo.fuelRemaining = item.fuelRemaining == -1 ? null : item.fuelRemaining * 0.1f;
                if (vo.fuelRemaining != null && (vo.fuelRemaining < 0 || vo.fuelRemaining > 500)) vo.fuelRemaining = null;
                // Raw 150 gives 15.0. Results above 40 become null.
                vo.fuelEfficiency30H = item.fuelEfficiency30H == -1 ? null : DataUtils.unsignedShort(item.fuelEfficiency30H) * 0.1f;
                if (vo.fuelEfficiency30H != null && (vo.fuelEfficiency30H < 0 || vo.fuelEfficiency30H > 40)) vo.fuelEfficiency30H = null;
                // distanceToEmpty is scaled by 0.1 but has no range check.
                vo.distanceToEmpty = item.distanceToEmpty == -1 ? null : item.distanceToEmpty * 0.1f;
                vo.coolantTemperature = item.coolantTemperature;
                // The empty then-branch keeps values within -40..150; any other value becomes
                // null. The oil and transmission temperatures below use the same form with an
                // upper bound of 200.
                if (-40 <= vo.coolantTemperature && vo.coolantTemperature <= 150) {} else vo.coolantTemperature = null;
                vo.engineOilTemperature = item.engineOilTemperature;
                if (-40 <= vo.engineOilTemperature && vo.engineOilTemperature <= 200) {} else vo.engineOilTemperature = null;
                vo.missionTemperature = item.missionTemperature;
                if (-40 <= vo.missionTemperature && vo.missionTemperature <= 200) {} else vo.missionTemperature = null;
                // Raw 125 gives 12.5 and results above 60 become null. The charge rate and life
                // remaining that follow are kept only within 0..100.
                vo.battVoltage = item.battVoltage == -1 ? null : DataUtils.unsignedByte(item.battVoltage) * 0.1f;
                if (vo.battVoltage != null && (vo.battVoltage < 0 || vo.battVoltage > 60)) vo.battVoltage = null;
                vo.battChargeRate = item.battChargeRate == -1 ? null : DataUtils.unsignedByte(item.battChargeRate);
                if (vo.battChargeRate != null && (vo.battChargeRate < 0 || vo.battChargeRate > 100)) vo.battChargeRate = null;
                vo.battLifeRemaining = item.battLifeRemaining == -1 ? null : DataUtils.unsignedByte(item.battLifeRemaining);
                if (vo.battLifeRemaining != null && (vo.battLifeRemaining < 0 || vo.battLifeRemaining > 100)) vo.battLifeRemaining = null;
                vo.safeDriveData = new AlObdDataAVo.AlSafeDriveData();
                // In the safe-drive block, a raw rate of 1023 becomes null, and other rates are
                // scaled by 0.1, so 250 gives 25.0. Weights are cast to float and counts are
                // copied unchanged.
                vo.safeDriveData.accelWeight = (float) item.safeDrive.accelWeight;
                vo.safeDriveData.accelRate = item.safeDrive.accelRate == 1023 ? null : item.safeDrive.accelRate * 0.1f;
                vo.safeDriveData.accelCount = item.safeDrive.accelCount;
                vo.safeDriveData.decelWeight = (float) item.safeDrive.decelWeight;
                vo.safeDriveData.decelRate = item.safeDrive.decelRate == 1023 ? null : item.safeDrive.decelRate * 0.1f;
                vo.safeDriveData.decelCount = item.safeDrive.decelCount;
                vo.safeDriveData.overSpeedRate = item.safeDrive.overSpeedRate == 1023 ? null : item.safeDrive.overSpeedRate * 0.1f;
                vo.safeDriveData.overSpeedWeight = (float) item.safeDrive.overSpeedWeight;
                list.add(vo);
            }

            // timeOffset counts 100 ms steps from the config time. With configTime 1,000,000 and
            // timeOffset 25, the timestamp is 1,002,500.
            long timeBase = configTime;
            long timeOffset = ind.timeOffset * 100;

            long timestamp = timeBase + timeOffset;

            // While this stream is pending after a reconfig, the offset is applied to the previous
            // config time instead. The stream leaves pending only with the batch whose remaining
            // is 0, and that batch still uses the old base. prevConfigTime is cleared once all
            // three streams have left pending.
            if (pendingDataA && prevConfigTime != 0) {
                timestamp = prevConfigTime + timeOffset;

                if (ind.remaining == 0) {
                    pendingDataA = false;
                    if (!pendingDataB && !pendingDpf)
                        prevConfigTime = 0;
                }
            }

            // remaining is passed through unchanged. 0 is the value the pending logic above treats
            // as the end of a stream's backlog.
            listener2.onDataAIndication(this, list, timestamp, ind.remaining);
        }
    }

    public final void onDataBInd(byte[] data) {
        ObdDataBInd ind = DataUtils.fromBytes(data, ObdDataBInd.class);
        Logger.log(LOG_TAG2, getAddr(), "OBD_DATA_B_IND");
        Logger.info(LOG_TAG2, getAddr(), ind.toString());

        // Same guard as onDataAInd: nothing is forwarded before a config has been sent.
        if (configTime == 0) {
            Logger.log(LOG_TAG2, getAddr(), "mConfigAt is 0");
            return;
        }
        if (listener2 != null) {
            ArrayList<AlObdDataBVo> list = new ArrayList<>();
            for (int i = 0; i < ind.items.length; i++) {
                ObdDataBItem item = ind.items[i];
                AlObdDataBVo vo = new AlObdDataBVo();
                // The three packed bytes form a 24-bit value with a zero top byte. g takes bits
                // 21-23, and 7 becomes null. b takes bits 19-20, and 3 becomes null. s takes bits
                // 11-18 and must be within 0..254. r takes bits 0-10 times 10 and must be within
                // 0..9000. For example, 0x202864 gives g 1, b 0, s 5 and r 1000.
                long entry = DataUtils.bytesToLong((byte) 0, item.packed[0], item.packed[1], item.packed[2]);
                vo.g = (byte) ((entry >> 21) & 0x7);
                if (vo.g == 0x7) vo.g = null;
                vo.b = (byte) ((entry >> 19) & 0x3);
                if (vo.b == 0x3) vo.b = null;
                vo.s = (short) ((entry >> 11) & 0xFF);
                if (0 <= vo.s && vo.s <= 254) {} else vo.s = null;
                vo.r = (short) ((entry & 0x7FF) * 10);
                if (0 <= vo.r && vo.r <= 9000) {} else vo.r = null;
                list.add(vo);
            }

            long timeBase = configTime;
            long timeOffset = ind.timeOffset * 100;

            long timestamp = timeBase + timeOffset;

            // Same base and pending handling as data A, here clearing pendingDataB.
            if (pendingDataB && prevConfigTime != 0) {
                timestamp = prevConfigTime + timeOffset;

                if (ind.remaining == 0) {
                    pendingDataB = false;
                    if (!pendingDataA && !pendingDpf)
                        prevConfigTime = 0;
                }
            }

            listener2.onDataBIndication(this, list, timestamp, ind.remaining);
        }
    }

    public final void onDpfInd(byte[] data) {
        ObdDpfInd ind = DataUtils.fromBytes(data, ObdDpfInd.class);
        Logger.log(LOG_TAG2, getAddr(), "OBD_DPF_IND");
        Logger.info(LOG_TAG2, getAddr(), ind.toString());

        if (configTime == 0) {
            Logger.log(LOG_TAG2, getAddr(), "mConfigAt is 0");
            return;
        }
        if (listener2 != null) {
            ArrayList<AlObdDataDpfVo> list = new ArrayList<>();
            for (int i = 0; i < ind.items.length; i++) {
                ObdDpfItem item = ind.items[i];
                AlObdDataDpfVo vo = new AlObdDataDpfVo();

                // Each DPF field maps a raw -1 to null. temperature is kept within 0..700,
                // distance within 0..100000, sootRate within 0..100 and sootAmount within 0..50.
                // pressure and regeneration have no range check.
                vo.temperature = item.temperature == -1 ? null : DataUtils.unsignedShort(item.temperature);
                if (vo.temperature != null && (vo.temperature < 0 || vo.temperature > 700)) vo.temperature = null;
                vo.pressure = item.pressure == -1 ? null : DataUtils.unsignedShort(item.pressure);
                vo.distance = item.distance == -1 ? null : DataUtils.unsignedShort(item.distance);
                if (vo.distance != null && (vo.distance < 0 || vo.distance > 100000)) vo.distance = null;
                vo.sootRate = item.sootRate == -1 ? null : DataUtils.unsignedShort(item.sootRate);
                if (vo.sootRate != null && (vo.sootRate < 0 || vo.sootRate > 100)) vo.sootRate = null;
                vo.sootAmount = item.sootAmount == -1 ? null : DataUtils.unsignedShort(item.sootAmount);
                if (vo.sootAmount != null && (vo.sootAmount < 0 || vo.sootAmount > 50)) vo.sootAmount = null;
                vo.regeneration = item.regeneration == -1 ? null : DataUtils.unsignedShort(item.regeneration);
                list.add(vo);
            }

            long timeBase = configTime;
            long timeOffset = ind.timeOffset * 100;

            long timestamp = timeBase + timeOffset;

            // Same base and pending handling as data A, here clearing pendingDpf.
            if (pendingDpf && prevConfigTime != 0) {
                timestamp = prevConfigTime + timeOffset;

                if (ind.remaining == 0) {
                    pendingDpf = false;
                    if (!pendingDataA && !pendingDataB)
                        prevConfigTime = 0;
                }
            }

            listener2.onDataDpfIndication(this, list, timestamp, ind.remaining);
        }
    }

    // ================================================================================

    public final void requestLockStatus() {
        // The reply arrives as MID_LOCK_STATUS and goes to onLockStatusRsp, which copies each door
        // and trunk field unchanged.
        ObdLockStatusReq req = new ObdLockStatusReq();
        req.mid = MID_LOCK_STATUS;
        Logger.log(LOG_TAG2, getAddr(), "OBD_LOCK_STATUS_REQ");
        sendMessageWithResponse((byte) -90, req);
    }

    public final void onLockStatusRsp(byte[] data) {
        ObdLockStatusRsp rsp = DataUtils.fromBytes(data, ObdLockStatusRsp.class);
        Logger.log(LOG_TAG2, getAddr(), "OBD_LOCK_STATUS_RSP " + rsp);
        if (listener2 != null) {
            AlObdLockStatusVo vo = new AlObdLockStatusVo();
            vo.openFl = rsp.openFl;
            vo.openFr = rsp.openFr;
            vo.openRl = rsp.openRl;
            vo.openRr = rsp.openRr;
            vo.lockFl = rsp.lockFl;
            vo.lockFr = rsp.lockFr;
            vo.lockRl = rsp.lockRl;
            vo.lockRr = rsp.lockRr;
            vo.trunk = rsp.trunk;
            listener2.onLockStatusResponse(this, vo);
        }
    }

    // ================================================================================

    public final void sendTpmsRequest(short flag) {
        // The caller's flag is copied unchanged into the request. The reply is decoded by
        // onTpmsRsp.
        ObdTpmsReq req = new ObdTpmsReq();
        req.mid = MID_TPMS;
        req.flag = flag;
        Logger.log(LOG_TAG2, getAddr(), "OBD_TPMS_REQ " + req);
        sendMessageWithResponse((byte) -90, req);
    }

    public final void onTpmsRsp(byte[] data) {
        ObdTpmsRsp rsp = DataUtils.fromBytes(data, ObdTpmsRsp.class);
        Logger.log(LOG_TAG2, getAddr(), "OBD_TPMS_RSP " + rsp);
        if (listener2 != null) {
            AlObdTpmsVo vo = new AlObdTpmsVo();
            vo.status = rsp.status;
            vo.tpmsFl = rsp.tpmsFl;
            vo.tpmsFr = rsp.tpmsFr;
            vo.tpmsRl = rsp.tpmsRl;
            vo.tpmsRr = rsp.tpmsRr;
            listener2.onTpmsResponse(this, vo);
        }
    }

    // ================================================================================

    public final void onAck(byte[] data) {
        // Acks are parsed and logged only; nothing is forwarded to the listener.
        ObdAck ack = DataUtils.fromBytes(data, ObdAck.class);
        Logger.log(LOG_TAG2, getAddr(), "OBD_ACK " + ack);
    }

    // ================================================================================

    @Override
    public void onMessageReceived(AppMessages.AppMessage message) {
        // The superclass sees every message first. Only messages with object id -90, the id all
        // requests here use, are dispatched by mid. Ids without a case are logged in hex.
        super.onMessageReceived(message);
        if (message.objId != -90)
            return;

        final byte mid = message.mId;
        byte[] data = message.body;
        switch (mid) {

            case MID_ACK:           onAck(data); break;
            case MID_STATUS_ALT:    onStatusRsp(data); break;
            case MID_BP_VERSION_ALT:    onBpVersionRsp(data); break;
            case MID_CONFIG_ALT:        onConfigRsp(data); break;
            case MID_DTC_ALT:           onDtcRsp(data); break;

            case MID_DOWNLOAD_ALT:      onDownloadRsp(data); break;
            case MID_FILE_BLOCK_ALT:    onFileBlockRsp(data); break;
            case MID_BP_UPDATE_ALT:     onBpUpdate(data); break;
            case MID_BP_LOG_ALT:        onBpLogInd(data); break;
            case MID_DEBUG_ALT:         onDebugInd(data); break;
            case MID_STATS_ALT:         onStatsInd(data); break;
            case MID_CHARGE_HIST_ALT:   onChargeHistInd(data); break;
            case MID_LOCK_STATUS_ALT:   onLockStatusRsp(data); break;
            case MID_TPMS_ALT:          onTpmsRsp(data); break;
            case MID_STATUS_IND:        onStatusInd(data); break;

            case MID_DATA_A_ALT:        onDataAInd(data); break;
            case MID_DATA_B_ALT:        onDataBInd(data); break;
            case MID_DPF_ALT:           onDpfInd(data); break;

            default:
                Logger.log(LOG_TAG2, getAddr(), "unknown mid " + DataUtils.byteToHex(mid));
                break;
        }
    }

    // ================================================================================

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * blockSize repeats BLOCK_SIZE as an instance field. The offsets and lengths in
     * sendNextFileBlock use the constant.
     */
    public final int blockSize = BLOCK_SIZE;
    /**
     * Holds the whole file for one download. startFileDownload fills it with one read of at most
     * 200000 bytes, and sendNextFileBlock copies blocks out of it.
     */
    public final byte[] fileBuffer = new byte[200000];

    /**
     * File type of the current or last download, included in the start, progress, update and fail
     * callbacks.
     */
    public ALink.ObdFileType fileType;

    public String carCode;
    public String dbVersion;
    public String fwVersion;
    /**
     * Cached from status replies and indications. ignition starts at 0, and resetVersionInfo
     * returns it to 0 rather than null, unlike mode and state2.
     */
    public Byte ignition = 0x00;
    public Byte mode;
    public Byte state2;

    /**
     * The public methods from here on delegate to the final request methods without extra checks.
     */
    public void queryBpVersion() {
        requestBpVersion();
    }

    public void queryDtc() {
        requestDtc();
    }

    public void refreshStatus() {
        requestStatus();
    }

    public String getCarCode() {
        return carCode;
    }

    public String getDbVersion() {
        return dbVersion;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public Byte getIgnition() {
        return ignition;
    }

    public Byte getMode() {
        return mode;
    }

    public Byte getState() {
        return state2;
    }

    public void queryVersion() {
        requestVersion3();
    }

    /**
     * Clears the cached version and status fields after the superclass reset.
     */
    @Override
    public void resetVersionInfo() {
        super.resetVersionInfo();
        fwVersion = null;
        carCode = null;
        dbVersion = null;
        state2 = null;
        mode = null;
        ignition = (byte) 0x00;
    }

    public void setBpLogFlag(ALink.ObdBpLogFlag flag) {
        sendBpLogRequest(flag);
    }

    public void setConfig(AlObdConfigVo config) {
        sendConfigRequest(config);
    }

    public void setDebug(ALink.ObdDebugType type, AlObdDebugVo debugVo) {
        sendDebugRequest(type, debugVo);
    }

    public void queryStats(ALink.ObdStateCommand command) {
        sendStatsRequest(command);
    }

    public void setTpms(short tpms) {
        sendTpmsRequest(tpms);
    }

    public void queryLockStatus() {
        requestLockStatus();
    }

    public void startFileDownload(String filePath, ALink.ObdFileType fileType) {
        try {
            File file = new File(filePath);
            InputStream inputStream = new FileInputStream(file);
            fileLength = inputStream.read(fileBuffer, 0, fileBuffer.length);
            inputStream.close();
            int items = fileLength / BLOCK_SIZE;
            int rem = fileLength % BLOCK_SIZE;
            // For a 1000-byte file, 1000 / 232 gives 4 full blocks with 72 bytes left over, so
            // blockCount is 5. A length that is an exact multiple adds no extra block.
            blockCount = items + (rem == 0 ? 0 : 1);
            blockIndex = 0;
            this.fileType = fileType;
            lastPercent = 0;

            Logger.log(LOG_TAG2, getAddr(),
                    "fileLen=" + fileLength +
                            " numBlocks=" + blockCount +
                            " blockLen=" + BLOCK_SIZE +
                            " rem=" + rem);

            // Must run after the fields above are set, because requestDownload reads fileType,
            // fileLength and blockCount.
            requestDownload();
        } catch (Throwable e) {
            // Any exception, checked or not, is rethrown without wrapping. rethrow never returns;
            // the throw keyword only satisfies the compiler.
            throw rethrow(e);
        }
    }

    /**
     * Forwards each charge history item with its fields copied unchanged. Unlike the data
     * indications, this path needs no config time.
     */
    public final void onChargeHistInd(byte[] data) {
        ObdChargeHistInd ind = DataUtils.fromBytes(data, ObdChargeHistInd.class);
        Logger.log(LOG_TAG2, getAddr(), "OBD_CHARGE_HIST_IND " + ind);
        if (listener2 != null) {
            ArrayList<AlObdChargeHistoryVo> list = new ArrayList<>();
            for (int i = 0; i < ind.items.length; i++) {
                ObdChargeHistItem item = ind.items[i];
                AlObdChargeHistoryVo vo = new AlObdChargeHistoryVo();
                vo.timestamp = item.timestamp;
                vo.cum_i_in = item.cumIIn;
                vo.cum_p_in = item.cumPIn;
                vo.delta_t = item.deltaT;
                vo.delta_i = item.deltaI;
                vo.delta_p = item.deltaP;
                vo.cum_distance = item.cumDistance;
                list.add(vo);
            }
            listener2.onChargeHistoryIndication(this, list);
        }
    }

    // ================================================================================

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable is thrown
        // as is. The RuntimeException return type lets callers write throw rethrow(e).
        throw (T) t;
    }
}
