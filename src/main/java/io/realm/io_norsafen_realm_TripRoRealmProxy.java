/*
 * Binds a TripRo to one row of the TripRo table, so that its eight properties are read from and
 * written to that row, and moves whole objects between the model and the table. The static block
 * declares the expected schema, createColumnInfo looks up the column keys in the opened schema,
 * and each accessor uses those keys through proxyState. copy and copyOrUpdate set the thread's
 * object context, build a proxy from it and then clear it, while insertOrUpdate writes fields into
 * the table directly and createDetachedCopy reads a row back into a plain TripRo.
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
import io.norsafen.realm.TripRo;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for TripRo, as Realm's annotation processor makes it: every accessor reads or
 * writes the bound row instead of the fields of the model.
 */
@SuppressWarnings("all")
public class io_norsafen_realm_TripRoRealmProxy extends TripRo
    implements RealmObjectProxy {

    /**
     * Built once in the static block; it describes the eight persisted properties this proxy
     * expects, and is shared by all instances.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys taken from the object context; every accessor passes one of them to the row.
     */
    public TripRoColumnInfo columnInfo;
    /**
     * Holds the Realm, the bound row and the construction flags; null until
     * realm$injectObjectContext sets it.
     */
    public ProxyState<TripRo> proxyState;

    /**
     * Expects proxyState to be set by the time this body runs, from the context prepared in copy
     * or copyOrUpdate; marking construction finished switches setters from their construction path
     * to normal row writes.
     */
    public io_norsafen_realm_TripRoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return keeps a proxy bound to the row it first received.
        if (this.proxyState != null) {
            return;
        }
        // The per-thread context is filled only around the new calls in copy and copyOrUpdate, so
        // the values read here are for the proxy being built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TripRoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TripRo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The copy paths pass false and an empty list, so setters invoked during construction
        // leave the row as the builder wrote it.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public long getRealmId() {
        // Each read first checks the Realm is still open and used on its own thread.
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
        // Any call after construction throws, whatever the value; even setting realmId 7 on a row
        // already keyed 7 fails.
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    @Override
    public int getMemberNo() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer that is narrowed to int; since setMemberNo only stores
        // int values, a stored 7 written through it reads back as 7.
        return (int) proxyState.getRow$realm().getLong(columnInfo.memberNoColKey);
    }

    @Override
    public void setMemberNo(int value) {
        // While the proxy is built, a value is written only when default values are accepted, with
        // the final true marking it as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int is widened to long for the integer column.
            row.getTable().setLong(columnInfo.memberNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.memberNoColKey, value);
    }

    @Override
    public String getCarNum() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.carNumColKey);
    }

    @Override
    public void setCarNum(String value) {
        // Under construction, null clears the optional carNum column and any other value is
        // written as a default string.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carNumColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.carNumColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, the Realm is checked and null is stored with setNull rather than as
        // a string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carNumColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.carNumColKey, value);
    }

    @Override
    public long getDeviceTimeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        // deviceTimeStamp is a required integer, so it always yields a number, never null.
        return proxyState.getRow$realm().getLong(columnInfo.deviceTimeStampColKey);
    }

    @Override
    public void setDeviceTimeStamp(long value) {
        // No null branch here, unlike the string setters, because the column is a required
        // integer.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.deviceTimeStampColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.deviceTimeStampColKey, value);
    }

    @Override
    public String getLatitude() {
        proxyState.getRealm$realm().checkIfValid();
        // Latitude is kept as text, not a number, so whatever string was stored comes back
        // unchanged, or null.
        return proxyState.getRow$realm().getString(columnInfo.latitudeColKey);
    }

    @Override
    public void setLatitude(String value) {
        // Follows the optional-string pattern: null clears the column, other values are written as
        // strings.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.latitudeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latitudeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.latitudeColKey, value);
    }

    @Override
    public String getLongitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.longitudeColKey);
    }

    @Override
    public void setLongitude(String value) {
        // Same steps as setLatitude, applied to the longitude column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.longitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.longitudeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longitudeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.longitudeColKey, value);
    }

    @Override
    public String getDrivingPurposeCd() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.drivingPurposeCdColKey);
    }

    @Override
    public void setDrivingPurposeCd(String value) {
        // Same steps as setCarNum, applied to the drivingPurposeCd column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.drivingPurposeCdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.drivingPurposeCdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.drivingPurposeCdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.drivingPurposeCdColKey, value);
    }

    @Override
    public boolean isStart() {
        proxyState.getRealm$realm().checkIfValid();
        // start is a required boolean column, so the read always yields true or false.
        return proxyState.getRow$realm().getBoolean(columnInfo.startColKey);
    }

    @Override
    public void setStart(boolean value) {
        // Under construction the value is written only when defaults are accepted; there is no
        // null case for a boolean.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.startColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.startColKey, value);
    }

    static {
        // Declares a top-level class named TripRo with 8 persisted and 0 computed properties; 8
        // equals the number of addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TripRo", false, 8, 0);
        // realmId is the primary key and is required; memberNo, deviceTimeStamp and start are also
        // required, while the four string columns accept null.
        builder.addPersistedProperty("", "realmId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "memberNo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "carNum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deviceTimeStamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "latitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "longitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "drivingPurposeCd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "start", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TripRoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Sized for 8 entries, one per property resolved below.
        TripRoColumnInfo columnInfo = new TripRoColumnInfo(8, true);
        // Keys are found by property name in the opened schema, so they follow that schema's real
        // columns.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TripRo");
        columnInfo.realmIdColKey = columnInfo.addColumnDetails("realmId", "realmId", objectSchemaInfo);
        columnInfo.memberNoColKey = columnInfo.addColumnDetails("memberNo", "memberNo", objectSchemaInfo);
        columnInfo.carNumColKey = columnInfo.addColumnDetails("carNum", "carNum", objectSchemaInfo);
        columnInfo.deviceTimeStampColKey = columnInfo.addColumnDetails("deviceTimeStamp", "deviceTimeStamp", objectSchemaInfo);
        columnInfo.latitudeColKey = columnInfo.addColumnDetails("latitude", "latitude", objectSchemaInfo);
        columnInfo.longitudeColKey = columnInfo.addColumnDetails("longitude", "longitude", objectSchemaInfo);
        columnInfo.drivingPurposeCdColKey = columnInfo.addColumnDetails("drivingPurposeCd", "drivingPurposeCd", objectSchemaInfo);
        columnInfo.startColKey = columnInfo.addColumnDetails("start", "start", objectSchemaInfo);
        return columnInfo;
    }

    public static String getSimpleClassName() {
        return "TripRo";
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * With update set, the row holding the same realmId is overwritten; otherwise a new row is
     * made. An object already managed by this Realm comes back as it is.
     */
    public static TripRo copyOrUpdate(Realm realm, TripRoColumnInfo columnInfo, TripRo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this branch and are treated like unmanaged ones, so they are copied
        // or used to update a row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live object whose Realm belongs to another thread is rejected before any of
                // its fields are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm file, so it is returned
                // as is; another path falls through to copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache links each source object to the proxy made for it, so an object met twice in
        // one operation produces a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TripRo) cachedRealmObject;
        }

        if (update) {
            Table table = realm.getTable(TripRo.class);
            // Primary-key lookup: realmId 42 with an existing row keyed 42 takes the update
            // branch; NO_MATCH skips it and ends in copy.
            long rowKey = table.findFirstLong(columnInfo.realmIdColKey, object.getRealmId());
            if (rowKey != Table.NO_MATCH) {
                // All eight fields, primary key included, are staged and then applied to the found
                // row by updateExistingTopLevelObject.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addInteger(columnInfo.realmIdColKey, object.getRealmId());
                builder.addInteger(columnInfo.memberNoColKey, object.getMemberNo());
                builder.addString(columnInfo.carNumColKey, object.getCarNum());
                builder.addInteger(columnInfo.deviceTimeStampColKey, object.getDeviceTimeStamp());
                builder.addString(columnInfo.latitudeColKey, object.getLatitude());
                builder.addString(columnInfo.longitudeColKey, object.getLongitude());
                builder.addString(columnInfo.drivingPurposeCdColKey, object.getDrivingPurposeCd());
                builder.addBoolean(columnInfo.startColKey, object.isStart());
                builder.updateExistingTopLevelObject();
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally clears the context even when building the proxy throws, so no stale
                // row is left for the next proxy on this thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String>emptyList());
                    io_norsafen_realm_TripRoRealmProxy realmObject = new io_norsafen_realm_TripRoRealmProxy();
                    cache.put(object, realmObject);
                    return realmObject;
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row has this realmId; a new row is created.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static TripRo copy(Realm realm, TripRoColumnInfo columnInfo, TripRo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache check is repeated because copy can also be called on its own.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TripRo) cachedRealmObject;
        }

        Table table = realm.getTable(TripRo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.realmIdColKey, newObject.getRealmId());
        builder.addInteger(columnInfo.memberNoColKey, newObject.getMemberNo());
        builder.addString(columnInfo.carNumColKey, newObject.getCarNum());
        builder.addInteger(columnInfo.deviceTimeStampColKey, newObject.getDeviceTimeStamp());
        builder.addString(columnInfo.latitudeColKey, newObject.getLatitude());
        builder.addString(columnInfo.longitudeColKey, newObject.getLongitude());
        builder.addString(columnInfo.drivingPurposeCdColKey, newObject.getDrivingPurposeCd());
        builder.addBoolean(columnInfo.startColKey, newObject.isStart());
        // The eight staged values, realmId included, form one new row, and the proxy below is
        // bound to it.
        UncheckedRow row = builder.createNewObject();

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Prepares the context read by the constructor below; false stops setters writing during
        // construction.
        objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
        io_norsafen_realm_TripRoRealmProxy realmObject = new io_norsafen_realm_TripRoRealmProxy();
        // Cleared at once, so the context does not keep pointing at this row.
        objectContext.clear();
        // Later references to the same source object in this operation get this proxy back.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes the object into the row holding its realmId, creating that row when there is none,
     * and returns the row key.
     */
    public static long insertOrUpdate(Realm realm, TripRo object, Map<RealmModel, Long> cache) {
        // A live proxy already stored in this Realm's file is not written again; its row key is
        // returned as it is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TripRo.class);
        long tableNativePtr = table.getNativePtr();
        // This method receives no ColumnInfo, so the keys are fetched from the Realm's schema.
        TripRoColumnInfo columnInfo = (TripRoColumnInfo) realm.getSchema().getColumnInfo(TripRo.class);
        // Example: realmId 42 with no matching row gives NO_MATCH, so a row keyed 42 is made next;
        // an existing row is overwritten field by field.
        long rowKey = Table.nativeFindFirstInt(tableNativePtr, columnInfo.realmIdColKey, object.getRealmId());
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, columnInfo.realmIdColKey, object.getRealmId());
        }
        // The object is mapped to its row key before any field is written.
        cache.put(object, rowKey);
        // Integer and boolean fields are written directly; only the string fields below need a
        // null check.
        Table.nativeSetLong(tableNativePtr, columnInfo.memberNoColKey, rowKey, object.getMemberNo(), false);
        String carNumValue = object.getCarNum();
        // Strings are stored as values or as null; the final false marks each write as ordinary,
        // not a default.
        if (carNumValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carNumColKey, rowKey, carNumValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carNumColKey, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.deviceTimeStampColKey, rowKey, object.getDeviceTimeStamp(), false);
        String latitudeValue = object.getLatitude();
        if (latitudeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latitudeColKey, rowKey, latitudeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColKey, rowKey, false);
        }
        String longitudeValue = object.getLongitude();
        if (longitudeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longitudeColKey, rowKey, longitudeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColKey, rowKey, false);
        }
        String drivingPurposeCdValue = object.getDrivingPurposeCd();
        if (drivingPurposeCdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.drivingPurposeCdColKey, rowKey, drivingPurposeCdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.drivingPurposeCdColKey, rowKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.startColKey, rowKey, object.isStart(), false);
        return rowKey;
    }

    /**
     * Returns an unmanaged copy; null when the object is null or currentDepth exceeds maxDepth.
     */
    public static TripRo createDetachedCopy(TripRo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth counts levels from the starting object: with maxDepth 0, the root at depth 0 is
        // copied and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TripRo unmanagedObject;
        // On first visit a blank TripRo is cached with the depth it was reached at, before its
        // fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new TripRo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as it is: cached at 1 and met
            // at 3, the cached object comes back.
            if (currentDepth >= cachedObject.minDepth) {
                return (TripRo) cachedObject.object;
            }
            // Met at a shallower depth than before, for example cached at 3 and now at 1: the same
            // object is refilled and minDepth becomes 1.
            unmanagedObject = (TripRo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Values come through the source's getters, so a managed source is read from its row into
        // fields the plain copy holds itself.
        unmanagedObject.setRealmId(realmObject.getRealmId());
        unmanagedObject.setMemberNo(realmObject.getMemberNo());
        unmanagedObject.setCarNum(realmObject.getCarNum());
        unmanagedObject.setDeviceTimeStamp(realmObject.getDeviceTimeStamp());
        unmanagedObject.setLatitude(realmObject.getLatitude());
        unmanagedObject.setLongitude(realmObject.getLongitude());
        unmanagedObject.setDrivingPurposeCd(realmObject.getDrivingPurposeCd());
        unmanagedObject.setStart(realmObject.isStart());
        return unmanagedObject;
    }

    /**
     * The column keys of TripRo, one field per persisted field.
     */
    static final class TripRoColumnInfo extends ColumnInfo {
        /**
         * Each key is set in createColumnInfo and then passed to every row and table call that
         * touches that property.
         */
        long realmIdColKey;
        long memberNoColKey;
        long carNumColKey;
        long deviceTimeStampColKey;
        long latitudeColKey;
        long longitudeColKey;
        long drivingPurposeCdColKey;
        long startColKey;

        TripRoColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }
    }
}
