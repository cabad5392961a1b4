package app.mlkit.encoding;

import com.google.android.gms.common.internal.Objects;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Live values view over a MapBase, with no entries of its own. It sends size, clear, contains and
 * isEmpty to the map, and iterates by wrapping the map's entry iterator. remove, removeAll and
 * retainAll first try the AbstractCollection versions, which remove through that iterator. If the
 * iterator rejects removal with UnsupportedOperationException, they fall back to removing by key
 * through the map, which must be a CollectionMap.
 */
public final class ValuesCollection extends AbstractCollection<Object> {
   public final MapBase map;

   public ValuesCollection(MapBase map) {
      this.map = map;
   }

   @Override
   public final void clear() {
      ((CollectionMap)this.map).clear();
   }

   @Override
   public final boolean contains(Object value) {
      return this.map.containsValue(value);
   }

   @Override
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public final Iterator<Object> iterator() {
      Iterator entries = this.map.entrySet().iterator();
      // A fresh entry-set iterator is wrapped on each call, so every iteration starts from the
      // map's current contents.
      return new TransformingEntryIterator(entries, 1);
   }

   @Override
   public final boolean remove(Object value) {
      try {
         // AbstractCollection.remove deletes through the iterator; if that throws
         // UnsupportedOperationException, the catch removes by key instead.
         return super.remove(value);
      } catch (UnsupportedOperationException e) {
         MapBase map = this.map;
         Iterator entries = map.entrySet().iterator();

         while(entries.hasNext()) {
            Map.Entry entry = (Map.Entry)entries.next();
            // Only the first entry with an equal value is removed, and Objects.equal lets null
            // match null: with {a=1, b=1}, remove(1) drops whichever of a or b iteration meets
            // first.
            if (Objects.equal(value, entry.getValue())) {
               Object key = entry.getKey();
               ((CollectionMap)map).remove(key);
               // The method returns right after the map changes, so the entry iterator is never
               // advanced again.
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final boolean removeAll(Collection<?> values) {
      try {
         // A null collection is rejected before any entry is visited, on both the normal path and
         // the fallback path.
         if (values == null) {
            throw new NullPointerException();
         }
         return super.removeAll((Collection)values);
      } catch (UnsupportedOperationException e) {
         // Keys are collected first and then removed in one keySet call, so the entry iterator is
         // never used after the map changes.
         HashSet keys = new HashSet();
         MapBase map = this.map;
         Iterator entries = map.entrySet().iterator();

         while(entries.hasNext()) {
            Map.Entry entry = (Map.Entry)entries.next();
            // The argument's contains method decides which entries match: with values [1] and map
            // {a=1, b=2}, keys holds only a, so only a is removed.
            if (values.contains(entry.getValue())) {
               keys.add(entry.getKey());
            }
         }

         // Returns true if at least one key was removed.
         return ((CollectionMap)map).keySet().removeAll(keys);
      }
   }

   @Override
   public final boolean retainAll(Collection<?> values) {
      try {
         if (values == null) {
            throw new NullPointerException();
         }
         return super.retainAll((Collection)values);
      } catch (UnsupportedOperationException e) {
         // Collects the keys whose values should stay, then lets keySet.retainAll drop the rest:
         // with values [1] and map {a=1, b=2}, keys holds a, so b is removed.
         HashSet keys = new HashSet();
         MapBase map = this.map;
         Iterator entries = map.entrySet().iterator();

         while(entries.hasNext()) {
            Map.Entry entry = (Map.Entry)entries.next();
            if (values.contains(entry.getValue())) {
               keys.add(entry.getKey());
            }
         }

         // Returns true if any key was dropped; an empty argument collection empties the map.
         return ((CollectionMap)map).keySet().retainAll(keys);
      }
   }

   @Override
   public final int size() {
      // The size comes straight from the map, because the view holds no entries of its own.
      return ((CollectionMap)this.map).size();
   }
}
