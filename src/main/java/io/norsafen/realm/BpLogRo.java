/*
 * Realm-stored log record with a long primary key, car number, MAC address, message, date text and
 * timestamp; Lombok supplies accessors and field-only equality, and toString prints every field.
 */
package io.norsafen.realm;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmObject;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
public class BpLogRo extends RealmObject {

	public BpLogRo() {
		super();
	}

	/**
	 * Realm treats realmId as the primary key, so each stored log needs its own value, which this
	 * class never assigns.
	 */
	@PrimaryKey
	private long realmId;

	private String carNum;
	private String macAddress;
	private String message;
	private String date;
	private long timeStamp;

	@Override
	public String toString() {
		return "BpLogRo{" +
				"realmId=" + realmId +
				", carNum='" + carNum + '\'' +
				", macAddress='" + macAddress + '\'' +
				", message='" + message + '\'' +
				", date='" + date + '\'' +
				", timeStamp=" + timeStamp +
				'}';
	}
}
