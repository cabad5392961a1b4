// Stand-in for Realm (io.realm.internal): the in-memory store replaces the native core, which does
// not load outside Android.
package io.realm.internal;

import io.realm.RealmAny;
import io.realm.RealmFieldType;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * A list column of one row: object keys for a list of objects, plain values otherwise.
 */
public class OsList {

    private final Table table;
    private final long objectKey;
    private final long columnKey;

    public OsList(UncheckedRow row, long columnKey) {
        this.table = row.getTable();
        this.objectKey = row.getObjectKey();
        this.columnKey = columnKey;
    }

    private List<Object> cells() {
        return table.getList(objectKey, columnKey);
    }

    private void add(Object value) {
        table.sharedRealm.checkInTransaction();
        cells().add(value);
    }

    /**
     * The table the listed objects live in, or null for a list of values.
     */
    public Table getTargetTable() {
        return table.getColumnType(columnKey) == RealmFieldType.LIST ? table.getLinkTarget(columnKey) : null;
    }

    public boolean isValid() {
        return table.hasRow(objectKey);
    }

    public long size() {
        return cells().size();
    }

    public boolean isEmpty() {
        return cells().isEmpty();
    }

    public Object getValue(long index) {
        return cells().get((int) index);
    }

    public UncheckedRow getUncheckedRow(long index) {
        return getTargetTable().getUncheckedRow((Long) cells().get((int) index));
    }

    public void addRow(long targetObjectKey) {
        add(targetObjectKey);
    }

    public void insertRow(long index, long targetObjectKey) {
        table.sharedRealm.checkInTransaction();
        cells().add((int) index, targetObjectKey);
    }

    public void setRow(long index, long targetObjectKey) {
        table.sharedRealm.checkInTransaction();
        cells().set((int) index, targetObjectKey);
    }

    public long createAndAddEmbeddedObject() {
        return OsObject.createEmbeddedObject(table, objectKey, columnKey);
    }

    public void addNull() {
        add(null);
    }

    public void addLong(long value) {
        add(value);
    }

    public void addDouble(double value) {
        add(value);
    }

    public void addFloat(float value) {
        add(value);
    }

    public void addBoolean(boolean value) {
        add(value);
    }

    public void addString(String value) {
        add(value);
    }

    public void addDate(Date value) {
        add(value);
    }

    public void addBinary(byte[] value) {
        add(value);
    }

    public void addDecimal128(Decimal128 value) {
        add(value);
    }

    public void addObjectId(ObjectId value) {
        add(value);
    }

    public void addUUID(UUID value) {
        add(value);
    }

    /**
     * Adds the value a RealmAny handed out under its native pointer.
     */
    public void addRealmAny(long realmAnyNativePtr) {
        add(RealmAny.fromNativePtr(realmAnyNativePtr));
    }

    public void setValue(long index, Object value) {
        table.sharedRealm.checkInTransaction();
        cells().set((int) index, value instanceof Integer || value instanceof Short || value instanceof Byte
            ? (Object) ((Number) value).longValue() : value);
    }

    public void insertValue(long index, Object value) {
        table.sharedRealm.checkInTransaction();
        cells().add((int) index, value instanceof Integer || value instanceof Short || value instanceof Byte
            ? (Object) ((Number) value).longValue() : value);
    }

    public void remove(long index) {
        table.sharedRealm.checkInTransaction();
        cells().remove((int) index);
    }

    /**
     * Empties the list; the listed objects stay in their table.
     */
    public void removeAll() {
        table.sharedRealm.checkInTransaction();
        cells().clear();
    }

    /**
     * Empties the list and deletes the listed objects from their table.
     */
    public void deleteAll() {
        table.sharedRealm.checkInTransaction();
        Table target = getTargetTable();
        List<Object> keys = new ArrayList<>(cells());
        cells().clear();
        if (target != null) {
            for (Object key : keys) {
                target.deleteRow((Long) key);
            }
        }
    }
}
