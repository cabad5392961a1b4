// Stand-in for Realm (io.realm): the in-memory store replaces the native core, which does not load
// outside Android.
package io.realm;

/**
 * Compares the values of a managed map; the in-memory store has no managed maps, so it only
 * names the type.
 */
public abstract class EqualsHelper<K, V> {
}
