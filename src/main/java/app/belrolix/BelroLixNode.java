/*
 * Runs a config request and response exchange with a node over the alink messaging service.
 * sendConfigRequest builds a ConfigRequest2 carrying the node's smartKeyAddr bytes and sends it on
 * object id -11. onMessageReceived passes every message to the superclass, then keeps only object
 * id -11. For mid MID_CONFIG it decodes the body into a ConfigResponse, hands the address to the
 * listener as a string, and calls closeGatt. Any other mid is only logged.
 */
package app.belrolix;

import app.device.protocol.SystemService;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlNode;
import io.norsafen.alink.services.app.AppMessages;
import io.norsafen.alink.utils.DataUtils;
import io.norsafen.alink.utils.Logger;
import io.norsafen.alink.vo.AlBelroLixNodeVo;

public class BelroLixNode extends SystemService {
    public static final String TAG = "VLK";

    public static final byte TYPE_PRIMARY = 1;
    public static final byte TYPE_SECONDARY = 2;

    public static final byte MID_PRIMARY = 1;
    public static final byte MID_CONFIG = 2;

    /**
     * The same object that is passed to the superclass, kept here with its config-specific type.
     * It may be null, which the config branch checks before calling it.
     */
    public final BelroLixListener configListener;

    public BelroLixNode(AlNode alNode, BelroLixListener listener) {
        super(alNode, listener);
        configListener = listener;
    }

    /**
     * callback onMessageReceived
     * 앱이 노드에서 받은 메시지 Response/Indication/Request
     *
     * 메시지 id 별 정의
     *  - config
     *
     * @param message AppMessage
     */
    @Override
    public void onMessageReceived(AppMessages.AppMessage message) {
        // The superclass sees every message, including those that the object-id filter below then
        // drops.
        super.onMessageReceived(message);

        // 발렛키 서비스 메시지만 처리
        if (message.objId != -11)
            return;

        byte mid = message.mId;
        byte[] msgBody = message.body;

        switch (mid) {
            case MID_CONFIG: {
                // VLK_CONFIG
                ConfigResponse rsp = DataUtils.fromBytes(msgBody, ConfigResponse.class);
                // The log prints the response address as hex through ConfigResponse.toString.
                Logger.log(TAG, getAddr(), "VLK_CONFIG_RSP " + rsp);
                if (configListener != null)
                    configListener.onConfigResponse(this, new String(rsp.addr));
                // The connection is closed after every config response, even when no listener is
                // set.
                closeGatt(ALink.CloseReason.USER);
                break;
            }

            default: {
                // Any mid other than MID_CONFIG, including MID_PRIMARY, is logged as hex and
                // otherwise ignored.
                Logger.log(TAG, getAddr(), "unknown mid " + DataUtils.byteToHex(mid));
                break;
            }

        }
    }

    /**
     * Public entry point that only delegates to the final sendConfigRequest.
     */
    public void requestConfig() {
        sendConfigRequest();
    }

    public final void sendConfigRequest() {
        // The cast fails unless the node value object is an AlBelroLixNodeVo.
        AlBelroLixNodeVo nodeInfo = (AlBelroLixNodeVo)getNodeVo();
        ConfigRequest2 req = new ConfigRequest2();
        // The request is tagged with MID_CONFIG, the same id that the receive switch decodes as a
        // config response.
        req.msgId = MID_CONFIG;
        req.addr = DataUtils.addrToBytes(nodeInfo.smartKeyAddr());
        Logger.log(TAG, getAddr(), "VLK_CONFIG_REQ " + req);
        // The request goes out on object id -11, the only id that onMessageReceived acts on.
        sendMessageWithResponse((byte) -11, req);
    }
}
