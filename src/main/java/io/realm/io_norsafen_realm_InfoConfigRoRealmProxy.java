/*
 * Binds the embedded InfoConfigRo model, which holds three int values stored as 64-bit integer
 * columns, to rows in a Realm database. The schema description and the column keys that
 * createColumnInfo resolves feed every accessor and every write path. Accessors work through
 * proxyState's row once realm$injectObjectContext has filled it from the per-thread object
 * context. Objects reach the database in one of two ways: copy builds a new row with
 * OsObjectBuilder and wraps it in a fresh proxy, while the insert methods create an embedded row
 * under a given parent column and write values with native calls, recording each handled object in
 * a cache map. JSON parsing, detached copies and in-place embedded updates move the same three
 * values between unmanaged objects and rows.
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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.norsafen.realm.InfoConfigRo;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class io_norsafen_realm_InfoConfigRoRealmProxy extends InfoConfigRo
    implements RealmObjectProxy {

    /**
     * Built once when the class is initialised and then shared, so every caller of
     * getExpectedObjectSchemaInfo gets the same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context at injection; null until
     * realm$injectObjectContext runs.
     */
    public InfoConfigRoColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags that every accessor goes through; null until
     * injected.
     */
    public ProxyState<InfoConfigRo> proxyState;

    public io_norsafen_realm_InfoConfigRoRealmProxy() {
        // proxyState must already be non-null when this line runs, or it throws; copy sets the
        // per-thread object context just before calling new so the state can be taken from it.
        // Ending construction here switches the setters from the default-value path to normal row
        // writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run at most once per instance; a second call keeps the first realm and
        // row rather than reading whatever context the thread now holds.
        if (this.proxyState != null) {
            return;
        }

        // The context is a per-thread slot that the caller fills right before constructing the
        // proxy, for example objectContext.set in copy, and clears right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InfoConfigRoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<InfoConfigRo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made while the model's constructor runs, such as
        // field initialisers, may write to the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int getFilter() {
        // Throws if the realm has been closed or is otherwise unusable, before any row access.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit long, and the cast keeps only the low 32 bits: a stored
        // 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.e);
    }

    @Override
    public void setFilter(int value) {
        // While the proxy is still being constructed, a call here comes from the model's own
        // default field value rather than from user code.
        if (proxyState.isUnderConstruction()) {
            // With defaults rejected, as copy requests, the values the builder has just written to
            // the row are not overwritten by the model's initial values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table with the default flag set to true, which marks the value as
            // a default rather than an explicit change.
            row.getTable().setLong(columnInfo.e, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // After construction this is an ordinary write, which Realm only allows inside a write
            // transaction.
            proxyState.getRow$realm().setLong(columnInfo.e, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getSamplingCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.f);
    }

    @Override
    public void setSamplingCount(int value) {
        // Same construction-time rule as setFilter: skipped unless defaults are accepted, and
        // written with the default flag when they are.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The default write goes through the table by object key, the same way as in
            // setFilter.
            row.getTable().setLong(columnInfo.f, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getReportPeriod() {
        proxyState.getRealm$realm().checkIfValid();
        // Same truncating cast as getFilter; values outside the int range wrap.
        return (int) proxyState.getRow$realm().getLong(columnInfo.g);
    }

    @Override
    public void setReportPeriod(int value) {
        // Same construction-time default handling as the other two setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.g, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.g, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The third argument marks the class as embedded, so its rows only exist under a parent
        // object; 3 and 0 size the builder for three persisted and zero computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InfoConfigRo", true, 3, 0);
        // The flags mark each property as not a primary key, not indexed and required, so null can
        // never be stored, which the JSON parsers enforce.
        builder.addPersistedProperty("", "filter", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "samplingCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "reportPeriod", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    // Column keys: e = filter, f = samplingCount, g = reportPeriod
    public static InfoConfigRoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Sized for the three columns below; mutable so addColumnDetails can fill it.
        InfoConfigRoColumnInfo columnInfo = new InfoConfigRoColumnInfo(3, true);
        // The three columns are looked up by the same internal names used in
        // createExpectedObjectSchemaInfo, so renaming one there means renaming it here too.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InfoConfigRo");
        columnInfo.e = columnInfo.addColumnDetails("filter", "filter", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("samplingCount", "samplingCount", objectSchemaInfo);
        columnInfo.g = columnInfo.addColumnDetails("reportPeriod", "reportPeriod", objectSchemaInfo);
        return columnInfo;
    }

    public static String getSimpleClassName() {
        return "InfoConfigRo";
    }

    @SuppressWarnings("cast")
    public static InfoConfigRo createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parentObject, String parentProperty, JSONObject json, boolean update)
            throws JSONException {
        // The new embedded object is created and attached to parentProperty of parentObject before
        // any value is read from the JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        final InfoConfigRo obj = realm.createEmbeddedObject(io.norsafen.realm.InfoConfigRo.class, (RealmModel) parentObject, parentProperty);
        // A missing key leaves the field at whatever value the new object already holds; only an
        // explicit null is rejected.
        if (json.has("filter")) {
            if (json.isNull("filter")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'filter' to null.");
            } else {
                // JSONObject.getInt throws JSONException when the value cannot be read as a
                // number.
                obj.setFilter((int) json.getInt("filter"));
            }
        }
        if (json.has("samplingCount")) {
            if (json.isNull("samplingCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'samplingCount' to null.");
            } else {
                obj.setSamplingCount((int) json.getInt("samplingCount"));
            }
        }
        if (json.has("reportPeriod")) {
            if (json.isNull("reportPeriod")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reportPeriod' to null.");
            } else {
                obj.setReportPeriod((int) json.getInt("reportPeriod"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static InfoConfigRo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The object built here is a plain unmanaged InfoConfigRo, filled field by field from the
        // stream.
        final InfoConfigRo obj = new InfoConfigRo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("filter")) {
                // A null is consumed with skipValue before throwing, so the reader has moved past
                // that value when the exception reaches the caller.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'filter' to null.");
                } else {
                    // JsonReader.nextInt throws when the next token is not a number that fits in
                    // an int.
                    obj.setFilter((int) reader.nextInt());
                }
            } else if (name.equals("samplingCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'samplingCount' to null.");
                } else {
                    obj.setSamplingCount((int) reader.nextInt());
                }
            } else if (name.equals("reportPeriod")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'reportPeriod' to null.");
                } else {
                    obj.setReportPeriod((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped along with their whole value, including nested objects
                // or arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the reader is left positioned after this object.
        reader.endObject();
        return obj;
    }

    public static InfoConfigRo copyOrUpdate(Realm realm, InfoConfigRoColumnInfo columnInfo, InfoConfigRo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Realm instances are confined to one thread, so copying a managed object across
                // threads is refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                                " threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm at the same path is returned unchanged; one
                // from a realm at a different path falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied in this pass maps to the same copy, so one source yields a
        // single new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InfoConfigRo) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static InfoConfigRo copy(Realm realm, InfoConfigRoColumnInfo columnInfo, InfoConfigRo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cache lookup also guards direct callers that do not go through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InfoConfigRo) cachedRealmObject;
        } else {
            Table table = realm.getTable(InfoConfigRo.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.e, newObject.getFilter());
            builder.addInteger(columnInfo.f, newObject.getSamplingCount());
            builder.addInteger(columnInfo.g, newObject.getReportPeriod());
            // The row is created with all three values set in one step, before any proxy exists.
            UncheckedRow row = builder.createNewObject();
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // acceptDefaultValue is false here, so the model's initial field values cannot
            // overwrite the row while the proxy is constructed.
            objectContext.set(realm, row, realm.getSchema().getColumnInfo(InfoConfigRo.class), false, Collections.<String>emptyList());
            io_norsafen_realm_InfoConfigRoRealmProxy realmObjectCopy = new io_norsafen_realm_InfoConfigRoRealmProxy();
            // Clearing straight after construction stops a later construction on this thread from
            // picking up this row.
            objectContext.clear();
            // Cached under the source object so later references to it in the same pass reuse this
            // copy.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Always creates a new embedded row under parentColKey of the parent object parentObjKey and
     * returns that row's key.
     */
    public static long insert(Realm realm, Table parent, long parentColKey, long parentObjKey, InfoConfigRo object, Map<RealmModel,Long> cache) {
        long tableNativePtr = realm.getTable(InfoConfigRo.class).getNativePtr();
        InfoConfigRoColumnInfo columnInfo = (InfoConfigRoColumnInfo) realm.getSchema().getColumnInfo(InfoConfigRo.class);

        // Create embedded object and set relationship field
        long embObjKey = OsObject.createEmbeddedObject(parent, parentObjKey, parentColKey);
        // The key is cached before the fields are written, so other code sharing this map during
        // the same insert pass sees the object as handled.
        cache.put(object, embObjKey);

        // The final false writes each value as an explicit value, not as a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.e, embObjKey, object.getFilter(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, embObjKey, object.getSamplingCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, embObjKey, object.getReportPeriod(), false);
        return embObjKey;
    }

    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, Table parent, long parentColKey, long parentObjKey, InfoConfigRo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // An object already managed by a realm at this path keeps its row: its existing key is
            // returned and nothing is written.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return (cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
        // Otherwise the object is stored exactly as in the single-object insert.
        long tableNativePtr = realm.getTable(InfoConfigRo.class).getNativePtr();
        InfoConfigRoColumnInfo columnInfo = (InfoConfigRoColumnInfo) realm.getSchema().getColumnInfo(InfoConfigRo.class);
        // Create embedded object and set relationship field
        long embObjKey = OsObject.createEmbeddedObject(parent, parentObjKey, parentColKey);
        cache.put(object, embObjKey);

        Table.nativeSetLong(tableNativePtr, columnInfo.e, embObjKey, object.getFilter(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, embObjKey, object.getSamplingCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, embObjKey, object.getReportPeriod(), false);
        return embObjKey;
    }

    public static void insert(Realm realm, Table parent, long parentColKey, long parentObjKey, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long tableNativePtr = realm.getTable(InfoConfigRo.class).getNativePtr();
        InfoConfigRoColumnInfo columnInfo = (InfoConfigRoColumnInfo) realm.getSchema().getColumnInfo(InfoConfigRo.class);
        InfoConfigRo object = null;
        while (objects.hasNext()) {
            object = (InfoConfigRo) objects.next();
            // Objects already in the cache were handled earlier in this pass and are not written
            // again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                // A managed object from a realm at this path gets its existing key recorded and no
                // new row is created.
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, (cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey()));
                    continue;
                }
            }
            // Create embedded object and set relationship field
            long embObjKey = OsObject.createEmbeddedObject(parent, parentObjKey, parentColKey);
            cache.put(object, embObjKey);

            Table.nativeSetLong(tableNativePtr, columnInfo.e, embObjKey, object.getFilter(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, embObjKey, object.getSamplingCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.g, embObjKey, object.getReportPeriod(), false);
        }
    }

    public static void insertOrUpdate(Realm realm, Table parent, long parentColKey, long parentObjKey, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long tableNativePtr = realm.getTable(InfoConfigRo.class).getNativePtr();
        InfoConfigRoColumnInfo columnInfo = (InfoConfigRoColumnInfo) realm.getSchema().getColumnInfo(InfoConfigRo.class);
        InfoConfigRo object = null;
        while (objects.hasNext()) {
            object = (InfoConfigRo) objects.next();
            // Identical to the batch insert loop: cached objects are skipped and same-realm
            // managed objects record their existing key.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, (cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey()));
                    continue;
                }
            }
            // Create embedded object and set relationship field
            long embObjKey = OsObject.createEmbeddedObject(parent, parentObjKey, parentColKey);
            cache.put(object, embObjKey);

            Table.nativeSetLong(tableNativePtr, columnInfo.e, embObjKey, object.getFilter(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, embObjKey, object.getSamplingCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.g, embObjKey, object.getReportPeriod(), false);
        }
    }

    /**
     * Returns an unmanaged copy of a managed object; the depth bounds and the cache shape copies
     * that are made while walking an object graph.
     */
    public static InfoConfigRo createDetachedCopy(InfoConfigRo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit the result is null: with maxDepth 2, a call at depth 3 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedData = cache.get(realmObject);
        InfoConfigRo unmanagedObject;
        if (cachedData == null) {
            unmanagedObject = new InfoConfigRo();
            // The cache records the shallowest depth at which this object has been copied.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as-is: cached at depth 1 and
            // reached again at depth 2, the cached object is returned.
            if (currentDepth >= cachedData.minDepth) {
                return (InfoConfigRo) cachedData.object;
            }
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            unmanagedObject = (InfoConfigRo) cachedData.object;
            // Reached at a shallower depth than before, for example at 1 after being cached at 2,
            // the same object is refilled and the recorded depth lowered.
            cachedData.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // All three values are read from the managed row, and each getter checks that the realm is
        // valid.
        unmanagedObject.setFilter(realmObject.getFilter());
        unmanagedObject.setSamplingCount(realmObject.getSamplingCount());
        unmanagedObject.setReportPeriod(realmObject.getReportPeriod());

        return unmanagedObject;
    }

    /**
     * Copies values from an unmanaged object into the row of an existing managed embedded object,
     * so the parent keeps the same embedded row instead of getting a new one.
     */
    public static void updateEmbeddedObject(Realm realm, InfoConfigRo updatedObject, InfoConfigRo managedObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        InfoConfigRoColumnInfo columnInfo = (InfoConfigRoColumnInfo) realm.getSchema().getColumnInfo(InfoConfigRo.class);
        Table table = realm.getTable(InfoConfigRo.class);
        // The flags passed in control how the builder applies the values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.e, updatedObject.getFilter());
        builder.addInteger(columnInfo.f, updatedObject.getSamplingCount());
        builder.addInteger(columnInfo.g, updatedObject.getReportPeriod());

        // Write the collected values into the existing managed embedded object
        builder.updateExistingEmbeddedObject((RealmObjectProxy) managedObject);
    }

    /**
     * The column keys of InfoConfigRo, one field per persisted field.
     */
    static final class InfoConfigRoColumnInfo extends ColumnInfo {
        /**
         * Column keys for filter, samplingCount and reportPeriod, assigned by createColumnInfo and
         * read by every accessor and writer above.
         */
        long e;
        long f;
        long g;

        /**
         * mapSize is the number of columns the info will hold, 3 for this class; mutable allows
         * addColumnDetails to record them.
         */
        InfoConfigRoColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }
    }
}
