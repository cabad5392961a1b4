/*
 * Holds one Realm-stored request record with location, vehicle and owner fields plus a list of
 * InfoDataDpfRo entries. Unlike InfoDataBRequestRo, equals and hashCode here leave out the
 * RealmObject superclass.
 */
package io.norsafen.realm;

import app.bus.PrimaryKeyCounters;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmList;
import io.realm.RealmObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class InfoDataDpfRequestRo extends RealmObject implements InfoData {

    @PrimaryKey private long realmId;
    private String addr;
    private String carNum;
    private int ownerMemberNo;
    private Double lat;
    private Double lon;
    private long timestamp;
    /**
     * Every new instance starts with ANDROID, which the generated setter can replace.
     */
    private String deviceType = "ANDROID";
    private String vin;
    private Long dataInterval;
    private RealmList<InfoDataDpfRo> dpf;

    /**
     * Keys come from a counter kept for this class alone.
     */
    static public InfoDataDpfRequestRo create() {
        InfoDataDpfRequestRo ro = new InfoDataDpfRequestRo();
        ro.setRealmId(PrimaryKeyCounters.nextKey(InfoDataDpfRequestRo.class));
        return ro;
    }

}
