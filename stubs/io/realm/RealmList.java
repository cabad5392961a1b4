// Stand-in for Realm (io.realm): the in-memory store replaces the native core, which does not load
// outside Android.
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list field of a model. Unmanaged it is a plain list; managed it reads and writes the list
 * column of its row, objects by their keys.
 */
public class RealmList<E> extends AbstractList<E> {

    private final List<E> unmanagedList;
    protected final Class<E> clazz;
    private final OsList osList;
    private final BaseRealm realm;

    public RealmList() {
        this.unmanagedList = new ArrayList<>();
        this.clazz = null;
        this.osList = null;
        this.realm = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        this();
        Collections.addAll(unmanagedList, objects);
    }

    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.unmanagedList = null;
        this.clazz = clazz;
        this.osList = osList;
        this.realm = realm;
    }

    public boolean isManaged() {
        return realm != null;
    }

    public OsList getOsList() {
        return osList;
    }

    private boolean holdsObjects() {
        return RealmModel.class.isAssignableFrom(clazz);
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int location) {
        if (!isManaged()) {
            return unmanagedList.get(location);
        }
        realm.checkIfValid();
        if (holdsObjects()) {
            return (E) realm.get((Class<? extends RealmModel>) clazz, osList.getUncheckedRow(location).getObjectKey(),
                false, Collections.<String>emptyList());
        }
        return (E) fromCell(osList.getValue(location));
    }

    private Object fromCell(Object value) {
        if (value instanceof Long && clazz == Integer.class) {
            return ((Long) value).intValue();
        }
        if (value instanceof Long && clazz == Short.class) {
            return ((Long) value).shortValue();
        }
        if (value instanceof Long && clazz == Byte.class) {
            return ((Long) value).byteValue();
        }
        return value;
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(0);
    }

    public E last() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(size() - 1);
    }

    @Override
    public int size() {
        if (!isManaged()) {
            return unmanagedList.size();
        }
        realm.checkIfValid();
        return (int) osList.size();
    }

    /**
     * A managed list takes only objects of its own Realm.
     */
    private long objectKey(E object) {
        // Adding or setting an object that is not already managed throws here. Realm's own managed
        // RealmList instead copies an unmanaged object into the Realm (with copyToRealmOrUpdate
        // when its class has a primary key) and stores the managed copy.
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Only managed objects of this Realm can be added to a managed RealmList.");
        }
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    @Override
    public void add(int location, E element) {
        if (!isManaged()) {
            unmanagedList.add(location, element);
        } else if (holdsObjects()) {
            osList.insertRow(location, objectKey(element));
        } else {
            osList.insertValue(location, element);
        }
        modCount++;
    }

    @Override
    public E set(int location, E element) {
        if (!isManaged()) {
            return unmanagedList.set(location, element);
        }
        E previous = get(location);
        if (holdsObjects()) {
            osList.setRow(location, objectKey(element));
        } else {
            osList.setValue(location, element);
        }
        return previous;
    }

    @Override
    public E remove(int location) {
        if (!isManaged()) {
            modCount++;
            return unmanagedList.remove(location);
        }
        E removed = get(location);
        osList.remove(location);
        modCount++;
        return removed;
    }

    @Override
    public void clear() {
        if (!isManaged()) {
            unmanagedList.clear();
        } else {
            osList.removeAll();
        }
        modCount++;
    }
}
