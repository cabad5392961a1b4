/*
 * Positive-button handler of the vehicle status dialog. It requires all three fields to be filled
 * and parses each as a decimal int narrowed to short. It completes the task with [min voltage, max
 * voltage, tank size], which RequestCallback kind 1 sends.
 */
package app.settings.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import app.base.BaseActivity;
import io.norsafen.activity.setting.AchakeyDebugActivity;

public final class VoltageInputConfirmListener implements DialogInterface.OnClickListener {
    public final AchakeyDebugActivity activity;
    public final EditText minVoltageInput;
    public final EditText maxVoltageInput;
    public final EditText tankSizeInput;
    public final bolts.TaskCompletionSource task;

    public VoltageInputConfirmListener(AchakeyDebugActivity achakeyDebugActivity, EditText editText, EditText editText2, EditText editText3, bolts.TaskCompletionSource taskCompletionSource) {
        this.activity = achakeyDebugActivity;
        this.minVoltageInput = editText;
        this.maxVoltageInput = editText2;
        this.tankSizeInput = editText3;
        this.task = taskCompletionSource;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        bolts.TaskCompletionSource taskCompletionSource = this.task;
        BaseActivity baseActivity = this.activity;
        baseActivity.getClass();
        EditText editText = this.minVoltageInput;
        // Any empty field falls through to the single toast at the end, the same message resource
        // the hex dialog uses for empty input, and the task stays incomplete.
        if (!editText.getText().toString().isEmpty()) {
            EditText editText2 = this.maxVoltageInput;
            if (!editText2.getText().toString().isEmpty()) {
                EditText editText3 = this.tankSizeInput;
                if (!editText3.getText().toString().isEmpty()) {
                    try {
                        // The short cast keeps only the low 16 bits, so 70000 is sent as 4464 and
                        // 40000 as -25536. Text that is not an int, such as "12.5", goes to the
                        // catch.
                        taskCompletionSource.setResult(new short[]{(short) Integer.parseInt(editText.getText().toString()), (short) Integer.parseInt(editText2.getText().toString()), (short) Integer.parseInt(editText3.getText().toString())});
                        return;
                    } catch (NumberFormatException e) {
                        baseActivity.showToast(2131887156);
                        return;
                    }
                }
            }
        }
        baseActivity.showToast(2131887155);
    }
}
