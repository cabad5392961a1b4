/*
 * Click handler for the OBD DTC scan screen. Mode 0 opens the DTC history for the screen's car
 * number; any other mode closes the scan screen.
 */
package app.callback2;

import android.view.View;

import io.norsafen.activity.ObdDtcActivity;
import io.norsafen.activity.ObdDtcHistoryActivity;

/**
 * 스캔 결과 리스너
 */
public final class ObdDtcClickListener implements View.OnClickListener {
    private final int mode;
    private final ObdDtcActivity activity;

    public ObdDtcClickListener(ObdDtcActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                ObdDtcHistoryActivity.startActivity(activity.getActivity(), activity.carData.getCarNum());
                break;
            }

            default: {
                activity.finish();
                break;
            }
        }
    }
}
