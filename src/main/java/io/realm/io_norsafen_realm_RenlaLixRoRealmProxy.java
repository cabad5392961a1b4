/*
 * Maps the RenlaLixRo model onto a Realm table row with six persisted columns, keyed by
 * renlaLixId. The static schema description and the column-key holder name those columns, and the
 * instance getters and setters read and write the live row through a ProxyState filled from the
 * thread-local object context. Static helpers bring data in from JSON objects, JSON streams or
 * plain unmanaged instances; when an update is asked for, they find the existing row by its key
 * and overwrite it, and otherwise they create a new row. The insert and insertOrUpdate helpers
 * write through native table calls without making proxies, and createDetachedCopy goes the other
 * way, copying a managed row into a plain object. Each proxy constructed here is preceded by
 * setting the thread-local context to a realm, row and column info, and that context is cleared
 * afterwards.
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
import io.norsafen.realm.RenlaLixRo;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Table: RenlaLixRo
 * Primary key: renlaLixId
 */
public class io_norsafen_realm_RenlaLixRoRealmProxy extends RenlaLixRo implements RealmObjectProxy {
    
    /**
     * Built once in the static block and handed out by getExpectedObjectSchemaInfo; it lists the
     * columns the table should have, under the same names that createColumnInfo looks up.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The persisted-property capacity of 6 matches the six addPersistedProperty calls below,
        // and 0 computed properties are reserved.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RenlaLixRo", false, 6, 0);
        // renlaLixId is the primary key and is indexed. The last flag marks required columns: the
        // key and both coordinates are required, while the strings are nullable.
        builder.addPersistedProperty("", "renlaLixId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "latitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "longitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "statusCode", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }
    
    /**
     * Copies the column info and the realm, row and construction flags from the thread-local
     * context into this proxy. Once proxyState exists the call returns at once, so a later call
     * cannot rebind the proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
    
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast needs the context to hold column info built by createColumnInfo for RenlaLixRo,
        // because every accessor reads its column keys from these fields.
        columnInfo = (RenlaLixRoColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<RenlaLixRo>(this);
            proxyState.setRealm$realm(context.getRealm());
            proxyState.setRow$realm(context.getRow());
            // The accept-default flag decides whether setters reached during construction write
            // their value or drop it; see the setters below.
            proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Column keys used by every getter and setter; assigned only in realm$injectObjectContext.
     */
    public RenlaLixRoColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row; it stays null until realm$injectObjectContext runs.
     */
    public ProxyState<RenlaLixRo> proxyState;

    /**
     * Needs proxyState to be set already from the thread-local context. Setters reached while the
     * RenlaLixRo constructor runs see the proxy as under construction; after this line they write
     * straight to the row.
     */
    public io_norsafen_realm_RenlaLixRoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Each getter checks first that the owning Realm can still be used and then reads the live
     * row, so it returns the stored value rather than a copy. The column keys come from
     * createColumnInfo: e for renlaLixId, f name, g latitude, h longitude, i address, j
     * statusCode.
     */
    @Override
    public long getRenlaLixId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.e);
    }

    /**
     * The name column is nullable in the schema, so callers should expect null here.
     */
    @Override
    public String getName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.f);
    }

    /**
     * latitude is a required column, so it is read as a plain double with no null case; longitude
     * below is the same.
     */
    @Override
    public double getLatitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.g);
    }

    @Override
    public double getLongitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.h);
    }

    @Override
    public String getAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.i);
    }

    @Override
    public String getStatusCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.j);
    }

    /**
     * To give a row its key, pass the key when the row is created, as
     * createOrUpdateUsingJsonObject and the insert helpers do; a proxy never takes a new key from
     * this setter.
     */
    @Override
    public void setRenlaLixId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Primary key field 'renlaLixId' cannot be changed after object was created.
        throw new RealmException("Primary key field 'renlaLixId' cannot be changed after object was created.");
    }

    /**
     * Has two paths. During construction, the value is written only when the context accepted
     * default values, and it goes through the Table call with the default flag set to true. After
     * construction, the setter checks validity and writes through the row. On both paths null
     * becomes a null cell, which the schema allows because name is not required.
     */
    @Override
    public void setName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.f, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.f);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.f, value);
    }

    /**
     * Same two paths as setName but with no null branch, since a primitive double cannot be null
     * and the column is required; setLongitude does the same on column h.
     */
    @Override
    public void setLatitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.g, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.g, value);
    }

    @Override
    public void setLongitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.h, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.h, value);
    }

    /**
     * Works like setName, on the address column i.
     */
    @Override
    public void setAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.i, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.i, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.i);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.i, value);
    }

    /**
     * Works like setName, on the statusCode column j.
     */
    @Override
    public void setStatusCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.j, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.j, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.j);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.j, value);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Looks up each column's key by name in the live schema and stores it in the matching field.
     * The names must match those registered in the static block. The 6 sizes the info for six
     * columns, and true makes it mutable.
     */
    public static RenlaLixRoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        RenlaLixRoColumnInfo columnInfo = new RenlaLixRoColumnInfo(6, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RenlaLixRo");
        // For example, the key found for renlaLixId goes into e, which getRenlaLixId and every
        // primary-key lookup in this class use.
        columnInfo.e = columnInfo.addColumnDetails("renlaLixId", "renlaLixId", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
        columnInfo.g = columnInfo.addColumnDetails("latitude", "latitude", objectSchemaInfo);
        columnInfo.h = columnInfo.addColumnDetails("longitude", "longitude", objectSchemaInfo);
        columnInfo.i = columnInfo.addColumnDetails("address", "address", objectSchemaInfo);
        columnInfo.j = columnInfo.addColumnDetails("statusCode", "statusCode", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Matches the internal class name given to the schema builder and to getObjectSchemaInfo
     * above.
     */
    public static String getSimpleClassName() {
        return "RenlaLixRo";
    }

    /**
     * With update set, reuses the row whose renlaLixId equals the JSON value; otherwise, or when
     * no row matches, it creates a row with that key. It then applies only the fields present in
     * the JSON, so absent fields keep their stored values. Example: {"renlaLixId":5,"name":null}
     * with update on and row 5 existing sets only that row's name to null.
     */
    public static RenlaLixRo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        io_norsafen_realm_RenlaLixRoRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RenlaLixRo.class);
            RenlaLixRoColumnInfo columnInfo = (RenlaLixRoColumnInfo) realm.getSchema().getColumnInfo(RenlaLixRo.class);
            long pkColumnKey = columnInfo.e;
            // Stays NO_MATCH when the key is absent or JSON null, because isNull is true in both
            // cases, so such input never matches an existing row.
            long colIndex = Table.NO_MATCH;
            if (!json.isNull("renlaLixId")) {
                colIndex = table.findFirstLong(pkColumnKey, json.getLong("renlaLixId"));
            }
            if (colIndex != Table.NO_MATCH) {
                // The proxy takes its realm and row from this thread-local context while it is
                // being built. The finally block clears the context even if construction throws,
                // so a later construction on this thread cannot pick up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false is the accept-default flag, so any setter run during construction
                    // drops its value instead of overwriting the row that was found.
                    objectContext.set(realm, table.getUncheckedRow(colIndex), realm.getSchema().getColumnInfo(RenlaLixRo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.io_norsafen_realm_RenlaLixRoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row matched. A JSON null key is passed on as a null
        // key, while a missing key is rejected below.
        if (obj == null) {
            if (json.has("renlaLixId")) {
                if (json.isNull("renlaLixId")) {
                    obj = (io.realm.io_norsafen_realm_RenlaLixRoRealmProxy) realm.createObjectInternal(RenlaLixRo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.io_norsafen_realm_RenlaLixRoRealmProxy) realm.createObjectInternal(RenlaLixRo.class, json.getLong("renlaLixId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'renlaLixId'.");
            }
        }

        // The remaining fields go through the proxy setters, which write to the row. Nullable
        // strings accept JSON null, while the required coordinates reject it.
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.setName(null);
            } else {
                obj.setName(json.getString("name"));
            }
        }

        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                // Throws after the row was created or found, so fields applied above keep their
                // new values.
                throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
            } else {
                obj.setLatitude(json.getDouble("latitude"));
            }
        }

        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
            } else {
                obj.setLongitude(json.getDouble("longitude"));
            }
        }

        if (json.has("address")) {
            if (json.isNull("address")) {
                obj.setAddress(null);
            } else {
                obj.setAddress(json.getString("address"));
            }
        }

        if (json.has("statusCode")) {
            if (json.isNull("statusCode")) {
                obj.setStatusCode(null);
            } else {
                obj.setStatusCode(json.getString("statusCode"));
            }
        }
        return obj;
    }

    /**
     * Reads the whole JSON object into a plain RenlaLixRo first and only then calls
     * copyToRealmOrUpdate. The row is therefore written only after the stream has been fully
     * parsed and the key confirmed. Unknown names are skipped, and a name that appears twice keeps
     * its last value.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RenlaLixRo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain RenlaLixRo, not this proxy, so the proxy's refusal to change the key does not
        // apply when setRenlaLixId is called below.
        RenlaLixRo obj = new RenlaLixRo();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("renlaLixId")) {
                // A null key is rejected here outright, unlike the JSONObject path, which passes a
                // null key on to row creation.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'renlaLixId' to null.");
                } else {
                    obj.setRenlaLixId(reader.nextLong());
                }
                // Only reached after a non-null key was read, since the null branch throws first.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setName(null);
                } else {
                    obj.setName(reader.nextString());
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
                } else {
                    obj.setLatitude(reader.nextDouble());
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
                } else {
                    obj.setLongitude(reader.nextDouble());
                }
            } else if (name.equals("address")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setAddress(null);
                } else {
                    obj.setAddress(reader.nextString());
                }
            } else if (name.equals("statusCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setStatusCode(null);
                } else {
                    obj.setStatusCode(reader.nextString());
                }
            } else {
                // Names this class does not handle are consumed and ignored, so extra JSON
                // properties do no harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the key may appear anywhere in the object, even after
        // the other fields.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'renlaLixId'.");
        }
        // copyToRealmOrUpdate finds the row by renlaLixId and overwrites it, or else creates a new
        // row.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the object itself when it is a live, non-frozen managed object of a Realm with the
     * same path. It returns the cached result when this object was already handled in this
     * operation. With update set and a row holding the same key, it overwrites that row from the
     * object's values and returns a proxy on it; in every other case copy creates a new row.
     */
    public static RenlaLixRo copyOrUpdate(Realm realm, RenlaLixRoColumnInfo columnInfo, RenlaLixRo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A managed, non-frozen object that belongs to another thread's Realm is rejected
                // here instead of being read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already stored in this Realm, so there is
                // nothing to copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it in this operation, so an
        // object met twice is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RenlaLixRo) cachedRealmObject;
        }

        RenlaLixRo realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RenlaLixRo.class);
            long pkColumnKey = columnInfo.e;
            long colIndex = table.findFirstLong(pkColumnKey, object.getRenlaLixId());
            if (colIndex == Table.NO_MATCH) {
                // No row has this key, so control falls through to copy, which creates a new row.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.io_norsafen_realm_RenlaLixRoRealmProxy();
                    // Cached before the builder writes, so later lookups of the same source object
                    // in this operation get this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.getTable(RenlaLixRo.class);
            // Every column, the key included, is added, so a field that is null or zero on the
            // source object overwrites the stored value too.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.e, object.getRenlaLixId());
            builder.addString(columnInfo.f, object.getName());
            builder.addDouble(columnInfo.g, object.getLatitude());
            builder.addDouble(columnInfo.h, object.getLongitude());
            builder.addString(columnInfo.i, object.getAddress());
            builder.addString(columnInfo.j, object.getStatusCode());
            // Writes into the existing row found through the key added above.
            builder.updateExistingTopLevelObject();
            return realmObject;
        }
        // Reached when update is off or no row with this key exists.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Adds all six column values and creates the new row in one step, then wraps the row in a
     * proxy through the thread-local context. The proxy is cached under the source object, so a
     * repeat in the same operation returns the same proxy.
     */
    public static RenlaLixRo copy(Realm realm, RenlaLixRoColumnInfo columnInfo, RenlaLixRo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RenlaLixRo) cachedRealmObject;
        }

        Table table = realm.getTable(RenlaLixRo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.e, newObject.getRenlaLixId());
        builder.addString(columnInfo.f, newObject.getName());
        builder.addDouble(columnInfo.g, newObject.getLatitude());
        builder.addDouble(columnInfo.h, newObject.getLongitude());
        builder.addString(columnInfo.i, newObject.getAddress());
        builder.addString(columnInfo.j, newObject.getStatusCode());

        // Create the underlying object and cache it
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Must be set before the proxy is constructed, because the constructor reads its realm and
        // row from this context; it is cleared right after.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RenlaLixRo.class), false, Collections.<String> emptyList());
        io_norsafen_realm_RenlaLixRoRealmProxy realmObjectCopy = new io_norsafen_realm_RenlaLixRoRealmProxy();
        objectContext.clear();
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object straight into the table through native calls and returns the row's object
     * key, without making a proxy. A live, non-frozen managed object of this same Realm file is
     * not written again; its existing key is returned. A key that already exists raises the
     * duplicate primary key exception, so insert never overwrites a row.
     */
    public static long insert(Realm realm, RenlaLixRo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RenlaLixRo.class);
        long tableNativePtr = table.getNativePtr();
        RenlaLixRoColumnInfo columnInfo = (RenlaLixRoColumnInfo) realm.getSchema().getColumnInfo(RenlaLixRo.class);
        long pkColumnKey = columnInfo.e;
        // Boxed so it can be handed to the duplicate-key exception below.
        Long primaryKeyValue = object.getRenlaLixId();
        long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getRenlaLixId());
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getRenlaLixId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Callers can find the row made for each source object through this cache.
        cache.put(object, objKey);
        String realmGet$name = object.getName();
        // A null string is not written. This is enough because the row was just created, so the
        // column is left as created.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$name, false);
        }
        // The final false marks these as ordinary writes, not default values.
        Table.nativeSetDouble(tableNativePtr, columnInfo.g, objKey, object.getLatitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, objKey, object.getLongitude(), false);
        String realmGet$address = object.getAddress();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$address, false);
        }
        String realmGet$statusCode = object.getStatusCode();
        if (realmGet$statusCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$statusCode, false);
        }
        return objKey;
    }

    /**
     * Same steps as the single-object insert, but the table, native pointer and column info are
     * looked up once for the whole batch. Objects already in cache are skipped, and live managed
     * objects of this Realm file only have their existing key recorded. A duplicate key throws and
     * stops the loop, and objects handled before it have already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RenlaLixRo.class);
        long tableNativePtr = table.getNativePtr();
        RenlaLixRoColumnInfo columnInfo = (RenlaLixRoColumnInfo) realm.getSchema().getColumnInfo(RenlaLixRo.class);
        long pkColumnKey = columnInfo.e;
        RenlaLixRo object = null;
        while (objects.hasNext()) {
            object = (RenlaLixRo) objects.next();
            // An object listed twice, or already handled by the caller, is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Long primaryKeyValue = object.getRenlaLixId();
            long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getRenlaLixId());
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getRenlaLixId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$name = object.getName();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$name, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.g, objKey, object.getLatitude(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.h, objKey, object.getLongitude(), false);
            String realmGet$address = object.getAddress();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$address, false);
            }
            String realmGet$statusCode = object.getStatusCode();
            if (realmGet$statusCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$statusCode, false);
            }
        }
    }

    /**
     * Unlike insert, this reuses a row that already has the key instead of raising an error, and
     * it writes every column, explicit nulls included. Example: if row 7 stores name "A" and the
     * object with key 7 has a null name, the stored name becomes null, where insert would have
     * thrown.
     */
    public static long insertOrUpdate(Realm realm, RenlaLixRo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RenlaLixRo.class);
        long tableNativePtr = table.getNativePtr();
        RenlaLixRoColumnInfo columnInfo = (RenlaLixRoColumnInfo) realm.getSchema().getColumnInfo(RenlaLixRo.class);
        long pkColumnKey = columnInfo.e;
        object.getRenlaLixId();
        long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getRenlaLixId());
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getRenlaLixId());
        }
        cache.put(object, objKey);
        String realmGet$name = object.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$name, false);
        } else {
            // An explicit null is needed because the row may already exist with an old value;
            // insert can skip this because its rows are always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.g, objKey, object.getLatitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, objKey, object.getLongitude(), false);
        String realmGet$address = object.getAddress();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        String realmGet$statusCode = object.getStatusCode();
        if (realmGet$statusCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$statusCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert. An existing key
     * is overwritten rather than rejected, so when several source objects share a key, the last
     * one's values remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RenlaLixRo.class);
        long tableNativePtr = table.getNativePtr();
        RenlaLixRoColumnInfo columnInfo = (RenlaLixRoColumnInfo) realm.getSchema().getColumnInfo(RenlaLixRo.class);
        long pkColumnKey = columnInfo.e;
        RenlaLixRo object = null;
        while (objects.hasNext()) {
            object = (RenlaLixRo) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            object.getRenlaLixId();
            long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getRenlaLixId());
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getRenlaLixId());
            }
            cache.put(object, objKey);
            String realmGet$name = object.getName();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.g, objKey, object.getLatitude(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.h, objKey, object.getLongitude(), false);
            String realmGet$address = object.getAddress();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
            }
            String realmGet$statusCode = object.getStatusCode();
            if (realmGet$statusCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$statusCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
            }
        }
    }

    /**
     * Copies a managed object into a new plain RenlaLixRo and tracks depth so that a larger
     * detached copy can stop at maxDepth. Returns null when the depth limit is passed or the input
     * is null. The cache keeps one plain copy per managed object together with the smallest depth
     * it was reached at. Example: met first at depth 2 and then at depth 1, the second visit
     * refills the same copy and lowers minDepth to 1, while a later visit at depth 3 returns it as
     * it is.
     */
    public static RenlaLixRo createDetachedCopy(RenlaLixRo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RenlaLixRo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RenlaLixRo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RenlaLixRo)cachedObject.object;
            }
            unmanagedObject = (RenlaLixRo)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // On an unmanaged RenlaLixRo these setters just assign fields, so the key can be set here
        // even though the proxy setter refuses it.
        unmanagedObject.setRenlaLixId(realmObject.getRenlaLixId());
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setLatitude(realmObject.getLatitude());
        unmanagedObject.setLongitude(realmObject.getLongitude());
        unmanagedObject.setAddress(realmObject.getAddress());
        unmanagedObject.setStatusCode(realmObject.getStatusCode());
        return unmanagedObject;
    }

    /**
     * The column keys of RenlaLixRo, one field per persisted field.
     */
    static final class RenlaLixRoColumnInfo extends ColumnInfo {
        /**
         * Column key of renlaLixId, assigned in createColumnInfo; f to j hold, in order, the keys
         * of name, latitude, longitude, address and statusCode.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;

        /**
         * mapSize is the number of columns to expect; createColumnInfo passes 6 and true for a
         * mutable info.
         */
        RenlaLixRoColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }
    }
}
