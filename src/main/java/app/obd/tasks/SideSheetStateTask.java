package app.obd.tasks;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import a2.e_2;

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

import u.O0_2;

/**
 * One class serves three callers: node listener dispatch, a side sheet accessibility action, and
 * an exposure compensation request.
 */
public final class SideSheetStateTask implements AlListenerRunnable, AccessibilityViewCommand, CallbackToFutureAdapter.Resolver {
    // selects the callback that run() forwards to
    public final int kind;
    // a node, a side sheet behaviour or an exposure control, depending on the caller
    public final Object target;
    public final int value;

    public SideSheetStateTask(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        O0_2 control = (O0_2) this.target;
        int index = this.value;
        e_2 task = new e_2(control, completer, index, 6);
        // The change runs on the control's executor, and the completer is handed on so the result
        // arrives asynchronously.
        control.c.execute(task);
        // This string is only a label for the pending future; an index of 3 reads
        // "setExposureCompensationIndex[3]".
        return "setExposureCompensationIndex[" + index + "]";
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ((SideSheetBehavior) this.target).setState(this.value);
        // Returning true marks the accessibility action as handled.
        return true;
    }

    @Override // io.norsafen.alink.listener.AlListenerRunnable
    public final void run(Object listener) {
        // Kinds 0 to 2 pick the OBD, smart key and system nodes; any other value is treated as a
        // valet key node.
        switch (kind) {
            case 0:
                ((AlObdNode) this.target).a(this.value, (AlObdNodeListener) listener);
                return;
            case 1:
                ((AlSmartKeyNode) this.target).a(this.value, (AlSmartKeyNodeListener) listener);
                return;
            case 2:
                ((AlSystemNode) this.target).a(this.value, (AlSystemNodeListener) listener);
                return;
            default:
                ((AlBelroLixNodeListener) listener).onUpdateProgress((AlBelroLixNode) this.target, this.value);
                return;
        }
    }
}
