/*
 * Holds one Realm-stored request record with location, vehicle and owner fields plus a list of
 * InfoDataBRo entries, and Lombok generates accessors, equals and hashCode. The create factory
 * assigns the primary key, while the plain constructor leaves realmId at 0.
 */
package io.norsafen.realm;

import app.bus.PrimaryKeyCounters;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmList;
import io.realm.RealmObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class InfoDataBRequestRo extends RealmObject implements InfoData {

    @PrimaryKey private long realmId;
    private String addr;
    private String carNum;
    private int ownerMemberNo;
    private Double lat;
    private Double lon;
    private long timestamp;
    /**
     * Every new instance starts with ANDROID here, and the generated setter can overwrite it.
     */
    private String deviceType = "ANDROID";
    private String vin;
    private Long dataInterval;
    private RealmList<InfoDataBRo> dataB;

    /**
     * Takes realmId from PrimaryKeyCounters.nextKey for this class, which keeps the class-specific
     * key counter separate from other record types.
     */
    static public InfoDataBRequestRo create() {
        InfoDataBRequestRo ro = new InfoDataBRequestRo();
        ro.setRealmId(PrimaryKeyCounters.nextKey(InfoDataBRequestRo.class));
        return ro;
    }

}
