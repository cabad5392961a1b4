package io.norsafen.realm;

import io.realm.RealmObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * How one kind of vehicle data is collected: filter, samples per report and report period.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class InfoConfigRo extends RealmObject {
    private int filter;
    /**
     * A count of samples, whereas AlObdConfigVo.Config holds a sampling interval.
     */
    private int samplingCount;
    private int reportPeriod;
}
