/*
 * Keeps a decimal view in step with the hex field. After every edit it strips spaces and, when the
 * remaining hex string has an even length, shows ClsUtil.byteArrayToDecimal of its bytes.
 */
package app.settings.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.norsafen.util.ClsUtil;

public final class HexToDecimalWatcher implements TextWatcher {
    public final TextView output;

    public HexToDecimalWatcher(TextView textView) {

        this.output = textView;

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String hex = editable.toString().replaceAll(" ", "");
        // An odd length such as "AB1" leaves the previous decimal text in place until the next
        // digit completes a byte, and an empty field clears it.
        if (!ClsUtil.isEmpty(hex) && hex.length() % 2 == 0) {
            this.output.setText(ClsUtil.byteArrayToDecimal(ClsUtil.hexStringToByteArray(hex)));
        } else if (ClsUtil.isEmpty(hex)) {
            this.output.setText("");
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
