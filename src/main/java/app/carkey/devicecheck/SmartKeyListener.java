/*
 * Adapter that forwards connection and status callbacks from a smart key node to the owning
 * SmartKeyActivity, dropping the error argument on the way.
 */
package app.carkey.devicecheck;

import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.alink.vo.smk.AlSmartKeyStatusVo;
import io.norsafen.vo.Node;

import app.alink.SmartKeyNodeListener;

public final class SmartKeyListener
        extends SmartKeyNodeListener {

    public final SmartKeyActivity owner;

    public SmartKeyListener(SmartKeyActivity owner) {
        this.owner = owner;
    }

    @Override
    public final Node findNode(String address) {
        // The address is ignored and every lookup resolves to the owner's car node, which onCreate
        // sets before this listener is registered.
        return owner.carNode;
    }

    @Override
    public void onConnected(AlSmartKeyNode node, ALink.NodeError error) {
        owner.onConnected(node);
    }

    @Override
    public void onStatusResponse(AlSmartKeyNode node, ALink.NodeError error, AlSmartKeyStatusVo vo) {
        owner.onStatusResponse(node, vo);
    }
}
