/*
 * Builds the context a themed view should inflate with. It wraps the given context in the
 * materialThemeOverlay read from the view's attributes and default style, then reapplies the
 * view's own theme attribute on top.
 */
package app.theme;

import com.google.android.material.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlays {

    public static final int[] themeAttrs = new int[]{
            android.R.attr.theme,
            R.attr.theme
    };
    public static final int[] overlayAttrs = new int[]{ R.attr.materialThemeOverlay };

    public static Context wrap(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int themeRes = a.getResourceId(0, 0);
        a.recycle();
        // Wrapping is skipped when no overlay is set or the context is already a wrapper for that
        // same overlay, so repeated calls don't stack identical wrappers.
        boolean alreadyWrapped = context instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) context).getThemeResId() == themeRes;
        if (themeRes == 0 || alreadyWrapped) {
            return context;
        }

        ContextThemeWrapper wrapped = new ContextThemeWrapper(context, themeRes);

        // The theme attributes are read from the original context.
        a = context.obtainStyledAttributes(attrs, themeAttrs);
        int t1 = a.getResourceId(0, 0);
        int t2 = a.getResourceId(1, 0);
        a.recycle();

        // android:theme at index 0 wins over the material theme attribute at index 1. applyStyle
        // with force true lets that theme override values the overlay set.
        int theme = t1 != 0 ? t1 : t2;
        if (theme != 0) {
            wrapped.getTheme().applyStyle(theme, true);
        }

        return wrapped;
    }
}
