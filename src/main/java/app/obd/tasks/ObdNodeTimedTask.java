/*
 * Binds an OBD node, a list, a long and a short, and on run passes all of them with the listener
 * to one of three node methods chosen by kind. The values are final, so repeated runs deliver the
 * same arguments.
 */
package app.obd.tasks;

import io.norsafen.alink.listener.AlListenerRunnable;
import io.norsafen.alink.listener.AlObdNodeListener;
import io.norsafen.alink.nodes.AlObdNode;

import java.util.List;

public final class ObdNodeTimedTask implements AlListenerRunnable<AlObdNodeListener> {
    public final int kind;
    public final AlObdNode node;
    public final List list;
    public final long longValue;
    public final short shortValue;

    /**
     * No argument is checked, and the list is kept by reference, so changes made to it before run
     * are what the node sees.
     */
    public ObdNodeTimedTask(AlObdNode obdNode, List list, long longValue, short shortValue, int kind) {
        this.kind = kind;
        this.node = obdNode;
        this.list = list;
        this.longValue = longValue;
        this.shortValue = shortValue;
    }

    @Override // io.norsafen.alink.listener.AlListenerRunnable
    public final void run(AlObdNodeListener alObdNodeListener) {
        // Kind 0 goes to b, 1 to a and any other value to c; each call takes the list, the long,
        // the short and the listener in that order.
        switch (this.kind) {
            case 0:
                this.node.b(this.list, this.longValue, this.shortValue, alObdNodeListener);
                return;
            case 1:
                this.node.a(this.list, this.longValue, this.shortValue, alObdNodeListener);
                return;
            default:
                this.node.c(this.list, this.longValue, this.shortValue, alObdNodeListener);
                return;
        }
    }
}
