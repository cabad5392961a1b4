package io.norsafen.realm;

import T8.a_2;

import io.realm.RealmObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class InfoDtcEmptyShadowRequestRo extends RealmObject implements InfoData {
    /**
     * The id starts at 0; any other value must be assigned before storing.
     */
    public static InfoDtcEmptyShadowRequestRo create() {
        final InfoDtcEmptyShadowRequestRo instance = new InfoDtcEmptyShadowRequestRo();
        instance.setRealmId(0);
        return instance;
    }

    @a_2
    private long realmId;
    private String addr;
    private String carNum;
    private int ownerMemberNo;
    private Double lat;
    private Double lon;
    private long timestamp;
    /**
     * Defaults to "ANDROID" unless overwritten.
     */
    private String deviceType = "ANDROID";
    private String scanMode;
}
