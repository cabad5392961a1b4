// Stand-in for Realm (io.realm.exceptions): the in-memory store replaces the native core, which
// does not load outside Android.
package io.realm.exceptions;

/**
 * Thrown when an object is added with a primary key value that another row already holds.
 */
public class RealmPrimaryKeyConstraintException extends RuntimeException {

    public RealmPrimaryKeyConstraintException(String message) {
        super(message);
    }
}
