package app.obd.tasks;

import A6.r_2;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import O.a_2;
import O.f_2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import android.view.View;
import android.view.ViewGroup;

import io.norsafen.alink.listener.AlListenerRunnable;
import io.norsafen.alink.listener.AlSystemNodeListener;
import io.norsafen.alink.nodes.AlSystemNode;

/**
 * One class serves three callers: system node dispatch, search view inset margins, and a surface
 * snapshot request.
 */
public final class SystemNodeInsetsTask implements AlListenerRunnable<AlSystemNodeListener>, CallbackToFutureAdapter.Resolver, OnApplyWindowInsetsListener {
    // a node, margin layout params or a surface processor, depending on the caller
    public final Object target;
    public final int firstValue;
    public final int secondValue;

    public SystemNodeInsetsTask(Object target, int firstValue, int secondValue) {
        this.target = target;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        f_2 processor = (f_2) this.target;
        a_2 snapshot = new a_2(this.firstValue, this.secondValue, completer);
        // The snapshot is queued on the processor, and the completer is passed again so failures
        // can still complete the future.
        processor.b(new r_2(24, processor, snapshot), new I.j_2(completer, 1));
        // This string only labels the pending future for debugging.
        return "DefaultSurfaceProcessor#snapshot";
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.target;
        // The insets are added to the fixed margins, so left inset 24 with firstValue 8 gives
        // leftMargin 32.
        marginLayoutParams.leftMargin = insets.getSystemWindowInsetLeft() + this.firstValue;
        marginLayoutParams.rightMargin = insets.getSystemWindowInsetRight() + this.secondValue;
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }

    @Override // io.norsafen.alink.listener.AlListenerRunnable
    public final void run(AlSystemNodeListener alSystemNodeListener) {
        ((AlSystemNode) this.target).a(this.firstValue, this.secondValue, alSystemNodeListener);
    }
}
