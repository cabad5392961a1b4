package app.callback2;

import app.bus.UsageLogger;
import bolts.Continuation;
import bolts.Task;
import io.norsafen.activity.MainActivity;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

/**
 * Logs how a remote update ended, and starts the control progress display only when it succeeded.
 */
public final class MainUpdateContinuation implements Continuation {

    public final MainActivity activity;

    public final CarData car;

    public final String type;

    public final Node node;

    public final String source;

    public MainUpdateContinuation(MainActivity mainActivity, CarData carData, String str, Node node, String str2) {
        this.activity = mainActivity;
        this.car = carData;
        this.type = str;
        this.node = node;
        this.source = str2;
    }

    @Override
    public final Object then(Task task) {
        MainActivity mainActivity = this.activity;
        boolean isFaulted = task.isFaulted();
        CarData carData = this.car;
        String str = this.type;
        Node node = this.node;
        String str2 = this.source;
        if (isFaulted || task.isCancelled()) {
            UsageLogger.logUpdateEvent(carData, str, node.getSerial(), node.getDeviceId(), str2, false);
            // The failed task is passed on, so later steps still see the fault or cancellation.
            return task;
        }
        UsageLogger.logUpdateEvent(carData, str, node.getSerial(), node.getDeviceId(), str2, true);
        mainActivity.startRemoteControlProgress(carData);
        return null;
    }
}
