/*
 * Builds usage history records for a car, covering connections, door and button actions, sharing
 * and update events, and debug logs, and hands each one to post. Most entry points return early
 * when no member is logged in, and they take the car data either from a lookup by MAC address or
 * from the caller. Generated timestamps use the yyyyMMddHHmmssSSS pattern. runAfterDelay
 * separately chains a delay and several continuations on a shared RealmRetryScheduler.
 */
package app.bus;

import db.CarRepository;

import app.appcheck.ContinuationDispatcher;
import app.callback.CallbackAdapter;
import app.config2.MemberSession;
import app.event.ConnectionEventType;
import app.event.DoorAction;
import app.query.QueryCallbackAdapter;

import android.text.TextUtils;

import io.norsafen.realm.UsageHistoryRo;
import io.norsafen.util.DateHelper;
import io.norsafen.util.RealmRetryScheduler;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;
import io.norsafen.vo.NodeConfig;
import io.norsafen.vo.WireConfig;

public class UsageLogger {
    public static final String TYPE_SHARE = "AUTH";
    // assigned in the static block, so reading it initializes this class
    public static final String TYPE_CONN;
    public static final String TYPE_UPDATE = "UPDATE";
    public static final String TYPE_DOOR = "DOOR";
    public static final String TYPE_TRUNK = "TRUNK";
    public static final String TYPE_HORN = "HORN";

    public static final String ACTION_REQUEST = "RENTAL_REQ";
    public static final String ACTION_APPROVE = "RENTAL_CONFIRM";
    public static final String ACTION_REFUSE = "RENTAL_REFUSE";
    public static final String ACTION_GRANT = "GRANT";
    public static final String ACTION_RETURN = "RETURN";
    public static final String ACTION_TAKE_BACK = "COLLECT";

    public static final String ACTION_VALET_GRANT = "TEMP_INVITE";
    public static final String ACTION_VALET_TAKE_BACK = "TEMP_COLLECT";
    public static final String ACTION_VMODE_KEY_POWER_ON = "VMODE_KEYPOWER_ON";
    public static final String ACTION_VMODE_KEY_POWER_OFF = "VMODE_KEYPOWER_OFF";

    /**
     * Names are written as the record type text, e.g. HistoryType.CONN.name() gives "CONN", the
     * same value as TYPE_CONN.
     */
    public enum HistoryType {
        CONN, DOOR, TRUNK, HORN, AUTH
    }

    /**
     * Shared by every caller of runAfterDelay; its delay task and EXECUTOR drive that chain.
     */
    public static final RealmRetryScheduler taskRunner;

    static {
        TYPE_CONN = "CONN";
        taskRunner = new RealmRetryScheduler();
    }

    /**
     * Does nothing without a logged-in member. Otherwise it waits for the delay, runs
     * ContinuationDispatcher kind 2 only if the delay succeeded, and then runs kind 3 on the
     * scheduler's executor whatever the outcome. After that come the scheduler's result
     * continuation and kind 4. The resulting task is discarded, so callers cannot wait on it.
     */
    public static void runAfterDelay(long delay) {
        if (MemberSession.member() == null) {
            return;
        }

        taskRunner.delay(delay)
                .onSuccessTask(new ContinuationDispatcher(2))
                .continueWithTask(new ContinuationDispatcher(3), taskRunner.EXECUTOR)
                .continueWithTask(taskRunner.getResultContinuation())
                .continueWithTask(new ContinuationDispatcher(4), taskRunner.EXECUTOR);
    }

    /**
     * Passes an rssi of 0, which the full overload treats as absent.
     */
    public static void historyConn(ConnectionEventType event, String macAddress, String debugLog, String serial, String deviceId, boolean isConnected) {
        historyConn(event, macAddress, debugLog, serial, deviceId, isConnected, 0);
    }

    /**
     * Records a connection event. The car is looked up by MAC in the repository first and then in
     * the session's latest car data; if neither has it, or no member is logged in, nothing is
     * logged. Request and response times are the same instant, and the try count starts at "0". A
     * null event is logged as INVALID.
     */
    public static void historyConn(ConnectionEventType event, String macAddress, String debugLog, String serial, String deviceId, boolean isConnected, int rssi) {

        if (MemberSession.member() == null) {
            return;
        }

        CarData carData = CarRepository.getCarByMacAddr(macAddress);
        if (carData == null)
            carData = MemberSession.getInstance().getLatestCarData(macAddress);

        if (carData == null) {
            return;
        }

        String carNum = carData.getCarNum();
        String comCd = carData.getComCd();
        String conDate = DateHelper.getCurrentTime("yyyyMMddHHmmssSSS");
        UsageHistoryRo uh = UsageHistoryRo.create();

        uh.setType(HistoryType.CONN.name());
        uh.setTryCnt("0");
        uh.setAction(event != null ? event.name() : "INVALID");
        uh.setCarNum(carNum);
        uh.setBleReqDt(conDate);
        uh.setBleResDt(conDate);
        uh.setStatus(isConnected);
        uh.setDebugLog(debugLog);
        uh.setSerial(serial);
        uh.setDeviceId(deviceId);
        // A nonzero rssi fills both set and actual RSSI with the same value, e.g. -60 gives "-60"
        // in each.
        if (rssi != 0) {
            uh.setSetRssi(String.valueOf(rssi));
            uh.setActRssi(String.valueOf(rssi));
        }
        uh.setComCd(comCd);
        post(uh);
    }

    /**
     * Logs a free-form debug entry whose type and action are both LOG. Unlike the other loggers it
     * still records when the MAC matches no car, using the car number installDebug and leaving
     * comCd unset. Only the request time is set.
     */
    public static void addHistoryDebugLog(String id, String debugLog, String achaaSerialCurrent, String deviceId, boolean status) {
        if (MemberSession.member() == null) {
            return;
        }

        CarData carData = CarRepository.getCarByMacAddr(id);

        final String conDate = DateHelper.getCurrentTime("yyyyMMddHHmmssSSS");
        UsageHistoryRo uh = UsageHistoryRo.create();
        uh.setType("LOG");
        uh.setAction("LOG");
        uh.setBleReqDt(conDate);
        uh.setStatus(status);
        uh.setDebugLog(debugLog);
        uh.setSerial(achaaSerialCurrent);
        uh.setDeviceId(deviceId);

        if (carData != null) {
            uh.setCarNum(carData.getCarNum());
            uh.setComCd(carData.getComCd());
        } else {
            uh.setCarNum("installDebug");
        }

        post(uh);
    }

    /**
     * Records a door action; unlike the other loggers it does not check for a logged-in member.
     * The car must be found by MAC, its device config must be present, and event must be non-null.
     * The set RSSI is the unlock threshold, or the lock threshold for ED and MD; e.g. unlock -70,
     * lock -80 and event MD gives "-80".
     */
    public static void historyDoor(DoorAction event, String id, byte rssi, String achaaSerialCurrent, String deviceId, boolean status, String debugLog) {

        CarData carData = CarRepository.getCarByMacAddr(id);
        if (carData == null)
            return;
        NodeConfig config = carData.getAchakeyDeviceConfig();

        int setRssi = config.getUnlockThresh();
        int lockThresh = config.getLockThresh();

        if (event == DoorAction.ED || event == DoorAction.MD)
            setRssi = lockThresh;

        String carNum = carData.getCarNum();
        final String conDate = DateHelper.getCurrentTime("yyyyMMddHHmmssSSS");

        UsageHistoryRo uh = UsageHistoryRo.create();
        uh.setType(HistoryType.DOOR.name());
        uh.setAction(event.name());
        uh.setCarNum(carNum);
        uh.setActRssi(rssi + "");
        uh.setBleReqDt(conDate);
        uh.setBleResDt(conDate);
        uh.setSerial(achaaSerialCurrent);
        uh.setDeviceId(deviceId);
        uh.setComCd(carData.getComCd());
        uh.setStatus(status);

        if (!TextUtils.isEmpty(debugLog))
            uh.setDebugLog(debugLog);

        // The threshold is stored as the set RSSI; the measured rssi set above stays the actual RSSI.
        uh.setSetRssi(setRssi + "");
        post(uh);
    }

    /**
     * These overloads supply the defaults for the full version: the response time equals the
     * request time where none is given, there is no debug log, and the status is true unless
     * passed.
     */
    public static void logButtonEvent(CarData carData, int buttonId, String reqDate, byte rssi) {
        logButtonEvent(carData, buttonId, reqDate, reqDate, rssi, null, true);
    }

    public static void logButtonEvent(CarData carData, int buttonId, String reqDate, String resDate, byte rssi) {
        logButtonEvent(carData, buttonId, reqDate, resDate, rssi, null, true);
    }

    public static void logButtonEvent(CarData carData, int buttonId, String reqDate, String resDate, byte rssi, boolean status) {
        logButtonEvent(carData, buttonId, reqDate, resDate, rssi, null, status);
    }

    /**
     * Records a button press for the car's node and returns early when the member, the node, the
     * node config or the wire config for buttonId is missing. Type and action come from
     * getHistoryType and getHistoryAction; e.g. buttonId 8 with wire identifier 5 gives type
     * BUTTON4 and action "5". An rssi of -1 leaves both RSSI fields unset.
     */
    public static void logButtonEvent(CarData carData, int buttonId, String reqDate, String resDate, byte rssi, String debugLog, boolean status) {

        if (MemberSession.member() == null) {
            return;
        }
        Node n = carData.getAchakeyNode();
        if (n == null)
            return;
        NodeConfig config = n.getConfig();
        if (config == null) {
            return;
        }
        WireConfig wire = n.getWireConfig(buttonId);
        if (wire == null) {
            return;
        }
        int setRssi = config.getUnlockThresh();

        String carNum = carData.getCarNum();
        int wireId = wire.getIdentifier();

        UsageHistoryRo uh = UsageHistoryRo.create();
        uh.setType(getHistoryType(buttonId));
        uh.setAction(getHistoryAction(buttonId, wireId));
        uh.setCarNum(carNum);
        uh.setBleReqDt(reqDate);
        uh.setBleResDt(resDate);
        if (rssi != -1) {
            uh.setSetRssi(setRssi + "");
            uh.setActRssi(rssi + "");
        }
        uh.setSerial(n.getSerial());
        uh.setDeviceId(n.getDeviceId());
        uh.setComCd(carData.getComCd());
        uh.setStatus(status);
        if (!TextUtils.isEmpty(debugLog))
            uh.setDebugLog(debugLog);

        post(uh);
    }

    public static void logShareEvent(CarData carData, String action, String serial, String deviceId) {
        logShareEvent(carData, action, serial, deviceId, true);
    }

    /**
     * Records a sharing event under type AUTH and stores the time in moveDt rather than the BLE
     * request time. carData must be non-null because no lookup is done.
     */
    public static void logShareEvent(CarData carData, String action, String serial, String deviceId, boolean status) {

        if (MemberSession.member() == null) {
            return;
        }

        final String comCd = carData.getComCd();
        UsageHistoryRo uh = UsageHistoryRo.create();
        uh.setType(TYPE_SHARE);
        final String current = DateHelper.getCurrentTime("yyyyMMddHHmmssSSS");

        uh.setMoveDt(current);
        uh.setCarNum(carData.getCarNum());
        uh.setAction(action);
        uh.setStatus(status);
        uh.setSerial(serial);
        uh.setDeviceId(deviceId);
        uh.setComCd(comCd);

        post(uh);
    }

    public static void logUpdateEvent(CarData carData, String action, String serial, String deviceId, String debugLog) {
        logUpdateEvent(carData, action, serial, deviceId, debugLog, true);
    }

    /**
     * Records an update event under type UPDATE with the current time as the BLE request time; a
     * null or empty debugLog is not stored.
     */
    public static void logUpdateEvent(CarData carData, String action, String serial, String deviceId, String debugLog, boolean status) {

        if (MemberSession.member() == null) {
            return;
        }

        final String comCd = carData.getComCd();
        UsageHistoryRo uh = UsageHistoryRo.create();
        uh.setType(TYPE_UPDATE);
        final String current = DateHelper.getCurrentTime("yyyyMMddHHmmssSSS");

        uh.setBleReqDt(current);
        uh.setCarNum(carData.getCarNum());
        uh.setAction(action);
        uh.setStatus(status);
        uh.setSerial(serial);
        uh.setDeviceId(deviceId);
        uh.setComCd(comCd);

        if (!TextUtils.isEmpty(debugLog))
            uh.setDebugLog(debugLog);

        post(uh);
    }

    /**
     * Maps a single-bit button id to an action: 1 is MO, 2 is MD, and the bits 4 through 128 use
     * the wire identifier as text, e.g. buttonId 16 with wireId 3 gives "3". Any other id,
     * including combined bits such as 3, gives an empty string.
     */
    public static String getHistoryAction(int buttonId, int wireId) {
        String action = "";
        switch (buttonId) {
            case 1:
                action = "MO";
                break;
            case 2:
                action = "MD";
                break;
            case 4:
            case 8:
            case 16:
            case 32:
            case 64:
            case 128:
                action = String.valueOf(wireId);
                break;
        }

        return action;
    }

    /**
     * Uses the same ids as getHistoryAction: 1 and 2 give DOOR, and the bits 4 to 128 map in order
     * to BUTTON3 through BUTTON8. Any other id gives an empty string.
     */
    public static String getHistoryType(int modelId) {
        String type = "";
        switch (modelId) {
            case 1:
            case 2:
                type = "DOOR";
                break;
            case 4:
                type = "BUTTON3";
                break;
            case 8:
                type = "BUTTON4";
                break;
            case 16:
                type = "BUTTON5";
                break;
            case 32:
                type = "BUTTON6";
                break;
            case 64:
                type = "BUTTON7";
                break;
            case 128:
                type = "BUTTON8";
                break;
        }
        return type;
    }

    /**
     * Wraps the record in a CallbackAdapter with kind 14 and passes it, with a
     * QueryCallbackAdapter of kind 1, to CarRepository.executeAsync. Being synchronized on the
     * class, submissions from different threads are made one at a time.
     */
    public static synchronized void post(final UsageHistoryRo uh) {
        CarRepository.executeAsync(new CallbackAdapter(uh, 14), new QueryCallbackAdapter(1));
    }

}
