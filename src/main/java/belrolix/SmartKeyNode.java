/*
 * Drives one smart key device over an ALink node link. Every message it sends or receives uses
 * object id 0xA5, and the message id picks the payload layout. Requests are built as small message
 * objects and sent through the SystemService base; these cover status, config, key power, valet
 * mode, BelroLix add, remove, update and status, and vehicle status. Incoming messages reach
 * onMessageReceived, which dispatches on the message id to a handler. Each handler decodes the
 * body with DataUtils.fromBytes, caches device values in the public fields and forwards them to
 * the SmartKeyListener when one was given. Config and status layouts are chosen from the protocol
 * version or the body length, and button actions go through a ButtonHandler that is created only
 * when first needed.
 */
package belrolix;

import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlNode;
import io.norsafen.alink.services.app.AppMessages;
import io.norsafen.alink.utils.ButtonHandler;
import io.norsafen.alink.utils.DataUtils;
import io.norsafen.alink.utils.Logger;
import io.norsafen.alink.vo.AlSmartKeyNodeVo;
import io.norsafen.alink.vo.smk.AlSmartKeyStatusVo;
import io.norsafen.alink.vo.smk.AlBelroLixStatusVo;
import app.device.protocol.SystemService;

import java.util.ArrayList;

/**
 * Node to control ALink SmartKey device.
 *
 * <p>
 * 	For smart key node communication the application sends and receives messages with object identifier 0xA5.
 * </p><p>
 * 	Depending on Message ID sent by the app, a specific handler used to decode the incoming message and forward message properties into Alink API message format.
 * </p>
 */
public class SmartKeyNode extends SystemService implements ButtonHandler.Callback {

    // message IDs
    public static final byte MSG_BELROLIX_ADD_ALT = 0x0C;
    public static final byte MSG_BELROLIX_REMOVE_ALT = 0x0D;
    public static final byte MSG_BELROLIX_STATUS_ALT = 0x0E;
    public static final byte MSG_BELROLIX_STATUS_IND = 0x0F;
    public static final byte MSG_EVENT = 0x10;
    public static final byte MSG_BELROLIX_UPDATE_ALT = 0x11;
    public static final byte MSG_VEHICLE_STATUS_ALT = (byte) 0xE1;
    public static final byte MSG_VEHICLE_STATUS_IND_ALT = (byte) 0xE2;

    /**
     * These hold the same values as the _ALT ids above. Outgoing requests write these into msgId,
     * while onMessageReceived matches incoming ids on literal values or on the _ALT constants.
     */
    public static final byte MSG_BELROLIX_ADD = 0x0C;
    public static final byte MSG_BELROLIX_REMOVE = 0x0D;
    public static final byte MSG_BELROLIX_STATUS = 0x0E;
    public static final byte MSG_BELROLIX_UPDATE = 0x11;
    public static final byte MSG_VEHICLE_STATUS = (byte) 0xE1;
    public static final byte MSG_VEHICLE_STATUS_IND = (byte) 0xE2;

    // smk node messages ids
    public static final byte MSG_IDLE = 0x0;
    /**
     * Ids 0x0 to 0xA are written into the msgId of outgoing requests and are also the mId values
     * that onMessageReceived matches as plain int literals 0 to 10.
     */
    public static final byte MSG_STATUS = 0x1;
    public static final byte MSG_RESERVED_2 = 0x2;
    public static final byte MSG_RESERVED_3 = 0x3;
    public static final byte MSG_RESERVED_4 = 0x4;
    public static final byte MSG_VALET_MODE = 0x5;
    public static final byte MSG_CONFIG = 0x6;
    public static final byte MSG_KEY_POWER = 0x7;
    public static final byte MSG_LOCKED = 0x8;
    public static final byte MSG_WIRE_CHECKED = 0x9;
    public static final byte MSG_BUTTON = 0xA;

    /**
     * May be null. Every handler checks it before calling back, so decoded values are still cached
     * when no listener was given.
     */
    public final SmartKeyListener callback;
    /**
     * Created by the first forwardButtonEvent and dropped on disconnect. While it is null, button
     * responses from the device are logged and then ignored.
     */
    public ButtonHandler buttonHandler;

    /**
     * lockState is set from four sources: the doorLock byte of status responses (zero means
     * unlocked, anything else locked), locked indications with state 0 or 1, and button results
     * with action code 1 or 2.
     */
    public static final int LOCK_STATE_UNLOCKED = 0;
    public static final int LOCK_STATE_LOCKED = 1;

    // unlocked - 0, locked - 1
    public int lockState;

    // when set, auto mode and lock on disconnect are sent as disabled
    public boolean forceManual;

    // smart key config and status data reported by the device
    public Byte autoMode;
    /**
     * Each of these stays null until a response that carries it is decoded, and resetState sets
     * them back to null. Which ones get filled depends on the layout version the device answered
     * with.
     */
    public Byte unlockCount;
    public Byte lockCount;
    public Byte unlockDuration;
    public Byte lockDuration;
    public Byte unlockThresh;
    public Byte lockThresh;
    public Byte keyPower;
    public Byte resistor;
    public Byte wireStatus;
    public Byte wireConnect;
    public Byte valetMode;
    public Byte valetModeKeyPower;

    /**
     * onButtonResult treats ACTION_CODE_1 as unlock and ACTION_CODE_2 as lock. Any other code goes
     * to the listener without changing lockState.
     */
    public static final byte ACTION_CODE_0 = (byte) (0x0);
    public static final byte ACTION_CODE_1 = (byte) (0x1);
    public static final byte ACTION_CODE_2 = (byte) (0x2);
    public static final byte ACTION_CODE_3 = (byte) (0x3);
    public static final byte ACTION_CODE_4 = (byte) (0x4);
    public static final byte ACTION_CODE_5 = (byte) (0x5);
    public static final byte ACTION_CODE_6 = (byte) (0x6);
    public static final byte ACTION_CODE_7 = (byte) (0x7);
    public static final byte ACTION_CODE_8 = (byte) (0x8);
    public static final byte ACTION_CODE_9 = (byte) (0x9);
    public static final byte ACTION_CODE_10 = (byte) (0xA);
    public static final byte ACTION_CODE_100 = (byte) (0x64);

    public static final String LOG_TAG3 = "SMK";

    /**
     * The listener goes to the SystemService base and is also kept here for the handlers. Lock
     * state starts as unlocked until a status, indication or button result says otherwise.
     */
    public SmartKeyNode(AlNode node, SmartKeyListener callback) {
        super(node, callback);
        this.callback = callback;
        this.lockState = LOCK_STATE_UNLOCKED;
    }

    @Override
    public void onDisconnected(ALink.CloseReason reason, int code) {
        super.onDisconnected(reason, code);

        // Cancels any pending button sequence and drops the handler, so the next
        // forwardButtonEvent after reconnecting starts with a fresh one.
        if (buttonHandler != null) {
            buttonHandler.cancel();
            buttonHandler = null;
        }

    }

    @Override
    public void onMessageReceived(AppMessages.AppMessage message) {
        super.onMessageReceived(message);
        // The base class sees every message first. Only object id 0xA5 belongs to the smart key;
        // any other id stops here.
        if (message.objId != (byte) 0xA5) return;
        byte mid = message.mId;
        byte[] body = message.body;

        // One NodeError is built from the message's error code, and whichever handler runs passes
        // it on, so listeners get the device error together with the decoded body.
        ALink.NodeError error = new ALink.NodeError();
        error.error = message.errCode;
        error.description = ALink.getErrorDescription(error.error);
        // Widening the byte keeps its sign, so ids 0x80 and above become negative ints. For
        // example 0xE1 becomes -31, which is why the vehicle cases use the byte constants rather
        // than the literal 0xE1.
        int mIdInt = mid;
        switch (mIdInt) {
            // Ids 0, 2, 3 and 4 are accepted and ignored, so they never reach the unknown-id log
            // below.
            case 0:
                break;
            case 1:
                handleStatusResponse(error, body);
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                handleValetModeResponse(error, body);
                break;

            case 6:
                handleConfigResponse(error, body);
                break;
            case 7:
                handleKeyPowerResponse(error, body);
                break;
            case 8:
                handleLockedIndication(error, body);
                break;
            case 9:
                handleWireChecked(error, body);
                break;
            case 10:
                handleButtonResponse(error, body);
                break;


            case 0x0C:
                handleBelroLixAddResponse(error, body);
                break;
            case 0x0D:
                handleBelroLixRemoveResponse(error, body);
                break;
            // The status response and the unsolicited status indication share one body layout and
            // one handler.
            case 0x0E:
            case 0x0F:
                handleBelroLixStatusResponse(error, body);
                break;
            case 0x10:
                handleEventIndication(error, body);
                break;
            case 0x11:
                // MSG_BELROLIX_UPDATE_ALT
                handleBelroLixUpdateResponse(error, body);
                break;

            // vehicle
            case MSG_VEHICLE_STATUS_ALT:
                handleVehicleStatusRsp(error, body);
                break;
            case MSG_VEHICLE_STATUS_IND_ALT:
                handleVehicleStatusInd(error, body);
                break;

            default:
                // Unhandled ids are only logged, and no listener call follows.
                Logger.log(LOG_TAG3, getAddr(), "unknown mid " + DataUtils.byteToHex(mid));
                break;
        }
    }

    /**
     * Status bodies come in two layouts, told apart only by size. A body longer than eight bytes
     * goes to the V2 decoder, so a 9-byte body is read as StatusV2Response and an 8-byte body as
     * StatusResponse.
     */
    public final void handleStatusResponse(ALink.NodeError error, byte[] body) {
    // case lenght detection
       if(body.length>8)
       {
         handleStatusV2Response(error, body);
           return;
       }

        StatusResponse statusResponse = DataUtils.fromBytes(body, StatusResponse.class);
        Logger.log(LOG_TAG3, getAddr(), "SMK_STATUS_RSP " + statusResponse);

        // Any non-zero doorLock counts as locked; for example 2 gives LOCK_STATE_LOCKED. This
        // short layout leaves valetMode and valetModeKeyPower alone, so they keep whatever an
        // earlier V2 status or config set.
        lockState = (statusResponse.doorLock == 0) ?  LOCK_STATE_UNLOCKED : LOCK_STATE_LOCKED;
        keyPower = statusResponse.keyPower;
        resistor = statusResponse.resistor;
        wireStatus = statusResponse.wireStatus;
        wireConnect = statusResponse.wireConnect;

        if (callback != null) {
            // A new value object is filled for each response, and the decoded bytes are copied
            // into it as they are.
            AlSmartKeyStatusVo alSmartKeyStatus = new AlSmartKeyStatusVo();
            alSmartKeyStatus.doorLock = statusResponse.doorLock;
            alSmartKeyStatus.autoLock = statusResponse.autoLock;
            alSmartKeyStatus.lockOnDisc = statusResponse.lockOnDisc;
            alSmartKeyStatus.keyPower = statusResponse.keyPower;
            alSmartKeyStatus.wireStatus = statusResponse.wireStatus;
            alSmartKeyStatus.battLevel = statusResponse.battLevel;
            alSmartKeyStatus.resistor = statusResponse.resistor;
            alSmartKeyStatus.wireConnect = statusResponse.wireConnect;

            callback.onStatusResponse(this, error, alSmartKeyStatus);
        }
    }

    /**
     * Follows the same flow as the short layout and adds the two valet mode fields, which are both
     * cached and passed to the listener.
     */
    public final void handleStatusV2Response(ALink.NodeError error, byte[] body) {

        StatusV2Response statusV2Response = DataUtils.fromBytes(body, StatusV2Response.class);
        Logger.log(LOG_TAG3, getAddr(), "SMK_STATUS_V2_RSP " + statusV2Response);

        lockState = (statusV2Response.doorLock == 0) ? LOCK_STATE_UNLOCKED : LOCK_STATE_LOCKED;
        keyPower = statusV2Response.keyPower;
        resistor = statusV2Response.resistor;
        wireStatus = statusV2Response.wireStatus;
        wireConnect = statusV2Response.wireConnect;
        valetMode = statusV2Response.valetMode;
        valetModeKeyPower = statusV2Response.valetModeKeyPower;

        if (callback != null) {
            AlSmartKeyStatusVo alSmartKeyStatus = new AlSmartKeyStatusVo();
            alSmartKeyStatus.doorLock = statusV2Response.doorLock;
            alSmartKeyStatus.autoLock = statusV2Response.autoLock;
            alSmartKeyStatus.lockOnDisc = statusV2Response.lockOnDisc;
            alSmartKeyStatus.keyPower = statusV2Response.keyPower;
            alSmartKeyStatus.wireStatus = statusV2Response.wireStatus;
            alSmartKeyStatus.battLevel = statusV2Response.battLevel;
            alSmartKeyStatus.resistor = statusV2Response.resistor;
            alSmartKeyStatus.wireConnect = statusV2Response.wireConnect;
            alSmartKeyStatus.valetMode = statusV2Response.valetMode;
            alSmartKeyStatus.valetModeKeyPower = statusV2Response.valetModeKeyPower;

            callback.onStatusResponse(this, error, alSmartKeyStatus);
        }
    }


    /**
     * The answer arrives with mId 1 and is handled by handleStatusResponse, which also picks the
     * layout by body length.
     */
    public void requestStatus() {
        Logger.log(LOG_TAG3, getAddr(), "SMK_STATUS_REQ");
        StatusRequest statusRequest = new StatusRequest();
        statusRequest.msgId = MSG_STATUS;
        sendMessageWithResponse((byte) 0xA5, statusRequest);
    }

    /**
     * Builds the configuration again from the current node value object and forceManual, with the
     * same version choice as sendConfig.
     */
    public void resendConfig() {
        sendConfig();
    }


    /**
     * The device reports its own lock changes here. State 0 or 1 updates lockState and fires the
     * matching listener call with the reason, while other values change nothing.
     */
    public final void handleLockedIndication(ALink.NodeError error, byte[] body) {
        LockedIndication lockedInd = DataUtils.fromBytes(body, LockedIndication.class);
        Logger.log(LOG_TAG3, getAddr(), "SMK_LOCKED_IND " + lockedInd);

        if (lockedInd.state == 0) {
            lockState = LOCK_STATE_UNLOCKED;
            if (callback != null) {
                callback.onUnlockedIndication(this, error, true, lockedInd.reason);
            }
        } else if (lockedInd.state  == 1) {
            lockState = LOCK_STATE_LOCKED;
            if (callback != null) {
                callback.onLockedIndication(this, error, true, lockedInd.reason);
            }
        }

        // The acknowledgement goes out after the listener call and is sent for every state value,
        // including values other than 0 and 1.
        sendLockedAck();
    }

    /**
     * Only msgId is set, reusing the MSG_LOCKED id of the indication, and no response is awaited.
     */
    public final void sendLockedAck() {
        LockedAckMessage response = new LockedAckMessage();
        response.msgId = MSG_LOCKED;
        Logger.log(LOG_TAG3, getAddr(), "SMK_LOCKED_CNF");
        sendMessageWithoutResponse((byte) 0xA5, response);
    }

    /**
     * The decoded action and rssi are handed to the ButtonHandler. Without a handler the response
     * is dropped after logging.
     */
    public final void handleButtonResponse(ALink.NodeError error, byte[] body) {
        ButtonRsp buttonRsp = DataUtils.fromBytes(body, ButtonRsp.class);
        Logger.log(LOG_TAG3, getAddr(), "SMK_BUTTON_RSP " + buttonRsp);

        if (buttonHandler != null) {
            buttonHandler.onResponse(error, buttonRsp.action, buttonRsp.rssi);
        }
    }


    /**
     * The config response layout follows the protocol version. Version 0 or below uses ConfigRsp,
     * 1 to 3 use ConfigV1Rsp, and 4 and above reach ConfigV2Rsp through handleConfigV1Response.
     * The base layout carries only autoMode and the two thresholds.
     */
    public final void handleConfigResponse(ALink.NodeError error, byte[] body) {
        if (getProtocolVersion()>0)
        {
            handleConfigV1Response(error, body);
            return;
        }

        ConfigRsp configRsp = DataUtils.fromBytes(body, ConfigRsp.class);
        Logger.log(LOG_TAG3, getAddr(), "SMK_CONFIG_RSP " + configRsp);

        autoMode = configRsp.autoMode;
        lockThresh = configRsp.lockThresh;
        unlockThresh = configRsp.unlockThresh;

        // The listener gets the node value object, not the decoded response; the device's reported
        // values are read through the getters on this class.
        if (callback != null) {
            callback.onConfig(this, error, (AlSmartKeyNodeVo) getNodeVo());
        }
    }
    /**
     * Even when called directly it checks the version again, so a version of 4 or more always ends
     * in the V2 decoder.
     */
    public final void handleConfigV1Response(ALink.NodeError error, byte[] body) {
        if (getProtocolVersion()>=4)
        {
            handleConfigV2Response(error, body);
            return;
        }
        ConfigV1Rsp configRsp = DataUtils.fromBytes(body, ConfigV1Rsp.class);
        Logger.log(LOG_TAG3, getAddr(), "SMK_CONFIG_V1_RSP " + configRsp);

        autoMode = configRsp.autoMode;
        unlockCount = configRsp.unlockCount;
        lockCount = configRsp.lockCount;
        unlockDuration = configRsp.unlockDuration;
        lockDuration = configRsp.lockDuration;
        unlockThresh = configRsp.unlockThresh;
        lockThresh = configRsp.lockThresh;

        if (callback != null) {
            callback.onConfig(this, error, (AlSmartKeyNodeVo) getNodeVo());
        }
    }
    /**
     * Reads the V1 fields plus valetMode and valetModeKeyPower, and caches all of them before the
     * listener is called.
     */
    public final void handleConfigV2Response(ALink.NodeError error, byte[] body) {

        ConfigV2Rsp configRsp = DataUtils.fromBytes(body, ConfigV2Rsp.class);
        Logger.log(LOG_TAG3, getAddr(), "SMK_CONFIG_V2_RSP " + configRsp);

        autoMode = configRsp.autoMode;
        unlockCount = configRsp.unlockCount;
        lockCount = configRsp.lockCount;
        unlockDuration = configRsp.unlockDuration;
        lockDuration = configRsp.lockDuration;
        unlockThresh = configRsp.unlockThresh;
        lockThresh = configRsp.lockThresh;
        valetMode = configRsp.valetMode;
        valetModeKeyPower = configRsp.valetModeKeyPower;

        if (callback != null) {
            callback.onConfig(this, error, (AlSmartKeyNodeVo) getNodeVo());
        }
    }

    /**
     * The raw byte is cached in keyPower, while the listener gets it converted to a boolean.
     */
    public final void handleKeyPowerResponse(ALink.NodeError error, byte[] body) {
        KeyPowerResponse kpRsp = DataUtils.fromBytes(body, KeyPowerResponse.class);
        Logger.log(LOG_TAG3, getAddr(), "SMK_KEY_POWER_RSP " + kpRsp);

        keyPower = kpRsp.keyPower;

        if (callback != null) {
            callback.onKeyPowerResponse(this, error, DataUtils.byteToBool(kpRsp.keyPower));
        }
    }

    /**
     * The answer comes back with mId 7 and is handled by handleKeyPowerResponse, which caches the
     * reported byte.
     */
    public void setKeyPower(boolean on) {
        byte kp = DataUtils.boolToByte(on);
        Logger.log(LOG_TAG3, getAddr(), "SMK_KEY_POWER_REQ kp= " + kp);

        KeyPowerRequest request = new KeyPowerRequest();
        request.msgId = MSG_KEY_POWER;
        request.enabled = DataUtils.boolToByte(on);
        sendMessageWithResponse((byte) 0xA5, request);
    }



    /**
     * Stores the flag and pushes a full config at once. The device then sees autoMode and
     * lockOnDisc as 0 while the flag is set, and the node's own values once it is cleared.
     */
    public void setManualMode(boolean enabled) {
        forceManual = enabled;
        sendConfig();
    }

    /**
     * Repeated calls reuse the same handler and start a new action on it each time.
     */
    public void forwardButtonEvent(int action, int value) {
        if (buttonHandler == null) {
            buttonHandler = new ButtonHandler(this);
        }
        buttonHandler.start(action, value);
    }

    /**
     * Send activate/deactivate Valet Mode command.
     * @param active true to activate the valet mode, false to deactivate it
     */
    public void setValetMode(boolean active) {
        // The request carries the address returned by belroLixAddr on the node value object,
        // converted to bytes by addrToBytes.
        AlSmartKeyNodeVo config = (AlSmartKeyNodeVo)getNodeVo();
        ValetModeReq msg = new ValetModeReq();
        msg.msgId = MSG_VALET_MODE;
        msg.valetMode = DataUtils.boolToByte(active);
        msg.addr = DataUtils.addrToBytes(config.belroLixAddr());

        Logger.log(LOG_TAG3, getAddr(), "SMK_VALET_MODE_REQ " + msg);
        sendMessageWithResponse((byte) 0xA5, msg);
    }

    /**
     * Only reports the valet state to the listener. The cached valetMode field is not changed
     * here; status and config responses update it.
     */
    public final void handleValetModeResponse(ALink.NodeError error, byte[] body) {
        ValetModeRsp modeRsp = DataUtils.fromBytes(body, ValetModeRsp.class);
        Logger.log(LOG_TAG3, getAddr(), "SMK_VALET_MODE_RSP " + modeRsp);


        if (callback != null) {
            callback.onValetModeResponse(this, error, DataUtils.byteToBool(modeRsp.valetMode));
        }
    }

    /**
     * Passes the event id and the nested data's code and value to the listener, and caches
     * nothing.
     */
    public final void handleEventIndication(ALink.NodeError error, byte[] body) {
        EventIndication indication = DataUtils.fromBytes(body, EventIndication.class);
        Logger.log(LOG_TAG3, getAddr(), "SMK_EVENT_IND " + indication);

        if (callback != null) {
            callback.onEventIndication(this, error, indication.eventId, indication.data.code, indication.data.value);
        }
    }

    /**
     * The body is decoded only so it can be logged. No state changes and no listener call follow.
     */
    public final void handleWireChecked(ALink.NodeError error, byte[] body) {
        EmptyMsg message = DataUtils.fromBytes(body, EmptyMsg.class);
        Logger.log(LOG_TAG3, getAddr(), "SMK_WIRE_CHECKED_IND " + message);
    }

    /**
     * Acknowledges a vehicle status indication with id 0xE2 and does not wait for a response.
     */
    public void sendVehicleStatusAck() {
        BelrolixAckRsp vehicleStatusCnf = new BelrolixAckRsp();
        vehicleStatusCnf.msgId = MSG_VEHICLE_STATUS_IND;
        Logger.log(LOG_TAG3, getAddr(), "SMK_VEHICLE_STATUS_CNF");
        sendMessageWithoutResponse((byte) 0xA5, vehicleStatusCnf);
    }

    /**
     * The answer comes back with id 0x0E and is handled by handleBelroLixStatusResponse.
     */
    public void requestBelroLixStatus() {
        BelrolixAck req = new BelrolixAck();
        req.msgId = MSG_BELROLIX_STATUS;
        Logger.log(LOG_TAG3, getAddr(), "SMK_BELROLIX_STATUS_REQ");
        sendMessageWithResponse((byte) 0xA5, req);
    }

    /**
     * The address string is converted to bytes with DataUtils.addrToBytes before the request is
     * sent.
     */
    public void addBelroLix(String addrstr) {
        BelrolixAddReq req = new BelrolixAddReq();
        req.msgId = MSG_BELROLIX_ADD;
        req.addr = DataUtils.addrToBytes(addrstr);
        Logger.log(LOG_TAG3, getAddr(), "SMK_BELROLIX_ADD_REQ " + req);
        sendMessageWithResponse((byte) 0xA5, req);
    }

    public void removeBelroLix(String addr) {
        BelrolixRemoveReq req = new BelrolixRemoveReq();
        req.msgId = MSG_BELROLIX_REMOVE;
        req.addr = DataUtils.addrToBytes(addr);
        Logger.log(LOG_TAG3, getAddr(), "SMK_BELROLIX_REMOVE_REQ " + req);
        sendMessageWithResponse((byte) 0xA5, req);
    }

    /**
     * The int action is narrowed to one byte by DataUtils.intToByte. The response carries an
     * address and an action, and handleBelroLixUpdateResponse passes them on.
     */
    public void updateBelroLix(String addr, int action) {
        BelrolixUpdateReq req = new BelrolixUpdateReq();
        req.msgId = MSG_BELROLIX_UPDATE;
        req.addr = DataUtils.addrToBytes(addr);
        req.action = DataUtils.intToByte(action);
        Logger.log(LOG_TAG3, getAddr(), "SMK_BELROLIX_UPDATE_REQ " + req);

        sendMessageWithResponse((byte) 0xA5, req);
    }

    /**
     * Sends the fuel calibration values as shorts. The reply, with mId 0xE1, is reported to the
     * listener as these three values plus fuelRemain.
     */
    public void sendVehicleStatusRequest(short fuelMin, short fuelMax, short fuelTankSize) {
        VehicleStatusReq req = new VehicleStatusReq();
        req.msgId = MSG_VEHICLE_STATUS;
        req.fuelMinVoltage = fuelMin;
        req.fuelMaxVoltage = fuelMax;
        req.fuelTankSize = fuelTankSize;
        Logger.log(LOG_TAG3, getAddr(), "SMK_VEHICLE_STATUS_REQ " + req);

        sendMessageWithResponse((byte) 0xA5, req);
    }

    /**
     * Each returned address is turned into a hex string, so the listener gets a list of strings
     * together with the result code.
     */
    public final void handleBelroLixAddResponse(ALink.NodeError error, byte[] body) {
        BelroLixAddResponse resp = DataUtils.fromBytes(body, BelroLixAddResponse.class);
        Logger.log(LOG_TAG3, getAddr(), "SMK_BELROLIX_ADD_RSP " + resp);

        if (callback != null) {
            ArrayList<String> array = new ArrayList<>();
            for (BelrolixAddr addr : resp.addrList) {
                array.add(DataUtils.byteArrayToHex(addr.data));
            }
            callback.onBelrolixAddResponse(this, error, resp.result, array);
        }
    }

    public final void handleBelroLixRemoveResponse(ALink.NodeError error, byte[] body) {
        BelroLixRemoveResponse resp = DataUtils.fromBytes(body, BelroLixRemoveResponse.class);
        Logger.log(LOG_TAG3, getAddr(), "SMK_BELROLIX_REMOVE_RSP " + resp);

        if (callback != null) {
            ArrayList<String> array = new ArrayList<>();
            for (BelrolixAddr addr : resp.addrList) {
                array.add(DataUtils.byteArrayToHex(addr.data));
            }
            callback.onBelrolixRemoveResponse(this, error, resp.result, array);
        }
    }

    /**
     * Unlike add and remove, status entries convert addresses with bytesToAddr rather than plain
     * hex. belroLixCount is passed on as reported, separate from the size of the list.
     */
    public final void handleBelroLixStatusResponse(ALink.NodeError error, byte[] body) {
        BelroLixStatusRspInd resp = DataUtils.fromBytes(body, BelroLixStatusRspInd.class);
        Logger.log(LOG_TAG3, getAddr(), "SMK_BELROLIX_STATUS_RSP_IND " + resp);


        if (callback != null) {
            ArrayList<AlBelroLixStatusVo> array = new ArrayList<>();
            for (BelrolixStatus vs : resp.statusList) {
                AlBelroLixStatusVo status = new AlBelroLixStatusVo();
                status.addr = DataUtils.bytesToAddr(vs.addr);
                status.deviceId = vs.deviceId;
                status.featureId = vs.featureId;
                status.version = vs.version;
                status.vBatt = vs.vBatt;
                status.flags = vs.flags;
                array.add(status);
            }
            callback.onBelrolixStatus(this, error, resp.belroLixCount, array);
        }
    }

    public final void handleBelroLixUpdateResponse(ALink.NodeError error, byte[] body) {
        BelroLixUpdateRsp resp = DataUtils.fromBytes(body, BelroLixUpdateRsp.class);
        Logger.log(LOG_TAG3, getAddr(), "SMK_BELROLIX_UPDATE_RSP " + resp);

        if (callback != null) {
            callback.onBelrolixUpdateResponse(this, error, DataUtils.byteArrayToHex(resp.addr), resp.action);
        }
    }

    public final void handleVehicleStatusRsp(ALink.NodeError error, byte[] body) {
        VehicleStatusRspInd resp = DataUtils.fromBytes(body, VehicleStatusRspInd.class);
        Logger.log(LOG_TAG3, getAddr(), "SMK_VEHICLE_STATUS_RSP " + resp);

        if (callback != null) {
            callback.onVehicleStatusResponse(this, error, resp.fuelMinVoltage, resp.fuelMaxVoltage, resp.fuelTankSize, resp.fuelRemain);
        }
    }

    /**
     * Responses and indications both reach the listener through onVehicleStatusResponse, so the
     * callback alone does not tell them apart. No acknowledgement is sent from here.
     */
    public final void handleVehicleStatusInd(ALink.NodeError error, byte[] body) {

        VehicleStatusRspInd resp;

        // a short indication carries only the trailing fields, so pad the leading six bytes with zeros
        if(body.length<=2)
        {
            // For example, a 2-byte body becomes 8 bytes: six zeros followed by the two body
            // bytes, so fields decoded from the first six bytes read as zero. An empty body yields
            // six zeros, and longer bodies are decoded unchanged.
            byte[] header = {0, 0, 0, 0, 0, 0};

            // Concatenating the two arrays
            byte[] newArray = new byte[header.length + body.length];
            System.arraycopy(header, 0, newArray, 0, header.length);
            System.arraycopy(body, 0, newArray, header.length, body.length);

            resp = DataUtils.fromBytes(newArray, VehicleStatusRspInd.class);

        } else
        {
            resp = DataUtils.fromBytes(body, VehicleStatusRspInd.class);
        }
        Logger.log(LOG_TAG3, getAddr(), "SMK_VEHICLE_STATUS_IND " + resp);

        if (callback != null) {
            callback.onVehicleStatusResponse(this, error, resp.fuelMinVoltage, resp.fuelMaxVoltage, resp.fuelTankSize, resp.fuelRemain);
        }



    }

    /**
     * The request layout is picked by protocol version: 0 or below uses ConfigReq, 1 to 3 use
     * ConfigV1Req, exactly 4 uses ConfigV2Req, and 5 or more uses ConfigV3Req. Every layout sends
     * autoMode and lockOnDisc as 0 while forceManual is set.
     */
    public final void sendConfig() {

        if(getProtocolVersion()>0)
        {
            sendConfigV1();
            return;
        }

        ConfigReq config = new ConfigReq();
        config.msgId = MSG_CONFIG;

        AlSmartKeyNodeVo node = (AlSmartKeyNodeVo)getNodeVo();
        config.autoMode = forceManual ? (byte)0 : DataUtils.boolToByte(node.autoMode());
        config.lockOnDisc = forceManual ? (byte)0 : DataUtils.boolToByte(node.lockOnDisc());
        // Thresholds are taken from the node value object and narrowed to one byte each.
        config.unlockThresh = DataUtils.intToByte(node.unlockThresh());
        config.lockThresh = DataUtils.intToByte(node.lockThresh());
        Logger.log(LOG_TAG3, getAddr(), "SMK_CONFIG_REQ");
        sendMessageWithResponse((byte) 0xA5, config);
    }

    public final void sendConfigV1() {
        // The test for exactly 4 runs before the test for 5 and up, so a version of 4 gets V2 and
        // anything higher gets V3.
        if(getProtocolVersion()==4)
        {
            sendConfigV2();
            return;
        }

        if(getProtocolVersion()>=5)
        {
           sendConfigV3();
            return;
        }

        ConfigV1Req config = new ConfigV1Req();
        config.msgId = MSG_CONFIG;

        AlSmartKeyNodeVo node = (AlSmartKeyNodeVo)getNodeVo();
        config.autoMode = forceManual ? (byte)0 :  DataUtils.boolToByte(node.autoMode());
        config.lockOnDisc = forceManual ? (byte)0 : DataUtils.boolToByte(node.lockOnDisc());

        config.unlockCount = DataUtils.intToByte(node.unlockCount());
        config.lockCount = DataUtils.intToByte(node.lockCount());
        // Durations are divided by 100 before narrowing, and integer division drops the remainder;
        // for example 1550 becomes 15.
        config.unlockDuration = DataUtils.intToByte(node.unlockDuration()/100);
        config.lockDuration = DataUtils.intToByte(node.lockDuration()/100);

        config.unlockThresh = DataUtils.intToByte(node.unlockThresh());
        config.lockThresh = DataUtils.intToByte(node.lockThresh());
        Logger.log(LOG_TAG3, getAddr(), "SMK_CONFIG_V1_REQ");
        sendMessageWithResponse((byte) 0xA5, config);
    }
    public final void sendConfigV2() {
        ConfigV2Req config = new ConfigV2Req();
        config.msgId = MSG_CONFIG;

        AlSmartKeyNodeVo node = (AlSmartKeyNodeVo)getNodeVo();
        config.autoMode = forceManual ? (byte)0 : DataUtils.boolToByte(node.autoMode());
        config.lockOnDisc = forceManual ? (byte)0 : DataUtils.boolToByte(node.lockOnDisc());

        config.unlockCount = DataUtils.intToByte(node.unlockCount());
        config.lockCount = DataUtils.intToByte(node.lockCount());
        config.unlockDuration = DataUtils.intToByte(node.unlockDuration()/100);
        config.lockDuration = DataUtils.intToByte(node.lockDuration()/100);

        config.unlockThresh = DataUtils.intToByte(node.unlockThresh());
        config.lockThresh = DataUtils.intToByte(node.lockThresh());

        // Each boolean is written as 1 or 0.
        config.valetMode = DataUtils.intToByte(node.valetMode() ? 1 : 0);
        config.valetModeKeyPower = DataUtils.intToByte(node.valetModeKeyPower() ? 1 : 0);

        Logger.log(LOG_TAG3, getAddr(), "SMK_CONFIG_V2_REQ " + config);
        sendMessageWithResponse((byte) 0xA5, config);
    }


    public final void sendConfigV3() {
        ConfigV3Req config = new ConfigV3Req();
        config.msgId = MSG_CONFIG;

        AlSmartKeyNodeVo node = (AlSmartKeyNodeVo)getNodeVo();
        config.autoMode = forceManual ? (byte)0 : DataUtils.boolToByte(node.autoMode());
        config.lockOnDisc = forceManual ? (byte)0 : DataUtils.boolToByte(node.lockOnDisc());

        config.unlockCount = DataUtils.intToByte(node.unlockCount());
        config.lockCount = DataUtils.intToByte(node.lockCount());
        config.unlockDuration = DataUtils.intToByte(node.unlockDuration()/100);
        config.lockDuration = DataUtils.intToByte(node.lockDuration()/100);

        config.unlockThresh = DataUtils.intToByte(node.unlockThresh());
        config.lockThresh = DataUtils.intToByte(node.lockThresh());

        config.valetMode = DataUtils.intToByte(node.valetMode() ? 1 : 0);
        config.valetModeKeyPower = DataUtils.intToByte(node.valetModeKeyPower() ? 1 : 0);
        // keyPowerOnDelay is cast to int and then narrowed to one byte. It is the one field set
        // here that sendConfigV2 does not set.
        config.keyPowerOnDelay= DataUtils.intToByte((int)node.keyPowerOnDelay());

        Logger.log(LOG_TAG3, getAddr(), "SMK_CONFIG_V3_REQ " + config);
        sendMessageWithResponse((byte) 0xA5, config);
    }
    /**
     * The device's answer to this action returns as mId 0xA and is handled by
     * handleButtonResponse.
     */
    @Override
    public void sendButtonAction(byte action) {
        BelrolixParams params = new BelrolixParams();
        // The button request is sent with the button message ID (0xA) and a zero value,
        // without waiting for a response.
        params.msgId = MSG_BUTTON;
        params.mode = action;
        params.value = 0;
        Logger.log(LOG_TAG3, getAddr(), "SMK_BUTTON_REQ " + String.format(" action=%02X", params.mode));
        sendMessageWithoutResponse((byte) 0xA5, params);
    }

    /**
     * These getters return the cached device values, which are null until reported or after
     * resetState.
     */
    public Byte getAutoMode() {
        return autoMode;
    }

    public Byte getUnlockCount() {
        return unlockCount;
    }

    public Byte getLockCount() {
        return lockCount;
    }

    public Byte getUnlockDuration() {
        return unlockDuration;
    }

    public Byte getLockDuration() {
        return lockDuration;
    }

    public Byte getUnlockThresh() {
        return unlockThresh;
    }

    public Byte getLockThresh() {
        return lockThresh;
    }

    public Byte getKeyPower() {
        return keyPower;
    }

    public Byte getResistor() {
        return resistor;
    }

    public Byte getWireStatus() {
        return wireStatus;
    }

    public Byte getWireConnect() {
        return wireConnect;
    }


    public Byte getValetMode() {
        return valetMode;
    }

    public Byte getValetModeKeyPower() {
        return valetModeKeyPower;
    }

    /**
     * The state byte the smart key last advertised (AlSmartKeyNode.setManufactureData); null until
     * one is seen.
     */
    public Byte advertisedState;

    public Byte getAdvertisedState() {
        return advertisedState;
    }

    /**
     * Accepts null, which puts the field back to the state of no advertisement seen.
     */
    public void setAdvertisedState(Byte state) {
        advertisedState = state;
    }


    /**
     * Action 1 marks the key unlocked and action 2 locked before the listener is called. The
     * listener receives the action as an unsigned value, so 0xFF arrives as 255.
     */
    @Override
    public void onButtonResult(ALink.NodeError error, byte action, byte value) {
        if (action == ACTION_CODE_1) {
            lockState = SmartKeyNode.LOCK_STATE_UNLOCKED;
        } else if (action == ACTION_CODE_2) {
            lockState = SmartKeyNode.LOCK_STATE_LOCKED;
        }

        if (callback != null) {
            callback.onButton(this, error, DataUtils.unsignedByte(action), value);
        }
    }

    /**
     * Reads the configured setting from the node value object, so the result ignores both
     * forceManual and the autoMode byte cached from config responses.
     */
    public boolean isAutoMode() {
        AlSmartKeyNodeVo vo = (AlSmartKeyNodeVo)getNodeVo();
        return vo.autoMode();
    }

    /**
     * Derived only from lockState, which reflects the last status response, locked indication or
     * button result.
     */
    public boolean isLocked() {
        return lockState == LOCK_STATE_LOCKED;
    }

    public boolean isForceManual() {
        return forceManual;
    }

    public int getLockState() {
        return lockState;
    }

    /**
     * Sets the cached device values back to null. lockState, forceManual and advertisedState keep
     * their values.
     */
    public final void resetState() {
        autoMode = null;
        unlockCount = null;
        lockCount = null;
        unlockDuration = null;
        lockDuration = null;
        unlockThresh = null;
        lockThresh = null;
        keyPower = null;
        resistor = null;
        wireStatus = null;

        valetMode = null;
        valetModeKeyPower = null;
    }

    /**
     * Clears the cached values after the base reset, so the getters report null until the next
     * config or status response arrives.
     */
    @Override
    public void resetVersionInfo() {
        super.resetVersionInfo();
        resetState();
    }


}
