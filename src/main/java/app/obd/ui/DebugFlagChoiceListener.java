/*
 * Copies each checkbox toggle of a multi-choice dialog into the shared array at the clicked item's
 * index.
 */
package app.obd.ui;

import android.content.DialogInterface;

/**
 * 다중 선택 항목의 체크 상태를 배열에 반영한다.
 */
public final class DebugFlagChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final Boolean[] flags;

    public DebugFlagChoiceListener(Boolean[] flags) {
        this.flags = flags;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // which must be a valid index of flags; the caller sizes the array to match the dialog's
        // item list.
        flags[which] = isChecked;
    }
}
