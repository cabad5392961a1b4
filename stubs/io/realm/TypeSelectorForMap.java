// Stand-in for Realm (io.realm): the in-memory store replaces the native core, which does not load
// outside Android.
package io.realm;

/**
 * Picks the value operator of a managed map by value type; the in-memory store has no managed
 * maps, so it only names the type.
 */
public abstract class TypeSelectorForMap<K, V> {
}
