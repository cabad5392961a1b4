/*
 * Defers a call into an OBD or smart key node and hands it a stored type, an int, a data object
 * and the listener given to run. The node is held as a system node and is downcast in run, so kind
 * has to match both the node's real class and the types of type and data.
 */
package app.obd.tasks;

import io.norsafen.alink.ALink;
import io.norsafen.alink.listener.AlListenerRunnable;
import io.norsafen.alink.listener.AlObdNodeListener;
import io.norsafen.alink.listener.AlSmartKeyNodeListener;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.alink.nodes.AlSystemNode;

import java.util.List;

public final class NodeErrorListTask implements AlListenerRunnable {
    public final int kind;
    public final AlSystemNode node;
    // a node error, or a file type for the OBD node
    public final Object type;
    public final int value;
    // a list, or a string for the OBD node
    public final Object data;

    /**
     * Nothing is checked at construction; a wrong combination fails with a ClassCastException only
     * when run is called.
     */
    public NodeErrorListTask(AlSystemNode alSystemNode, Object type, int value, Object data, int kind) {
        this.kind = kind;
        this.node = alSystemNode;
        this.type = type;
        this.value = value;
        this.data = data;
    }

    @Override
    public final void run(Object listener) {
        // Kinds 0, 1 and 2 call the smart key node's b, a and c with a node error and a list; any
        // other value calls the OBD node's a with a file type and a string.
        switch (kind) {
            case 0:
                ((AlSmartKeyNode) this.node).b((ALink.NodeError) this.type, this.value, (List) this.data, (AlSmartKeyNodeListener) listener);
                return;
            case 1:
                ((AlSmartKeyNode) this.node).a((ALink.NodeError) this.type, this.value, (List) this.data, (AlSmartKeyNodeListener) listener);
                return;
            case 2:
                ((AlSmartKeyNode) this.node).c((ALink.NodeError) this.type, this.value, (List) this.data, (AlSmartKeyNodeListener) listener);
                return;
            default:
                ((AlObdNode) this.node).a((ALink.ObdFileType) this.type, this.value, (String) this.data, (AlObdNodeListener) listener);
                return;
        }
    }
}
