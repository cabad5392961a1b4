/*
 * Binds a BpLogRo to one row of the BpLogRo table so that reads and writes go to that row, and
 * moves whole objects between the model and the table. The static block declares the expected
 * schema, createColumnInfo resolves its column keys, and every accessor uses those keys through
 * proxyState. A proxy takes its Realm, row and column keys from the thread's object context, which
 * copy and copyOrUpdate set just before building one and clear right after. insertOrUpdate writes
 * fields straight into the table without making a proxy, and createDetachedCopy goes the other
 * way, from a row back to a plain BpLogRo.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.norsafen.realm.BpLogRo;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for BpLogRo, as Realm's annotation processor makes it: every accessor reads or
 * writes the bound row instead of the fields of the model.
 */
@SuppressWarnings("all")
public class io_norsafen_realm_BpLogRoRealmProxy extends BpLogRo
    implements RealmObjectProxy {

    /**
     * Built once in the static block and shared by every instance; it describes the six persisted
     * properties this proxy expects to find.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for this proxy's table, taken from the object context; every getter and setter
     * addresses the row with them.
     */
    public BpLogRoColumnInfo columnInfo;
    /**
     * Holds the Realm, the bound row and the construction flags; it stays null until
     * realm$injectObjectContext fills it.
     */
    public ProxyState<BpLogRo> proxyState;

    /**
     * The body expects proxyState to be set already, from the context prepared by copy or
     * copyOrUpdate; after construction is marked finished, setters stop taking their construction
     * path and write to the row normally.
     */
    public io_norsafen_realm_BpLogRoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps a proxy bound to its first row if the method runs a second time.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread; copy and copyOrUpdate fill it just before calling new and
        // clear it after, so the row and column info read here belong to that one proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BpLogRoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BpLogRo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Both copy paths set acceptDefaultValue to false and pass an empty exclude list, so
        // setters called during construction write nothing.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public long getRealmId() {
        // checkIfValid runs before each read so a closed Realm or one used from the wrong thread
        // is caught before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.realmIdColKey);
    }

    @Override
    public void setRealmId(long value) {
        // The primary key is set when the row is created and cannot change afterwards.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction every call throws, even when the value equals the current key;
        // setRealmId(7) on a row whose realmId is already 7 still fails.
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    @Override
    public String getCarNum() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.carNumColKey);
    }

    @Override
    public void setCarNum(String value) {
        // During construction a value is written only when default values are accepted, and the
        // final true marks the write as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null clears the column with setNull instead of storing a string; the schema leaves
            // carNum optional, so null is a legal stored value.
            if (value == null) {
                row.getTable().setNull(columnInfo.carNumColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.carNumColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction the same null check applies, but through the row's own setters rather
        // than the table.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carNumColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.carNumColKey, value);
    }

    @Override
    public String getMacAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.macAddressColKey);
    }

    @Override
    public void setMacAddress(String value) {
        // Same steps as setCarNum, applied to the macAddress column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.macAddressColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.macAddressColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.macAddressColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.macAddressColKey, value);
    }

    @Override
    public String getMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.messageColKey);
    }

    @Override
    public void setMessage(String value) {
        // Same steps as setCarNum, applied to the message column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.messageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.messageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.messageColKey, value);
    }

    @Override
    public String getDate() {
        proxyState.getRealm$realm().checkIfValid();
        // date is kept as an optional string column, so the value comes back exactly as text, or
        // null.
        return proxyState.getRow$realm().getString(columnInfo.dateColKey);
    }

    @Override
    public void setDate(String value) {
        // Same steps as setCarNum, applied to the date column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateColKey, value);
    }

    @Override
    public long getTimeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.timeStampColKey);
    }

    @Override
    public void setTimeStamp(long value) {
        // timeStamp is a required integer, so unlike the string setters there is no null branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timeStampColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timeStampColKey, value);
    }

    static {
        // Declares a top-level class named BpLogRo with 6 persisted and 0 computed properties; 6
        // equals the number of addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BpLogRo", false, 6, 0);
        // realmId is flagged as primary key and required; the four string columns after it are not
        // required, which is why their setters and insertOrUpdate accept null.
        builder.addPersistedProperty("", "realmId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "carNum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "macAddress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "message", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "timeStamp", RealmFieldType.INTEGER, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static BpLogRoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Sized for 6 entries, one per property resolved below.
        BpLogRoColumnInfo columnInfo = new BpLogRoColumnInfo(6, true);
        // Each key is found by property name in the opened schema, so the accessors follow that
        // schema's real columns.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BpLogRo");
        columnInfo.realmIdColKey = columnInfo.addColumnDetails("realmId", "realmId", objectSchemaInfo);
        columnInfo.carNumColKey = columnInfo.addColumnDetails("carNum", "carNum", objectSchemaInfo);
        columnInfo.macAddressColKey = columnInfo.addColumnDetails("macAddress", "macAddress", objectSchemaInfo);
        columnInfo.messageColKey = columnInfo.addColumnDetails("message", "message", objectSchemaInfo);
        columnInfo.dateColKey = columnInfo.addColumnDetails("date", "date", objectSchemaInfo);
        columnInfo.timeStampColKey = columnInfo.addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
        return columnInfo;
    }

    public static String getSimpleClassName() {
        return "BpLogRo";
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * With update set, the row holding the same realmId is overwritten; otherwise a new row is
     * made. An object already managed by this Realm comes back as it is.
     */
    public static BpLogRo copyOrUpdate(Realm realm, BpLogRoColumnInfo columnInfo, BpLogRo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this branch and are handled like unmanaged ones, so they are copied
        // or used to update a row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live object from another thread's Realm is rejected before any of its fields
                // are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already in a Realm at the same path comes back unchanged; one from a
                // different path falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache maps each source object to the proxy made for it in this operation, so an
        // object reached twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BpLogRo) cachedRealmObject;
        }

        if (update) {
            Table table = realm.getTable(BpLogRo.class);
            // Looks up the row by primary key: with realmId 42 and a stored row keyed 42, the
            // update branch runs; NO_MATCH falls through to copy and a new row.
            long rowKey = table.findFirstLong(columnInfo.realmIdColKey, object.getRealmId());
            if (rowKey != Table.NO_MATCH) {
                // Every field of the source is staged, so after updateExistingTopLevelObject the
                // stored row matches the source object.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addInteger(columnInfo.realmIdColKey, object.getRealmId());
                builder.addString(columnInfo.carNumColKey, object.getCarNum());
                builder.addString(columnInfo.macAddressColKey, object.getMacAddress());
                builder.addString(columnInfo.messageColKey, object.getMessage());
                builder.addString(columnInfo.dateColKey, object.getDate());
                builder.addInteger(columnInfo.timeStampColKey, object.getTimeStamp());
                builder.updateExistingTopLevelObject();
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally clears the thread's context even when building the proxy throws, so
                // no later proxy picks up this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String>emptyList());
                    io_norsafen_realm_BpLogRoRealmProxy realmObject = new io_norsafen_realm_BpLogRoRealmProxy();
                    cache.put(object, realmObject);
                    return realmObject;
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row holds this realmId; either way a new row is made.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static BpLogRo copy(Realm realm, BpLogRoColumnInfo columnInfo, BpLogRo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeating the cache check covers callers that reach copy directly instead of through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BpLogRo) cachedRealmObject;
        }

        Table table = realm.getTable(BpLogRo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.realmIdColKey, newObject.getRealmId());
        builder.addString(columnInfo.carNumColKey, newObject.getCarNum());
        builder.addString(columnInfo.macAddressColKey, newObject.getMacAddress());
        builder.addString(columnInfo.messageColKey, newObject.getMessage());
        builder.addString(columnInfo.dateColKey, newObject.getDate());
        builder.addInteger(columnInfo.timeStampColKey, newObject.getTimeStamp());
        // The staged values, realmId included, become one new row, whose handle the new proxy is
        // bound to.
        UncheckedRow row = builder.createNewObject();

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Prepares the context the constructor below reads; false keeps setters from writing while
        // the proxy is being built.
        objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
        io_norsafen_realm_BpLogRoRealmProxy realmObject = new io_norsafen_realm_BpLogRoRealmProxy();
        // Cleared straight after construction, so only this proxy is bound to the row from the
        // context.
        objectContext.clear();
        // Cached under the source object so later references to it in the same operation reuse
        // this proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes the object into the row holding its realmId, creating that row when there is none,
     * and returns the row key.
     */
    public static long insertOrUpdate(Realm realm, BpLogRo object, Map<RealmModel, Long> cache) {
        // A live proxy already in this Realm's file needs no writing; its existing row key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BpLogRo.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the Realm's schema here, because this method receives no
        // ColumnInfo.
        BpLogRoColumnInfo columnInfo = (BpLogRoColumnInfo) realm.getSchema().getColumnInfo(BpLogRo.class);
        // Example: realmId 42 with no matching row gives NO_MATCH, so a row keyed 42 is created
        // next; when the row exists, its fields are overwritten in place.
        long rowKey = Table.nativeFindFirstInt(tableNativePtr, columnInfo.realmIdColKey, object.getRealmId());
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, columnInfo.realmIdColKey, object.getRealmId());
        }
        // The object is mapped to its row key before the field writes.
        cache.put(object, rowKey);
        String carNumValue = object.getCarNum();
        // Each string is stored as a value or as null; the final false marks these as ordinary
        // writes rather than defaults.
        if (carNumValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carNumColKey, rowKey, carNumValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carNumColKey, rowKey, false);
        }
        String macAddressValue = object.getMacAddress();
        if (macAddressValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.macAddressColKey, rowKey, macAddressValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.macAddressColKey, rowKey, false);
        }
        String messageValue = object.getMessage();
        if (messageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowKey, messageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowKey, false);
        }
        String dateValue = object.getDate();
        if (dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowKey, dateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeStampColKey, rowKey, object.getTimeStamp(), false);
        return rowKey;
    }

    /**
     * Returns an unmanaged copy; null when the object is null or currentDepth exceeds maxDepth.
     */
    public static BpLogRo createDetachedCopy(BpLogRo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth counts levels from the starting object: with maxDepth 0, the root at depth 0 is
        // copied, while a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BpLogRo unmanagedObject;
        // First visit: a blank BpLogRo is made and cached together with the depth it was reached
        // at, before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new BpLogRo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is reused: cached at depth 1
            // and met again at depth 2, the cached object is returned untouched.
            if (currentDepth >= cachedObject.minDepth) {
                return (BpLogRo) cachedObject.object;
            }
            // Met at a shallower depth than before, for example cached at 2 and now at 1: the same
            // object is refilled and minDepth drops to 1.
            unmanagedObject = (BpLogRo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Values are read through the source's getters, so a managed source is read from its row
        // and the plain copy holds its own values.
        unmanagedObject.setRealmId(realmObject.getRealmId());
        unmanagedObject.setCarNum(realmObject.getCarNum());
        unmanagedObject.setMacAddress(realmObject.getMacAddress());
        unmanagedObject.setMessage(realmObject.getMessage());
        unmanagedObject.setDate(realmObject.getDate());
        unmanagedObject.setTimeStamp(realmObject.getTimeStamp());
        return unmanagedObject;
    }

    /**
     * The column keys of BpLogRo, one field per persisted field.
     */
    static final class BpLogRoColumnInfo extends ColumnInfo {
        /**
         * Each key is assigned in createColumnInfo and then passed to every row and table call
         * that touches that property.
         */
        long realmIdColKey;
        long carNumColKey;
        long macAddressColKey;
        long messageColKey;
        long dateColKey;
        long timeStampColKey;

        BpLogRoColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }
    }
}
