/*
 * Holds the Bolts continuation steps of the trip detail screen, and the action id chosen at
 * construction selects one step per instance. Steps 0 and 3 send DataLabService.patchTripDetail
 * requests, and the default step closes the screen with a result. Steps 1 and 2 first measure and
 * then hide the bottom card. Steps that return a Task let the chain wait on it, while steps
 * returning null only act on the activity.
 */
package app.aldenex.ui;

import android.app.Activity;

import app.api.DataLabService;

import bolts.Continuation;
import bolts.Task;

import io.norsafen.activity.driving_history.AldeNexDetailActivity;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.DrivingTripDetailRequest;

import java.util.ArrayList;

public final class AldeNexDetailContinuation implements Continuation {
    public final int actionId;
    public final AldeNexDetailActivity activity;

    public AldeNexDetailContinuation(AldeNexDetailActivity aldeNexDetailActivity, int i) {
        this.actionId = i;
        this.activity = aldeNexDetailActivity;
    }

    @Override
    public final Object then(Task task) {
        switch (this.actionId) {
            case 0:
                // Maps the selected purpose option to its code and saves it on the trip
                AldeNexDetailActivity aldeNexDetailActivity2 = this.activity;
                String drivingPurposeCd;
                // The previous task yields the chosen option index: 1 maps to "200", 2 to "300",
                // and 0 or any other value falls back to "100".
                switch (((Integer) task.getResult()).intValue()) {
                    case 1:
                        drivingPurposeCd = "200";
                        break;
                    case 2:
                        drivingPurposeCd = "300";
                        break;
                    default:
                        drivingPurposeCd = "100";
                        break;
                }
                aldeNexDetailActivity2.showProgress();
                ArrayList requests = new ArrayList();
                // The request list holds one entry that sets only the trip id and the new purpose
                // code.
                requests.add(DrivingTripDetailRequest.builder().tripId(aldeNexDetailActivity2.tripDetail.getTripId()).drivingPurposeCd(drivingPurposeCd).build());
                // On success DrivingPurposeContinuation receives the chosen code. An error skips
                // it and ends at the BoltsUtils result continuation.
                DataLabService.patchTripDetail(requests).onSuccess(new DrivingPurposeContinuation(1, aldeNexDetailActivity2, drivingPurposeCd), Task.UI_THREAD_EXECUTOR).continueWithTask(BoltsUtils.getResultContinuation(aldeNexDetailActivity2.getActivity(), true));
                return null;
            case 1:
                AldeNexDetailActivity aldeNexDetailActivity3 = this.activity;
                // The hidden offset is the container height minus what ClsUtil.convertToPx returns
                // for 100. For example, a height of 1200 and a result of 300 give 900. The gesture
                // listener clamps drags to this value.
                aldeNexDetailActivity3.cardHiddenY = aldeNexDetailActivity3.binding.cvMainContainer.getHeight() - ClsUtil.convertToPx(aldeNexDetailActivity3.getActivity(), 100);
                // Returning a 300 ms delay task makes the next chained step wait before it runs.
                return Task.delay(300);
            case 2:
                AldeNexDetailActivity aldeNexDetailActivity4 = this.activity;
                aldeNexDetailActivity4.hideCard(300);
                return null;
            case 3:
                AldeNexDetailActivity aldeNexDetailActivity5 = this.activity;
                aldeNexDetailActivity5.showProgress();
                ArrayList arrayList = new ArrayList();
                arrayList.add((DrivingTripDetailRequest) ((DrivingTripDetailRequest.DrivingTripDetailRequestBuilder) ((DrivingTripDetailRequest.DrivingTripDetailRequestBuilder) DrivingTripDetailRequest.builder().tripId(aldeNexDetailActivity5.tripDetail.getTripId())).show(false)).build());
                // The patch task is returned so that onSuccessTask in the click listener waits for
                // the server before the default step closes the screen.
                return DataLabService.patchTripDetail(arrayList);
            default:
                AldeNexDetailActivity aldeNexDetailActivity = this.activity;
                // RESULT_OK tells the caller the trip changed, so it can refresh.
                aldeNexDetailActivity.setResult(Activity.RESULT_OK);
                aldeNexDetailActivity.finish();
                return null;
        }
    }
}
