/*
 * Base for a multimap with list values that keeps one list per key in backingMap. put appends to
 * the key's list and creates a three-slot ArrayList the first time a key is used.
 */
package app.textrecognition2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public abstract class MultiMapBase extends AbstractMultiMap implements Serializable {
   public transient EntryCollection backingMap;

   // Returns a live list view for the key, backed by an empty list when the key is absent.
   public final Collection getOrCreateCollection(Object key) {
      Collection collection = (Collection)this.backingMap.get(key);
      if (collection == null) {
         // An absent key gets a fresh list that is not stored in backingMap here, so a lookup
         // never adds keys.
         collection = new ArrayList<>(3);
      }
      // This cast throws a ClassCastException unless the concrete subclass is a ListMultiMap.
      ListMultiMap multiMap = (ListMultiMap)this;
      List list = (List)collection;
      return list instanceof RandomAccess ? new RandomAccessWrappedList(multiMap, key, list, null) : new WrappedList(multiMap, key, list, null);
   }

   public final void clearAll() {

      Collection collection;
      // Each value list is emptied before the map is cleared, so views that wrap those lists see
      // them empty too.
      for(Iterator iterator = this.backingMap.values().iterator(); iterator.hasNext(); collection.clear()) {
         collection = (Collection)iterator.next();
      }

      this.backingMap.clear();
   }

   @Override
   public final boolean put(Object key, Object value) {
      Collection collection = (Collection)this.backingMap.get(key);
      if (collection == null) {
         List<Object> l = new ArrayList<>(3);
         if (l.add(value)) {
            this.backingMap.put(key, l);
            return true;
         } else {
            throw new AssertionError("New Collection violated the Collection spec");
         }
      } else {
         if (collection.add(value)) {
            return true;
         }
         return false;
      }
   }
}
