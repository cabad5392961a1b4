/*
 * Realm-stored list entry holding a primary key and four nullable numeric values, with Lombok
 * accessors and an equals that includes the superclass.
 */
package io.norsafen.realm;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Entry of the dataB list of {@link InfoDataBRequestRo}.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class InfoDataBRo extends RealmObject {

    @PrimaryKey private long realmId;

    private Byte g;
    private Byte b;
    private Short s;
    private Short r;

    public InfoDataBRo() {
    }

}
