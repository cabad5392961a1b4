/*
 * Binds the AldeNexRo model to a Realm table row: this proxy subclass overrides the getter and
 * setter of each of the nine fields, so reads and writes go to the row held in proxyState, using
 * the column keys in AldeNexRoColumnInfo. The static block describes the nine persisted
 * properties, with realmId as the integer primary key, and createColumnInfo resolves their column
 * keys from the live schema. copyOrUpdate, copy, insert and insertOrUpdate move plain objects into
 * a Realm in one of two ways: they build a row with OsObjectBuilder and wrap it in a new proxy, or
 * they write columns straight through the native table pointer and return the row key. A new proxy
 * picks up its row from the object context, which callers set just before construction and clear
 * afterwards. createDetachedCopy copies a managed object back out, and two JSON entry points turn
 * a JSONObject or a JsonReader into a managed object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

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
import io.norsafen.realm.AldeNexRo;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A proxy never calls the parent's accessors for the persisted fields, so values live only in the
 * bound row, not in the inherited fields.
 */
@SuppressWarnings("all")
public class io_norsafen_realm_AldeNexRoRealmProxy extends io.norsafen.realm.AldeNexRo
    implements RealmObjectProxy {

    /**
     * Built once in the static block and handed out unchanged by getExpectedObjectSchemaInfo; it
     * lists nine properties in the same order that createColumnInfo resolves them.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for the bound table, copied from the object context in
     * realm$injectObjectContext; every getter and setter indexes the row with these.
     */
    public AldeNexRoColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the bound row, the construction flag, the accept-default flag and
     * the excluded fields; it stays null until realm$injectObjectContext runs.
     */
    public ProxyState<io.norsafen.realm.AldeNexRo> proxyState;

    /**
     * The body dereferences proxyState, which has no initializer, so the object context must
     * already have been injected by the time it runs. Once it returns, the setters stop taking the
     * under-construction path.
     */
    public io_norsafen_realm_AldeNexRoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return makes injection happen only once, so a later call cannot rebind an existing
     * proxy to a different row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever the caller stored in the context just before calling the constructor, as
        // copy, copyOrUpdate and createOrUpdateUsingJsonObject do. That is why those callers clear
        // the context right after construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AldeNexRoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<io.norsafen.realm.AldeNexRo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the owning Realm can still be used from this thread, then reads the primary-key
     * column of the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public long getRealmId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.realmIdColumn);
    }

    /**
     * While the object is still under construction the value is ignored, because the key is
     * already fixed when the row is created (through the builder in copy, or through
     * createRowWithPrimaryKey in insert). After construction any call throws.
     */
    @Override
    public void setRealmId(long value) {
        // The primary key can only be set while the object is being constructed.
        if (!proxyState.isUnderConstruction()) {
            // Validates the Realm before throwing, so a closed or wrong-thread Realm reports that
            // error instead of the primary-key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'realmId' cannot be changed after object was created.");
        }
    }

    /**
     * The column holds a 64-bit integer that is narrowed to int; a stored 4294967297 (2^32 + 1)
     * would come back as 1, since the cast keeps only the low 32 bits.
     */
    @Override
    @SuppressWarnings("cast")
    public int getMemberNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.memberNoColumn);
    }

    /**
     * Every setter follows the same two-branch pattern: writes made during construction go through
     * the table, and later writes go through the row after a validity check.
     */
    @Override
    public void setMemberNo(int value) {
        if (proxyState.isUnderConstruction()) {
            // When the context says defaults are not accepted, as copyOrUpdate sets when wrapping
            // an existing row, writes made during construction are dropped and the row keeps its
            // stored value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table with the row's object key; the trailing true marks this as
            // a default-value write.
            row.getTable().setLong(columnInfo.memberNoColumn, row.getObjectKey(), value, true);
        } else {
            // Outside construction the write goes straight to the bound row, so it needs the Realm
            // to be open and used from its own thread.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.memberNoColumn, value);
        }
    }

    /**
     * May return null, because carNum is declared nullable in the schema.
     */
    @Override
    public String getCarNum() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.carNumColumn);
    }

    /**
     * The column is nullable, so null is stored with setNull instead of being passed to setString;
     * both branches split this way.
     */
    @Override
    public void setCarNum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carNumColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.carNumColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.carNumColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.carNumColumn, value);
            }
        }
    }

    /**
     * Read as a full long with no narrowing, unlike the int-typed fields.
     */
    @Override
    @SuppressWarnings("cast")
    public long getDeviceTimeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.deviceTimeStampColumn);
    }

    /**
     * Same pattern as setMemberNo, but a long goes in unchanged.
     */
    @Override
    public void setDeviceTimeStamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.deviceTimeStampColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.deviceTimeStampColumn, value);
        }
    }

    /**
     * Nullable string column; it returns null when nothing was stored.
     */
    @Override
    public String getLatitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.latitudeColumn);
    }

    /**
     * Null takes the setNull path in both branches, the same as setCarNum.
     */
    @Override
    public void setLatitude(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latitudeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.latitudeColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.latitudeColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.latitudeColumn, value);
            }
        }
    }

    /**
     * Nullable string column, read the same way as latitude.
     */
    @Override
    public String getLongitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.longitudeColumn);
    }

    /**
     * Same null handling as setLatitude.
     */
    @Override
    public void setLongitude(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.longitudeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.longitudeColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.longitudeColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.longitudeColumn, value);
            }
        }
    }

    /**
     * Narrowed from the stored long to int, the same as memberNo.
     */
    @Override
    @SuppressWarnings("cast")
    public int getSpeed() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.speedColumn);
    }

    /**
     * An int widens to long without loss when written, so only reads can narrow.
     */
    @Override
    public void setSpeed(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.speedColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.speedColumn, value);
        }
    }

    /**
     * Narrowed from the stored long to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int getDistance() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.distanceColumn);
    }

    /**
     * Same write pattern as setSpeed.
     */
    @Override
    public void setDistance(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.distanceColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.distanceColumn, value);
        }
    }

    /**
     * Narrowed from the stored long to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int getDuration() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.durationColumn);
    }

    /**
     * Same write pattern as setSpeed.
     */
    @Override
    public void setDuration(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.durationColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.durationColumn, value);
        }
    }

    static {
        // The 9 must match the number of addPersistedProperty calls below, and 0 means no computed
        // properties are declared.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AldeNexRo", false, 9, 0);
        // arguments: type, isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "realmId", RealmFieldType.INTEGER, true, false, true);
        // Integer properties are marked required, so they can never hold null; the JSON paths
        // reject null for them.
        builder.addPersistedProperty("", "memberNo", RealmFieldType.INTEGER, false, false, true);
        // String properties pass false for isRequired, which makes their columns nullable.
        builder.addPersistedProperty("", "carNum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deviceTimeStamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "latitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "longitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "speed", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "distance", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "duration", RealmFieldType.INTEGER, false, false, true);
        // Freezes the description into the value shared by all proxies of this class.
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Returns the shared schema description built in the static block.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves each field's column key by name from the actual schema, so keys follow the stored
     * file rather than the declaration order.
     */
    public static AldeNexRoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Nine entries, one per persisted property; true leaves the info mutable.
        AldeNexRoColumnInfo columnInfo = new AldeNexRoColumnInfo(9, true);
        // The class name must match the one given to the builder in the static block, or the
        // lookup will not find this table.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AldeNexRo");
        columnInfo.realmIdColumn = columnInfo.addColumnDetails("realmId", "realmId", objectSchemaInfo);
        columnInfo.memberNoColumn = columnInfo.addColumnDetails("memberNo", "memberNo", objectSchemaInfo);
        columnInfo.carNumColumn = columnInfo.addColumnDetails("carNum", "carNum", objectSchemaInfo);
        columnInfo.deviceTimeStampColumn = columnInfo.addColumnDetails("deviceTimeStamp", "deviceTimeStamp", objectSchemaInfo);
        columnInfo.latitudeColumn = columnInfo.addColumnDetails("latitude", "latitude", objectSchemaInfo);
        columnInfo.longitudeColumn = columnInfo.addColumnDetails("longitude", "longitude", objectSchemaInfo);
        columnInfo.speedColumn = columnInfo.addColumnDetails("speed", "speed", objectSchemaInfo);
        columnInfo.distanceColumn = columnInfo.addColumnDetails("distance", "distance", objectSchemaInfo);
        columnInfo.durationColumn = columnInfo.addColumnDetails("duration", "duration", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * The same name used for the schema and the column lookups.
     */
    public static String getSimpleClassName() {
        return "AldeNexRo";
    }

    /**
     * Lets the static helpers reach another object's Realm and row through the RealmObjectProxy
     * interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }


    /**
     * Returns a managed object for the given one. A live proxy already in this Realm comes back as
     * is, and the cache maps each source object to its result within one call. With update set,
     * the row that has the same realmId is overwritten in place; otherwise, or when no such row
     * exists, a new row is made through copy.
     */
    public static io.norsafen.realm.AldeNexRo copyOrUpdate(Realm realm, AldeNexRoColumnInfo columnInfo, io.norsafen.realm.AldeNexRo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied like plain ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live object from another thread's Realm is rejected before anything is
                // written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already managed here, so nothing
                // is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Per-thread context that the new proxy will read during construction.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source seen earlier in the same operation returns its earlier result, so one object
        // reached twice yields one managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (io.norsafen.realm.AldeNexRo) cachedRealmObject;
        }

        // Update mode first looks for a row with the same primary key; only a match keeps update
        // true.
        if (update) {
            Table table = realm.getTable(io.norsafen.realm.AldeNexRo.class);
            long pkColumnIndex = columnInfo.realmIdColumn;
            // Searches the primary-key column for the source's realmId; it yields NO_MATCH when no
            // row has it.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getRealmId());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Binds the found row with accept-default false, so constructing the proxy
                    // cannot overwrite the stored fields before the builder writes them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    cachedRealmObject = new io_norsafen_realm_AldeNexRoRealmProxy();
                    cache.put(object, (RealmObjectProxy) cachedRealmObject);
                } finally {
                    // Cleared in finally, so a failed construction does not leave this row in the
                    // context for the next proxy.
                    objectContext.clear();
                }
            } else {
                // No existing row means update mode degrades to a plain insert through copy.
                update = false;
            }
        }

        // Writes all nine fields, the key included, into the matched row, then returns the proxy
        // already cached for it.
        if (update) {
            Table table = realm.getTable(io.norsafen.realm.AldeNexRo.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.realmIdColumn, object.getRealmId());
            builder.addInteger(columnInfo.memberNoColumn, object.getMemberNo());
            builder.addString(columnInfo.carNumColumn, object.getCarNum());
            builder.addInteger(columnInfo.deviceTimeStampColumn, object.getDeviceTimeStamp());
            builder.addString(columnInfo.latitudeColumn, object.getLatitude());
            builder.addString(columnInfo.longitudeColumn, object.getLongitude());
            builder.addInteger(columnInfo.speedColumn, object.getSpeed());
            builder.addInteger(columnInfo.distanceColumn, object.getDistance());
            builder.addInteger(columnInfo.durationColumn, object.getDuration());

            // Applies the collected values to the row found by the primary key.
            builder.updateExistingTopLevelObject();
            // Holds the proxy created above for the matched row.
            return (io.norsafen.realm.AldeNexRo) cachedRealmObject;
        } else {
            // Also reached when update was requested but no row matched, after update was set to
            // false.
            return copy(realm, columnInfo, (AldeNexRo) object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from the object's nine fields and wraps it in a fresh proxy, caching the
     * pair. The first value added is the realmId primary key.
     */
    public static io.norsafen.realm.AldeNexRo copy(Realm realm, AldeNexRoColumnInfo columnInfo, io.norsafen.realm.AldeNexRo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the earlier copy if this source object was already handled in the current
        // operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (io.norsafen.realm.AldeNexRo) cachedRealmObject;
        }

        Table table = realm.getTable(io.norsafen.realm.AldeNexRo.class);
        // The flags passed in go to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.realmIdColumn, newObject.getRealmId());
        builder.addInteger(columnInfo.memberNoColumn, newObject.getMemberNo());
        builder.addString(columnInfo.carNumColumn, newObject.getCarNum());
        builder.addInteger(columnInfo.deviceTimeStampColumn, newObject.getDeviceTimeStamp());
        builder.addString(columnInfo.latitudeColumn, newObject.getLatitude());
        builder.addString(columnInfo.longitudeColumn, newObject.getLongitude());
        builder.addInteger(columnInfo.speedColumn, newObject.getSpeed());
        builder.addInteger(columnInfo.distanceColumn, newObject.getDistance());
        builder.addInteger(columnInfo.durationColumn, newObject.getDuration());
        // Produces the new row holding all nine values.
        UncheckedRow row = builder.createNewObject();

        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Binds the new row with accept-default false and no excluded fields, using the column
        // info from the schema of the target Realm.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(io.norsafen.realm.AldeNexRo.class), false, Collections.<String>emptyList());
        io_norsafen_realm_AldeNexRoRealmProxy realmObject = new io_norsafen_realm_AldeNexRoRealmProxy();
        // Cleared once construction is done, because the context only serves the next proxy built
        // on this thread.
        objectContext.clear();
        // Records the result so later references to the same source reuse it.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes one object as a new row using native setters and returns its row key. If the realmId
     * already exists it throws instead of overwriting. A live proxy from the same Realm path
     * returns its own key with no write.
     */
    public static long insert(Realm realm, io.norsafen.realm.AldeNexRo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Matches on the Realm path only, so an object from this file needs no copy.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(io.norsafen.realm.AldeNexRo.class);
        long tableNativePtr = table.getNativePtr();
        AldeNexRoColumnInfo columnInfo = (AldeNexRoColumnInfo) realm.getSchema().getColumnInfo(io.norsafen.realm.AldeNexRo.class);
        long pkColumnIndex = columnInfo.realmIdColumn;
        // Boxed up front so the duplicate-key error can report the key value.
        Object value = object.getRealmId();
        // A native lookup on the key column, which yields NO_MATCH when the key is free.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getRealmId());
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its primary key already set, before any other column is
            // written.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getRealmId());
        } else {
            // A key already present ends the insert with an exception, leaving the existing row
            // untouched.
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // Caches the row key before the remaining columns are filled.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.memberNoColumn, rowIndex, object.getMemberNo(), false);
        // Null strings are skipped, so the new row keeps the column's default rather than getting
        // an explicit null.
        String realmGet$carNum = object.getCarNum();
        if (realmGet$carNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carNumColumn, rowIndex, realmGet$carNum, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.deviceTimeStampColumn, rowIndex, object.getDeviceTimeStamp(), false);
        String realmGet$latitude = object.getLatitude();
        if (realmGet$latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latitudeColumn, rowIndex, realmGet$latitude, false);
        }
        String realmGet$longitude = object.getLongitude();
        if (realmGet$longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longitudeColumn, rowIndex, realmGet$longitude, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.speedColumn, rowIndex, object.getSpeed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.distanceColumn, rowIndex, object.getDistance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.durationColumn, rowIndex, object.getDuration(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert that reuses one table pointer and one column info for the whole
     * iterator. It stops with an exception at the first duplicate realmId, after the rows for
     * earlier objects have already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(io.norsafen.realm.AldeNexRo.class);
        long tableNativePtr = table.getNativePtr();
        AldeNexRoColumnInfo columnInfo = (AldeNexRoColumnInfo) realm.getSchema().getColumnInfo(io.norsafen.realm.AldeNexRo.class);
        long pkColumnIndex = columnInfo.realmIdColumn;
        io.norsafen.realm.AldeNexRo object = null;
        while (objects.hasNext()) {
            object = (io.norsafen.realm.AldeNexRo) objects.next();
            // Objects already handled, including repeats within this iterator, are not written
            // again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live object from the same Realm contributes its existing row key and
                    // writes nothing.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Boxed for the duplicate-key message, as in single insert.
            Object value = object.getRealmId();
            long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getRealmId());
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getRealmId());
            } else {
                Table.throwDuplicatePrimaryKeyException(value);
            }
            // Recorded before the fields are set, as in the single form.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.memberNoColumn, rowIndex, object.getMemberNo(), false);
            String realmGet$carNum = object.getCarNum();
            if (realmGet$carNum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carNumColumn, rowIndex, realmGet$carNum, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.deviceTimeStampColumn, rowIndex, object.getDeviceTimeStamp(), false);
            String realmGet$latitude = object.getLatitude();
            if (realmGet$latitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.latitudeColumn, rowIndex, realmGet$latitude, false);
            }
            String realmGet$longitude = object.getLongitude();
            if (realmGet$longitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.longitudeColumn, rowIndex, realmGet$longitude, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.speedColumn, rowIndex, object.getSpeed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceColumn, rowIndex, object.getDistance(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.durationColumn, rowIndex, object.getDuration(), false);
        }
    }

    /**
     * Like insert, but an existing row with the same realmId is reused and all its columns are
     * overwritten instead of raising an error. Returns the row key written.
     */
    public static long insertOrUpdate(Realm realm, io.norsafen.realm.AldeNexRo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(io.norsafen.realm.AldeNexRo.class);
        long tableNativePtr = table.getNativePtr();
        AldeNexRoColumnInfo columnInfo = (AldeNexRoColumnInfo) realm.getSchema().getColumnInfo(io.norsafen.realm.AldeNexRo.class);
        long pkColumnIndex = columnInfo.realmIdColumn;
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getRealmId());
        // A key that is already present keeps its row, so later writes replace that row's values.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getRealmId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.memberNoColumn, rowIndex, object.getMemberNo(), false);
        String realmGet$carNum = object.getCarNum();
        if (realmGet$carNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carNumColumn, rowIndex, realmGet$carNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carNumColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.deviceTimeStampColumn, rowIndex, object.getDeviceTimeStamp(), false);
        String realmGet$latitude = object.getLatitude();
        if (realmGet$latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latitudeColumn, rowIndex, realmGet$latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColumn, rowIndex, false);
        }
        String realmGet$longitude = object.getLongitude();
        if (realmGet$longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longitudeColumn, rowIndex, realmGet$longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.speedColumn, rowIndex, object.getSpeed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.distanceColumn, rowIndex, object.getDistance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.durationColumn, rowIndex, object.getDuration(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: each object either reuses the row with its realmId or gets a
     * new one, and no duplicate check is made.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(io.norsafen.realm.AldeNexRo.class);
        long tableNativePtr = table.getNativePtr();
        AldeNexRoColumnInfo columnInfo = (AldeNexRoColumnInfo) realm.getSchema().getColumnInfo(io.norsafen.realm.AldeNexRo.class);
        long pkColumnIndex = columnInfo.realmIdColumn;
        io.norsafen.realm.AldeNexRo object = null;
        while (objects.hasNext()) {
            object = (io.norsafen.realm.AldeNexRo) objects.next();
            // Skips objects already processed, so a repeated object is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Looks up the key in the same table on every pass, so two different objects with the
            // same realmId end up writing the same row in turn.
            long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getRealmId());
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getRealmId());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.memberNoColumn, rowIndex, object.getMemberNo(), false);
            String realmGet$carNum = object.getCarNum();
            if (realmGet$carNum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carNumColumn, rowIndex, realmGet$carNum, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.carNumColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.deviceTimeStampColumn, rowIndex, object.getDeviceTimeStamp(), false);
            String realmGet$latitude = object.getLatitude();
            if (realmGet$latitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.latitudeColumn, rowIndex, realmGet$latitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColumn, rowIndex, false);
            }
            String realmGet$longitude = object.getLongitude();
            if (realmGet$longitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.longitudeColumn, rowIndex, realmGet$longitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.speedColumn, rowIndex, object.getSpeed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceColumn, rowIndex, object.getDistance(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.durationColumn, rowIndex, object.getDuration(), false);
        }
    }

    /**
     * Builds an unmanaged AldeNexRo holding the managed object's current values. The cache maps
     * each source to its copy together with the shallowest depth it was copied at.
     */
    public static io.norsafen.realm.AldeNexRo createDetachedCopy(io.norsafen.realm.AldeNexRo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth past the limit yields null; with maxDepth 1, a call at depth 2 returns null while
        // depths 0 and 1 copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cached entry means this source was already copied during this detach call.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        io.norsafen.realm.AldeNexRo unmanagedObject;
        // First visit: create the plain object and record it at the current depth.
        if (cachedObject == null) {
            unmanagedObject = new io.norsafen.realm.AldeNexRo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
        } else {
            // Reuse cached object or recursively copy object
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at the same or a deeper level than before, so the earlier copy is
                // complete enough; at minDepth 2, a visit at depth 3 returns the cached object.
                return (io.norsafen.realm.AldeNexRo) cachedObject.object;
            }
            unmanagedObject = (io.norsafen.realm.AldeNexRo) cachedObject.object;
            // Reached shallower than before, for example at depth 1 after minDepth 2, so the
            // fields are copied again and minDepth becomes 1.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // The target is a plain model object, so setRealmId here is the parent-class setter.
        // The primary-key guard of this proxy does not apply to it.
        unmanagedObject.setRealmId(realmObject.getRealmId());
        unmanagedObject.setMemberNo(realmObject.getMemberNo());
        unmanagedObject.setCarNum(realmObject.getCarNum());
        unmanagedObject.setDeviceTimeStamp(realmObject.getDeviceTimeStamp());
        unmanagedObject.setLatitude(realmObject.getLatitude());
        unmanagedObject.setLongitude(realmObject.getLongitude());
        unmanagedObject.setSpeed(realmObject.getSpeed());
        unmanagedObject.setDistance(realmObject.getDistance());
        unmanagedObject.setDuration(realmObject.getDuration());

        // The result has no Realm binding, so later changes to either object do not affect the
        // other.
        return unmanagedObject;
    }

    /**
     * Returns a managed object filled from a JSON object. With update set and a matching realmId
     * the existing row is edited; otherwise a new object is created with the key from the JSON.
     * Only keys present in the JSON are written, and a null for an integer field throws.
     */
    public static io.norsafen.realm.AldeNexRo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // No fields are excluded when a new object is created here.
        final List<String> excludeFields = Collections.<String> emptyList();
        io_norsafen_realm_AldeNexRoRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(io.norsafen.realm.AldeNexRo.class);
            long pkColumnIndex = ((AldeNexRoColumnInfo) realm.getSchema().getColumnInfo(io.norsafen.realm.AldeNexRo.class)).realmIdColumn;
            long rowIndex = Table.NO_MATCH;
            // isNull is also true when the key is absent, so a missing or null realmId skips the
            // lookup.
            if (!json.isNull("realmId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("realmId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Wraps the found row with accept-default false and clears the context in
                    // finally, as copyOrUpdate does.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(io.norsafen.realm.AldeNexRo.class), false, Collections.<String> emptyList());
                    obj = new io_norsafen_realm_AldeNexRoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A new object needs the key, so a JSON object without realmId is rejected.
            if (!json.has("realmId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'realmId'.");
            }
            // An explicit null key is passed on as null to createObjectInternal.
            if (json.isNull("realmId")) {
                obj = (io_norsafen_realm_AldeNexRoRealmProxy) realm.createObjectInternal(io.norsafen.realm.AldeNexRo.class, null, true, excludeFields);
            } else {
                // The key comes from getLong, so a non-numeric value raises a JSONException.
                obj = (io_norsafen_realm_AldeNexRoRealmProxy) realm.createObjectInternal(io.norsafen.realm.AldeNexRo.class, json.getLong("realmId"), true, excludeFields);
            }
        }
        // A missing key leaves the field as it is: unchanged when updating, default when created.
        if (json.has("memberNo")) {
            if (json.isNull("memberNo")) {
                // memberNo is required in the schema, so a JSON null is refused.
                throw new IllegalArgumentException("Trying to set non-nullable field 'memberNo' to null.");
            } else {
                obj.setMemberNo(json.getInt("memberNo"));
            }
        }
        // carNum is nullable, so a JSON null clears it.
        if (json.has("carNum")) {
            if (json.isNull("carNum")) {
                obj.setCarNum(null);
            } else {
                obj.setCarNum(json.getString("carNum"));
            }
        }
        // Required long field, with the same null rule as memberNo.
        if (json.has("deviceTimeStamp")) {
            if (json.isNull("deviceTimeStamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deviceTimeStamp' to null.");
            } else {
                obj.setDeviceTimeStamp(json.getLong("deviceTimeStamp"));
            }
        }
        // Nullable, handled like carNum.
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                obj.setLatitude(null);
            } else {
                obj.setLatitude(json.getString("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                obj.setLongitude(null);
            } else {
                obj.setLongitude(json.getString("longitude"));
            }
        }
        // Required int fields reject null here and below.
        if (json.has("speed")) {
            if (json.isNull("speed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'speed' to null.");
            } else {
                obj.setSpeed(json.getInt("speed"));
            }
        }
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
            } else {
                obj.setDistance(json.getInt("distance"));
            }
        }
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
            } else {
                obj.setDuration(json.getInt("duration"));
            }
        }
        return obj;
    }

    /**
     * JsonReader is only available from API 11, which this annotation reflects.
     */
    @TargetApi(11)
    public static io.norsafen.realm.AldeNexRo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Filled while reading and only stored in the Realm at the end.
        final io.norsafen.realm.AldeNexRo obj = new io.norsafen.realm.AldeNexRo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("realmId")) {
                // The null token is consumed before throwing, so the reader is not left on the bad
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'realmId' to null.");
                }
                obj.setRealmId(reader.nextLong());
                // Remembered so the object can be rejected after parsing if no key was seen.
                jsonHasPrimaryKey = true;
            } else if (name.equals("memberNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'memberNo' to null.");
                }
                obj.setMemberNo(reader.nextInt());
            } else if (name.equals("carNum")) {
                // Nullable strings accept a JSON null by consuming it and storing null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.setCarNum(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setCarNum(null);
                }
            } else if (name.equals("deviceTimeStamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deviceTimeStamp' to null.");
                }
                obj.setDeviceTimeStamp(reader.nextLong());
            } else if (name.equals("latitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setLatitude(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setLatitude(null);
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setLongitude(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setLongitude(null);
                }
            } else if (name.equals("speed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'speed' to null.");
                }
                obj.setSpeed(reader.nextInt());
            } else if (name.equals("distance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
                }
                obj.setDistance(reader.nextInt());
            } else if (name.equals("duration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
                }
                obj.setDuration(reader.nextInt());
            } else {
                // Fields not in the schema are consumed and ignored.
                reader.skipValue();
            }
        }
        // Closes the object before the key check, so a missing key is reported only after the
        // whole object is read.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'realmId'.");
        }
        // Always an upsert, so the same realmId twice in a stream leaves one row holding the later
        // values.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * The column keys of AldeNexRo, one field per persisted field.
     */
    static final class AldeNexRoColumnInfo extends ColumnInfo {
        /**
         * Primary-key column, used by every lookup with findFirstLong or nativeFindFirstInt.
         */
        long realmIdColumn;
        long memberNoColumn;
        long carNumColumn;
        long deviceTimeStampColumn;
        long latitudeColumn;
        long longitudeColumn;
        long speedColumn;
        long distanceColumn;
        long durationColumn;

        /**
         * createColumnInfo passes 9 for mapSize, one per persisted field.
         */
        AldeNexRoColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }
    }
}
