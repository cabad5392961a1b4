/*
 * Holds a recording flag and two code strings, with Lombok-generated accessors.
 */
package io.norsafen.vo;

import lombok.Data;

@Data
public class DrivingRecordConfig {
    boolean isRecord;
    String recordCycleCd;
    String drivingPurposeCd;
}
