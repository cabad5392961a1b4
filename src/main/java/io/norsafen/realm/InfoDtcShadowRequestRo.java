/*
 * Realm-stored request record with the same fields as InfoDtcEmptyShadowRequestRo plus a dtc list;
 * create() returns an instance with realmId 0.
 */
package io.norsafen.realm;

import app.annotation.Exclude;

import io.realm.RealmList;
import io.realm.RealmObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class InfoDtcShadowRequestRo extends RealmObject implements InfoData {
    public static InfoDtcShadowRequestRo create() {
        final InfoDtcShadowRequestRo instance = new InfoDtcShadowRequestRo();
        instance.setRealmId(0);
        return instance;
    }

    @Exclude
    private long realmId;
    private String addr;
    private String carNum;
    private int ownerMemberNo;
    private Double lat;
    private Double lon;
    private long timestamp;
    private String deviceType = "ANDROID";
    private String scanMode;
    /**
     * A raw RealmList, so the type of its elements is not fixed here.
     */
    private RealmList dtc;
}
