/*
 * Persists one usage event in Realm, such as a connection, a numbered button, car sharing or a
 * door action, together with BLE request and response data, GPS position, RSSI readings and error
 * details, with every value kept as a string. create() is the entry point: it assigns the next key
 * from PrimaryKeyCounters and stamps the logged-in member's number. The status can be set either
 * from a boolean or from a raw string.
 */
package io.norsafen.realm;

import app.config2.MemberSession;

import app.bus.PrimaryKeyCounters;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmObject;
import io.norsafen.vo.Member;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class UsageHistoryRo extends RealmObject {

	@PrimaryKey
	private long realmId;

	private int memberNo;

	private String type;

	public static final String HISTORY_CONN = "CONN";
	public static final String HISTORY_BUTTON_3 = "BUTTON3";
	public static final String HISTORY_BUTTON_4 = "BUTTON4";
	public static final String HISTORY_BUTTON_5 = "BUTTON5";
	public static final String HISTORY_BUTTON_6 = "BUTTON6";
	public static final String HISTORY_BUTTON_7 = "BUTTON7";
	public static final String HISTORY_BUTTON_8 = "BUTTON8";
	public static final String HISTORY_SHARE = "AUTH"; // 차량공유
	public static final String HISTORY_DOOR = "DOOR"; // 문열림

	private String carNum;
	private String action;
	private String tryCnt;
	private String bleReqDt;
	private String bleResDt;
	private String latitude; // 위도
	private String longitude; // 경도

	private String gpsTimestamp; // 시간
	private String setRssi; // 설정rssi
	private String actRssi; // 실제rssi

	private String bleReqData;
	private String bleResData;

	private String errorCode;
	private String status;
	private String moveDt;
	private String debugLog;

	private String serial;
	private String deviceId;
	private String comCd;

	public static final String LOCK_A = "ED"; // 원격 잠글때
	public static final String LOCK_M = "MD"; // 매뉴얼 잠글때
	public static final String UNLOCK_A = "EO"; // 원격 열때
	public static final String UNLOCK_M = "MO"; // 매뉴얼 열때

	public static UsageHistoryRo create() {
		final UsageHistoryRo item = new UsageHistoryRo();
		// The key comes from the shared counter, so an object built with new UsageHistoryRo()
		// instead keeps realmId at the long default of 0.
		item.setRealmId(PrimaryKeyCounters.nextKey(UsageHistoryRo.class));
		Member member = MemberSession.member();
		// With no member in the session, memberNo stays at the int default of 0.
		if (member != null) {
			item.setMemberNo(member.getMemberNo());
		}
		return item;
	}

	// Stored as "Y" / "N"
	public void setStatus(boolean b) {
		// true is stored as "Y" and false as "N".
		this.status = (b ? "Y" : "N");
	}

	// Lombok writes no String setter beside the boolean one above.
	public void setStatus(String status) {
		// Stores the given string unchanged, for values that are already "Y" or "N".
		this.status = status;
	}
}
