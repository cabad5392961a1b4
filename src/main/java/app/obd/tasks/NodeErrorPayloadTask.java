/*
 * Carries a node error, a byte and a payload to one of two node methods when run with a listener.
 * Kind is not passed in: the smart key constructor sets 0 and the system node constructor sets 1.
 * The casts of node and payload in run therefore always match what was stored; only the listener's
 * type depends on the caller.
 */
package app.obd.tasks;

import io.norsafen.alink.ALink;
import io.norsafen.alink.listener.AlListenerRunnable;
import io.norsafen.alink.listener.AlSmartKeyNodeListener;
import io.norsafen.alink.listener.AlSystemNodeListener;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.alink.nodes.AlSystemNode;

import java.io.Serializable;

public final class NodeErrorPayloadTask implements AlListenerRunnable {
    public final int kind;
    public final AlSystemNode node;
    public final ALink.NodeError error;
    public final byte byteValue;
    // a string for the smart key node, a byte array for the system node
    public final Serializable payload;

    /**
     * Sets kind 0, so run sends the string to the smart key node.
     */
    public NodeErrorPayloadTask(AlSmartKeyNode alSmartKeyNode, ALink.NodeError nodeError, String text, byte byteValue) {
        this.kind = 0;
        this.node = alSmartKeyNode;
        this.error = nodeError;
        this.payload = text;
        this.byteValue = byteValue;
    }

    @Override // io.norsafen.alink.listener.AlListenerRunnable
    public final void run(Object listener) {
        // Kind 0 passes the string before the byte; the default branch, reached only with kind 1,
        // passes the byte before the array.
        switch (this.kind) {
            case 0:
                ((AlSmartKeyNode) this.node).a(this.error, (String) this.payload, this.byteValue, (AlSmartKeyNodeListener) listener);
                return;
            default:
                this.node.a(this.error, this.byteValue, (byte[]) this.payload, (AlSystemNodeListener) listener);
                return;
        }
    }

    /**
     * Sets kind 1; the array is kept by reference, so changes made to it before run are what the
     * node receives.
     */
    public NodeErrorPayloadTask(AlSystemNode alSystemNode, ALink.NodeError nodeError, byte byteValue, byte[] bytes) {
        this.kind = 1;
        this.node = alSystemNode;
        this.error = nodeError;
        this.byteValue = byteValue;
        this.payload = bytes;
    }
}
