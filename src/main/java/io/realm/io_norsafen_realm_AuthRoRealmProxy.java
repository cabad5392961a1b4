/*
 * Maps the AuthRo model onto a Realm table with three nullable string columns: authType, authDate
 * and authStatus. The schema is built once when the class loads, and createColumnInfo resolves the
 * column keys against a live schema. A managed instance takes its Realm, row and column info from
 * the thread's object context in realm$injectObjectContext, and its getters and setters then read
 * and write that row directly. Static helpers move data in and out: JSON object and stream
 * parsing, single and bulk insert and insertOrUpdate into native rows, copy and copyOrUpdate
 * through OsObjectBuilder, and createDetachedCopy back to an unmanaged AuthRo. Each helper's
 * identity cache maps a source object to one row or one copy per call.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.norsafen.realm.AuthRo;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed AuthRo: it overrides every accessor so that values live in a Realm row rather than in
 * the superclass fields.
 */
public class io_norsafen_realm_AuthRoRealmProxy extends AuthRo
        implements RealmObjectProxy {

    /**
     * Built once in the static initializer; getExpectedObjectSchemaInfo hands out this same
     * instance every time.
     */
    public static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column keys used by every accessor; it is assigned only in
     * realm$injectObjectContext.
     */
    public AuthRoColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and exclude list for this instance; it stays null
     * until realm$injectObjectContext runs.
     */
    public ProxyState<AuthRo> proxyState;

    public io_norsafen_realm_AuthRoRealmProxy() {
        // Marks the end of construction, so later setter calls take the normal write path instead
        // of the default-value path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once, so a second call cannot swap the row or Realm under a
        // live object.
        if (this.proxyState != null) {
            return;
        }
        // The context is a per-thread slot that copy fills just before it constructs a proxy, so
        // the values read here belong to the row that was just created.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AuthRoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AuthRo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getAuthType() {
        // Fails if the owning Realm is closed or is used from another thread, before any row
        // access.
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the column holds null, since the column is nullable.
        return proxyState.getRow$realm().getString(columnInfo.authTypeIndex);
    }

    @Override
    public String getAuthDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.authDateIndex);
    }

    @Override
    public String getAuthStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.authStatusIndex);
    }

    @Override
    public void setAuthType(String value) {
        // While the object is still under construction, writes count as default values and go
        // through the table by object key.
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, the write is dropped, so the row keeps what it
            // already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.authTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.authTypeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction, writes go straight to the row after the validity check; a null
        // value clears the column rather than storing a string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.authTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.authTypeIndex, value);
    }

    @Override
    public void setAuthDate(String value) {
        // Same two-phase rule as setAuthType: default-value writes during construction, checked
        // row writes afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.authDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.authDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.authDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.authDateIndex, value);
    }

    @Override
    public void setAuthStatus(String value) {
        // Same two-phase rule as setAuthType, applied to the authStatus column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.authStatusIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.authStatusIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.authStatusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.authStatusIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class is not embedded, and it reserves room for three persisted properties and no
        // computed ones, matching the three properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AuthRo", false, 3, 0);
        // None of the flags is set, so the column is not a primary key, not indexed and not
        // required; null is therefore a legal value.
        builder.addPersistedProperty("", "authType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "authDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "authStatus", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    public static AuthRoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // The map size of 3 equals the number of columns registered below.
        AuthRoColumnInfo columnInfo = new AuthRoColumnInfo(3, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AuthRo");
        // addColumnDetails looks up the property in the Realm schema and returns its column key,
        // which the accessors then use.
        columnInfo.authTypeIndex = columnInfo.addColumnDetails("authType", "authType", objectSchemaInfo);
        columnInfo.authDateIndex = columnInfo.addColumnDetails("authDate", "authDate", objectSchemaInfo);
        columnInfo.authStatusIndex = columnInfo.addColumnDetails("authStatus", "authStatus", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns the internal class name, the same one used as the schema and table name above.
     */
    public static String getSimpleClassName() {
        return "AuthRo";
    }

    public static io.norsafen.realm.AuthRo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // An empty exclude list means no field is skipped when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object is created managed first, so each setter below writes straight into its row.
        // The update flag is not read here.
        io.norsafen.realm.AuthRo obj = realm.createObjectInternal(io.norsafen.realm.AuthRo.class, true, excludeFields);
        // A key missing from the JSON leaves the column as the new row has it; a JSON null writes
        // null. For example, {"authType":"a"} sets only authType and leaves the other two
        // untouched.
        if (json.has("authType")) {
            if (json.isNull("authType")) {
                obj.setAuthType(null);
            } else {
                obj.setAuthType(json.getString("authType"));
            }
        }
        if (json.has("authDate")) {
            if (json.isNull("authDate")) {
                obj.setAuthDate(null);
            } else {
                obj.setAuthDate(json.getString("authDate"));
            }
        }
        if (json.has("authStatus")) {
            if (json.isNull("authStatus")) {
                obj.setAuthStatus(null);
            } else {
                obj.setAuthStatus(json.getString("authStatus"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static io.norsafen.realm.AuthRo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Parsing fills an unmanaged AuthRo, and the Realm sees only the finished object at the
        // end.
        io.norsafen.realm.AuthRo obj = new io.norsafen.realm.AuthRo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("authType")) {
                // A JSON null has to be consumed with skipValue; otherwise the reader would stay
                // on that token and the next nextName would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setAuthType(null);
                } else {
                    obj.setAuthType(reader.nextString());
                }
            } else if (name.equals("authDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setAuthDate(null);
                } else {
                    obj.setAuthDate(reader.nextString());
                }
            } else if (name.equals("authStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setAuthStatus(null);
                } else {
                    obj.setAuthStatus(reader.nextString());
                }
            } else {
                // Unknown keys, including nested objects or arrays, are skipped whole so the loop
                // can continue at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The parsed values are copied into the Realm, and the managed copy is what the caller
        // receives.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns an object key. An unfrozen proxy already managed by a Realm at the same path is not
     * re-inserted; its existing key is returned instead.
     */
    public static long insert(Realm realm, io.norsafen.realm.AuthRo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(io.norsafen.realm.AuthRo.class);
        long tableNativePtr = table.getNativePtr();
        AuthRoColumnInfo columnInfo = (AuthRoColumnInfo) realm.getSchema().getColumnInfo(io.norsafen.realm.AuthRo.class);
        // Every other object gets a fresh row, whatever its field values are.
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the fields are written, so the caller's cache already maps this
        // object to its row.
        cache.put(object, rowIndex);
        String realmGet$authType = object.getAuthType();
        // Null fields are skipped, so the new row keeps its initial value in that column.
        if (realmGet$authType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authTypeIndex, rowIndex, realmGet$authType, false);
        }
        String realmGet$authDate = object.getAuthDate();
        if (realmGet$authDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authDateIndex, rowIndex, realmGet$authDate, false);
        }
        String realmGet$authStatus = object.getAuthStatus();
        if (realmGet$authStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authStatusIndex, rowIndex, realmGet$authStatus, false);
        }
        return rowIndex;
    }

    /**
     * Column info and the native table pointer are fetched once for the whole batch rather than
     * once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(io.norsafen.realm.AuthRo.class);
        long tableNativePtr = table.getNativePtr();
        AuthRoColumnInfo columnInfo = (AuthRoColumnInfo) realm.getSchema().getColumnInfo(io.norsafen.realm.AuthRo.class);
        io.norsafen.realm.AuthRo object = null;
        while (objects.hasNext()) {
            object = (io.norsafen.realm.AuthRo) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator yields one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A same-Realm proxy is cached under its existing key and gets no new row.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Fields are written as in the single-object insert: only non-null values are
                // stored.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$authType = object.getAuthType();
                if (realmGet$authType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authTypeIndex, rowIndex, realmGet$authType, false);
                }
                String realmGet$authDate = object.getAuthDate();
                if (realmGet$authDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authDateIndex, rowIndex, realmGet$authDate, false);
                }
                String realmGet$authStatus = object.getAuthStatus();
                if (realmGet$authStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authStatusIndex, rowIndex, realmGet$authStatus, false);
                }
            }
        }
    }

    /**
     * Follows insert except for null fields, which are written as explicit nulls instead of being
     * skipped.
     */
    public static long insertOrUpdate(Realm realm, io.norsafen.realm.AuthRo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(io.norsafen.realm.AuthRo.class);
        long tableNativePtr = table.getNativePtr();
        AuthRoColumnInfo columnInfo = (AuthRoColumnInfo) realm.getSchema().getColumnInfo(io.norsafen.realm.AuthRo.class);
        // A new row is created on every call; there is no lookup of an existing row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$authType = object.getAuthType();
        // The else branch clears the column, so after this call each column reflects the source
        // object exactly, nulls included.
        if (realmGet$authType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authTypeIndex, rowIndex, realmGet$authType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authTypeIndex, rowIndex, false);
        }
        String realmGet$authDate = object.getAuthDate();
        if (realmGet$authDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authDateIndex, rowIndex, realmGet$authDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authDateIndex, rowIndex, false);
        }
        String realmGet$authStatus = object.getAuthStatus();
        if (realmGet$authStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authStatusIndex, rowIndex, realmGet$authStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authStatusIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache skip and same-Realm shortcut as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(io.norsafen.realm.AuthRo.class);
        long tableNativePtr = table.getNativePtr();
        AuthRoColumnInfo columnInfo = (AuthRoColumnInfo) realm.getSchema().getColumnInfo(io.norsafen.realm.AuthRo.class);
        io.norsafen.realm.AuthRo object = null;
        while (objects.hasNext()) {
            object = (io.norsafen.realm.AuthRo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each uncached object gets a new row, and all three columns are set to either the
                // value or null.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$authType = object.getAuthType();
                if (realmGet$authType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authTypeIndex, rowIndex, realmGet$authType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.authTypeIndex, rowIndex, false);
                }
                String realmGet$authDate = object.getAuthDate();
                if (realmGet$authDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authDateIndex, rowIndex, realmGet$authDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.authDateIndex, rowIndex, false);
                }
                String realmGet$authStatus = object.getAuthStatus();
                if (realmGet$authStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authStatusIndex, rowIndex, realmGet$authStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.authStatusIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns an unmanaged copy, or null when currentDepth exceeds maxDepth or the input is null.
     * For example, maxDepth 0 copies an object at depth 0 but returns null for depth 1.
     */
    public static io.norsafen.realm.AuthRo createDetachedCopy(io.norsafen.realm.AuthRo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache ensures one source object maps to a single unmanaged copy within one detach
        // operation.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        io.norsafen.realm.AuthRo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new io.norsafen.realm.AuthRo();
            // The copy is recorded with the depth at which it was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the object was already copied at the same depth or a shallower one, that copy is
            // reused as it is. A cached minDepth of 2 reached again at depth 3 returns the cached
            // copy.
            if (currentDepth >= cachedObject.minDepth) {
                return (io.norsafen.realm.AuthRo)cachedObject.object;
            }
            // When the object is reached at a shallower depth than before, for example depth 1
            // after a cached minDepth of 2, the existing copy is filled again and the smaller
            // depth is recorded.
            unmanagedObject = (io.norsafen.realm.AuthRo)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

        // Each getter reads the managed row, so this copies the current stored values into plain
        // fields.
        unmanagedObject.setAuthType(realmObject.getAuthType());
        unmanagedObject.setAuthDate(realmObject.getAuthDate());
        unmanagedObject.setAuthStatus(realmObject.getAuthStatus());

        return unmanagedObject;
    }

    /**
     * Returns a managed AuthRo for newObject. An unfrozen proxy from a Realm on another thread is
     * rejected, while one from a Realm at the same path is returned unchanged.
     */
    public static io.norsafen.realm.AuthRo copyOrUpdate(Realm realm, AuthRoColumnInfo columnInfo, io.norsafen.realm.AuthRo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Threads are compared by thread id, and the check runs before the path check, so
                // a same-path object from another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied during this operation returns its earlier managed copy, which
        // keeps shared references to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (io.norsafen.realm.AuthRo) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, newObject, update, cache, flags);
        }
    }

    /**
     * Builds the row in one step with OsObjectBuilder and then wraps it in a new proxy. The cache
     * check repeats the one in copyOrUpdate because copy can also be called directly.
     */
    public static io.norsafen.realm.AuthRo copy(Realm realm, AuthRoColumnInfo columnInfo, io.norsafen.realm.AuthRo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (io.norsafen.realm.AuthRo) cachedRealmObject;
        }

        Table table = realm.getTable(io.norsafen.realm.AuthRo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Null getter results are passed as they are, and the nullable columns accept them.
        builder.addString(columnInfo.authTypeIndex, newObject.getAuthType());
        builder.addString(columnInfo.authDateIndex, newObject.getAuthDate());
        builder.addString(columnInfo.authStatusIndex, newObject.getAuthStatus());

        // The row is created only here, with all three values already collected, and the flags
        // given to the builder apply.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The proxy picks up the new row from the object context while it is being constructed.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(io.norsafen.realm.AuthRo.class), false, Collections.<String>emptyList());
        io_norsafen_realm_AuthRoRealmProxy realmObjectCopy = new io_norsafen_realm_AuthRoRealmProxy();
        // Clearing the context stops a later proxy constructed on this thread from picking up this
        // row.
        objectContext.clear();

        // Cached under the source object so that later references in the same copy reuse this
        // proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives the static helpers access to this proxy's Realm and row, for example for the
        // same-path checks in insert and copyOrUpdate.
        return proxyState;
    }

    /**
     * The column keys of AuthRo, one field per persisted field.
     */
    static final class AuthRoColumnInfo extends ColumnInfo {
        /**
         * Column keys filled in by createColumnInfo; they stay at zero until that runs.
         */
        long authTypeIndex;
        long authDateIndex;
        long authStatusIndex;

        /**
         * mapSize is the number of columns to be registered; mutable is passed through to
         * ColumnInfo unchanged.
         */
        AuthRoColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }
    }
}
