// Stand-in for Realm (io.realm): the in-memory store replaces the native core, which does not load
// outside Android.
package io.realm;

/**
 * Options for copying objects into a Realm.
 */
public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
