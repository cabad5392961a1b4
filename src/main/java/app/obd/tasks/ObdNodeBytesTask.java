/*
 * Binds an OBD node, an int and a byte array, and on run passes them with the listener to the
 * node's a when kind is 0, or to b for any other kind.
 */
package app.obd.tasks;

import io.norsafen.alink.listener.AlListenerRunnable;
import io.norsafen.alink.listener.AlObdNodeListener;
import io.norsafen.alink.nodes.AlObdNode;

public final class ObdNodeBytesTask implements AlListenerRunnable<AlObdNodeListener> {
    public final int kind;
    public final AlObdNode node;
    public final int value;
    public final byte[] bytes;

    /**
     * The array is stored by reference and is not copied, so edits made before run reach the node.
     */
    public ObdNodeBytesTask(AlObdNode obdNode, int value, byte[] bytes, int kind) {
        this.kind = kind;
        this.node = obdNode;
        this.value = value;
        this.bytes = bytes;
    }

    @Override // io.norsafen.alink.listener.AlListenerRunnable
    public final void run(AlObdNodeListener alObdNodeListener) {
        switch (kind) {
            case 0:
                this.node.a(this.value, this.bytes, alObdNodeListener);
                return;
            default:
                this.node.b(this.value, this.bytes, alObdNodeListener);
                return;
        }
    }
}
