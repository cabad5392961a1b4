package io.norsafen.realm;

import io.realm.RealmObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A member's authentication entry: its type, date and status.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class AuthRo extends RealmObject {
    /**
     * No primary key, so identical entries can be stored more than once.
     */
    private String authType;
    private String authDate;
    private String authStatus;
}
