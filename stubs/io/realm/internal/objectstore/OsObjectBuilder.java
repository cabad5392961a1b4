// Stand-in for Realm (io.realm.internal.objectstore): the in-memory store replaces the native core,
// which does not load outside Android.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmModel;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Collects the values of one object, column by column, and then writes them all at once into a
 * new row or into the row that already holds the same primary key.
 */
public class OsObjectBuilder implements AutoCloseable {

    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();

    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        // The import flags are ignored here, so every collected value is written. Realm with
        // CHECK_SAME_VALUES_BEFORE_SET skips values equal to those already stored.
        this.table = table;
    }

    public void addInteger(long columnKey, Number value) {
        values.put(columnKey, value == null ? null : value.longValue());
    }

    public void addBoolean(long columnKey, Boolean value) {
        values.put(columnKey, value);
    }

    public void addFloat(long columnKey, Float value) {
        values.put(columnKey, value);
    }

    public void addDouble(long columnKey, Double value) {
        values.put(columnKey, value);
    }

    public void addString(long columnKey, String value) {
        values.put(columnKey, value);
    }

    public void addDate(long columnKey, Date value) {
        values.put(columnKey, value);
    }

    public void addNull(long columnKey) {
        values.put(columnKey, null);
    }

    /**
     * A list of managed objects is stored as their object keys.
     */
    public <T extends RealmModel> void addObjectList(long columnKey, List<T> list) {
        List<Object> keys = new ArrayList<>();
        if (list != null) {
            for (T object : list) {
                keys.add(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
        values.put(columnKey, keys);
    }

    public void addStringList(long columnKey, List<String> list) {
        values.put(columnKey, list == null ? new ArrayList<>() : new ArrayList<Object>(list));
    }

    private void writeTo(long objectKey) {
        UncheckedRow row = table.getUncheckedRow(objectKey);
        for (Map.Entry<Long, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof List) {
                OsList list = row.getModelList(entry.getKey());
                list.removeAll();
                for (Object item : (List<?>) value) {
                    list.insertValue(list.size(), item);
                }
            } else {
                writeCell(row, entry.getKey(), value);
            }
        }
    }

    private static void writeCell(UncheckedRow row, long columnKey, Object value) {
        if (value == null) {
            row.setNull(columnKey);
        } else if (value instanceof Long) {
            row.setLong(columnKey, (Long) value);
        } else if (value instanceof Boolean) {
            row.setBoolean(columnKey, (Boolean) value);
        } else if (value instanceof Float) {
            row.setFloat(columnKey, (Float) value);
        } else if (value instanceof Double) {
            row.setDouble(columnKey, (Double) value);
        } else if (value instanceof Date) {
            row.setDate(columnKey, (Date) value);
        } else {
            row.setString(columnKey, (String) value);
        }
    }

    /**
     * Creates the row. A table with a primary key takes the key from the collected values, and a
     * key that another row holds throws.
     */
    public UncheckedRow createNewObject() {
        long primaryKeyColumn = table.getPrimaryKeyColumnKey();
        long objectKey = primaryKeyColumn == Table.NO_MATCH
            ? OsObject.createRow(table)
            : OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, values.get(primaryKeyColumn));
        writeTo(objectKey);
        return table.getUncheckedRow(objectKey);
    }

    /**
     * Writes the values into the row holding the same primary key, creating it when there is
     * none.
     */
    public void updateExistingTopLevelObject() {
        long primaryKeyColumn = table.getPrimaryKeyColumnKey();
        Object primaryKey = values.get(primaryKeyColumn);
        long objectKey = primaryKey == null ? table.findFirstNull(primaryKeyColumn)
            : primaryKey instanceof Long ? table.findFirstLong(primaryKeyColumn, (Long) primaryKey)
            : table.findFirstString(primaryKeyColumn, (String) primaryKey);
        if (objectKey == Table.NO_MATCH) {
            objectKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, primaryKey);
        }
        writeTo(objectKey);
    }

    /**
     * Writes the values into the row of an embedded object that already exists.
     */
    public void updateExistingEmbeddedObject(RealmObjectProxy embeddedObject) {
        writeTo(embeddedObject.realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public void close() {
        values.clear();
    }
}
