// Stand-in for Realm (io.realm.exceptions): the in-memory store replaces the native core, which
// does not load outside Android.
package io.realm.exceptions;

/**
 * Thrown when a Realm operation is used against its rules.
 */
public class RealmException extends RuntimeException {

    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
