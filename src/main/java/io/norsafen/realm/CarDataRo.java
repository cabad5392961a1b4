/*
 * Stores a car in Realm as searchable columns plus the full object as JSON. setCarData flattens a
 * CarData into the display number, node MAC list, user ids, company code and search text, and
 * serialises it with Gson. getCarData parses that JSON back into a new CarData.
 */
package io.norsafen.realm;

import app.bus.VocLogger;

import com.google.gson.GsonBuilder;

import io.realm.RealmObject;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class CarDataRo extends RealmObject {

	private String carNum; // 차량번호 (전체표기: 한글제한없음)
	private String carNumDp; // 차량번호 (디스플레이 표기: 한글제한적지원 / 전각->반각문자변환)
	private String macAddr; // 설치된 MacAddr
	private int hostUserId;
	private int ownUserId;
	private String comCd;
	private String search;
	private String json;

	public CarData getCarData(){
		return new GsonBuilder().serializeNulls().disableHtmlEscaping().create().fromJson(getJson(), CarData.class);
	}

	public void setCarData(CarData carData){
		setCarNumDp(carData.getCarNumDp());
		// Each node's MAC is followed by one space, so nodes "A" and "B" give "A B ", with a
		// trailing space.
		StringBuilder nodeSb = new StringBuilder();
		for (Node node : carData.getNodeList()) {
			nodeSb.append(node.getMacAddr());
			nodeSb.append(" ");
		}
		setMacAddr(nodeSb.toString());
		setHostUserId(carData.getHostUserId());
		setOwnUserId(carData.getOwnUserId());
		setComCd(carData.getComCd());
		// If getVehicleModel() returns null, the chained calls throw and the catch builds the
		// search text from the nickname and car type instead.
		try {
			setSearch(
				carData.getCarNumDp()
					+ " "
					+ carData.getVehicleModel().getManufacturer()
					+ " "
					+ carData.getVehicleModel().getModel()
					+ " "
					+ carData.getVehicleModel().getSubModel()
			);
		} catch (Exception e){
			setSearch(
				carData.getCarNumDp()
					+ " "
					+ carData.getCarNick()
					+ " "
					+ carData.getCarType()
			);
		}
		try {
			String json = new GsonBuilder().serializeNulls().disableHtmlEscaping().create().toJson(carData);
			setJson(json);
		} catch (Exception e){
			VocLogger.error("CarDataRo", "setCarData", e);
		}
	}

}
