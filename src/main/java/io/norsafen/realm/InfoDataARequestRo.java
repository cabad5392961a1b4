package io.norsafen.realm;

import app.bus.PrimaryKeyCounters;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A batch of OBD data A samples of one node, stored until it is published to the server.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class InfoDataARequestRo extends RealmObject implements InfoData {

    @PrimaryKey private long realmId;
    private String addr;
    private String carNum;
    private int ownerMemberNo;
    /**
     * Null until a location is filled in before publishing.
     */
    private Double lat;
    private Double lon;
    private long timestamp;
    /**
     * Every new record reports "ANDROID" unless the setter overwrites it.
     */
    private String deviceType = "ANDROID";
    private String vin;
    /**
     * Boxed, and stays null when it is never set.
     */
    private Long dataInterval;
    /**
     * Null on a new record until a list is set.
     */
    private RealmList<InfoDataARo> dataA;

    /**
     * Use this instead of the constructor, which leaves realmId at 0; the key comes from a counter
     * kept per class.
     */
    static public InfoDataARequestRo create() {
        InfoDataARequestRo ro = new InfoDataARequestRo();
        ro.setRealmId(PrimaryKeyCounters.nextKey(InfoDataARequestRo.class));
        return ro;
    }
}
