package io.norsafen.vo;

import lombok.Data;

/**
 * The request body that registers or updates a car: its plate, names, photo, smart-key serial
 * and model.
 */
@Data
public class Vehicle {
    private String carNum;
    private String carNumDp;
    private String carType;
    private String carNick;
    private String carPhoto;
    /**
     * What the server does with the photo: "DEFAULT", "KEEP" or "UPDATE".
     */
    private String imageAction;
    private String serial;
    /**
     * Set it through setVehicleModel. Setting the id on its own can leave it out of step with
     * vehicleModel.
     */
    private Integer vehicleModelId;
    /**
     * The model as the app holds it, with the displacement and tyres the member may have edited.
     */
    private VehicleModel vehicleModel;

    /**
     * The server takes the model by its id, and its edited values with it.
     */
    public void setVehicleModel(VehicleModel vehicleModel) {
        // A null model clears the id as well, so the two never disagree.
        this.vehicleModelId = vehicleModel == null ? null : vehicleModel.getVehicleSpecId();
        this.vehicleModel = vehicleModel;
    }
}
