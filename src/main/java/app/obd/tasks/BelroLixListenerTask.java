package app.obd.tasks;

import io.norsafen.alink.listener.AlListenerRunnable;
import io.norsafen.alink.listener.AlBelroLixNodeListener;
import io.norsafen.alink.nodes.AlBelroLixNode;

/**
 * Defers one of three argument-free valet key listener callbacks.
 */
public final class BelroLixListenerTask implements AlListenerRunnable<AlBelroLixNodeListener> {
    public final int kind;
    public final AlBelroLixNode node;

    public BelroLixListenerTask(AlBelroLixNode alBelroLixNode, int kind) {
        this.kind = kind;
        this.node = alBelroLixNode;
    }

    @Override // io.norsafen.alink.listener.AlListenerRunnable
    public final void run(AlBelroLixNodeListener alBelroLixNodeListener) {
        // Kinds 0 and 1 pick a() and b(); any other value calls c().
        switch (this.kind) {
            case 0:
                this.node.a(alBelroLixNodeListener);
                return;
            case 1:
                this.node.b(alBelroLixNodeListener);
                return;
            default:
                this.node.c(alBelroLixNodeListener);
                return;
        }
    }
}
