/*
 * Carries a byte and an argument to a node method when run with a listener. Kind is set by the
 * constructor used: the OBD constructor sets 0 and stores a file type, and the system node
 * constructor sets 1 and stores a node error. The casts of node and argument in run therefore
 * always match what was stored.
 */
package app.obd.tasks;

import io.norsafen.alink.ALink;
import io.norsafen.alink.listener.AlListenerRunnable;
import io.norsafen.alink.listener.AlObdNodeListener;
import io.norsafen.alink.listener.AlSystemNodeListener;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.alink.nodes.AlSystemNode;

public final class SystemNodeErrorTask implements AlListenerRunnable {
    public final int kind;
    public final AlSystemNode node;
    public final Object argument;
    public final byte byteValue;

    /**
     * An OBD node is stored in the system-node field, and run downcasts it back for kind 0.
     */
    public SystemNodeErrorTask(AlObdNode obdNode, byte byteValue, ALink.ObdFileType obdFileType) {
        this.kind = 0;
        this.node = obdNode;
        this.byteValue = byteValue;
        this.argument = obdFileType;
    }

    @Override // io.norsafen.alink.listener.AlListenerRunnable
    public final void run(Object listener) {
        // The OBD branch passes the byte before the file type; the default branch, reached only
        // with kind 1, passes the error before the byte.
        switch (this.kind) {
            case 0:
                ((AlObdNode) this.node).a(this.byteValue, (ALink.ObdFileType) this.argument, (AlObdNodeListener) listener);
                return;
            default:
                this.node.a((ALink.NodeError) this.argument, this.byteValue, (AlSystemNodeListener) listener);
                return;
        }
    }

    public SystemNodeErrorTask(AlSystemNode systemNode, ALink.NodeError nodeError, byte byteValue) {
        this.kind = 1;
        this.node = systemNode;
        this.argument = nodeError;
        this.byteValue = byteValue;
    }
}
