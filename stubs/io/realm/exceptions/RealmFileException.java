// Stand-in for Realm (io.realm.exceptions): the in-memory store replaces the native core, which
// does not load outside Android.
package io.realm.exceptions;

/**
 * Thrown when a Realm file cannot be opened.
 */
public class RealmFileException extends RuntimeException {

    public RealmFileException(String message) {
        super(message);
    }
}
