package app.callback2;

import android.media.MediaPlayer;
import android.view.View;

import app.popup.DialogBuilder;
import io.norsafen.R;
import io.norsafen.activity.ObdDtcActivity;

/**
 * 비디오 완료
 */
public final class ObdVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    private final ObdDtcActivity activity;

    public ObdVideoCompletionListener(ObdDtcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Counts every finished playback. Together with the limit below this gives at most 4 plays
        // while waiting for a DTC response.
        activity.scanProgress++;

        // A response that arrives during playback is shown only once the current play ends.
        if (activity.scanComplete) {
            // 1. DTC 응답이 있음

            // 진단중 화면 > 동영상 회전 > 화면분기
            activity.binding.imgInfoStatusCar.setVisibility(View.VISIBLE);
            activity.binding.videoDtc.setVisibility(View.INVISIBLE);
            activity.mediaPlayer.stop();

            if (activity.dtcEmpty) {
                // DTC 없음
                activity.showScanResult(0, true);
            } else {
                // DTC 있음
                activity.showScanResult(activity.dtcCodes.size(), false);
            }

        } else if (activity.scanProgress < 4) {
            // 진단 동영상 다시 재생
            activity.mediaPlayer.start();

        } else {
            // 2. DTC 응답이 없음

            // DTC 스캔이 실패했다고 보고 원격 DTC로 넘어감
            activity.binding.imgInfoStatusCar.setVisibility(View.VISIBLE);
            activity.binding.videoDtc.setVisibility(View.INVISIBLE);
            activity.mediaPlayer.stop();

            // 먼저 ACC_ON 인지 체크
            DialogBuilder.showYes(activity.getActivity(), activity.getString(R.string.dtc_please_acc_on));
            // The prompt is shown and remote DTC starts right away. Its start does not wait for
            // the dialog.
            activity.resetScanUi();
        }
    }
}
