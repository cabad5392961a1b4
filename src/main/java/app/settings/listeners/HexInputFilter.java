package app.settings.listeners;

import android.text.InputFilter;
import android.text.Spanned;

import io.norsafen.activity.setting.AchakeyDebugActivity;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Input filter that keeps only hex digits, inserts a space after every second digit and converts
 * to upper case; any other character rejects the whole insertion.
 */
public final class HexInputFilter implements InputFilter {
    public final AchakeyDebugActivity activity;

    public HexInputFilter(AchakeyDebugActivity achakeyDebugActivity) {

        this.activity = achakeyDebugActivity;

    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        AchakeyDebugActivity achakeyDebugActivity = this.activity;
        achakeyDebugActivity.getClass();
        // Returning an empty string drops the entire inserted chunk, so a pasted value with a
        // single non-hex character is discarded in full.
        CharSequence charSequence2 = "";
        Pattern pattern = Pattern.compile("^\\p{XDigit}+$");
        StringBuilder stringBuilder = new StringBuilder();
        while (i < i2) {
            if ((Character.isLetterOrDigit(charSequence.charAt(i)) || Character.isSpaceChar(charSequence.charAt(i))) && pattern.matcher(String.valueOf(charSequence.charAt(i))).matches()) {
                stringBuilder.append(charSequence.charAt(i));
                // insert a space after every two hex digits
                achakeyDebugActivity.unusedCounter += 1;
                // The pair counter is held on the activity and not reset by deletions, so after a
                // backspace the spacing can fall out of step with the text shown.
                if (achakeyDebugActivity.unusedCounter > 1) {
                    achakeyDebugActivity.unusedCounter = 0;
                    stringBuilder.append(" ");
                }
                i++;
            } else {
                return charSequence2;
            }
        }
        return stringBuilder.toString().toUpperCase(Locale.ROOT);
    }
}
