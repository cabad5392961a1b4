/*
 * Handles clicks on the OBD debug screen. Action 0 closes it, and any other action opens a
 * multi-choice dialog of eight debug flags. Its positive button passes the tick states on to
 * DialogActionListener.
 */
package app.obd.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import io.norsafen.activity.obd_test.ObdDebugActivity;
import io.norsafen.activity.rental.DialogActionListener;

/** OBD 디버그 화면의 닫기(action 0) 및 디버그 플래그 선택 다이얼로그(그 외) 클릭 처리. */
public final class ObdDebugClickListener implements View.OnClickListener {
    public final int action;
    public final ObdDebugActivity activity;

    public ObdDebugClickListener(final ObdDebugActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0 -> activity.finish();
            default -> {
                final String[] items = new String[]{"FLAG_MASTER", "FLAG_OBD_DATA_A", "FLAG_OBD_DATA_B", "FLAG_OBD_DATA_DPF",
                        "FLAG_BPP_GD1", "FLAG_BPP_GD4", "FLAG_BPP_VCAN", "FLAG_BPP_DPF"};
                // All false to match the null checked-items argument below, which starts every box
                // unticked. This array must stay index-aligned and equal in length with items.
                final Boolean[] checked = new Boolean[]{false, false, false, false, false, false, false, false};

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("DEBUG");
                // The same array goes to the choice listener and the positive-button listener, so
                // the latter sees the current ticks.
                builder.setMultiChoiceItems(items, null, new DebugFlagChoiceListener(checked));
                builder.setPositiveButton(2131887127, new DialogActionListener(2, activity, checked));
                builder.setNegativeButton(2131886260, new DialogCancelListener());
                builder.show();
            }
        }
    }
}
