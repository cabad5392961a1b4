// Stand-in for Realm (io.realm.internal): the in-memory store replaces the native core, which does
// not load outside Android.
package io.realm.internal;

/**
 * A map column of a row; the in-memory store has no map columns, so it only names the type.
 */
public class OsMap {
}
