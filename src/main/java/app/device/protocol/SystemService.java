/*
 * Runs the system channel (object id 0) of one node. Request methods build small message objects
 * and send them with sendMessageWithResponse or sendMessageWithoutResponse. onMessageReceived
 * switches on the reply's message id and hands the body to a handler; each handler decodes it with
 * DataUtils.fromBytes, logs under LOG_TAG, may update state or the cached version fields, and then
 * calls the matching SystemListener method. The state field moves to connecting in connect or
 * connectV2, to connected in handleConnectRsp, and back to disconnected through sendDisconnectReq
 * and the disconnect handlers. The capability, reset, clear-bond, version, config and RSSI
 * requests do nothing unless connected; the debug, custom data, ECDSA and ECDH sends make no such
 * check.
 */
package app.device.protocol;

import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlNode;
import io.norsafen.alink.services.app.AlApplicationService;
import io.norsafen.alink.services.app.AppMessages;
import io.norsafen.alink.utils.DataUtils;
import io.norsafen.alink.utils.JniUtils;
import io.norsafen.alink.utils.Logger;

public abstract class SystemService extends AlApplicationService {

    /**
     * system message id definitions
     */
    public static final byte ACK_MID = 0x00;
    /**
     * Ids 0x00 to 0x0F and the 0xE0-range debug ids below share one byte space. A request and its
     * reply use the same id, and outbound confirmations reuse the id under which the matching
     * indication arrived.
     */
    public static final byte CONNECT_MID = 0x01;
    public static final byte DISCONNECT_MID = 0x02;
    public static final byte VERSION_MID = 0x03;
    public static final byte CAPABILITY_MID = 0x04;
    public static final byte RSSI_MID = 0x05;
    public static final byte CONFIG_MID = 0x06;
    public static final byte RESET_MID = 0x07;
    public static final byte CLEAR_BOND_MID = 0x08;
    public static final byte VERSION2_MID = 0x09;
    public static final byte ECDSA_UPDATE_MID = 0x0A;
    public static final byte ECDSA_UPDATE_CNF_MID = 0x0B;
    public static final byte ECDH_UPDATE_CNF_MID = 0x0C;
    public static final byte ECDSA_CONFIG_MID = 0x0D;
    public static final byte ECDSA_PUBKEY_UPDATE_MID = 0x0E;

    /**
     * The cast keeps these ids in a signed byte, so 0xE0 is -32 and 0xEE is -18. msg.mId is
     * compared as a byte too, so the switch still matches them.
     */
    public static final byte DEBUG_CONFIG_MID = (byte) 0xE0;
    public static final byte DEBUG_DATA_CNF_MID = (byte) 0xE1;
    public static final byte CUSTOM_DATA_MID = (byte) 0xEE;

    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;
    public static final int STATE_DISCONNECTING = 3;

    public static final String LOG_TAG = "SYS";

    /**
     * Written into the secret field of both connect requests.
     */
    public static final byte CONNECT_TYPE = (byte) 0xF0;

    /**
     * Each alias equals its base id. onMessageReceived uses the aliases as case labels, and
     * several request builders use them as message ids.
     */
    public static final byte VERSION_MID_ALIAS = VERSION_MID;
    public static final byte RESET_MID_ALIAS = RESET_MID;
    public static final byte CLEAR_BOND_MID_ALIAS = CLEAR_BOND_MID;
    public static final byte VERSION2_MID_ALIAS = VERSION2_MID;
    public static final byte CAPABILITY_MID_ALIAS = CAPABILITY_MID;
    public static final byte CONFIG_MID_ALIAS = CONFIG_MID;
    public static final byte DISCONNECT_MID_ALIAS = DISCONNECT_MID;
    public static final byte CONNECT_MID_ALIAS = CONNECT_MID;

    public static final byte ECDSA_UPDATE_MID_ALIAS = ECDSA_UPDATE_MID;
    public static final byte ECDSA_UPDATE_CNF_MID_ALIAS = ECDSA_UPDATE_CNF_MID;
    public static final byte ECDH_UPDATE_CNF_MID_ALIAS = ECDH_UPDATE_CNF_MID;
    public static final byte ECDSA_CONFIG_MID_ALIAS = ECDSA_CONFIG_MID;
    public static final byte ECDSA_PUBKEY_UPDATE_MID_ALIAS = ECDSA_PUBKEY_UPDATE_MID;

    public static final byte RSSI_MID_ALIAS = RSSI_MID;
    public static final byte SPARE_MID = 0x0F;


    /**
     * connect and connectV2 set CONNECTING after sending, handleConnectRsp sets CONNECTED,
     * sendDisconnectReq sets DISCONNECTING, and handleDisconnectRsp or onDisconnected set
     * DISCONNECTED again.
     */
    public int state = STATE_DISCONNECTED;
    /**
     * Taken from protRev in the connect reply, and null before that or after resetVersionInfo.
     * requestVersion compares it with 3, requestConfig compares it with 0, and connectV2 sends it
     * as the protocol revision.
     */
    public Byte protocolVersion;

    /**
     * May be null; every listener call in this class checks it first.
     */
    public final SystemListener listener;

    /**
     * major and minor are filled by handleVersionRsp from the first version record, and version2
     * by handleVersion2Rsp. All three are null until then and are cleared on each connect.
     */
    public Byte major;
    public Byte minor;
    public Short version2;

    public SystemService(AlNode node, SystemListener l) {
        super(node);
        this.listener = l;
    }

    public Byte getMajor() {
        return major;
    }

    public Byte getMinor() {
        return minor;
    }

    public Byte getProtocolVersion() {
        return protocolVersion;
    }

    public Short getVersion2() {
        return version2;
    }

    /**
     * Same values as the debug ids; used as case labels in onMessageReceived.
     */
    public static final byte DEBUG_DATA_CNF_MID_ALIAS = DEBUG_DATA_CNF_MID;
    public static final byte CUSTOM_DATA_MID_ALIAS = CUSTOM_DATA_MID;
    public static final byte DEBUG_CONFIG_MID_ALIAS = DEBUG_CONFIG_MID;

    /* handle ack timeout
     * disconnect GATT. */
    @Override
    public void onAckTimeout(byte type, byte seq, byte objid) {
        // For product id "02", an MTU of 199 is requested just before the GATT is closed. Other
        // products close directly with ACK_TIMEOUT.
        if (getNodeVo().getDeviceProductId().equalsIgnoreCase("02")){
            gattRequestMtu(199);
        }
        closeGatt(ALink.CloseReason.ACK_TIMEOUT);
    }

    /* handle rsp timeout
     * disconnect GATT. */
    @Override
    public void onRspTimeout(byte type, byte seq, byte objid) {
        // Unlike the ack timeout, no MTU request comes before the close.
        closeGatt(ALink.CloseReason.RSP_TIMEOUT);
    }

    @Override
    public void onGattConnected() {
        if (listener != null) {
            listener.onGattConnected(this);
        }
    }

    /* handle disconnected.
     * clear the service connected state and notify the application. */
    @Override
    public void onDisconnected(ALink.CloseReason closeReason, int i) {
        // protocolVersion is kept here, so a later connectV2 still sends the last revision the
        // node reported.
        state = STATE_DISCONNECTED;
        if (listener != null) {
            listener.onDisConnected(this, closeReason, i);
        }
    }

    @Override
    public final void onServiceReady() {
        // Only forwards to onSystemReady; it sends nothing and leaves state unchanged.
        if (listener != null) {
            listener.onSystemReady(this);
        }
    }

    /**
     * Handle system application messages from the node.
     *
     * @param msg the application message
     */

    @Override
    public void onMessageReceived(AppMessages.AppMessage msg) {
        // Messages with a non-zero object id are ignored by this service.
        if (msg.objId != 0x00) {
            return;
        }

        byte mid = msg.mId;
        byte[] param = msg.body;
        // The node's error code is wrapped once, with its description. Only the clear-bond, ECDSA,
        // ECDH, debug and custom data handlers receive it; the other handlers see only the body.
        ALink.NodeError nodeError = new ALink.NodeError();
        nodeError.error = msg.errCode;
        nodeError.description = ALink.getErrorDescription(nodeError.error);

        // Each case passes the body to exactly one handler, except config and ack, which are dealt
        // with inline.
        switch (mid) {
            case RESET_MID_ALIAS:
                handleResetRsp(param);
                break;
            case CLEAR_BOND_MID_ALIAS:
                handleClearBondRsp(nodeError, param);
                break;
            case VERSION_MID_ALIAS:
                handleVersionRsp(param);
                break;
            case VERSION2_MID_ALIAS:
                handleVersion2Rsp(param);
                break;
            case CAPABILITY_MID_ALIAS:
                handleCapabilityRsp(param);
                break;
            case CONFIG_MID_ALIAS:
                // The listener receives the resistor and wireUse bytes of the decoded ConfigRsp.
                ConfigRsp configRsp = DataUtils.fromBytes(param, ConfigRsp.class);
                Logger.log(LOG_TAG, getAddr(), "SYS_CONFIG_RSP " + configRsp);
                if (listener != null) {
                    listener.onConfigResponse(SystemService.this, configRsp.resistor, configRsp.wireUse);
                }
                break;
            case DISCONNECT_MID_ALIAS:
                handleDisconnectRsp(param);
                break;
            case CONNECT_MID_ALIAS:
                handleConnectRsp(param);
                break;
            // Plain acknowledgements are only logged.
            case ACK_MID:
                Logger.log(LOG_TAG, getAddr(), "SYS_ACK");
                break;
            case RSSI_MID_ALIAS:
                handleRssiRsp(param);
                break;

            case ECDSA_UPDATE_CNF_MID_ALIAS:
                handleEcdsaUpdateInd(nodeError, param);
                break;
            case ECDH_UPDATE_CNF_MID_ALIAS:
                handleEcdhUpdateInd(nodeError, param);
                break;
            case ECDSA_UPDATE_MID_ALIAS:
                handleEcdsaUpdateRsp(nodeError, param);
                break;
            case ECDSA_CONFIG_MID_ALIAS:
                handleEcdsaConfigRsp(nodeError, param);
                break;
            case ECDSA_PUBKEY_UPDATE_MID_ALIAS:
                handleEcdsaPubKeyUpdateRsp(nodeError);
                break;
            case DEBUG_CONFIG_MID_ALIAS:
                handleDebugConfigRsp(nodeError, param);
                break;
            case DEBUG_DATA_CNF_MID_ALIAS:
                handleDebugDataInd(nodeError, param);
                break;
            case CUSTOM_DATA_MID_ALIAS:
                handleCustomDataRsp(nodeError, param);
                break;
            default:
                // Unknown ids are logged in hex and otherwise dropped.
                Logger.log(LOG_TAG, getAddr(), "unknown mid " + DataUtils.byteToHex(mid));
                break;
        }
    }

    /**
     * Only STATE_CONNECTED counts. While connecting or disconnecting this returns false, so
     * connect can be sent again while a connect is still pending.
     */
    public boolean isConnected() {
        return state == STATE_CONNECTED;
    }

    /**
     * Reset cached version data.
     */
    public void resetVersionInfo() {
        // Called at the start of connect and connectV2. connectV2 reads protocolVersion before
        // calling it, so the old revision is still sent once.
        protocolVersion = null;
        version2 = null;
        major = null;
        minor = null;
    }

    /**
     * Lets a caller choose the revision that connectV2 sends next, and the branches taken by
     * requestVersion and requestConfig.
     */
    public void setProtocolVersion(Byte version) {
        this.protocolVersion = version;
    }

    /**
     * Connects to a device.
     */
    public void connect(byte[] params) {
        // Returns without sending only when already connected; a connecting state does not block a
        // new request.
        if (isConnected()) {
            return;
        }

        // auth is always 0 and secret is always CONNECT_TYPE; only enc and autoMode can come from
        // the caller.
        ConnectReq link = new ConnectReq();
        link.msgId = CONNECT_MID;
        link.secret = CONNECT_TYPE;
        link.auth = 0x00;

        // When given, params needs at least two bytes: params[0] becomes enc and params[1] becomes
        // autoMode. With null, both keep the values ConnectReq gives them.
        if (params != null) {
            link.enc = params[0];
            link.autoMode = params[1];
        }
        Logger.log(LOG_TAG, getAddr(), "SYS_CONNECT_REQ");
        // Version data from an earlier session is cleared and the sequence is set to 0 before the
        // request goes out.
        resetVersionInfo();
        setSeq((byte) 0);
        sendMessageWithResponse((byte) 0, link);
        // The state becomes connecting only after the send; handleConnectRsp then moves it to
        // connected.
        state = STATE_CONNECTING;
    }

    public void connectV2(byte enc, byte autoMode, byte deviceType, byte deviceIdentity[]) {
        if (isConnected()) {
            return;
        }

        ConnectReqFull connectReq = new ConnectReqFull();
        connectReq.msgId = CONNECT_MID;
        connectReq.secret = CONNECT_TYPE;
        connectReq.auth = 0x00;
        connectReq.enc = enc;
        connectReq.autoMode = autoMode;
        // Falls back to revision 4 when no connect reply has been seen. Example: a fresh service
        // sends 4. After a session whose reply carried protRev 3 and a disconnect, protocolVersion
        // is still 3, so 3 is sent, because resetVersionInfo runs only after this line.
        connectReq.protocolRevision = protocolVersion == null ? (byte) 4 : protocolVersion.byteValue();

        // The device type and the identity array are nested in the request; the array reference is
        // stored as passed.
        Device device = new Device();
        device.type = deviceType;
        device.identity = deviceIdentity;
        connectReq.device = device;

        Logger.log(LOG_TAG, getAddr(), "SYS_CONNECT_REQ_V2");
        resetVersionInfo();
        setSeq((byte) 0);
        sendMessageWithResponse((byte) 0, connectReq);
        state = STATE_CONNECTING;
    }

    /**
     * Sends a disconnect request to disconnect peer.
     */
    public void disconnect() {
        // Not forced, so nothing is sent unless the state is connected.
        sendDisconnectReq(false);
    }

    /**
     * Sends the disconnection request to the device.
     * Unless forced, this request is only transmitted if the session is connected.
     */
    public void sendDisconnectReq(boolean force) {
        // With force, a disconnect can go out while connecting or after a lost session, and the
        // state still switches to disconnecting.
        if (!force && !isConnected()) {
            return;
        }

        // The request is only the message id, wrapped in SingleValueInd. The reply arrives under
        // DISCONNECT_MID and is handled by handleDisconnectRsp.
        SingleValueInd disconnect = new SingleValueInd();
        disconnect.value = DISCONNECT_MID_ALIAS;
        Logger.log(LOG_TAG, getAddr(), "SYS_DISCONNECT_REQ");
        sendMessageWithResponse((byte) 0, disconnect);
        state = STATE_DISCONNECTING;
    }

    /**
     * Requests the capability exchange from the peer.
     */
    public void requestCapability() {
        if (!isConnected()) {
            return;
        }

        // The reply goes through handleCapabilityRsp, which forwards only the payload bytes.
        CapabilityReq req = new CapabilityReq();
        req.messageId = CAPABILITY_MID_ALIAS;
        Logger.log(LOG_TAG, getAddr(), "SYS_CAPABILITY_REQ");
        this.sendMessageWithResponse((byte) 0, req);
    }

    /**
     * Sends a reset request to the peer.
     */
    public void requestReset() {
        if (!isConnected()) {
            return;
        }

        // The reply is decoded and logged in handleResetRsp, but no listener callback follows.
        ResetReq req = new ResetReq();
        req.messageId = RESET_MID_ALIAS;
        Logger.log(LOG_TAG, getAddr(), "SYS_RESET_REQ");
        sendMessageWithResponse((byte) 0, req);
    }

    /**
     * send Clear Bond Req
     **/
    public void requestClearBond() {
        if (!isConnected()) {
            return;
        }

        // The reply reaches the listener through handleClearBondRsp, carrying only the node's
        // error.
        ClearBondReq clearBondReq = new ClearBondReq();
        clearBondReq.messageId = CLEAR_BOND_MID_ALIAS;
        Logger.log(LOG_TAG, getAddr(), "SYS_CLEAR_BOND_REQ");
        sendMessageWithResponse((byte) 0, clearBondReq);
    }

    /**
     * Handle clear bond response
     */
    public final void handleClearBondRsp(ALink.NodeError err, byte[] param) {
        // The body is not decoded; only the node error is passed on.
        Logger.log(LOG_TAG, getAddr(), "SYS_CLEAR_BOND_RSP");
        if(this.listener!= null) {
            listener.onClearBondResponse(this, err);
        }
    }

    /**
     * Sends a request for version information to the peer.
     */
    public void requestVersion2() {
        // Also reached through requestVersion when protocolVersion is 3 or more. The reply sets
        // version2 in handleVersion2Rsp.
        if (!isConnected()) {
            return;
        }

        Version2Req req = new Version2Req();
        req.messageId = VERSION2_MID_ALIAS;
        Logger.log(LOG_TAG, getAddr(), "SYS_VERSION2_REQ");
        sendMessageWithResponse((byte) 0, req);
    }

    /**
     * Sends a request for version information to the peer.
     */
    public void requestVersion() {
        if (!isConnected()) {
            return;
        }

        // protocolVersion is unboxed here, so it must already be set; handleConnectRsp sets it
        // together with the connected state checked above. Example: protRev 3 or 4 sends
        // VERSION2_MID, while protRev 2 sends the older VersionReq with flags 0x01 and extra 0x00.
        if (protocolVersion >= 3) {
            requestVersion2();
        } else {
            VersionReq req = new VersionReq();
            req.messageId = VERSION_MID_ALIAS;
            req.flags = 0x01;
            req.extra = 0x00;
            Logger.log(LOG_TAG, getAddr(), "SYS_VERSION_REQ");
            sendMessageWithResponse((byte) 0, req);
        }
    }

    /**
     * Requests the system configuration from the peer.
     *
     * @param param1 the first parameter to set
     * @param param2 the second parameter to set
     */
    public void requestConfig(byte param1, byte param2) {
        if (!isConnected()) {
            return;
        }

        // Same unboxing rule as requestVersion. Any revision above 0 goes to sendConfigReq;
        // revision 0 builds the request here, with mode and option both 0.
        if (protocolVersion > 0x00) {
            sendConfigReq(param1, param2);
            return;
        }

        ConfigReq req = new ConfigReq();
        req.messageId = CONFIG_MID_ALIAS;
        req.mode = 0x00;
        req.param1 = param1;
        req.param2 = param2;
        req.option = 0x00;
        Logger.log(LOG_TAG, getAddr(), "SYS_CONFIG_REQ");
        sendMessageWithResponse((byte) 0, req);
    }

    /**
     * Puts resistor in param1 and wireUse in param2. The reply is decoded in onMessageReceived,
     * and its resistor and wireUse bytes go to onConfigResponse.
     */
    public void sendConfigReq(byte resistor, byte wireUse) {
        if (!isConnected()) {
            return;
        }

        ConfigReq req = new ConfigReq();
        req.messageId = CONFIG_MID_ALIAS;
        req.mode = 0x00;
        req.param1 = resistor;
        req.param2 = wireUse;
        req.option = 0x00;
        Logger.log(LOG_TAG, getAddr(), "SYS_CONFIG_REQ");
        sendMessageWithResponse((byte) 0, req);
    }

    /**
     * Sends a request for the RSSI (signal strength) of the peer.
     */
    public void requestRssi() {
        if (!isConnected()) {
            return;
        }

        // The reply's single signed byte reaches onRssiRead through handleRssiRsp.
        RssiReq req = new RssiReq();
        req.messageId = RSSI_MID_ALIAS;
        Logger.log(LOG_TAG, getAddr(), "SYS_RSSI_REQ");
        sendMessageWithResponse((byte) 0, req);
    }

    /**
     * handle connection response from the remote node.
     * the service is marked connected.
     */
    public final void handleConnectRsp(byte[] param) {
        ConnectRsp connectRsp = DataUtils.fromBytes(param, ConnectRsp.class);
        Logger.log(LOG_TAG, getAddr(), "SYS_CONNECT_RSP " + connectRsp);

        // protocolVersion is set before the state becomes connected, so requestVersion and
        // requestConfig can unbox it whenever isConnected is true.
        this.protocolVersion = connectRsp.protRev;
        state = STATE_CONNECTED;

        if (listener != null) {
            listener.onConnected(this, protocolVersion);
        }
    }

    /**
     * handle disconnection response from the remote node.
     * the service is marked disconnected.
     * && with closeReason PEER, unknown error code -1.
     */
    public final void handleDisconnectRsp(byte[] param) {
        // The body is ignored. State becomes disconnected, while the cached version fields stay as
        // they are.
        Logger.log(LOG_TAG, getAddr(), "SYS_DISCONNECT_RSP");

        state = STATE_DISCONNECTED;

        if (listener != null) {
            listener.onDisConnected(this, ALink.CloseReason.PEER, -1);
        }
    }

    /**
     * handle version information response from the remote node.
     * Version response handler.
     * Updates the major and minor version and notifies any registered callback of the new version information.
     */
    public void handleVersionRsp(byte[] param) {
        VersionRsp versionRsp = DataUtils.fromBytes(param, VersionRsp.class);
        Logger.log(LOG_TAG, getAddr(), "SYS_VERSION_RSP " + versionRsp);

        // Only the first record is read. A reply with no records makes get(0) throw, and any later
        // records appear only in the log.
        major = versionRsp.records.get(0).major;
        minor = versionRsp.records.get(0).minor;
        if (listener != null) {
            listener.onVersionResponse(this, versionRsp.records.get(0).major, versionRsp.records.get(0).minor);
        }
    }

    public void handleVersion2Rsp(byte[] param) {
        Version2Rsp version2Rsp = DataUtils.fromBytes(param, Version2Rsp.class);
        Logger.log(LOG_TAG, getAddr(), "SYS_VERSION2_RSP " + version2Rsp);

        // Only version is cached. deviceId and featureId go to the listener, with featureId passed
        // as the device type and version as the firmware type.
        version2 = version2Rsp.version;
        if (listener != null) {
            listener.onVersion2Response(this, version2Rsp.deviceId, version2Rsp.featureId, version2Rsp.version);
        }
    }

    /**
     * handle Capability response from the remote node.
     * Capability response handler.
     * Notifies any registered callback of the capability data received.
     */
    public final void handleCapabilityRsp(byte[] param) {
        // category and numRecs appear only in the log; the listener receives payload.
        CapabilityRsp capabilityRsp = DataUtils.fromBytes(param, CapabilityRsp.class);
        Logger.log(LOG_TAG, getAddr(), "SYS_CAPABILITY_RSP " + capabilityRsp);
        if (listener != null) {
            listener.onCapabilityResponse(this, capabilityRsp.payload);
        }
    }

    /**
     * handle rssi response from the remote node.
     * Rssi response handler.
     * Notifies any registered callback of the rssi received.
     */
    public final void handleRssiRsp(byte[] param) {
        // rssi is a signed byte widened to int, so a raw 0xC4 reaches onRssiRead as -60.
        RssiRsp rssiRsp = DataUtils.fromBytes(param, RssiRsp.class);
        Logger.log(LOG_TAG, getAddr(), "SYS_RSSI_RSP " + rssiRsp);

        if (listener != null) {
            listener.onRssiRead(this, rssiRsp.rssi);
        }
    }

    /* handle reset response from the remote node.
     * Reset response handler.
     * ignored */
    public final void handleResetRsp(byte[] param) {
        // Decoding is followed only by a log line; no listener callback is made for reset.
        ResetRsp resetRsp = DataUtils.fromBytes(param, ResetRsp.class);
        Logger.log(LOG_TAG, getAddr(), "SYS_RESET_RSP");
    }

    /**
     * Request the debug Config from the peer.
     *
     * @param debugInfo the debug info to set
     */
    public void requestDebugConfig(byte debugInfo) {

        // Sent without a connected check. The request reuses ResultRsp, with code carrying
        // DEBUG_CONFIG_MID and flags carrying debugInfo. The reply arrives under the same id in
        // handleDebugConfigRsp.
        ResultRsp resultRsp = new ResultRsp();
        resultRsp.code = DEBUG_CONFIG_MID;
        resultRsp.flags = debugInfo;

        Logger.log(LOG_TAG, getAddr(), "SYS_DEBUG_CONFIG_REQ : " + debugInfo);
        sendMessageWithResponse((byte) 0, resultRsp);

    }

    public final void handleDebugConfigRsp(ALink.NodeError error, byte[] param) {
        DebugConfigRsp debugConfigRsp = DataUtils.fromBytes(param, DebugConfigRsp.class);
        Logger.log(LOG_TAG, getAddr(), "SYS_DEBUG_CONFIG_RSP " + debugConfigRsp);

        if (listener != null) {
            listener.onDebugConfigResponse(this, error, debugConfigRsp.debugInfo);
        }
    }

    public void sendDebugDataCnf() {
        // The confirmation is a StatusRsp whose status byte is DEBUG_DATA_CNF_MID, sent without
        // waiting for a response.
        StatusRsp statusRsp = new StatusRsp();
        statusRsp.status = DEBUG_DATA_CNF_MID;

        Logger.log(LOG_TAG, getAddr(), "SYS_DEBUG_DATA_CNF");
        sendMessageWithoutResponse((byte) 0, statusRsp);
    }

    public final void handleDebugDataInd(ALink.NodeError error, byte[] param) {
        DebugDataInd debugDataInd = DataUtils.fromBytes(param, DebugDataInd.class);
        Logger.log(LOG_TAG, getAddr(), "SYS_DEBUG_DATA_IND " + debugDataInd);

        // The data is logged as text only when present, and new String uses the platform default
        // charset. The listener gets the raw bytes either way, and they may be null.
        if (debugDataInd.data != null && debugDataInd.data.length > 0) {
            Logger.log(LOG_TAG, getAddr(), "SYS_DEBUG_DATA_IND str=" + new String(debugDataInd.data));
        }

        if (listener != null) {
            listener.onDebugDataIndication(this, error, debugDataInd.debugLevel, debugDataInd.data);
        }
    }

    public void sendCustomData(byte[] params) {
        DebugDataFrame debugDataFrame = new DebugDataFrame();
        debugDataFrame.debugLevel = CUSTOM_DATA_MID;
        // params must not be null. Its length is cast to one byte, so 200 bytes are sent with
        // length -56 (0xC8) and 256 bytes with length 0, while the whole array is still attached.
        // debugLevel carries CUSTOM_DATA_MID, and no connected check is made.
        debugDataFrame.length = (byte) params.length;
        debugDataFrame.data = params;

        Logger.log(LOG_TAG, getAddr(), "SYS_CUSTOM_DATA_REQ : len=" + params.length + " params=" + DataUtils.byteArrayToHex(params));
        sendMessageWithResponse((byte) 0, debugDataFrame);
    }

    public final void handleCustomDataRsp(ALink.NodeError error, byte[] param) {
        DebugInfoRsp debugInfoRsp = DataUtils.fromBytes(param, DebugInfoRsp.class);
        Logger.log(LOG_TAG, getAddr(), "SYS_CUSTOM_DATA_RSP " + debugInfoRsp);

        if (listener != null) {
            listener.onCustomDataResponse(this, error, debugInfoRsp.debugInfo);
        }
    }

    /* ECDH update ind message */
    public void handleEcdhUpdateInd(ALink.NodeError error, byte[] param) {
        // Decoded before the error check, so keyData reaches the listener in both cases.
        EcdhUpdateInd ecdhUpdateInd = DataUtils.fromBytes(param, EcdhUpdateInd.class);
        Logger.log(LOG_TAG, getAddr(), "SYS_ECDH_UPDATE_IND err:" + error);

        // Only an error of 0 starts the follow-up. With any other error, the listener hears only
        // through onEcdhUpdateIndication below.
        if (error.error == (byte) 0) {
            sendEcdhUpdateCnf();
            JniUtils.setN(getAddr(), ecdhUpdateInd.keyData);

            boolean registered = false;

            try {
                // Blocks the thread that delivered this message for 100 ms before the
                // JniUtils.getU result is read.
                Thread.sleep(100);
                registered = JniUtils.getU(getAddr());
                // A false result leads to JniUtils.setC with 3 and a public key update request; on
                // error 0, its reply in handleEcdsaPubKeyUpdateRsp calls JniUtils.setU with true.
                // A true result ends here with onEccFinished.
                if (registered == false) {
                    setC(getAddr(), (byte) 3);
                    sendEcdsaPubKeyUpdateReq();
                } else {
                    if (listener != null) {
                        listener.onEccFinished(this, error.error);
                    }
                }
            } catch (Exception e) {
                // An exception from the sleep or the JNI calls is only printed, and the indication
                // callback below still runs.
                e.printStackTrace();
            }
        }

        // Runs after the follow-up whatever the error was, so on success onEccFinished may arrive
        // before this callback.
        if (listener != null) {
            listener.onEcdhUpdateIndication(this, error.error, ecdhUpdateInd.keyData);
        }
    }

    /* Ecdh update confirmation */
    public void sendEcdhUpdateCnf() {
        // Uses ECDH_UPDATE_CNF_MID, the same id under which the node's indication arrived, and
        // expects no response.
        EcdhUpdateCnf ecdhUpdateCnf = new EcdhUpdateCnf();
        ecdhUpdateCnf.messageId = ECDH_UPDATE_CNF_MID;

        Logger.log(LOG_TAG, getAddr(), "SYS_ECDH_UPDATE_CNF");
        sendMessageWithoutResponse((byte) 0, ecdhUpdateCnf);
    }

    /**
     * send ECDSA config request with the given mode to the node
     **/
    public void requestEcdsaConfig(byte ecdsaMode) {
        // Starts the ECDSA chain without a connected check. Its reply in handleEcdsaConfigRsp goes
        // on to request the update with key 0.
        EcdsaConfigReq ecdsaConfigReq = new EcdsaConfigReq();
        ecdsaConfigReq.messageId = ECDSA_CONFIG_MID;
        ecdsaConfigReq.ecdsaMode = ecdsaMode;

        Logger.log(LOG_TAG, getAddr(), "SYS_ECDSA_CONFIG_REQ : " + ecdsaMode);
        sendMessageWithResponse((byte) 0, ecdsaConfigReq);
    }

    /* handle ECC Config response */
    public void handleEcdsaConfigRsp(ALink.NodeError error, byte[] param) {
        EcdsaConfigRsp ecdsaConfigRsp = DataUtils.fromBytes(param, EcdsaConfigRsp.class);
        Logger.log(LOG_TAG, getAddr(), "SYS_ECDSA_CONFIG_RSP " + ecdsaConfigRsp.ecdsaMode);

        // The key 0 update is requested whatever error the config reply carried, and before the
        // listener is told.
        requestEcdsaUpdate((byte) 0x00);

        if (listener != null) {
            listener.onEcdsaConfigResponse(this, error.error, ecdsaConfigRsp.ecdsaMode);
        }
    }

    /* ECC update confirmation */
    public void sendEcdsaUpdateCnf(byte keyId) {
        // Confirms the key id from the indication under ECDSA_UPDATE_CNF_MID, without waiting for
        // a response.
        EcdsaUpdateCnf ecdsaUpdateCnf = new EcdsaUpdateCnf();
        ecdsaUpdateCnf.messageId = ECDSA_UPDATE_CNF_MID;
        ecdsaUpdateCnf.keyId = keyId;

        Logger.log(LOG_TAG, getAddr(), "SYS_ECDSA_UPDATE_CNF : " + keyId);
        sendMessageWithoutResponse((byte) 0, ecdsaUpdateCnf);
    }

    /* ECC update request */
    public void requestEcdsaUpdate(byte keyId) {
        // Key id 0 is sent from handleEcdsaConfigRsp and key id 1 from handleEcdsaUpdateInd.
        // Replies come back through handleEcdsaUpdateRsp, and indications through
        // handleEcdsaUpdateInd.
        EcdsaUpdateReq ecdsaUpdateReq = new EcdsaUpdateReq();
        ecdsaUpdateReq.messageId = ECDSA_UPDATE_MID;
        ecdsaUpdateReq.keyId = keyId;

        Logger.log(LOG_TAG, getAddr(), "SYS_ECDSA_UPDATE_REQ : " + keyId);
        sendMessageWithResponse((byte) 0, ecdsaUpdateReq);
    }


    /* handle ECC update response */
    public void handleEcdsaUpdateRsp(ALink.NodeError error, byte[] param) {
        // Only reports to the listener; the next step of the chain is driven by the indication,
        // not by this reply.
        EcdsaUpdateRsp ecdsaUpdateRsp = DataUtils.fromBytes(param, EcdsaUpdateRsp.class);
        Logger.log(LOG_TAG, getAddr(), "SYS_ECDSA_UPDATE_RSP " + ecdsaUpdateRsp.keyId);

        if (listener != null) {
            listener.onEcdsaUpdateResponse(this, error.error, ecdsaUpdateRsp.keyId);
        }
    }

    /* handle ECC update indication */
    public void handleEcdsaUpdateInd(ALink.NodeError error, byte[] param) {
        EcdsaUpdateInd ecdsaUpdateInd = DataUtils.fromBytes(param, EcdsaUpdateInd.class);
        Logger.log(LOG_TAG, getAddr(), "SYS_ECDSA_UPDATE_IND " + ecdsaUpdateInd.keyId + " err : " + error);

        // Success trace: an indication for key 0 triggers the key 1 update request. An indication
        // for key 1, or any other non-zero id, is confirmed with sendEcdsaUpdateCnf, and the chain
        // sends nothing further.
        if (error.error == 0x00) {
            if (ecdsaUpdateInd.keyId == (byte) 0x00) {
                requestEcdsaUpdate((byte) 0x01);
            } else {
                sendEcdsaUpdateCnf(ecdsaUpdateInd.keyId);
            }
        } else {
            // Error 0x09 is the only code with extra handling. For key 0, JniUtils.setU is called
            // with true; an IllegalArgumentException from it is logged and passed to
            // onErrorReceived as code 0x0A with the exception text. For key 1, code 0x0A goes to
            // onErrorReceived with a fixed text.
            if (ecdsaUpdateInd.keyId == 0x00 && error.error == 0x09) {
                String errStr = "server verify fail";

                try {
                    JniUtils.setU(getAddr(), true);
                } catch (IllegalArgumentException e) {
                    Logger.log(LOG_TAG, getAddr(), "SYS_ECDSA_UPDATE_IND : " + errStr);
                    errStr = e.getMessage();
                    onErrorReceived(0x0A, errStr);
                }

            } else if (ecdsaUpdateInd.keyId == 0x01 && error.error == 0x09) {
                String errStr = "app verify fail";
                onErrorReceived(0x0A, errStr);
            }

            // Every non-zero error, 0x09 or not, ends with an MTU request of 199, and the listener
            // is notified afterwards.
            gattRequestMtu(199);
        }

        if (listener != null) {
            listener.onEcdsaUpdateIndication(this, error.error, ecdsaUpdateInd.keyId);
        }
    }

    public void handleEcdsaPubKeyUpdateRsp(ALink.NodeError error) {
        Logger.log(LOG_TAG, getAddr(), "SYS_ECDSA_PUB_KEY_UPDATE_RSP " + error.toString());

        // JniUtils.setU is called with true only on error 0. The listener call and the MTU request
        // of 199 follow whatever the error was.
        if (error.error == 0) {
            JniUtils.setU(getAddr(), true);
        }

        if (listener != null) {
            listener.onEcdsaPubkeyUpdateResponse(this, error.error);
        }

        gattRequestMtu(199);
    }

    public void sendEcdsaPubKeyUpdateReq() {
        // Sent from handleEcdhUpdateInd when JniUtils.getU returns false; it carries only the
        // message id.
        EcdsaPubKeyUpdateReq ecdsaPubKeyUpdateReq = new EcdsaPubKeyUpdateReq();
        ecdsaPubKeyUpdateReq.messageId = ECDSA_PUBKEY_UPDATE_MID;

        Logger.log(LOG_TAG, getAddr(), "SYS_ECDSA_PUB_KEY_UPDATE_REQ");
        sendMessageWithResponse((byte) 0, ecdsaPubKeyUpdateReq);
    }
}
