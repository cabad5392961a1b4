/*
 * Binds a smart key node, an error, a flag and a byte, and on run passes them with the listener to
 * the node's b when kind is 0, or to a for any other kind.
 */
package app.obd.tasks;

import io.norsafen.alink.ALink;
import io.norsafen.alink.listener.AlListenerRunnable;
import io.norsafen.alink.listener.AlSmartKeyNodeListener;
import io.norsafen.alink.nodes.AlSmartKeyNode;

public final class SmartKeyErrorTask implements AlListenerRunnable<AlSmartKeyNodeListener> {
    public final int kind;
    public final AlSmartKeyNode node;
    public final ALink.NodeError error;
    public final boolean flag;
    public final byte byteValue;

    /**
     * No argument is checked; a null error reaches the node as it is.
     */
    public SmartKeyErrorTask(AlSmartKeyNode alSmartKeyNode, ALink.NodeError nodeError, boolean flag, byte byteValue, int kind) {
        this.kind = kind;
        this.node = alSmartKeyNode;
        this.error = nodeError;
        this.flag = flag;
        this.byteValue = byteValue;
    }

    @Override
    public final void run(AlSmartKeyNodeListener alSmartKeyNodeListener) {
        // Both branches pass the same four arguments in the same order; only the target method
        // differs.
        switch (kind) {
            case 0:
                this.node.b(this.error, this.flag, this.byteValue, (AlSmartKeyNodeListener) alSmartKeyNodeListener);
                return;
            default:
                this.node.a(this.error, this.flag, this.byteValue, (AlSmartKeyNodeListener) alSmartKeyNodeListener);
                return;
        }
    }
}
