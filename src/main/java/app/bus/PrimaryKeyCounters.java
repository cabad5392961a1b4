/*
 * Keeps one AtomicLong per model class, seeded from the largest existing integer primary key, so
 * nextKey hands out increasing keys without querying the database. init must run once before get
 * or nextKey, and reset clears the map so init can run again. Classes whose primary key is missing
 * or not an integer get no counter, and get or nextKey on them fails with a NullPointerException.
 */
package app.bus;

import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

// Holds the last used integer primary key of each model class.
public class PrimaryKeyCounters {
    public static HashMap<Class<? extends RealmModel>, AtomicLong> counters;
    public static long get(Class<? extends RealmModel> modelClass) {
        return ((AtomicLong)counters.get(modelClass)).get();
    }
    public static synchronized void init(Realm realm) {
        if (counters != null) {
            throw new IllegalStateException("Factory has already been initialized. Call reset() before initializing again.");
        } else {
            RealmSchema schema = realm.getSchema();
            HashMap map = new HashMap();
            Iterator iterator = realm.getConfiguration().getRealmObjectClasses().iterator();
            while(true) {
                // The inner loop drains the iterator, so the outer loop body runs only once and
                // then publishes the map.
                while(iterator.hasNext()) {
                    Class modelClass = (Class)iterator.next();
                    RealmObjectSchema objectSchema = schema.get(modelClass.getSimpleName());
                    if (objectSchema.hasPrimaryKey()) {
                        String primaryKey = objectSchema.getPrimaryKey();
                        if (objectSchema.getFieldType(primaryKey) == RealmFieldType.INTEGER) {
                            Number max = realm.where(modelClass).max(primaryKey);
                            // An empty table seeds -1 so the first key is 0, while an existing
                            // maximum of 41 makes the next key 42.
                            long lastKey = max != null ? max.longValue() : -1L;
                            map.put(modelClass, new AtomicLong(lastKey));
                        }
                    }
                }
                counters = map;
                return;
            }
        }
    }

    public static long nextKey(Class<? extends RealmModel> modelClass) {
        // incrementAndGet adds one before returning, so concurrent callers get distinct keys above
        // the seeded maximum.
        return ((AtomicLong)counters.get(modelClass)).incrementAndGet();
    }

    public static synchronized void reset() {
        counters = null;
    }
}
