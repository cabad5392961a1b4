/*
 * Runs after the user confirms deleting trips. It shows progress, turns each selected record into
 * a trip detail request with show set to false, and sends them all in one patch call. The returned
 * task lets the next step reload the list.
 */
package aldenex;

import java.util.ArrayList;
import java.util.List;

import app.api.DataLabService;
import bolts.Continuation;
import bolts.Task;
import io.norsafen.activity.driving_history.AldeNexActivity;
import io.norsafen.vo.AldeNex;
import io.norsafen.vo.DrivingTripDetailRequest;

/**
 * Runs once the user confirmed deleting trips: the trips are hidden on the server, as the trip
 * detail screen deletes a trip.
 */
public final class DeleteConfirmContinuation implements Continuation {
    public final int mode;
    public final AldeNexActivity activity;
    public final ArrayList records;

    public DeleteConfirmContinuation(int mode, AldeNexActivity activity, ArrayList records) {
        this.mode = mode;
        this.activity = activity;
        this.records = records;
    }

    @Override
    public Object then(Task task) {
        activity.showProgress();
        List<DrivingTripDetailRequest> requests = new ArrayList<>();
        // Every item in records must be an AldeNex.DrivingRecord, or the cast fails; an empty list
        // builds an empty request list.
        for (Object item : records) {
            AldeNex.DrivingRecord record = (AldeNex.DrivingRecord) item;
            requests.add(DrivingTripDetailRequest.builder().tripId(record.getTripId()).show(false).build());
        }
        return DataLabService.patchTripDetail(requests);
    }
}
