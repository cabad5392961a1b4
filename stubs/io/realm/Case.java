// Stand-in for Realm (io.realm): the in-memory store replaces the native core, which does not load
// outside Android.
package io.realm;

/**
 * Whether a string condition compares with or without regard to case.
 */
public enum Case {
    SENSITIVE, INSENSITIVE
}
