/*
 * Supplies three steps of GuestAdapter.shareWithGuest: kind 0 reloads the vehicle after the share
 * post, kind 1 returns the pager to the main screen, and any other kind logs a failed GRANT share
 * event. The failure step returns the task unchanged, so the error still reaches the result
 * continuation that follows it.
 */
package app.approval;

import app.api.AuthApi;
import app.bus.UsageLogger;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

import bolts.Continuation;
import bolts.Task;

public final class VehicleShareContinuation implements Continuation {
    public final GuestAdapter adapter;
    public final int kind;

    public VehicleShareContinuation(GuestAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final Object then(Task task) {
        switch (kind) {
            default: {
                GuestAdapter adapter = this.adapter;
                if (task.isFaulted()) {
                    GuestPageView pager = adapter.pager;
                    CarData car = pager.car;
                    Node node = car.getAchakeyNode();
                    UsageLogger.logShareEvent(car, "GRANT", node.getSerial(), node.getDeviceId(), false);
                }
                return task;
            }
            case 1:
                this.adapter.pager.moveToMain();
                return null;
            case 0:
                return AuthApi.getVehicle(this.adapter.pager.car.getCarNum());
        }
    }
}
