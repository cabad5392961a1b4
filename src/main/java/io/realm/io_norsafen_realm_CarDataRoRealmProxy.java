/*
 * Binds the CarDataRo model to a Realm table of eight columns whose primary key is the nullable
 * string carNum, and moves data between plain CarDataRo objects, JSON and that table. The static
 * block fixes the expected schema, createColumnInfo resolves each column's key into a
 * CarDataRoColumnInfo, and the data methods address columns only through those keys. Managed
 * proxies come into being in one fixed order: the thread's shared object context is set with a
 * realm and row, the proxy is constructed and picks them up in realm$injectObjectContext, and the
 * context is cleared. Instance getters and setters then act directly on that row, while the copy,
 * insert and JSON methods first find or create a row by carNum.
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
import io.norsafen.realm.CarDataRo;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;


/**
 * Extends the model so a managed proxy can stand in wherever a CarDataRo is expected, with each
 * accessor overridden to act on a database row instead of Java fields.
 */
public class io_norsafen_realm_CarDataRoRealmProxy extends CarDataRo implements RealmObjectProxy {
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Filled from the object context in realm$injectObjectContext; every getter and setter indexes
     * the row with these keys, so they must belong to the same realm as the row.
     */
    public CarDataRoColumnInfo columnInfo;
    /**
     * Holds the realm, row, construction flag and default-value flag for this proxy; it stays null
     * until realm$injectObjectContext runs, and every accessor assumes it is set.
     */
    public ProxyState proxyState;

    static {
        // The builder is sized for the eight persisted properties added below and no computed
        // ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CarDataRo", false, 8, 0);
        // The three flags after the type mark a property as primary key, indexed and required;
        // carNum is the primary key but not required, which is why every lookup below also handles
        // a null key.
        builder.addPersistedProperty("", "carNum", RealmFieldType.STRING, true, false, false);
        // carNumDp is indexed without being a key, so it can repeat across rows.
        builder.addPersistedProperty("", "carNumDp", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "macAddr", RealmFieldType.STRING, false, false, false);
        // hostUserId and ownUserId are the only required properties, so the JSON paths reject null
        // for them, while all six string properties accept null.
        builder.addPersistedProperty("", "hostUserId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "ownUserId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "comCd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "search", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "json", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * proxyState must already be non-null here: the only assignment in this class is in
     * realm$injectObjectContext, which reads the object context that each caller in this file sets
     * just before constructing a proxy and clears right after. Marking construction finished ends
     * the window in which setters may write default values; after it, setCarNum throws.
     */
    public io_norsafen_realm_CarDataRoRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Creates a new row holding all eight values of the given object and returns a proxy bound to
     * it. The cache maps source objects to proxies already made in the current operation, so the
     * same source handed in twice yields one row rather than two.
     */
    public static CarDataRo copy(Realm realm, CarDataRoColumnInfo columnInfo, CarDataRo carDataRo, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy existingObject = cache.get(carDataRo);
        if (existingObject != null) {
            return (CarDataRo) existingObject;
        } else {
            Table table = realm.getTable(CarDataRo.class);
            // The builder collects a value per column key and writes them together in
            // createNewObject, so the row is created with its carNum already in place.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, carDataRo.getCarNum());
            builder.addString(columnInfo.f, carDataRo.getCarNumDp());
            builder.addString(columnInfo.g, carDataRo.getMacAddr());
            builder.addInteger(columnInfo.h, carDataRo.getHostUserId());
            builder.addInteger(columnInfo.i, carDataRo.getOwnUserId());
            builder.addString(columnInfo.j, carDataRo.getComCd());
            builder.addString(columnInfo.k, carDataRo.getSearch());
            builder.addString(columnInfo.l, carDataRo.getJson());
            UncheckedRow row = builder.createNewObject();
            // The context is per thread; it is set before the constructor runs so the new proxy
            // binds to this row, and cleared afterwards so a later construction on the thread does
            // not pick up this row.
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            objectContext.set(realm, row, realm.getSchema().getColumnInfo(CarDataRo.class), false, Collections.<String>emptyList());
            io_norsafen_realm_CarDataRoRealmProxy managedCopy = new io_norsafen_realm_CarDataRoRealmProxy();
            objectContext.clear();
            // Recording the proxy lets a second reference to the same source within this operation
            // return it from the check at the top.
            cache.put(carDataRo, managedCopy);
            return managedCopy;
        }
    }

    /**
     * Returns a managed CarDataRo in realm for the given object. An unfrozen proxy already in a
     * realm at the same path is returned as is, and one from another thread is rejected.
     * Otherwise, with update set, a row whose carNum matches the object's is overwritten in place;
     * when no such row exists, or update is false, the object goes to copy. E.g. carNum "A7" with
     * update true and an existing "A7" row yields that row with all eight columns replaced; with
     * no such row a new one is created.
     */
    public static CarDataRo copyOrUpdate(Realm realm, CarDataRoColumnInfo columnInfo, CarDataRo carDataRo, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied by value like unmanaged ones.
        if (carDataRo instanceof RealmObjectProxy && !RealmObject.isFrozen(carDataRo)) {
            RealmObjectProxy proxy = (RealmObjectProxy) carDataRo;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this realm file, so no copy is made;
                // a proxy from a different path falls through and is copied by value.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return carDataRo;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source already handled earlier in the same operation returns its existing proxy,
        // whether it came from copy or from the update branch.
        RealmObjectProxy result = cache.get(carDataRo);
        if (result != null) {
            return (CarDataRo) result;
        }
        io_norsafen_realm_CarDataRoRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(CarDataRo.class);
            // A null carNum is searched with findFirstNull, since a string search cannot match a
            // null key.
            long pkColumnKey = columnInfo.e;
            Object value = carDataRo.getCarNum();
            long objKey;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, (String) value);
            }
            // -1 means no row has this key; switching update off sends the method on to copy,
            // which inserts a new row.
            if (objKey == -1L) {
                update = false;
            } else {
                // The proxy is built over the existing row and cached before its columns are
                // rewritten below; the finally clears the thread's context even when construction
                // throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io_norsafen_realm_CarDataRoRealmProxy();
                    cache.put(carDataRo, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (update) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.getTable(CarDataRo.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, carDataRo.getCarNum());
            builder.addString(columnInfo.f, carDataRo.getCarNumDp());
            builder.addString(columnInfo.g, carDataRo.getMacAddr());
            builder.addInteger(columnInfo.h, carDataRo.getHostUserId());
            builder.addInteger(columnInfo.i, carDataRo.getOwnUserId());
            builder.addString(columnInfo.j, carDataRo.getComCd());
            builder.addString(columnInfo.k, carDataRo.getSearch());
            builder.addString(columnInfo.l, carDataRo.getJson());
            // Every column, carNum included, is written again, so fields the source object left
            // null become null on the stored row as well.
            builder.updateExistingTopLevelObject();
            return realmObject;
        }
        return copy(realm, columnInfo, carDataRo, update, cache, flags);
    }

    /**
     * Reads the key of each of the eight columns from the realm's schema for CarDataRo; the 8
     * sizes the column map for those eight entries. The keys land in fields e to l in schema
     * order, and each read or write in this class names its column through one of them.
     */
    public static CarDataRoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        CarDataRoColumnInfo columnInfo = new CarDataRoColumnInfo(8, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CarDataRo");
        columnInfo.e = columnInfo.addColumnDetails("carNum", "carNum", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("carNumDp", "carNumDp", objectSchemaInfo);
        columnInfo.g = columnInfo.addColumnDetails("macAddr", "macAddr", objectSchemaInfo);
        columnInfo.h = columnInfo.addColumnDetails("hostUserId", "hostUserId", objectSchemaInfo);
        columnInfo.i = columnInfo.addColumnDetails("ownUserId", "ownUserId", objectSchemaInfo);
        columnInfo.j = columnInfo.addColumnDetails("comCd", "comCd", objectSchemaInfo);
        columnInfo.k = columnInfo.addColumnDetails("search", "search", objectSchemaInfo);
        columnInfo.l = columnInfo.addColumnDetails("json", "json", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Builds an unmanaged CarDataRo holding the current values of a managed one. The cache maps
     * each managed object to its copy and the shallowest depth at which it was filled, so an
     * object met again is not copied twice.
     */
    public static CarDataRo createDetachedCopy(CarDataRo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // maxDepth caps how deep copying goes; e.g. currentDepth 1 with maxDepth 0 returns null. A
        // null input also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
        CarDataRo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CarDataRo();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // A cached copy reached again at the same or a deeper level is returned as is; reached
            // at a shallower level it is refilled and its minDepth lowered. E.g. first filled at
            // depth 2, then met at depth 1, it is refilled with minDepth 1, while a later visit at
            // depth 3 returns it unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (CarDataRo) cachedObject.object;
            }
            unmanagedObject = (CarDataRo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter reads the managed row, so the copy holds the values as of this moment and
        // does not follow later changes to the row.
        unmanagedObject.setCarNum(realmObject.getCarNum());
        unmanagedObject.setCarNumDp(realmObject.getCarNumDp());
        unmanagedObject.setMacAddr(realmObject.getMacAddr());
        unmanagedObject.setHostUserId(realmObject.getHostUserId());
        unmanagedObject.setOwnUserId(realmObject.getOwnUserId());
        unmanagedObject.setComCd(realmObject.getComCd());
        unmanagedObject.setSearch(realmObject.getSearch());
        unmanagedObject.setJson(realmObject.getJson());
        return unmanagedObject;
    }

    /**
     * Creates or updates a managed CarDataRo from a JSONObject and returns the proxy. With update
     * set, an existing row with the same carNum is reused; otherwise a new row is created with the
     * key, and only the fields present in the JSON are then written.
     */
    public static CarDataRo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        List<String> excludeFields = Collections.emptyList();
        io_norsafen_realm_CarDataRoRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CarDataRo.class);
            // Column info comes from the realm's schema because none is passed in.
            long pkColumnKey = ((CarDataRoColumnInfo) realm.getSchema().getColumnInfo(CarDataRo.class)).e;
            long rowIndex;
            // JSONObject.isNull is true both for an explicit null and for a missing carNum, so
            // either case searches for the row whose key is null.
            if (json.isNull("carNum")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("carNum"));
            }
            // -1 leaves obj null, so the creation branch below runs and the JSON is inserted as a
            // new row.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CarDataRo.class), false, Collections.<String> emptyList());
                    obj = new io_norsafen_realm_CarDataRoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row matched; the row is created with its key up front,
        // and a JSON object without a carNum entry is rejected.
        if (obj == null) {
            if (json.has("carNum")) {
                if (json.isNull("carNum")) {
                    obj = (io_norsafen_realm_CarDataRoRealmProxy) realm.createObjectInternal(CarDataRo.class, null, true, excludeFields);
                } else {
                    obj = (io_norsafen_realm_CarDataRoRealmProxy) realm.createObjectInternal(CarDataRo.class, json.getString("carNum"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'carNum'.");
            }
        }
        // Each remaining field is written only when its name is present: an absent name leaves the
        // column as it was (the stored value on an updated row), while an explicit null clears it.
        if (json.has("carNumDp")) {
            if (json.isNull("carNumDp")) {
                obj.setCarNumDp(null);
            } else {
                obj.setCarNumDp((String) json.getString("carNumDp"));
            }
        }
        if (json.has("macAddr")) {
            if (json.isNull("macAddr")) {
                obj.setMacAddr(null);
            } else {
                obj.setMacAddr((String) json.getString("macAddr"));
            }
        }
        // hostUserId is required, so an explicit null throws; by then the row already exists and
        // carNumDp and macAddr are written, and this exception does not undo them.
        if (json.has("hostUserId")) {
            if (json.isNull("hostUserId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hostUserId' to null.");
            } else {
                // getInt coerces numbers and numeric strings, so a value such as 12.9 is stored as
                // 12.
                obj.setHostUserId((int) json.getInt("hostUserId"));
            }
        }
        if (json.has("ownUserId")) {
            if (json.isNull("ownUserId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ownUserId' to null.");
            } else {
                obj.setOwnUserId((int) json.getInt("ownUserId"));
            }
        }
        if (json.has("comCd")) {
            if (json.isNull("comCd")) {
                obj.setComCd(null);
            } else {
                obj.setComCd((String) json.getString("comCd"));
            }
        }
        if (json.has("search")) {
            if (json.isNull("search")) {
                obj.setSearch(null);
            } else {
                obj.setSearch((String) json.getString("search"));
            }
        }
        if (json.has("json")) {
            if (json.isNull("json")) {
                obj.setJson(null);
            } else {
                obj.setJson((String) json.getString("json"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static CarDataRo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final CarDataRo obj = new CarDataRo();
        // Tracks whether carNum appeared at all; an explicit null counts as present and stores the
        // object under a null key.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("carNum")) {
                // nextString fails on a JSON null, so each field peeks first and consumes a null
                // with skipValue before storing null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.setCarNum((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setCarNum(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("carNumDp")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setCarNumDp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setCarNumDp(null);
                }
            } else if (name.equals("macAddr")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setMacAddr((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setMacAddr(null);
                }
            } else if (name.equals("hostUserId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setHostUserId((int) reader.nextInt());
                } else {
                    // hostUserId is an int and required, so a JSON null cannot be stored and the
                    // whole read fails.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hostUserId' to null.");
                }
            } else if (name.equals("ownUserId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setOwnUserId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ownUserId' to null.");
                }
            } else if (name.equals("comCd")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setComCd((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setComCd(null);
                }
            } else if (name.equals("search")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setSearch((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setSearch(null);
                }
            } else if (name.equals("json")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setJson((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setJson(null);
                }
            } else {
                // Unknown names have their values skipped, nested objects and arrays included, so
                // extra fields in the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'carNum'.");
        }
        // The object built above is unmanaged; copyToRealmOrUpdate returns the managed version,
        // which is what the caller gets back.
        return realm.copyToRealmOrUpdate(obj);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Matches the class name given to the schema builder in the static block.
     */
    public static String getSimpleClassName() {
        return "CarDataRo";
    }

    /**
     * Writes one object into the table without building a proxy and returns the key of its row. A
     * proxy already in this realm returns its own key unchanged. An existing row with the same
     * carNum makes Table.throwDuplicatePrimaryKeyException abort rather than overwrite.
     */
    public static long insert(Realm realm, CarDataRo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CarDataRo.class);
        // The raw table pointer lets each column write below go straight to the static native
        // setters.
        final long tableNativePtr = table.getNativePtr();
        CarDataRoColumnInfo columnInfo = (CarDataRoColumnInfo) realm.getSchema().getColumnInfo(CarDataRo.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = ((CarDataRo) object).getCarNum();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // -1 means the key is free; createRowWithPrimaryKey makes the row with carNum already set,
        // which is why carNum is not written again below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache lets later writes in the same operation map this object to its row key.
        cache.put(object, rowIndex);
        // Nulls are skipped because the row was just created; insertOrUpdate writes null
        // explicitly instead, since it may be reusing a row that holds older values.
        String realmGet$carNumDp = object.getCarNumDp();
        if (realmGet$carNumDp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$carNumDp, false);
        }
        String realmGet$macAddr = object.getMacAddr();
        if (realmGet$macAddr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$macAddr, false);
        }
        // The ints widen to the 64-bit column, e.g. -1 is stored as -1L; the final false on each
        // native setter marks the write as not a default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.getHostUserId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.getOwnUserId(), false);
        String realmGet$comCd = object.getComCd();
        if (realmGet$comCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$comCd, false);
        }
        String realmGet$search = object.getSearch();
        if (realmGet$search != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$search, false);
        }
        String realmGet$json = object.getJson();
        if (realmGet$json != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$json, false);
        }
        return rowIndex;
    }

    /**
     * Same as insert, except that a row already holding this carNum is reused rather than
     * rejected, and every column, null strings included, is written so no old value survives. E.g.
     * an existing row with macAddr "x", updated from an object whose macAddr is null, ends with
     * macAddr null.
     */
    public static long insertOrUpdate(Realm realm, CarDataRo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CarDataRo.class);
        final long tableNativePtr = table.getNativePtr();
        CarDataRoColumnInfo columnInfo = (CarDataRoColumnInfo) realm.getSchema().getColumnInfo(CarDataRo.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = ((CarDataRo) object).getCarNum();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$carNumDp = object.getCarNumDp();
        if (realmGet$carNumDp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$carNumDp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$macAddr = object.getMacAddr();
        if (realmGet$macAddr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$macAddr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.getHostUserId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.getOwnUserId(), false);
        String realmGet$comCd = object.getComCd();
        if (realmGet$comCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$comCd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$search = object.getSearch();
        if (realmGet$search != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$search, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$json = object.getJson();
        if (realmGet$json != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$json, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Two proxies are equal only when they see the same row the same way: same realm path, same
     * frozen state, same realm version, same table name and same object key. An unmanaged
     * CarDataRo is never equal to a proxy, since the classes differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        io_norsafen_realm_CarDataRoRealmProxy other = (io_norsafen_realm_CarDataRoRealmProxy) obj;
        // Both proxies must be bound to a realm and row; these calls go through proxyState without
        // null checks.
        BaseRealm realm$realm = this.proxyState.getRealm$realm();
        BaseRealm realm$realm2 = other.proxyState.getRealm$realm();
        String path = realm$realm.getPath();
        String path2 = realm$realm2.getPath();
        if (path != null) {
            if (!path.equals(path2)) {
                return false;
            }
        } else if (path2 != null) {
            return false;
        }
        if (realm$realm.isFrozen() != realm$realm2.isFrozen()) {
            return false;
        }
        // Matching version IDs mean both realms see the same snapshot; the same row read at two
        // versions counts as two different objects.
        if (!realm$realm.sharedRealm.getVersionID().equals(realm$realm2.sharedRealm.getVersionID())) {
            return false;
        }
        String name = this.proxyState.getRow$realm().getTable().getName();
        String name2 = other.proxyState.getRow$realm().getTable().getName();
        if (name != null) {
            if (!name.equals(name2)) {
                return false;
            }
        } else if (name2 != null) {
            return false;
        }
        return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and object key with the usual multiplier 31 from a start
        // of 527, all parts equals also compares, so equal proxies hash alike. E.g. a null path
        // and name with key 5 give 527*31*31 + 5 = 506452.
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        // The key is folded to 32 bits by XORing its high half into its low half; e.g. key
        // 0x100000001 folds to 0x100000000, whose int cast is 0, the same hash part as key 0.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (name != null ? name.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (CarDataRoColumnInfo) objectContext.getColumnInfo();
            this.proxyState = new ProxyState(this);
            this.proxyState.setRealm$realm((BaseRealm) objectContext.getRealm());
            this.proxyState.setRow$realm(objectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm((boolean) objectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm((List) objectContext.getExcludeFields());
        }
    }

    /**
     * checkIfValid runs before each read, so a closed realm or use from the wrong thread fails
     * with an exception instead of reading the row; every getter here follows the same pattern.
     */
    @Override
    public String getCarNum() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.e);
    }

    @Override
    public String getCarNumDp() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.f);
    }

    @Override
    public String getComCd() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.j);
    }

    /**
     * The column holds a 64-bit long; the cast keeps the low 32 bits, so values written through
     * the int setters come back unchanged, while a stored 4294967297 would read as 1.
     */
    @Override
    public int getHostUserId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.h);
    }

    @Override
    public String getJson() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.l);
    }

    @Override
    public String getMacAddr() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.g);
    }

    @Override
    public int getOwnUserId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.i);
    }

    /**
     * Gives Realm internals the realm and row behind this proxy; copyOrUpdate, insert and equals
     * use it to tell where an object lives.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String getSearch() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.k);
    }

    /**
     * A call made before the constructor finishes is dropped, since the key was fixed when the row
     * was made; afterwards the call always throws, after checkIfValid, because the primary key
     * cannot change. E.g. setCarNum("B2") on a finished proxy raises RealmException and the row
     * keeps its key.
     */
    @Override
    public void setCarNum(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'carNum' cannot be changed after object was created.");
        }
    }

    /**
     * Works in two phases. Before construction finishes, a value is written only when the context
     * allowed default values, and then through the table with the default flag true; otherwise it
     * is dropped. Every objectContext.set call in this file passes false for that flag, so proxies
     * made here keep the values the builder or lookup put in the row. After construction the write
     * is checked with checkIfValid and goes straight to the row, with null clearing the column.
     */
    @Override
    public void setCarNumDp(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (str == null) {
                    row$realm.getTable().setNull(this.columnInfo.f, row$realm.getObjectKey(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.f, row$realm.getObjectKey(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.f);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.f, str);
            }
        }
    }

    /**
     * Same two-phase rule as setCarNumDp, applied to the comCd column.
     */
    @Override
    public void setComCd(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (str == null) {
                    row$realm.getTable().setNull(this.columnInfo.j, row$realm.getObjectKey(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.j, row$realm.getObjectKey(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.j);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.j, str);
            }
        }
    }

    /**
     * Same two-phase rule, with the int widened to a long for the 64-bit column and no null
     * branch, since the column is required.
     */
    @Override
    public void setHostUserId(int i) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                row$realm.getTable().setLong(this.columnInfo.h, row$realm.getObjectKey(), (long) i, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.h, (long) i);
        }
    }

    /**
     * Same two-phase rule as setCarNumDp, applied to the json column.
     */
    @Override
    public void setJson(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (str == null) {
                    row$realm.getTable().setNull(this.columnInfo.l, row$realm.getObjectKey(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.l, row$realm.getObjectKey(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.l);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.l, str);
            }
        }
    }

    /**
     * Same two-phase rule as setCarNumDp, applied to the macAddr column.
     */
    @Override
    public void setMacAddr(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (str == null) {
                    row$realm.getTable().setNull(this.columnInfo.g, row$realm.getObjectKey(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.g, row$realm.getObjectKey(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.g);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.g, str);
            }
        }
    }

    /**
     * Same two-phase rule as setHostUserId, applied to the ownUserId column.
     */
    @Override
    public void setOwnUserId(int i) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                row$realm.getTable().setLong(this.columnInfo.i, row$realm.getObjectKey(), (long) i, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.i, (long) i);
        }
    }

    /**
     * Same two-phase rule as setCarNumDp, applied to the search column.
     */
    @Override
    public void setSearch(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (str == null) {
                    row$realm.getTable().setNull(this.columnInfo.k, row$realm.getObjectKey(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.k, row$realm.getObjectKey(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.k);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.k, str);
            }
        }
    }

    /**
     * Describes the row field by field; an invalid object, such as one whose row was deleted or
     * whose realm was closed, yields "Invalid object" before any getter can throw. E.g. carNum
     * "X1" with every other string null and both ids 0 gives CarDataRo =
     * proxy[{carNum:X1},{carNumDp:null},{macAddr:null},{hostUserId:0},{ownUserId:0},{comCd:null},{search:null},{json:null}].
     * Each nullable getter reads the row twice, once for the test and once for the value.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("CarDataRo = proxy[");
        sb.append("{carNum:");
        // str is the "null" placeholder for every nullable field; it may be overwritten only at
        // the json step, after its last use as a placeholder.
        String str = "null";
        sb.append(getCarNum() != null ? getCarNum() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{carNumDp:");
        sb.append(getCarNumDp() != null ? getCarNumDp() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{macAddr:");
        sb.append(getMacAddr() != null ? getMacAddr() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{hostUserId:");
        sb.append(getHostUserId());
        sb.append("}");
        sb.append(",");
        sb.append("{ownUserId:");
        sb.append(getOwnUserId());
        sb.append("}");
        sb.append(",");
        sb.append("{comCd:");
        sb.append(getComCd() != null ? getComCd() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{search:");
        sb.append(getSearch() != null ? getSearch() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{json:");
        // The json field is appended last, followed by the closing "}]".
        if (getJson() != null) {
            str = getJson();
        }
        sb.append(str);
        sb.append("}]");
        return sb.toString();
    }

    /**
     * Loop form of the single insert, fetching the table, pointer and column info once for all
     * objects. Objects already in hashMap are skipped, so repeats in the iterator or objects
     * handled earlier in the same operation are written once; a proxy already in this realm is
     * only recorded with its own key. Any other object whose carNum is taken ends the loop with a
     * duplicate-key exception, and rows written before it stay written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> hashMap) {
        Table table = realm.getTable(CarDataRo.class);
        final long tableNativePtr = table.getNativePtr();
        CarDataRoColumnInfo columnInfo = (CarDataRoColumnInfo) realm.getSchema().getColumnInfo(CarDataRo.class);
        long pkColumnKey = columnInfo.e;
        while (it.hasNext()) {
            CarDataRo realmModel = (CarDataRo) it.next();
            if (hashMap.containsKey(realmModel)) {
                continue;
            }
            if (realmModel instanceof RealmObjectProxy && !RealmObject.isFrozen(realmModel)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmModel;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    hashMap.put(realmModel, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                    continue;
                }
            }
            String realmGet$carNum = realmModel.getCarNum();
            long rowIndex;
            if (realmGet$carNum == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, realmGet$carNum);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmGet$carNum);
            } else {
                Table.throwDuplicatePrimaryKeyException(realmGet$carNum);
            }
            hashMap.put(realmModel, Long.valueOf(rowIndex));
            String realmGet$carNumDp = realmModel.getCarNumDp();
            if (realmGet$carNumDp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$carNumDp, false);
            }
            String realmGet$macAddr = realmModel.getMacAddr();
            if (realmGet$macAddr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$macAddr, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, (long) realmModel.getHostUserId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, (long) realmModel.getOwnUserId(), false);
            String realmGet$comCd = realmModel.getComCd();
            if (realmGet$comCd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$comCd, false);
            }
            String realmGet$search = realmModel.getSearch();
            if (realmGet$search != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$search, false);
            }
            String realmGet$json = realmModel.getJson();
            if (realmGet$json != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$json, false);
            }
        }
    }

    /**
     * Loop form of insertOrUpdate: an existing row with the same carNum is overwritten, nulls
     * included, instead of raising. Two distinct objects with the same carNum both land on one row
     * and the later one's values win; e.g. "A7" with search "x" followed by "A7" with search null
     * leaves search null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> hashMap) {
        Table table = realm.getTable(CarDataRo.class);
        final long tableNativePtr = table.getNativePtr();
        CarDataRoColumnInfo columnInfo = (CarDataRoColumnInfo) realm.getSchema().getColumnInfo(CarDataRo.class);
        long pkColumnKey = columnInfo.e;
        while (it.hasNext()) {
            CarDataRo realmModel = (CarDataRo) it.next();
            // Skipping known objects also covers proxies recorded by the same-realm shortcut
            // below, so each source is written at most once per call.
            if (hashMap.containsKey(realmModel)) {
                continue;
            }
            if (realmModel instanceof RealmObjectProxy && !RealmObject.isFrozen(realmModel)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmModel;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    hashMap.put(realmModel, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                    continue;
                }
            }
            String realmGet$carNum = realmModel.getCarNum();
            long rowIndex;
            if (realmGet$carNum == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, realmGet$carNum);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmGet$carNum);
            }
            hashMap.put(realmModel, Long.valueOf(rowIndex));
            String realmGet$carNumDp = realmModel.getCarNumDp();
            if (realmGet$carNumDp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$carNumDp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$macAddr = realmModel.getMacAddr();
            if (realmGet$macAddr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$macAddr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, (long) realmModel.getHostUserId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, (long) realmModel.getOwnUserId(), false);
            String realmGet$comCd = realmModel.getComCd();
            if (realmGet$comCd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$comCd, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String realmGet$search = realmModel.getSearch();
            if (realmGet$search != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$search, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String realmGet$json = realmModel.getJson();
            if (realmGet$json != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$json, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
        }
    }

    /**
     * The column keys of CarDataRo, one field per persisted field.
     */
    static final class CarDataRoColumnInfo extends ColumnInfo {
        /**
         * Key of the carNum column, the primary key every lookup in this file searches; like the
         * other fields here it is filled once by createColumnInfo.
         */
        long e;
        long f;
        long g;
        /**
         * h and i hold the keys of hostUserId and ownUserId, the two required integer columns.
         */
        long h;
        long i;
        long j;
        long k;
        long l;

        /**
         * createColumnInfo passes 8 for mapSize, one slot per persisted column, and true for
         * mutable.
         */
        CarDataRoColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }
    }
}
