/*
 * Maps the InfoDataDpfRo model onto a Realm table row with seven integer columns: realmId, which
 * may not be null, and six nullable Integer fields. A proxy is bound to its row through the
 * thread-local object context. newProxyInstance or newProxyFromRow fills that context just before
 * construction and clears it just after, and realm$injectObjectContext copies the realm, row and
 * column info out of it. Every getter and setter then goes straight to the row through the column
 * keys held in columnInfo. The static methods move data between forms: JSON into an embedded
 * object or a plain unmanaged object, unmanaged objects into the realm through an OsObjectBuilder
 * or direct native table writes, and managed rows back out to unmanaged copies. A cache map,
 * passed in by the caller and kept for one call, ties each source object to what was made from it,
 * so a source met twice is handled only once.
 */
package io.realm;

import android.annotation.TargetApi;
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
import io.norsafen.realm.InfoDataDpfRo;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so a proxy can be used wherever the model is expected. Each overridden
 * accessor works on the bound row rather than on Java fields.
 */
public class io_norsafen_realm_InfoDataDpfRoRealmProxy extends InfoDataDpfRo
    implements RealmObjectProxy {

    /**
     * Built once when the class is loaded. getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    public static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this type's table, assigned together with proxyState in
     * realm$injectObjectContext and read by every accessor.
     */
    public InfoDataDpfRoColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags; it stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<InfoDataDpfRo> proxyState;

    public io_norsafen_realm_InfoDataDpfRoRealmProxy() {
        // Needs proxyState to be set before this body runs. Only realm$injectObjectContext assigns
        // it in this class, and if it is still null this line throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call keeps the row and realm already bound
        // instead of taking them from whatever the context holds now.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that the factory methods fill just before construction
        // and clear just after, so injection only works while that window is open.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InfoDataDpfRoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<InfoDataDpfRo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made during construction reach the row; both
        // factory methods in this class pass false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long getRealmId() {
        // Validity is checked before the row is touched, so a closed or otherwise unusable realm
        // fails here rather than in the native read.
        proxyState.getRealm$realm().checkIfValid();
        // realmId is declared required in the schema, so unlike the Integer getters this one has
        // no null check.
        return (long) proxyState.getRow$realm().getLong(columnInfo.e);
    }

    @Override
    public void setRealmId(long value) {
        // While the object is still being constructed, writes follow the acceptDefaultValue flag
        // instead of the normal path.
        if (proxyState.isUnderConstruction()) {
            // With the flag false, as both factories here set it, writes made during construction
            // are dropped, so values assigned while the model is being built cannot overwrite what
            // the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table with the last argument true, which marks the value as a
            // default rather than an ordinary set.
            row.getTable().setLong(columnInfo.e, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction, the realm's validity is checked and then the row is written
        // directly.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.e, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getTemperature() {
        proxyState.getRealm$realm().checkIfValid();
        // A null column is returned as a null Integer, not as 0.
        if (proxyState.getRow$realm().isNull(columnInfo.f)) {
            return null;
        }
        // The stored long is narrowed to int, which keeps only the low 32 bits. For example,
        // 4294967301 (2^32 + 5) reads back as 5. Values written through setTemperature always come
        // from an Integer, so they fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.f);
    }

    @Override
    public void setTemperature(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null Integer clears the column through setNull instead of being unboxed, which
            // would throw.
            if (value == null) {
                row.getTable().setNull(columnInfo.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.f, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Same null split as in the construction branch above, now on the live row.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.f);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getPressure() {
        // Same validity check, null handling and int narrowing as getTemperature, here on column
        // key g.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.g)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.g);
    }

    @Override
    public void setPressure(Integer value) {
        // Same construction and null rules as setTemperature, applied to the pressure column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.g, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.g, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.g);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getDistance() {
        // Same pattern as getTemperature, on column key h.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.h)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.h);
    }

    @Override
    public void setDistance(Integer value) {
        // Same construction and null rules as setTemperature, applied to the distance column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.h, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.h, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.h);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.h, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getSootRate() {
        // Same pattern as getTemperature, on column key i.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.i)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.i);
    }

    @Override
    public void setSootRate(Integer value) {
        // Same construction and null rules as setTemperature, applied to the sootRate column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.i, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.i, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.i);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.i, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getSootAmount() {
        // Same pattern as getTemperature, on column key j.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.j)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.j);
    }

    @Override
    public void setSootAmount(Integer value) {
        // Same construction and null rules as setTemperature, applied to the sootAmount column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.j, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.j, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.j);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.j, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getRegeneration() {
        // Same pattern as getTemperature, on column key k.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.k)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.k);
    }

    @Override
    public void setRegeneration(Integer value) {
        // Same construction and null rules as setTemperature, applied to the regeneration column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.k, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.k, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.k);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.k, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 7 and 0 give the persisted and computed properties. Seven matches the
        // addPersistedProperty calls below and the size passed in createColumnInfo, so adding or
        // removing a field means changing all three together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InfoDataDpfRo", true, 7, 0);
        // Only realmId has the last flag set to true. Both JSON readers likewise reject null for
        // realmId alone and accept null for the other six fields.
        builder.addPersistedProperty("", "realmId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "temperature", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "pressure", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "distance", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "sootRate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "sootAmount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "regeneration", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_SCHEMA_INFO;
    }

    public static InfoDataDpfRoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Seven matches the number of addColumnDetails calls below, and true creates the column
        // info as mutable.
        InfoDataDpfRoColumnInfo columnInfo = new InfoDataDpfRoColumnInfo(7, true);
        // The lookup uses the same class name string as createExpectedObjectSchemaInfo and
        // getSimpleClassName, so all three must stay the same.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InfoDataDpfRo");
        // Column keys e..k follow the field order of the schema
        columnInfo.e = columnInfo.addColumnDetails("realmId", "realmId", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("temperature", "temperature", objectSchemaInfo);
        columnInfo.g = columnInfo.addColumnDetails("pressure", "pressure", objectSchemaInfo);
        columnInfo.h = columnInfo.addColumnDetails("distance", "distance", objectSchemaInfo);
        columnInfo.i = columnInfo.addColumnDetails("sootRate", "sootRate", objectSchemaInfo);
        columnInfo.j = columnInfo.addColumnDetails("sootAmount", "sootAmount", objectSchemaInfo);
        columnInfo.k = columnInfo.addColumnDetails("regeneration", "regeneration", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Builds the proxy of an existing row, with default values ignored so that no list or link
     * field is filled in on the way.
     */
    static io_norsafen_realm_InfoDataDpfRoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is filled before construction so realm$injectObjectContext binds this realm
        // and row. Passing false makes construction-time setter calls no-ops.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(InfoDataDpfRo.class), false, Collections.<String>emptyList());
        io_norsafen_realm_InfoDataDpfRoRealmProxy obj = new io_norsafen_realm_InfoDataDpfRoRealmProxy();
        // Clearing right after construction stops a later proxy built on the same thread from
        // picking up this row.
        objectContext.clear();
        return obj;
    }

    public static String getSimpleClassName() {
        // Returns the same name that the schema is registered under.
        return "InfoDataDpfRo";
    }

    public static InfoDataDpfRo createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parentObject, String parentProperty, JSONObject json, boolean update) throws JSONException {
        List<String> excludeFields = Collections.emptyList();
        // The embedded object is created under the parent property first and then filled through
        // the managed setters, so each value is written straight to the new row.
        InfoDataDpfRo obj = realm.createEmbeddedObject(InfoDataDpfRo.class, parentObject, parentProperty);
        // A key that is missing leaves its column as it was created. An explicit null on realmId
        // throws after the embedded object has already been created under the parent.
        if (json.has("realmId")) {
            if (json.isNull("realmId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'realmId' to null.");
            } else {
                obj.setRealmId(json.getLong("realmId"));
            }
        }
        if (json.has("temperature")) {
            if (json.isNull("temperature")) {
                // For nullable fields, an explicit JSON null clears the column, while a key that
                // is absent leaves the column untouched.
                obj.setTemperature(null);
            } else {
                obj.setTemperature(json.getInt("temperature"));
            }
        }
        if (json.has("pressure")) {
            if (json.isNull("pressure")) {
                obj.setPressure(null);
            } else {
                obj.setPressure(json.getInt("pressure"));
            }
        }
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                obj.setDistance(null);
            } else {
                obj.setDistance(json.getInt("distance"));
            }
        }
        if (json.has("sootRate")) {
            if (json.isNull("sootRate")) {
                obj.setSootRate(null);
            } else {
                obj.setSootRate(json.getInt("sootRate"));
            }
        }
        if (json.has("sootAmount")) {
            if (json.isNull("sootAmount")) {
                obj.setSootAmount(null);
            } else {
                obj.setSootAmount(json.getInt("sootAmount"));
            }
        }
        if (json.has("regeneration")) {
            if (json.isNull("regeneration")) {
                obj.setRegeneration(null);
            } else {
                obj.setRegeneration(json.getInt("regeneration"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static InfoDataDpfRo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Nothing in this method writes to the realm: the result is a plain unmanaged instance
        // filled by its own setters.
        InfoDataDpfRo obj = new InfoDataDpfRo();
        // The reader must be positioned at the start of a JSON object, or beginObject throws.
        reader.beginObject();
        // Keys may come in any order. A repeated key simply calls its setter again, so the last
        // value wins; for example, {"pressure":1,"pressure":2} gives pressure 2.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("realmId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'realmId' to null.");
                }
                obj.setRealmId(reader.nextLong());
            } else if (name.equals("temperature")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A JSON null is consumed with skipValue, because nextInt would not accept it,
                    // and then mapped to a null field.
                    reader.skipValue();
                    obj.setTemperature(null);
                } else {
                    obj.setTemperature(reader.nextInt());
                }
            } else if (name.equals("pressure")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPressure(null);
                } else {
                    obj.setPressure(reader.nextInt());
                }
            } else if (name.equals("distance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDistance(null);
                } else {
                    obj.setDistance(reader.nextInt());
                }
            } else if (name.equals("sootRate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setSootRate(null);
                } else {
                    obj.setSootRate(reader.nextInt());
                }
            } else if (name.equals("sootAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setSootAmount(null);
                } else {
                    obj.setSootAmount(reader.nextInt());
                }
            } else if (name.equals("regeneration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setRegeneration(null);
                } else {
                    obj.setRegeneration(reader.nextInt());
                }
            } else {
                // The value of an unknown key is skipped whole, including any nested object or
                // array, so the next nextName call lands on a key.
                reader.skipValue();
            }
        }
        // Consumes the closing brace that matches beginObject.
        reader.endObject();
        return obj;
    }

    /**
     * Same context set, construct and clear sequence as newProxyInstance, typed for Realm and
     * UncheckedRow; copy uses it to wrap the row it creates.
     */
    public static io_norsafen_realm_InfoDataDpfRoRealmProxy newProxyFromRow(Realm realm, UncheckedRow row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(InfoDataDpfRo.class), false, Collections.<String>emptyList());
        io_norsafen_realm_InfoDataDpfRoRealmProxy obj = new io_norsafen_realm_InfoDataDpfRoRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static InfoDataDpfRo copyOrUpdate(Realm realm, InfoDataDpfRoColumnInfo columnInfo, InfoDataDpfRo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are always copied, even when they come from the same
        // realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxyObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // throws even when it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already managed by this realm, so it is
                // returned unchanged. A managed object from a different path goes on to be copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object. A hit returns the copy already made in this
        // call, so a source referenced twice ends up as a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InfoDataDpfRo) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static InfoDataDpfRo copy(Realm realm, InfoDataDpfRoColumnInfo columnInfo, InfoDataDpfRo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here because copy can also be called directly, without going
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InfoDataDpfRo) cachedRealmObject;
        }

        Table table = realm.getTable(InfoDataDpfRo.class);
        // The import flags are handed to the builder, which applies them when the object is
        // created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.e, newObject.getRealmId());
        builder.addInteger(columnInfo.f, newObject.getTemperature());
        builder.addInteger(columnInfo.g, newObject.getPressure());
        builder.addInteger(columnInfo.h, newObject.getDistance());
        builder.addInteger(columnInfo.i, newObject.getSootRate());
        builder.addInteger(columnInfo.j, newObject.getSootAmount());
        builder.addInteger(columnInfo.k, newObject.getRegeneration());

        // createNewObject writes all the collected values in one step and returns the new row,
        // which is then wrapped in a proxy.
        UncheckedRow row = builder.createNewObject();
        io_norsafen_realm_InfoDataDpfRoRealmProxy realmObjectCopy = newProxyFromRow(realm, row);
        // The source is cached only once its copy exists, so later lookups within the same call
        // reuse this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Creates a new embedded object under the given parent and returns its object key; the cache
     * is filled before any field is written.
     */
    public static long insert(Realm realm, Table parentTable, long parentColumnKey, long parentObjectKey, InfoDataDpfRo object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(InfoDataDpfRo.class);
        long tableNativePtr = table.getNativePtr();
        InfoDataDpfRoColumnInfo columnInfo = (InfoDataDpfRoColumnInfo) realm.getSchema().getColumnInfo(InfoDataDpfRo.class);
        long objKey = OsObject.createEmbeddedObject(parentTable, parentObjectKey, parentColumnKey);
        cache.put(object, objKey);
        // realmId is always written because it is a primitive long. The nullable fields are
        // written only when not null, so a null leaves the column as created, whereas
        // insertOrUpdate writes null explicitly. The final false marks each value as an ordinary
        // set, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.getRealmId(), false);
        Integer realmObjectTemperature = object.getTemperature();
        if (realmObjectTemperature != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, realmObjectTemperature, false);
        }
        Integer realmObjectPressure = object.getPressure();
        if (realmObjectPressure != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, realmObjectPressure, false);
        }
        Integer realmObjectDistance = object.getDistance();
        if (realmObjectDistance != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, realmObjectDistance, false);
        }
        Integer realmObjectSootRate = object.getSootRate();
        if (realmObjectSootRate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, realmObjectSootRate, false);
        }
        Integer realmObjectSootAmount = object.getSootAmount();
        if (realmObjectSootAmount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, realmObjectSootAmount, false);
        }
        Integer realmObjectRegeneration = object.getRegeneration();
        if (realmObjectRegeneration != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.k, objKey, realmObjectRegeneration, false);
        }
        return objKey;
    }

    /**
     * The bulk form looks up the table pointer and column info once and reuses them for every
     * object in the iterator.
     */
    public static void insert(Realm realm, Table parentTable, long parentColumnKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(InfoDataDpfRo.class);
        long tableNativePtr = table.getNativePtr();
        InfoDataDpfRoColumnInfo columnInfo = (InfoDataDpfRoColumnInfo) realm.getSchema().getColumnInfo(InfoDataDpfRo.class);
        InfoDataDpfRo object = null;
        while (objects.hasNext()) {
            object = (InfoDataDpfRo) objects.next();
            // An object already in the cache is skipped, so the same instance appearing twice in
            // the iterator is inserted only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxyObject = (RealmObjectProxy) object;
                    // A live proxy from this same realm path creates no new embedded object; its
                    // existing key is recorded in the cache instead. The single-object insert has
                    // no such check.
                    if (proxyObject.realmGet$proxyState().getRealm$realm() != null && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxyObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createEmbeddedObject(parentTable, parentObjectKey, parentColumnKey);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.getRealmId(), false);
                Integer realmObjectTemperature = object.getTemperature();
                if (realmObjectTemperature != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, realmObjectTemperature, false);
                }
                Integer realmObjectPressure = object.getPressure();
                if (realmObjectPressure != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, realmObjectPressure, false);
                }
                Integer realmObjectDistance = object.getDistance();
                if (realmObjectDistance != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, realmObjectDistance, false);
                }
                Integer realmObjectSootRate = object.getSootRate();
                if (realmObjectSootRate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, realmObjectSootRate, false);
                }
                Integer realmObjectSootAmount = object.getSootAmount();
                if (realmObjectSootAmount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, realmObjectSootAmount, false);
                }
                Integer realmObjectRegeneration = object.getRegeneration();
                if (realmObjectRegeneration != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.k, objKey, realmObjectRegeneration, false);
                }
            }
        }
    }

    /**
     * A live proxy from the same realm path returns its existing key straight away, without adding
     * it to the cache.
     */
    public static long insertOrUpdate(Realm realm, Table parentTable, long parentColumnKey, long parentObjectKey, InfoDataDpfRo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.realmGet$proxyState().getRealm$realm() != null && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxyObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(InfoDataDpfRo.class);
        long tableNativePtr = table.getNativePtr();
        InfoDataDpfRoColumnInfo columnInfo = (InfoDataDpfRoColumnInfo) realm.getSchema().getColumnInfo(InfoDataDpfRo.class);
        // Any other object always gets a fresh embedded object under the parent; no existing one
        // is looked up.
        long objKey = OsObject.createEmbeddedObject(parentTable, parentObjectKey, parentColumnKey);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.getRealmId(), false);
        Integer realmObjectTemperature = object.getTemperature();
        if (realmObjectTemperature != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, realmObjectTemperature, false);
        } else {
            // Nulls are written explicitly here, so every column of the new object is set, unlike
            // insert, which leaves null fields as created.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        Integer realmObjectPressure = object.getPressure();
        if (realmObjectPressure != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, realmObjectPressure, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        Integer realmObjectDistance = object.getDistance();
        if (realmObjectDistance != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, realmObjectDistance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        Integer realmObjectSootRate = object.getSootRate();
        if (realmObjectSootRate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, realmObjectSootRate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        Integer realmObjectSootAmount = object.getSootAmount();
        if (realmObjectSootAmount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, realmObjectSootAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        Integer realmObjectRegeneration = object.getRegeneration();
        if (realmObjectRegeneration != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.k, objKey, realmObjectRegeneration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        return objKey;
    }

    /**
     * Uses the same skip rules as the bulk insert: cached objects and live proxies of this realm
     * get no new embedded object. Nulls are written explicitly, as in single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Table parentTable, long parentColumnKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(InfoDataDpfRo.class);
        long tableNativePtr = table.getNativePtr();
        InfoDataDpfRoColumnInfo columnInfo = (InfoDataDpfRoColumnInfo) realm.getSchema().getColumnInfo(InfoDataDpfRo.class);
        InfoDataDpfRo object = null;
        while (objects.hasNext()) {
            object = (InfoDataDpfRo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxyObject = (RealmObjectProxy) object;
                    if (proxyObject.realmGet$proxyState().getRealm$realm() != null && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxyObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createEmbeddedObject(parentTable, parentObjectKey, parentColumnKey);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.getRealmId(), false);
                Integer realmObjectTemperature = object.getTemperature();
                if (realmObjectTemperature != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, realmObjectTemperature, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                }
                Integer realmObjectPressure = object.getPressure();
                if (realmObjectPressure != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, realmObjectPressure, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
                }
                Integer realmObjectDistance = object.getDistance();
                if (realmObjectDistance != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, realmObjectDistance, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
                }
                Integer realmObjectSootRate = object.getSootRate();
                if (realmObjectSootRate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, realmObjectSootRate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
                }
                Integer realmObjectSootAmount = object.getSootAmount();
                if (realmObjectSootAmount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, realmObjectSootAmount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
                }
                Integer realmObjectRegeneration = object.getRegeneration();
                if (realmObjectRegeneration != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.k, objKey, realmObjectRegeneration, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
                }
            }
        }
    }

    public static InfoDataDpfRo createDetachedCopy(InfoDataDpfRo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null source. For example, with maxDepth 0 a
        // call at depth 0 copies the object and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records each copy together with the smallest depth at which it has been
        // filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InfoDataDpfRo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new InfoDataDpfRo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the object was already filled at the same or a shallower depth, the existing copy
            // is reused. For example, cached at depth 1 and met again at depth 2 returns the
            // cached copy; cached at depth 3 and met at depth 1 refills it and lowers minDepth to
            // 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (InfoDataDpfRo) cachedObject.object;
            }
            unmanagedObject = (InfoDataDpfRo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        InfoDataDpfRo unmanagedCopy = unmanagedObject;
        InfoDataDpfRo realmSource = realmObject;
        // This cast requires the source to be a proxy; an unmanaged InfoDataDpfRo throws
        // ClassCastException here.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Each value is read through the source's row accessors and stored through the copy's own
        // setters.
        unmanagedCopy.setRealmId(realmSource.getRealmId());
        unmanagedCopy.setTemperature(realmSource.getTemperature());
        unmanagedCopy.setPressure(realmSource.getPressure());
        unmanagedCopy.setDistance(realmSource.getDistance());
        unmanagedCopy.setSootRate(realmSource.getSootRate());
        unmanagedCopy.setSootAmount(realmSource.getSootAmount());
        unmanagedCopy.setRegeneration(realmSource.getRegeneration());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed embedded object with all seven values taken from the
     * unmanaged object, applying the import flags given.
     */
    public static void updateEmbeddedObject(Realm realm, InfoDataDpfRo unmanagedObject, InfoDataDpfRo managedObject,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        InfoDataDpfRoColumnInfo columnInfo = (InfoDataDpfRoColumnInfo) realm.getSchema().getColumnInfo(InfoDataDpfRo.class);
        Table table = realm.getTable(InfoDataDpfRo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.e, unmanagedObject.getRealmId());
        builder.addInteger(columnInfo.f, unmanagedObject.getTemperature());
        builder.addInteger(columnInfo.g, unmanagedObject.getPressure());
        builder.addInteger(columnInfo.h, unmanagedObject.getDistance());
        builder.addInteger(columnInfo.i, unmanagedObject.getSootRate());
        builder.addInteger(columnInfo.j, unmanagedObject.getSootAmount());
        builder.addInteger(columnInfo.k, unmanagedObject.getRegeneration());
        // managedObject must be a RealmObjectProxy, otherwise the cast throws. The builder applies
        // the collected values to that object's row.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) managedObject);
    }

    /**
     * The column keys of InfoDataDpfRo, one field per persisted field.
     */
    static final class InfoDataDpfRoColumnInfo extends ColumnInfo {
        /**
         * The column keys, assigned in createColumnInfo: e for realmId, f for temperature, g for
         * pressure, h for distance, i for sootRate, j for sootAmount and k for regeneration.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;

        /**
         * createColumnInfo calls this with mapSize 7, one entry per persisted field, and mutable
         * set to true.
         */
        InfoDataDpfRoColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }
    }
}
