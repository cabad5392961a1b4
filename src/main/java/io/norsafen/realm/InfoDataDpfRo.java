/*
 * Realm-stored record of six nullable Integer readings plus a realmId; Lombok generates its
 * getters, setters and toString.
 */
package io.norsafen.realm;

import app.annotation.Exclude;

import io.realm.RealmObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class InfoDataDpfRo extends RealmObject {
    @Exclude
    private long realmId;
    private Integer temperature;
    private Integer pressure;
    private Integer distance;
    private Integer sootRate;
    private Integer sootAmount;
    private Integer regeneration;
}
