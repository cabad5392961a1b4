package sheet;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;

import io.norsafen.task.ActionRunnable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Keeps a side sheet settling toward its target state, one animation frame at a time. The
 * behaviour's drag helper and its internal state setter are package-private in the library, so
 * they are reached by reflection by their real names.
 */
public final class SideSheetSettler {

    public final SideSheetBehavior<?> behavior;
    public final View sheet;
    public int targetState;
    public boolean posted;

    public SideSheetSettler(SideSheetBehavior<?> behavior, View sheet) {
        this.behavior = behavior;
        this.sheet = sheet;
    }

    /** Settles toward the given state on the next frame, unless a frame is already posted. */
    public void settleTo(int state) {
        // The target is updated even when a frame is already posted, so the pending frame settles
        // toward the latest state.
        targetState = state;
        if (!posted) {
            ViewCompat.postOnAnimation(sheet, new ActionRunnable(this, 6));
            // Whatever runs the frame must clear posted; otherwise later calls never post again.
            posted = true;
        }
    }

    public static ViewDragHelper viewDragHelper(SideSheetBehavior<?> behavior) {
        try {
            Field field = SideSheetBehavior.class.getDeclaredField("viewDragHelper");
            field.setAccessible(true);
            return (ViewDragHelper) field.get(behavior);
        } catch (ReflectiveOperationException e) {
            // Null means the field was missing or inaccessible, so callers must handle it.
            return null;
        }
    }

    public static void setStateInternal(SideSheetBehavior<?> behavior, int state) {
        try {
            Method method = SideSheetBehavior.class.getDeclaredMethod("setStateInternal", int.class);
            method.setAccessible(true);
            method.invoke(behavior, state);
        } catch (ReflectiveOperationException e) {
            // Unlike viewDragHelper, this throws; exceptions thrown by setStateInternal itself
            // also land here, wrapped as the cause.
            throw new IllegalStateException("Cannot set side sheet state", e);
        }
    }
}
