/*
 * Bolts continuation run once the connection attempt's task completes; it ignores the task and
 * routes only by the action code it was built with. Code 0 moves on to the wire-signal check for
 * the same car, any other code goes to the connection-error screen, and both paths finish the
 * connection activity.
 */
package app.carkey.devicecheck;

import bolts.Continuation;
import bolts.Task;

import io.norsafen.activity.device_check.DeviceCheckConnectionActivity;
import io.norsafen.activity.device_check.DeviceCheckConnectionErrorActivity;
import io.norsafen.activity.device_check.DeviceCheckWireSignalActivity;

/**
 * 연결 결과 핸들러
 */
public final class ConnectionResultHandler
        implements Continuation {

    public final int action;
    public final DeviceCheckConnectionActivity activity;

    public ConnectionResultHandler(DeviceCheckConnectionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object then(Task task) {
        switch (this.action) {
            case 0:
                DeviceCheckWireSignalActivity.startActivity(this.activity.getActivity(),
                        this.activity.car.getCarNum());
                // The next screen is started before this one is finished, so the connection screen
                // does not remain behind the next step.
                this.activity.finish();
                // The continuation yields null, so a task chained after this one receives no
                // value.
                return null;
            default:
                DeviceCheckConnectionErrorActivity.startActivity(this.activity.getActivity(),
                        this.activity.car.getCarNum());
                this.activity.finish();
                return null;
        }
    }
}
