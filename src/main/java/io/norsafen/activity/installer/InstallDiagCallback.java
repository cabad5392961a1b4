/*
 * Drives a diagnostic exchange with a smart key node for InstallDiagActivity. A config response
 * leads to a key power request. The power response then either sends a status request guarded by a
 * 5-second timeout (mode 2) or switches the screen to the Next button. The status response stores
 * the inverted wire status as a button mask and refreshes the wire list. All shared state lives on
 * the activity: its handler, mode, macAddress, binding and buttonStateMask.
 */
package io.norsafen.activity.installer;

import app.alink.SmartKeyNodeListener;
import app.bus.VocLogger;
import app.install.callback.SmkTimeoutRunnable;

import android.view.View;

import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.alink.nodes.AlSystemNode;
import io.norsafen.alink.vo.smk.AlSmartKeyStatusVo;
import io.norsafen.util.ALinkUtils;
import io.norsafen.vo.Node;

public final class InstallDiagCallback extends SmartKeyNodeListener {
    
    public final InstallDiagActivity activity;
    
    public InstallDiagCallback(InstallDiagActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public final Node findNode(String macAddress) {
        // The MAC address is ignored; every event is routed to the activity's one node.
        return activity.node;
    }
    
    @Override
    public void onConfigResponse(AlSystemNode node, byte remoteKey, byte wireConnect) {
        activity.hideProgress();
        VocLogger.info("ACT_InstallDiag", "recv SIG_SYS_CONFIG_RSP wireConnect=".concat(String.format("0x%02X", wireConnect)));
        
        // Passing null clears every pending post on the handler, so no earlier timeout can fire
        // after this response.
        activity.handler.removeCallbacksAndMessages(null);
        ALinkUtils.SmartKeyUtils.keyPowerReq(activity.macAddress, true);
    }
    
    @Override
    public void onKeyPowerResponse(AlSmartKeyNode node, ALink.NodeError error, boolean enable) {
        VocLogger.info("ACT_InstallDiag", "onKeyPowerResponse=" + enable);
        if (activity.mode == 2) {
            
            ALinkUtils.SmartKeyUtils.statusReq(activity.macAddress);
            // The timeout is armed only in mode 2, and onStatusResponse clears it through
            // removeCallbacksAndMessages.
            activity.handler.postDelayed(new SmkTimeoutRunnable(activity), 5000L);
            VocLogger.info("ACT_InstallDiag", "send SIG_SMK_STATUS_REQ");
        } else {
            activity.binding.btnDiag.setEnabled(false);
            activity.binding.btnSave.setVisibility(View.GONE);
            activity.binding.btnNext.setVisibility(View.VISIBLE);
            activity.binding.btnNext.setEnabled(true);
            activity.binding.llDiagDesc.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public void onStatusResponse(AlSmartKeyNode node, ALink.NodeError error, AlSmartKeyStatusVo status) {
        activity.hideProgress();
        byte ws = status.wireStatus;
        VocLogger.info("ACT_InstallDiag", "recv SIG_SMK_STATUS_RSP: ws=".concat(String.format("0x%02X", ws)));
        
        activity.handler.removeCallbacksAndMessages(null);
        // Invert the reported wire status bits
        activity.buttonStateMask = (byte) (~ws & 0xFF);
        // The mask is set before this refresh so the rebound rows read the new value; for example,
        // ws 0x05 becomes ~5 & 0xFF = 0xFA.
        activity.wireAdapter.refreshAdapter();
        
        activity.binding.btnSave.setVisibility(View.VISIBLE);
        activity.binding.btnNext.setVisibility(View.GONE);
        activity.binding.btnSave.setEnabled(true);
        activity.binding.llDiagDesc.setVisibility(View.VISIBLE);
    }
}
