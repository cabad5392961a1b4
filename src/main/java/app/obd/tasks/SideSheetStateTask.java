/*
 * A target and an int serve three roles: forwarding the int to a node listener, setting a side
 * sheet's state as an accessibility command, and resolving a future by applying an exposure
 * compensation index on a camera control. Each role's method casts target to the type it needs, so
 * only the method for target's real type may be called, and any other fails with a
 * ClassCastException. attachCompleter reads the control's private executor, queues a step that
 * calls the control's private apply method with the completer, and returns a label for the future.
 */
package app.obd.tasks;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import androidx.camera.camera2.internal.ExposureControl;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import io.norsafen.alink.listener.AlListenerRunnable;
import io.norsafen.alink.listener.AlObdNodeListener;
import io.norsafen.alink.listener.AlSmartKeyNodeListener;
import io.norsafen.alink.listener.AlSystemNodeListener;
import io.norsafen.alink.listener.AlBelroLixNodeListener;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.alink.nodes.AlSystemNode;
import io.norsafen.alink.nodes.AlBelroLixNode;

import java.lang.reflect.Method;
import java.lang.reflect.Field;
import java.util.concurrent.Executor;

public final class SideSheetStateTask implements AlListenerRunnable, AccessibilityViewCommand, CallbackToFutureAdapter.Resolver {
    // selects the callback that run() forwards to
    public final int kind;
    // a node, a side sheet behaviour or an exposure control, depending on the caller
    public final Object target;
    /**
     * The state for perform, the index for attachCompleter, or the RSSI or progress figure for
     * run.
     */
    public final int value;

    public SideSheetStateTask(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ExposureControl control = (ExposureControl) this.target;
        int index = this.value;
        // The target and value are copied into locals, so the queued step captures a fixed control
        // and index.
        Runnable task = () -> applyExposureIndex(control, completer, index);
        // The apply step runs on the control's executor, not on the calling thread; if the
        // executor cannot be read, an IllegalStateException leaves attachCompleter before anything
        // is queued and the completer is left unset.
        executorOf(control).execute(task);
        // The returned string labels the future; a value of 3 gives
        // "setExposureCompensationIndex[3]".
        return "setExposureCompensationIndex[" + index + "]";
    }

    /**
     * The control keeps its executor private and offers no getter, so it is read by reflection.
     */
    private static Executor executorOf(ExposureControl control) {
        try {
            // Lookup by name; a missing field throws, and the catch below reports it as an
            // IllegalStateException.
            Field field = ExposureControl.class.getDeclaredField("mExecutor");
            field.setAccessible(true);
            return (Executor) field.get(control);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Applies the index on the control's executor. The control does this in a private method, so
     * it is reached by reflection; a failure is handed to the completer.
     */
    private static void applyExposureIndex(ExposureControl control, CallbackToFutureAdapter.Completer completer, int index) {
        try {
            Method method = ExposureControl.class.getDeclaredMethod("lambda$setExposureCompensationIndex$1", CallbackToFutureAdapter.Completer.class, int.class);
            method.setAccessible(true);
            // An exception thrown inside the invoked method arrives wrapped in an
            // InvocationTargetException, which is a ReflectiveOperationException, so it also goes
            // to the completer instead of escaping on the executor thread.
            method.invoke(control, completer, index);
        } catch (ReflectiveOperationException e) {
            completer.setException(e);
        }
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ((SideSheetBehavior) this.target).setState(this.value);
        return true;
    }

    @Override // io.norsafen.alink.listener.AlListenerRunnable
    public final void run(Object listener) {
        // Kinds 0 and 2 both report an RSSI read, for an OBD node and a system node, through a
        // system node listener; kind 1 reports smart key progress, and any other value reports
        // BelroLix progress.
        switch (kind) {
            case 0:
                ((AlSystemNodeListener) listener).onGattRssiRead((AlObdNode) this.target, this.value);
                return;
            case 1:
                ((AlSmartKeyNodeListener) listener).onUpdateProgress((AlSmartKeyNode) this.target, this.value);
                return;
            case 2:
                ((AlSystemNodeListener) listener).onGattRssiRead((AlSystemNode) this.target, this.value);
                return;
            default:
                ((AlBelroLixNodeListener) listener).onUpdateProgress((AlBelroLixNode) this.target, this.value);
                return;
        }
    }
}
