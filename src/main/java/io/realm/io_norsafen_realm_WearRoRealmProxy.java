/*
 * Binds a WearRo to one row of the WearRo table and converts between unmanaged objects, JSON and
 * that table. The static schema block and createColumnInfo fix four columns, whose keys go into
 * the e to h fields of WearRoColumnInfo; every getter and setter then reads or writes the bound
 * row through those keys. A proxy gets its binding without constructor arguments: callers put a
 * Realm, row and column info into the thread-local BaseRealm.objectContext before constructing it,
 * realm$injectObjectContext copies them into the proxy, and callers clear the context afterwards.
 * Updates and inserts find existing rows by the appWearId primary key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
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
import io.norsafen.realm.WearRo;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy of {@link WearRo} that reads and writes its fields through a Realm row.
 */
public class io_norsafen_realm_WearRoRealmProxy extends WearRo
    implements RealmObjectProxy {

    /**
     * Column keys for this table and the binding to a Realm and row; both are filled only by
     * realm$injectObjectContext and read by every accessor.
     */
    public WearRoColumnInfo columnInfo;
    public ProxyState<WearRo> proxyState;

    /**
     * Built once in the static block below with four persisted properties and no computed ones;
     * getExpectedObjectSchemaInfo returns this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WearRo", false, 4, 0);
        // The flags mark appWearId as primary key and required; carNum is the only column not
        // marked required, which is why only its JSON and insert paths accept null.
        builder.addPersistedProperty("", "appWearId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "carNum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "autoOpen", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "screenType", RealmFieldType.INTEGER, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    public io_norsafen_realm_WearRoRealmProxy() {
        // Marking construction finished moves the setters from their under-construction branches,
        // which drop or record defaults, to their normal branches that validate the Realm and
        // write the row.
        proxyState.setConstructionFinished();
    } 

    @Override
    public void realm$injectObjectContext() {
        // A proxy is bound once; a second call keeps the existing row instead of rebinding to
        // whatever the thread-local context holds now.
        if (this.proxyState != null) {
            return;
        }

        // This is the thread-local slot that copy, copyOrUpdate and createOrUpdateUsingJsonObject
        // fill just before constructing a proxy and clear right after, so it carries the Realm,
        // row, column info, default-value flag and excluded fields meant for this instance.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (WearRoColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<WearRo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // copyOrUpdate, insert, insertOrUpdate and createDetachedCopy reach another proxy's Realm
        // and row through this accessor.
        return proxyState;
    }

    @Override
    public int getAppWearId() {
        // Each accessor checks the owning Realm through checkIfValid() before touching the row, so a read on
        // a closed Realm or wrong thread fails here instead of in native code.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer; the cast keeps the low 32 bits, which hold the whole
        // value for any key that came from an int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.e);
    }

    @Override
    public void setAppWearId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        // After construction the key is immutable; the Realm is still validated first, so a closed
        // Realm or wrong thread is reported before the primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'appWearId' cannot be changed after object was created.");
    }

    @Override
    public String getCarNum() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.f);
    }

    @Override
    public void setCarNum(String value) {
        if (proxyState.isUnderConstruction()) {
            // During construction a default is written only when the context allowed defaults;
            // otherwise the assignment is dropped and the row keeps what its creator stored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Under construction the write goes through the table with the final flag set,
            // recording the value as a default rather than an explicit change.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.f, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the column instead of being passed to setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.f);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.f, value);
    }

    @Override
    public boolean isAutoOpen() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.g);
    }

    @Override
    public void setAutoOpen(boolean value) {
        // Same default handling as setCarNum; a boolean cannot be null, so there is no null
        // branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.g, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.g, value);
    }

    @Override
    public int getScreenType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.h);
    }

    @Override
    public void setScreenType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.h, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // An int widens to the long column without loss, so no range check is needed on write.
        proxyState.getRow$realm().setLong(columnInfo.h, value);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static WearRoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // The map size 4 matches the four persisted properties declared in the static block.
        WearRoColumnInfo columnInfo = new WearRoColumnInfo(4, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WearRo");
        // Each addColumnDetails looks the column up by name in the given schema and returns its
        // key; the accessors then use e for appWearId, f for carNum, g for autoOpen and h for
        // screenType.
        columnInfo.e = columnInfo.addColumnDetails("appWearId", "appWearId", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("carNum", "carNum", objectSchemaInfo);
        columnInfo.g = columnInfo.addColumnDetails("autoOpen", "autoOpen", objectSchemaInfo);
        columnInfo.h = columnInfo.addColumnDetails("screenType", "screenType", objectSchemaInfo);
        return columnInfo;
    }

    public static String getSimpleClassName() {
        return "WearRo";
    }

    public static WearRo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        WearRo obj = null;
        // With update set, an existing row is looked up by the JSON primary key; JSONObject.isNull
        // is also true when the key is absent, so a missing appWearId skips the lookup and reaches
        // the exception below.
        if (update) {
            Table table = realm.getTable(WearRo.class);
            WearRoColumnInfo columnInfo = (WearRoColumnInfo) realm.getSchema().getColumnInfo(WearRo.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("appWearId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("appWearId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(WearRo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.io_norsafen_realm_WearRoRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread-local slot for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // No existing row was found or update was false, so a new object is created with the JSON
        // key, for example {"appWearId":5} creates a row with key 5, and its other fields are
        // filled below.
        if (obj == null) {
            if (json.has("appWearId")) {
                if (json.isNull("appWearId")) {
                    obj = (io.realm.io_norsafen_realm_WearRoRealmProxy) realm.createObjectInternal(WearRo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.io_norsafen_realm_WearRoRealmProxy) realm.createObjectInternal(WearRo.class, json.getInt("appWearId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'appWearId'.");
            }
        }

        // Fields absent from the JSON stay as they are: an update with only
        // {"appWearId":5,"autoOpen":true} changes autoOpen and keeps the stored carNum and
        // screenType.
        if (json.has("carNum")) {
            if (json.isNull("carNum")) {
                obj.setCarNum(null);
            } else {
                obj.setCarNum(json.getString("carNum"));
            }
        }
        if (json.has("autoOpen")) {
            if (json.isNull("autoOpen")) {
                // An explicit null for a required field fails the call; carNum, if present, has
                // already been written by then.
                throw new IllegalArgumentException("Trying to set non-nullable field 'autoOpen' to null.");
            } else {
                obj.setAutoOpen(json.getBoolean("autoOpen"));
            }
        }
        if (json.has("screenType")) {
            if (json.isNull("screenType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'screenType' to null.");
            } else {
                obj.setScreenType(json.getInt("screenType"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static WearRo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The stream is first read into an unmanaged object and copied at the end;
        // copyToRealmOrUpdate overwrites a stored object with the same appWearId instead of
        // failing.
        WearRo obj = new WearRo();
        reader.beginObject();
        // Set once an appWearId value is read; the key may appear anywhere in the object, so the
        // check waits until endObject.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("appWearId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'appWearId' to null.");
                } else {
                    obj.setAppWearId(reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("carNum")) {
                // carNum is the only field where a JSON null is stored as null rather than
                // rejected.
                if (reader.peek() != JsonToken.NULL) {
                    obj.setCarNum(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setCarNum(null);
                }
            } else if (name.equals("autoOpen")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setAutoOpen(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'autoOpen' to null.");
                }
            } else if (name.equals("screenType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setScreenType(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'screenType' to null.");
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'appWearId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    public static WearRo copyOrUpdate(Realm realm, WearRoColumnInfo columnInfo, WearRo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A live proxy already owned by this Realm's file is returned unchanged and one from a
            // Realm on another thread is rejected; frozen or unbound proxies, and those from
            // another file on the same thread, fall through and are copied like unmanaged objects.
            if (!RealmObject.isFrozen(object) && cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result within one copy operation, so an
        // object reached twice yields the same proxy instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WearRo) cachedRealmObject;
        }

        WearRo realmObject = null;
        boolean canUpdate = update;
        // When updating, the row with the same appWearId is found first; no match turns this into
        // a plain copy that creates a new row.
        if (canUpdate) {
            Table table = realm.getTable(WearRo.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getAppWearId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.io_norsafen_realm_WearRoRealmProxy();
                    // The proxy for the existing row is cached before its values are written,
                    // matching what copy stores for new rows.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.getTable(WearRo.class);
            // All four columns of the existing object are overwritten with the source values,
            // using the import flags passed in.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.e, object.getAppWearId());
            builder.addString(columnInfo.f, object.getCarNum());
            builder.addBoolean(columnInfo.g, object.isAutoOpen());
            builder.addInteger(columnInfo.h, object.getScreenType());
            builder.updateExistingTopLevelObject();
        } else {
            realmObject = copy(realm, columnInfo, object, update, cache, flags);
        }
        return realmObject;
    }

    public static WearRo copy(Realm realm, WearRoColumnInfo columnInfo, WearRo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A repeated source object returns the proxy created earlier in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WearRo) cachedRealmObject;
        }
        Table table = realm.getTable(WearRo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.e, newObject.getAppWearId());
        builder.addString(columnInfo.f, newObject.getCarNum());
        builder.addBoolean(columnInfo.g, newObject.isAutoOpen());
        builder.addInteger(columnInfo.h, newObject.getScreenType());
        // The row is created with all four values at once; the proxy is then bound to it through
        // the thread-local context, which is cleared once the constructor returns.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WearRo.class), false, Collections.<String>emptyList());
        io_norsafen_realm_WearRoRealmProxy managedCopy = new io_norsafen_realm_WearRoRealmProxy();
        objectContext.clear();
        // Caching the new proxy lets later references to the same source object in this operation
        // reuse this row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static long insert(Realm realm, WearRo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A live proxy already stored in this Realm's file is not written again; its existing
            // object key is returned.
            if (!RealmObject.isFrozen(object) && cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WearRo.class);
        long tableNativePtr = table.getNativePtr();
        WearRoColumnInfo columnInfo = (WearRoColumnInfo) realm.getSchema().getColumnInfo(WearRo.class);
        long pkColumnIndex = columnInfo.e;
        Object primaryKeyValue = object.getAppWearId();
        // The primary key decides the path: appWearId 7 with no row 7 creates one, while an
        // existing row 7 goes to throwDuplicatePrimaryKeyException instead of being overwritten.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getAppWearId());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getAppWearId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is mapped to its row key before the other columns are written; the batch form
        // checks this same map to skip repeats.
        cache.put(object, rowIndex);
        String realmGet$carNum = object.getCarNum();
        // A null carNum writes nothing here, whereas insertOrUpdate writes an explicit null.
        if (realmGet$carNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$carNum, false);
        }
        // The final false records these as explicit values, not defaults.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.isAutoOpen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.getScreenType(), false);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, native pointer and column info are looked up once for the whole batch rather than
        // per element.
        Table table = realm.getTable(WearRo.class);
        long tableNativePtr = table.getNativePtr();
        WearRoColumnInfo columnInfo = (WearRoColumnInfo) realm.getSchema().getColumnInfo(WearRo.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex;
        WearRo object;
        while (objects.hasNext()) {
            object = (WearRo) objects.next();
            // Objects already in the cache, from an earlier element or an earlier call sharing the
            // map, are skipped, so a repeated element is inserted once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    // A live proxy of this Realm's file is recorded with its existing key and not
                    // written.
                    if (!RealmObject.isFrozen(object) && cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Object primaryKeyValue = object.getAppWearId();
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getAppWearId());
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getAppWearId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$carNum = object.getCarNum();
                if (realmGet$carNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$carNum, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.isAutoOpen(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.getScreenType(), false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, WearRo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WearRo.class);
        long tableNativePtr = table.getNativePtr();
        WearRoColumnInfo columnInfo = (WearRoColumnInfo) realm.getSchema().getColumnInfo(WearRo.class);
        long pkColumnIndex = columnInfo.e;
        object.getAppWearId();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getAppWearId());
        // Unlike insert, a row with the same appWearId is reused and overwritten rather than
        // rejected.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getAppWearId());
        }
        cache.put(object, rowIndex);
        String realmGet$carNum = object.getCarNum();
        if (realmGet$carNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$carNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.isAutoOpen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.getScreenType(), false);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WearRo.class);
        long tableNativePtr = table.getNativePtr();
        WearRoColumnInfo columnInfo = (WearRoColumnInfo) realm.getSchema().getColumnInfo(WearRo.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex;
        WearRo object;
        while (objects.hasNext()) {
            object = (WearRo) objects.next();
            // Same per-object rules as the single-object insertOrUpdate, with the cache-based
            // skipping of the batch insert.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (!RealmObject.isFrozen(object) && cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                object.getAppWearId();
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getAppWearId());
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getAppWearId());
                }
                cache.put(object, rowIndex);
                String realmGet$carNum = object.getCarNum();
                if (realmGet$carNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$carNum, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.isAutoOpen(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.getScreenType(), false);
            }
        }
    }

    public static WearRo createDetachedCopy(WearRo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        WearRo unmanagedObject;
        // Depth counts levels from the root of the detached copy; past maxDepth, or for a null
        // object, the result is null, e.g. currentDepth 3 with maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the depth at which each object was first copied, so one managed object
        // yields one unmanaged copy per call tree.
        RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new WearRo();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // A detached copy made at the same or a smaller depth can be returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (WearRo) cachedObject.object;
            }
            // The detached copy was made deeper in the graph, so it is filled again from this depth.
            unmanagedObject = (WearRo) cachedObject.object;
            // Update the minDepth.
            cachedObject.minDepth = currentDepth;
        }

        final Realm objectRealm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through this proxy's getters, each of which validates the Realm, so a
        // closed Realm fails here.
        unmanagedObject.setAppWearId(realmObject.getAppWearId());
        unmanagedObject.setCarNum(realmObject.getCarNum());
        unmanagedObject.setAutoOpen(realmObject.isAutoOpen());
        unmanagedObject.setScreenType(realmObject.getScreenType());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object, deleted or from a closed Realm, prints a fixed marker instead of
        // reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: appWearId 5, carNum null, autoOpen true and screenType 2 give WearRo =
        // proxy[{appWearId:5},{carNum:null},{autoOpen:true},{screenType:2}].
        StringBuilder stringBuilder = new StringBuilder("WearRo = proxy[");
        stringBuilder.append("{appWearId:");
        stringBuilder.append(getAppWearId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carNum:");
        stringBuilder.append(getCarNum() != null ? getCarNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{autoOpen:");
        stringBuilder.append(isAutoOpen());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{screenType:");
        stringBuilder.append(getScreenType());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses only where the row lives (file path, table name, object key) and no field
        // values, so it stays the same while the row's contents change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by xoring its halves; key 5 contributes 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can be equal; an unmanaged WearRo never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        io_norsafen_realm_WearRoRealmProxy aWearRo = (io_norsafen_realm_WearRoRealmProxy)o;

        final BaseRealm realm = this.proxyState.getRealm$realm();
        final BaseRealm otherRealm = aWearRo.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Besides the same file and row, both sides must share frozen state and Realm version, so
        // the same row seen at two versions is unequal while both hash codes still match.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWearRo.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Field values are never compared; two proxies with the same object key are equal
        // regardless of contents.
        if (proxyState.getRow$realm().getObjectKey() != aWearRo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * The column keys of WearRo, one field per persisted field.
     */
    static final class WearRoColumnInfo extends ColumnInfo {
        /**
         * e is the appWearId column key, f carNum, g autoOpen and h screenType, as assigned in
         * createColumnInfo.
         */
        long e;
        long f;
        long g;
        long h;

        WearRoColumnInfo(int mapSize, boolean mutable) {
            // createColumnInfo passes a map size of 4, one entry per persisted field, and true for
            // mutable.
            super(mapSize, mutable);
        }
    }
}
