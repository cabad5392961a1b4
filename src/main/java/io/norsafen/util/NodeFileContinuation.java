/*
 * Bolts continuation run after a file download that hands the local file path to the node at
 * nodeAddr. kind picks the target: 0 looks up a smart key and starts a firmware update, and any
 * other value looks up a valet key node and sends it the file. A missing node is skipped, and then
 * always returns null.
 */
package io.norsafen.util;

import bolts.Continuation;
import bolts.Task;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.alink.nodes.AlBelroLixNode;

public final class NodeFileContinuation implements Continuation {
    public final int kind;
    public final String nodeAddr;
    public final String filePath;

    public NodeFileContinuation(String nodeAddr, String filePath, int kind) {
        this.kind = kind;
        this.nodeAddr = nodeAddr;
        this.filePath = filePath;
    }

    @Override
    public final Object then(Task task) {
        switch (kind) {
            case 0: {
                AlSmartKeyNode node = ALinkUtils.getNode(this.nodeAddr);
                if (node != null) {
                    node.firmwareUpdate(this.filePath);
                }

                return null;
            }

            default: {
                AlBelroLixNode node = ALinkUtils.getNode(this.nodeAddr);
                if (node != null) {
                    node.sendFile(this.filePath);
                }

                return null;
            }
        }
    }
}
