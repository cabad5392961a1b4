/*
 * Binds a smart key node and a kind, and on run calls one of five node methods, each of which
 * takes only the listener.
 */
package app.obd.tasks;

import io.norsafen.alink.listener.AlListenerRunnable;
import io.norsafen.alink.listener.AlSmartKeyNodeListener;
import io.norsafen.alink.nodes.AlSmartKeyNode;

public final class SmartKeyListenerTask implements AlListenerRunnable<AlSmartKeyNodeListener> {
    public final int kind;
    public final AlSmartKeyNode node;

    /**
     * The kind is not range-checked here; any int is accepted, and run sends unknown values to e.
     */
    public SmartKeyListenerTask(AlSmartKeyNode alSmartKeyNode, int kind) {
        this.kind = kind;
        this.node = alSmartKeyNode;
    }

    @Override
    public final void run(AlSmartKeyNodeListener alSmartKeyNodeListener) {
        // Kinds 0 to 3 go to b, a, c and d; any other value, such as 4 or -1, goes to e.
        switch (this.kind) {
            case 0:
                this.node.b(alSmartKeyNodeListener);
                return;
            case 1:
                this.node.a(alSmartKeyNodeListener);
                return;
            case 2:
                this.node.c(alSmartKeyNodeListener);
                return;
            case 3:
                this.node.d(alSmartKeyNodeListener);
                return;
            default:
                this.node.e(alSmartKeyNodeListener);
                return;
        }
    }
}
