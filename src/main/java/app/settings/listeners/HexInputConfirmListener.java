/*
 * Positive-button handler of the hex request dialog. It strips spaces from the typed text,
 * converts the result with ClsUtil.hexStringToByteArray and completes the task with the byte
 * array, which drives RequestCallback's custom data branch.
 */
package app.settings.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import app.base.BaseActivity;
import io.norsafen.activity.setting.AchakeyDebugActivity;
import io.norsafen.util.ClsUtil;

public final class HexInputConfirmListener implements DialogInterface.OnClickListener {
    public final AchakeyDebugActivity activity;
    public final EditText input;
    public final bolts.TaskCompletionSource task;

    public HexInputConfirmListener(AchakeyDebugActivity achakeyDebugActivity, EditText editText, bolts.TaskCompletionSource taskCompletionSource) {
        this.activity = achakeyDebugActivity;
        this.input = editText;
        this.task = taskCompletionSource;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        bolts.TaskCompletionSource taskCompletionSource = this.task;
        BaseActivity baseActivity = this.activity;
        baseActivity.getClass();
        EditText editText = this.input;
        // The empty check runs on the raw text, before spaces are removed. On empty input or a
        // conversion error only a toast is shown and the task stays incomplete, so nothing is
        // sent.
        if (editText.getText().toString().isEmpty()) {
            baseActivity.showToast(2131887155);
            return;
        }
        try {
            // The spaces removed here are the ones HexInputFilter inserts after each digit pair,
            // so "AB 12 " is converted as "AB12".
            taskCompletionSource.setResult(ClsUtil.hexStringToByteArray(editText.getText().toString().replaceAll(" ", "")));
        } catch (NumberFormatException e) {
            baseActivity.showToast(2131887156);
        }
    }
}
