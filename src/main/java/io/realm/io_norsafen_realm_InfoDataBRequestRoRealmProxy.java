/*
 * Maps the InfoDataBRequestRo model onto a database table and moves its data in and out of that
 * table. Each instance of the proxy class is a managed view of one row. Its getters and setters
 * read and write that row through proxyState after checking the Realm. The dataB list holds
 * embedded InfoDataBRo children, and the static helpers call the InfoDataBRo proxy helpers once
 * per element. Data enters through the JSON readers, the copy methods or direct native inserts,
 * and createDetachedCopy turns a managed object back into plain objects. A proxy is constructed
 * only after an object context has been set, and realm$injectObjectContext reads from that
 * context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.norsafen.realm.InfoDataBRequestRo;
import io.norsafen.realm.InfoDataBRo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every managed InfoDataBRequestRo is an instance of this subclass, so field access goes through
 * the overridden accessors to the row. Objects created with new InfoDataBRequestRo() never run
 * these overrides and keep their values in the base class.
 */
@SuppressWarnings("all")
public class io_norsafen_realm_InfoDataBRequestRoRealmProxy extends InfoDataBRequestRo implements
    RealmObjectProxy {

    /**
     * Built once in the static block and handed out unchanged by getExpectedObjectSchemaInfo; it
     * describes the table layout this class expects, with one property per persisted field.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for the schema currently open, set by realm$injectObjectContext; every accessor
     * finds its column through this object rather than by name.
     */
    public InfoDataBRequestRoColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded field names for this
     * instance; it stays null until realm$injectObjectContext runs, and that method does nothing
     * once it is set.
     */
    public ProxyState proxyState;
    /**
     * Lazily created wrapper around this row's dataB list, so that repeated getDataB calls return
     * the same RealmList instance.
     */
    public RealmList dataBList;

    static {
        // Declares eleven persisted properties and no computed ones, matching the eleven column
        // slots that createColumnInfo requests; the false argument marks the class as not
        // embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InfoDataBRequestRo", false, 11, 0);
        // realmId is the primary key and is required. The string and double columns and
        // dataInterval are nullable. ownerMemberNo and timestamp are required, which is why the
        // JSON readers reject null for those two.
        builder.addPersistedProperty("", "realmId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "addr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "carNum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ownerMemberNo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lat", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "lon", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "timestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deviceType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dataInterval", RealmFieldType.INTEGER, false, false, false);
        // dataB is a list link to InfoDataBRo rows; the copy and insert helpers create those
        // children as embedded objects owned by this row.
        builder.addPersistedLinkProperty("", "dataB", RealmFieldType.LIST, "InfoDataBRo");
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * proxyState must already be non-null when this line runs, otherwise the call throws
     * NullPointerException. Marking construction finished ends the phase in which setters ignore
     * writes or store them as defaults.
     */
    public io_norsafen_realm_InfoDataBRequestRoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info and flags from the object context that callers set just
     * before constructing a proxy and clear right after. The early return stops a second call from
     * replacing state that is already bound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InfoDataBRequestRoColumnInfo) context.getColumnInfo();
        // The row taken from the context becomes the row that every getter and setter of this
        // instance reads and writes.
        this.proxyState = new ProxyState<InfoDataBRequestRo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded fields are consulted only by setters, and only
        // while construction is unfinished.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * checkIfValid runs before each read so that a Realm that can no longer be used fails here
     * instead of returning stale data.
     */
    @Override
    public long getRealmId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.realmIdIndex);
    }

    /**
     * A write is tolerated only while the object is being built, because the key was already given
     * when the row was created. After that, any call throws, even one that passes the current
     * value.
     */
    @Override
    public void setRealmId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check comes first, so an unusable Realm reports its own error rather than
        // the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    @Override
    public String getAddr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addrIndex);
    }

    /**
     * There are two write paths. During construction the value goes through the table with a
     * trailing true flag, which records it as a default, and only if the context accepts defaults.
     * Otherwise the Realm is validated and the row is written directly. In both paths null takes
     * the setNull branch, so setAddr(null) on a live object clears the column.
     */
    @Override
    public void setAddr(String value) {
        if (proxyState.isUnderConstruction()) {
            // Every objectContext.set call in this file passes false for accepting defaults, so
            // for those proxies the initial value coming from the base class is dropped instead of
            // overwriting stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addrIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addrIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addrIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addrIndex, value);
    }

    /**
     * Reads the nullable carNum column from the bound row after the validity check.
     */
    @Override
    public String getCarNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carNumIndex);
    }

    /**
     * Uses the same construction-time and live paths as setAddr, including the setNull branch, for
     * the carNum column.
     */
    @Override
    public void setCarNum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carNumIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.carNumIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carNumIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.carNumIndex, value);
    }

    /**
     * The column stores a long and the cast keeps only its low 32 bits; a stored 4294967297 would
     * therefore read back as 1.
     */
    @Override
    public int getOwnerMemberNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ownerMemberNoIndex);
    }

    /**
     * ownerMemberNo is required, so there is no null branch; the int is widened to long for both
     * the default write and the live write.
     */
    @Override
    public void setOwnerMemberNo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ownerMemberNoIndex, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ownerMemberNoIndex, (long) value);
    }

    /**
     * isNull is checked first because getDouble returns a primitive and cannot express a missing
     * value; a null cell yields null, otherwise the double is boxed.
     */
    @Override
    public Double getLat() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.latIndex)) {
            return null;
        }
        return (Double) proxyState.getRow$realm().getDouble(columnInfo.latIndex);
    }

    /**
     * Same two-phase logic as the string setters; a non-null Double is unboxed into the double
     * write.
     */
    @Override
    public void setLat(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.latIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.latIndex, value);
    }

    /**
     * Mirrors getLat for the lon column and returns null for a null cell.
     */
    @Override
    public Double getLon() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lonIndex)) {
            return null;
        }
        return (Double) proxyState.getRow$realm().getDouble(columnInfo.lonIndex);
    }

    /**
     * Mirrors setLat for the lon column, with the same construction-time default handling.
     */
    @Override
    public void setLon(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lonIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.lonIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lonIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.lonIndex, value);
    }

    /**
     * timestamp is a required column, so it is read as a long with no null check.
     */
    @Override
    public long getTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.timestampIndex);
    }

    /**
     * Like setOwnerMemberNo, with no null branch because timestamp is required.
     */
    @Override
    public void setTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timestampIndex, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timestampIndex, (long) value);
    }

    /**
     * Reads the nullable deviceType string after the validity check.
     */
    @Override
    public String getDeviceType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceTypeIndex);
    }

    /**
     * Same two-phase string write as setAddr, applied to deviceType.
     */
    @Override
    public void setDeviceType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceTypeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceTypeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceTypeIndex, value);
    }

    /**
     * Reads the nullable vin string after the validity check.
     */
    @Override
    public String getVin() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vinIndex);
    }

    /**
     * Same two-phase string write as setAddr, applied to vin.
     */
    @Override
    public void setVin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vinIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.vinIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vinIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vinIndex, value);
    }

    /**
     * dataInterval is a nullable integer, so isNull is checked first to tell a missing value apart
     * from a stored number.
     */
    @Override
    public Long getDataInterval() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dataIntervalIndex)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.dataIntervalIndex);
    }

    /**
     * A non-null Long is unboxed for the write; null takes the setNull branch in both phases.
     */
    @Override
    public void setDataInterval(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataIntervalIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.dataIntervalIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataIntervalIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.dataIntervalIndex, (long) value);
    }

    /**
     * Only the first call wraps the row's native list in a RealmList; later calls return that
     * cached wrapper without touching the row again.
     */
    @Override
    public RealmList<InfoDataBRo> getDataB() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dataBList != null) {
            return dataBList;
        } else {
            // getModelList returns the native list stored in this row's dataB column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dataBIndex);
            dataBList = new RealmList<InfoDataBRo>(InfoDataBRo.class, osList, proxyState.getRealm$realm());
            return dataBList;
        }
    }

    /**
     * During construction the list is skipped if defaults are off or if dataB is among the
     * excluded fields. An unmanaged list is first rebuilt: unmanaged items are copied in with
     * copyToRealm, while managed or null items pass through unchanged. Construction mode then
     * falls through to the same write path as a live call.
     */
    @Override
    public void setDataB(RealmList<InfoDataBRo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("dataB")) {
                return;
            }
            // Only an unmanaged list needs this pass, since a managed list already holds managed
            // objects.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<InfoDataBRo> original = value;
                value = new RealmList<InfoDataBRo>();
                for (InfoDataBRo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both phases end here, where the list stored in the row is rewritten from value.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dataBIndex);
        // For lists of equal lengths we're able to just update the list.
        if (value != null && value.size() == osList.size()) {
            // Equal sizes allow each position to be set in place; with three stored and three new
            // items, positions 0, 1 and 2 are overwritten and nothing is removed.
            for (int i = 0; i < value.size(); i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject checks each item before its object key is read, and the cast
                // that follows requires the item to be a RealmObjectProxy.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different sizes, or a null value, clear the list first. With three stored and two
            // new items, all three are removed and the two are appended. A null value leaves the
            // list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < value.size(); i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the shared schema description built in the static block.
     */
    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves each field's column key by name from the given schema, so the keys follow the
     * schema passed in rather than the expected layout. The capacity of 11 equals the number of
     * fields added below.
     */
    public static InfoDataBRequestRoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        InfoDataBRequestRoColumnInfo columnInfo = new InfoDataBRequestRoColumnInfo(11, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InfoDataBRequestRo");
        columnInfo.realmIdIndex = columnInfo.addColumnDetails("realmId", "realmId", objectSchemaInfo);
        columnInfo.addrIndex = columnInfo.addColumnDetails("addr", "addr", objectSchemaInfo);
        columnInfo.carNumIndex = columnInfo.addColumnDetails("carNum", "carNum", objectSchemaInfo);
        columnInfo.ownerMemberNoIndex = columnInfo.addColumnDetails("ownerMemberNo", "ownerMemberNo", objectSchemaInfo);
        columnInfo.latIndex = columnInfo.addColumnDetails("lat", "lat", objectSchemaInfo);
        columnInfo.lonIndex = columnInfo.addColumnDetails("lon", "lon", objectSchemaInfo);
        columnInfo.timestampIndex = columnInfo.addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
        columnInfo.deviceTypeIndex = columnInfo.addColumnDetails("deviceType", "deviceType", objectSchemaInfo);
        columnInfo.vinIndex = columnInfo.addColumnDetails("vin", "vin", objectSchemaInfo);
        columnInfo.dataIntervalIndex = columnInfo.addColumnDetails("dataInterval", "dataInterval", objectSchemaInfo);
        columnInfo.dataBIndex = columnInfo.addColumnDetails("dataB", "dataB", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns the same class name that the schema builder and createColumnInfo use.
     */
    @SuppressWarnings("cast")
    public static String getSimpleClassName() {
        return "InfoDataBRequestRo";
    }

    /**
     * Writes only the keys that appear in the JSON, so absent fields keep their stored value on
     * update or their default on creation. With update true and a matching realmId, the existing
     * row is wrapped; otherwise a new object is created. JSON without a realmId key is rejected.
     */
    @SuppressWarnings("cast")
    public static InfoDataBRequestRo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Lists the fields for which the new object must not take a default; dataB is added when
        // the JSON supplies it, so that list is filled only from the JSON below.
        final List<String> excludeFields = new ArrayList<String>(1);
        InfoDataBRequestRo obj = null;
        if (update) {
            // The lookup uses the primary key column resolved from the schema currently open.
            Table table = realm.getTable(InfoDataBRequestRo.class);
            final InfoDataBRequestRoColumnInfo columnInfo = (InfoDataBRequestRoColumnInfo) realm.getSchema().getColumnInfo(InfoDataBRequestRo.class);
            long pkColumnIndex = columnInfo.realmIdIndex;
            long rowIndex = Table.NO_MATCH;
            // A null realmId skips the lookup, so the code falls through to creation.
            if (!json.isNull("realmId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("realmId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only long enough for the proxy constructor to read it,
                    // and the finally clause clears it even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(InfoDataBRequestRo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.io_norsafen_realm_InfoDataBRequestRoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("dataB")) {
                excludeFields.add("dataB");
            }
            // json.isNull is also true for a missing key, so an absent realmId skips the lookup
            // above and ends in the exception below.
            if (json.has("realmId")) {
                if (json.isNull("realmId")) {
                    // A JSON null realmId is passed on as a null primary key; true lets the
                    // model's own default values be applied during construction.
                    obj = (io.realm.io_norsafen_realm_InfoDataBRequestRoRealmProxy) realm.createObjectInternal(InfoDataBRequestRo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.io_norsafen_realm_InfoDataBRequestRoRealmProxy) realm.createObjectInternal(InfoDataBRequestRo.class, json.getLong("realmId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'realmId'.");
            }
        }

        if (json.has("addr")) {
            if (json.isNull("addr")) {
                obj.setAddr(null);
            } else {
                obj.setAddr((String) json.getString("addr"));
            }
        }
        if (json.has("carNum")) {
            if (json.isNull("carNum")) {
                obj.setCarNum(null);
            } else {
                obj.setCarNum((String) json.getString("carNum"));
            }
        }
        // ownerMemberNo and timestamp are required columns, so an explicit JSON null is rejected
        // rather than stored.
        if (json.has("ownerMemberNo")) {
            if (json.isNull("ownerMemberNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ownerMemberNo' to null.");
            } else {
                obj.setOwnerMemberNo((int) json.getInt("ownerMemberNo"));
            }
        }
        if (json.has("lat")) {
            if (json.isNull("lat")) {
                obj.setLat(null);
            } else {
                // JSON numbers are read as double, so an integer 59 is stored as 59.0.
                obj.setLat((double) json.getDouble("lat"));
            }
        }
        if (json.has("lon")) {
            if (json.isNull("lon")) {
                obj.setLon(null);
            } else {
                obj.setLon((double) json.getDouble("lon"));
            }
        }
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            } else {
                obj.setTimestamp((long) json.getLong("timestamp"));
            }
        }
        if (json.has("deviceType")) {
            if (json.isNull("deviceType")) {
                obj.setDeviceType(null);
            } else {
                obj.setDeviceType((String) json.getString("deviceType"));
            }
        }
        if (json.has("vin")) {
            if (json.isNull("vin")) {
                obj.setVin(null);
            } else {
                obj.setVin((String) json.getString("vin"));
            }
        }
        if (json.has("dataInterval")) {
            if (json.isNull("dataInterval")) {
                obj.setDataInterval(null);
            } else {
                obj.setDataInterval((long) json.getLong("dataInterval"));
            }
        }
        // An explicit null clears the list through setDataB. An array replaces the contents: the
        // list is cleared, then each element is created as an embedded child of obj by the
        // InfoDataBRo helper, which receives the same update flag.
        if (json.has("dataB")) {
            if (json.isNull("dataB")) {
                obj.setDataB(null);
            } else {
                obj.getDataB().clear();
                JSONArray array = json.getJSONArray("dataB");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException if an array element is not a JSON object.
                    JSONObject item = array.getJSONObject(i);
                    io_norsafen_realm_InfoDataBRoRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, obj, "dataB", item, update);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged InfoDataBRequestRo, then stores it
     * with copyToRealmOrUpdate, so an existing row with the same realmId is overwritten rather
     * than duplicated. Keys may come in any order and unknown keys are skipped. The primary key
     * check happens only after the whole object has been consumed.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static InfoDataBRequestRo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        InfoDataBRequestRo obj = new InfoDataBRequestRo();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("realmId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'realmId' to null.");
                } else {
                    // obj is a plain InfoDataBRequestRo, so the base class setter stores the key
                    // here; the proxy override that rejects key changes is not involved.
                    obj.setRealmId((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("addr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setAddr(null);
                } else {
                    obj.setAddr((String) reader.nextString());
                }
            } else if (name.equals("carNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCarNum(null);
                } else {
                    obj.setCarNum((String) reader.nextString());
                }
            } else if (name.equals("ownerMemberNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ownerMemberNo' to null.");
                } else {
                    // nextInt throws NumberFormatException when the value cannot be represented as
                    // an int.
                    obj.setOwnerMemberNo((int) reader.nextInt());
                }
            } else if (name.equals("lat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLat(null);
                } else {
                    obj.setLat((double) reader.nextDouble());
                }
            } else if (name.equals("lon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLon(null);
                } else {
                    obj.setLon((double) reader.nextDouble());
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
                } else {
                    obj.setTimestamp((long) reader.nextLong());
                }
            } else if (name.equals("deviceType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDeviceType(null);
                } else {
                    obj.setDeviceType((String) reader.nextString());
                }
            } else if (name.equals("vin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setVin(null);
                } else {
                    obj.setVin((String) reader.nextString());
                }
            } else if (name.equals("dataInterval")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDataInterval(null);
                } else {
                    obj.setDataInterval((long) reader.nextLong());
                }
            } else if (name.equals("dataB")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDataB(null);
                } else {
                    // A fresh list is set first so that getDataB returns a non-null list to append
                    // to. The loop relies on each InfoDataBRo reader call consuming exactly one
                    // array element.
                    obj.setDataB(new RealmList<InfoDataBRo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        InfoDataBRo item = io_norsafen_realm_InfoDataBRoRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getDataB().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped together with their whole value, including any nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // This check runs after endObject, so a missing realmId is reported only once the object
        // has been read to its end.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'realmId'.");
        }
        // Upserts by primary key; the managed result is returned, not obj itself.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed object for object. A live proxy of this same Realm file is returned as is,
     * and an object already in cache comes from there. Otherwise, when update is true, an existing
     * row with the same realmId is overwritten; in every remaining case a new row is made through
     * copy.
     */
    public static InfoDataBRequestRo copyOrUpdate(Realm realm, InfoDataBRequestRoColumnInfo columnInfo, InfoDataBRequestRo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip these checks and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // Proxies owned by another thread are rejected before the path comparison; a proxy
                // from a different file on the same thread is copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for the whole operation, so an
        // object reached twice is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InfoDataBRequestRo) cachedRealmObject;
        }
        InfoDataBRequestRo realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(InfoDataBRequestRo.class);
            long pkColumnIndex = columnInfo.realmIdIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getRealmId());
            if (rowIndex == Table.NO_MATCH) {
                // No row has this key, so the object is created by copy below even though an
                // update was requested.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.io_norsafen_realm_InfoDataBRequestRoRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            // Overwrite the existing row with the values of the given object.
            Table table = realm.getTable(InfoDataBRequestRo.class);
            // Every scalar column is queued, nulls included, so the update replaces the whole row
            // rather than merging; flags pass to the builder unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.realmIdIndex, Long.valueOf(object.getRealmId()));
            builder.addString(columnInfo.addrIndex, object.getAddr());
            builder.addString(columnInfo.carNumIndex, object.getCarNum());
            builder.addInteger(columnInfo.ownerMemberNoIndex, Integer.valueOf(object.getOwnerMemberNo()));
            builder.addDouble(columnInfo.latIndex, object.getLat());
            builder.addDouble(columnInfo.lonIndex, object.getLon());
            builder.addInteger(columnInfo.timestampIndex, Long.valueOf(object.getTimestamp()));
            builder.addString(columnInfo.deviceTypeIndex, object.getDeviceType());
            builder.addString(columnInfo.vinIndex, object.getVin());
            builder.addInteger(columnInfo.dataIntervalIndex, object.getDataInterval());

            RealmList<InfoDataBRo> dataBList = object.getDataB();
            if (dataBList != null) {
                RealmList<InfoDataBRo> dataBManagedCopy = new RealmList<InfoDataBRo>();
                // The existing embedded children are deleted before new ones are created, so the
                // list ends with exactly one fresh child per source item; two stored and three
                // source items end with three children.
                OsList dataBOsList = realmObject.getDataB().getOsList();
                dataBOsList.deleteAll();
                for (int i = 0; i < dataBList.size(); i++) {
                    InfoDataBRo dataBItem = dataBList.get(i);
                    InfoDataBRo cachedataB = (InfoDataBRo) cache.get(dataBItem);
                    // A source item already in the cache was copied under another parent, and
                    // embedded objects allow only one parent, so the copy stops here.
                    if (cachedataB != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so " +
                        "another object is pointing to it: cachedataB.toString()");
                    }
                    // createAndAddEmbeddedObject appends an empty embedded row and returns its
                    // key. That row is wrapped in a proxy and filled from the source item through
                    // updateEmbeddedObject, which gets its own fresh cache.
                    long idx = dataBOsList.createAndAddEmbeddedObject();
                    io_norsafen_realm_InfoDataBRoRealmProxy dataBRealmObj = io_norsafen_realm_InfoDataBRoRealmProxy.newProxyInstance(realm, realm.getTable(InfoDataBRo.class).getUncheckedRow(idx));
                    cache.put(dataBItem, (RealmObjectProxy) dataBRealmObj);
                    dataBManagedCopy.add(dataBRealmObj);
                    io_norsafen_realm_InfoDataBRoRealmProxy.updateEmbeddedObject(realm, dataBItem, dataBRealmObj, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                }
            } else {
                // A null source list is written as an empty list, which clears dataB.
                builder.addObjectList(columnInfo.dataBIndex, new RealmList<InfoDataBRo>());
            }
            // Applies the queued scalar values to the existing row once the children have been
            // rebuilt.
            builder.updateExistingTopLevelObject();
        } else {
            // Reached when update is false or the key had no match; copy shares the same cache.
            realmObject = copy(realm, columnInfo, object, update, cache, flags);
        }
        return realmObject;
    }

    /**
     * Creates a new row from newObject's scalar fields, wraps it in a proxy, then recreates each
     * dataB item as a new embedded child. Unlike copyOrUpdate, it never searches for an existing
     * row with the same realmId.
     */
    public static InfoDataBRequestRo copy(Realm realm, InfoDataBRequestRoColumnInfo columnInfo, InfoDataBRequestRo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InfoDataBRequestRo) cachedRealmObject;
        }
        Table table = realm.getTable(InfoDataBRequestRo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.realmIdIndex, Long.valueOf(newObject.getRealmId()));
        builder.addString(columnInfo.addrIndex, newObject.getAddr());
        builder.addString(columnInfo.carNumIndex, newObject.getCarNum());
        builder.addInteger(columnInfo.ownerMemberNoIndex, Integer.valueOf(newObject.getOwnerMemberNo()));
        builder.addDouble(columnInfo.latIndex, newObject.getLat());
        builder.addDouble(columnInfo.lonIndex, newObject.getLon());
        builder.addInteger(columnInfo.timestampIndex, Long.valueOf(newObject.getTimestamp()));
        builder.addString(columnInfo.deviceTypeIndex, newObject.getDeviceType());
        builder.addString(columnInfo.vinIndex, newObject.getVin());
        builder.addInteger(columnInfo.dataIntervalIndex, newObject.getDataInterval());
        // createNewObject inserts the row with all queued values at once, the primary key
        // included.
        UncheckedRow row = builder.createNewObject();

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is bound only for the constructor call below and is cleared right after it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(InfoDataBRequestRo.class), false, Collections.<String>emptyList());
        io_norsafen_realm_InfoDataBRequestRoRealmProxy realmObject = new io_norsafen_realm_InfoDataBRequestRoRealmProxy();
        objectContext.clear();
        // Cached before the children are copied, so this source is not turned into a second row if
        // it is met again during the same copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        RealmList<InfoDataBRo> dataBList = newObject.getDataB();
        if (dataBList != null) {
            RealmList<InfoDataBRo> dataBRealmList = realmObject.getDataB();
            // The new row's list is cleared before items are appended; each item becomes a new
            // embedded row attached to this one.
            dataBRealmList.clear();
            for (int i = 0; i < dataBList.size(); i++) {
                InfoDataBRo dataBItem = dataBList.get(i);
                InfoDataBRo cachedataB = (InfoDataBRo) cache.get(dataBItem);
                if (cachedataB != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so " +
                    "another object is pointing to it: cachedataB.toString()");
                }
                else {
                    long idx = dataBRealmList.getOsList().createAndAddEmbeddedObject();
                    io_norsafen_realm_InfoDataBRoRealmProxy dataBRealmObj = io_norsafen_realm_InfoDataBRoRealmProxy.newProxyInstance(realm, realm.getTable(InfoDataBRo.class).getUncheckedRow(idx));
                    cache.put(dataBItem, (RealmObjectProxy) dataBRealmObj);
                    io_norsafen_realm_InfoDataBRoRealmProxy.updateEmbeddedObject(realm, dataBItem, dataBRealmObj, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes object directly through native table calls without building a managed proxy, and
     * returns the row key. A proxy already in this Realm file is not written; its key is returned
     * instead. An existing row with the same realmId makes the insert fail with a duplicate
     * primary key exception.
     */
    public static long insert(Realm realm, InfoDataBRequestRo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(InfoDataBRequestRo.class);
        long tableNativePtr = table.getNativePtr();
        InfoDataBRequestRoColumnInfo columnInfo = (InfoDataBRequestRoColumnInfo) realm.getSchema().getColumnInfo(InfoDataBRequestRo.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        Object primaryKeyValue = object.getRealmId();
        // rowIndex holds the object key from the lookup or from row creation, and that key is what
        // gets cached and returned.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getRealmId());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getRealmId());
        } else {
            // The duplicate key exception is raised here when the realmId already has a row, so
            // the field writes below run only for a newly created row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the fields are written; the batch insert checks this cache to skip
        // objects it has already handled.
        cache.put(object, rowIndex);
        String realmGet$addr = object.getAddr();
        // Null values are skipped, leaving the new row's column in its initial state;
        // insertOrUpdate instead writes null explicitly because it may reuse an older row.
        if (realmGet$addr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addrIndex, rowIndex, realmGet$addr, false);
        }
        String realmGet$carNum = object.getCarNum();
        if (realmGet$carNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carNumIndex, rowIndex, realmGet$carNum, false);
        }
        // Required primitive columns are written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.ownerMemberNoIndex, rowIndex, object.getOwnerMemberNo(), false);
        Double realmGet$lat = object.getLat();
        if (realmGet$lat != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latIndex, rowIndex, realmGet$lat, false);
        }
        Double realmGet$lon = object.getLon();
        if (realmGet$lon != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.lonIndex, rowIndex, realmGet$lon, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, object.getTimestamp(), false);
        String realmGet$deviceType = object.getDeviceType();
        if (realmGet$deviceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeIndex, rowIndex, realmGet$deviceType, false);
        }
        String realmGet$vin = object.getVin();
        if (realmGet$vin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vinIndex, rowIndex, realmGet$vin, false);
        }
        Long realmGet$dataInterval = object.getDataInterval();
        if (realmGet$dataInterval != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dataIntervalIndex, rowIndex, realmGet$dataInterval, false);
        }

        RealmList<InfoDataBRo> dataBList = object.getDataB();
        if (dataBList != null) {
            new OsList(table.getUncheckedRow(rowIndex), columnInfo.dataBIndex);
            // Each child is inserted as an embedded object under this row's dataB column; a child
            // already in the cache already has a parent, so it is rejected.
            for (InfoDataBRo dataBItem : dataBList) {
                Long cacheItemIndexdataB = cache.get(dataBItem);
                if (cacheItemIndexdataB != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexdataB.toString());
                }
                io_norsafen_realm_InfoDataBRoRealmProxy.insert(realm, table, columnInfo.dataBIndex, rowIndex, dataBItem, cache);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert that shares one table, native pointer and column info across all
     * objects. Objects already in the cache are skipped, so a duplicate in the iterator is written
     * once. Managed objects of this file are only recorded in the cache with their key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(InfoDataBRequestRo.class);
        long tableNativePtr = table.getNativePtr();
        InfoDataBRequestRoColumnInfo columnInfo = (InfoDataBRequestRoColumnInfo) realm.getSchema().getColumnInfo(InfoDataBRequestRo.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        InfoDataBRequestRo object = null;
        while (objects.hasNext()) {
            object = (InfoDataBRequestRo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Same duplicate key rule as the single insert: an existing realmId throws and
                // stops the batch, and objects written earlier in the batch stay written.
                Object primaryKeyValue = object.getRealmId();
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getRealmId());
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getRealmId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$addr = object.getAddr();
                if (realmGet$addr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addrIndex, rowIndex, realmGet$addr, false);
                }
                String realmGet$carNum = object.getCarNum();
                if (realmGet$carNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carNumIndex, rowIndex, realmGet$carNum, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.ownerMemberNoIndex, rowIndex, object.getOwnerMemberNo(), false);
                Double realmGet$lat = object.getLat();
                if (realmGet$lat != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.latIndex, rowIndex, realmGet$lat, false);
                }
                Double realmGet$lon = object.getLon();
                if (realmGet$lon != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.lonIndex, rowIndex, realmGet$lon, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, object.getTimestamp(), false);
                String realmGet$deviceType = object.getDeviceType();
                if (realmGet$deviceType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeIndex, rowIndex, realmGet$deviceType, false);
                }
                String realmGet$vin = object.getVin();
                if (realmGet$vin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vinIndex, rowIndex, realmGet$vin, false);
                }
                Long realmGet$dataInterval = object.getDataInterval();
                if (realmGet$dataInterval != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.dataIntervalIndex, rowIndex, realmGet$dataInterval, false);
                }

                RealmList<InfoDataBRo> dataBList = object.getDataB();
                if (dataBList != null) {
                    new OsList(table.getUncheckedRow(rowIndex), columnInfo.dataBIndex);
                    // Children are attached as embedded rows of the row just created, with the
                    // same one-parent check as the single insert.
                    for (InfoDataBRo dataBItem : dataBList) {
                        Long cacheItemIndexdataB = cache.get(dataBItem);
                        if (cacheItemIndexdataB != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexdataB.toString());
                        }
                        io_norsafen_realm_InfoDataBRoRealmProxy.insert(realm, table, columnInfo.dataBIndex, rowIndex, dataBItem, cache);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but an existing row with the same realmId is reused and overwritten instead of
     * causing an error; the row key is returned.
     */
    public static long insertOrUpdate(Realm realm, InfoDataBRequestRo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(InfoDataBRequestRo.class);
        long tableNativePtr = table.getNativePtr();
        InfoDataBRequestRoColumnInfo columnInfo = (InfoDataBRequestRoColumnInfo) realm.getSchema().getColumnInfo(InfoDataBRequestRo.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        object.getRealmId();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getRealmId());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getRealmId());
        }
        cache.put(object, rowIndex);
        String realmGet$addr = object.getAddr();
        if (realmGet$addr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addrIndex, rowIndex, realmGet$addr, false);
        } else {
            // Nulls are written explicitly because a reused row may still hold an older value; a
            // stored addr becomes null when object's addr is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.addrIndex, rowIndex, false);
        }
        String realmGet$carNum = object.getCarNum();
        if (realmGet$carNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carNumIndex, rowIndex, realmGet$carNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carNumIndex, rowIndex, false);
        }
        // Required columns are overwritten unconditionally on both new and reused rows.
        Table.nativeSetLong(tableNativePtr, columnInfo.ownerMemberNoIndex, rowIndex, object.getOwnerMemberNo(), false);
        Double realmGet$lat = object.getLat();
        if (realmGet$lat != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latIndex, rowIndex, realmGet$lat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latIndex, rowIndex, false);
        }
        Double realmGet$lon = object.getLon();
        if (realmGet$lon != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.lonIndex, rowIndex, realmGet$lon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lonIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, object.getTimestamp(), false);
        String realmGet$deviceType = object.getDeviceType();
        if (realmGet$deviceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeIndex, rowIndex, realmGet$deviceType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceTypeIndex, rowIndex, false);
        }
        String realmGet$vin = object.getVin();
        if (realmGet$vin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vinIndex, rowIndex, realmGet$vin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vinIndex, rowIndex, false);
        }
        Long realmGet$dataInterval = object.getDataInterval();
        if (realmGet$dataInterval != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dataIntervalIndex, rowIndex, realmGet$dataInterval, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataIntervalIndex, rowIndex, false);
        }

        // The list is cleared whether dataB is null or not, so a null source list leaves the row
        // with no children and a non-null one replaces all of them.
        OsList dataBOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dataBIndex);
        RealmList<InfoDataBRo> dataBList = object.getDataB();
        if (dataBList != null) {
            dataBOsList.removeAll();
            for (InfoDataBRo dataBItem : dataBList) {
                Long cacheItemIndexdataB = cache.get(dataBItem);
                if (cacheItemIndexdataB != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexdataB.toString());
                }
                io_norsafen_realm_InfoDataBRoRealmProxy.insertOrUpdate(realm, table, columnInfo.dataBIndex, rowIndex, dataBItem, cache);
            }
        } else {
            dataBOsList.removeAll();
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Each object not yet in the cache is upserted by realmId, and
     * managed objects of this file are only recorded with their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(InfoDataBRequestRo.class);
        long tableNativePtr = table.getNativePtr();
        InfoDataBRequestRoColumnInfo columnInfo = (InfoDataBRequestRoColumnInfo) realm.getSchema().getColumnInfo(InfoDataBRequestRo.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        InfoDataBRequestRo object = null;
        while (objects.hasNext()) {
            object = (InfoDataBRequestRo) objects.next();
            // The cache check means an object that appears twice in the iterator is written only
            // once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                object.getRealmId();
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getRealmId());
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getRealmId());
                }
                // Cached before the fields and children are written, matching the single-object
                // insertOrUpdate.
                cache.put(object, rowIndex);
                String realmGet$addr = object.getAddr();
                if (realmGet$addr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addrIndex, rowIndex, realmGet$addr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addrIndex, rowIndex, false);
                }
                String realmGet$carNum = object.getCarNum();
                if (realmGet$carNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carNumIndex, rowIndex, realmGet$carNum, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.carNumIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.ownerMemberNoIndex, rowIndex, object.getOwnerMemberNo(), false);
                Double realmGet$lat = object.getLat();
                if (realmGet$lat != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.latIndex, rowIndex, realmGet$lat, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.latIndex, rowIndex, false);
                }
                Double realmGet$lon = object.getLon();
                if (realmGet$lon != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.lonIndex, rowIndex, realmGet$lon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lonIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, object.getTimestamp(), false);
                String realmGet$deviceType = object.getDeviceType();
                if (realmGet$deviceType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeIndex, rowIndex, realmGet$deviceType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceTypeIndex, rowIndex, false);
                }
                String realmGet$vin = object.getVin();
                if (realmGet$vin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vinIndex, rowIndex, realmGet$vin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vinIndex, rowIndex, false);
                }
                Long realmGet$dataInterval = object.getDataInterval();
                if (realmGet$dataInterval != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.dataIntervalIndex, rowIndex, realmGet$dataInterval, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dataIntervalIndex, rowIndex, false);
                }

                // As in the single-object form, existing children are removed in both branches
                // before any new embedded children are added.
                OsList dataBOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dataBIndex);
                RealmList<InfoDataBRo> dataBList = object.getDataB();
                if (dataBList != null) {
                    dataBOsList.removeAll();
                    for (InfoDataBRo dataBItem : dataBList) {
                        Long cacheItemIndexdataB = cache.get(dataBItem);
                        if (cacheItemIndexdataB != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexdataB.toString());
                        }
                        io_norsafen_realm_InfoDataBRoRealmProxy.insertOrUpdate(realm, table, columnInfo.dataBIndex, rowIndex, dataBItem, cache);
                    }
                } else {
                    dataBOsList.removeAll();
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following dataB down to maxDepth levels. It
     * returns null for null input or when past maxDepth. The cache keeps one copy per source
     * object for the whole call.
     */
    public static InfoDataBRequestRo createDetachedCopy(InfoDataBRequestRo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InfoDataBRequestRo unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (InfoDataBRequestRo) cachedObject.object;
            }
            // The object was seen before at a deeper level, where its list may have been cut off,
            // so the same instance is refilled from this shallower depth. For example, first met
            // at depth 2 with maxDepth 2, its dataB was null; met again at depth 1, it gets its
            // children.
            unmanagedObject = (InfoDataBRequestRo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new InfoDataBRequestRo();
            // Cached together with the depth at which it was first reached, which the reuse rule
            // above compares against.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalar fields are copied on every visit, including refills of a cached instance.
        unmanagedObject.setRealmId(realmObject.getRealmId());
        unmanagedObject.setAddr(realmObject.getAddr());
        unmanagedObject.setCarNum(realmObject.getCarNum());
        unmanagedObject.setOwnerMemberNo(realmObject.getOwnerMemberNo());
        unmanagedObject.setLat(realmObject.getLat());
        unmanagedObject.setLon(realmObject.getLon());
        unmanagedObject.setTimestamp(realmObject.getTimestamp());
        unmanagedObject.setDeviceType(realmObject.getDeviceType());
        unmanagedObject.setVin(realmObject.getVin());
        unmanagedObject.setDataInterval(realmObject.getDataInterval());

        // At the last allowed level dataB is set to null rather than copied, so with maxDepth 0
        // only the top object's scalar fields are copied.
        if (currentDepth == maxDepth) {
            unmanagedObject.setDataB(null);
        } else {
            RealmList<InfoDataBRo> managedreamGet$dataBList = realmObject.getDataB();
            RealmList<InfoDataBRo> unmanagedreamGet$dataBList = new RealmList<InfoDataBRo>();
            unmanagedObject.setDataB(unmanagedreamGet$dataBList);
            // Children are copied one level deeper through the InfoDataBRo helper and share the
            // same cache.
            int nextDepth = currentDepth + 1;
            // size is read once, and the loop does not modify the managed list.
            int size = managedreamGet$dataBList.size();
            for (int i = 0; i < size; i++) {
                InfoDataBRo item = io_norsafen_realm_InfoDataBRoRealmProxy.createDetachedCopy(managedreamGet$dataBList.get(i), nextDepth, maxDepth, cache);
                unmanagedreamGet$dataBList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * The column keys of InfoDataBRequestRo, one field per persisted field.
     */
    static final class InfoDataBRequestRoColumnInfo extends ColumnInfo {
        /**
         * Holds the column key resolved in createColumnInfo; every accessor and native write for
         * this field passes this value.
         */
        long realmIdIndex;
        long addrIndex;
        long carNumIndex;
        long ownerMemberNoIndex;
        long latIndex;
        long lonIndex;
        long timestampIndex;
        long deviceTypeIndex;
        long vinIndex;
        long dataIntervalIndex;
        long dataBIndex;

        /**
         * createColumnInfo passes 11, the number of fields it then adds, and true for mutable.
         */
        InfoDataBRequestRoColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }
    }
}
