/*
 * Handles the two buttons of the memo input screen, chosen by action id. Id 0 closes the screen.
 * Any other id sends the typed memo for the trip and leaves the screen only after the request
 * succeeds, through MemoContinuation.
 */
package app.aldenex.ui;

import bolts.Task;

import android.view.View;

import io.norsafen.activity.driving_history.AldeNexDetailInputMemoActivity;
import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.DrivingTripDetailRequest;

import java.util.ArrayList;

import app.api.DataLabService;

public final class MemoClickListener implements View.OnClickListener {
    public final int actionId;
    public final AldeNexDetailInputMemoActivity activity;

    public MemoClickListener(AldeNexDetailInputMemoActivity aldeNexDetailInputMemoActivity, int i) {
        this.actionId = i;
        this.activity = aldeNexDetailInputMemoActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                this.activity.finish();
                return;
            default:
                AldeNexDetailInputMemoActivity aldeNexDetailInputMemoActivity = this.activity;
                aldeNexDetailInputMemoActivity.showProgress();
                ArrayList arrayList = new ArrayList();
                // The single request sets only the trip id and the current text of txtMemo.
                arrayList.add((DrivingTripDetailRequest) ((DrivingTripDetailRequest.DrivingTripDetailRequestBuilder) ((DrivingTripDetailRequest.DrivingTripDetailRequestBuilder) DrivingTripDetailRequest.builder().tripId(aldeNexDetailInputMemoActivity.tripDetail.getTripId())).memo(aldeNexDetailInputMemoActivity.binding.txtMemo.getText().toString())).build());
                // On success, MemoContinuation step 1 hands the memo back to the caller and
                // finishes. A failure skips that step and goes to the BoltsUtils result
                // continuation.
                DataLabService.patchTripDetail(arrayList).onSuccess(new MemoContinuation(aldeNexDetailInputMemoActivity, 1), Task.UI_THREAD_EXECUTOR).continueWithTask(BoltsUtils.getResultContinuation(aldeNexDetailInputMemoActivity.getActivity(), true));
                return;
        }
    }
}
