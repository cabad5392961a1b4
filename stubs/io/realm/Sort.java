// Stand-in for Realm (io.realm): the in-memory store replaces the native core, which does not load
// outside Android.
package io.realm;

/**
 * Order of a sorted query.
 */
public enum Sort {
    ASCENDING, DESCENDING
}
