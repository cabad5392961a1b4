package io.norsafen.realm;

import android.location.Location;

import io.realm.RealmObject;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @brief 무탄주 구간 정보 클래스. 상태 코드 값으로 ON(100)/OFF(200) 상태를 가진다.
 */
@ToString
@Setter @Getter @EqualsAndHashCode(callSuper = true)
public class RenlaLixRo extends RealmObject {
	/**
	 * Plain Realm-persisted fields; no primary key is declared here, so duplicate ids are not
	 * rejected by this class.
	 */
	private long renlaLixId; // 구간 아이디
	private String name;      // 구간 명
	private double latitude;  // 위도
	private double longitude; // 경도
	private String address;   // 주소

	private String statusCode;  // 상태 코드 값 100(ON),200(OFF)

	public static RenlaLixRo create() {
		return new RenlaLixRo();
	}

	/**
	 * Builds a new Location on each call, tagged with the "gps" provider, carrying only latitude
	 * and longitude.
	 */
	public Location getLocation() {
		Location location = new Location("gps");
		location.setLatitude(getLatitude());
		location.setLongitude(getLongitude());
		return location;
	}

	/**
	 * ON/OFF로 값을 설정
	 * @param isOn (true)100 / (false)200
	 */
	public void setOn(boolean isOn) {
		setStatusCode((isOn) ? "100" : "200");
	}

	/**
	 * Null or empty status counts as OFF; only the exact "100" reads as ON, so any other code is
	 * OFF too.
	 */
	public boolean isOn() {
		if (getStatusCode() != null && !getStatusCode().isEmpty()) {
			return getStatusCode().equalsIgnoreCase("100");
		} else {
			return false;
		}
	}
}
