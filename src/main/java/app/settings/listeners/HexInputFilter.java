/*
 * Input filter for the hex field that accepts only hexadecimal digits, upper-cases them and adds a
 * space after each pair. Its pair counter lives in the activity's unusedCounter, so the grouping
 * carries across separate keystrokes and filter calls.
 */
package app.settings.listeners;

import android.text.InputFilter;
import android.text.Spanned;

import io.norsafen.activity.setting.AchakeyDebugActivity;

import java.util.Locale;
import java.util.regex.Pattern;

public final class HexInputFilter implements InputFilter {
    public final AchakeyDebugActivity activity;

    public HexInputFilter(AchakeyDebugActivity achakeyDebugActivity) {

        this.activity = achakeyDebugActivity;

    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        AchakeyDebugActivity achakeyDebugActivity = this.activity;
        achakeyDebugActivity.getClass();
        // Returning an empty sequence makes the EditText drop the whole inserted range, so one
        // invalid character rejects an entire pasted run.
        CharSequence rejected = "";
        Pattern pattern = Pattern.compile("^\\p{XDigit}+$");
        StringBuilder stringBuilder = new StringBuilder();
        while (start < end) {
            // A space passes the first test but fails the one-character hex pattern, so typed
            // spaces are rejected too.
            if ((Character.isLetterOrDigit(source.charAt(start)) || Character.isSpaceChar(source.charAt(start))) && pattern.matcher(String.valueOf(source.charAt(start))).matches()) {
                stringBuilder.append(source.charAt(start));
                // insert a space after every two hex digits
                achakeyDebugActivity.unusedCounter += 1;
                // Typing A and then B: the counter goes from 0 to 1 and "A" is returned, then it
                // reaches 2, is reset to 0 and "B " is returned.
                if (achakeyDebugActivity.unusedCounter > 1) {
                    achakeyDebugActivity.unusedCounter = 0;
                    stringBuilder.append(" ");
                }
                start++;
            } else {
                return rejected;
            }
        }
        return stringBuilder.toString().toUpperCase(Locale.ROOT);
    }
}
