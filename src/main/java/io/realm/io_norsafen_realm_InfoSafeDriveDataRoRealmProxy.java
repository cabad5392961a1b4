package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2;

import io.realm.internal.CacheData;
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

/**
 * Proxy for InfoSafeDriveDataRo objects. Every getter and setter reads or writes the row held in
 * proxyState instead of Java fields. Column keys come from columnInfo. The schema marks this class
 * as embedded, so a row exists only under a parent object.
 */
@SuppressWarnings("all")
public class io_norsafen_realm_InfoSafeDriveDataRoRealmProxy extends InfoSafeDriveDataRo implements RealmObjectProxy {

    /**
     * Built once when the class loads. The property names, types and their order must match
     * createColumnInfo and the getters and setters below, or the column lookups will not line up.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled in by realm$injectObjectContext from the thread's RealmObjectContext. This class
     * never reassigns it.
     */
    public W2_2 columnInfo;
    public ProxyState proxyState;

    /**
     * Depends on proxyState already being set by realm$injectObjectContext before this body runs.
     * Once construction is finished, setters stop taking the under-construction branch.
     */
    public io_norsafen_realm_InfoSafeDriveDataRoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs once per instance. The early return keeps an existing proxyState, so a second call
     * cannot swap the realm or the row. The context must be populated first; createEmbeddedObject
     * does this before calling the constructor.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so this only sees values set on the same thread just before
        // construction.
        final RealmObjectContext context = (RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (W2_2) context.getColumnInfo();
        proxyState = new ProxyState(this);
        proxyState.setRealm$realm(context.a);
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null when the nullable FLOAT column holds null, and a boxed float otherwise. The
     * call on the realm runs before every row read, so reads go through the same gate in every
     * getter.
     */
    @Override
    public Float realmGet$accelWeight() {
        proxyState.getRealm$realm().c();
        if (proxyState.getRow$realm().isNull(columnInfo.e)) {
            return null;
        }
        return (java.lang.Float) proxyState.getRow$realm().getFloat(columnInfo.e);
    }

    /**
     * Has two paths. While the proxy is under construction, the write goes straight to the table
     * with the default flag set to true. This happens only when default values are accepted;
     * otherwise the value is dropped. After construction, the write goes through the row and
     * passes the same realm call as the getters. A null value clears the column in both paths.
     */
    @Override
    public void realmSet$accelWeight(Float value) {
        // This branch only applies while the object is still being built, before
        // setConstructionFinished.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, field initialisers in the model class must not
            // overwrite the row, so the value is ignored here.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.e, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setFloat(columnInfo.e, row$realm.getObjectKey(), (float) value, true);
            return;
        }
        proxyState.getRealm$realm().c();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.e);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.e, (float) value);
    }

    @Override
    public Float realmGet$accelRate() {
        proxyState.getRealm$realm().c();
        if (proxyState.getRow$realm().isNull(columnInfo.f)) {
            return null;
        }
        return (java.lang.Float) proxyState.getRow$realm().getFloat(columnInfo.f);
    }

    @Override
    public void realmSet$accelRate(Float value) {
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
        proxyState.getRealm$realm().c();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.f);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.f, (float) value);
    }

    /**
     * The column is a 64-bit INTEGER, and the result is narrowed to short. A stored value outside
     * -32768..32767 wraps. For example, 40000 is returned as -25536.
     */
    @Override
    public Short realmGet$accelCount() {
        proxyState.getRealm$realm().c();
        if (proxyState.getRow$realm().isNull(columnInfo.g)) {
            return null;
        }
        return (short) proxyState.getRow$realm().getLong(columnInfo.g);
    }

    /**
     * Widens the short to long for the INTEGER column. Any short fits, so nothing is lost on
     * write.
     */
    @Override
    public void realmSet$accelCount(Short value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.g, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setLong(columnInfo.g, row$realm.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().c();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.g);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.g, (long) value);
    }

    @Override
    public Float realmGet$decelWeight() {
        proxyState.getRealm$realm().c();
        if (proxyState.getRow$realm().isNull(columnInfo.h)) {
            return null;
        }
        return (java.lang.Float) proxyState.getRow$realm().getFloat(columnInfo.h);
    }

    @Override
    public void realmSet$decelWeight(Float value) {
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
        proxyState.getRealm$realm().c();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.h);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.h, (float) value);
    }

    @Override
    public Float realmGet$decelRate() {
        proxyState.getRealm$realm().c();
        if (proxyState.getRow$realm().isNull(columnInfo.i)) {
            return null;
        }
        return (java.lang.Float) proxyState.getRow$realm().getFloat(columnInfo.i);
    }

    @Override
    public void realmSet$decelRate(Float value) {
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
        proxyState.getRealm$realm().c();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.i);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.i, (float) value);
    }

    /**
     * Narrowed to short exactly like accelCount. Values written from outside this class that
     * exceed the short range come back wrapped.
     */
    @Override
    public Short realmGet$decelCount() {
        proxyState.getRealm$realm().c();
        if (proxyState.getRow$realm().isNull(columnInfo.j)) {
            return null;
        }
        return (short) proxyState.getRow$realm().getLong(columnInfo.j);
    }

    /**
     * Widened to long like accelCount. A null clears the column in both the construction path and
     * the normal path.
     */
    @Override
    public void realmSet$decelCount(Short value) {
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
        proxyState.getRealm$realm().c();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.j);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.j, (long) value);
    }

    @Override
    public Float realmGet$overSpeedRate() {
        proxyState.getRealm$realm().c();
        if (proxyState.getRow$realm().isNull(columnInfo.k)) {
            return null;
        }
        return (java.lang.Float) proxyState.getRow$realm().getFloat(columnInfo.k);
    }

    @Override
    public void realmSet$overSpeedRate(Float value) {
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
        proxyState.getRealm$realm().c();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.k);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.k, (float) value);
    }

    @Override
    public Float realmGet$overSpeedWeight() {
        proxyState.getRealm$realm().c();
        if (proxyState.getRow$realm().isNull(columnInfo.l)) {
            return null;
        }
        return (java.lang.Float) proxyState.getRow$realm().getFloat(columnInfo.l);
    }

    @Override
    public void realmSet$overSpeedWeight(Float value) {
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
        proxyState.getRealm$realm().c();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.l);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.l, (float) value);
    }

    /**
     * Returns the proxy state as-is. It is null only if realm$injectObjectContext has not run.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares the embedded class with 8 persisted properties and 0 computed ones. All columns are
     * nullable scalar FLOAT or INTEGER columns, with no primary key and no index. If a property is
     * added here, the 8 here and in createColumnInfo must change with it.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InfoSafeDriveDataRo", true, 8, 0);
        builder.addPersistedProperty("", "accelWeight", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "accelRate", RealmFieldType.FLOAT, false, false, false);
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
     * Resolves each property name to its column key in the live schema. The field each key goes
     * into must match the field that getter and setter uses. Swapping two assignments would
     * silently write accelRate data into accelWeight and the like. The 8 matches the property
     * count in createExpectedObjectSchemaInfo.
     */
    public static W2_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        W2_2 columnInfo = new W2_2(8, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InfoSafeDriveDataRo");
        columnInfo.e = columnInfo.a("accelWeight", "accelWeight", objectSchemaInfo);
        columnInfo.f = columnInfo.a("accelRate", "accelRate", objectSchemaInfo);
        columnInfo.g = columnInfo.a("accelCount", "accelCount", objectSchemaInfo);
        columnInfo.h = columnInfo.a("decelWeight", "decelWeight", objectSchemaInfo);
        columnInfo.i = columnInfo.a("decelRate", "decelRate", objectSchemaInfo);
        columnInfo.j = columnInfo.a("decelCount", "decelCount", objectSchemaInfo);
        columnInfo.k = columnInfo.a("overSpeedRate", "overSpeedRate", objectSchemaInfo);
        columnInfo.l = columnInfo.a("overSpeedWeight", "overSpeedWeight", objectSchemaInfo);
        return columnInfo;
    }

    public static String getSimpleClassName() {
        return "InfoSafeDriveDataRo";
    }

    // Wraps an existing row in a new proxy instance
    public static io_norsafen_realm_InfoSafeDriveDataRoRealmProxy createEmbeddedObject(Realm realm, UncheckedRow row) {
        final RealmObjectContext objectContext = (RealmObjectContext) BaseRealm.objectContext.get();
        // Passes false for acceptDefaultValue and an empty exclude list. Field initialisers in the
        // model therefore cannot overwrite values already in the row.
        objectContext.set(realm, row, realm.getSchema().b(InfoSafeDriveDataRo.class), false, Collections.emptyList());
        io_norsafen_realm_InfoSafeDriveDataRoRealmProxy proxyObject = new io_norsafen_realm_InfoSafeDriveDataRoRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Creates a new embedded object under parent.parentProperty. The update flag is not read. A
     * key missing from the JSON leaves that column as created. An explicit JSON null stores null.
     */
    @SuppressWarnings("cast")
    public static InfoSafeDriveDataRo createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parent, String parentProperty, JSONObject json, boolean update)
        throws JSONException {
        Collections.emptyList();
        InfoSafeDriveDataRo obj = realm.createEmbeddedObject(InfoSafeDriveDataRo.class, parent, parentProperty);
        if (json.has("accelWeight")) {
            if (json.isNull("accelWeight")) {
                obj.realmSet$accelWeight(null);
            } else {
                // Doubles are narrowed to float, so precision beyond float is lost. For example,
                // 0.1 is stored as 0.100000001490116.
                obj.realmSet$accelWeight((float) json.getDouble("accelWeight"));
            }
        }
        if (json.has("accelRate")) {
            if (json.isNull("accelRate")) {
                obj.realmSet$accelRate(null);
            } else {
                obj.realmSet$accelRate((float) json.getDouble("accelRate"));
            }
        }
        if (json.has("accelCount")) {
            if (json.isNull("accelCount")) {
                obj.realmSet$accelCount(null);
            } else {
                // getInt reads an int, and the cast to short wraps values outside the short range.
                // For example, 70000 becomes 4464.
                obj.realmSet$accelCount((short) json.getInt("accelCount"));
            }
        }
        if (json.has("decelWeight")) {
            if (json.isNull("decelWeight")) {
                obj.realmSet$decelWeight(null);
            } else {
                obj.realmSet$decelWeight((float) json.getDouble("decelWeight"));
            }
        }
        if (json.has("decelRate")) {
            if (json.isNull("decelRate")) {
                obj.realmSet$decelRate(null);
            } else {
                obj.realmSet$decelRate((float) json.getDouble("decelRate"));
            }
        }
        if (json.has("decelCount")) {
            if (json.isNull("decelCount")) {
                obj.realmSet$decelCount(null);
            } else {
                // Wraps like accelCount. JSON numbers larger than the short range are stored
                // modulo 65536.
                obj.realmSet$decelCount((short) json.getInt("decelCount"));
            }
        }
        if (json.has("overSpeedRate")) {
            if (json.isNull("overSpeedRate")) {
                obj.realmSet$overSpeedRate(null);
            } else {
                obj.realmSet$overSpeedRate((float) json.getDouble("overSpeedRate"));
            }
        }
        if (json.has("overSpeedWeight")) {
            if (json.isNull("overSpeedWeight")) {
                obj.realmSet$overSpeedWeight(null);
            } else {
                obj.realmSet$overSpeedWeight((float) json.getDouble("overSpeedWeight"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged object. The realm parameter is not used and nothing is written to the
     * database. Unknown keys are skipped so extra JSON fields do not fail the parse. JSON null is
     * consumed with skipValue before the field is set to null, so the reader stays in step.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static InfoSafeDriveDataRo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        InfoSafeDriveDataRo obj = new InfoSafeDriveDataRo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("accelWeight")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$accelWeight((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$accelWeight(null);
                }
            } else if (name.equals("accelRate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$accelRate((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$accelRate(null);
                }
            } else if (name.equals("accelCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt fails on non-integer numbers, and the cast to short wraps
                    // out-of-range values.
                    obj.realmSet$accelCount((short) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$accelCount(null);
                }
            } else if (name.equals("decelWeight")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$decelWeight((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$decelWeight(null);
                }
            } else if (name.equals("decelRate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$decelRate((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$decelRate(null);
                }
            } else if (name.equals("decelCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$decelCount((short) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$decelCount(null);
                }
            } else if (name.equals("overSpeedRate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$overSpeedRate((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$overSpeedRate(null);
                }
            } else if (name.equals("overSpeedWeight")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$overSpeedWeight((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$overSpeedWeight(null);
                }
            } else {
                // Ignores names that have no matching property, including nested values, so they
                // do not stop the parse.
                reader.skipValue();
            }
        }
        // Needed to consume the closing brace so the caller's reader sits after this object.
        reader.endObject();
        return obj;
    }

    /**
     * A live proxy of a Realm at the same path is returned unchanged and is not copied. Frozen
     * objects always fall through to a copy. A proxy owned by a Realm on another thread throws
     * IllegalArgumentException. Otherwise the cache is checked so one source object maps to one
     * copy within a single call tree.
     */
    public static InfoSafeDriveDataRo copyOrUpdate(Realm realm, W2_2 columnInfo, InfoSafeDriveDataRo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // This compares the two Realm instances' thread marker. Crossing threads with live
                // objects is rejected before any path check.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final RealmObjectContext objectContext = (RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InfoSafeDriveDataRo) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes every column, including nulls, through OsObjectBuilder, then wraps the new row in a
     * proxy. The source is cached before returning, so repeated references within the same import
     * reuse the first copy. The update flag is not read.
     */
    public static InfoSafeDriveDataRo copy(Realm realm, W2_2 columnInfo, InfoSafeDriveDataRo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InfoSafeDriveDataRo) cachedRealmObject;
        }
        // The builder targets this class's table. The flags control how the import handles values.
        OsObjectBuilder builder = new OsObjectBuilder(realm.h.e(InfoSafeDriveDataRo.class), flags);

        // Add all non-"object reference" fields
        builder.addFloat(columnInfo.e, newObject.realmGet$accelWeight());
        builder.addFloat(columnInfo.f, newObject.realmGet$accelRate());
        builder.addInteger(columnInfo.g, newObject.realmGet$accelCount());
        builder.addFloat(columnInfo.h, newObject.realmGet$decelWeight());
        builder.addFloat(columnInfo.i, newObject.realmGet$decelRate());
        builder.addInteger(columnInfo.j, newObject.realmGet$decelCount());
        builder.addFloat(columnInfo.k, newObject.realmGet$overSpeedRate());
        builder.addFloat(columnInfo.l, newObject.realmGet$overSpeedWeight());

        // Creates the row and then the proxy. This order is required because the proxy constructor
        // needs a finished row.
        io_norsafen_realm_InfoSafeDriveDataRoRealmProxy realmObject = createEmbeddedObject(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Overwrites every column of an existing embedded row with the values from the unmanaged copy.
     * Nulls in the copy clear the matching columns. The cache parameter is not used.
     */
    public static void updateEmbeddedObject(Realm realm, InfoSafeDriveDataRo unmanagedCopy, InfoSafeDriveDataRo realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        W2_2 columnInfo = (W2_2) realm.getSchema().b(InfoSafeDriveDataRo.class);

        OsObjectBuilder builder = new OsObjectBuilder(realm.h.e(InfoSafeDriveDataRo.class), flags);

        // Add all non-"object reference" fields
        builder.addFloat(columnInfo.e, unmanagedCopy.realmGet$accelWeight());
        builder.addFloat(columnInfo.f, unmanagedCopy.realmGet$accelRate());
        builder.addInteger(columnInfo.g, unmanagedCopy.realmGet$accelCount());
        builder.addFloat(columnInfo.h, unmanagedCopy.realmGet$decelWeight());
        builder.addFloat(columnInfo.i, unmanagedCopy.realmGet$decelRate());
        builder.addInteger(columnInfo.j, unmanagedCopy.realmGet$decelCount());
        builder.addFloat(columnInfo.k, unmanagedCopy.realmGet$overSpeedRate());
        builder.addFloat(columnInfo.l, unmanagedCopy.realmGet$overSpeedWeight());

        // Replaces the fields in place, so the embedded object keeps its parent link.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
    }

    /**
     * Makes an unmanaged copy down to maxDepth. It returns null past that depth or for a null
     * input. The cache lets an object reached twice share one copy. A copy made at a shallower
     * depth wins, because it may hold more nested data.
     */
    public static InfoSafeDriveDataRo createDetachedCopy(InfoSafeDriveDataRo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData> cache) {
        // Return null if object is below max depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        CacheData cachedObject = cache.get(realmObject);
        InfoSafeDriveDataRo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new InfoSafeDriveDataRo();
            cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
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
        unmanagedObject.realmSet$accelWeight(realmObject.realmGet$accelWeight());
        unmanagedObject.realmSet$accelRate(realmObject.realmGet$accelRate());
        unmanagedObject.realmSet$accelCount(realmObject.realmGet$accelCount());
        unmanagedObject.realmSet$decelWeight(realmObject.realmGet$decelWeight());
        unmanagedObject.realmSet$decelRate(realmObject.realmGet$decelRate());
        unmanagedObject.realmSet$decelCount(realmObject.realmGet$decelCount());
        unmanagedObject.realmSet$overSpeedRate(realmObject.realmGet$overSpeedRate());
        unmanagedObject.realmSet$overSpeedWeight(realmObject.realmGet$overSpeedWeight());

        return unmanagedObject;
    }

    /**
     * Fast insert that bypasses proxies. It creates an embedded row under the given parent row and
     * column, then writes only the non-null fields. Null fields keep the new row's default. The
     * key is cached before the fields are written, so the same object is not inserted twice. It
     * returns the new row key.
     */
    public static long insert(Realm realm, Table table, long embeddedParentColumnKey, long embeddedParentRowKey, InfoSafeDriveDataRo         object, Map<RealmModel,Long> cache) {
        long tableNativePtr = realm.h.e(InfoSafeDriveDataRo.class).getNativePtr();
        W2_2 columnInfo = (W2_2) realm.getSchema().b(InfoSafeDriveDataRo.class);
        // The row is created under the parent cell, so the parent keys must point to an existing
        // row and an embedded-object column.
        long key = OsObject.createEmbeddedObject(table, embeddedParentRowKey, embeddedParentColumnKey);
        cache.put(object, key);
        Float realmGet$accelWeight = object.realmGet$accelWeight();
        if (realmGet$accelWeight != null) {
            // The final false passes false for the default-value flag, so these are ordinary
            // writes.
            Table.nativeSetFloat(tableNativePtr, columnInfo.e, (long)key, realmGet$accelWeight, false);
        }
        Float realmGet$accelRate = object.realmGet$accelRate();
        if (realmGet$accelRate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.f, (long)key, realmGet$accelRate, false);
        }
        Number realmGet$accelCount = object.realmGet$accelCount();
        if (realmGet$accelCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, (long)key, realmGet$accelCount.longValue(), false);
        }
        Float realmGet$decelWeight = object.realmGet$decelWeight();
        if (realmGet$decelWeight != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.h, (long)key, realmGet$decelWeight, false);
        }
        Float realmGet$decelRate = object.realmGet$decelRate();
        if (realmGet$decelRate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.i, (long)key, realmGet$decelRate, false);
        }
        Number realmGet$decelCount = object.realmGet$decelCount();
        if (realmGet$decelCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, (long)key, realmGet$decelCount.longValue(), false);
        }
        Float realmGet$overSpeedRate = object.realmGet$overSpeedRate();
        if (realmGet$overSpeedRate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.k, (long)key, realmGet$overSpeedRate, false);
        }
        Float realmGet$overSpeedWeight = object.realmGet$overSpeedWeight();
        if (realmGet$overSpeedWeight != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.l, (long)key, realmGet$overSpeedWeight, false);
        }
        return key;
    }

    /**
     * Same as insert, except null fields are written as explicit nulls. A managed, non-frozen
     * proxy already in this Realm's file returns its existing key, and no new row is made.
     */
    public static long insertOrUpdate(Realm realm, Table table, long embeddedParentColumnKey, long embeddedParentRowKey, InfoSafeDriveDataRo         object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && L7_2.g(proxy).equals(realm.getPath()) ) {
                return L7_2.d(proxy);
            }
        }
        long tableNativePtr = realm.h.e(InfoSafeDriveDataRo.class).getNativePtr();
        W2_2 columnInfo = (W2_2) realm.getSchema().b(InfoSafeDriveDataRo.class);
        long key = OsObject.createEmbeddedObject(table, embeddedParentRowKey, embeddedParentColumnKey);
        cache.put(object, key);
        Float realmGet$accelWeight = object.realmGet$accelWeight();
        if (realmGet$accelWeight != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.e, (long)key, realmGet$accelWeight, false);
        } else {
            // Writes null explicitly. This matters when the target cell is not brand new.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, (long)key, false);
        }
        Float realmGet$accelRate = object.realmGet$accelRate();
        if (realmGet$accelRate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.f, (long)key, realmGet$accelRate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, (long)key, false);
        }
        Number realmGet$accelCount = object.realmGet$accelCount();
        if (realmGet$accelCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, (long)key, realmGet$accelCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, (long)key, false);
        }
        Float realmGet$decelWeight = object.realmGet$decelWeight();
        if (realmGet$decelWeight != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.h, (long)key, realmGet$decelWeight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, (long)key, false);
        }
        Float realmGet$decelRate = object.realmGet$decelRate();
        if (realmGet$decelRate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.i, (long)key, realmGet$decelRate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, (long)key, false);
        }
        Number realmGet$decelCount = object.realmGet$decelCount();
        if (realmGet$decelCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, (long)key, realmGet$decelCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, (long)key, false);
        }
        Float realmGet$overSpeedRate = object.realmGet$overSpeedRate();
        if (realmGet$overSpeedRate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.k, (long)key, realmGet$overSpeedRate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, (long)key, false);
        }
        Float realmGet$overSpeedWeight = object.realmGet$overSpeedWeight();
        if (realmGet$overSpeedWeight != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.l, (long)key, realmGet$overSpeedWeight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, (long)key, false);
        }
        return key;
    }

    /**
     * Batch form of insert. Objects already in the cache are skipped, so duplicates in the
     * iterator produce one row. Managed proxies from the same Realm path only record their
     * existing key. Every new row attaches to the same parent row and column.
     */
    public static void insert(Realm realm, Table table, long embeddedParentColumnKey, long embeddedParentRowKey, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long tableNativePtr = realm.h.e(InfoSafeDriveDataRo.class).getNativePtr();
        W2_2 columnInfo = (W2_2) realm.getSchema().b(InfoSafeDriveDataRo.class);
        InfoSafeDriveDataRo object = null;
        while (objects.hasNext()) {
            object = (InfoSafeDriveDataRo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && L7_2.g(proxy).equals(realm.getPath())) {
                        // Maps the object to its current row key so later references to it resolve
                        // without copying.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long key = OsObject.createEmbeddedObject(table, embeddedParentRowKey, embeddedParentColumnKey);
                cache.put(object, key);
                Float realmGet$accelWeight = object.realmGet$accelWeight();
                if (realmGet$accelWeight != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.e, (long)key, realmGet$accelWeight, false);
                }
                Float realmGet$accelRate = object.realmGet$accelRate();
                if (realmGet$accelRate != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.f, (long)key, realmGet$accelRate, false);
                }
                Number realmGet$accelCount = object.realmGet$accelCount();
                if (realmGet$accelCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.g, (long)key, realmGet$accelCount.longValue(), false);
                }
                Float realmGet$decelWeight = object.realmGet$decelWeight();
                if (realmGet$decelWeight != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.h, (long)key, realmGet$decelWeight, false);
                }
                Float realmGet$decelRate = object.realmGet$decelRate();
                if (realmGet$decelRate != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.i, (long)key, realmGet$decelRate, false);
                }
                Number realmGet$decelCount = object.realmGet$decelCount();
                if (realmGet$decelCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.j, (long)key, realmGet$decelCount.longValue(), false);
                }
                Float realmGet$overSpeedRate = object.realmGet$overSpeedRate();
                if (realmGet$overSpeedRate != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.k, (long)key, realmGet$overSpeedRate, false);
                }
                Float realmGet$overSpeedWeight = object.realmGet$overSpeedWeight();
                if (realmGet$overSpeedWeight != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.l, (long)key, realmGet$overSpeedWeight, false);
                }
            }
        }
    }

    /**
     * Batch form of insertOrUpdate. Duplicates and same-Realm proxies are handled as in insert.
     * New rows get every column written, with nulls stored explicitly.
     */
    public static void insertOrUpdate(Realm realm, Table table, long embeddedParentColumnKey, long embeddedParentRowKey, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long tableNativePtr = realm.h.e(InfoSafeDriveDataRo.class).getNativePtr();
        W2_2 columnInfo = (W2_2) realm.getSchema().b(InfoSafeDriveDataRo.class);
        InfoSafeDriveDataRo object = null;
        while (objects.hasNext()) {
            object = (InfoSafeDriveDataRo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && L7_2.g(proxy).equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long key = OsObject.createEmbeddedObject(table, embeddedParentRowKey, embeddedParentColumnKey);
                cache.put(object, key);
                Float realmGet$accelWeight = object.realmGet$accelWeight();
                if (realmGet$accelWeight != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.e, (long)key, realmGet$accelWeight, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, (long)key, false);
                }
                Float realmGet$accelRate = object.realmGet$accelRate();
                if (realmGet$accelRate != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.f, (long)key, realmGet$accelRate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, (long)key, false);
                }
                Number realmGet$accelCount = object.realmGet$accelCount();
                if (realmGet$accelCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.g, (long)key, realmGet$accelCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, (long)key, false);
                }
                Float realmGet$decelWeight = object.realmGet$decelWeight();
                if (realmGet$decelWeight != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.h, (long)key, realmGet$decelWeight, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, (long)key, false);
                }
                Float realmGet$decelRate = object.realmGet$decelRate();
                if (realmGet$decelRate != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.i, (long)key, realmGet$decelRate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, (long)key, false);
                }
                Number realmGet$decelCount = object.realmGet$decelCount();
                if (realmGet$decelCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.j, (long)key, realmGet$decelCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, (long)key, false);
                }
                Float realmGet$overSpeedRate = object.realmGet$overSpeedRate();
                if (realmGet$overSpeedRate != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.k, (long)key, realmGet$overSpeedRate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, (long)key, false);
                }
                Float realmGet$overSpeedWeight = object.realmGet$overSpeedWeight();
                if (realmGet$overSpeedWeight != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.l, (long)key, realmGet$overSpeedWeight, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, (long)key, false);
                }
            }
        }
    }
}
