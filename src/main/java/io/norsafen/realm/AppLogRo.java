package io.norsafen.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * One line of the app's own log, kept in Realm so the newest lines can be exported.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class AppLogRo extends RealmObject {
    /**
     * There is no factory here; callers must set realmId themselves, or each line gets key 0.
     */
    @PrimaryKey
    private long realmId;
    private String tag;
    private String message;
    private long timeStamp;
    private String date;
}
