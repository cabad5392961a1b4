/*
 * Defines equality, hashing and string form for multimaps through a lazily built map view, so two
 * MultiMap objects are equal exactly when their asMap() views are equal. asMap and entries each
 * build their view on first use and cache it in a transient field. Both cast this to MultiMapBase
 * and read its backingMap, so a subclass that is not a MultiMapBase gets a ClassCastException from
 * either call.
 */
package app.textrecognition2;

import java.util.Map;
import java.util.Set;

public abstract class AbstractMultiMap implements MultiMap {
    public transient MapView mapView;
    public transient EntrySetView entrySetView;

    @Override
    public final boolean equals(Object object) {
        boolean result;

        if (object == this) {
            result = true;
        } else if (object instanceof MultiMap) {
            MultiMap other = (MultiMap) object;
            result = this.asMap().equals(other.asMap());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return asMap().hashCode();
    }

    @Override
    public final String toString() {
        return asMap().toString();
    }

    @Override
    public boolean put(Object key, Object item) {
        throw null;
    }

    @Override
    public final Map asMap() {
        Map result = this.mapView;

        // The first call creates the view and later calls return that same object, so every caller
        // shares one view of backingMap.
        if (result == null) {
            result = this.mapView = new MapView((MultiMapBase) this, ((MultiMapBase) this).backingMap);
        }

        return result;
    }


    @Override
    public final Set entries() {
        EntrySetView result = this.entrySetView;
        if (result == null) {
            result = this.entrySetView = new EntrySetView((MultiMapBase) this, ((MultiMapBase) this).backingMap);
        }

        return result;
    }

}
