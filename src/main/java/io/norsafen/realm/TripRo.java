/*
 * Realm-stored trip record; both factories set a counter-based primary key, a member number and
 * the current device time, leaving car, coordinates, purpose and start for callers.
 */
package io.norsafen.realm;

import io.realm.annotations.PrimaryKey;

import app.bus.PrimaryKeyCounters;

import app.config2.MemberSession;

import io.realm.RealmObject;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class TripRo extends RealmObject {
	@PrimaryKey
	private long    realmId;
	private int     memberNo;
	private String  carNum;
	private long    deviceTimeStamp;
	private String  latitude;
	private String  longitude;
	private String  drivingPurposeCd;
	private boolean start;

	public static TripRo create() {
		TripRo tripRo = new TripRo();
		// The key comes from a per-class counter, so an object built with new TripRo() keeps
		// realmId 0.
		tripRo.setRealmId(PrimaryKeyCounters.nextKey(TripRo.class));
		tripRo.setMemberNo(MemberSession.member().getMemberNo());
		tripRo.setDeviceTimeStamp(System.currentTimeMillis());
		return tripRo;
	}

	/**
	 * Works like create(), but takes the member number instead of reading the session.
	 */
	public static TripRo create(int memberNo) {
		TripRo tripRo = new TripRo();
		tripRo.setRealmId(PrimaryKeyCounters.nextKey(TripRo.class));
		tripRo.setMemberNo(memberNo);
		tripRo.setDeviceTimeStamp(System.currentTimeMillis());
		return tripRo;
	}
}
