package io.norsafen.vo;

import lombok.Data;

/**
 * A car whose trip the location service records, with the trip's start and end times.
 */
@Data
public class TripCarData {
    private String carNum;
    private String carNumDp;
    private long startTime;
    private long endTime;

    /**
     * Copies only the car; startTime and endTime stay 0 until the caller sets them.
     */
    public static TripCarData create(CarData car) {
        TripCarData data = new TripCarData();
        data.setCarNum(car.getCarNum());
        data.setCarNumDp(car.getCarNumDp());
        return data;
    }
}
