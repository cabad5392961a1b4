package insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.Insets;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Insets listener of the edge-to-edge screens: pads the screen's root by the system bars, so
 * that no content lies under the status or navigation bar. The mode names the screen that set
 * it, as in the app's other shared listeners; every screen gets the same padding.
 */
public final class InsetsPaddingListener implements OnApplyWindowInsetsListener, Continuation {
    public final int mode;

    public InsetsPaddingListener(int mode) {
        this.mode = mode;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Replaces the root's own padding with the bar sizes, so padding set in the layout is
        // lost.
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        // Returned unconsumed, so child views still receive the same insets.
        return insets;
    }

    /**
     * Mode 5 ends the messaging service's start by binding (after the start failed with 402): the
     * start is reported as 403, fallen back to binding, whatever the binding gave.
     */
    @Override
    public Object then(Task task) {
        // Neither the task's result nor its failure is read; the value returned is 403 every time.
        return 403;
    }
}
