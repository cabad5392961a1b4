/*
 * Entry-set view over the CollectionMap held by a MapEntrySet; the methods cast this to
 * MapEntrySet to reach that map, so a subclass of any other type fails with ClassCastException.
 * Membership looks up the entry's key, compares values, then asks the backing map so a null value
 * is told apart from an absent key. removeAll and retainAll try generic set algorithms first and
 * fall back to per-element work on the map's delegate when those throw
 * UnsupportedOperationException.
 */
package app.mlkit.encoding;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import app.textrecognition.SetUtil;

import com.google.android.gms.common.internal.Objects;

public abstract class AbstractEntrySet extends AbstractSet {
   public final void clear() {
      ((MapEntrySet) this).map.clear();
   }

   public boolean contains(Object o) {
      if (o instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)o;
         Object key = entry.getKey();
         CollectionMap map = ((MapEntrySet) this).map;
         Object value = null;

         // A key the map rejects with ClassCastException or NullPointerException counts as a miss
         // and leaves value null.
         try {
            value = map.get(key);
         } catch (ClassCastException e) {
         } catch (NullPointerException e) {
         }

         if (Objects.equal(value, entry.getValue())) {
            // A null value matches a null entry value both when the key maps to null and when it
            // is missing, so containsKey decides; for example (k, null) with k unmapped returns
            // false.
            if (value == null) {
               Map backingMap = map.backingMap;
               boolean found = false;

               try {
                  found = backingMap.containsKey(key);
               } catch (ClassCastException e) {
               } catch (NullPointerException e) {
               }

               if (found) {
                  return true;
               }
            } else {
               return true;
            }
         }
      }

      return false;
   }

   public final boolean isEmpty() {
      return ((MapEntrySet) this).map.isEmpty();
   }

   public boolean remove(Object o) {
      // Only entries that contains accepts are removed, so an entry whose key maps to another
      // value leaves the map as is and yields false.
      if (contains(o) && o instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)o;
         return ((MapEntrySet) this).map.delegate.entries().remove(entry.getKey());
      } else {
         return false;
      }
   }

   public final boolean removeAll(Collection collection) {
      boolean changed;
      try {
         if (collection == null) {
            throw null;
      }

      changed = SetUtil.removeAllImpl(this, collection);
      } catch (UnsupportedOperationException e) {
         // Per-element fallback; OR-ing the results makes changed true if any single removal took
         // effect.
         changed = false;
         Iterator iterator = collection.iterator();

         while(iterator.hasNext()) {
            changed |= remove(iterator.next());
         }
      }

      return changed;
   }

   public final boolean retainAll(Collection collection) {
      boolean changed;
      try {
         if (collection == null) {
            throw null;
      }

      changed = super.retainAll(collection);
      } catch (UnsupportedOperationException e) {
      int size = collection.size();
      int capacity;
      // Key-set capacity: below 3 it is size plus 1; up to 2^30 it is ceil(size / 0.75), so 6
      // gives 8 and all keys fit without resizing at the default load factor; larger sizes use
      // Integer.MAX_VALUE.
      if (size < 3) {
         if (size < 0) {
            String prefix = "expectedSize cannot be negative but was: ";
            String message = prefix + size;
            throw new IllegalArgumentException(message);
         }

         capacity = size + 1;
      } else if (size < 1073741824) {
         capacity = (int)Math.ceil((double)size / 0.75D);
      } else {
         capacity = 2147483647;
      }

      HashSet keys = new HashSet(capacity);
      Iterator iterator = collection.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         // Only elements that are entries contained in this set add their key, so the map keeps
         // just those keys.
         if (contains(element) && element instanceof Map.Entry) {
            keys.add(((Map.Entry)element).getKey());
         }
      }

      changed = ((MapEntrySet) this).map.delegate.entries().retainAll(keys);
   }

      return changed;
   }

   public final int size() {
      return ((MapEntrySet) this).map.size();
   }
}
