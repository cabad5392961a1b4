// Stand-in for Realm (io.realm.internal): the in-memory store replaces the native core, which does
// not load outside Android.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

/**
 * A row of a table, named by its object key.
 */
public class UncheckedRow implements Row {

    private final Table table;
    private final long objectKey;

    UncheckedRow(Table table, long objectKey) {
        this.table = table;
        this.objectKey = objectKey;
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public long getObjectKey() {
        return objectKey;
    }

    @Override
    public boolean isValid() {
        return table.hasRow(objectKey);
    }

    @Override
    public long getColumnKey(String columnName) {
        return table.getColumnKey(columnName);
    }

    @Override
    public long getLong(long columnKey) {
        Object value = table.get(objectKey, columnKey);
        return value == null ? 0 : ((Number) value).longValue();
    }

    @Override
    public boolean getBoolean(long columnKey) {
        return Boolean.TRUE.equals(table.get(objectKey, columnKey));
    }

    @Override
    public float getFloat(long columnKey) {
        Object value = table.get(objectKey, columnKey);
        return value == null ? 0 : ((Number) value).floatValue();
    }

    @Override
    public double getDouble(long columnKey) {
        Object value = table.get(objectKey, columnKey);
        return value == null ? 0 : ((Number) value).doubleValue();
    }

    @Override
    public String getString(long columnKey) {
        return (String) table.get(objectKey, columnKey);
    }

    @Override
    public Date getDate(long columnKey) {
        return (Date) table.get(objectKey, columnKey);
    }

    @Override
    public boolean isNull(long columnKey) {
        return table.get(objectKey, columnKey) == null;
    }

    @Override
    public boolean isNullLink(long columnKey) {
        return table.get(objectKey, columnKey) == null;
    }

    @Override
    public long getLink(long columnKey) {
        Object value = table.get(objectKey, columnKey);
        return value == null ? Table.NO_MATCH : (Long) value;
    }

    @Override
    public OsList getModelList(long columnKey) {
        return new OsList(this, columnKey);
    }

    @Override
    public OsList getValueList(long columnKey, RealmFieldType fieldType) {
        return new OsList(this, columnKey);
    }

    @Override
    public void setLong(long columnKey, long value) {
        table.set(objectKey, columnKey, value);
    }

    @Override
    public void setBoolean(long columnKey, boolean value) {
        table.set(objectKey, columnKey, value);
    }

    @Override
    public void setFloat(long columnKey, float value) {
        table.set(objectKey, columnKey, value);
    }

    @Override
    public void setDouble(long columnKey, double value) {
        table.set(objectKey, columnKey, value);
    }

    @Override
    public void setString(long columnKey, String value) {
        table.set(objectKey, columnKey, value);
    }

    @Override
    public void setDate(long columnKey, Date date) {
        table.set(objectKey, columnKey, date);
    }

    @Override
    public void setNull(long columnKey) {
        table.set(objectKey, columnKey, null);
    }

    @Override
    public void setLink(long columnKey, long value) {
        table.set(objectKey, columnKey, value);
    }

    @Override
    public void nullifyLink(long columnKey) {
        table.set(objectKey, columnKey, null);
    }

    /**
     * Creates an embedded object in the link column, replacing the one held before.
     */
    @Override
    public long createEmbeddedObject(long columnKey, RealmFieldType parentPropertyType) {
        return OsObject.createEmbeddedObject(table, objectKey, columnKey);
    }
}
