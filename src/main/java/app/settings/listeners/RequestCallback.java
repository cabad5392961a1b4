/*
 * Continuation chain behind the debug screen's request picker. Kind 0 receives the picked index
 * and opens an input dialog, for vehicle status values on 0 or a hex payload on 1, and each dialog
 * owns its own TaskCompletionSource. When that task succeeds, a new RequestCallback runs, kind 1
 * for vehicle status and the default branch for the hex payload. It sends the values through the
 * activity's smartKeyNode and writes a timestamped entry to the debug log. Cancelling a dialog
 * cancels its task, so the sending step does not run.
 */
package app.settings.listeners;

import android.text.InputFilter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import app.bus.VocLogger;
import io.norsafen.activity.setting.AchakeyDebugActivity;
import io.norsafen.alink.utils.DataUtils;
import io.norsafen.util.DateHelper;

import java.util.Arrays;

public final class RequestCallback implements bolts.Continuation {
    public final int kind;
    public final AchakeyDebugActivity activity;

    public RequestCallback(AchakeyDebugActivity achakeyDebugActivity, int i) {
        this.kind = i;
        this.activity = achakeyDebugActivity;
    }

    @Override
    public final Object then(bolts.Task task) {
        StringBuilder sb;
        AchakeyDebugActivity achakeyDebugActivity = this.activity;
        StringBuilder stringBuilder;
        switch (this.kind) {
            case 0:
                achakeyDebugActivity = this.activity;
                achakeyDebugActivity.getClass();
                // The result is the item index from the picker, and any value other than 0 or 1
                // opens no dialog.
                int intValue = ((Integer) task.getResult()).intValue();
                if (intValue != 0) {
                    if (intValue == 1) {
                        // HexInputConfirmListener completes this source on valid input, and
                        // CancelClickListener cancels it.
                        bolts.TaskCompletionSource taskCompletionSource = new bolts.TaskCompletionSource();
                        AlertDialog.Builder builder = new AlertDialog.Builder(achakeyDebugActivity);
                        builder.setTitle("Request value \uc785\ub825");
                        LinearLayout linearLayout = new LinearLayout(achakeyDebugActivity);
                        linearLayout.setOrientation(LinearLayout.VERTICAL);
                        TextView textView = new TextView(achakeyDebugActivity);
                        textView.setText("HEX");
                        linearLayout.addView(textView);
                        EditText editText = new EditText(achakeyDebugActivity);
                        TextView textView2 = new TextView(achakeyDebugActivity);
                        // The later setInputType call on this field replaces this value, so only
                        // that second value applies.
                        editText.setInputType(1);
                        // The watcher writes into textView2, which is placed under the DECIMAL
                        // label further down, so the hex field and its decimal echo sit in one
                        // layout.
                        editText.addTextChangedListener(new HexToDecimalWatcher(textView2));
                        editText.setFilters(new InputFilter[]{new HexInputFilter(achakeyDebugActivity)});
                        editText.setInputType(524288);
                        linearLayout.addView(editText);
                        TextView textView3 = new TextView(achakeyDebugActivity);
                        textView3.setText("DECIMAL");
                        linearLayout.addView(textView3);
                        linearLayout.addView(textView2);
                        builder.setView(linearLayout);
                        builder.setPositiveButton(2131887127, new HexInputConfirmListener(achakeyDebugActivity, editText, taskCompletionSource));
                        builder.setNegativeButton(2131886260, new CancelClickListener(taskCompletionSource, 1));
                        builder.show();
                        // Kind 2 falls into the default branch, which sends custom data. Bolts
                        // also runs a continuation registered on an already completed task, so
                        // registering after show() misses nothing.
                        taskCompletionSource.getTask().onSuccess(new RequestCallback(achakeyDebugActivity, 2));
                    }
                } else {
                    // Index 0 builds three plain text fields for minimum voltage, maximum voltage
                    // and tank size, which VoltageInputConfirmListener reads in that order.
                    bolts.TaskCompletionSource taskCompletionSource2 = new bolts.TaskCompletionSource();
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(achakeyDebugActivity);
                    builder2.setTitle("Request value \uc785\ub825");
                    LinearLayout linearLayout2 = new LinearLayout(achakeyDebugActivity);
                    linearLayout2.setOrientation(LinearLayout.VERTICAL);
                    TextView textView4 = new TextView(achakeyDebugActivity);
                    textView4.setText("fuelMinVoltage");
                    linearLayout2.addView(textView4);
                    EditText editText2 = new EditText(achakeyDebugActivity);
                    editText2.setInputType(1);
                    linearLayout2.addView(editText2);
                    TextView textView5 = new TextView(achakeyDebugActivity);
                    textView5.setText("fuelMaxVoltage");
                    linearLayout2.addView(textView5);
                    EditText editText3 = new EditText(achakeyDebugActivity);
                    editText3.setInputType(1);
                    linearLayout2.addView(editText3);
                    TextView textView6 = new TextView(achakeyDebugActivity);
                    textView6.setText("fuelTankSize");
                    linearLayout2.addView(textView6);
                    EditText editText4 = new EditText(achakeyDebugActivity);
                    editText4.setInputType(1);
                    linearLayout2.addView(editText4);
                    builder2.setView(linearLayout2);
                    builder2.setPositiveButton(2131887127, new VoltageInputConfirmListener(achakeyDebugActivity, editText2, editText3, editText4, taskCompletionSource2));
                    builder2.setNegativeButton(2131886260, new CancelClickListener(taskCompletionSource2, 0));
                    builder2.show();
                    // Kind 1 expects the three-element short array that
                    // VoltageInputConfirmListener sets.
                    taskCompletionSource2.getTask().onSuccess(new RequestCallback(achakeyDebugActivity, 1));
                }
                return null;
            case 1:
                achakeyDebugActivity = this.activity;
                achakeyDebugActivity.getClass();
                // Elements 0, 1 and 2 are the minimum voltage, maximum voltage and tank size, in
                // the order VoltageInputConfirmListener builds them.
                short[] sArr = (short[]) task.getResult();
                VocLogger.info("kks", "results=" + Arrays.toString(sArr));
                // smartKeyNode is not checked again here; DebugClickListener checked it for null
                // and connection before the picker opened.
                achakeyDebugActivity.smartKeyNode.vehicleStatusReq(sArr[0], sArr[1], sArr[2]);
                stringBuilder = new StringBuilder("\naddr=");
                stringBuilder.append(achakeyDebugActivity.smartKeyNode.getAddr());
                stringBuilder.append("\nfuelMinVoltage=");
                stringBuilder.append(sArr[0]);
                stringBuilder.append("\nfuelMaxVoltage=");
                stringBuilder.append(sArr[1]);
                stringBuilder.append("\nfuelTankSize=");
                stringBuilder.append(sArr[2]);
                sb = stringBuilder;
                StringBuilder stringBuilder2 = new StringBuilder("[");
                stringBuilder2.append(DateHelper.getCurrentTime("yyyy-MM-dd HH:mm:ss.SSS"));
                stringBuilder2.append(" VehicleStatusReq]");
                // The entry layout is "[<time> VehicleStatusReq]", then the addr and three value
                // lines, then two newlines, matching the response entries DebugNodeCallback
                // writes.
                achakeyDebugActivity.addDebugLog(stringBuilder2.append(sb.toString()).append("\n").append("\n").toString());
                return null;
            default:
                achakeyDebugActivity = this.activity;
                achakeyDebugActivity.getClass();
                // Any kind other than 0 or 1 lands here and expects the byte array from
                // HexInputConfirmListener.
                byte[] bArr = (byte[]) task.getResult();
                VocLogger.info("kks", "results=" + DataUtils.byteArrayToHex(bArr));
                achakeyDebugActivity.smartKeyNode.customDataReq(bArr);
                stringBuilder = new StringBuilder("\naddr=");
                stringBuilder.append(achakeyDebugActivity.smartKeyNode.getAddr());
                stringBuilder.append("\ndata=");
                stringBuilder.append(DataUtils.byteArrayToHex(bArr));
                sb = stringBuilder;
                StringBuilder stringBuilder3 = new StringBuilder("[");
                stringBuilder3.append(DateHelper.getCurrentTime("yyyy-MM-dd HH:mm:ss.SSS"));
                stringBuilder3.append(" CustomDataReq]");
                achakeyDebugActivity.addDebugLog(stringBuilder3.append(sb.toString()).append("\n").append("\n").toString());
                return null;
        }
    }
}
