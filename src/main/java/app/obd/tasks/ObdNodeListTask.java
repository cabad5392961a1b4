/*
 * Binds an OBD node and a list, and on run hands the list and the listener to the node's b when
 * kind is 0, or to a for any other value.
 */
package app.obd.tasks;

import io.norsafen.alink.listener.AlListenerRunnable;
import io.norsafen.alink.listener.AlObdNodeListener;
import io.norsafen.alink.nodes.AlObdNode;

import java.util.List;

public final class ObdNodeListTask implements AlListenerRunnable<AlObdNodeListener> {
    public final int kind;
    public final AlObdNode node;
    public final List list;

    /**
     * The list is stored by reference, so the node sees its contents as they are at run time, not
     * at construction.
     */
    public ObdNodeListTask(AlObdNode obdNode, List list, int kind) {
        this.kind = kind;
        this.node = obdNode;
        this.list = list;
    }

    @Override // io.norsafen.alink.listener.AlListenerRunnable
    public final void run(AlObdNodeListener alObdNodeListener) {
        switch (kind) {
            case 0:
                this.node.b(this.list, alObdNodeListener);
                return;
            default:
                this.node.a(this.list, alObdNodeListener);
                return;
        }
    }
}
