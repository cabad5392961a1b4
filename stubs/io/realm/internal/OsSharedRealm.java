// Stand-in for Realm (io.realm.internal): the in-memory store replaces the native core, which does
// not load outside Android.
package io.realm.internal;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The store behind every Realm instance opened on one path: its tables, kept in memory, and the
 * write lock. A write transaction keeps a copy of the rows so that cancelling it restores them.
 */
public final class OsSharedRealm {

    private static final Map<String, OsSharedRealm> stores = new HashMap<>();

    private final Map<String, Table> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private Map<Table, Table.Snapshot> snapshot;
    private long version;

    private OsSharedRealm(OsSchemaInfo schemaInfo) {
        for (OsObjectSchemaInfo info : schemaInfo.getObjectSchemaInfoList()) {
            tables.put(info.getClassName(), new Table(this, info));
        }
    }

    /**
     * Returns the store of the path, creating its tables from the schema when the path is opened
     * for the first time.
     */
    public static synchronized OsSharedRealm getInstance(String path, OsSchemaInfo schemaInfo) {
        // Rows live only in memory for the process, and a later open keeps the first schema
        // without comparing it; Realm keeps a file and asks for a migration when the schema
        // changes.
        OsSharedRealm store = stores.get(path);
        if (store == null) {
            store = new OsSharedRealm(schemaInfo);
            stores.put(path, store);
        }
        return store;
    }

    /**
     * Drops the stored rows of the path; returns whether there were any.
     */
    public static synchronized boolean delete(String path) {
        return stores.remove(path) != null;
    }

    public Table getTable(String className) {
        Table table = tables.get(className);
        if (table == null) {
            throw new IllegalArgumentException("Class '" + className + "' is not part of the schema for this Realm.");
        }
        return table;
    }

    public Iterable<Table> getTables() {
        return tables.values();
    }

    public void beginTransaction() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        snapshot = new HashMap<>();
        for (Table table : tables.values()) {
            snapshot.put(table, table.snapshot());
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        snapshot = null;
        version++;
        writeLock.unlock();
    }

    public void cancelTransaction() {
        checkInTransaction();
        for (Map.Entry<Table, Table.Snapshot> entry : snapshot.entrySet()) {
            entry.getKey().restore(entry.getValue());
        }
        snapshot = null;
        writeLock.unlock();
    }

    public boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    /**
     * The version of the data: it grows with each committed write transaction.
     */
    public VersionID getVersionID() {
        return new VersionID(version);
    }

    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /**
     * A data version; equal versions have seen the same commits.
     */
    public static final class VersionID {
        private final long version;

        VersionID(long version) {
            this.version = version;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof VersionID && ((VersionID) other).version == version;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(version);
        }
    }
}
