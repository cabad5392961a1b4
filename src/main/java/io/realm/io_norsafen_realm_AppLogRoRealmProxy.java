/*
 * Maps the AppLogRo model onto a Realm table. The static block declares the five-column schema,
 * createColumnInfo resolves those columns to keys, and each instance's accessors read and write
 * its bound row through proxyState. In this file, instances are built in copy and copyOrUpdate,
 * which put a realm, row and column info on the thread's object context just before calling the
 * constructor, so realm$injectObjectContext can pick them up. copy and copyOrUpdate turn an
 * unmanaged object into a managed row, insertOrUpdate writes one straight into the table and
 * returns its row key, and createDetachedCopy goes the other way, filling a plain AppLogRo from a
 * row. Caller-supplied identity maps stop any source object from being copied twice in one pass.
 */
package io.realm;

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
import io.norsafen.realm.AppLogRo;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for AppLogRo, as Realm's annotation processor makes it: every accessor reads or
 * writes the bound row instead of the fields of the model.
 */
@SuppressWarnings("all")
public class io_norsafen_realm_AppLogRoRealmProxy extends AppLogRo
    implements RealmObjectProxy {

    /**
     * Schema this class expects to find in the Realm file, built once in the static block and
     * handed out by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for the Realm the row lives in, taken from the thread's object context during
     * injection and used by every accessor to address its column.
     */
    public AppLogRoColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row; it stays null until realm$injectObjectContext runs,
     * and that null is how injection tells it has not happened yet.
     */
    public ProxyState<AppLogRo> proxyState;

    public io_norsafen_realm_AppLogRoRealmProxy() {
        // This relies on proxyState having been set by realm$injectObjectContext before this body
        // runs; because the field has no initializer, that earlier assignment is not overwritten.
        // Marking construction finished moves the setters off their construction branch and makes
        // setRealmId throw instead of returning quietly.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run at most once, so a second call keeps the first Realm and row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that copy and copyOrUpdate fill just before they call the
        // constructor, so the values taken here belong to the object being built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AppLogRoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AppLogRo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction may write into the row; copy and
        // copyOrUpdate both pass false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public long getRealmId() {
        // Fails when the Realm can no longer be used, before the row is touched; every getter and
        // post-construction setter starts with this check.
        proxyState.getRealm$realm().checkIfValid();
        // realmId is a required column in the schema, so the stored long is never null.
        return proxyState.getRow$realm().getLong(columnInfo.realmIdColKey);
    }

    @Override
    public void setRealmId(long value) {
        // The primary key is set when the row is created and cannot change afterwards.
        if (proxyState.isUnderConstruction()) {
            // During construction the call is dropped: the key was already written when the row
            // was created, so the value passed here is ignored.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction every call throws, even one passing the current key, after first
        // checking that the Realm is usable.
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    @Override
    public String getTag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagColKey);
    }

    @Override
    public void setTag(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, assignments made while the object is still being
            // built must not overwrite the values the row was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true writes the value as a default rather than as an ordinary
                // change.
                row.getTable().setNull(columnInfo.tagColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tagColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null becomes a database null, which the schema allows because tag is declared optional.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tagColKey, value);
    }

    @Override
    public String getMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.messageColKey);
    }

    /**
     * Follows the same construction and null rules as setTag, applied to the message column.
     */
    @Override
    public void setMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.messageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.messageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.messageColKey, value);
    }

    @Override
    public long getTimeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.timeStampColKey);
    }

    @Override
    public void setTimeStamp(long value) {
        // timeStamp is a required integer, so unlike the string setters there is no null branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timeStampColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timeStampColKey, value);
    }

    @Override
    public String getDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dateColKey);
    }

    /**
     * date is stored as an optional string column, not as a date type, and its setter follows the
     * same rules as setTag.
     */
    @Override
    public void setDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateColKey, value);
    }

    static {
        // Declares five persisted properties and no computed ones for the class named AppLogRo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AppLogRo", false, 5, 0);
        // The flags after the type are primary key, indexed and required: realmId is the required
        // primary key, timeStamp is required, and the three strings are optional, which is why
        // their setters accept null.
        builder.addPersistedProperty("", "realmId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "tag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "message", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "timeStamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "date", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AppLogRoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // The size 5 matches the five columns registered below.
        AppLogRoColumnInfo columnInfo = new AppLogRoColumnInfo(5, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppLogRo");
        // addColumnDetails looks up each named property in the schema read from the file and
        // returns its column key, which the accessors then use.
        columnInfo.realmIdColKey = columnInfo.addColumnDetails("realmId", "realmId", objectSchemaInfo);
        columnInfo.tagColKey = columnInfo.addColumnDetails("tag", "tag", objectSchemaInfo);
        columnInfo.messageColKey = columnInfo.addColumnDetails("message", "message", objectSchemaInfo);
        columnInfo.timeStampColKey = columnInfo.addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
        columnInfo.dateColKey = columnInfo.addColumnDetails("date", "date", objectSchemaInfo);
        return columnInfo;
    }

    public static String getSimpleClassName() {
        return "AppLogRo";
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * With update set, the row holding the same realmId is overwritten; otherwise a new row is
     * made. An object already managed by this Realm comes back as it is.
     */
    public static AppLogRo copyOrUpdate(Realm realm, AppLogRoColumnInfo columnInfo, AppLogRo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut, so even a frozen object from this same Realm is
        // copied into a new live object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Live objects cannot cross threads, so a managed object from another thread is
                // rejected instead of being read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives here and is returned
                // without a copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache maps source objects already handled in this pass to their managed proxies, so
        // an object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppLogRo) cachedRealmObject;
        }

        if (update) {
            Table table = realm.getTable(AppLogRo.class);
            // Looks up the row by primary key. For example, with update set and realmId 7, a
            // stored row 7 is rewritten in place; with no row 7, NO_MATCH falls through to copy,
            // which creates one.
            long rowKey = table.findFirstLong(columnInfo.realmIdColKey, object.getRealmId());
            if (rowKey != Table.NO_MATCH) {
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addInteger(columnInfo.realmIdColKey, object.getRealmId());
                builder.addString(columnInfo.tagColKey, object.getTag());
                builder.addString(columnInfo.messageColKey, object.getMessage());
                builder.addInteger(columnInfo.timeStampColKey, object.getTimeStamp());
                builder.addString(columnInfo.dateColKey, object.getDate());
                builder.updateExistingTopLevelObject();
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be set before the constructor runs, because
                    // realm$injectObjectContext reads it there; false keeps assignments made
                    // during construction out of the row.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String>emptyList());
                    io_norsafen_realm_AppLogRoRealmProxy realmObject = new io_norsafen_realm_AppLogRoRealmProxy();
                    cache.put(object, realmObject);
                    return realmObject;
                } finally {
                    // Clearing in finally empties the thread's context even if construction
                    // throws, so a later injection cannot pick up this row.
                    objectContext.clear();
                }
            }
        }
        // copy receives update only to pass it on; it creates a new row unless the object is
        // already cached.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static AppLogRo copy(Realm realm, AppLogRoColumnInfo columnInfo, AppLogRo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check for callers that reach copy directly.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppLogRo) cachedRealmObject;
        }

        Table table = realm.getTable(AppLogRo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // All five values, the primary key included, go into the builder first, so the row is
        // created complete in one step.
        builder.addInteger(columnInfo.realmIdColKey, newObject.getRealmId());
        builder.addString(columnInfo.tagColKey, newObject.getTag());
        builder.addString(columnInfo.messageColKey, newObject.getMessage());
        builder.addInteger(columnInfo.timeStampColKey, newObject.getTimeStamp());
        builder.addString(columnInfo.dateColKey, newObject.getDate());
        UncheckedRow row = builder.createNewObject();

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Hands the new row to the constructor through the thread's context, which is cleared
        // right after so the next proxy does not see this row.
        objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
        io_norsafen_realm_AppLogRoRealmProxy realmObject = new io_norsafen_realm_AppLogRoRealmProxy();
        objectContext.clear();
        // The cache is keyed by the unmanaged source object.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes the object into the row holding its realmId, creating that row when there is none,
     * and returns the row key.
     */
    public static long insertOrUpdate(Realm realm, AppLogRo object, Map<RealmModel, Long> cache) {
        // A live object already in this Realm file is not written again; its existing row key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AppLogRo.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the Realm's schema here rather than from a parameter.
        AppLogRoColumnInfo columnInfo = (AppLogRoColumnInfo) realm.getSchema().getColumnInfo(AppLogRo.class);
        // This is an upsert by primary key: find the row holding realmId, or create one with that
        // key.
        long rowKey = Table.nativeFindFirstInt(tableNativePtr, columnInfo.realmIdColKey, object.getRealmId());
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, columnInfo.realmIdColKey, object.getRealmId());
        }
        // The source object is cached against its row key before the columns are written.
        cache.put(object, rowKey);
        String tagValue = object.getTag();
        if (tagValue != null) {
            // The false flag marks these as ordinary writes, not defaults.
            Table.nativeSetString(tableNativePtr, columnInfo.tagColKey, rowKey, tagValue, false);
        } else {
            // Null is written explicitly so that an earlier value in an existing row does not
            // survive the update.
            Table.nativeSetNull(tableNativePtr, columnInfo.tagColKey, rowKey, false);
        }
        String messageValue = object.getMessage();
        if (messageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowKey, messageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowKey, false);
        }
        // timeStamp is required, so it is written directly with no null check.
        Table.nativeSetLong(tableNativePtr, columnInfo.timeStampColKey, rowKey, object.getTimeStamp(), false);
        String dateValue = object.getDate();
        if (dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowKey, dateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Returns an unmanaged copy; null when the object is null or currentDepth exceeds maxDepth.
     */
    public static AppLogRo createDetachedCopy(AppLogRo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth check comes first, so with maxDepth 0 an object at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its copy and to the smallest depth at which that
        // copy was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppLogRo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AppLogRo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already filled at this depth or shallower is reused as it is. For example,
            // with minDepth 2, currentDepth 3 returns the cached copy, while currentDepth 1
            // refills it and lowers minDepth to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (AppLogRo) cachedObject.object;
            }
            unmanagedObject = (AppLogRo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Each getter reads the managed row, and the value is set on the plain object, so later
        // changes to the row do not reach the copy.
        unmanagedObject.setRealmId(realmObject.getRealmId());
        unmanagedObject.setTag(realmObject.getTag());
        unmanagedObject.setMessage(realmObject.getMessage());
        unmanagedObject.setTimeStamp(realmObject.getTimeStamp());
        unmanagedObject.setDate(realmObject.getDate());
        return unmanagedObject;
    }

    /**
     * The column keys of AppLogRo, one field per persisted field.
     */
    static final class AppLogRoColumnInfo extends ColumnInfo {
        /**
         * Column key for realmId; like the four below it, it is filled by createColumnInfo and
         * read by the accessors and copy methods.
         */
        long realmIdColKey;
        long tagColKey;
        long messageColKey;
        long timeStampColKey;
        long dateColKey;

        /**
         * createColumnInfo passes 5 and true for the five columns it then registers.
         */
        AppLogRoColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }
    }
}
