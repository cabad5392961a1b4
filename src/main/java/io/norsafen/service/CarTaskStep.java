package io.norsafen.service;

import app.api.AuthApi;

import bolts.Continuation;
import bolts.Task;

import io.norsafen.vo.CarData;

/**
 * A step of the valet mode chains: the odd kinds (5, 7, 9, 11) follow the saved setting and
 * fetch the car as the server now has it; the even kinds (6, 8, 10, 12) end the chain and hand
 * its outcome on.
 */
public final class CarTaskStep implements Continuation {
    public final CarData carData;
    public final int kind;

    public CarTaskStep(CarData carData, int kind) {
        this.carData = carData;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Task then(Task task) {
        // Odd kinds replace the result with a fresh vehicle fetch; even kinds pass the incoming
        // task on unchanged. A negative odd kind gives -1 here and is treated as even.
        if (kind % 2 == 1) {
            return AuthApi.getVehicle(carData.getCarNum());
        }
        return task;
    }
}
