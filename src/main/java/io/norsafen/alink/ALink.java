/*
 * The class is the static front of a BLE node SDK. initialize stores the environment and token,
 * then queues an initialisation task on the main looper. initSdk checks the API key and creates
 * the single BleNodeManager held in sdkInstance. Every node method except initialize and the init
 * and failure helpers first calls checkInitialized, then delegates to that shared manager.
 * SMARTKEY and OBD narrow those methods to typed nodes, and SMARTKEY chains timed button requests
 * with bolts Tasks. shutdown releases the manager and clears the logger, after which guarded calls
 * throw again until initSdk runs once more.
 */
package io.norsafen.alink;

import app.callback.DispatchTask2;

import continuation.ButtonManualReqContinuation;
import continuation.ButtonReqContinuation;
import continuation.DelayContinuation;

import bolts.Task;

import app.environment.ProtocolCode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.norsafen.alink.listener.AlLogger;
import io.norsafen.alink.nodes.AlNode;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.alink.utils.JniUtils;
import io.norsafen.alink.utils.Logger;
import io.norsafen.alink.utils.PreferenceUtils;
import io.norsafen.alink.utils.MetaDataUtils;
import io.norsafen.alink.vo.AlNodeVo;
import io.norsafen.alink.vo.AlObdNodeVo;
import io.norsafen.alink.vo.AlSmartKeyNodeVo;

import java.util.ArrayList;
import java.util.List;

public class ALink {

    /**
     * Product codes are two-character strings, in the same form as the AL_Device_Product_
     * constants further down.
     */
    public static final String AL_Device_Product_Smart_Child_Seat = "33";
    public static final String AL_Device_Product_Ka4 = "82";
    public static final String AL_Device_Product_Smart_Film = "32";

    /**
     * Passed on to Logger.setLogger; the one-argument setLogger picks BASIC.
     */
    public enum LogLevel {
        NONE,
        BASIC,
        FULL
    }

    /**
     * OBD result codes for ordinary operations run from 0 for success up to 6.
     */
    public static final int AL_OBD_SUCCESS = 0;
    public static final int AL_OBD_ERROR_SIG_Q_FULL = 1;
    public static final int AL_OBD_ERROR_SEQ_MISMATCH = 2;
    public static final int AL_OBD_ERROR_FLASH_WRITE_FAIL = 3;
    public static final int AL_OBD_ERROR_SLEEP_MODE = 4;
    public static final int AL_OBD_ERROR_OPERATION_NOT_ALLOWED = 5;
    public static final int AL_OBD_ERROR_INVALID_PARAMETERS = 6;

    /**
     * 0x1001 and 0x1002 are larger than any one-byte value, so these DFU codes cannot equal any of
     * the codes 0 to 6 above.
     */
    public static final int AL_OBD_ERROR_DFU_ALREADY_RUNNING = 0x1001;
    public static final int AL_OBD_ERROR_DFU_ABORTED = 0x1002;

    /**
     * State values are not contiguous: 0x00 to 0x03, then 0x10, then 0x5F, 0x6F and 0x7F.
     */
    public static final int AL_OBD_STATE_NORMAL =       0x00;     // Normal
    public static final int AL_OBD_STATE_CALIBRATION =  0x01;     // Calibration
    public static final int AL_OBD_STATE_READY_FOR_DOWNLOAD = 0x02;  // Ready for download
    public static final int AL_OBD_STATE_DIAGNOSTICS =  0x03;     // Diagnostics
    public static final int AL_OBD_STATE_FW_UPDATE =    0x10;     // FWU OK  Ready for continue
    public static final int AL_OBD_STATE_CANNOT_CONNECT_TO_A_CAR = 0x6F;
    public static final int AL_OBD_STATE_IGNITION_OFF = 0x5F;     // Ingnition Off (Calibration)
    public static final int AL_OBD_STATE_CAR_DATA_IS_EMPTY = 0x7F;


    /**
     * These error values share a range with the states above; for example
     * AL_OBD_ERROR_FBP_SEQ_ERROR and AL_OBD_STATE_FW_UPDATE are both 0x10, so a raw number is read
     * according to which kind of value it came in as.
     */
    public static final int AL_OBD_ERROR_FWU_SEQ_ERROR = 0x20;     //FWUpdate sequence non-consecutive Error. Error code is sent from defined by explicitly sequenced increment values
    public static final int AL_OBD_ERROR_FWU_STATE_ERROR = 0x21;     //The wrong state to FWDownload. Error code is sent from defined by explicitly sequenced  valued states.
    public static final int AL_OBD_ERROR_FBP_SEQ_ERROR = 0x10;     //Step Manager sequence non-consecutive Error Error code is sent from defined by explicitly sequenced increment values
    public static final int AL_OBD_ERROR_FBP_ENC_ERROR = 0x11;     //Encriptor ieor Error code is sent from FBP
    public static final int AL_OBD_ERROR_FBP_DB_ERROR = 0x12;     //DB error Error code is sent from FBP
    public static final int AL_OBD_ERROR_FBP_OPEN_NONE = 0x13;     //OPEN QUEUE FULL Error code is sent from FBP
    public static final int AL_OBD_ERROR_FBP_OPEN_ERROR = 0x14;     //OPEN ERROR Error code is sent from FBP
    public static final int AL_OBD_ERROR_FBP_WRITE_ERROR = 0x15;     //WRITE ERROR Error code is sent from FBP
    public static final int AL_OBD_ERROR_FBP_NO_VCI_MODE = 0x16;     //NO OBD MODE Error code is sent from FBP
    public static final int AL_OBD_ERROR_FBP_ETC_ERROR = 0x17;     //Unidentified Error Error code is sent from FBP


    public static final int AL_OBD_MODE_NORMAL = 0x00;
    public static final int AL_OBD_MODE_DOWNLOAD = 0x04;
    public static final int AL_OBD_MODE_SLEEP = 0x28;
    public static final int AL_OBD_MODE_RESET = 0xAA;

    /**
     * Its only effect is the initialisation check, which throws when no manager exists.
     */
    public static void debug( ){
        checkInitialized();

    }

    /**
     * sdkInstance is set only in initSdk and set back to null only in shutdown, so every guarded
     * method throws before the first initSdk and between shutdown and the next initSdk.
     */
    public static void checkInitialized() {
        if (sdkInstance == null) {
            throw new IllegalStateException("Call `ALink.init` before calling this method.");
        }
    }

    /**
     * shutdown calls this with null, so after shutdown the logger is null at level BASIC.
     */
    public static void setLogger( AlLogger logger) {
        Logger.setLogger(logger, LogLevel.BASIC);
    }


    public static void setLogger( AlLogger logger, LogLevel logLevel) {
        Logger.setLogger(logger, logLevel);
    }




    /**
     * Only two of the three callbacks are reached from this class: initWithSuccess reports
     * success, and failOfflineExpired reports through onInitializedFailure, not onOfflineExpired.
     */
    public interface SdkInitialzeCallback{
        void onInitializedSuccess();
        void onInitializedFailure(String message);
        void onOfflineExpired(String message);
    }

    /**
     * initSdk throws on a failed key check or a null context, so the callback is reached only
     * after those pass. Success is also reported when a manager already existed and initSdk
     * returned early.
     */
    public static void initWithSuccess(Context appContext, SdkInitialzeCallback callback){
        initSdk(appContext, callback);
        if (callback != null) {
            callback.onInitializedSuccess();
        }
    }

    /**
     * Same steps as initWithSuccess: initSdk, then success on a non-null callback.
     */
    public static void initWithSuccessAlt(Context appContext, SdkInitialzeCallback callback){
        initSdk(appContext, callback);
        if (callback != null) {
            callback.onInitializedSuccess();
        }
    }

    /**
     * Changes no state; a null callback makes this a no-op.
     */
    public static void failOfflineExpired(SdkInitialzeCallback callback){
        if (callback != null) {
            callback.onInitializedFailure("Offline Mode Expired");
        }
    }

    /**
     * packageName must not be null, because isEmpty is called on it; an empty name leaves the
     * ProtocolCode environment as it was. The token is stored at once, while the rest of the
     * start-up is queued on the main looper.
     */
    public static void initialize(Context context, String packageName,
                                  String appToken, SdkInitialzeCallback initalCb) {
        if (!packageName.isEmpty()){
            ProtocolCode.setEnvironment(packageName);
        }
        // The preference store is initialised with the context before either put call below runs.
        PreferenceUtils.init(context);
        PreferenceUtils.putT(appToken);

        // The host app's own package name; it is only logged, next to the target name.
        String string = context.getPackageName();

        Logger.info( "alink",   "packageName : " + string
                + " target : " + packageName
        );

        // Posting with a delay of 0 still defers the initialisation run to a later main looper
        // pass. This happens after initialize returns, even when it is called on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        // Both codes are set to 48 before putV and before the initialisation is queued, so anything
        // they read sees these values.
        ProtocolCode.hostCodeB = 48;
        ProtocolCode.hostCodeA = 48;
        PreferenceUtils.putV();
        // The callback travels with the queued task, so any result reaches it only after
        // initialize has returned.
        handler.postDelayed(new DispatchTask2(18, context, initalCb), 0);
    }
    /**
     * Hands the whole list to the manager's syncNodes; SMARTKEY.addNodeList reaches this with a
     * copied list.
     */
    public static void setNodeList(List<AlNodeVo> nodes) {
        checkInitialized();

        sdkInstance.syncNodes(nodes);
    }


    /**
     * Callers in SMARTKEY and OBD test the result for null before use, so null is treated as an
     * unknown address.
     */
    public static AlNode getNode(String address) {
        checkInitialized();

        return sdkInstance.findNode(address);
    }

    /**
     * Returns whatever the manager gives, after the initialisation check.
     */
    public static List<AlNode> getNodeList() {
        checkInitialized();

        return sdkInstance.getNodeList();
    }

    /**
     * Adds the nodes to the manager's list.
     */
    public static void addNodes(List<AlNode> nodes){
        // Locking on the list object itself means the whole addAll runs under the same monitor
        // that other code holding that list's lock uses. These nodes go straight into the list and
        // do not pass through connectNode, which addNode uses.
        checkInitialized();

        synchronized (sdkInstance.nodes) {
            sdkInstance.nodes.addAll(nodes);
        }
    }

    /**
     * Both SMARTKEY.addNode and OBD.addNode end here, giving the value object to the manager's
     * connectNode.
     */
    public static void addNode(AlNodeVo node) {
        checkInitialized();

        sdkInstance.connectNode(node);
    }

    /**
     * SMARTKEY and OBD removeNode pass the result of getNode, which is null for an unknown
     * address.
     */
    public static void removeNode(AlNode node) {
        checkInitialized();

        sdkInstance.removeNode(node);
    }

    public static void stopScan() {
        checkInitialized();

        sdkInstance.stopScan();
    }

    /**
     * volatile so that a write in initSdk or shutdown on one thread is seen by checkInitialized on
     * another. The lint suppression is there because a static field holds a manager built from a
     * Context.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile BleNodeManager sdkInstance;

    //초기화 로직
    public static void initSdk(Context appContext , SdkInitialzeCallback callback) {
        // The key is read from the app's manifest meta-data under this name and checked before any
        // other step.
        boolean b = JniUtils.verifyApiKey( MetaDataUtils.getMetaData(appContext,
                "io.norsafen.alink.class.name"));
        if(!b) {
            throw new IllegalArgumentException("Invalid ApiKey.");
        }

        if (appContext == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }

        // A second call keeps the first manager; its context and callback are not used.
        if (sdkInstance != null) {
            return;
        }
        sdkInstance = new BleNodeManager(appContext, callback);
    }

    /**
     * Safe to call twice: the second call finds sdkInstance null and returns.
     */
    public static void shutdown() {

        if (sdkInstance == null) {
            return;
        }

        // sdkInstance 내부 리소스 해제
        sdkInstance.shutdown();
        // Cleared only after the manager's own shutdown has run, so guarded methods throw from
        // here on.
        sdkInstance = null;

        // 로거 해제
        ALink.setLogger(null);
    }

    /**
     * Unlike initialize, which stores a token without any check, this requires a live manager; it
     * overwrites the stored token.
     */
    public static void setToken(String token) {
        checkInitialized();

        PreferenceUtils.putT(token);
    }

    /**
     * Smart key wrappers over the generic node methods; getNode casts to AlSmartKeyNode, so a
     * non-null node of another type raises ClassCastException.
     */
    public static class SMARTKEY {

        public static void addNodeList(List<AlSmartKeyNodeVo> nodes) {
            // A List<AlSmartKeyNodeVo> is not a List<AlNodeVo> in Java generics; copying into a
            // new ArrayList widens the element type so it can be passed on.
            ALink.setNodeList(new ArrayList<>(nodes));
        }

        public static void addNode(AlSmartKeyNodeVo node) {
            ALink.addNode(node);
        }

        /**
         * An unknown mac sends null on to ALink.removeNode.
         */
        public static void removeNode(String mac) {
            AlNode node = ALink.getNode(mac);

            ALink.removeNode(node);
        }


        public static AlSmartKeyNode getNode(String address){
            return (AlSmartKeyNode) ALink.getNode(address);
        }

        /**
         * Returns false for an unknown address, but still throws if the SDK is not initialised.
         */
        public static boolean isConnected(String address) {
            AlNode node = ALink.getNode(address);

            if (node != null) {
                return node.isConnected();
            } else {
                return false;
            }
        }



        /**
         * The third argument is the request type and is forwarded as given; an address with no
         * node is ignored after the log line.
         */
        public static void buttonReq(String address, int buttonCode, int SMART_KEY_BUTTON_REQ) {
            Log.d("dev", "buttonReq : "+ SMART_KEY_BUTTON_REQ);
            AlSmartKeyNode node = getNode(address);

            if (node != null) {
                node.buttonReq(buttonCode, SMART_KEY_BUTTON_REQ);
            }
        }

        /**
         * Sends request type 1 for the button and returns null rather than a Task, so
         * buttonReqTask also yields null.
         */
        private static Task<Void> buttonReqAndYieldNull(String address, int buttonCode, Task<Void> task) {
            buttonReq(address, buttonCode, 1);

            return null;
        }

        /**
         * Request type 0 goes out at once on the calling thread; the returned task completes only
         * after the delay in milliseconds and the continuation, run on the UI thread executor,
         * have finished.
         */
        public static Task<Void> buttonManualReq(String address, int buttonCode, int delay) {
            SMARTKEY.buttonReq(address, buttonCode, 0);

            // after the delay, sends request type 1 for the same button
            return Task.delay(delay)
                    .onSuccessTask(new ButtonReqContinuation(address, buttonCode, 0), Task.UI_THREAD_EXECUTOR);
        }

        /**
         * Starts from an already completed task and appends two steps per repeat: the button
         * continuation on the UI thread, then a delay. With repeatCount 3 there are six steps,
         * each run only after the one before succeeds, since onSuccessTask skips the rest on
         * failure or cancellation. A repeatCount of 0 or less returns the completed start task and
         * sends nothing.
         */
        public static Task<Void> buttonManualReq(String address, int buttonCode, int delay, int repeatCount) {
            Task<Void> task = Task.forResult(null);

            for (int i = 0; i < repeatCount; i++) {
                task = task.onSuccessTask(new ButtonManualReqContinuation(address, buttonCode, delay, 0), Task.UI_THREAD_EXECUTOR)
                        .onSuccessTask(new DelayContinuation(delay, 0));
            }

            return task;
        }

        /**
         * The result is Task.delay(delay), which completes delay milliseconds after this call.
         */
        public static Task<Void> delayTask(int delay, Task<Void> task) {
            return delayAfterTask(delay, task);
        }

        public static Task<Void> buttonReqTask(String address, int buttonCode, Task<Void> task) {
            return buttonReqAndYieldNull(address, buttonCode, task);
        }

        /**
         * Goes through buttonManualReqAfterTask to the three-argument buttonManualReq, so request
         * type 0 is sent immediately.
         */
        public static Task<Void> buttonManualReqTask(String address, int buttonCode, int delay, Task<Void> task) {
            return buttonManualReqAfterTask(address, buttonCode, delay, task);
        }

        private static Task<Void> delayAfterTask(int delay, Task<Void> task) {
            return Task.delay(delay);
        }

        private static Task<Void> buttonManualReqAfterTask(String address, int buttonCode, int delay, Task<Void> task) {
            return buttonManualReq(address, buttonCode, delay);
        }
    }

    /**
     * Each reason's code is one more than its ordinal, for example GATT has ordinal 0 and value
     * 0x01, so use getValue, not ordinal, where the code is needed.
     */
    public enum CloseReason {
        GATT(0x01),
        SHUTDOWN(0x02),
        TIMEOUT(0x03),
        RESTART(0x04),
        USER(0x05),
        PEER(0x06),
        ACK_TIMEOUT(0x07),
        RSP_TIMEOUT(0x08),
        VALET_MODE(0x09);

        private final int value;

        CloseReason(int value) { this.value = value; }

        public int getValue() { return value; }
    }

    /**
     * OBD wrappers in the same pattern as SMARTKEY; getNode casts to AlObdNode, so a non-null node
     * of another type throws ClassCastException.
     */
    public static class OBD {

        public static void addNode(AlObdNodeVo vo) {
            ALink.addNode(vo);
        }

        public static AlObdNode getNode(String address) {
            return (AlObdNode) ALink.getNode(address);
        }

        public static void removeNode(String mac) {
            AlNode node = ALink.getNode(mac);

            ALink.removeNode(node);
        }

        /**
         * Returns false when no node is registered for the address.
         */
        public static boolean isConnected(String address) {
            AlNode node = ALink.getNode(address);

            if (node != null) {
                return node.isConnected();
            } else {
                return false;
            }
        }
    }

    /**
     * Each command carries the code returned by getValue; RESET is 0x00 and READ is 0x01.
     */
    public enum ObdStateCommand {
        RESET(0x00),
        READ(0x01);

        private final int value;

        ObdStateCommand(int value) { this.value = value; }

        public int getValue() { return value; }
    }

    public enum ObdDebugType {
        PACKET(0x01),
        TBD(0x02);

        private final int value;

        ObdDebugType(int value) { this.value = value; }

        public int getValue() { return value; }
    }

    public enum ObdFileType {
        FBP(0x01),
        BP_FW(0x02),
        FW(0x03);

        private final int value;

        ObdFileType(int value) { this.value = value; }

        public int getValue() { return value; }

        /**
         * The OBD feature whose firmware the file carries: FW the BLE feature, BP_FW the BP one. An
         * FBP file belongs to no feature and gives null.
         */
        public String getFeatureId() {
            // For FW the result is "01" and for BP_FW it is "02", the values of the two OBD
            // feature constants.
            return this == FW ? AL_Feature_Obd_BLE_Basic : this == BP_FW ? AL_Feature_Obd_BP_Basic : null;
        }
    }

    public enum ObdBpLogFlag {
        OFF(0x00),
        ON(0x01);

        private final int value;

        ObdBpLogFlag(int value) { this.value = value; }

        public int getValue() { return value; }
    }

    /**
     * Several names share "01", so a hardware code on its own cannot tell these boards apart.
     */
    public static final String AL_Device_Hardware_Base_1_0 = "01";
    public static final String AL_Device_Hardware_BLE_Module = "01";
    public static final String AL_Device_Hardware_BCM_7200 = "01";
    public static final String AL_Device_Hardware_Achakey_Hdk = "01";
    public static final String AL_Device_Hardware_BTM_7321 = "01";
    public static final String AL_Device_Hardware_Qx_Door_Module = "01";
    public static final String AL_Device_Hardware_Qx_Cockpit_Module = "02";
    public static final String AL_Device_Hardware_Ka4_LH = "01";
    public static final String AL_Device_Hardware_Ka4_RH = "02";


    public static final String AL_Device_Hardware_VLK_1 = "01";
    public static final String AL_Device_Hardware_VLK_3 = "02";
    public static final String AL_Device_Hardware_HDK_Smart_Cs = "01";
    public static final String AL_Device_Hardware_HDK_Smart_Film = "01";

    public static final String AL_Device_Product_Hdk = "31";
    public static final String AL_Device_Product_Qx_Iot = "81";

    public static final String AL_Device_Product_Achakey_1 = "01";
    public static final String AL_Device_Product_Achakey_2 = "02";

    public static final String AL_Device_Product_Belrolix = "03";
    public static final String AL_Device_Product_Obd = "04";
    public static final String AL_Device_Product_Connected = "05";

    public static final String AL_Device_Variant_Default = "01";
    public static final String AL_Device_Variant_V2 = "02";

    /**
     * Feature codes repeat across products; "01" is the first feature of several products.
     */
    public static final String AL_Feature_Achakey_1_Basic = "01";

    public static final String AL_Feature_Achakey_2_Imas = "01";
    public static final String AL_Feature_Achakey_2_Basic = "02";
    public static final String AL_Feature_Achakey_2_Blue_Wing = "03";
    public static final String AL_Feature_Achakey_2_connected = "04";

    public static final String AL_Feature_Belrolix_Basic = "01";
    public static final String AL_Feature_Belrolix_2_Basic = "01";
    public static final String AL_Feature_Connected_EMP_Basic = "01";
    public static final String AL_Feature_Connected_EBP_Basic = "02";
    public static final String AL_Feature_Connected_ECP_Basic = "03";

    public static final String AL_Feature_Obd_BLE_Basic = "01";
    public static final String AL_Feature_Obd_BP_Basic = "02";



    /**
     * Each id's first two characters match its product code; for example AL_Device_Obd "04010101"
     * starts with AL_Device_Product_Obd "04".
     */
    public static final String AL_Device_Achakey_1 = "01010101";
    public static final String AL_Device_Achakey_2 = "02010101";

    public static final String AL_Device_Belrolix = "03010101";

    // Vlk Device Verion Up
    public static final String AL_Device_Belrolix_2 = "03020101";


    public static final String AL_Device_Obd = "04010101";

    public static final String AL_Device_Connected = "05010101";

    public static final String AL_Device_Connected_V2 = "05010102";




    /**
     * Casting to byte makes these values negative: (byte)0xD0 is -48, 0xE0 is -32 and 0xE1 is -31.
     * getErrorDescription has no case for them and returns "INVALID_ERROR_CODE".
     */
    public static final byte AL_ERROR_AUTO_MODE_NOTE_WORK = (byte)0xD0;
    public static final byte AL_ERROR_LOCK_IN_CAR_POWER_ON = (byte)0xE0;
    public static final byte AL_ERROR_UNLOCK_IN_CAR_POWER_ON = (byte)0xE1;
    /**
     * Codes 0 to 11 each pair with a description string that getErrorDescription returns.
     */
    public static final byte AL_RESULT_SUCCESS = 0;
    public static final String AL_RESULT_SUCCESS_DESCRIPTION = "SUCCESS";
    public static final byte AL_ERROR_UNKNOWN = 1;
    public static final String AL_ERROR_UNKNOWN_DESCRIPTION = "ERROR_UNKNOWN";
    public static final byte AL_ERROR_CRC = 2;
    public static final String AL_ERROR_CRC_DESCRIPTION = "ERROR_CRC";
    public static final byte AL_ERROR_INVALID_FORMAT = 3;
    public static final String AL_ERROR_INVALID_FORMAT_DESCRIPTION = "ERROR_INVALID_FORMAT";
    public static final byte AL_ERROR_INVALID_OBJ = 4;
    public static final String AL_ERROR_INVALID_OBJ_DESCRIPTION = "ERROR_INVALID_OBJ";
    public static final byte AL_ERROR_INVALID_STATE = 5;
    public static final String AL_ERROR_INVALID_STATE_DESCRIPTION = "ERROR_INVALID_STATE";
    public static final byte AL_ERROR_INVALID_PARAMETER = 6;
    public static final String AL_ERROR_INVALID_PARAMETER_DESCRIPTION = "ERROR_INVALID_PARAMETER";
    public static final byte AL_ERROR_REC_SPECIFIC = 7;
    public static final String AL_ERROR_REC_SPECIFIC_DESCRIPTION = "ERROR_REC_SPECIFIC";
    public static final byte AL_ERROR_BUSY = 8;
    public static final String AL_ERROR_BUSY_DESCRIPTION = "ERROR_BUSY";
    public static final byte AL_ERROR_DISCONNECTED = 9;
    public static final String AL_ERROR_DISCONNECTED_DESCRIPTION = "ERROR_DISCONNECTED";
    public static final byte AL_ERROR_VERIFY = 10;
    public static final String AL_ERROR_VERIFY_DESCRIPTION = "ERROR_VERIFY";
    public static final byte AL_ERROR_SEND = 11;
    public static final String AL_ERROR_SEND_DESCRIPTION = "ERROR_SEND";

    /**
     * Maps codes 0 to 11 to their paired descriptions; any other byte, for example 12, falls to
     * default and gives "INVALID_ERROR_CODE".
     */
    public static String getErrorDescription(byte error) {
        String description;

        switch(error) {
            case AL_RESULT_SUCCESS:
                description = AL_RESULT_SUCCESS_DESCRIPTION;
                break;

            case AL_ERROR_UNKNOWN:
                description = AL_ERROR_UNKNOWN_DESCRIPTION;
                break;

            case AL_ERROR_CRC:
                description = AL_ERROR_CRC_DESCRIPTION;
                break;

            case AL_ERROR_INVALID_FORMAT:
                description = AL_ERROR_INVALID_FORMAT_DESCRIPTION;
                break;

            case AL_ERROR_INVALID_OBJ:
                description = AL_ERROR_INVALID_OBJ_DESCRIPTION;
                break;

            case AL_ERROR_INVALID_STATE:
                description = AL_ERROR_INVALID_STATE_DESCRIPTION;
                break;

            case AL_ERROR_INVALID_PARAMETER:
                description = AL_ERROR_INVALID_PARAMETER_DESCRIPTION;
                break;

            case AL_ERROR_REC_SPECIFIC:
                description = AL_ERROR_REC_SPECIFIC_DESCRIPTION;
                break;

            case AL_ERROR_BUSY:
                description = AL_ERROR_BUSY_DESCRIPTION;
                break;

            case AL_ERROR_DISCONNECTED:
                description = AL_ERROR_DISCONNECTED_DESCRIPTION;
                break;

            case AL_ERROR_VERIFY:
                description = AL_ERROR_VERIFY_DESCRIPTION;
                break;

            case AL_ERROR_SEND:
                description = AL_ERROR_SEND_DESCRIPTION;
                break;

            default:
                description = "INVALID_ERROR_CODE";
        }
        return description;
    }

    /**
     * A mutable holder with public fields; toString renders error 2 with ERROR_CRC as
     * NodeError{error=2, description='ERROR_CRC'}.
     */
    public static class NodeError {
        public byte error;
        public String description;
        
        @Override
        public String toString() {
            return "NodeError{" +
                    "error=" + error +
                    ", description='" + description + '\'' +
                    '}';
        }
    }

    /**
     * 255 is the eight single bits 1 through 128 added together; unlock plus lock is 1 | 2 = 3.
     */
    public static final int AL_ALL_BIT = 255;

    public static final int AL_UNLOCK_BIT = 1;
    public static final int AL_LOCK_BIT = 2;
    public static final int AL_CUSTOM1_BIT = 4;
    public static final int AL_CUSTOM2_BIT = 8;
    public static final int AL_CUSTOM3_BIT = 16;
    public static final int AL_CUSTOM4_BIT = 32;
    public static final int AL_CUSTOM5_BIT = 64;
    public static final int AL_CUSTOM6_BIT = 128;

    /**
     * Each event number n matches the bit 1 << n above; for example CUSTOM3 is event 4 and bit 16.
     * Event 8 stands for all, beside AL_ALL_BIT.
     */
    public static final int AL_EVENT_UNLOCK = 0;
    public static final int AL_EVENT_LOCK = 1;
    public static final int AL_EVENT_CUSTOM1 = 2;
    public static final int AL_EVENT_CUSTOM2 = 3;
    public static final int AL_EVENT_CUSTOM3 = 4;
    public static final int AL_EVENT_CUSTOM4 = 5;
    public static final int AL_EVENT_CUSTOM5 = 6;
    public static final int AL_EVENT_CUSTOM6 = 7;
    public static final int AL_EVENT_ALL = 8;

    public static final int AL_BELROLIX_MANUAL_UPDATE_STOP = 0;
    public static final int AL_BELROLIX_MANUAL_UPDATE_READY = 1;
    public static final int AL_BELROLIX_MANUAL_UPDATE_START = 2;
    public static final int AL_BELROLIX_MANUAL_VERSION = 0x11;

    /**
     * Flags are separate bits, so connected together with holder is 0x03.
     */
    public static final int AL_BELROLIX_FLAGS_CONNECTED = 0x01;
    public static final int AL_BELROLIX_FLAGS_HOLDER = 0x02;

    public static final int AL_BELROLIX_PAIRING_GENERAL = 0;
    public static final int AL_BELROLIX_PAIRING = 1;
    public static final int AL_BELROLIX_PAIRING_DFU = 2;

    /**
     * Here start is 0 and stop is 1, the reverse of the manual update values, where stop is 0.
     */
    public static final int AL_BELROLIX_UPDATE_START = 0;
    public static final int AL_BELROLIX_UPDATE_STOP = 1;

    public static final int AL_Device_Type_App = 0;
    public static final int AL_Device_Type_Belrolix = 1;
    public static final int AL_Device_Type_Connected = 2;
}
