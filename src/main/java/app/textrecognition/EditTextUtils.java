/*
 * Reports whether an EditText's input type differs from EditorInfo.TYPE_NULL, which is 0.
 */
package app.textrecognition;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/** Utility class for EditText. */
public abstract class EditTextUtils {

  public static boolean hasInputType(EditText editText) {
    return editText.getInputType() != EditorInfo.TYPE_NULL;
  }
}
