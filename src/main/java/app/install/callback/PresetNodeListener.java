/*
 * Drives the preset step through a chain of smart-key replies. A system config reply triggers a
 * key power request, and the power reply sends a status request guarded by a 5-second timeout. The
 * status reply then opens either the error screen or the verify step. Every step shares the
 * activity's handler, whose pending callbacks are cleared as replies arrive, and findNode returns
 * the activity's node for any address.
 */
package app.install.callback;

import android.content.Intent;

import app.alink.SmartKeyNodeListener;
import app.bus.VocLogger;
import io.norsafen.activity.installer.InstallErrorActivity;
import io.norsafen.activity.installer.InstallPresetActivity;
import io.norsafen.activity.installer.InstallVerifyActivity;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.alink.nodes.AlSystemNode;
import io.norsafen.alink.vo.smk.AlSmartKeyStatusVo;
import io.norsafen.util.ALinkUtils.SmartKeyUtils;
import io.norsafen.vo.ButtonConfig;
import io.norsafen.vo.Node;

public final class PresetNodeListener extends SmartKeyNodeListener {
    public final InstallPresetActivity activity;
    public PresetNodeListener(InstallPresetActivity installPresetActivity) {
        this.activity = installPresetActivity;
    }

    @Override
    public Node findNode(String str) {
        return this.activity.node;
    }

    @Override
    public void onConfigResponse(AlSystemNode alSystemNode, byte b, byte b2) {
        VocLogger.info("ACT_InstallPreset", "recv SIG_SYS_CONFIG_RSP wireConnect=" + String.format("0x%02X", new Object[]{Byte.valueOf(b2)}));
        InstallPresetActivity installPresetActivity = this.activity;
        // Drops every pending callback and message on the handler, so a timeout posted earlier can
        // no longer fire once this reply has arrived.
        installPresetActivity.handler.removeCallbacksAndMessages(null);
        SmartKeyUtils.keyPowerReq(installPresetActivity.macAddr, true);
    }

    @Override
    public void onKeyPowerResponse(AlSmartKeyNode alSmartKeyNode, ALink.NodeError nodeError, boolean z) {
        VocLogger.info("ACT_InstallPreset", "onKeyPowerResponse=" + z);
        InstallPresetActivity installPresetActivity = this.activity;
        SmartKeyUtils.statusReq(installPresetActivity.macAddr);
        // The status request goes out whatever the power result. If no handled status reply clears
        // the handler within 5000 ms, PresetSmkStatusTimeout opens the error screen.
        installPresetActivity.handler.postDelayed(new PresetSmkStatusTimeout(installPresetActivity), 5000);
        VocLogger.info("ACT_InstallPreset", "send SIG_SMK_STATUS_REQ");
    }

    @Override
    public void onStatusResponse(AlSmartKeyNode alSmartKeyNode, ALink.NodeError nodeError, AlSmartKeyStatusVo alSmartKeyStatusVo) {
        InstallPresetActivity installPresetActivity = this.activity;
        // Status replies are acted on only in state 2. In any other state nothing happens and the
        // posted status timeout stays pending.
        if (installPresetActivity.state == 2) {
            installPresetActivity.hideProgress();
            // Keeps the low six bits: 0xC1 gives 0x01 and opens the error screen, while 0xC0 gives
            // 0 and continues.
            byte b = (byte) (alSmartKeyStatusVo.wireStatus & 63);
            VocLogger.info("ACT_InstallPreset", "recv SIG_SMK_STATUS_RSP: ws=" + String.format("0x%02X", new Object[]{Byte.valueOf(b)}));
            installPresetActivity.handler.removeCallbacksAndMessages(null);
            if (b != (byte) 0) {
                installPresetActivity.startActivity(new Intent(installPresetActivity.getActivity(), InstallErrorActivity.class));
                return;
            }
            // On a clean status, the wire value held in pendingRequest is written into the shared
            // ButtonConfig before that config goes to the verify screen.
            byte b2 = installPresetActivity.pendingRequest;
            ButtonConfig buttonConfig = installPresetActivity.buttonConfig;
            buttonConfig.setWire(b2);
            InstallVerifyActivity.startActivity(installPresetActivity.getActivity(), installPresetActivity.node, buttonConfig);
        }
    }
}
