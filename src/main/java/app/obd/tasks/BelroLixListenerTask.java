/*
 * Keeps a node and a kind fixed at construction and, when given a listener, fires one of three
 * update callbacks with that node. The fields are final and run changes nothing, so one task can
 * be run for any number of listeners and each gets the same node and event.
 */
package app.obd.tasks;

import io.norsafen.alink.listener.AlListenerRunnable;
import io.norsafen.alink.listener.AlBelroLixNodeListener;
import io.norsafen.alink.nodes.AlBelroLixNode;

public final class BelroLixListenerTask implements AlListenerRunnable<AlBelroLixNodeListener> {
    public final int kind;
    public final AlBelroLixNode node;

    /**
     * Neither argument is checked here; a null node reaches the callback unchanged.
     */
    public BelroLixListenerTask(AlBelroLixNode alBelroLixNode, int kind) {
        this.kind = kind;
        this.node = alBelroLixNode;
    }

    @Override // io.norsafen.alink.listener.AlListenerRunnable
    public final void run(AlBelroLixNodeListener alBelroLixNodeListener) {
        // Kind 0 reports the update conditions ready, 1 the update completed, any other value the
        // update started.
        switch (this.kind) {
            case 0:
                alBelroLixNodeListener.onUpdateConditionsReady(this.node);
                return;
            case 1:
                alBelroLixNodeListener.onUpdateCompleted(this.node);
                return;
            default:
                alBelroLixNodeListener.onUpdateStarted(this.node);
                return;
        }
    }
}
