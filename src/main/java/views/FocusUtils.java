package views;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

/**
 * Gives a view the focus and brings up the soft keyboard for it.
 */
public final class FocusUtils {

    private FocusUtils() {
    }

    /**
     * useInsetsController asks the window's insets controller for the keyboard instead of the
     * input method manager.
     */
    public static void requestFocusAndShowKeyboard(View view, boolean useInsetsController) {
        // Focus is asked for at once; the keyboard request waits for the posted block below.
        view.requestFocus();
        // Posted, since the keyboard only comes up once the view has really taken the focus.
        view.post(() -> {
            // The window's insets controller exists from API 30 on.
            WindowInsetsController controller = Build.VERSION.SDK_INT >= 30 ? view.getWindowInsetsController() : null;
            // Falls back to the input method manager when the controller is not wanted or none is
            // returned, as before API 30.
            if (useInsetsController && controller != null) {
                controller.show(WindowInsets.Type.ime());
            } else {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // A missing input method service just skips the request.
                if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }
}
