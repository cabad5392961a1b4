package io.norsafen.realm;

import app.bus.PrimaryKeyCounters;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * One recorded driving position (speed, distance and time since the previous fix), kept until it
 * is uploaded to the driving history server.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class AldeNexRo extends RealmObject {
    @PrimaryKey
    private long realmId;
    private int memberNo;
    private String carNum;
    private long deviceTimeStamp;
    /**
     * Latitude and longitude are stored as strings.
     */
    private String latitude;
    private String longitude;
    private int speed;
    private int distance;
    private int duration;

    /**
     * Use this instead of the constructor: it takes the next key from the shared counter and
     * stamps the record with the current time.
     */
    public static AldeNexRo create() {
        AldeNexRo ro = new AldeNexRo();
        // Records made with new keep realmId 0, so two of them would share one primary key.
        ro.setRealmId(PrimaryKeyCounters.nextKey(AldeNexRo.class));
        // The time of create(), in milliseconds since the epoch.
        ro.setDeviceTimeStamp(System.currentTimeMillis());
        return ro;
    }
}
