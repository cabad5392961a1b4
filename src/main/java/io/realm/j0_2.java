/*
 * Holds a value class, Realm, native map, type dispatcher and equality helper for one managed map,
 * all final and set by the constructor; subclasses supply the abstract operations, and a(Object)
 * puts a type check in front of b.
 */
package io.realm;

import io.realm.internal.OsMap;

import java.util.Set;

/**
 * Base for the value operations of a managed map.
 */
public abstract class j0_2 {

    public final Class a;
    public final BaseRealm b;
    public final OsMap c;
    public final TypeSelectorForMap d;
    public final EqualsHelper e;

    public j0_2(Class valueClass, BaseRealm realm, OsMap osMap, TypeSelectorForMap dispatcher, EqualsHelper handler) {
        this.a = valueClass;
        this.b = realm;
        this.c = osMap;
        this.d = dispatcher;
        this.e = handler;
    }

    public abstract Set c();
    public abstract Object d(Object key);
    public abstract Object e(Object key, Object value);

    public boolean a(Object value) {
        // null skips the check; with String as the value class, an Integer argument throws
        // ClassCastException before b runs.
        if (value != null && value.getClass() != a) {
            throw new ClassCastException("Only '" + a.getSimpleName() + "'  values can be used with 'containsValue'.");
        }
        return b(value);
    }

    public abstract boolean b(Object value);
}
