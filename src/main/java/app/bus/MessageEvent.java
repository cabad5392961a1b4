package app.bus;

import io.norsafen.util.AppUtils;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Generated;
import lombok.NoArgsConstructor;

import org.greenrobot.eventbus.EventBus;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MessageEvent {

    public static final int ACTION_REQUEST_TEMP_USER = 0x1003;
    public static final int ACTION_RESULT_TEMP_USER = 0x1004;
    public static final int ACTION_REQUEST_CAR_LIST = 0x1005;
    public static final int ACTION_REFRESH_CAR_LIST = 0x1001;
    public static final int ACTION_UPDATE_CAR_LIST = 0x1002;
    public static final int ACTION_STORE_CAR_LIST = 0x1009;
    public static final int ACTION_REMOVE_CAR_LIST = 0x1011;
    public static final int ACTION_REMOVE_MEMBER = 0x1010;

    public static final int ACTION_INVALID_TOKEN = 0x1014;
    public static final int ACTION_SESSION_EXPIRED = 0x1013;

    public static final int ACTION_REQUEST_PERMISSION = 0x1015;
    public static final int ACTION_DRIVING_CONFIG_CHANGED = 0x1016;
    public static final int ACTION_LOCK_SCREEN_CHANGED = 0x1017;
    public static final int ACTION_REQUEST_LOGOUT = 0x1018;

    public static final int ACTION_UPDATE_MEMBER_CONFIG = 0x1019;

    public static final int ACTION_REFRESH_CAR = 0x1028;
    public static final int ACTION_DEV_LOCATION_START = 0x1029;
    public static final int ACTION_DEV_LOCATION_END = 0x1030;

    public static final int ACTION_UPDATE_VALET_KEY = 0x1027;

    public static final int ACTION_WEAR_SCREEN_CHANGE = 0x1026;
    public static final int ACTION_WEAR_OPEN_ACHAKEY = 0x1025;
    public static final int ACTION_WEAR_REQ_OPEN_ACHAKEY = 0x1024;

    public static final int ACTION_WEAR_OPEN_PLAY_STORE = 0x1023;
    public static final int ACTION_WEAR_REFRESH = 0x1022;
    public static final int ACTION_WEAR_INSTALLED = 0x1021;

    public static final int ACTION_NOTIFY_VALET_KEY_CONNECTED = 0x1006;
    public static final int ACTION_NOTIFY_NODE_STATUS = 0x1007;

    public static final int ACTION_OBD_CONNECTED = 0x1401;
    public static final int ACTION_OBD_DISCONNECTED = 0x1402;
    public static final int ACTION_OBD_DATA_A = 0x1403;
    public static final int ACTION_OBD_DATA_B = 0x1404;
    public static final int ACTION_OBD_DATA_DPF = 0x1405;
    public static final int ACTION_OBD_DATA_LOCK_STATUS = 0x1406;
    public static final int ACTION_OBD_DATA_TPMS = 0x1407;

    public static final int ACTION_SMK_CONNECTED = 0x1201;
    public static final int ACTION_SMK_DISCONNECTED = 0x1202;

    public static final int ACTION_UPDATE_CAR_CONFIG = 0x1020;

    public static final int ACTION_UPDATE_CONFIG = 0x1012;

    public static final int ACTION_DRIVING_UPDATE = 0x1501;

    public static final int ACTION_AUTO_DOOR_PAUSE = 0x1502;
    public static final int ACTION_AUTO_DOOR_PAUSE_RESET = 0x1503;

    public static final int ACTION_BLOCK_ZONE = 0x1504;

    public static final int ACTION_ACTIVITY_RECOGNITION = 0x1505;
    
    public static final int ACTION_BP_LOG_ON = 0x1506;
    public static final int ACTION_BP_LOG_OFF = 0x1507;

    public static final int ACTION_UPDATE_AUTO_DOOR_OFF = 0x1508;

    // Posted by the developer settings when automatic firmware updates are turned off, so that
    // pending firmware update info is dropped; the object carries the reason.
    public static final int FW_UPDATE_INFO_REMOVE = 0x1509;

    public int action;
    private int para1;
    private int para2;
    public String msg;
    public Object object;

    @Generated
    public static MessageEventBuilder builder() {
        return new MessageEventBuilder();
    }

    public static void post(MessageEvent event) {
        EventBus.getDefault().post(event);
    }

    public static void post(int action) {
        MessageEvent.post(action, null);
    }

    public static void post(int action, Object object) {
        MessageEvent.post(action, object, null);
    }

    public static void post(int action, Object object, String msg) {
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        String callerClassName = stackTraceElements[4].getClassName();
        String callerMethodName = stackTraceElements[4].getMethodName();
        VocLogger.debug("MessageEvent", AppUtils.concatToStringBuilder("Message Caller Class(", "0x" + Integer.toHexString(action).toUpperCase(), "): ", callerClassName, ", method: ").append(callerMethodName).toString());

        EventBus.getDefault().post(MessageEvent.builder()
                .action(action)
                .object(object)
                .msg(msg)
                .build());
    }
}
