/*
 * Realm-stored settings per wear id and car number, defaulting to autoOpen true and screenType 1.
 */
package io.norsafen.realm;

import io.realm.RealmObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class WearRo extends RealmObject {
    private int appWearId;
    private String carNum;

    private boolean autoOpen = true;
    private int screenType = 1;
}
