/*
 * Proxy subclass of BannerRo that backs a banner's four string fields (id as primary key, content,
 * imgUrl, urlPath) with a row in the Realm table "BannerRo", plus static helpers that define the
 * table schema, resolve column keys and move data in and out. A managed instance gets its Realm,
 * row and column keys from the shared object context in realm$injectObjectContext, and every
 * accessor reads or writes through that row. The static paths (JSON object, JSON stream,
 * copyOrUpdate and copy, insert, insertOrUpdate) find a row by the id column, then create or reuse
 * it and write the other columns. createDetachedCopy goes the other way, into a plain BannerRo.
 * Paths that build a proxy must set the shared context just before constructing it and clear it
 * afterward.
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
import io.norsafen.realm.BannerRo;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class io_norsafen_realm_BannerRoRealmProxy extends BannerRo
    implements RealmObjectProxy {

    /**
     * Built once when the class loads; it describes a table of four string properties with id as
     * the primary key, and getExpectedObjectSchemaInfo hands it out unchanged.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this table; set only in realm$injectObjectContext and read by every getter
     * and setter.
     */
    public BannerRoColumnInfo columnInfo;
    /**
     * Holds the Realm, row and construction flags of a managed instance; stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<BannerRo> proxyState;

    /**
     * Marks construction finished, which needs proxyState to already hold the context taken in
     * realm$injectObjectContext; from then on setId throws and the other setters write straight to
     * the row.
     */
    public io_norsafen_realm_BannerRoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call is a no-op, so the first context taken wins and later changes to the
        // shared context don't rebind this object.
        if (this.proxyState != null) {
            return;
        }

        // Callers fill this context with objectContext.set just before constructing a proxy (see
        // copy and copyOrUpdate) and clear it afterward, so it has to be read here, before
        // anything else changes it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BannerRoColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<BannerRo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getId() {
        // Every getter checks the Realm first, so a read after the Realm is closed or from the
        // wrong thread fails instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.e);
    }

    @Override
    public void setId(String value) {
        // The primary key is fixed when the row is created, so during construction the value is
        // ignored and afterward any call throws, even with the same value.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String getContent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.f);
    }

    @Override
    public void setContent(String value) {
        // During construction a value is written only if the context accepts defaults, and it goes
        // through the table with the default flag set; once constructed, the Realm is checked and
        // the row is written directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is stored as a null cell rather than rejected, matching the non-required flag
            // on content in the schema.
            if (value == null) {
                row.getTable().setNull(columnInfo.f, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.f, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.f);
            } else {
                proxyState.getRow$realm().setString(columnInfo.f, value);
            }
        }
    }

    @Override
    public String getImgUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.g);
    }

    @Override
    public void setImgUrl(String value) {
        // Same construction and default-value rules as setContent, applied to the imgUrl
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.g, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.g, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.g);
            } else {
                proxyState.getRow$realm().setString(columnInfo.g, value);
            }
        }
    }

    @Override
    public String getUrlPath() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.h);
    }

    @Override
    public void setUrlPath(String value) {
        // Same construction and default-value rules as setContent, applied to the urlPath
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.h, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.h, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.h);
            } else {
                proxyState.getRow$realm().setString(columnInfo.h, value);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets static helpers reach the Realm and row of any proxy through the RealmObjectProxy
        // interface, as copyOrUpdate and insert do.
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The name "BannerRo" has to match the one createColumnInfo looks up; 4 equals the number
        // of persisted properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BannerRo", false, 4, 0);
        // Arguments: primary key, indexed, required
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        // Apart from id being the primary key, no property is indexed or required, so every
        // column, id included, may hold null.
        builder.addPersistedProperty("", "content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imgUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "urlPath", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static BannerRoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Room for four column entries, one per property, with mutable passed as true.
        BannerRoColumnInfo columnInfo = new BannerRoColumnInfo(4, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BannerRo");
        // Each key is looked up by property name in the live schema, so e, f, g and h hold the id,
        // content, imgUrl and urlPath columns that every accessor and static helper uses.
        columnInfo.e = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("content", "content", objectSchemaInfo);
        columnInfo.g = columnInfo.addColumnDetails("imgUrl", "imgUrl", objectSchemaInfo);
        columnInfo.h = columnInfo.addColumnDetails("urlPath", "urlPath", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Table name; the same literal used in createExpectedObjectSchemaInfo and createColumnInfo.
     */
    public static String getSimpleClassName() {
        return "BannerRo";
    }

    public static BannerRo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Nothing is excluded, so objects created below get all their columns.
        final List<String> excludeFields = Collections.<String> emptyList();
        io_norsafen_realm_BannerRoRealmProxy obj;
        // With update set, an existing row whose id equals the JSON id is reused instead of
        // creating a new one; a JSON null id matches a row whose id is null.
        if (update) {
            Table table = realm.getTable(BannerRo.class);
            long pkColumnIndex = ((BannerRoColumnInfo) realm.getSchema().getColumnInfo(BannerRo.class)).e;
            long rowIndex;
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, and the finally block clears the shared
                    // context even if construction throws, so no later proxy picks up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(BannerRo.class), false,
                        Collections.<String> emptyList());
                    obj = new io_norsafen_realm_BannerRoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }
        // Reached when update is false or no row matched; then the id key must be present, and a
        // row is created with its value or with null.
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (io_norsafen_realm_BannerRoRealmProxy) realm.createObjectInternal(BannerRo.class, null, true, excludeFields);
            } else {
                obj = (io_norsafen_realm_BannerRoRealmProxy) realm.createObjectInternal(BannerRo.class, json.getString("id"), true, excludeFields);
            }
        }
        // A key missing from the JSON leaves its column as it is, while an explicit JSON null
        // writes null; for example {"id":"a","content":null} with update true and an existing row
        // "a" clears content but keeps imgUrl and urlPath.
        if (json.has("content")) {
            if (json.isNull("content")) {
                obj.setContent(null);
            } else {
                obj.setContent(json.getString("content"));
            }
        }
        if (json.has("imgUrl")) {
            if (json.isNull("imgUrl")) {
                obj.setImgUrl(null);
            } else {
                obj.setImgUrl(json.getString("imgUrl"));
            }
        }
        if (json.has("urlPath")) {
            if (json.isNull("urlPath")) {
                obj.setUrlPath(null);
            } else {
                obj.setUrlPath(json.getString("urlPath"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static BannerRo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Values go into a plain BannerRo first and reach the Realm in one step at the end.
        final BannerRo obj = new BannerRo();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each known key is read as a string, or consumed and set to null when the token is
            // NULL; unknown keys are skipped, so extra JSON fields do no harm.
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("content")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setContent(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setContent(null);
                }
            } else if (name.equals("imgUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setImgUrl(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setImgUrl(null);
                }
            } else if (name.equals("urlPath")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setUrlPath(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setUrlPath(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The whole object has been consumed before this check, so a missing id is reported only
        // after the reader has moved past the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // This is always an insert-or-update keyed on id, so a stream for an existing id
        // overwrites that row, including fields absent from the stream, which take whatever value
        // the new BannerRo holds.
        return realm.copyToRealmOrUpdate(obj);
    }

    public static BannerRo copyOrUpdate(Realm realm, BannerRoColumnInfo columnInfo,
        BannerRo object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // A non-frozen object managed by a Realm on another thread is refused, and one managed by
        // the same Realm file is returned as it is; frozen objects fall through and get copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts, so an object met twice
        // during one copy is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BannerRo) cachedRealmObject;
        }

        BannerRo realmObject = null;
        boolean canUpdate = update;
        // Looks up the row by the object's id, with a null id matching a null key; without a
        // match, canUpdate turns false and the object goes to copy for a new row.
        if (canUpdate) {
            Table table = realm.getTable(BannerRo.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.getId();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is bound to the existing row and cached before the columns are
                    // overwritten, and the context is cleared in finally.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io_norsafen_realm_BannerRoRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.getTable(BannerRo.class);
            // All four values, nulls included, come from the source, so every stored value of the
            // matched row is replaced.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, object.getId());
            builder.addString(columnInfo.f, object.getContent());
            builder.addString(columnInfo.g, object.getImgUrl());
            builder.addString(columnInfo.h, object.getUrlPath());
            builder.updateExistingTopLevelObject();
        } else {
            // When update is false no lookup is made, and copy always asks the builder for a new
            // object.
            realmObject = copy(realm, columnInfo, object, update, cache, flags);
        }
        return realmObject;
    }

    public static BannerRo copy(Realm realm, BannerRoColumnInfo columnInfo,
        BannerRo realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // Returns the earlier copy if this source was already copied in the same operation.
        RealmObjectProxy realmObjectProxy = cache.get(realmObject);
        if (realmObjectProxy != null) {
            return (BannerRo) realmObjectProxy;
        }

        Table table = realm.getTable(BannerRo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, realmObject.getId());
        builder.addString(columnInfo.f, realmObject.getContent());
        builder.addString(columnInfo.g, realmObject.getImgUrl());
        builder.addString(columnInfo.h, realmObject.getUrlPath());

        // The row is created with all four values at once; the proxy is then built against it
        // through the shared context and cached under the source object.
        UncheckedRow uncheckedRow = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, uncheckedRow, realm.getSchema().getColumnInfo(BannerRo.class), false, Collections.<String> emptyList());
        io_norsafen_realm_BannerRoRealmProxy realmObjectCopy = new io_norsafen_realm_BannerRoRealmProxy();
        objectContext.clear();

        cache.put(realmObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, BannerRo object,
        Map<RealmModel, Long> cache) {
        // An object already managed by this same Realm file is not written again; its existing
        // object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BannerRo.class);
        // The native table pointer and column keys are fetched once and used for the lookup and
        // every write below.
        long tableNativePtr = table.getNativePtr();
        BannerRoColumnInfo columnInfo = (BannerRoColumnInfo) realm.getSchema().getColumnInfo(BannerRo.class);
        long primaryKeyColumnIndex = columnInfo.e;
        String primaryKeyValue = object.getId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // insert only creates: when a row already holds this id (or a null id when the id is
        // null), throwDuplicatePrimaryKeyException is called instead of creating a row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records the new row, keyed by the source object, before its columns are
        // written.
        cache.put(object, rowIndex);
        String realmGet$content = object.getContent();
        // Null fields are skipped, so the new row keeps its columns' initial values for them;
        // insertOrUpdate writes nulls explicitly instead.
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$content, false);
        }
        String realmGet$imgUrl = object.getImgUrl();
        if (realmGet$imgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$imgUrl, false);
        }
        String realmGet$urlPath = object.getUrlPath();
        if (realmGet$urlPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$urlPath, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        // Table, pointer and column keys are looked up once for the whole batch.
        Table table = realm.getTable(BannerRo.class);
        long tableNativePtr = table.getNativePtr();
        BannerRoColumnInfo columnInfo = (BannerRoColumnInfo) realm.getSchema().getColumnInfo(BannerRo.class);
        long primaryKeyColumnIndex = columnInfo.e;
        BannerRo object = null;
        while (objects.hasNext()) {
            object = (BannerRo) objects.next();
            // Objects already in the cache, from this batch or an earlier call, are skipped;
            // managed objects of this Realm file are only recorded with their key.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.getId();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                }
                // Each row is created before the next object is read, so two objects in one batch
                // with the same id reach the duplicate branch on the second; for example ids "a",
                // "b", "a" create two rows and then fail on the third.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$content = object.getContent();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$content, false);
                }
                String realmGet$imgUrl = object.getImgUrl();
                if (realmGet$imgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$imgUrl, false);
                }
                String realmGet$urlPath = object.getUrlPath();
                if (realmGet$urlPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$urlPath, false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, BannerRo object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BannerRo.class);
        long tableNativePtr = table.getNativePtr();
        BannerRoColumnInfo columnInfo = (BannerRoColumnInfo) realm.getSchema().getColumnInfo(BannerRo.class);
        long primaryKeyColumnIndex = columnInfo.e;
        String primaryKeyValue = object.getId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // Unlike insert, a matched row is reused rather than rejected.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$content = object.getContent();
        // Null values are written as null, so every column of a reused row is overwritten; for
        // example a row "a" with content "x" gets null content when the object's content is null.
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$imgUrl = object.getImgUrl();
        if (realmGet$imgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$imgUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$urlPath = object.getUrlPath();
        if (realmGet$urlPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$urlPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BannerRo.class);
        long tableNativePtr = table.getNativePtr();
        BannerRoColumnInfo columnInfo = (BannerRoColumnInfo) realm.getSchema().getColumnInfo(BannerRo.class);
        long primaryKeyColumnIndex = columnInfo.e;
        BannerRo object = null;
        while (objects.hasNext()) {
            object = (BannerRo) objects.next();
            // Same skipping rules as the batch insert; distinct objects sharing an id in one batch
            // all write to the same row, and the last one's values remain.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.getId();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$content = object.getContent();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$imgUrl = object.getImgUrl();
                if (realmGet$imgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$imgUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$urlPath = object.getUrlPath();
                if (realmGet$urlPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$urlPath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
            }
        }
    }

    public static BannerRo createDetachedCopy(BannerRo realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth limits how far a detached copy reaches; for example with maxDepth 0, a call at
        // currentDepth 1 returns null, and so does a null input at any depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BannerRo unmanagedObject;
        // The cache remembers the shallowest depth at which each source was copied; a later visit
        // at the same or a greater depth reuses that copy as it is.
        if (cachedObject == null) {
            unmanagedObject = new BannerRo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (BannerRo)cachedObject.object;
            }
            // Seen before only at a deeper level: the same unmanaged object is refilled below and
            // its minDepth lowered to this depth.
            unmanagedObject = (BannerRo)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // All four values are read through the managed getters, so the result is a plain BannerRo
        // holding the current strings, not a proxy tied to the row.
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setContent(realmObject.getContent());
        unmanagedObject.setImgUrl(realmObject.getImgUrl());
        unmanagedObject.setUrlPath(realmObject.getUrlPath());

        return unmanagedObject;
    }

    /**
     * The column keys of BannerRo, one field per persisted field.
     */
    static final class BannerRoColumnInfo extends ColumnInfo {
        /**
         * Filled by createColumnInfo: e for id, f for content, g for imgUrl and h for urlPath;
         * every primary key lookup in this class uses e.
         */
        long e;
        long f;
        long g;
        long h;

        /**
         * mapSize is the number of columns to hold; createColumnInfo passes four.
         */
        BannerRoColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }
    }
}
