/*
 * Gives a BelroLix node listener no-op defaults for every callback, so a subclass overrides only
 * the events it handles; findNode and the firmware bookkeeping still come from SystemNodeListener.
 */
package app.alink;

import io.norsafen.alink.ALink;
import io.norsafen.alink.listener.AlBelroLixNodeListener;
import io.norsafen.alink.nodes.AlSystemNode;
import io.norsafen.alink.nodes.AlBelroLixNode;

public abstract class BelroLixNodeListener extends SystemNodeListener implements AlBelroLixNodeListener {

    /**
     * The bond-clear result arrives typed as the generic system node, not as a BelroLix node.
     */
    @Override
    public void onClearBondResponse(AlSystemNode node, ALink.NodeError result) {

    }

    @Override
    public void onConfigResponse(AlBelroLixNode node, String config) {

    }

    @Override
    public void onUpdateCompleted(AlBelroLixNode node) {

    }

    @Override
    public void onUpdateConditionsReady(AlBelroLixNode node) {

    }

    @Override
    public void onUpdateFailed(AlBelroLixNode node, int code, String msg) {

    }

    @Override
    public void onUpdateProgress(AlBelroLixNode node, int pct) {

    }

    @Override
    public void onUpdateStarted(AlBelroLixNode node) {

    }
}
