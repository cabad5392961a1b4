/*
 * Realm-stored request record holding an address, car number, owner number, coordinates,
 * timestamp, device type and scan mode.
 */
package io.norsafen.realm;

import app.annotation.Exclude;

import io.realm.RealmObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class InfoDtcEmptyShadowRequestRo extends RealmObject implements InfoData {
    /**
     * Sets realmId to 0 explicitly, and deviceType keeps its "ANDROID" field default.
     */
    public static InfoDtcEmptyShadowRequestRo create() {
        final InfoDtcEmptyShadowRequestRo instance = new InfoDtcEmptyShadowRequestRo();
        instance.setRealmId(0);
        return instance;
    }

    @Exclude
    private long realmId;
    private String addr;
    private String carNum;
    private int ownerMemberNo;
    /**
     * The boxed lat and lon can be null, while the primitive ownerMemberNo and timestamp default
     * to 0.
     */
    private Double lat;
    private Double lon;
    private long timestamp;
    private String deviceType = "ANDROID";
    private String scanMode;
}
