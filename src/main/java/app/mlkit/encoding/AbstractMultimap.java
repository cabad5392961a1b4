/*
 * Base for a multimap whose equals, hashCode and toString all work on its asMap view, so two
 * instances are equal exactly when those maps are equal. Each of the three view getters builds its
 * view by casting this to MultimapImpl and passing that instance, so concrete subclasses must
 * extend MultimapImpl.
 */
package app.mlkit.encoding;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class AbstractMultimap implements MapCore {
    /**
     * Cache for createValues(); null until the first call. Transient, so Java serialization skips
     * it and it is rebuilt on demand.
     */
    public transient AsyncExecutor values;
    /**
     * Cache filled by entries(); null until that method first runs.
     */
    public transient ItemComparator keySet;
    /**
     * Cache filled by asMap(); every equals, hashCode and toString call reaches the map through
     * it.
     */
    public transient CollectionMap asMap;

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual;
        if (obj == this) {
            return true;
        }
        // Any MapCore is cast to AbstractMultimap to reach its asMap view, so a different MapCore
        // implementation fails with ClassCastException; objects that are not MapCore are unequal.
        if (obj instanceof MapCore) {
            isEqual = asMap().equals(((AbstractMultimap) ((MapCore) obj)).asMap());
        } else {
            isEqual = false;
        }
        return isEqual;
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
    public boolean containsEntry(Object key, Object value) {
        throw null;
    }

    // The views below are created on first use and cached.
    public final Collection createValues() {
        AsyncExecutor asyncExecutor = this.values;
        if (asyncExecutor != null) {
            return asyncExecutor;
        }
        // A subclass that does not extend MultimapImpl throws ClassCastException here.
        MultimapImpl multimapImpl = (MultimapImpl) this;
        AsyncExecutor asyncExecutor2 = new AsyncExecutor(multimapImpl);
        this.values = asyncExecutor2;
        return asyncExecutor2;
    }

    @Override
    public final Map asMap() {
        CollectionMap collectionMap = this.asMap;
        if (collectionMap != null) {
            return collectionMap;
        }
        MultimapImpl multimapImpl = (MultimapImpl) this;
        // The view wraps both this multimap and its backing map field.
        CollectionMap collectionMap2 = new CollectionMap(multimapImpl, multimapImpl.map);
        this.asMap = collectionMap2;
        return collectionMap2;
    }

    @Override
    public final Set entries() {
        ItemComparator itemComparator = this.keySet;
        if (itemComparator != null) {
            return itemComparator;
        }
        MultimapImpl multimapImpl = (MultimapImpl) this;
        ItemComparator itemComparator2 = new ItemComparator(multimapImpl, multimapImpl.map);
        this.keySet = itemComparator2;
        return itemComparator2;
    }

    @Override
    public final boolean removeEntry(Object key, Object value) {
        Collection collection = (Collection) ((CollectionMap) asMap()).get(key);
        return collection != null && collection.contains(value);
    }

    @Override
    public final boolean putEntry(Object key, Object value) {
        Collection collection = (Collection) ((CollectionMap) asMap()).get(key);
        return collection != null && collection.remove(value);
    }

    @Override
    public abstract int count();

    @Override
    public abstract void reset();
}
