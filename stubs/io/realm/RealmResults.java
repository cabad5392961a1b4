// Stand-in for Realm (io.realm): the in-memory store replaces the native core, which does not load
// outside Android.
package io.realm;

import io.realm.internal.Table;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

/**
 * The objects a query found. The query runs again whenever the results are read, so they follow
 * later writes; an iterator walks the rows matching when it was made.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    final Realm realm;
    final Class<E> clazz;
    private final Supplier<List<Long>> keys;

    RealmResults(Realm realm, Class<E> clazz, Supplier<List<Long>> keys) {
        this.realm = realm;
        this.clazz = clazz;
        this.keys = keys;
    }

    List<Long> keys() {
        realm.checkIfValid();
        // Reruns the query on each read, so this stub sees other threads' uncommitted writes at
        // once; Realm keeps each thread on its version until refresh.
        return keys.get();
    }

    E object(long objectKey) {
        return realm.get(clazz, objectKey, false, Collections.<String>emptyList());
    }

    @Override
    public E get(int location) {
        return object(keys().get(location));
    }

    @Override
    public int size() {
        return keys().size();
    }

    @Override
    public Iterator<E> iterator() {
        return createSnapshot().iterator();
    }

    /**
     * A query on these results alone.
     */
    public RealmQuery<E> where() {
        realm.checkIfValid();
        return new RealmQuery<>(realm, clazz, this::keys);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public E first() {
        List<Long> keys = keys();
        if (keys.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return object(keys.get(0));
    }

    public E last() {
        List<Long> keys = keys();
        if (keys.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return object(keys.get(keys.size() - 1));
    }

    /**
     * The objects matching now, in a list that later writes do not change.
     */
    public OrderedRealmCollectionSnapshot<E> createSnapshot() {
        return new OrderedRealmCollectionSnapshot<>(this, keys());
    }

    private void checkIfInTransaction() {
        if (!realm.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /**
     * Deletes every object of the results; returns whether there were any.
     */
    public boolean deleteAllFromRealm() {
        checkIfInTransaction();
        List<Long> keys = keys();
        Table table = realm.getTable(clazz);
        for (Long objectKey : keys) {
            table.deleteRow(objectKey);
        }
        return !keys.isEmpty();
    }

    public boolean deleteFirstFromRealm() {
        checkIfInTransaction();
        List<Long> keys = keys();
        if (keys.isEmpty()) {
            return false;
        }
        realm.getTable(clazz).deleteRow(keys.get(0));
        return true;
    }
}
