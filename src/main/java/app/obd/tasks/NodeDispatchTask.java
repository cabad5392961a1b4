/*
 * Packs a target, an argument, an int and a kind so that one event can later be delivered to a
 * listener of the matching node type. The same class also serves as a synchronization critical
 * section that schedules an upload again. run casts the listener, the target and the argument to
 * the types its kind needs, so a kind that does not match what was stored fails with a
 * ClassCastException only when run is called. execute treats target as an uploader and argument as
 * a transport context, and reads the uploader's work scheduler by reflection.
 */
package app.obd.tasks;

import io.norsafen.alink.ALink;
import io.norsafen.alink.listener.AlListenerRunnable;
import io.norsafen.alink.listener.AlObdNodeListener;
import io.norsafen.alink.listener.AlSmartKeyNodeListener;
import io.norsafen.alink.listener.AlSystemNodeListener;
import io.norsafen.alink.listener.AlBelroLixNodeListener;
import io.norsafen.alink.nodes.AlNode;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.alink.nodes.AlSystemNode;
import io.norsafen.alink.nodes.AlBelroLixNode;

import com.google.android.datatransport.runtime.TransportContext;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import java.lang.reflect.Field;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class NodeDispatchTask implements AlListenerRunnable, SynchronizationGuard.CriticalSection {
    // selects the callback that run() forwards to
    public final int kind;
    // the node for run(), or the scheduler owner for execute()
    public final Object target;
    /**
     * Passed as the int argument of whichever callback run picks, and raised by one in execute.
     */
    public final int value;
    public final Object argument;

    /**
     * General constructor; it accepts any objects, and their types are checked only by the casts
     * in run or execute.
     */
    public NodeDispatchTask(Object target, Object argument, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.value = value;
    }

    @Override
    public final void run(Object listener) {
        // Kind 0 is OBD progress and 1 a system error; 2, 3 and 4 are disconnects for OBD, smart
        // key and system nodes; every other value is an update failure on a BelroLix node.
        switch (this.kind) {
            case 0:
                ((AlObdNodeListener) listener).onUpdateProgress((AlObdNode) this.target, (ALink.ObdFileType) this.argument, this.value);
                return;
            case 1:
                ((AlSystemNodeListener) listener).onError((AlNode) this.target, this.value, (String) this.argument);
                return;
            case 2:
                ((AlObdNodeListener) listener).onDisConnected((AlObdNode) this.target, (ALink.CloseReason) this.argument, this.value);
                return;
            case 3:
                ((AlSmartKeyNodeListener) listener).onDisConnected((AlSmartKeyNode) this.target, (ALink.CloseReason) this.argument, this.value);
                return;
            case 4:
                ((AlSystemNodeListener) listener).onDisConnected((AlSystemNode) this.target, (ALink.CloseReason) this.argument, this.value);
                return;
            default:
                ((AlBelroLixNodeListener) listener).onUpdateFailed((AlBelroLixNode) this.target, this.value, (String) this.argument);
                return;
        }
    }

    /**
     * Typed overload for a system node and a string; with kind 1 the string lands where the
     * onError branch expects it.
     */
    public NodeDispatchTask(AlSystemNode systemNode, int value, String text, int kind) {
        this.kind = kind;
        this.target = systemNode;
        this.value = value;
        this.argument = text;
    }

    @Override
    public final Object execute() {
        // The context is scheduled again with value + 1, so a task built with value 2 schedules
        // with 3; returning null satisfies the critical section's result.
        workScheduler((Uploader) this.target).schedule((TransportContext) this.argument, this.value + 1);
        return null;
    }

    /**
     * The uploader keeps its work scheduler private and offers no getter, so it is read by
     * reflection.
     */
    private static WorkScheduler workScheduler(Uploader uploader) {
        try {
            // If the field is absent, getDeclaredField throws, and the catch below turns that into
            // an IllegalStateException, so execute fails without scheduling anything.
            Field field = Uploader.class.getDeclaredField("workScheduler");
            // Needed before get, because the field is private.
            field.setAccessible(true);
            return (WorkScheduler) field.get(uploader);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
