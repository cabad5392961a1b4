package io.norsafen.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * A vehicle model as the server's vehicle registry returns it; owner name and plate number are
 * the search keys sent to look it up.
 */
@Data
public class VehicleModel implements Serializable {
    /**
     * An Integer, so a model without an id makes Vehicle send null as vehicleModelId.
     */
    private Integer vehicleSpecId;
    private String manufacturer;
    private String model;
    private String subModel;
    private String displacement;
    private String frontTire;
    private String rearTire;
    private String ownerName;
    private String carNumDp;
}
