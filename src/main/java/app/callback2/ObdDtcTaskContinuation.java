/*
 * Bolts continuation for the DTC scan screen that runs one step chosen by mode and returns null.
 * Mode 0 resets the scan UI, and mode 1 resumes the scan video at its saved position. Mode 2
 * starts a scan if the car is connected with ACC on, or else waits. Any other mode opens the DTC
 * code viewer with the task's result.
 */
package app.callback2;

import android.os.Build;

import app.compat.NotificationChannelUtils;
import bolts.Continuation;
import bolts.Task;
import io.norsafen.activity.ObdDtcActivity;
import io.norsafen.activity.ObdDtcCodeViewerActivity;
import io.norsafen.util.DateHelper;
import io.norsafen.vo.DtcCodeResponse;
import io.norsafen.vo.DtcData;

import java.util.ArrayList;

public final class ObdDtcTaskContinuation implements Continuation {
    private final int mode;
    private final ObdDtcActivity activity;

    public ObdDtcTaskContinuation(ObdDtcActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public Object then(Task t) {
        switch (mode) {
            case 0: {
                activity.resetScanUi();
                break;
            }

            case 1: {
                // 동영상 재개

                if (activity.videoPaused  && activity.videoPosition > 0) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        NotificationChannelUtils.seekTo(activity.mediaPlayer, activity.videoPosition);
                    } else {
                        activity.mediaPlayer.seekTo(activity.videoPosition);
                    }
                }
                break;
            }

            case 2: {
                // REMOTE DTC 인지 아닌지

                if (activity.carConnected && activity.ready) {
                    activity.startScan();
                } else {
                    activity.waitForAccOn();
                }
                break;
            }

            default: {
                // The task result must be a DtcCodeResponse, or the cast throws.
                DtcCodeResponse response = (DtcCodeResponse) t.getResult();
                ArrayList<DtcData> dtcCodeTitles = response.getDtc();

                // The scan timestamp is formatted as yyyy-MM-dd, parsed back and passed to
                // getYYYYDDMM for display; the time is formatted separately as HH:mm, so a scan at
                // 14:05 gives "14:05".
                String yyymmdd = DateHelper.getYYYYDDMM(activity.getActivity(),
                        DateHelper.getDate("yyyy-MM-dd",
                                DateHelper.getDateByFormat(activity.lastTimestamp, "yyyy-MM-dd")));
                String time = DateHelper.getDateByFormat(activity.lastTimestamp, "HH:mm");

                ObdDtcCodeViewerActivity.startActivity(activity.getActivity(), activity.carData.getCarNum(), yyymmdd, time, dtcCodeTitles);
                break;
            }
        }

        return null;
    }
}
