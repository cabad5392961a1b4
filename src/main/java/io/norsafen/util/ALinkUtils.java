/*
 * Static helpers that turn the app's car and node records into ALink SDK node descriptors and pass
 * user requests on to the live SDK nodes, looked up by MAC address. setCarList and setNode build
 * AlNodeVo lists and hand them to ALink.setNodeList, and the nested helpers then find those nodes
 * through getNode. init sets up logging and starts the SDK, either with a cached SDK token or
 * after fetching a new one. Most request helpers do nothing when no node is registered at the
 * address. File transfers first download the URL into the app's files directory, and only after a
 * successful download is the local path passed to the node on the UI thread.
 */
package io.norsafen.util;

import android.content.Context;
import android.widget.Toast;

import app.settings.listeners.ActionContinuation;
import app.api.ApiFetcher;
import app.api.MainApi;
import bolts.Task;
import buttons.ButtonManualContinuation;
import continuation.ButtonReqContinuation;
import continuation.DelayContinuation;
import app.bus.MessageEvent;
import db.CarRepository;
import app.bus.VocLogger;
import io.norsafen.NorsafenApplication;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlNode;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.alink.nodes.AlSystemNode;
import io.norsafen.alink.nodes.AlBelroLixNode;
import io.norsafen.alink.vo.AlCipherVo;
import io.norsafen.alink.vo.AlNodeVo;
import io.norsafen.alink.vo.AlObdNodeVo;
import io.norsafen.alink.vo.AlSmartKeyNodeVo;
import io.norsafen.alink.vo.AlBelroLixNodeVo;
import io.norsafen.alink.vo.obd.AlObdConfigVo;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Member;
import io.norsafen.vo.Node;
import io.norsafen.vo.NodeConfig;
import logging.ALinkLogger;
import app.config2.ServiceConfig;
import app.config2.MemberSession;
import helper.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ALinkUtils {
    /**
     * Registers the valet key against the smart key's MAC address, using the valet key record's
     * serial, MAC and device id.
     */
    public static void addBelrolix(Node achakey, Node belroLix) {
        addBelrolix(achakey.getMacAddr(), belroLix.getSerial(), belroLix.getMacAddr(), belroLix.getDeviceId());
    }
    public static void addBelrolix(String achakeyAddr, String belrolixSerial, String belrolixAddr, String belrolixDeviceId) {
        // The descriptor carries the smart key address so the valet key is tied to that key; it is
        // registered with ALink.addNode instead of going through setNodeList.
        AlBelroLixNodeVo belroLixNodeVo = new AlBelroLixNodeVo(belrolixSerial, belrolixAddr, belrolixDeviceId, achakeyAddr);
        ALink.addNode(belroLixNodeVo);
    }

    /**
     * Sends the stay-mode and key power-on delay bytes to the smart key at nodeAddr; the call is
     * ignored when no node is found there.
     */
    public static void configReq(final String nodeAddr, final byte aceStayMode, final byte keyPowerOnDelay) {
        AlSmartKeyNode node = getNode(nodeAddr);
        if (node != null) {
            node.configReq(aceStayMode, keyPowerOnDelay);
        }
    }

    public static void disconnectAll() {
        // Asks every node in the SDK's current list to drop its GATT connection.
        List<AlNode> aLinkNodeList = ALink.getNodeList();
        for (AlNode node : aLinkNodeList) {
            node.disconnectGatt();
        }
    }

    /**
     * The cast to T is erased at runtime, so a node of another type is still returned here and
     * only fails with ClassCastException where the caller assigns it, outside this try. Only
     * exceptions thrown by ALink.getNode itself are swallowed and turned into null.
     */
    public static <T extends AlNode> T getNode(final String nodeAddr) {
        try {
            return (T) ALink.getNode(nodeAddr);
        } catch (Exception e) {
            // 조회 실패 시 null 반환
        }

        return null;
    }

    /**
     * Type-checked lookup: returns null when the lookup throws, when no node exists, or when the
     * node is of another class, because isInstance is false for null.
     */
    public static <T extends AlNode> T getNode(final String nodeAddr, Class<T> nodeClass) {
        try {
            AlNode node = ALink.getNode(nodeAddr);
            if (nodeClass.isInstance(node)) {
                return nodeClass.cast(node);
            }
        } catch (Exception e) {
            // 조회 실패 시 null 반환
        }

        return null;
    }

    public static List<AlNode> getNodeList() {
        return ALink.getNodeList();
    }

    /**
     * Installs the SDK logger before anything else, then starts the SDK for the current service
     * target, either directly or after a token fetch.
     */
    public static void init(Context context, ALink.SdkInitialzeCallback callback) {
        ALink.setLogger(new ALinkLogger(16), ALink.LogLevel.BASIC);

        String currentTarget = ServiceConfig.getCurrentTarget();
        // The cached token is reused only if it still has more than 30 minutes (1,800,000 ms)
        // left. For example, a token that expires 20 minutes from now fails this test, and a new
        // one is fetched.
        if (MemberSession.sdkToken() != null && System.currentTimeMillis() + 1800000L < MemberSession.sdkToken().getExpiredDt()) {
            ALink.initialize(context, currentTarget, MemberSession.sdkToken().getApplicationToken(), callback);
        } else {
            // The fetched token result goes to ActionContinuation together with the context,
            // target and callback, and the outcome of that step goes to
            // BoltsUtils.getResultContinuation().
            MainApi.getSdkToken()
                    .continueWith(new ActionContinuation(context, currentTarget, callback, 6))
                    .continueWith(BoltsUtils.getResultContinuation());
        }
    }

    /**
     * Rebuilds the SDK node list from the member's cars. Cars the member does not own, or that are
     * paused in preferences, are skipped. Nodes with product id "01" or "02" get a fully
     * configured smart key descriptor, and "04" nodes get an OBD descriptor. The list is passed to
     * ALink.setNodeList even when it is empty.
     */
    public static void setCarList(List<CarData> carList) {
        ArrayList<AlNodeVo> aLinkNodeList = new ArrayList<>();
        // Reset to null after each add, so a node whose case builds nothing (another product id,
        // or a filtered node) does not re-add the previous node's descriptor.
        AlNodeVo nodeVo = null;
        for (CarData car : carList) {
            if (!MemberSession.getInstance().isOwnership(car) || PreferenceStore.isPauseCar(car.getCarNum())) {
                continue;
            }

            for (Node node : car.getNodeList()) {
                switch (node.getDeviceProductId()) {
                    case "01":
                    case "02":
                        // ECC를 지원하지 않는 노드는 발렛 모드일 때 제외
                        if (node.isEncTypeEcc() || !car.isValetMode()) {
                            NodeConfig nodeConfig = node.getConfig();

                            // Only the first feature's id is used; a null or empty feature list
                            // leaves the feature id as an empty string.
                            String featureId = "";
                            if (node.getFeatureList() != null && !node.getFeatureList().isEmpty()) {
                                featureId = node.getFeatureList().get(0).getFeatureId();
                            }
                            AlSmartKeyNodeVo smartKeyNodeVo = new AlSmartKeyNodeVo(node.getSerial(), node.getMacAddr(), node.getDeviceId(), featureId);
                            // ECC keys carry the valet mode and valet key power flags, while other
                            // keys carry the valet key address plus valet mode. When the car does
                            // not allow valet mode, the flags are forced to false, but a non-ECC
                            // key still receives the address.
                            if (car.isAllowValetMode()) {
                                if (node.isEncTypeEcc()) {
                                    smartKeyNodeVo.valetMode(car.isValetMode())
                                            .valetModeKeyPower(car.isBelroLixPower());
                                } else {
                                    smartKeyNodeVo.belroLixAddr(car.getBelrolixAddr())
                                            .valetMode(car.isValetMode());
                                }
                            } else {
                                if (node.isEncTypeEcc()) {
                                    smartKeyNodeVo.valetMode(false)
                                            .valetModeKeyPower(false);
                                } else {
                                    smartKeyNodeVo.belroLixAddr(car.getBelrolixAddr()).valetMode(false);
                                }
                            }

                            boolean autoDoorLock;
                            boolean lockOnDisc;
                            // For ECC keys, valet key power switches both lock features off. For
                            // example, with auto-lock on and auto mode allowed but valet key power
                            // on, autoMode and lockOnDisc are both false. Non-ECC keys take the
                            // car and config values as they are and ignore the auto-mode
                            // permission.
                            if (node.isEncTypeEcc()) {
                                autoDoorLock = car.isAllowAutoMode() && !car.isBelroLixPower() && car.isAutoDoorLock();
                                lockOnDisc = !car.isBelroLixPower() && nodeConfig.isSafeMode();
                            } else {
                                autoDoorLock = car.isAutoDoorLock();
                                lockOnDisc = nodeConfig.isSafeMode();
                            }

                            smartKeyNodeVo.autoMode(autoDoorLock);
                            smartKeyNodeVo.lockOnDisc(lockOnDisc);

                            // Member number 0 is sent when no member is in the session.
                            int memberNo = 0;
                            Member member = MemberSession.member();
                            if (member != null) {
                                memberNo = member.getMemberNo();
                            }
                            smartKeyNodeVo.lockCount(nodeConfig.getLockCount())
                                    .lockDuration(nodeConfig.getLockDuration())
                                    .lockThresh(nodeConfig.getLockThresh())
                                    .unlockCount(nodeConfig.getUnlockCount())
                                    .unlockDuration(nodeConfig.getUnlockDuration())
                                    .unlockThresh(nodeConfig.getUnlockThresh())
                                    .memberNo(memberNo);

                            AlCipherVo cipherVo = new AlCipherVo();
                            cipherVo.aesDeviceKey(node.getDeviceKey());
                            smartKeyNodeVo.cipherVo(cipherVo);

                            // Only ECC keys read the non-cipher flag, which defaults to false when
                            // the preference is unset.
                            if (node.isEncTypeEcc()) {
                                smartKeyNodeVo.nonCipher(
                                        PreferenceStore.getBoolean("TAG_ECC_DISABLED", false)
                                );
                            }

                            nodeVo = smartKeyNodeVo;
                        }
                        break;
                    case "04":
                        // An OBD descriptor is added only while the car reports no connected node.
                        if (car.getConnectedNode() == null) {
                            nodeVo = new AlObdNodeVo(node.getSerial(), node.getMacAddr());
                        }
                        break;
                }

                if (nodeVo != null) {
                    aLinkNodeList.add(nodeVo);
                    nodeVo = null;
                }
            }
        }

        ALink.setNodeList(aLinkNodeList);
    }

    /**
     * Hands ALink.setNodeList a list with at most one bare descriptor for this node. A smart key
     * gets only serial, MAC, device id, first feature id and device key, without the valet, lock
     * or member settings that setCarList applies. An unknown product id produces an empty list.
     */
    public static void setNode(Node node) {
        ArrayList<AlNodeVo> aLinkNodeList = new ArrayList<>();
        AlNodeVo nodeVo = null;

        switch (node.getDeviceProductId()) {
            case "01":
            case "02":
                String featureId = "";
                if (node.getFeatureList() != null && !node.getFeatureList().isEmpty()) {
                    featureId = node.getFeatureList().get(0).getFeatureId();
                }
                nodeVo = new AlSmartKeyNodeVo(node.getSerial(), node.getMacAddr(), node.getDeviceId(), featureId);

                AlCipherVo cipherVo = new AlCipherVo();
                cipherVo.aesDeviceKey(node.getDeviceKey());
                nodeVo.cipherVo(cipherVo);

                break;
            case "04":
                nodeVo = new AlObdNodeVo(node.getSerial(), node.getMacAddr());
                break;
        }

        if (nodeVo != null) {
            aLinkNodeList.add(nodeVo);
        }

        ALink.setNodeList(aLinkNodeList);
    }

    public static void shutdown() {
        ALink.shutdown();
    }

    /**
     * OBD requests addressed by MAC; configReq and isConnected both tolerate an address with no
     * registered node.
     */
    public static class ObdUtils {
        public static void configReq(final String nodeAddr, NodeConfig config) {
            AlObdNode node = getNode(nodeAddr);
            if (node != null) {
                AlObdConfigVo configVo = new AlObdConfigVo();
                // Each stored sampling interval is divided by 100 with integer division, so 1050
                // becomes 10. When data A's sampling interval is 0, fixed values are sent instead:
                // 30000 for A and DPF, and 500 for B.
                AlObdConfigVo.Config configA = new AlObdConfigVo.Config(config.getDataA().getFilter(), config.getDataA().getSamplingInterval() == 0 ? 30000 : config.getDataA().getSamplingInterval() / 100, config.getDataA().getReportPeriod());
                AlObdConfigVo.Config configB = new AlObdConfigVo.Config(config.getDataB().getFilter(), config.getDataA().getSamplingInterval() == 0 ? 500 : config.getDataB().getSamplingInterval() / 100, config.getDataB().getReportPeriod());
                AlObdConfigVo.Config configDpf = new AlObdConfigVo.Config(config.getDpf().getFilter(), config.getDataA().getSamplingInterval() == 0 ? 30000 : config.getDpf().getSamplingInterval() / 100, config.getDpf().getReportPeriod());

                configVo.configA = configA;
                configVo.configB = configB;
                configVo.configDpf = configDpf;

                node.configReq(configVo);
            }
        }

        public static void dtcReq(final String nodeAddr, final String dtcScanMode) {
            AlObdNode node = getNode(nodeAddr);
            // The scan mode is stored under TAG_DTC_SCAN_MODE before the DTC request is issued.
            PreferenceStore.putString("TAG_DTC_SCAN_MODE", dtcScanMode);
            node.dtcReq();
        }

        public static boolean isConnected(final String nodeAddr) {
            AlObdNode node = getNode(nodeAddr);
            // False both when no OBD node is registered and when the node is not connected.
            return node != null && node.isConnected();
        }

        public static void sendBpFwFile(final Context context, final String nodeAddr, final String bpFwUrl) {
            downloadObdFile(context, nodeAddr, bpFwUrl, ALink.ObdFileType.BP_FW);
        }

        public static void sendFbpFile(final Context context, final String nodeAddr, final String fbpUrl) {
            downloadObdFile(context, nodeAddr, fbpUrl, ALink.ObdFileType.FBP);
        }

        public static void sendFwFile(final Context context, final String nodeAddr, final String fwUrl) {
            downloadObdFile(context, nodeAddr, fwUrl, ALink.ObdFileType.FW);
        }

        /**
         * Saves the download under the URL's last path segment in the files directory, so
         * ".../fw/v2.bin" becomes "<filesDir>/v2.bin"; a URL without '/' uses the whole string,
         * because lastIndexOf returns -1. ActionContinuation runs on the UI thread only after a
         * successful download, and the resulting task, failed or not, goes to
         * BoltsUtils.getResultContinuation(context).
         */
        public static void downloadObdFile(final Context context, final String nodeAddr, final String url, ALink.ObdFileType obdFileType) {
            String fileName = url.substring(url.lastIndexOf('/') + 1);
            StringBuilder builder = new StringBuilder().append(NorsafenApplication.getAppContext().getFilesDir());
            String fullFilePath = StringUtils.joinPath(File.separator, fileName, builder);
            ApiFetcher.getFile(url, fullFilePath)
                    .onSuccess(new ActionContinuation(nodeAddr, fullFilePath, obdFileType, 7), Task.UI_THREAD_EXECUTOR)
                    .continueWithTask(BoltsUtils.getResultContinuation(context));
        }
    }

    public static class SmartKeyUtils {
        public static boolean autoMode(Context context, CarData car, boolean on) {
            return autoMode(context, car, on, false);
        }
        /**
         * While the low-power preference is on, shows a toast, posts a settings notification and
         * returns false without touching the car. Otherwise it saves the new auto-lock setting,
         * pushes the full configuration to the key, and posts a MessageEvent with the car unless
         * isHeader is set.
         */
        public static boolean autoMode(Context context, CarData car, boolean on, boolean isHeader) {
            if (PreferenceStore.getBooleanValue(context, "TAG_LOW_POWER_ON", false)) {
                Toast.makeText(context, context.getString(2131886900), Toast.LENGTH_LONG).show();
                NotificationHelper.sendSettingsNotification(context,
                        context.getString(2131886197),
                        context.getString(2131886899),
                        true
                );

                return false;
            }

            // The order matters: the car is updated and stored before configReq, which reads
            // car.isAutoDoorLock() when it builds the key's settings.
            car.setAutoDoorLock(on);
            CarRepository.updateCar(car);
            configReq(car);

            if (!isHeader) {
                MessageEvent.post(4128, car);
            }

            return true;
        }

        /**
         * Presses the button immediately with delay 0, then after delay milliseconds runs
         * ButtonReqContinuation on the UI thread; the returned task finishes with that second
         * step.
         */
        public static Task<Void> buttonManualReq(final String nodeAddr, final int buttonType, final int delay) {
            buttonReq(nodeAddr, buttonType, 0);
            return Task.delay(delay)
                    .onSuccessTask(new ButtonReqContinuation(nodeAddr, buttonType, 1), Task.UI_THREAD_EXECUTOR);
        }

        public static void buttonManualReq(final String nodeAddr, final int buttonType, final int delay, final int retry) {
            // Starts retry independent chains at once, so their delays overlap instead of adding
            // up; a retry of 0 or less sends nothing. Each chain runs ButtonManualContinuation on
            // the UI thread, followed by DelayContinuation.
            for (int i = 0; i < retry; i++) {
                Task.forResult(null)
                        .onSuccessTask(new ButtonManualContinuation(nodeAddr, buttonType, delay, 1), Task.UI_THREAD_EXECUTOR)
                        .onSuccessTask(new DelayContinuation(delay, 1));
            }
        }

        public static void buttonReq(final String nodeAddr, final int buttonType, int delay) {
            AlSmartKeyNode node = getNode(nodeAddr);
            if (node != null) {
                node.buttonReq(buttonType, delay);
            }
        }

        /**
         * Pushes the car's current settings to the live smart key. The descriptor returned by
         * getNodeVo is filled with lock thresholds, key power delay, valet and auto-lock flags,
         * and then configReq() is called. Nothing happens if no key is found at the car's address.
         */
        public static void configReq(CarData car) {
            AlSmartKeyNode smartKeyNode = getNode(car.getAchakeyNodeAddr());
            if (smartKeyNode == null) {
                return;
            }

            boolean autoDoorLock;
            boolean lockOnDisc;

            boolean isEccNode = car.getAchakeyNode().isEncTypeEcc();
            boolean isAllowValetMode = car.isAllowValetMode();

            boolean isAllowAutoMode = car.isAllowAutoMode();

            AlSmartKeyNodeVo nodeVo = (AlSmartKeyNodeVo) smartKeyNode.getNodeVo();

            NodeConfig nodeConfig = car.getAchakeyDeviceConfig();

            // A null key power-on delay is sent as 0.
            nodeVo.lockCount(nodeConfig.getLockCount())
                    .lockDuration(nodeConfig.getLockDuration())
                    .lockThresh(nodeConfig.getLockThresh())
                    .unlockCount(nodeConfig.getUnlockCount())
                    .unlockDuration(nodeConfig.getUnlockDuration())
                    .unlockThresh(nodeConfig.getUnlockThresh())
                    .keyPowerOnDelay(nodeConfig.getKeyPowerOnDelay() == null ? (byte) 0x00 : nodeConfig.getKeyPowerOnDelay().byteValue());

            if (isAllowValetMode) {
                // 발렛 모드 허용
                if (isEccNode) {
                    // Ecc 제품군
                    nodeVo.valetMode(car.isValetMode())
                            .valetModeKeyPower(car.isBelroLixPower());
                } else {
                    // 일반 제품군
                    nodeVo.belroLixAddr(car.getBelrolixAddr())
                            .valetMode(car.isValetMode());
                }
            } else {
                // 발렛 모드 허용 안함.
                if (isEccNode) {
                    nodeVo.valetMode(false)
                            .valetModeKeyPower(false);
                } else {
                    nodeVo.belroLixAddr(car.getBelrolixAddr()).valetMode(false);
                }
            }

            // Ecc 노드는 발렛 키 전원이 켜져 있으면 자동 잠금과 연결 해제 시 잠금을 끈다
            if (isEccNode) {
                // Auto-lock for ECC keys also needs the car to allow auto mode, a permission that
                // non-ECC keys ignore.
                autoDoorLock = isAllowAutoMode && !car.isBelroLixPower() && car.isAutoDoorLock();
                lockOnDisc = !car.isBelroLixPower() && nodeConfig.isSafeMode();
            } else {
                autoDoorLock = car.isAutoDoorLock();
                lockOnDisc = nodeConfig.isSafeMode();
            }

            nodeVo.autoMode(autoDoorLock);
            nodeVo.lockOnDisc(lockOnDisc);

            smartKeyNode.configReq();
        }

        /**
         * 파일을 다운로드한 후 노드로 전송.
         */
        public static void firmwareUpdate(final Context context, final String nodeAddr, final String fwUrl) {
            // Kind 0 makes NodeFileContinuation start a smart key firmware update with the local
            // path, and only after the download succeeds.
            final String fileName = fwUrl.substring(fwUrl.lastIndexOf('/') + 1);
            final StringBuilder builder = new StringBuilder().append(NorsafenApplication.getAppContext().getFilesDir());
            final String fullFilePath = StringUtils.joinPath(File.separator, fileName, builder);

            ApiFetcher.getFile(fwUrl, fullFilePath)
                    .onSuccess(new NodeFileContinuation(nodeAddr, fullFilePath, 0), Task.UI_THREAD_EXECUTOR)
                    .continueWithTask(BoltsUtils.getResultContinuation(context));
        }

        /**
         * Any failure, including no key at the car's address (the null dereference is caught) or
         * an error during lookup, reads as not being in low-power mode.
         */
        public static boolean isLowPowerMode(CarData car) {
            try {
                AlSmartKeyNode smartKeyNode = getNode(car.getAchakeyNodeAddr());
                return smartKeyNode.isLowPowerMode();
            } catch (Exception e) {
                return false;
            }
        }

        public static void keyPowerReq(final String nodeAddr, boolean on) {
            AlSmartKeyNode node = getNode(nodeAddr);
            if (node != null) {
                node.keyPowerReq(on);
            }
        }

        public static void lowPowerModeReq(CarData car, boolean on) {
            AlSmartKeyNode node = getNode(car.getAchakeyNodeAddr());
            if (node != null) {
                node.lowPowerModeReq(on);
            }
        }

        public static void statusReq(final String nodeAddr) {
            AlSmartKeyNode node = getNode(nodeAddr);
            if (node != null) {
                node.statusReq();
            }
        }

        /**
         * Valet key add, remove and status requests are sent through the smart key at
         * achakeyNodeAddr, not to the valet key itself.
         */
        public static void belroLixAddReq(String achakeyNodeAddr, String belroLixAddr) {
            AlSmartKeyNode node = ALinkUtils.getNode(achakeyNodeAddr);
            if (node != null) {
                node.belrolixAddReq(belroLixAddr);
            }
        }

        public static void belroLixRemoveReq(String achakeyNodeAddr, String belroLixAddr) {
            AlSmartKeyNode node = ALinkUtils.getNode(achakeyNodeAddr);
            if (node != null) {
                node.belrolixRemoveReq(belroLixAddr);
            }
        }

        public static void belroLixStatusReq(String achakeyNodeAddr) {
            AlSmartKeyNode node = ALinkUtils.getNode(achakeyNodeAddr);
            if (node != null) {
                node.belrolixStatusReq();
            }
        }

        public static void belroLixUpdateReq(final String smartKeyNodeAddr, final String belroLixAddr, final int status) {
            AlSmartKeyNode node = ALinkUtils.getNode(smartKeyNodeAddr);
            if (node == null) {
                VocLogger.info("ALinkUtils", "node is null");
                return;
            }
            node.belrolixUpdateReq(belroLixAddr, 0);
        }

        public static void valetModeReq(CarData car, boolean on) {
            AlSmartKeyNode node = getNode(car.getAchakeyNodeAddr());
            if (node != null) {
                node.valetModeReq(on);
            }
        }
    }

    public static class SystemUtils {
        public static boolean isConnected(final String nodeAddr) {
            AlSystemNode node = getNode(nodeAddr);
            return node != null && node.isConnected();
        }

        /**
         * Reset is skipped when no system node is registered at the address.
         */
        public static void nodeReset(final String nodeAddr) {
            AlSystemNode node = getNode(nodeAddr);
            if (node != null) {
                node.resetReq();
            }
        }
    }

    public static class BelroLixUtils {
        public static void configReq(CarData car) {
            // Looks up the valet key node by the car's valet key address.
            AlBelroLixNode belroLixNode = getNode(car.getBelrolixAddr());
            if (belroLixNode != null) {
                belroLixNode.configReq();
            }
        }

        /**
         * Same download-then-send flow as firmwareUpdate, but kind 1 makes NodeFileContinuation
         * call sendFile on a valet key node.
         */
        public static void sendFile(final Context context, final String nodeAddr, final String fileUrl) {
            final String fileName = fileUrl.substring(fileUrl.lastIndexOf('/') + 1);
            final StringBuilder builder = new StringBuilder().append(NorsafenApplication.getAppContext().getFilesDir());
            final String fullFilePath = StringUtils.joinPath(File.separator, fileName, builder);

            ApiFetcher.getFile(fileUrl, fullFilePath)
                    .onSuccess(new NodeFileContinuation(nodeAddr, fullFilePath, 1), Task.UI_THREAD_EXECUTOR)
                    .continueWithTask(BoltsUtils.getResultContinuation(context));
        }
    }
}
