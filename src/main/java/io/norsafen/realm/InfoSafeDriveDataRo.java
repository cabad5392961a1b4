/*
 * Realm-stored record of boxed numbers in weight, rate and count sets for accel, decel and
 * over-speed; Lombok writes the accessors, and equals also compares RealmObject state.
 */
package io.norsafen.realm;

import io.realm.RealmObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class InfoSafeDriveDataRo extends RealmObject {

	/**
	 * Boxed types let any value stay null until set.
	 */
	private Float         accelWeight;
	private Float         accelRate;
	private Short         accelCount;
	private Float         decelWeight;
	private Float         decelRate;
	private Short         decelCount;
	private Float         overSpeedRate;
	private Float         overSpeedWeight;
}
