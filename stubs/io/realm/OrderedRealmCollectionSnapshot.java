// Stand-in for Realm (io.realm): the in-memory store replaces the native core, which does not load
// outside Android.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * The objects of results at one moment; later writes leave the list as it is, and a deleted
 * object stays in it as an invalid object.
 */
public class OrderedRealmCollectionSnapshot<E extends RealmModel> extends AbstractList<E> {

    private final RealmResults<E> results;
    private final List<Long> keys;

    OrderedRealmCollectionSnapshot(RealmResults<E> results, List<Long> keys) {
        this.results = results;
        this.keys = new ArrayList<>(keys);
    }

    @Override
    public E get(int location) {
        long objectKey = keys.get(location);
        // A deleted object throws here, unlike Realm's snapshot, which returns an object whose
        // isValid() is false.
        if (!results.realm.getTable(results.clazz).hasRow(objectKey)) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return results.object(objectKey);
    }

    @Override
    public int size() {
        return keys.size();
    }

    public boolean deleteAllFromRealm() {
        if (!results.realm.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        boolean any = false;
        for (Long objectKey : keys) {
            if (results.realm.getTable(results.clazz).hasRow(objectKey)) {
                results.realm.getTable(results.clazz).deleteRow(objectKey);
                any = true;
            }
        }
        return any;
    }
}
