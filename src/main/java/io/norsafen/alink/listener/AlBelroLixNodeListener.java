package io.norsafen.alink.listener;

import io.norsafen.alink.nodes.AlBelroLixNode;

/**
 * Events of a valet key (BelroLix) node: its configuration and its firmware update.
 */
public interface AlBelroLixNodeListener {
    /**
     * The configuration comes as a string here, where the OBD and smart key listeners get a value
     * object.
     */
    void onConfigResponse(AlBelroLixNode node, String config);

    void onUpdateStarted(AlBelroLixNode node);

    void onUpdateConditionsReady(AlBelroLixNode node);

    void onUpdateProgress(AlBelroLixNode node, int percent);

    void onUpdateCompleted(AlBelroLixNode node);

    void onUpdateFailed(AlBelroLixNode node, int code, String msg);
}
