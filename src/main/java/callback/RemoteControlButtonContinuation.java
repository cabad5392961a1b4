package callback;

import bolts.Continuation;
import bolts.Task;

import app.bus.UsageLogger;
import io.norsafen.activity.MainActivity;
import io.norsafen.util.DateHelper;
import io.norsafen.vo.CarData;

/**
 * Result of a remote control button command sent through the server: the button event is logged
 * with its request and response times, and on success the car's progress effect starts. The task
 * is passed on, so a failure still reaches the result handling after it.
 */
public final class RemoteControlButtonContinuation implements Continuation {
    public final MainActivity activity;
    public final CarData car;
    public final int nodeButtonId;
    public final String requestTime;

    public RemoteControlButtonContinuation(MainActivity activity, CarData car, int nodeButtonId, String requestTime) {
        this.activity = activity;
        this.car = car;
        this.nodeButtonId = nodeButtonId;
        this.requestTime = requestTime;
    }

    @Override
    public Object then(Task task) {
        // A cancellation counts as a failure, the same as a fault, both for the log and for the
        // progress.
        boolean success = !task.isFaulted() && !task.isCancelled();
        // Sent through the server, so no signal strength is known.
        UsageLogger.logButtonEvent(car, nodeButtonId, requestTime,
                DateHelper.getCurrentTime("yyyyMMddHHmmssSSS"), (byte) 0, success);
        if (success) {
            activity.startRemoteControlProgress(car);
        }
        // Returning the task itself, not its result, lets the next step see the fault or the
        // cancellation.
        return task;
    }
}
