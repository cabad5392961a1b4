/*
 * Binds an OBD node and a kind, and on run calls one of four node methods, each of which takes
 * only the listener. The same task can be run for several listeners, since it holds no other
 * state.
 */
package app.obd.tasks;

import io.norsafen.alink.listener.AlListenerRunnable;
import io.norsafen.alink.listener.AlObdNodeListener;
import io.norsafen.alink.nodes.AlObdNode;

public final class ObdNodeListenerTask implements AlListenerRunnable<AlObdNodeListener> {
    // selects the node callback that run() forwards to
    public final int kind;
    public final AlObdNode node;

    public ObdNodeListenerTask(AlObdNode obdNode, int kind) {
        this.kind = kind;
        this.node = obdNode;
    }

    @Override // io.norsafen.alink.listener.AlListenerRunnable
    public final void run(AlObdNodeListener alObdNodeListener) {
        // Kinds 0, 1 and 2 go to b, c and d; every other value, such as 3 or -1, goes to a.
        switch (kind) {
            case 0:
                this.node.b(alObdNodeListener);
                return;
            case 1:
                this.node.c(alObdNodeListener);
                return;
            case 2:
                this.node.d(alObdNodeListener);
                return;
            default:
                this.node.a(alObdNodeListener);
                return;
        }
    }
}
