package app.callback2;

import bolts.Continuation;
import bolts.Task;

import io.norsafen.activity.VersionActivity;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.CarData;
import io.norsafen.vo.VersionResponse;

import java.util.List;

/**
 * Builds the version list: mode 0 adds the app's row from the server's version list, and mode 1
 * (run whether or not that fetch worked) adds a row per stored car and shows the list, handing the
 * fetch's outcome on.
 */
public final class VersionLoadContinuation implements Continuation {
    public final int mode;
    public final VersionActivity activity;
    /**
     * Shared by both modes; when mode 0 runs first, the app row sits above the car rows.
     */
    public final List<VersionItem> versions;
    public final List<CarData> cars;

    public VersionLoadContinuation(VersionActivity activity, List<VersionItem> versions, List<CarData> cars, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.versions = versions;
        this.cars = cars;
    }

    @Override
    public Object then(Task task) {
        switch (mode) {
            case 0: {
                // Needs a task whose result is an ApiResponse; a null result throws here.
                VersionResponse response = (VersionResponse) ((ApiResponse) task.getResult()).getData();
                // The adapter shows an empty app row when the server sent no app version.
                versions.add(VersionItem.builder()
                        .type(VersionActivity.VersionAdapter.ITEM_TYPE_APP)
                        .data(response != null ? response.getAppVersion() : null)
                        .build());
                return null;
            }
            default: {
                // A null car list adds no vehicle rows, and the list is still shown.
                if (cars != null) {
                    for (CarData car : cars) {
                        versions.add(VersionItem.builder()
                                .type(VersionActivity.VersionAdapter.ITEM_TYPE_VEHICLE)
                                .data(car)
                                .build());
                    }
                }
                // A new adapter is built over the whole list, so no row shows before this step.
                activity.binding.rcvVersionList.setAdapter(activity.new VersionAdapter(versions));
                // Returning the incoming task passes its result or error on to the next
                // continuation.
                return task;
            }
        }
    }
}
