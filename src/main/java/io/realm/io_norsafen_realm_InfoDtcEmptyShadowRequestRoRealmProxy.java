/*
 * Maps the InfoDtcEmptyShadowRequestRo model onto a nine-column Realm table keyed by the integer
 * primary key realmId, and moves data between plain objects, JSON and that table. The static
 * insert and insertOrUpdate methods write rows directly through native table calls. The copy and
 * copyOrUpdate methods stage values in an OsObjectBuilder and return a managed proxy. Two JSON
 * readers parse input into rows. A proxy instance wraps one row: realm$injectObjectContext reads
 * the Realm, the row and the column keys from a thread-local context, which callers fill with
 * context.set just before constructing the proxy and empty with context.clear right after. All
 * column keys come from createColumnInfo and are held in the nested ColumnInfo class.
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
import io.norsafen.realm.InfoDtcEmptyShadowRequestRo;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so that a managed object can be used wherever the model type is expected, with
 * every getter and setter redirected to the row held in proxyState.
 */
public class io_norsafen_realm_InfoDtcEmptyShadowRequestRoRealmProxy extends InfoDtcEmptyShadowRequestRo
        implements RealmObjectProxy {

    /**
     * The schema this proxy expects the Realm file to hold, built once when the class loads;
     * getExpectedObjectSchemaInfo hands out this same instance every time.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Writes one object as a brand-new row and returns its object key. Fields are read through the
     * object's getters, so an unmanaged object, a frozen object or an object from another Realm is
     * copied field by field. The cache maps each written object to its row key for the caller.
     */
    public static long insert(Realm realm, InfoDtcEmptyShadowRequestRo object, Map<RealmModel, Long> cache) {
        // A live object already managed by a Realm at this same path is already stored, so its
        // existing row key is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(InfoDtcEmptyShadowRequestRo.class);
        long tableNativePtr = table.getNativePtr();
        InfoDtcEmptyShadowRequestRoColumnInfo columnInfo = (InfoDtcEmptyShadowRequestRoColumnInfo) realm.getSchema().getColumnInfo(InfoDtcEmptyShadowRequestRo.class);
        // Field e holds the realmId column key, as assigned in createColumnInfo.
        long realmIdColKey = columnInfo.e;
        InfoDtcEmptyShadowRequestRo object_ = object;
        Object primaryKeyValue = object_.getRealmId();
        // The key is looked up before any row is created; -1 means that no row has this realmId
        // yet.
        long objKey = Table.nativeFindFirstInt(tableNativePtr, realmIdColKey, ((InfoDtcEmptyShadowRequestRo) object_).getRealmId());
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, realmIdColKey, ((InfoDtcEmptyShadowRequestRo) object_).getRealmId());
        } else {
            // insert never overwrites. If realmId 42 already has a row, objKey is not -1 and this
            // throws with 42 as the duplicate value, before any field is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached as soon as its row exists; the bulk variant skips any object it
        // finds in this map.
        cache.put(object, objKey);
        // Null Strings and Doubles are skipped rather than written, so a fresh row leaves those
        // nullable columns unset. The trailing false marks each write as a normal value rather
        // than a default.
        String realmGet$addr = object.getAddr();
        if (realmGet$addr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$addr, false);
        }
        String realmGet$carNum = object.getCarNum();
        if (realmGet$carNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$carNum, false);
        }
        // ownerMemberNo and timestamp are primitives and are always written, with no null branch;
        // the int is widened to long for storage.
        Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.getOwnerMemberNo(), false);
        Double realmGet$lat = object.getLat();
        if (realmGet$lat != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.i, objKey, realmGet$lat, false);
        }
        Double realmGet$lon = object.getLon();
        if (realmGet$lon != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.j, objKey, realmGet$lon, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.k, objKey, object.getTimestamp(), false);
        String realmGet$deviceType = object.getDeviceType();
        if (realmGet$deviceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$deviceType, false);
        }
        String realmGet$scanMode = object.getScanMode();
        if (realmGet$scanMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$scanMode, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: it fetches the table, the native pointer and the column keys once and
     * reuses them for every element. Each element follows the single-object rules, so a realmId
     * that already has a row throws, and elements after that one are not processed.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(InfoDtcEmptyShadowRequestRo.class);
        long tableNativePtr = table.getNativePtr();
        InfoDtcEmptyShadowRequestRoColumnInfo columnInfo = (InfoDtcEmptyShadowRequestRoColumnInfo) realm.getSchema().getColumnInfo(InfoDtcEmptyShadowRequestRo.class);
        long realmIdColKey = columnInfo.e;
        InfoDtcEmptyShadowRequestRo object = null;
        while (objects.hasNext()) {
            object = (InfoDtcEmptyShadowRequestRo) objects.next();
            // An object already in the cache was handled earlier, so writing it again would only
            // trip the duplicate-key check. An instance that appears twice in the iterator is
            // written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live object from this same Realm is only recorded with its current row
                    // key; its fields are not rewritten.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // primaryKeyValue is the boxed key, kept so the duplicate exception can report it.
            Object primaryKeyValue = object.getRealmId();
            long objKey = Table.nativeFindFirstInt(tableNativePtr, realmIdColKey, ((InfoDtcEmptyShadowRequestRo) object).getRealmId());
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, realmIdColKey, ((InfoDtcEmptyShadowRequestRo) object).getRealmId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$addr = object.getAddr();
            if (realmGet$addr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$addr, false);
            }
            String realmGet$carNum = object.getCarNum();
            if (realmGet$carNum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$carNum, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.getOwnerMemberNo(), false);
            Double realmGet$lat = object.getLat();
            if (realmGet$lat != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.i, objKey, realmGet$lat, false);
            }
            Double realmGet$lon = object.getLon();
            if (realmGet$lon != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.j, objKey, realmGet$lon, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.k, objKey, object.getTimestamp(), false);
            String realmGet$deviceType = object.getDeviceType();
            if (realmGet$deviceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$deviceType, false);
            }
            String realmGet$scanMode = object.getScanMode();
            if (realmGet$scanMode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$scanMode, false);
            }
        }
    }

    /**
     * Like insert, except that a realmId which already has a row reuses and overwrites that row
     * instead of raising a duplicate-key error. The row key is returned in both cases.
     */
    public static long insertOrUpdate(Realm realm, InfoDtcEmptyShadowRequestRo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(InfoDtcEmptyShadowRequestRo.class);
        long tableNativePtr = table.getNativePtr();
        InfoDtcEmptyShadowRequestRoColumnInfo columnInfo = (InfoDtcEmptyShadowRequestRoColumnInfo) realm.getSchema().getColumnInfo(InfoDtcEmptyShadowRequestRo.class);
        long realmIdColKey = columnInfo.e;
        InfoDtcEmptyShadowRequestRo object_ = object;
        object_.getRealmId();
        long objKey = Table.nativeFindFirstInt(tableNativePtr, realmIdColKey, ((InfoDtcEmptyShadowRequestRo) object_).getRealmId());
        // A row is created only when the key is absent; otherwise objKey points at the existing
        // row and the writes below overwrite it.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, realmIdColKey, ((InfoDtcEmptyShadowRequestRo) object_).getRealmId());
        }
        cache.put(object, objKey);
        String realmGet$addr = object.getAddr();
        if (realmGet$addr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$addr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String realmGet$carNum = object.getCarNum();
        if (realmGet$carNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$carNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.getOwnerMemberNo(), false);
        Double realmGet$lat = object.getLat();
        if (realmGet$lat != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.i, objKey, realmGet$lat, false);
        } else {
            // This clears the latitude of an updated row when the source has none, so no stale
            // coordinate survives.
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        Double realmGet$lon = object.getLon();
        if (realmGet$lon != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.j, objKey, realmGet$lon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.k, objKey, object.getTimestamp(), false);
        String realmGet$deviceType = object.getDeviceType();
        if (realmGet$deviceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$deviceType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
        String realmGet$scanMode = object.getScanMode();
        if (realmGet$scanMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$scanMode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk insertOrUpdate with the column keys looked up once. Each element either updates the row
     * that holds its realmId or creates a new row. Every nullable column is either set or nulled,
     * so the row ends up mirroring the source object exactly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(InfoDtcEmptyShadowRequestRo.class);
        long tableNativePtr = table.getNativePtr();
        InfoDtcEmptyShadowRequestRoColumnInfo columnInfo = (InfoDtcEmptyShadowRequestRoColumnInfo) realm.getSchema().getColumnInfo(InfoDtcEmptyShadowRequestRo.class);
        long realmIdColKey = columnInfo.e;
        InfoDtcEmptyShadowRequestRo object = null;
        while (objects.hasNext()) {
            object = (InfoDtcEmptyShadowRequestRo) objects.next();
            // A cache hit skips the element, so repeated instances in the iterator cost one write.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            object.getRealmId();
            // Unlike the bulk insert, a found key is not an error here; the row is reused.
            long objKey = Table.nativeFindFirstInt(tableNativePtr, realmIdColKey, object.getRealmId());
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, realmIdColKey, object.getRealmId());
            }
            cache.put(object, objKey);
            String realmGet$addr = object.getAddr();
            if (realmGet$addr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$addr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            String realmGet$carNum = object.getCarNum();
            if (realmGet$carNum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$carNum, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.getOwnerMemberNo(), false);
            Double realmGet$lat = object.getLat();
            if (realmGet$lat != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.i, objKey, realmGet$lat, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
            }
            Double realmGet$lon = object.getLon();
            if (realmGet$lon != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.j, objKey, realmGet$lon, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.k, objKey, object.getTimestamp(), false);
            String realmGet$deviceType = object.getDeviceType();
            if (realmGet$deviceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$deviceType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
            }
            String realmGet$scanMode = object.getScanMode();
            if (realmGet$scanMode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$scanMode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
            }
        }
    }

    /**
     * Column keys for this proxy's row, taken from the object context in
     * realm$injectObjectContext.
     */
    public InfoDtcEmptyShadowRequestRoColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags for this instance. It stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<InfoDtcEmptyShadowRequestRo> proxyState;

    /**
     * proxyState must already be set when this body runs, because the field has no initializer.
     * Marking construction finished switches the setters from the default-value path to the
     * checked row-write path.
     */
    public io_norsafen_realm_InfoDtcEmptyShadowRequestRoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local context. copy, copyOrUpdate and
     * createOrUpdateUsingJsonObject set that context just before constructing a proxy, so the
     * context must hold this object's row at that moment.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returning when proxyState is already set makes a second call do nothing, so the row
        // bound first is kept.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (InfoDtcEmptyShadowRequestRoColumnInfo) context.getColumnInfo();

        proxyState = new ProxyState<InfoDtcEmptyShadowRequestRo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the exclude list decide how the setters behave while
        // isUnderConstruction is true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * realmId is read as a long from column e. No null check is needed, because the schema marks
     * the column as required.
     */
    @Override
    @SuppressWarnings("cast")
    public long getRealmId() {
        // Each accessor first calls checkIfValid() on the Realm before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.e);
    }

    /**
     * On a managed object the primary key is fixed. A write during construction is dropped
     * silently. Any later call throws a RealmException after the validity check, whatever the
     * value, even one equal to the stored key.
     */
    @Override
    public void setRealmId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to changed for managed objects.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    /**
     * Returns null when the addr column holds null, since string columns are nullable in this
     * schema.
     */
    @Override
    @SuppressWarnings("cast")
    public String getAddr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.f);
    }

    /**
     * There are two write paths. While the proxy is still under construction, the value goes
     * straight to the table with the default flag set, and only if the context accepted default
     * values. Otherwise it goes to the row after checkIfValid. A null value maps to setNull on
     * both paths.
     */
    @Override
    public void setAddr(String value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, construction-time writes are dropped and the
            // column keeps what the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.f, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.f, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        // Outside construction, the validity check runs first so that a closed Realm or a deleted
        // row fails before any write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.f);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.f, (String) value);
    }

    /**
     * Same read pattern as getAddr, on the carNum column g.
     */
    @Override
    @SuppressWarnings("cast")
    public String getCarNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.g);
    }

    /**
     * Same two-path write as setAddr, on column g.
     */
    @Override
    public void setCarNum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.g, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.g, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.g);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.g, (String) value);
    }

    /**
     * The value is stored as a 64-bit integer and narrowed to int on read. Values written through
     * setOwnerMemberNo always fit; a larger stored value would keep only its low 32 bits.
     */
    @Override
    @SuppressWarnings("cast")
    public int getOwnerMemberNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.h);
    }

    /**
     * ownerMemberNo is required, so unlike the string setters there is no null branch; the int is
     * widened to long when written.
     */
    @Override
    public void setOwnerMemberNo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.h, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.h, value);
    }

    /**
     * lat is a nullable double column, so the isNull check comes first; it is what lets a missing
     * latitude come back as null rather than as a number.
     */
    @Override
    public Double getLat() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.i)) {
            return null;
        }
        // The primitive double is boxed on return.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.i);
    }

    /**
     * A non-null Double is unboxed before the write; null clears the column on both the
     * construction path and the managed path.
     */
    @Override
    public void setLat(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.i, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.i, row.getObjectKey(), (double) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.i);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.i, (double) value);
    }

    /**
     * Same null handling as getLat, on the lon column j.
     */
    @Override
    public Double getLon() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.j)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.j);
    }

    /**
     * Same as setLat, on column j.
     */
    @Override
    public void setLon(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.j, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.j, row.getObjectKey(), (double) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.j);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.j, (double) value);
    }

    /**
     * timestamp is required, so the stored long is returned with no null case.
     */
    @Override
    @SuppressWarnings("cast")
    public long getTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.k);
    }

    /**
     * Follows the same construction rule as the other setters; there is no null branch because the
     * parameter is primitive.
     */
    @Override
    public void setTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.k, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.k, value);
    }

    /**
     * Same as getAddr, on the deviceType column l.
     */
    @Override
    @SuppressWarnings("cast")
    public String getDeviceType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.l);
    }

    /**
     * Same as setAddr, on column l.
     */
    @Override
    public void setDeviceType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.l, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.l, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.l);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.l, (String) value);
    }

    /**
     * Same as getAddr, on the scanMode column m.
     */
    @Override
    @SuppressWarnings("cast")
    public String getScanMode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.m);
    }

    /**
     * Same as setAddr, on column m.
     */
    @Override
    public void setScanMode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.m, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.m, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.m);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.m, (String) value);
    }

    /**
     * Describes the class as Realm should find it in the file: nine persisted properties and no
     * computed ones, which is why the builder is sized 9 and 0. For each property, the three flags
     * are primary key, indexed and required. Only realmId is the primary key. realmId,
     * ownerMemberNo and timestamp are required, which matches their primitive getters, while the
     * String and Double fields may hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InfoDtcEmptyShadowRequestRo", false, 9, 0);
        builder.addPersistedProperty("", "realmId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "addr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "carNum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ownerMemberNo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lat", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "lon", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "timestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deviceType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "scanMode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load rather than building a new schema.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves each field name to its column key in the schema read from the file, storing the
     * keys in e through m in declaration order. Every other method reaches columns only through
     * these fields, so adding a field means adding a key here, in the ColumnInfo class and in the
     * schema builder.
     */
    public static InfoDtcEmptyShadowRequestRoColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        InfoDtcEmptyShadowRequestRoColumnInfo columnInfo = new InfoDtcEmptyShadowRequestRoColumnInfo(9, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("InfoDtcEmptyShadowRequestRo");
        columnInfo.e = columnInfo.addColumnDetails("realmId", "realmId", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("addr", "addr", objectSchemaInfo);
        columnInfo.g = columnInfo.addColumnDetails("carNum", "carNum", objectSchemaInfo);
        columnInfo.h = columnInfo.addColumnDetails("ownerMemberNo", "ownerMemberNo", objectSchemaInfo);
        columnInfo.i = columnInfo.addColumnDetails("lat", "lat", objectSchemaInfo);
        columnInfo.j = columnInfo.addColumnDetails("lon", "lon", objectSchemaInfo);
        columnInfo.k = columnInfo.addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
        columnInfo.l = columnInfo.addColumnDetails("deviceType", "deviceType", objectSchemaInfo);
        columnInfo.m = columnInfo.addColumnDetails("scanMode", "scanMode", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * This name must match the class name given to the schema builder and to getObjectSchemaInfo
     * in createColumnInfo.
     */
    public static String getSimpleClassName() {
        return "InfoDtcEmptyShadowRequestRo";
    }

    /**
     * Creates a new row from newObject's fields and returns a managed proxy bound to it. A cache
     * hit returns the proxy made earlier for the same source object, so one source always maps to
     * one managed copy within a call.
     */
    public static InfoDtcEmptyShadowRequestRo copy(Realm realm, InfoDtcEmptyShadowRequestRoColumnInfo columnInfo, InfoDtcEmptyShadowRequestRo newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InfoDtcEmptyShadowRequestRo) cachedRealmObject;
        }
        Table table = realm.getTable(InfoDtcEmptyShadowRequestRo.class);
        // All nine values are staged in the builder and written by a single createNewObject call;
        // flags are passed through unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.e, Long.valueOf(newObject.getRealmId()));
        builder.addString(columnInfo.f, newObject.getAddr());
        builder.addString(columnInfo.g, newObject.getCarNum());
        // The int getter is boxed as Integer, while realmId and timestamp are boxed as Long; all
        // three go to integer columns.
        builder.addInteger(columnInfo.h, Integer.valueOf(newObject.getOwnerMemberNo()));
        builder.addDouble(columnInfo.i, newObject.getLat());
        builder.addDouble(columnInfo.j, newObject.getLon());
        builder.addInteger(columnInfo.k, Long.valueOf(newObject.getTimestamp()));
        builder.addString(columnInfo.l, newObject.getDeviceType());
        builder.addString(columnInfo.m, newObject.getScanMode());
        UncheckedRow row = builder.createNewObject();
        // The proxy reads its Realm and row from this thread-local context during construction, so
        // set must come before new. clear follows right after, so the next construction on this
        // thread does not find this row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(InfoDtcEmptyShadowRequestRo.class), false,
                Collections.<String>emptyList());
        io_norsafen_realm_InfoDtcEmptyShadowRequestRoRealmProxy managedCopy = new io_norsafen_realm_InfoDtcEmptyShadowRequestRoRealmProxy();
        context.clear();
        // Caching the managed copy lets a repeated source object resolve to this same proxy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns a managed object for the given object by reusing, updating or creating a row. A live
     * object from another thread's Realm is rejected, and one already in this Realm is returned as
     * is. Otherwise the update flag decides between rewriting a row with the same realmId and
     * calling copy.
     */
    public static InfoDtcEmptyShadowRequestRo copyOrUpdate(Realm realm, InfoDtcEmptyShadowRequestRoColumnInfo columnInfo, InfoDtcEmptyShadowRequestRo object,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // held by another thread's instance still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InfoDtcEmptyShadowRequestRo) cachedRealmObject;
        }
        InfoDtcEmptyShadowRequestRo realmObject = null;
        boolean canUpdate;
        // With update true and realmId 7 already stored, a proxy is bound to row 7 and canUpdate
        // becomes true. If 7 is not found, canUpdate is false and copy makes a new row. With
        // update false, copy always runs.
        if (update) {
            Table table = realm.getTable(InfoDtcEmptyShadowRequestRo.class);
            long objKey = table.findFirstLong(columnInfo.e, object.getRealmId());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Same set, construct, clear order as in copy; the finally block clears the
                    // context even if construction throws.
                    context.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io_norsafen_realm_InfoDtcEmptyShadowRequestRoRealmProxy();
                    // The source is cached before the fields are written, so it maps to the proxy
                    // of the existing row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // Overwrites every column of the found row with the source's values, nulls included,
        // through updateExistingTopLevelObject. realmObject is the proxy bound above, so it reads
        // the new values.
        if (canUpdate) {
            Table table = realm.getTable(InfoDtcEmptyShadowRequestRo.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.e, Long.valueOf(object.getRealmId()));
            builder.addString(columnInfo.f, object.getAddr());
            builder.addString(columnInfo.g, object.getCarNum());
            builder.addInteger(columnInfo.h, Integer.valueOf(object.getOwnerMemberNo()));
            builder.addDouble(columnInfo.i, object.getLat());
            builder.addDouble(columnInfo.j, object.getLon());
            builder.addInteger(columnInfo.k, Long.valueOf(object.getTimestamp()));
            builder.addString(columnInfo.l, object.getDeviceType());
            builder.addString(columnInfo.m, object.getScanMode());
            builder.updateExistingTopLevelObject();
        } else {
            // copy does the source-cache lookup again, then creates the row.
            realmObject = copy(realm, columnInfo, object, update, cache, flags);
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged copy of a managed object, copying all nine fields through the getters.
     * It returns null when realmObject is null or currentDepth is past maxDepth. The cache keeps
     * one unmanaged instance per source, together with the shallowest depth at which it was
     * filled.
     */
    public static InfoDtcEmptyShadowRequestRo createDetachedCopy(InfoDtcEmptyShadowRequestRo realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            InfoDtcEmptyShadowRequestRo unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new InfoDtcEmptyShadowRequestRo();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // A copy already made at this depth or shallower is reused untouched. For example,
                // a copy cached with minDepth 2 is returned as is for a call at depth 3, while a
                // call at depth 1 refills the same instance and lowers minDepth to 1.
                if (currentDepth >= cachedObject.minDepth) {
                    return (InfoDtcEmptyShadowRequestRo) cachedObject.object;
                }
                unmanagedObject = (InfoDtcEmptyShadowRequestRo) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.setRealmId(realmObject.getRealmId());
            unmanagedObject.setAddr(realmObject.getAddr());
            unmanagedObject.setCarNum(realmObject.getCarNum());
            unmanagedObject.setOwnerMemberNo(realmObject.getOwnerMemberNo());
            unmanagedObject.setLat(realmObject.getLat());
            unmanagedObject.setLon(realmObject.getLon());
            unmanagedObject.setTimestamp(realmObject.getTimestamp());
            unmanagedObject.setDeviceType(realmObject.getDeviceType());
            unmanagedObject.setScanMode(realmObject.getScanMode());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Creates or updates a managed object from a JSON object and returns it. With update true and
     * a realmId present, an existing row with that key is wrapped and updated in place; otherwise
     * a new object is created with the given key. Only keys present in the JSON are written, so
     * absent fields keep the row's current values on update and the creation defaults on create.
     */
    public static InfoDtcEmptyShadowRequestRo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String>emptyList();
        io_norsafen_realm_InfoDtcEmptyShadowRequestRoRealmProxy obj;
        if (update) {
            Table table = realm.getTable(InfoDtcEmptyShadowRequestRo.class);
            long pkColumnKey = ((InfoDtcEmptyShadowRequestRoColumnInfo) realm.getSchema().getColumnInfo(InfoDtcEmptyShadowRequestRo.class)).e;
            long objKey;
            // org.json's isNull is also true when the key is absent, so JSON without realmId gets
            // objKey -1 here and then fails the has check below.
            if (!json.isNull("realmId")) {
                objKey = table.findFirstLong(pkColumnKey, json.getLong("realmId"));
            } else {
                objKey = -1L;
            }
            if (objKey != -1L) {
                // Same context set, construct, clear order as copyOrUpdate, with the clear
                // guaranteed by finally.
                final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                try {
                    context.set(realm, table.getUncheckedRow(objKey),
                            realm.getSchema().getColumnInfo(InfoDtcEmptyShadowRequestRo.class), false,
                            Collections.<String>emptyList());
                    obj = new io_norsafen_realm_InfoDtcEmptyShadowRequestRoRealmProxy();
                } finally {
                    context.clear();
                }
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }
        if (obj == null) {
            // The key is required for creation even when update is false, so {"addr":"x"} throws
            // here.
            if (!json.has("realmId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'realmId'.");
            }
            // An explicit JSON null realmId is passed on to createObjectInternal as a null key.
            if (json.isNull("realmId")) {
                obj = (io_norsafen_realm_InfoDtcEmptyShadowRequestRoRealmProxy) realm.createObjectInternal(InfoDtcEmptyShadowRequestRo.class,
                        null, true, excludeFields);
            } else {
                obj = (io_norsafen_realm_InfoDtcEmptyShadowRequestRoRealmProxy) realm.createObjectInternal(InfoDtcEmptyShadowRequestRo.class,
                        json.getLong("realmId"), true, excludeFields);
            }
        }
        if (json.has("addr")) {
            if (json.isNull("addr")) {
                obj.setAddr(null);
            } else {
                obj.setAddr(json.getString("addr"));
            }
        }
        if (json.has("carNum")) {
            if (json.isNull("carNum")) {
                obj.setCarNum(null);
            } else {
                obj.setCarNum(json.getString("carNum"));
            }
        }
        // ownerMemberNo and timestamp are required columns, so an explicit JSON null throws
        // instead of being stored, while an absent key is simply skipped.
        if (json.has("ownerMemberNo")) {
            if (json.isNull("ownerMemberNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ownerMemberNo' to null.");
            }
            // org.json's getInt converts numeric strings and throws JSONException for a value it
            // cannot convert.
            obj.setOwnerMemberNo(json.getInt("ownerMemberNo"));
        }
        // lat and lon accept JSON null and store it as null, matching their nullable columns.
        if (json.has("lat")) {
            if (json.isNull("lat")) {
                obj.setLat(null);
            } else {
                obj.setLat(json.getDouble("lat"));
            }
        }
        if (json.has("lon")) {
            if (json.isNull("lon")) {
                obj.setLon(null);
            } else {
                obj.setLon(json.getDouble("lon"));
            }
        }
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            obj.setTimestamp(json.getLong("timestamp"));
        }
        if (json.has("deviceType")) {
            if (json.isNull("deviceType")) {
                obj.setDeviceType(null);
            } else {
                obj.setDeviceType(json.getString("deviceType"));
            }
        }
        if (json.has("scanMode")) {
            if (json.isNull("scanMode")) {
                obj.setScanMode(null);
            } else {
                obj.setScanMode(json.getString("scanMode"));
            }
        }
        // The returned proxy reads its row directly, so it reflects every write above.
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged object, then stores it with
     * copyToRealmOrUpdate. A row with the same realmId is overwritten; otherwise a new row is
     * created, so this path always upserts.
     */
    @TargetApi(11)
    public static InfoDtcEmptyShadowRequestRo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final InfoDtcEmptyShadowRequestRo obj = new InfoDtcEmptyShadowRequestRo();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        // Fields may come in any order, and a name seen twice keeps its last value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("realmId")) {
                // A null for a required field is consumed with skipValue before throwing, which
                // leaves the reader past the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'realmId' to null.");
                }
                // Calling setRealmId on the plain unmanaged object stores the value
                // directly; the proxy rule against changing the key does not apply here.
                obj.setRealmId(reader.nextLong());
                // Presence is tracked with a flag because realmId is a primitive long with no null
                // state to test later.
                jsonHasPrimaryKey = true;
                continue;
            }
            if (name.equals("addr")) {
                // For nullable fields, a JSON null is consumed and stored as null; otherwise the
                // value is read as a string.
                if (reader.peek() != JsonToken.NULL) {
                    obj.setAddr(reader.nextString());
                    continue;
                }
                reader.skipValue();
                obj.setAddr(null);
                continue;
            }
            if (name.equals("carNum")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setCarNum(reader.nextString());
                    continue;
                }
                reader.skipValue();
                obj.setCarNum(null);
                continue;
            }
            if (name.equals("ownerMemberNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ownerMemberNo' to null.");
                }
                // nextInt throws if the number is not a whole value within int range.
                obj.setOwnerMemberNo(reader.nextInt());
                continue;
            }
            if (name.equals("lat")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextDouble also accepts a quoted numeric string, per JsonReader.
                    obj.setLat(reader.nextDouble());
                    continue;
                }
                reader.skipValue();
                obj.setLat(null);
                continue;
            }
            if (name.equals("lon")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setLon(reader.nextDouble());
                    continue;
                }
                reader.skipValue();
                obj.setLon(null);
                continue;
            }
            if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
                }
                obj.setTimestamp(reader.nextLong());
                continue;
            }
            if (name.equals("deviceType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setDeviceType(reader.nextString());
                    continue;
                }
                reader.skipValue();
                obj.setDeviceType(null);
                continue;
            }
            if (name.equals("scanMode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setScanMode(reader.nextString());
                    continue;
                }
                reader.skipValue();
                obj.setScanMode(null);
                continue;
            }
            // Names that match no field have their value skipped, whether it is a scalar, an
            // object or an array.
            reader.skipValue();
        }
        reader.endObject();
        // Checked after endObject, so the whole object has been consumed even when the key is
        // missing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'realmId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Exposes the state that insert, copyOrUpdate and createDetachedCopy read to find an object's
     * Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The column keys of InfoDtcEmptyShadowRequestRo, one field per persisted field.
     */
    static final class InfoDtcEmptyShadowRequestRoColumnInfo extends ColumnInfo {
        /**
         * Column key of realmId, the primary key that every insert and upsert looks rows up by.
         */
        long e;
        /**
         * f through m hold the keys for addr, carNum, ownerMemberNo, lat, lon, timestamp,
         * deviceType and scanMode, in that order, as set in createColumnInfo.
         */
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;

        /**
         * createColumnInfo passes 9 for mapSize, one slot per persisted field, and true for
         * mutable.
         */
        InfoDtcEmptyShadowRequestRoColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }
    }
}
