// Stand-in for Realm (io.realm.internal): the in-memory store replaces the native core, which does
// not load outside Android.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The rows of one model class, in insertion order, each an array of cells indexed by column
 * key. Integers are kept as Long, links as the object key of the target row, lists as a List of
 * values or object keys. The "native pointer" of a table is a number the static methods look the
 * table up by.
 */
public class Table {

    public static final long NO_MATCH = -1;

    private static final AtomicLong nextNativePtr = new AtomicLong(1);
    private static final Map<Long, Table> byNativePtr = new ConcurrentHashMap<>();

    final OsSharedRealm sharedRealm;
    final OsObjectSchemaInfo schemaInfo;
    private final long nativePtr;
    // Rows in key order, which is insertion order (keys only grow); concurrent, since the app's
    // background tasks read and write the store beside the main thread.
    private ConcurrentSkipListMap<Long, Object[]> rows = new ConcurrentSkipListMap<>();
    private long nextObjectKey;

    Table(OsSharedRealm sharedRealm, OsObjectSchemaInfo schemaInfo) {
        this.sharedRealm = sharedRealm;
        this.schemaInfo = schemaInfo;
        this.nativePtr = nextNativePtr.getAndIncrement();
        byNativePtr.put(nativePtr, this);
    }

    private static Table of(long nativePtr) {
        return byNativePtr.get(nativePtr);
    }

    public long getNativePtr() {
        return nativePtr;
    }

    /**
     * The table's name in the file, the class name with Realm's "class_" prefix.
     */
    public String getName() {
        return "class_" + getClassName();
    }

    public String getClassName() {
        return schemaInfo.getClassName();
    }

    public OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public long getColumnKey(String columnName) {
        for (Property property : schemaInfo.getProperties()) {
            if (property.getName().equals(columnName)) {
                return property.getColumnKey();
            }
        }
        return NO_MATCH;
    }

    public RealmFieldType getColumnType(long columnKey) {
        return schemaInfo.getProperties().get((int) columnKey).getType();
    }

    /**
     * The table a link or object list column points at.
     */
    public Table getLinkTarget(long columnKey) {
        return sharedRealm.getTable(schemaInfo.getProperties().get((int) columnKey).getLinkedObjectName());
    }

    public long getPrimaryKeyColumnKey() {
        Property property = schemaInfo.getPrimaryKeyProperty();
        return property == null ? NO_MATCH : property.getColumnKey();
    }

    public long size() {
        return rows.size();
    }

    public boolean hasRow(long objectKey) {
        return rows.containsKey(objectKey);
    }

    /**
     * The object keys of all rows, in insertion order.
     */
    public List<Long> getObjectKeys() {
        return new ArrayList<>(rows.keySet());
    }

    public UncheckedRow getUncheckedRow(long objectKey) {
        if (!rows.containsKey(objectKey)) {
            throw new IllegalArgumentException("Object with key " + objectKey + " does not exist in '" + getClassName() + "'.");
        }
        return new UncheckedRow(this, objectKey);
    }

    long createRow() {
        sharedRealm.checkInTransaction();
        long objectKey = nextObjectKey++;
        Object[] cells = new Object[schemaInfo.getProperties().size()];
        for (Property property : schemaInfo.getProperties()) {
            if (property.isRequired()) {
                cells[(int) property.getColumnKey()] = defaultValue(property.getType());
            }
        }
        rows.put(objectKey, cells);
        return objectKey;
    }

    private static Object defaultValue(RealmFieldType type) {
        switch (type) {
            case INTEGER: return 0L;
            case BOOLEAN: return false;
            case FLOAT: return 0f;
            case DOUBLE: return 0d;
            // A required string column starts as null in this stub, while Realm's core starts it
            // as an empty string.
            default: return null;
        }
    }

    Object get(long objectKey, long columnKey) {
        Object[] cells = rows.get(objectKey);
        if (cells == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return cells[(int) columnKey];
    }

    /**
     * Stores the boxed value as given, with no check of the column's type or of whether the column
     * is required. Realm's core rejects null in a required column, while this stub keeps the null.
     */
    void set(long objectKey, long columnKey, Object value) {
        sharedRealm.checkInTransaction();
        Object[] cells = rows.get(objectKey);
        if (cells == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        cells[(int) columnKey] = value;
    }

    /**
     * The list held in a list cell, created empty on first use.
     */
    @SuppressWarnings("unchecked")
    List<Object> getList(long objectKey, long columnKey) {
        List<Object> list = (List<Object>) get(objectKey, columnKey);
        if (list == null) {
            list = new ArrayList<>();
            rows.get(objectKey)[(int) columnKey] = list;
        }
        return list;
    }

    /**
     * Removes a row. Links to it from other rows are cleared and its key leaves every object
     * list, and the embedded objects it owns are removed with it.
     */
    public void deleteRow(long objectKey) {
        sharedRealm.checkInTransaction();
        Object[] cells = rows.remove(objectKey);
        if (cells == null) {
            return;
        }
        for (Property property : schemaInfo.getProperties()) {
            Object cell = cells[(int) property.getColumnKey()];
            if (cell == null || property.getLinkedObjectName() == null) {
                continue;
            }
            Table target = getLinkTarget(property.getColumnKey());
            if (!target.schemaInfo.isEmbedded()) {
                continue;
            }
            if (cell instanceof List) {
                for (Object key : new ArrayList<>((List<?>) cell)) {
                    target.deleteRow((Long) key);
                }
            } else {
                target.deleteRow((Long) cell);
            }
        }
        for (Table table : sharedRealm.getTables()) {
            table.removeLinksTo(this, objectKey);
        }
    }

    private void removeLinksTo(Table target, long objectKey) {
        for (Property property : schemaInfo.getProperties()) {
            if (property.getLinkedObjectName() == null || !property.getLinkedObjectName().equals(target.getClassName())) {
                continue;
            }
            int column = (int) property.getColumnKey();
            for (Object[] cells : rows.values()) {
                if (cells[column] instanceof List) {
                    ((List<?>) cells[column]).removeIf(key -> key.equals(objectKey));
                } else if (Objects.equals(cells[column], objectKey)) {
                    cells[column] = null;
                }
            }
        }
    }

    public void clear() {
        for (Long objectKey : getObjectKeys()) {
            deleteRow(objectKey);
        }
    }

    // Lookups by value, used for primary keys.

    private long findFirst(long columnKey, Object value) {
        for (Map.Entry<Long, Object[]> entry : rows.entrySet()) {
            if (Objects.equals(entry.getValue()[(int) columnKey], value)) {
                return entry.getKey();
            }
        }
        return NO_MATCH;
    }

    public long findFirstLong(long columnKey, long value) {
        return findFirst(columnKey, value);
    }

    public long findFirstString(long columnKey, String value) {
        return findFirst(columnKey, value);
    }

    public long findFirstNull(long columnKey) {
        return findFirst(columnKey, null);
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnKey, long value) {
        return of(nativeTablePtr).findFirst(columnKey, value);
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnKey, String value) {
        return of(nativeTablePtr).findFirst(columnKey, value);
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnKey) {
        return of(nativeTablePtr).findFirst(columnKey, null);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmPrimaryKeyConstraintException("Value already exists: " + value);
    }

    // Writes; isDefault only matters for synchronized Realms, which this store does not have.

    public void setLong(long columnKey, long objectKey, long value, boolean isDefault) {
        set(objectKey, columnKey, value);
    }

    public void setBoolean(long columnKey, long objectKey, boolean value, boolean isDefault) {
        set(objectKey, columnKey, value);
    }

    public void setFloat(long columnKey, long objectKey, float value, boolean isDefault) {
        set(objectKey, columnKey, value);
    }

    public void setDouble(long columnKey, long objectKey, double value, boolean isDefault) {
        set(objectKey, columnKey, value);
    }

    public void setString(long columnKey, long objectKey, String value, boolean isDefault) {
        set(objectKey, columnKey, value);
    }

    public void setDate(long columnKey, long objectKey, Date value, boolean isDefault) {
        set(objectKey, columnKey, value);
    }

    public void setNull(long columnKey, long objectKey, boolean isDefault) {
        set(objectKey, columnKey, null);
    }

    public void setLink(long columnKey, long objectKey, long value, boolean isDefault) {
        set(objectKey, columnKey, value);
    }

    public void nullifyLink(long columnKey, long objectKey) {
        set(objectKey, columnKey, null);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        of(nativeTablePtr).set(objectKey, columnKey, value);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnKey, long objectKey, boolean value, boolean isDefault) {
        of(nativeTablePtr).set(objectKey, columnKey, value);
    }

    public static void nativeSetFloat(long nativeTablePtr, long columnKey, long objectKey, float value, boolean isDefault) {
        of(nativeTablePtr).set(objectKey, columnKey, value);
    }

    public static void nativeSetDouble(long nativeTablePtr, long columnKey, long objectKey, double value, boolean isDefault) {
        of(nativeTablePtr).set(objectKey, columnKey, value);
    }

    public static void nativeSetString(long nativeTablePtr, long columnKey, long objectKey, String value, boolean isDefault) {
        of(nativeTablePtr).set(objectKey, columnKey, value);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnKey, long objectKey, boolean isDefault) {
        of(nativeTablePtr).set(objectKey, columnKey, null);
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnKey, long objectKey) {
        of(nativeTablePtr).set(objectKey, columnKey, null);
    }

    // The copy a write transaction restores on cancel.

    static final class Snapshot {
        final ConcurrentSkipListMap<Long, Object[]> rows;
        final long nextObjectKey;

        Snapshot(ConcurrentSkipListMap<Long, Object[]> rows, long nextObjectKey) {
            this.rows = rows;
            this.nextObjectKey = nextObjectKey;
        }
    }

    Snapshot snapshot() {
        ConcurrentSkipListMap<Long, Object[]> copy = new ConcurrentSkipListMap<>();
        for (Map.Entry<Long, Object[]> entry : rows.entrySet()) {
            Object[] cells = entry.getValue().clone();
            for (int i = 0; i < cells.length; i++) {
                if (cells[i] instanceof List) {
                    cells[i] = new ArrayList<>((List<?>) cells[i]);
                }
            }
            copy.put(entry.getKey(), cells);
        }
        return new Snapshot(copy, nextObjectKey);
    }

    void restore(Snapshot snapshot) {
        rows = snapshot.rows;
        nextObjectKey = snapshot.nextObjectKey;
    }
}
