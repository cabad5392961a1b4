/*
 * Realm model object holding one record of numeric readings, keyed by realmId, with a link to a
 * nested InfoSafeDriveDataRo object; Lombok generates its accessors and equality.
 */
package io.norsafen.realm;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class InfoDataARo extends RealmObject {

    @PrimaryKey
    private long realmId;

    /**
     * Boxed types let each reading stay null when not supplied, unlike the primitive key, which
     * defaults to zero.
     */
    private Integer ignition;

    private Long ignitionCount;

    private Integer state;

    private Float runTime;

    private Float runDistance;

    private Float totalDistance;

    private Float fuelRemaining;

    private Float fuelEfficiency30H;

    private Float distanceToEmpty;

    private Short coolantTemperature;

    private Short engineOilTemperature;

    private Short missionTemperature;

    private Float battVoltage;

    private Integer battChargeRate;

    private Integer battLifeRemaining;

    private InfoSafeDriveDataRo safeDriveData;

}
