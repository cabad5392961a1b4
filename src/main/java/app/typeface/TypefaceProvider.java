/*
 * Supplies a Typeface chosen by serif flag and an int style.
 */
package app.typeface;

import android.graphics.Typeface;

public interface TypefaceProvider {
    Typeface getTypeface(boolean isSerif, int style);
}
