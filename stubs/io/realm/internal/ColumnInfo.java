// Stand-in for Realm (io.realm.internal): the in-memory store replaces the native core, which does
// not load outside Android.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps the Java field names of a model class to its column keys. The generated subclass of each
 * proxy keeps the keys in fields of its own.
 */
public abstract class ColumnInfo {

    private final Map<String, Long> columnKeys;
    private final boolean mutable;

    protected ColumnInfo(int mapSize, boolean mutable) {
        this.columnKeys = new HashMap<>(mapSize);
        this.mutable = mutable;
    }

    /**
     * Looks the column up in the schema and remembers its key under the Java field name.
     */
    public long addColumnDetails(String javaName, String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        long columnKey = objectSchemaInfo.getProperty(columnName).getColumnKey();
        columnKeys.put(javaName, columnKey);
        return columnKey;
    }

    /**
     * Returns the column key of a Java field, or -1 when the class has no such field.
     */
    public long getColumnKey(String javaName) {
        Long columnKey = columnKeys.get(javaName);
        return columnKey == null ? -1 : columnKey;
    }
}
