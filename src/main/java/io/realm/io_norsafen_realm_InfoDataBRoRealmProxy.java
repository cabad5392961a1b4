/*
 * Maps the InfoDataBRo model onto a table of five integer columns: a required long realmId and
 * four nullable columns read back as Byte (g, b) and Short (s, r). The static block declares the
 * expected schema, createColumnInfo resolves each field to a column key held in
 * InfoDataBRoColumnInfo, and each proxy reads and writes its row through those keys. A proxy takes
 * its realm, row, column info and flags from the shared BaseRealm object context, which
 * newProxyInstance and createProxyFromRow fill just before construction and clear right after. The
 * static methods move data in and out: JSON parsing, copying plain objects into embedded rows,
 * bulk inserts, and detaching managed objects into plain copies.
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
import io.norsafen.realm.InfoDataBRo;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides every accessor of the model so that values live in a table row rather than in Java
 * fields; none of the accessors work until proxyState and columnInfo are set.
 */
public class io_norsafen_realm_InfoDataBRoRealmProxy extends InfoDataBRo
    implements RealmObjectProxy {

    /**
     * Built once, when the class loads, and handed out by getExpectedObjectSchemaInfo so that the
     * declared columns can be checked against the stored schema.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys of the Realm this proxy belongs to, set only in realm$injectObjectContext and
     * read by every getter and setter.
     */
    public InfoDataBRoColumnInfo columnInfo;
    public ProxyState<InfoDataBRo> proxyState;

    static {
        // The builder is sized for the five persisted properties added below and for no computed
        // ones; change the 5 if a property is added or removed.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InfoDataBRo", true, 5, 0);
        // The trailing flags are primary key, indexed and required; realmId is the only required
        // column, so it never holds null, while g, b, s and r can.
        builder.addPersistedProperty("", "realmId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "g", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "b", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "s", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "r", RealmFieldType.INTEGER, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    public io_norsafen_realm_InfoDataBRoRealmProxy() {
        // proxyState must already be set at this point, since realm$injectObjectContext creates
        // it; from here on the setters write straight to the row instead of taking the
        // under-construction path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Binds the proxy only once, so a later call keeps the row it already has and does not
        // switch to whatever the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // The context has to be filled by the caller beforehand, as in newProxyInstance or
        // createProxyFromRow; each value below is copied out of it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InfoDataBRoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<InfoDataBRo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether a setter called while the object is still under construction
        // writes to the row or is ignored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long getRealmId() {
        // checkIfValid stops access when this Realm instance can't be used here, before any row is
        // read.
        proxyState.getRealm$realm().checkIfValid();
        // columnInfo.e is the key that createColumnInfo bound to realmId.
        return (long) proxyState.getRow$realm().getLong(columnInfo.e);
    }

    @Override
    public void setRealmId(long value) {
        // While the object is under construction, writes go through the table with a default-value
        // flag instead of through the row.
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, for example in proxies built by
            // newProxyInstance or createProxyFromRow, which pass false, a value set during
            // construction is dropped, so the stored row keeps its contents.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks this write as a default value.
            row.getTable().setLong(columnInfo.e, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.e, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Byte getG() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a stored null is returned as null before any long is read.
        if (proxyState.getRow$realm().isNull(columnInfo.f)) {
            return null;
        }
        // The (byte) cast keeps the low 8 bits; a value written through setG came from a Byte, so
        // it comes back unchanged.
        return (byte) proxyState.getRow$realm().getLong(columnInfo.f);
    }

    @Override
    public void setG(Byte value) {
        // Same construction rules as setRealmId, except that null is written as an explicit null
        // through setNull.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.f, row.getObjectKey(), true);
            } else {
                // Widening to long keeps the sign, so a Byte of -5 is stored as -5 and read back
                // as -5 by getG.
                row.getTable().setLong(columnInfo.f, row.getObjectKey(), (long) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.f);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.f, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Byte getB() {
        proxyState.getRealm$realm().checkIfValid();
        // columnInfo.g is the key of field b, not field g; createColumnInfo shifts the letters by
        // one field.
        if (proxyState.getRow$realm().isNull(columnInfo.g)) {
            return null;
        }
        return (byte) proxyState.getRow$realm().getLong(columnInfo.g);
    }

    @Override
    public void setB(Byte value) {
        // Follows the same steps as setG, applied to field b's column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.g, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.g, row.getObjectKey(), (long) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.g);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.g, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Short getS() {
        proxyState.getRealm$realm().checkIfValid();
        // columnInfo.h is field s's column; as with the byte fields, null is checked before the
        // value is read.
        if (proxyState.getRow$realm().isNull(columnInfo.h)) {
            return null;
        }
        // The (short) cast keeps the low 16 bits, which is lossless for any value that setS stored
        // from a Short.
        return (short) proxyState.getRow$realm().getLong(columnInfo.h);
    }

    @Override
    public void setS(Short value) {
        // Follows the same construction and null rules as setG, on column h.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.h, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.h, row.getObjectKey(), (long) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.h);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.h, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Short getR() {
        proxyState.getRealm$realm().checkIfValid();
        // columnInfo.i is field r's column.
        if (proxyState.getRow$realm().isNull(columnInfo.i)) {
            return null;
        }
        return (short) proxyState.getRow$realm().getLong(columnInfo.i);
    }

    @Override
    public void setR(Short value) {
        // Follows the same rules as setS, on column i.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.i, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.i, row.getObjectKey(), (long) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.i);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.i, (long) value);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the proxy of an existing row, with default values ignored so that no list or link
     * field is filled in on the way.
     */
    static io_norsafen_realm_InfoDataBRoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The constructor reads its state from this context, so it must be filled first.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Takes the column info from the realm's schema rather than from a caller, with no
        // excluded fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(InfoDataBRo.class), false, Collections.<String>emptyList());
        io_norsafen_realm_InfoDataBRoRealmProxy obj = new io_norsafen_realm_InfoDataBRoRealmProxy();
        // Cleared so that the next proxy built on this context can't pick up this row.
        objectContext.clear();
        return obj;
    }

    public static String getSimpleClassName() {
        return "InfoDataBRo";
    }

    public static InfoDataBRoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Sized for five columns and created mutable so that the keys can be filled in below.
        InfoDataBRoColumnInfo columnInfo = new InfoDataBRoColumnInfo(5, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InfoDataBRo");
        // Fields e to i take the keys of realmId, g, b, s and r in that order, so every accessor
        // must use the letter bound here and not its own field name.
        columnInfo.e = columnInfo.addColumnDetails("realmId", "realmId", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("g", "g", objectSchemaInfo);
        columnInfo.g = columnInfo.addColumnDetails("b", "b", objectSchemaInfo);
        columnInfo.h = columnInfo.addColumnDetails("s", "s", objectSchemaInfo);
        columnInfo.i = columnInfo.addColumnDetails("r", "r", objectSchemaInfo);
        return columnInfo;
    }

    @SuppressWarnings("cast")
    public static InfoDataBRo createDetachedCopy(InfoDataBRo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth counts from the top-level call: with maxDepth 0, the object passed at depth 0 is
        // copied, and any call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Keyed by the managed object, so the same source always yields the same plain copy within
        // one detach run.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InfoDataBRo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new InfoDataBRo();
            // The copy goes into the cache before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is reused as it is; for
            // example, one cached at minDepth 1 and reached again at depth 2 is returned without
            // any writes.
            if (currentDepth >= cachedObject.minDepth) {
                return (InfoDataBRo) cachedObject.object;
            }
            unmanagedObject = (InfoDataBRo) cachedObject.object;
            // Reached at a shallower depth than before, the copy is refilled below and its depth
            // is lowered to match.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through the managed getters, which check that the source Realm is
        // still usable.
        unmanagedObject.setRealmId(realmObject.getRealmId());
        unmanagedObject.setG(realmObject.getG());
        unmanagedObject.setB(realmObject.getB());
        unmanagedObject.setS(realmObject.getS());
        unmanagedObject.setR(realmObject.getR());

        return unmanagedObject;
    }

    // Writes the values of newObject onto the already managed embedded object.
    public static void updateEmbeddedObject(Realm realm, InfoDataBRo newObject, InfoDataBRo realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Column keys and the table come from this realm's schema, not from the object being
        // written.
        InfoDataBRoColumnInfo columnInfo = (InfoDataBRoColumnInfo) realm.getSchema().getColumnInfo(InfoDataBRo.class);
        final Table table = realm.getTable(InfoDataBRo.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // All five values go to the builder, the nullable ones included, so the embedded row ends
        // up holding exactly newObject's values.
        builder.addInteger(columnInfo.e, newObject.getRealmId());
        builder.addInteger(columnInfo.f, newObject.getG());
        builder.addInteger(columnInfo.g, newObject.getB());
        builder.addInteger(columnInfo.h, newObject.getS());
        builder.addInteger(columnInfo.i, newObject.getR());
        // Writes the collected values onto realmObject's existing row instead of creating a new
        // one.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
    }

    public static InfoDataBRo createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parentObject, String parentProperty, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The embedded object is attached to parentProperty of parentObject before any key is
        // read, so it already exists when a null realmId throws below.
        InfoDataBRo obj = realm.createEmbeddedObject(InfoDataBRo.class, parentObject, parentProperty);
        // Keys missing from the JSON leave the field as the new embedded object holds it; only a
        // key present with null changes a nullable field to null.
        if (json.has("realmId")) {
            if (json.isNull("realmId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'realmId' to null.");
            } else {
                obj.setRealmId((long) json.getLong("realmId"));
            }
        }
        if (json.has("g")) {
            if (json.isNull("g")) {
                obj.setG(null);
            } else {
                // getInt is narrowed to a byte, so 300 is stored as 44 (300 - 256), with no range
                // check.
                obj.setG((byte) json.getInt("g"));
            }
        }
        if (json.has("b")) {
            if (json.isNull("b")) {
                obj.setB(null);
            } else {
                obj.setB((byte) json.getInt("b"));
            }
        }
        if (json.has("s")) {
            if (json.isNull("s")) {
                obj.setS(null);
            } else {
                // Narrowed to a short, so 70000 becomes 4464 (70000 - 65536).
                obj.setS((short) json.getInt("s"));
            }
        }
        if (json.has("r")) {
            if (json.isNull("r")) {
                obj.setR(null);
            } else {
                obj.setR((short) json.getInt("r"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static InfoDataBRo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        InfoDataBRo obj = new InfoDataBRo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("realmId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'realmId' to null.");
                } else {
                    obj.setRealmId((long) reader.nextLong());
                }
            } else if (name.equals("g")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setG(null);
                } else {
                    // nextInt is narrowed to a byte, as in the JSONObject path, so values outside
                    // -128..127 wrap.
                    obj.setG((byte) reader.nextInt());
                }
            } else if (name.equals("b")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setB(null);
                } else {
                    obj.setB((byte) reader.nextInt());
                }
            } else if (name.equals("s")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setS(null);
                } else {
                    obj.setS((short) reader.nextInt());
                }
            } else if (name.equals("r")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setR(null);
                } else {
                    obj.setR((short) reader.nextInt());
                }
            } else {
                // Names that are not fields are skipped together with their value, so extra keys
                // don't stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    public static InfoDataBRo copyOrUpdate(Realm realm, InfoDataBRoColumnInfo columnInfo, InfoDataBRo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy is checked first; a frozen object skips this check and is copied like a
        // plain one.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live object from another thread's Realm is rejected rather than read across
                // threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A live object already in this same Realm file is returned as it is; one from a
                // different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied during this operation maps to the row made for it before.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InfoDataBRo) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static InfoDataBRo copy(Realm realm, InfoDataBRoColumnInfo columnInfo, InfoDataBRo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is also called directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InfoDataBRo) cachedRealmObject;
        }
        // Every value is read through the source's getters, whether that source is a plain object
        // or a proxy of another Realm.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(InfoDataBRo.class), flags);
        builder.addInteger(columnInfo.e, newObject.getRealmId());
        builder.addInteger(columnInfo.f, newObject.getG());
        builder.addInteger(columnInfo.g, newObject.getB());
        builder.addInteger(columnInfo.h, newObject.getS());
        builder.addInteger(columnInfo.i, newObject.getR());
        // createNewObject inserts the row built from these values, and the proxy is then bound to
        // that row.
        io_norsafen_realm_InfoDataBRoRealmProxy realmObject = createProxyFromRow(realm, builder.createNewObject());
        // Recorded so that the same source object met again reuses this proxy instead of adding a
        // second row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    public static io_norsafen_realm_InfoDataBRoRealmProxy createProxyFromRow(Realm realm, UncheckedRow row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(InfoDataBRo.class), false, Collections.emptyList());
        io_norsafen_realm_InfoDataBRoRealmProxy obj = new io_norsafen_realm_InfoDataBRoRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static long insert(Realm realm, Table table, long columnKey, long ownerKey, InfoDataBRo object, Map<RealmModel, Long> cache) {
        // Values are written through the pointer of the InfoDataBRo table, while the new row is
        // created through table, ownerKey and columnKey.
        final long tableNativePtr = realm.getTable(InfoDataBRo.class).getNativePtr();
        InfoDataBRoColumnInfo columnInfo = (InfoDataBRoColumnInfo) realm.getSchema().getColumnInfo(InfoDataBRo.class);
        // Always creates a new embedded row for the owner; unlike the iterator version, this one
        // doesn't check whether the object is already managed.
        long rowKey = OsObject.createEmbeddedObject(table, ownerKey, columnKey);
        // Cached before the fields are set, mapping the source object to the key of its new row.
        cache.put(object, rowKey);
        // realmId is always written; the false flag marks the write as an ordinary value, not a
        // default.
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowKey, (long) object.getRealmId(), false);
        final Byte realmGet$g = object.getG();
        // A null value writes nothing, so the column stays as the new row created it;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$g != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowKey, realmGet$g, false);
        }
        final Byte realmGet$b = object.getB();
        if (realmGet$b != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowKey, realmGet$b, false);
        }
        final Short realmGet$s = object.getS();
        if (realmGet$s != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowKey, realmGet$s, false);
        }
        final Short realmGet$r = object.getR();
        if (realmGet$r != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowKey, realmGet$r, false);
        }
        return rowKey;
    }

    /**
     * Handles many objects against the same owner and column, reading the table pointer and column
     * keys once for the whole loop.
     */
    public static void insert(Realm realm, Table table, long columnKey, long ownerKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final long tableNativePtr = realm.getTable(InfoDataBRo.class).getNativePtr();
        InfoDataBRoColumnInfo columnInfo = (InfoDataBRoColumnInfo) realm.getSchema().getColumnInfo(InfoDataBRo.class);
        InfoDataBRo object = null;
        while (objects.hasNext()) {
            object = (InfoDataBRo) objects.next();
            // Objects already in the cache, duplicates included, are skipped, so each source adds
            // at most one row.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
                    // A live object from this same Realm file adds no row; its existing key is
                    // recorded in the cache instead.
                    if (cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here on the steps match the single-object insert, null fields included.
                long rowKey = OsObject.createEmbeddedObject(table, ownerKey, columnKey);
                cache.put(object, rowKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowKey, (long) object.getRealmId(), false);
                final Byte realmGet$g = object.getG();
                if (realmGet$g != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.f, rowKey, realmGet$g, false);
                }
                final Byte realmGet$b = object.getB();
                if (realmGet$b != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.g, rowKey, realmGet$b, false);
                }
                final Short realmGet$s = object.getS();
                if (realmGet$s != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.h, rowKey, realmGet$s, false);
                }
                final Short realmGet$r = object.getR();
                if (realmGet$r != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.i, rowKey, realmGet$r, false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, Table table, long columnKey, long ownerKey, InfoDataBRo object, Map<RealmModel, Long> cache) {
        // A live object of this same Realm file returns its own key, and no row is created.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        final long tableNativePtr = realm.getTable(InfoDataBRo.class).getNativePtr();
        InfoDataBRoColumnInfo columnInfo = (InfoDataBRoColumnInfo) realm.getSchema().getColumnInfo(InfoDataBRo.class);
        // Any other object gets a new embedded row, with its key cached before the fields are
        // written.
        long rowKey = OsObject.createEmbeddedObject(table, ownerKey, columnKey);
        cache.put(object, rowKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowKey, (long) object.getRealmId(), false);
        final Byte realmGet$g = object.getG();
        if (realmGet$g != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowKey, realmGet$g, false);
        } else {
            // A null field is written as an explicit null, unlike in insert, which leaves the
            // column as created.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowKey, false);
        }
        final Byte realmGet$b = object.getB();
        if (realmGet$b != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowKey, realmGet$b, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowKey, false);
        }
        final Short realmGet$s = object.getS();
        if (realmGet$s != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowKey, realmGet$s, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowKey, false);
        }
        final Short realmGet$r = object.getR();
        if (realmGet$r != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowKey, realmGet$r, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Iterator version of insertOrUpdate: it follows the same cache and same-file checks as the
     * iterator insert but writes nulls explicitly.
     */
    public static void insertOrUpdate(Realm realm, Table table, long columnKey, long ownerKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final long tableNativePtr = realm.getTable(InfoDataBRo.class).getNativePtr();
        InfoDataBRoColumnInfo columnInfo = (InfoDataBRoColumnInfo) realm.getSchema().getColumnInfo(InfoDataBRo.class);
        InfoDataBRo object = null;
        while (objects.hasNext()) {
            object = (InfoDataBRo) objects.next();
            // Sources already cached are skipped, so a repeated object gets only one row.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
                    // A live object of this same Realm file is mapped to its existing key and no
                    // row is added.
                    if (cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = OsObject.createEmbeddedObject(table, ownerKey, columnKey);
                cache.put(object, rowKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowKey, (long) object.getRealmId(), false);
                final Byte realmGet$g = object.getG();
                if (realmGet$g != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.f, rowKey, realmGet$g, false);
                } else {
                    // Writes an explicit null when the field is null, as the single-object
                    // insertOrUpdate does.
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowKey, false);
                }
                final Byte realmGet$b = object.getB();
                if (realmGet$b != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.g, rowKey, realmGet$b, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowKey, false);
                }
                final Short realmGet$s = object.getS();
                if (realmGet$s != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.h, rowKey, realmGet$s, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowKey, false);
                }
                final Short realmGet$r = object.getR();
                if (realmGet$r != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.i, rowKey, realmGet$r, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowKey, false);
                }
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null until realm$injectObjectContext has run.
        return proxyState;
    }

    /**
     * The column keys of InfoDataBRo, one field per persisted field.
     */
    static final class InfoDataBRoColumnInfo extends ColumnInfo {
        /**
         * Filled by createColumnInfo: e is realmId's key, f is g's, g is b's, h is s's and i is
         * r's.
         */
        long e;
        long f;
        long g;
        long h;
        long i;

        /**
         * createColumnInfo passes 5 and true, one entry per persisted column, mutable while the
         * keys are filled in.
         */
        InfoDataBRoColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }
    }
}
