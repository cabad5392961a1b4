/*
 * Binds an OBD node to a status value object, and on run gives both, with the listener, to the
 * node's b when kind is 0, or to a for any other kind.
 */
package app.obd.tasks;

import io.norsafen.alink.listener.AlListenerRunnable;
import io.norsafen.alink.listener.AlObdNodeListener;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.alink.vo.obd.AlObdStatusVo;

public final class ObdStatusTask implements AlListenerRunnable<AlObdNodeListener> {
    public final int kind;
    public final AlObdNode node;
    public final AlObdStatusVo status;

    /**
     * The status is stored as given; a null is not rejected here and reaches the node unchanged.
     */
    public ObdStatusTask(AlObdNode obdNode, AlObdStatusVo alObdStatusVo, int kind) {
        this.kind = kind;
        this.node = obdNode;
        this.status = alObdStatusVo;
    }

    @Override // io.norsafen.alink.listener.AlListenerRunnable
    public final void run(AlObdNodeListener alObdNodeListener) {
        switch (kind) {
            case 0:
                this.node.b(this.status, alObdNodeListener);
                return;
            default:
                this.node.a(this.status, alObdNodeListener);
                return;
        }
    }
}
