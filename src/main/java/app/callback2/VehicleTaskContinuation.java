/*
 * Steps of the vehicle save chain that act on one shared Vehicle: some modes copy the previous
 * task's string result into the car photo, and others send the vehicle to MainApi. The photo steps
 * have to run before the API steps, since the API call receives the Vehicle as filled in up to
 * that point.
 */
package app.callback2;

import app.api.MainApi;
import bolts.Continuation;
import bolts.Task;
import io.norsafen.vo.Vehicle;

public final class VehicleTaskContinuation implements Continuation {

    public final int mode;

    public final Vehicle vehicle;

    public VehicleTaskContinuation(Vehicle vehicle, int i) {
        this.mode = i;
        this.vehicle = vehicle;
    }

    @Override
    public final Object then(Task task) {
        Vehicle vehicle = this.vehicle;
        switch (this.mode) {
            case 0:
                vehicle.setCarPhoto((String) task.getResult());
                return null;
            case 1:
                return MainApi.postVehicle(vehicle);
            case 2:
                return MainApi.putRentVehicle(vehicle);
            case 3:
                // Also tags the image action UPDATE, which mode 0 does not.
                vehicle.setCarPhoto((String) task.getResult());
                vehicle.setImageAction("UPDATE");
                return null;
            case 4:
                return MainApi.postVehicle(vehicle);
            default:
                vehicle.setCarPhoto((String) task.getResult());
                vehicle.setImageAction("UPDATE");
                return null;
        }
    }
}
