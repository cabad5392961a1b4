/*
 * Backs an embedded record of six nullable floats and two nullable shorts with Realm table rows.
 * Factory methods fill the thread-local object context, construct the proxy, whose
 * realm$injectObjectContext copies the realm, row, column keys and default-value flag from it, and
 * then clear the context. Accessors reach each column through keys that createColumnInfo looks up
 * by field name. Static helpers load data from JSON, from unmanaged objects via OsObjectBuilder,
 * or by native table writes under a parent row, and copy rows back out as unmanaged objects. A
 * cache map passed along ties each source object to the row made for it.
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
import io.norsafen.realm.InfoSafeDriveDataRo;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class io_norsafen_realm_InfoSafeDriveDataRoRealmProxy extends InfoSafeDriveDataRo implements RealmObjectProxy {

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo; it
     * lists the eight columns this proxy expects, in the same order as createColumnInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled in by realm$injectObjectContext from the thread's BaseRealm.RealmObjectContext. This class
     * never reassigns it.
     */
    public InfoSafeDriveDataRoColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, and its
     * under-construction flag decides which branch each setter takes.
     */
    public ProxyState proxyState;

    public io_norsafen_realm_InfoSafeDriveDataRoRealmProxy() {
        // proxyState must already be set by realm$injectObjectContext before this body runs, since
        // it is dereferenced here; once construction is marked finished, every setter stops taking
        // the default-value branch and writes the row directly.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens only once, so a second call keeps the existing state and column keys.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance and createEmbeddedObject fill
        // immediately before constructing the proxy and clear right after, so the values here
        // belong to the row being wrapped.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (InfoSafeDriveDataRoColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Both factories in this class pass false here, so any value a setter receives while the
        // object is still under construction is dropped instead of being written over the stored
        // column.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public Float getAccelWeight() {
        // Checks that the owning Realm is still usable before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        // A stored null comes back as null rather than 0f, so callers can tell an unset value from
        // zero.
        if (proxyState.getRow$realm().isNull(columnInfo.e)) {
            return null;
        }
        // The primitive float read from the row is boxed to match the Float return type.
        return (java.lang.Float) proxyState.getRow$realm().getFloat(columnInfo.e);
    }

    @Override
    public void setAccelWeight(Float value) {
        // While the proxy is under construction, the value either goes to the table with the
        // default flag set or is dropped, depending on acceptDefaultValue.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as the factories here set it, a value assigned during
            // construction is ignored and the stored column keeps its contents.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched once, and the write goes through its table together with the
            // row's object key, the form of the call that takes the default flag.
            final Row row$realm = proxyState.getRow$realm();
            // Null is stored as a column null, not as 0f.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.e, row$realm.getObjectKey(), true);
                return;
            }
            // The trailing true marks this write as a default value.
            row$realm.getTable().setFloat(columnInfo.e, row$realm.getObjectKey(), (float) value, true);
            return;
        }
        // After construction, every write checks the Realm first and then writes the row directly.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.e);
            return;
        }
        // Unboxing cannot throw here because the null case has already returned.
        proxyState.getRow$realm().setFloat(columnInfo.e, (float) value);
    }

    @Override
    public Float getAccelRate() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes before getFloat so an unset accelRate is not reported as 0f.
        if (proxyState.getRow$realm().isNull(columnInfo.f)) {
            return null;
        }
        return (java.lang.Float) proxyState.getRow$realm().getFloat(columnInfo.f);
    }

    @Override
    public void setAccelRate(Float value) {
        // Follows the same two-branch scheme as setAccelWeight, writing the accelRate column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.f, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setFloat(columnInfo.f, row$realm.getObjectKey(), (float) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.f);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.f, (float) value);
    }

    @Override
    public Short getAccelCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.g)) {
            return null;
        }
        // The column holds a long and the cast keeps its low 16 bits, so a value written through
        // setAccelCount, which comes from a Short, reads back unchanged, while a stored 40000
        // would read back as -25536.
        return (short) proxyState.getRow$realm().getLong(columnInfo.g);
    }

    @Override
    public void setAccelCount(Short value) {
        // Same two-branch scheme as the float setters, but the value is stored through setLong.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.g, row$realm.getObjectKey(), true);
                return;
            }
            // The Short widens to long without loss; for example -5 is stored as -5L.
            row$realm.getTable().setLong(columnInfo.g, row$realm.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.g);
            return;
        }
        // The widening cast keeps the full short range, -32768 to 32767, intact in the long
        // column.
        proxyState.getRow$realm().setLong(columnInfo.g, (long) value);
    }

    @Override
    public Float getDecelWeight() {
        proxyState.getRealm$realm().checkIfValid();
        // Like the other getters, this reports a column null as null instead of 0f.
        if (proxyState.getRow$realm().isNull(columnInfo.h)) {
            return null;
        }
        return (java.lang.Float) proxyState.getRow$realm().getFloat(columnInfo.h);
    }

    @Override
    public void setDecelWeight(Float value) {
        // The decelWeight column follows the same construction and default-value rules as
        // accelWeight.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.h, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setFloat(columnInfo.h, row$realm.getObjectKey(), (float) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.h);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.h, (float) value);
    }

    @Override
    public Float getDecelRate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.i)) {
            return null;
        }
        return (java.lang.Float) proxyState.getRow$realm().getFloat(columnInfo.i);
    }

    @Override
    public void setDecelRate(Float value) {
        // The decelRate column follows the same construction and default-value rules as
        // accelWeight.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.i, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setFloat(columnInfo.i, row$realm.getObjectKey(), (float) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.i);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.i, (float) value);
    }

    @Override
    public Short getDecelCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.j)) {
            return null;
        }
        // Narrowed from long the same way as getAccelCount, so only values that fit in a short
        // read back unchanged.
        return (short) proxyState.getRow$realm().getLong(columnInfo.j);
    }

    @Override
    public void setDecelCount(Short value) {
        // The decelCount column is written as a long, just as accelCount is.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.j, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setLong(columnInfo.j, row$realm.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.j);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.j, (long) value);
    }

    @Override
    public Float getOverSpeedRate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.k)) {
            return null;
        }
        return (java.lang.Float) proxyState.getRow$realm().getFloat(columnInfo.k);
    }

    @Override
    public void setOverSpeedRate(Float value) {
        // The overSpeedRate column follows the same construction and default-value rules as
        // accelWeight.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.k, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setFloat(columnInfo.k, row$realm.getObjectKey(), (float) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.k);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.k, (float) value);
    }

    @Override
    public Float getOverSpeedWeight() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.l)) {
            return null;
        }
        return (java.lang.Float) proxyState.getRow$realm().getFloat(columnInfo.l);
    }

    @Override
    public void setOverSpeedWeight(Float value) {
        // The overSpeedWeight column follows the same construction and default-value rules as
        // accelWeight.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.l, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setFloat(columnInfo.l, row$realm.getObjectKey(), (float) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.l);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.l, (float) value);
    }

    /**
     * Gives the static helpers access to a proxy's owning Realm and row, which they use to detect
     * objects already stored in this Realm file.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacity 8 matches the eight persisted properties added below, and the true flag
        // goes with this class's rows always being created beneath a parent.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InfoSafeDriveDataRo", true, 8, 0);
        // The three false flags leave each column without a primary key, an index or a required
        // constraint, so the column can take the nulls that every setter writes on its null
        // branch.
        builder.addPersistedProperty("", "accelWeight", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "accelRate", RealmFieldType.FLOAT, false, false, false);
        // Both counts are INTEGER columns; the short range is applied only by the casts in the
        // accessors and the JSON readers.
        builder.addPersistedProperty("", "accelCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "decelWeight", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "decelRate", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "decelCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "overSpeedRate", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "overSpeedWeight", RealmFieldType.FLOAT, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves each field name to its column key in the schema that is open; the 8 passed to the
     * constructor sizes the map for the eight entries.
     */
    public static InfoSafeDriveDataRoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        InfoSafeDriveDataRoColumnInfo columnInfo = new InfoSafeDriveDataRoColumnInfo(8, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InfoSafeDriveDataRo");
        // Assignment order fixes the field mapping: e through l take accelWeight, accelRate,
        // accelCount, decelWeight, decelRate, decelCount, overSpeedRate and overSpeedWeight.
        columnInfo.e = columnInfo.addColumnDetails("accelWeight", "accelWeight", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("accelRate", "accelRate", objectSchemaInfo);
        columnInfo.g = columnInfo.addColumnDetails("accelCount", "accelCount", objectSchemaInfo);
        columnInfo.h = columnInfo.addColumnDetails("decelWeight", "decelWeight", objectSchemaInfo);
        columnInfo.i = columnInfo.addColumnDetails("decelRate", "decelRate", objectSchemaInfo);
        columnInfo.j = columnInfo.addColumnDetails("decelCount", "decelCount", objectSchemaInfo);
        columnInfo.k = columnInfo.addColumnDetails("overSpeedRate", "overSpeedRate", objectSchemaInfo);
        columnInfo.l = columnInfo.addColumnDetails("overSpeedWeight", "overSpeedWeight", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Builds the proxy of an existing row, with default values ignored so that no list or link
     * field is filled in on the way.
     */
    static io_norsafen_realm_InfoSafeDriveDataRoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(InfoSafeDriveDataRo.class), false, Collections.<String>emptyList());
        // The context must hold this realm and row exactly while the constructor runs, because
        // realm$injectObjectContext reads it then.
        io_norsafen_realm_InfoSafeDriveDataRoRealmProxy obj = new io_norsafen_realm_InfoSafeDriveDataRoRealmProxy();
        // Clearing right after construction keeps the next proxy built on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    public static String getSimpleClassName() {
        return "InfoSafeDriveDataRo";
    }

    // Wraps an existing row in a new proxy instance
    public static io_norsafen_realm_InfoSafeDriveDataRoRealmProxy createEmbeddedObject(Realm realm, UncheckedRow row) {
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Same context steps as newProxyInstance, but it takes the Realm and UncheckedRow that
        // copy gets back from OsObjectBuilder.createNewObject.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(InfoSafeDriveDataRo.class), false, Collections.emptyList());
        io_norsafen_realm_InfoSafeDriveDataRoRealmProxy proxyObject = new io_norsafen_realm_InfoSafeDriveDataRoRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    @SuppressWarnings("cast")
    public static InfoSafeDriveDataRo createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parent, String parentProperty, JSONObject json, boolean update)
        throws JSONException {
        Collections.emptyList();
        // The embedded row is created inside the parent's parentProperty first, so each setter
        // below writes straight into that managed row.
        InfoSafeDriveDataRo obj = realm.createEmbeddedObject(InfoSafeDriveDataRo.class, parent, parentProperty);
        // A key that is absent from the JSON leaves its column as created, while an explicit JSON
        // null writes a column null.
        if (json.has("accelWeight")) {
            if (json.isNull("accelWeight")) {
                obj.setAccelWeight(null);
            } else {
                // getDouble is narrowed to float, so 0.1 is stored as the nearest float, about
                // 0.100000001.
                obj.setAccelWeight((float) json.getDouble("accelWeight"));
            }
        }
        if (json.has("accelRate")) {
            if (json.isNull("accelRate")) {
                obj.setAccelRate(null);
            } else {
                obj.setAccelRate((float) json.getDouble("accelRate"));
            }
        }
        if (json.has("accelCount")) {
            if (json.isNull("accelCount")) {
                obj.setAccelCount(null);
            } else {
                // getInt followed by a short cast keeps the low 16 bits, so 70000 is stored as
                // 4464 without any error.
                obj.setAccelCount((short) json.getInt("accelCount"));
            }
        }
        if (json.has("decelWeight")) {
            if (json.isNull("decelWeight")) {
                obj.setDecelWeight(null);
            } else {
                obj.setDecelWeight((float) json.getDouble("decelWeight"));
            }
        }
        if (json.has("decelRate")) {
            if (json.isNull("decelRate")) {
                obj.setDecelRate(null);
            } else {
                obj.setDecelRate((float) json.getDouble("decelRate"));
            }
        }
        if (json.has("decelCount")) {
            if (json.isNull("decelCount")) {
                obj.setDecelCount(null);
            } else {
                obj.setDecelCount((short) json.getInt("decelCount"));
            }
        }
        if (json.has("overSpeedRate")) {
            if (json.isNull("overSpeedRate")) {
                obj.setOverSpeedRate(null);
            } else {
                obj.setOverSpeedRate((float) json.getDouble("overSpeedRate"));
            }
        }
        if (json.has("overSpeedWeight")) {
            if (json.isNull("overSpeedWeight")) {
                obj.setOverSpeedWeight(null);
            } else {
                obj.setOverSpeedWeight((float) json.getDouble("overSpeedWeight"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static InfoSafeDriveDataRo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The result is a plain unmanaged object; nothing is written to the Realm here.
        InfoSafeDriveDataRo obj = new InfoSafeDriveDataRo();
        // The reader must be positioned at the start of a JSON object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("accelWeight")) {
                // A JSON null has to be consumed with skipValue before moving on, or the next
                // nextName call would meet the null token instead of a name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.setAccelWeight((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.setAccelWeight(null);
                }
            } else if (name.equals("accelRate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setAccelRate((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.setAccelRate(null);
                }
            } else if (name.equals("accelCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws if the number has a fraction or does not fit in an int;
                    // values that do fit are then narrowed to short, as in the JSON-object path.
                    obj.setAccelCount((short) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.setAccelCount(null);
                }
            } else if (name.equals("decelWeight")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setDecelWeight((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.setDecelWeight(null);
                }
            } else if (name.equals("decelRate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setDecelRate((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.setDecelRate(null);
                }
            } else if (name.equals("decelCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setDecelCount((short) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.setDecelCount(null);
                }
            } else if (name.equals("overSpeedRate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setOverSpeedRate((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.setOverSpeedRate(null);
                }
            } else if (name.equals("overSpeedWeight")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setOverSpeedWeight((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.setOverSpeedWeight(null);
                }
            } else {
                // An unknown key is skipped together with its whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader is left just after this object.
        reader.endObject();
        return obj;
    }

    /**
     * Returns the object itself when it is already a live row of this same Realm file; otherwise
     * it reuses the cached copy or makes one new managed copy.
     */
    public static InfoSafeDriveDataRo copyOrUpdate(Realm realm, InfoSafeDriveDataRoColumnInfo columnInfo, InfoSafeDriveDataRo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen proxy is not short-circuited here and falls through to be copied like an
        // unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A live proxy that belongs to a Realm on another thread is rejected before any
                // path comparison is made.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives here, so no copy is
                // made; a proxy from another file goes on to the cache check and copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache lets an object that appears twice in one import map to the single row created
        // for it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InfoSafeDriveDataRo) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static InfoSafeDriveDataRo copy(Realm realm, InfoSafeDriveDataRoColumnInfo columnInfo, InfoSafeDriveDataRo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be called directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InfoSafeDriveDataRo) cachedRealmObject;
        }
        // The flags go to the builder together with this class's table, where the row will be
        // created.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(InfoSafeDriveDataRo.class), flags);

        // Add all non-"object reference" fields
        builder.addFloat(columnInfo.e, newObject.getAccelWeight());
        builder.addFloat(columnInfo.f, newObject.getAccelRate());
        // The Short count is passed to addInteger, which takes a Number.
        builder.addInteger(columnInfo.g, newObject.getAccelCount());
        builder.addFloat(columnInfo.h, newObject.getDecelWeight());
        builder.addFloat(columnInfo.i, newObject.getDecelRate());
        builder.addInteger(columnInfo.j, newObject.getDecelCount());
        builder.addFloat(columnInfo.k, newObject.getOverSpeedRate());
        builder.addFloat(columnInfo.l, newObject.getOverSpeedWeight());

        // createNewObject creates the row from all gathered values in one step, and a proxy is
        // then wrapped around that row.
        io_norsafen_realm_InfoSafeDriveDataRoRealmProxy realmObject = createEmbeddedObject(realm, builder.createNewObject());
        // Recorded after creation so later references to newObject in the same copy reuse this
        // proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Overwrites the columns of an existing embedded row with all eight values of unmanagedCopy,
     * nulls included; the cache is not consulted.
     */
    public static void updateEmbeddedObject(Realm realm, InfoSafeDriveDataRo unmanagedCopy, InfoSafeDriveDataRo realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Column keys come from the schema rather than from a parameter, so the caller only has to
        // supply the Realm.
        InfoSafeDriveDataRoColumnInfo columnInfo = (InfoSafeDriveDataRoColumnInfo) realm.getSchema().getColumnInfo(InfoSafeDriveDataRo.class);

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(InfoSafeDriveDataRo.class), flags);

        // Add all non-"object reference" fields
        builder.addFloat(columnInfo.e, unmanagedCopy.getAccelWeight());
        builder.addFloat(columnInfo.f, unmanagedCopy.getAccelRate());
        builder.addInteger(columnInfo.g, unmanagedCopy.getAccelCount());
        builder.addFloat(columnInfo.h, unmanagedCopy.getDecelWeight());
        builder.addFloat(columnInfo.i, unmanagedCopy.getDecelRate());
        builder.addInteger(columnInfo.j, unmanagedCopy.getDecelCount());
        builder.addFloat(columnInfo.k, unmanagedCopy.getOverSpeedRate());
        builder.addFloat(columnInfo.l, unmanagedCopy.getOverSpeedWeight());

        // The target must be a proxy; an unmanaged realmObject makes this cast throw
        // ClassCastException.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
    }

    /**
     * This class has no link fields, so depth only decides whether a copy is made and how the
     * cache is reused.
     */
    public static InfoSafeDriveDataRo createDetachedCopy(InfoSafeDriveDataRo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Return null if object is below max depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        // With maxDepth 2, an object first copied at depth 2 and reached again at depth 1 has its
        // minDepth lowered to 1 and its fields copied again; reached at depth 2 it returns the
        // cached copy, and at depth 3 it returns null.
        RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
        InfoSafeDriveDataRo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new InfoSafeDriveDataRo();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // This object is already in the cached map, just update the reference.
            // But if the cached is more up to date, just return it.
            if (currentDepth >= cachedObject.minDepth) {
                return (InfoSafeDriveDataRo) cachedObject.object;
            }
            unmanagedObject = (InfoSafeDriveDataRo) cachedObject.object;
            // Right now the cached is not up do date, just update the cache reference.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectContextRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Copy of all fields
        unmanagedObject.setAccelWeight(realmObject.getAccelWeight());
        unmanagedObject.setAccelRate(realmObject.getAccelRate());
        unmanagedObject.setAccelCount(realmObject.getAccelCount());
        unmanagedObject.setDecelWeight(realmObject.getDecelWeight());
        unmanagedObject.setDecelRate(realmObject.getDecelRate());
        unmanagedObject.setDecelCount(realmObject.getDecelCount());
        unmanagedObject.setOverSpeedRate(realmObject.getOverSpeedRate());
        unmanagedObject.setOverSpeedWeight(realmObject.getOverSpeedWeight());

        return unmanagedObject;
    }

    /**
     * Creates a new embedded row under parent row embeddedParentRowKey in column
     * embeddedParentColumnKey and returns its object key; unlike insertOrUpdate, a managed proxy
     * passed in still gets a fresh row.
     */
    public static long insert(Realm realm, Table table, long embeddedParentColumnKey, long embeddedParentRowKey, InfoSafeDriveDataRo         object, Map<RealmModel,Long> cache) {
        // Field values are written through this class's own table pointer, while the row itself is
        // created through the table passed in.
        long tableNativePtr = realm.getTable(InfoSafeDriveDataRo.class).getNativePtr();
        InfoSafeDriveDataRoColumnInfo columnInfo = (InfoSafeDriveDataRoColumnInfo) realm.getSchema().getColumnInfo(InfoSafeDriveDataRo.class);
        long key = OsObject.createEmbeddedObject(table, embeddedParentRowKey, embeddedParentColumnKey);
        // The source object is cached with its new key before any field is written.
        cache.put(object, key);
        Float realmGet$accelWeight = object.getAccelWeight();
        // Only non-null values are written, so a null field leaves the new row's column as it was
        // created.
        if (realmGet$accelWeight != null) {
            // The false last argument marks the write as not being a default value.
            Table.nativeSetFloat(tableNativePtr, columnInfo.e, (long)key, realmGet$accelWeight, false);
        }
        Float realmGet$accelRate = object.getAccelRate();
        if (realmGet$accelRate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.f, (long)key, realmGet$accelRate, false);
        }
        // Read as a Number so that longValue widens the Short without a cast.
        Number realmGet$accelCount = object.getAccelCount();
        if (realmGet$accelCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, (long)key, realmGet$accelCount.longValue(), false);
        }
        Float realmGet$decelWeight = object.getDecelWeight();
        if (realmGet$decelWeight != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.h, (long)key, realmGet$decelWeight, false);
        }
        Float realmGet$decelRate = object.getDecelRate();
        if (realmGet$decelRate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.i, (long)key, realmGet$decelRate, false);
        }
        Number realmGet$decelCount = object.getDecelCount();
        if (realmGet$decelCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, (long)key, realmGet$decelCount.longValue(), false);
        }
        Float realmGet$overSpeedRate = object.getOverSpeedRate();
        if (realmGet$overSpeedRate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.k, (long)key, realmGet$overSpeedRate, false);
        }
        Float realmGet$overSpeedWeight = object.getOverSpeedWeight();
        if (realmGet$overSpeedWeight != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.l, (long)key, realmGet$overSpeedWeight, false);
        }
        return key;
    }

    public static long insertOrUpdate(Realm realm, Table table, long embeddedParentColumnKey, long embeddedParentRowKey, InfoSafeDriveDataRo         object, Map<RealmModel,Long> cache) {
        // A live proxy that already belongs to this Realm file returns its own key, with no new
        // row and no cache entry.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()) ) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        long tableNativePtr = realm.getTable(InfoSafeDriveDataRo.class).getNativePtr();
        InfoSafeDriveDataRoColumnInfo columnInfo = (InfoSafeDriveDataRoColumnInfo) realm.getSchema().getColumnInfo(InfoSafeDriveDataRo.class);
        long key = OsObject.createEmbeddedObject(table, embeddedParentRowKey, embeddedParentColumnKey);
        cache.put(object, key);
        Float realmGet$accelWeight = object.getAccelWeight();
        if (realmGet$accelWeight != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.e, (long)key, realmGet$accelWeight, false);
        } else {
            // Unlike insert, a null field is written explicitly as a column null.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, (long)key, false);
        }
        Float realmGet$accelRate = object.getAccelRate();
        if (realmGet$accelRate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.f, (long)key, realmGet$accelRate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, (long)key, false);
        }
        Number realmGet$accelCount = object.getAccelCount();
        if (realmGet$accelCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, (long)key, realmGet$accelCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, (long)key, false);
        }
        Float realmGet$decelWeight = object.getDecelWeight();
        if (realmGet$decelWeight != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.h, (long)key, realmGet$decelWeight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, (long)key, false);
        }
        Float realmGet$decelRate = object.getDecelRate();
        if (realmGet$decelRate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.i, (long)key, realmGet$decelRate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, (long)key, false);
        }
        Number realmGet$decelCount = object.getDecelCount();
        if (realmGet$decelCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, (long)key, realmGet$decelCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, (long)key, false);
        }
        Float realmGet$overSpeedRate = object.getOverSpeedRate();
        if (realmGet$overSpeedRate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.k, (long)key, realmGet$overSpeedRate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, (long)key, false);
        }
        Float realmGet$overSpeedWeight = object.getOverSpeedWeight();
        if (realmGet$overSpeedWeight != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.l, (long)key, realmGet$overSpeedWeight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, (long)key, false);
        }
        return key;
    }

    /**
     * Inserts each object as a new embedded row under the same parent row and column, recording
     * every key in cache.
     */
    public static void insert(Realm realm, Table table, long embeddedParentColumnKey, long embeddedParentRowKey, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long tableNativePtr = realm.getTable(InfoSafeDriveDataRo.class).getNativePtr();
        InfoSafeDriveDataRoColumnInfo columnInfo = (InfoSafeDriveDataRoColumnInfo) realm.getSchema().getColumnInfo(InfoSafeDriveDataRo.class);
        InfoSafeDriveDataRo object = null;
        while (objects.hasNext()) {
            object = (InfoSafeDriveDataRo) objects.next();
            // An object already in cache, from earlier in this iterator or from an earlier call
            // sharing the map, is skipped, so a duplicate yields only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A live proxy of this Realm file is recorded with its existing key instead of
                    // getting a new row.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Every remaining object gets its own row, and only its non-null fields are
                // written, as in the single-object insert.
                long key = OsObject.createEmbeddedObject(table, embeddedParentRowKey, embeddedParentColumnKey);
                cache.put(object, key);
                Float realmGet$accelWeight = object.getAccelWeight();
                if (realmGet$accelWeight != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.e, (long)key, realmGet$accelWeight, false);
                }
                Float realmGet$accelRate = object.getAccelRate();
                if (realmGet$accelRate != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.f, (long)key, realmGet$accelRate, false);
                }
                Number realmGet$accelCount = object.getAccelCount();
                if (realmGet$accelCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.g, (long)key, realmGet$accelCount.longValue(), false);
                }
                Float realmGet$decelWeight = object.getDecelWeight();
                if (realmGet$decelWeight != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.h, (long)key, realmGet$decelWeight, false);
                }
                Float realmGet$decelRate = object.getDecelRate();
                if (realmGet$decelRate != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.i, (long)key, realmGet$decelRate, false);
                }
                Number realmGet$decelCount = object.getDecelCount();
                if (realmGet$decelCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.j, (long)key, realmGet$decelCount.longValue(), false);
                }
                Float realmGet$overSpeedRate = object.getOverSpeedRate();
                if (realmGet$overSpeedRate != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.k, (long)key, realmGet$overSpeedRate, false);
                }
                Float realmGet$overSpeedWeight = object.getOverSpeedWeight();
                if (realmGet$overSpeedWeight != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.l, (long)key, realmGet$overSpeedWeight, false);
                }
            }
        }
    }

    /**
     * Same loop as the bulk insert, except that every field is written and nulls become column
     * nulls.
     */
    public static void insertOrUpdate(Realm realm, Table table, long embeddedParentColumnKey, long embeddedParentRowKey, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long tableNativePtr = realm.getTable(InfoSafeDriveDataRo.class).getNativePtr();
        InfoSafeDriveDataRoColumnInfo columnInfo = (InfoSafeDriveDataRoColumnInfo) realm.getSchema().getColumnInfo(InfoSafeDriveDataRo.class);
        InfoSafeDriveDataRo object = null;
        while (objects.hasNext()) {
            object = (InfoSafeDriveDataRo) objects.next();
            // Skipping cached objects means a repeated object is written only once per shared
            // cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long key = OsObject.createEmbeddedObject(table, embeddedParentRowKey, embeddedParentColumnKey);
                cache.put(object, key);
                Float realmGet$accelWeight = object.getAccelWeight();
                if (realmGet$accelWeight != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.e, (long)key, realmGet$accelWeight, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, (long)key, false);
                }
                Float realmGet$accelRate = object.getAccelRate();
                if (realmGet$accelRate != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.f, (long)key, realmGet$accelRate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, (long)key, false);
                }
                Number realmGet$accelCount = object.getAccelCount();
                if (realmGet$accelCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.g, (long)key, realmGet$accelCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, (long)key, false);
                }
                Float realmGet$decelWeight = object.getDecelWeight();
                if (realmGet$decelWeight != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.h, (long)key, realmGet$decelWeight, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, (long)key, false);
                }
                Float realmGet$decelRate = object.getDecelRate();
                if (realmGet$decelRate != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.i, (long)key, realmGet$decelRate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, (long)key, false);
                }
                Number realmGet$decelCount = object.getDecelCount();
                if (realmGet$decelCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.j, (long)key, realmGet$decelCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, (long)key, false);
                }
                Float realmGet$overSpeedRate = object.getOverSpeedRate();
                if (realmGet$overSpeedRate != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.k, (long)key, realmGet$overSpeedRate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, (long)key, false);
                }
                Float realmGet$overSpeedWeight = object.getOverSpeedWeight();
                if (realmGet$overSpeedWeight != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.l, (long)key, realmGet$overSpeedWeight, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, (long)key, false);
                }
            }
        }
    }

    /**
     * The column keys of InfoSafeDriveDataRo, one field per persisted field.
     */
    static final class InfoSafeDriveDataRoColumnInfo extends ColumnInfo {
        /**
         * Column key of accelWeight, set by createColumnInfo; f through l follow in schema order.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;

        /**
         * createColumnInfo passes 8, one entry per persisted field, and true, and then assigns
         * each key after construction.
         */
        InfoSafeDriveDataRoColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }
    }
}
