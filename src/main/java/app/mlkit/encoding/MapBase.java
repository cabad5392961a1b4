/*
 * Abstract map base that creates its key, entry and value views lazily and caches them in fields,
 * so repeated calls return the same view object. entrySet casts this map to CollectionMap before
 * building its view, so every subclass that uses it must be a CollectionMap.
 */
package app.mlkit.encoding;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public abstract class MapBase extends AbstractMap {
   /**
    * Transient, so cached views are never serialized; after deserialization they are rebuilt on
    * first use.
    */
   public transient MapEntryView2 keySetView;
   public transient MapEntrySet entrySetView;
   public transient ValuesCollection valuesView;

   @Override
   public final Set entrySet() {
      MapEntrySet entries = this.entrySetView;
      if (entries == null) {
         // A subclass that is not a CollectionMap gets a ClassCastException here.
         CollectionMap map = (CollectionMap)this;
         entries = new MapEntrySet(map);
         this.entrySetView = entries;
      }

      return entries;
   }

   @Override
   public Set keySet() {
      MapEntryView2 keys = this.keySetView;
      if (keys == null) {
         keys = new MapEntryView2(this);
         this.keySetView = keys;
      }

      return keys;
   }

   @Override
   public final Collection values() {
      ValuesCollection values = this.valuesView;
      if (values == null) {
         values = new ValuesCollection(this);
         this.valuesView = values;
      }

      return values;
   }
}
