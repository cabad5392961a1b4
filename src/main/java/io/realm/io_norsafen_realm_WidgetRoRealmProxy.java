/*
 * Binds the WidgetRo model to a Realm table. A static schema describes six columns keyed by the
 * integer appWidgetId, and each proxy instance reads and writes one table row through its
 * ProxyState and the column keys held in WidgetRoColumnInfo. A proxy is created only after
 * BaseRealm.objectContext has been filled with the realm, the row and the column info, which
 * realm$injectObjectContext copies into the proxy; the constructor body needs proxyState to be set
 * already. Static helpers load data from a JSONObject, a JSON stream or plain WidgetRo objects
 * (copy, copyOrUpdate, insert, insertOrUpdate) and read it back out as detached copies. Each of
 * these uses appWidgetId to find an existing row or to create a new one.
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
import io.norsafen.realm.WidgetRo;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of WidgetRo: each instance stands for one stored row, and every overridden getter
 * and setter goes through proxyState instead of touching inherited fields.
 */
@SuppressWarnings("all")
public class io_norsafen_realm_WidgetRoRealmProxy extends WidgetRo
    implements RealmObjectProxy {

    /**
     * Schema this class expects in the file, built once in the static block and handed out by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for the wrapped row, taken from the object context in realm$injectObjectContext
     * and read by every getter and setter.
     */
    public WidgetRoColumnInfo columnInfo;
    /**
     * Holds the owning realm, the row, the default-value flag and the construction state. It stays
     * null until realm$injectObjectContext runs, and that method uses the null as its guard
     * against running twice.
     */
    public ProxyState<WidgetRo> proxyState;

    static {
        // Sized for the six persisted properties added below. The three flags after each name and
        // type mark primary key, indexed and required, in that order. So appWidgetId is the
        // required primary key, carNum is the only nullable column, and the four counters are
        // required integers.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WidgetRo", false, 6, 0);
        builder.addPersistedProperty("", "appWidgetId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "carNum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lockCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lockDuration", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "unlockCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "unlockDuration", RealmFieldType.INTEGER, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * proxyState is dereferenced here, so it must already be filled from the per-thread object
     * context. Every creating method in this file sets that context just before calling new and
     * clears it afterwards. Marking construction finished moves the setters from the default-value
     * path to checked writes on the row.
     */
    public io_norsafen_realm_WidgetRoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Only the first call fills the state; later calls keep the proxy bound to its original
        // row.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread and is set by the caller just before it creates the proxy, so
        // these values belong to the row being wrapped.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WidgetRoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WidgetRo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made during construction are written to the row
        // or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Checks that the realm can still be used, then reads the key column. The stored long is
     * narrowed to int, which holds for values written by the int-based paths in this class.
     */
    @Override
    @SuppressWarnings("cast")
    public int getAppWidgetId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.appWidgetIdIndex);
    }

    @Override
    public void setAppWidgetId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must be used at this point
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction any call throws, even one with the same value. Primary keys are set
        // only by the row-creating paths such as createObjectInternal, OsObjectBuilder or
        // createRowWithPrimaryKey. Validity is checked first, so a realm that can no longer be
        // used reports that instead.
        throw new RealmException("Primary key field 'appWidgetId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String getCarNum() {
        proxyState.getRealm$realm().checkIfValid();
        // May return null, because carNum is the one nullable column.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carNumIndex);
    }

    /**
     * Has two paths. During construction it writes through the Table with the default flag set, or
     * skips the write entirely when defaults are not accepted. Afterwards it checks the realm and
     * writes through the row. In both paths a null value becomes a column null, which the schema
     * allows.
     */
    @Override
    public void setCarNum(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are refused, values assigned during construction are discarded so they
            // cannot overwrite the row just wrapped. For example, a proxy that copyOrUpdate makes
            // over an existing row keeps that row's carNum.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carNumIndex, row.getObjectKey(), true);
                return;
            }
            // The trailing true marks this write as a default value rather than a regular update.
            row.getTable().setString(columnInfo.carNumIndex, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction an invalid realm throws here, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carNumIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.carNumIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int getLockCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lockCountIndex);
    }

    /**
     * Follows the same two-path pattern as setCarNum but has no null branch, since the column is a
     * required integer; the int is widened to long for storage. The setters for lockDuration,
     * unlockCount and unlockDuration repeat these steps on their own columns.
     */
    @Override
    public void setLockCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lockCountIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lockCountIndex, (long) value);
    }

    /**
     * Reads like getLockCount but from the lockDuration column, with the same validity check and
     * narrowing to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int getLockDuration() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lockDurationIndex);
    }

    @Override
    public void setLockDuration(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lockDurationIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lockDurationIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int getUnlockCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.unlockCountIndex);
    }

    @Override
    public void setUnlockCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.unlockCountIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.unlockCountIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int getUnlockDuration() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.unlockDurationIndex);
    }

    @Override
    public void setUnlockDuration(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.unlockDurationIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.unlockDurationIndex, (long) value);
    }

    /**
     * Returns the single schema object built in the static block; every call gets the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves each field's column key from the live schema of the WidgetRo table into a mutable
     * map sized for six entries. Public and internal names are identical here, so each key is
     * looked up under the same string it is stored under.
     */
    public static WidgetRoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        WidgetRoColumnInfo columnInfo = new WidgetRoColumnInfo(6, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WidgetRo");
        columnInfo.appWidgetIdIndex = columnInfo.addColumnDetails("appWidgetId", "appWidgetId", objectSchemaInfo);
        columnInfo.carNumIndex = columnInfo.addColumnDetails("carNum", "carNum", objectSchemaInfo);
        columnInfo.lockCountIndex = columnInfo.addColumnDetails("lockCount", "lockCount", objectSchemaInfo);
        columnInfo.lockDurationIndex = columnInfo.addColumnDetails("lockDuration", "lockDuration", objectSchemaInfo);
        columnInfo.unlockCountIndex = columnInfo.addColumnDetails("unlockCount", "unlockCount", objectSchemaInfo);
        columnInfo.unlockDurationIndex = columnInfo.addColumnDetails("unlockDuration", "unlockDuration", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Table name used for schema lookups, matching the name given to the schema builder.
     */
    public static String getSimpleClassName() {
        return "WidgetRo";
    }

    /**
     * Creates or updates a managed WidgetRo from a JSONObject. With update true, an appWidgetId
     * already in the table selects that row; otherwise a new object is created with the key taken
     * from the JSON. Only fields present in the JSON are written afterwards, so an absent field
     * leaves its column as it is. An explicit null is accepted only for carNum.
     */
    @SuppressWarnings("cast")
    public static WidgetRo createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // No field is excluded when an object is created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        WidgetRo obj = null;
        if (update) {
            Table table = realm.getTable(WidgetRo.class);
            WidgetRoColumnInfo columnInfo = (WidgetRoColumnInfo) realm.getSchema().getColumnInfo(WidgetRo.class);
            long pkColumnIndex = columnInfo.appWidgetIdIndex;
            long rowIndex = Table.NO_MATCH;
            // json.isNull is also true for an absent key, so both cases skip the lookup and leave
            // rowIndex at NO_MATCH. The absent-key case then fails at the has check below.
            if (!json.isNull("appWidgetId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("appWidgetId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false flag makes the proxy ignore construction-time setter calls, so the
                    // existing row keeps its values until the JSON fields are applied below.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(WidgetRo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.io_norsafen_realm_WidgetRoRealmProxy();
                } finally {
                    // Cleared in finally so a failing constructor cannot leave this row in the
                    // per-thread context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Checked separately from isNull: an absent key is an error, while an explicit null
            // key is passed on to createObjectInternal.
            if (!json.has("appWidgetId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'appWidgetId'.");
            }
            if (json.isNull("appWidgetId")) {
                obj = (io.realm.io_norsafen_realm_WidgetRoRealmProxy) realm.createObjectInternal(WidgetRo.class, null, true, excludeFields);
            } else {
                // The key is read as an int to match the column, and the new row is created with
                // it already set, so setAppWidgetId is never needed afterwards.
                obj = (io.realm.io_norsafen_realm_WidgetRoRealmProxy) realm.createObjectInternal(WidgetRo.class, json.getInt("appWidgetId"), true, excludeFields);
            }
        }

        // Example: {"appWidgetId":7,"carNum":null} with update true and a stored row keyed 7
        // clears carNum on that row and leaves the four counters unchanged.
        if (json.has("carNum")) {
            if (json.isNull("carNum")) {
                obj.setCarNum(null);
            } else {
                obj.setCarNum((String) json.getString("carNum"));
            }
        }
        // A JSON null for a counter throws after any earlier fields, such as carNum, have already
        // been written to obj.
        if (json.has("lockCount")) {
            if (json.isNull("lockCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lockCount' to null.");
            } else {
                obj.setLockCount((int) json.getInt("lockCount"));
            }
        }
        if (json.has("lockDuration")) {
            if (json.isNull("lockDuration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lockDuration' to null.");
            } else {
                obj.setLockDuration((int) json.getInt("lockDuration"));
            }
        }
        if (json.has("unlockCount")) {
            if (json.isNull("unlockCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unlockCount' to null.");
            } else {
                obj.setUnlockCount((int) json.getInt("unlockCount"));
            }
        }
        if (json.has("unlockDuration")) {
            if (json.isNull("unlockDuration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unlockDuration' to null.");
            } else {
                obj.setUnlockDuration((int) json.getInt("unlockDuration"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged WidgetRo, then hands it to
     * copyToRealmOrUpdate. As a result, a stored row with the same appWidgetId is updated rather
     * than duplicated. Unknown names are skipped, and a null for any field except carNum throws.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static WidgetRo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        WidgetRo obj = new WidgetRo();
        boolean hasAppWidgetId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("appWidgetId")) {
                // The null token is consumed before the exception is thrown, which leaves the
                // reader past the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'appWidgetId' to null.");
                } else {
                    obj.setAppWidgetId((int) reader.nextInt());
                }
                // Set only after a value was read. It is checked after endObject, so a stream
                // without the key fails before anything reaches the realm.
                hasAppWidgetId = true;
            } else if (name.equals("carNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCarNum(null);
                } else {
                    obj.setCarNum((String) reader.nextString());
                }
            } else if (name.equals("lockCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lockCount' to null.");
                } else {
                    obj.setLockCount((int) reader.nextInt());
                }
            } else if (name.equals("lockDuration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lockDuration' to null.");
                } else {
                    obj.setLockDuration((int) reader.nextInt());
                }
            } else if (name.equals("unlockCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unlockCount' to null.");
                } else {
                    obj.setUnlockCount((int) reader.nextInt());
                }
            } else if (name.equals("unlockDuration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unlockDuration' to null.");
                } else {
                    obj.setUnlockDuration((int) reader.nextInt());
                }
            } else {
                // Names that match no column are skipped whole, including any nested object or
                // array value.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasAppWidgetId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'appWidgetId'.");
        }
        // Nothing touches the realm until this call. Fields absent from the stream go in with
        // whatever values the new WidgetRo already held.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed WidgetRo for object. An object already managed by this realm file comes
     * back unchanged, and a model already handled in this run returns its cached result.
     * Otherwise, update together with an existing appWidgetId selects the row to overwrite, and
     * every remaining case creates a new row through copy.
     */
    public static WidgetRo copyOrUpdate(Realm realm, WidgetRoColumnInfo columnInfo, WidgetRo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed objects enter this branch; frozen and unmanaged objects fall through
        // and are copied.
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // An object from a realm on another thread is rejected before any lookup or write.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file on the same thread means the object already lives here, so no copy is
            // made. A managed object from a different file falls through and its values are
            // copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source models to their managed results for one copy run, so a model met
        // twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WidgetRo) cachedRealmObject;
        }
        WidgetRo realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(WidgetRo.class);
            long pkColumnIndex = columnInfo.appWidgetIdIndex;
            // Example: with update true and an appWidgetId of 7, a stored row keyed 7 is wrapped
            // and overwritten. With no such row, canUpdate turns false and copy inserts a new one.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getAppWidgetId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is built without accepting defaults, so constructing it cannot
                    // change the stored row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.io_norsafen_realm_WidgetRoRealmProxy();
                    // Cached before the values are written, mapping the source object to the proxy
                    // returned below.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            // Write the new values into the existing row with the same primary key
            Table table = realm.getTable(WidgetRo.class);
            // All six columns, including the unchanged primary key, are written together in one
            // builder, which receives the caller's import flags.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.appWidgetIdIndex, object.getAppWidgetId());
            builder.addString(columnInfo.carNumIndex, object.getCarNum());
            builder.addInteger(columnInfo.lockCountIndex, object.getLockCount());
            builder.addInteger(columnInfo.lockDurationIndex, object.getLockDuration());
            builder.addInteger(columnInfo.unlockCountIndex, object.getUnlockCount());
            builder.addInteger(columnInfo.unlockDurationIndex, object.getUnlockDuration());
            builder.updateExistingTopLevelObject();
        } else {
            // Reached when update is false or no stored row has this key; copy still checks the
            // cache first.
            realmObject = copy(realm, columnInfo, object, update, cache, flags);
        }
        return realmObject;
    }

    /**
     * Creates a new row from newObject's six values with a single builder call and returns a proxy
     * over it. The cache is checked first and filled last, so a source already copied in this run
     * returns the same proxy rather than a second row.
     */
    public static WidgetRo copy(Realm realm, WidgetRoColumnInfo columnInfo, WidgetRo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WidgetRo) cachedRealmObject;
        }

        final OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(WidgetRo.class), flags);
        builder.addInteger(columnInfo.appWidgetIdIndex, newObject.getAppWidgetId());
        builder.addString(columnInfo.carNumIndex, newObject.getCarNum());
        builder.addInteger(columnInfo.lockCountIndex, newObject.getLockCount());
        builder.addInteger(columnInfo.lockDurationIndex, newObject.getLockDuration());
        builder.addInteger(columnInfo.unlockCountIndex, newObject.getUnlockCount());
        builder.addInteger(columnInfo.unlockDurationIndex, newObject.getUnlockDuration());
        // The row is inserted with every value in place, primary key included.
        UncheckedRow row = builder.createNewObject();

        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Points the context at the new row so the constructor below binds to it; the context is
        // cleared right after construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WidgetRo.class), false, Collections.<String>emptyList());
        io_norsafen_realm_WidgetRoRealmProxy realmObjectCopy = new io_norsafen_realm_WidgetRoRealmProxy();
        objectContext.clear();

        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object straight into the table through native calls and returns its row key, without
     * building a proxy. A live managed object from the same file just returns its existing key.
     * Otherwise a new row is created with appWidgetId as its key, and an existing row with that
     * key triggers the duplicate-key exception. carNum is written only when it is non-null.
     */
    public static long insert(Realm realm, WidgetRo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && (((RealmObjectProxy) object)).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return (((RealmObjectProxy) object)).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(WidgetRo.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys are looked up from the realm's schema instead of being passed in, so this
        // works without a WidgetRoColumnInfo from the caller.
        WidgetRoColumnInfo columnInfo = (WidgetRoColumnInfo) realm.getSchema().getColumnInfo(WidgetRo.class);
        long pkColumnIndex = columnInfo.appWidgetIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.getAppWidgetId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getAppWidgetId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getAppWidgetId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row key for this model so the caller, or the iterator overload, can find the
        // row again.
        cache.put(object, rowIndex);
        String realmGet$carNum = object.getCarNum();
        if (realmGet$carNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carNumIndex, rowIndex, realmGet$carNum, false);
        }
        // The trailing false marks these as ordinary writes, not default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.lockCountIndex, rowIndex, object.getLockCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lockDurationIndex, rowIndex, object.getLockDuration(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unlockCountIndex, rowIndex, object.getUnlockCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unlockDurationIndex, rowIndex, object.getUnlockDuration(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, its pointer and the column keys are fetched once, then each
     * object not yet in the cache goes through the same steps. The same instance listed twice is
     * written once, but two distinct objects sharing an appWidgetId make the second one throw.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WidgetRo.class);
        long tableNativePtr = table.getNativePtr();
        WidgetRoColumnInfo columnInfo = (WidgetRoColumnInfo) realm.getSchema().getColumnInfo(WidgetRo.class);
        long pkColumnIndex = columnInfo.appWidgetIdIndex;
        WidgetRo object = null;
        while (objects.hasNext()) {
            object = (WidgetRo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                            && (((RealmObjectProxy) object)).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this file only records its own row key; nothing is
                    // written.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.getAppWidgetId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getAppWidgetId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getAppWidgetId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$carNum = object.getCarNum();
                if (realmGet$carNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carNumIndex, rowIndex, realmGet$carNum, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lockCountIndex, rowIndex, object.getLockCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lockDurationIndex, rowIndex, object.getLockDuration(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.unlockCountIndex, rowIndex, object.getUnlockCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.unlockDurationIndex, rowIndex, object.getUnlockDuration(), false);
            }
        }
    }

    /**
     * Works like insert, except that a row already holding this appWidgetId is reused and
     * overwritten instead of raising an error. Every column is written, carNum included.
     */
    public static long insertOrUpdate(Realm realm, WidgetRo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && (((RealmObjectProxy) object)).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return (((RealmObjectProxy) object)).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(WidgetRo.class);
        long tableNativePtr = table.getNativePtr();
        WidgetRoColumnInfo columnInfo = (WidgetRoColumnInfo) realm.getSchema().getColumnInfo(WidgetRo.class);
        long pkColumnIndex = columnInfo.appWidgetIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.getAppWidgetId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getAppWidgetId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getAppWidgetId());
        }
        cache.put(object, rowIndex);
        String realmGet$carNum = object.getCarNum();
        if (realmGet$carNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carNumIndex, rowIndex, realmGet$carNum, false);
        } else {
            // Needed because the row may already exist with a carNum. A null source value must
            // clear it, whereas insert always writes to a fresh row.
            Table.nativeSetNull(tableNativePtr, columnInfo.carNumIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lockCountIndex, rowIndex, object.getLockCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lockDurationIndex, rowIndex, object.getLockDuration(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unlockCountIndex, rowIndex, object.getUnlockCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unlockDurationIndex, rowIndex, object.getUnlockDuration(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object steps. If two distinct objects share an
     * appWidgetId, the later one overwrites what the earlier one wrote, and both map to that row
     * in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WidgetRo.class);
        long tableNativePtr = table.getNativePtr();
        WidgetRoColumnInfo columnInfo = (WidgetRoColumnInfo) realm.getSchema().getColumnInfo(WidgetRo.class);
        long pkColumnIndex = columnInfo.appWidgetIdIndex;
        WidgetRo object = null;
        while (objects.hasNext()) {
            object = (WidgetRo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                            && (((RealmObjectProxy) object)).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.getAppWidgetId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getAppWidgetId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getAppWidgetId());
                }
                cache.put(object, rowIndex);
                String realmGet$carNum = object.getCarNum();
                if (realmGet$carNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carNumIndex, rowIndex, realmGet$carNum, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.carNumIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lockCountIndex, rowIndex, object.getLockCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lockDurationIndex, rowIndex, object.getLockDuration(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.unlockCountIndex, rowIndex, object.getUnlockCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.unlockDurationIndex, rowIndex, object.getUnlockDuration(), false);
            }
        }
    }

    /**
     * Builds an unmanaged WidgetRo holding the values of a managed one. The result is null past
     * maxDepth or for a null input, and the cache keeps one unmanaged copy per source together
     * with the smallest depth at which it was reached.
     */
    public static WidgetRo createDetachedCopy(WidgetRo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at depth 0 copies the object, while a call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WidgetRo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WidgetRo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy made at depth 2 is returned as is when met again at depth 2 or
                // 3, but when met at depth 1 it is refilled and its minDepth becomes 1.
                return (WidgetRo)cachedObject.object;
            }
            unmanagedObject = (WidgetRo)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values are read through the proxy's getters, each of which checks that the source realm
        // is still valid, and are stored on the unmanaged copy.
        unmanagedObject.setAppWidgetId(realmObject.getAppWidgetId());
        unmanagedObject.setCarNum(realmObject.getCarNum());
        unmanagedObject.setLockCount(realmObject.getLockCount());
        unmanagedObject.setLockDuration(realmObject.getLockDuration());
        unmanagedObject.setUnlockCount(realmObject.getUnlockCount());
        unmanagedObject.setUnlockDuration(realmObject.getUnlockDuration());
        return unmanagedObject;
    }

    /**
     * The column keys of WidgetRo, one field per persisted field.
     */
    static final class WidgetRoColumnInfo extends ColumnInfo {
        /**
         * Each field holds the column key that createColumnInfo resolved for the model field of
         * the same name; the proxy passes these keys to its Row and Table reads and writes.
         */
        long appWidgetIdIndex;
        long carNumIndex;
        long lockCountIndex;
        long lockDurationIndex;
        long unlockCountIndex;
        long unlockDurationIndex;

        WidgetRoColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }
    }
}
