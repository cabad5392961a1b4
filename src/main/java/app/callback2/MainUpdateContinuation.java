/*
 * Finishes a remote update request from the main screen by logging it through UsageLogger with its
 * type, source, and the node's serial and device id. A faulted or cancelled task is logged as
 * failed and returned as this step's result. A successful one is logged as succeeded and starts
 * the remote control progress display for the car.
 */
package app.callback2;

import app.bus.UsageLogger;
import bolts.Continuation;
import bolts.Task;
import io.norsafen.activity.MainActivity;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

public final class MainUpdateContinuation implements Continuation {

    public final MainActivity activity;

    public final CarData car;

    public final String type;

    public final Node node;

    public final String source;

    public MainUpdateContinuation(MainActivity mainActivity, CarData carData, String type, Node node, String source) {
        this.activity = mainActivity;
        this.car = carData;
        this.type = type;
        this.node = node;
        this.source = source;
    }

    @Override
    public final Object then(Task task) {
        MainActivity mainActivity = this.activity;
        boolean isFaulted = task.isFaulted();
        CarData carData = this.car;
        Node node = this.node;
        if (isFaulted || task.isCancelled()) {
            // node is read on both paths, so it must be non-null.
            UsageLogger.logUpdateEvent(carData, type, node.getSerial(), node.getDeviceId(), source, false);
            return task;
        }
        UsageLogger.logUpdateEvent(carData, type, node.getSerial(), node.getDeviceId(), source, true);
        mainActivity.startRemoteControlProgress(carData);
        return null;
    }
}
