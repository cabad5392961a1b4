package app.obd.tasks;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import androidx.camera.core.processing.DefaultSurfaceProcessor;

import android.view.View;
import android.view.ViewGroup;

import io.norsafen.alink.listener.AlListenerRunnable;
import io.norsafen.alink.listener.AlSystemNodeListener;
import io.norsafen.alink.nodes.AlSystemNode;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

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
        DefaultSurfaceProcessor processor = (DefaultSurfaceProcessor) this.target;
        Object snapshot = pendingSnapshot(this.firstValue, this.secondValue, completer);
        // The snapshot is queued on the processor, and the completer is passed again so failures
        // can still complete the future.
        executeSafely(processor, () -> addPendingSnapshot(processor, snapshot), () -> failSnapshot(completer));
        // This string only labels the pending future for debugging.
        return "DefaultSurfaceProcessor#snapshot";
    }

    /**
     * The processor's snapshot request type is package-private, so it is made through its factory
     * by reflection.
     */
    private static Object pendingSnapshot(int jpegQuality, int rotationDegrees, CallbackToFutureAdapter.Completer completer) {
        try {
            Class<?> type = Class.forName("androidx.camera.core.processing.DefaultSurfaceProcessor$PendingSnapshot");
            Method method = type.getDeclaredMethod("of", int.class, int.class, CallbackToFutureAdapter.Completer.class);
            method.setAccessible(true);
            return method.invoke(null, jpegQuality, rotationDegrees, completer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the task on the processor's GL thread, or the failure task when that thread is gone; the
     * processor keeps this method private.
     */
    private static void executeSafely(DefaultSurfaceProcessor processor, Runnable task, Runnable onFailure) {
        try {
            Method method = DefaultSurfaceProcessor.class.getDeclaredMethod("executeSafely", Runnable.class, Runnable.class);
            method.setAccessible(true);
            method.invoke(processor, task, onFailure);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Queues the snapshot in the processor's private list; the next frame takes it.
     */
    private static void addPendingSnapshot(DefaultSurfaceProcessor processor, Object snapshot) {
        try {
            Field field = DefaultSurfaceProcessor.class.getDeclaredField("mPendingSnapshots");
            field.setAccessible(true);
            ((List<Object>) field.get(processor)).add(snapshot);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Fails the future as the processor does when its renderer is not ready; that code sits in a
     * private method, so it is reached by reflection.
     */
    private static void failSnapshot(CallbackToFutureAdapter.Completer completer) {
        try {
            Method method = DefaultSurfaceProcessor.class.getDeclaredMethod("lambda$snapshot$7", CallbackToFutureAdapter.Completer.class);
            method.setAccessible(true);
            method.invoke(null, completer);
        } catch (ReflectiveOperationException e) {
            completer.setException(e);
        }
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
        alSystemNodeListener.onVersionResponse((AlSystemNode) this.target, this.firstValue, this.secondValue);
    }
}
