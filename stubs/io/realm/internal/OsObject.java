// Stand-in for Realm (io.realm.internal): the in-memory store replaces the native core, which does
// not load outside Android.
package io.realm.internal;

import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.List;

/**
 * Creates rows: plain ones, ones with a primary key, and embedded ones owned by a parent row.
 */
public class OsObject {

    public static long createRow(Table table) {
        return table.createRow();
    }

    /**
     * Creates a row holding the given primary key; a key another row already holds throws.
     */
    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        Object value = primaryKeyValue instanceof Number ? (Object) ((Number) primaryKeyValue).longValue() : primaryKeyValue;
        for (Long objectKey : table.getObjectKeys()) {
            if (java.util.Objects.equals(table.get(objectKey, primaryKeyColumnKey), value)) {
                throw new RealmPrimaryKeyConstraintException("Attempting to create an object of type '"
                    + table.getClassName() + "' with an existing primary key value '" + primaryKeyValue + "'.");
            }
        }
        long objectKey = table.createRow();
        table.set(objectKey, primaryKeyColumnKey, value);
        return objectKey;
    }

    /**
     * Creates an embedded object for the parent's link or list column. A link column's previous
     * object is removed; a list column gets the new object appended.
     */
    public static long createEmbeddedObject(Table parentTable, long parentObjectKey, long parentColumnKey) {
        Table target = parentTable.getLinkTarget(parentColumnKey);
        long objectKey = target.createRow();
        Object cell = parentTable.get(parentObjectKey, parentColumnKey);
        if (parentTable.getColumnType(parentColumnKey) == io.realm.RealmFieldType.LIST) {
            List<Object> list = parentTable.getList(parentObjectKey, parentColumnKey);
            list.add(objectKey);
        } else {
            parentTable.set(parentObjectKey, parentColumnKey, objectKey);
            if (cell != null) {
                target.deleteRow((Long) cell);
            }
        }
        return objectKey;
    }
}
