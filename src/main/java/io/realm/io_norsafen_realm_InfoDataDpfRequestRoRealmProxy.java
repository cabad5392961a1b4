/*
 * Maps InfoDataDpfRequestRo objects onto rows of a Realm table: each accessor reads or writes one
 * column of the row held in proxyState, using column keys that createColumnInfo looks up from the
 * schema by field name. A row is identified by the required long realmId, and dpf is a list of
 * embedded InfoDataDpfRo objects whose per-item work is handed to that type's proxy. Objects enter
 * the table through the two JSON readers, through copyOrUpdate, which branches to copy or update,
 * and through the insert and insertOrUpdate paths that write straight to the native table.
 * createDetachedCopy goes the other way and builds unmanaged copies. Every proxy construction here
 * follows one order: fill the thread-local BaseRealm object context, call the constructor, then
 * clear the context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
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
import io.norsafen.realm.InfoDataDpfRequestRo;
import io.norsafen.realm.InfoDataDpfRo;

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
 * Extends the model class so a managed instance can be used wherever an InfoDataDpfRequestRo is
 * expected, while the accessors declared here read and write the row instead of Java fields.
 */
@SuppressWarnings("all")
public class io_norsafen_realm_InfoDataDpfRequestRoRealmProxy
        extends InfoDataDpfRequestRo
        implements
        RealmObjectProxy {

    /**
     * Assigned only in realm$injectObjectContext from the thread-local context; every accessor
     * takes its column keys from here, so it must describe the table the row belongs to.
     */
    public InfoDataDpfRequestRoColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; holds the Realm, the row, the default-value flag
     * and the excluded field names that the setters consult while isUnderConstruction is true.
     */
    public ProxyState<InfoDataDpfRequestRo> proxyState;
    /**
     * Lazily built wrapper over the row's dpf list; getDpf keeps it so repeated calls return the
     * same RealmList instance.
     */
    public RealmList<InfoDataDpfRo> dpfRealmList;
    /**
     * Built once when the class is initialised; it describes the table shape this proxy expects,
     * with eleven persisted properties.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * proxyState must already be non-null when this body runs, so construction depends on
     * realm$injectObjectContext having been called with the context filled; after
     * setConstructionFinished, setters stop following the construction rules and write to the row
     * directly.
     */
    public io_norsafen_realm_InfoDataDpfRequestRoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so a proxy that already has its state keeps its row and
        // column info.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, which is why each construction site in this file sets it
        // right before calling the constructor and clears it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InfoDataDpfRequestRoColumnInfo) context.getColumnInfo();

        // The state copies the Realm, row and flags out of the context, so clearing the context
        // after construction does not affect this proxy.
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values steer the setters during construction: acceptDefaultValue decides
        // whether values set then reach the row at all, and excludeFields lets setDpf skip a list
        // the caller will fill itself.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long getRealmId() {
        // checkIfValid runs before the row is touched, so every getter fails on a Realm that can
        // no longer be used instead of reading through it.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.e);
    }

    /**
     * The primary key is fixed once the row exists, so this setter never writes anything.
     */
    public void setRealmId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Outside construction the call always ends in a RealmException once the Realm check
        // passes.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String getAddr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.f);
    }

    /**
     * Sets the nullable addr column; setCarNum, setDeviceType and setVin follow the same two-stage
     * pattern for their own columns.
     */
    public void setAddr(String value) {
        // While the proxy is still being constructed, a value is applied only if the creator
        // accepted default values; it then goes through the Table with the object key and a final
        // true flag, which marks it as a default value, rather than through the row.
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
        // After construction, null takes a separate setNull call on the row; any other string is
        // written with setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.f);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.f, value);
    }

    @SuppressWarnings("cast")
    public String getCarNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.g);
    }

    /**
     * Same construction and null handling as setAddr, applied to the carNum column held in g.
     */
    public void setCarNum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.g, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.g, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.g);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.g, value);
    }

    @SuppressWarnings("cast")
    public int getOwnerMemberNo() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is a 64-bit INTEGER and the value is narrowed to int here; values written
        // through setOwnerMemberNo come from an int, so they fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.h);
    }

    /**
     * No null branch exists because ownerMemberNo is a required column and the int parameter
     * cannot be null; setTimestamp works the same way for its long column.
     */
    public void setOwnerMemberNo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.h, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.h, value);
    }

    @SuppressWarnings("cast")
    public Double getLat() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test must come first because getDouble yields a primitive that cannot signal an
        // empty cell; a null cell therefore comes back as null, not 0.0.
        if (proxyState.getRow$realm().isNull(columnInfo.i)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.i);
    }

    /**
     * Same pattern as setAddr for a double column; the Double is unboxed only after the null
     * branch has returned, so null never reaches setDouble.
     */
    public void setLat(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.i, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.i, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.i);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.i, value);
    }

    @SuppressWarnings("cast")
    public Double getLon() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-first read as getLat, for the lon column held in j.
        if (proxyState.getRow$realm().isNull(columnInfo.j)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.j);
    }

    /**
     * Same handling as setLat, for the lon column.
     */
    public void setLon(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.j, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.j, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.j);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.j, value);
    }

    @SuppressWarnings("cast")
    public long getTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        // timestamp is a required INTEGER column, so no null check is needed before getLong.
        return (long) proxyState.getRow$realm().getLong(columnInfo.k);
    }

    public void setTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.k, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.k, value);
    }

    @SuppressWarnings("cast")
    public String getDeviceType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.l);
    }

    /**
     * Same construction and null handling as setAddr, for the deviceType column held in l.
     */
    public void setDeviceType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.l, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.l, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.l);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.l, value);
    }

    @SuppressWarnings("cast")
    public String getVin() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.m);
    }

    /**
     * Same construction and null handling as setAddr, for the vin column held in m.
     */
    public void setVin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.m, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.m, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.m);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.m, value);
    }

    @SuppressWarnings("cast")
    public Long getDataInterval() {
        proxyState.getRealm$realm().checkIfValid();
        // dataInterval is nullable, so as with getLat the cell is checked for null before getLong
        // is boxed into a Long.
        if (proxyState.getRow$realm().isNull(columnInfo.n)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.n);
    }

    /**
     * Same pattern as setLat, for the nullable long column held in n; the Long is unboxed only
     * when it is non-null.
     */
    public void setDataInterval(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.n, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.n, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.n);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.n, value);
    }

    @SuppressWarnings("cast")
    public RealmList<InfoDataDpfRo> getDpf() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dpfRealmList != null) {
            return dpfRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.o);
            dpfRealmList = new RealmList<InfoDataDpfRo>(InfoDataDpfRo.class, osList, proxyState.getRealm$realm());
            return dpfRealmList;
        }
    }

    /**
     * Replaces the contents of the row's dpf list with the items of value; null leaves the list
     * empty.
     */
    public void setDpf(RealmList<InfoDataDpfRo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A caller that fills dpf itself puts "dpf" in excludeFields, as
            // createOrUpdateUsingJsonObject does when its JSON has the key, so no default list is
            // written first.
            if (proxyState.getExcludeFields$realm().contains("dpf")) {
                return;
            }
            // An unmanaged list cannot be linked directly, so a new list is built in which
            // unmanaged items are replaced by their copyToRealm results and null or managed items
            // are kept; the list passed in is not modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<InfoDataDpfRo> original = value;
                value = new RealmList<>();
                for (InfoDataDpfRo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Each item must be a valid managed object of this Realm, which checkValidObject enforces
        // before the item's object key is read.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.o);
        // Same size: overwrite each row in place instead of clearing the list.
        if (value != null && value.size() == osList.size()) {
            // For example, replacing a 3-item list with another 3-item list makes three setRow
            // calls and no removals.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                InfoDataDpfRo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Sizes differ or value is null: the list is emptied first, then left empty for null
            // or refilled in order. Replacing 5 items with 2 removes all 5 and adds 2.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                InfoDataDpfRo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class name is InfoDataDpfRequestRo, with room for 11 persisted properties and 0
        // computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InfoDataDpfRequestRo", false, 11, 0);
        // The three booleans are primary key, indexed and required: realmId is the required
        // primary key, and only ownerMemberNo and timestamp are also required, which matches the
        // three fields whose null the JSON stream reader rejects.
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
        // A list link to the InfoDataDpfRo class; copy, update, the JSONObject reader and the
        // insert paths create its items as embedded children of this row.
        builder.addPersistedLinkProperty("", "dpf", RealmFieldType.LIST, "InfoDataDpfRo");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves each field's column key from the live schema by name and stores it in the matching
     * single-letter field; the capacity 11 equals the number of persisted fields, and every
     * accessor depends on e through o holding exactly these columns.
     */
    public static InfoDataDpfRequestRoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        InfoDataDpfRequestRoColumnInfo columnInfo = new InfoDataDpfRequestRoColumnInfo(11, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InfoDataDpfRequestRo");
        columnInfo.e = columnInfo.addColumnDetails("realmId", "realmId", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("addr", "addr", objectSchemaInfo);
        columnInfo.g = columnInfo.addColumnDetails("carNum", "carNum", objectSchemaInfo);
        columnInfo.h = columnInfo.addColumnDetails("ownerMemberNo", "ownerMemberNo", objectSchemaInfo);
        columnInfo.i = columnInfo.addColumnDetails("lat", "lat", objectSchemaInfo);
        columnInfo.j = columnInfo.addColumnDetails("lon", "lon", objectSchemaInfo);
        columnInfo.k = columnInfo.addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
        columnInfo.l = columnInfo.addColumnDetails("deviceType", "deviceType", objectSchemaInfo);
        columnInfo.m = columnInfo.addColumnDetails("vin", "vin", objectSchemaInfo);
        columnInfo.n = columnInfo.addColumnDetails("dataInterval", "dataInterval", objectSchemaInfo);
        columnInfo.o = columnInfo.addColumnDetails("dpf", "dpf", objectSchemaInfo);
        return columnInfo;
    }

    public static String getSimpleClassName() {
        return "InfoDataDpfRequestRo";
    }

    /**
     * Applies one JSONObject to the Realm, either updating the row whose realmId matches or
     * creating a new one, and returns the managed proxy; only keys present in the JSON are
     * written.
     */
    @SuppressWarnings("cast")
    public static InfoDataDpfRequestRo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity 1 because dpf is the only field this method ever excludes.
        final List<String> excludeFields = new ArrayList<String>(1);
        io_norsafen_realm_InfoDataDpfRequestRoRealmProxy obj = null;
        // With update, an existing row is looked up by realmId; a missing or JSON-null realmId
        // leaves rowIndex at NO_MATCH, so the method falls through to creating a new object.
        if (update) {
            Table table = realm.getTable(InfoDataDpfRequestRo.class);
            long pkColumnIndex = ((InfoDataDpfRequestRoColumnInfo) realm.getSchema().getColumnInfo(InfoDataDpfRequestRo.class)).e;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("realmId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("realmId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, so setter calls made during construction
                    // leave the existing row's values alone.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(InfoDataDpfRequestRo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.io_norsafen_realm_InfoDataDpfRequestRoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Creating: dpf is excluded when the JSON supplies it, so no default list is written only
        // to be cleared below. A JSON object without a realmId key always fails here, with or
        // without update.
        if (obj == null) {
            if (json.has("dpf")) {
                excludeFields.add("dpf");
            }
            if (json.has("realmId")) {
                if (json.isNull("realmId")) {
                    // A JSON null realmId is passed on to createObjectInternal as a null primary
                    // key.
                    obj = (io.realm.io_norsafen_realm_InfoDataDpfRequestRoRealmProxy) realm.createObjectInternal(InfoDataDpfRequestRo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.io_norsafen_realm_InfoDataDpfRequestRoRealmProxy) realm.createObjectInternal(InfoDataDpfRequestRo.class, json.getLong("realmId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'realmId'.");
            }
        }

        // Each field is written only when its key is present: absent keys keep the row's current
        // or default value, while explicit nulls clear nullable fields. For example
        // {"realmId":5,"vin":null} with update sets vin to null on row 5 and leaves addr as it
        // was.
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

        // ownerMemberNo is a required column, so an explicit JSON null throws instead of being
        // written; timestamp below is handled the same way.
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

        // A non-null array replaces the list: it is cleared, then each JSON item is handed to the
        // InfoDataDpfRo proxy, which creates it as an embedded child of obj under the dpf field. A
        // JSON null empties the list through setDpf.
        if (json.has("dpf")) {
            if (json.isNull("dpf")) {
                obj.setDpf(null);
            } else {
                obj.getDpf().clear();
                JSONArray array = json.getJSONArray("dpf");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException when an element of the array is not a
                    // JSON object, which ends the whole call.
                    JSONObject item = array.getJSONObject(i);
                    io_norsafen_realm_InfoDataDpfRoRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, obj, "dpf", item, update);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged InfoDataDpfRequestRo and only then
     * stores it with copyToRealmOrUpdate, so an existing row with the same realmId is updated
     * rather than duplicated. Unlike the JSONObject path, a null realmId is rejected here.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static InfoDataDpfRequestRo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final InfoDataDpfRequestRo obj = new InfoDataDpfRequestRo();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("realmId")) {
                // The null token is consumed before the exception, so the reader has moved past
                // the value; the read still ends with the exception.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'realmId' to null.");
                } else {
                    obj.setRealmId((long) reader.nextLong());
                }
                // Recorded for the check after endObject; key order in the stream does not matter
                // because nothing reaches the Realm until the whole object has been read.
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
            } else if (name.equals("dpf")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDpf(null);
                } else {
                    // A fresh unmanaged list is attached first and each streamed item appended to
                    // it; each item is read from the same reader by the InfoDataDpfRo proxy, which
                    // must consume exactly one array element per call for this loop to stay
                    // aligned.
                    obj.setDpf(new RealmList<InfoDataDpfRo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        InfoDataDpfRo item = io_norsafen_realm_InfoDataDpfRoRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getDpf().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names have their values skipped, so extra JSON keys are ignored rather
                // than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'realmId'.");
        }
        // Storing happens only here, after the primary key check, so an object that fails
        // validation writes nothing to the Realm.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed object for object, reusing it when it already lives in this Realm file,
     * otherwise updating the row with the same realmId or copying it as a new row.
     */
    public static InfoDataDpfRequestRo copyOrUpdate(Realm realm, InfoDataDpfRequestRoColumnInfo columnInfo, InfoDataDpfRequestRo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live, non-frozen managed object is checked first: one from another thread is rejected,
        // and one from this same Realm file is already stored and is returned unchanged. Frozen
        // objects and objects from a different file fall through and are copied.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for the whole operation, so
        // an object reached twice is handled only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InfoDataDpfRequestRo) cachedRealmObject;
        }

        InfoDataDpfRequestRo realmObject = null;
        boolean canUpdate = update;
        // With update, realmId decides the path: no matching row turns the call into a plain copy,
        // while a match wraps that row in a proxy, caches it and lets update overwrite it.
        // Example: realmId 7 already stored means update; otherwise copy.
        if (canUpdate) {
            Table table = realm.getTable(InfoDataDpfRequestRo.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getRealmId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.io_norsafen_realm_InfoDataDpfRequestRoRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject, including fresh embedded copies of its dpf items, and
     * returns the managed proxy for it.
     */
    public static InfoDataDpfRequestRo copy(Realm realm, InfoDataDpfRequestRoColumnInfo columnInfo, InfoDataDpfRequestRo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InfoDataDpfRequestRo) cachedRealmObject;
        }

        // Scalar fields are collected in the builder first, so createNewObject creates the row
        // with all of them set; the import flags are passed on to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(InfoDataDpfRequestRo.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.e, newObject.getRealmId());
        builder.addString(columnInfo.f, newObject.getAddr());
        builder.addString(columnInfo.g, newObject.getCarNum());
        builder.addInteger(columnInfo.h, newObject.getOwnerMemberNo());
        builder.addDouble(columnInfo.i, newObject.getLat());
        builder.addDouble(columnInfo.j, newObject.getLon());
        builder.addInteger(columnInfo.k, newObject.getTimestamp());
        builder.addString(columnInfo.l, newObject.getDeviceType());
        builder.addString(columnInfo.m, newObject.getVin());
        builder.addInteger(columnInfo.n, newObject.getDataInterval());

        // Create the underlying object and cache it before setting any object/objectlist references
        UncheckedRow row = builder.createNewObject();
        // The proxy must be constructed while the context holds the new row; clearing right after
        // keeps this row out of later constructions on the same thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row,
                realm.getSchema().getColumnInfo(InfoDataDpfRequestRo.class),
                false, Collections.<String> emptyList());
        io_norsafen_realm_InfoDataDpfRequestRoRealmProxy realmObjectCopy = new io_norsafen_realm_InfoDataDpfRequestRoRealmProxy();
        objectContext.clear();
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<InfoDataDpfRo> dpfList = newObject.getDpf();
        // A null source list leaves the new row's list as created; otherwise it is cleared and
        // refilled. Each source item must not already be cached, because an embedded object can
        // have only one parent; the new child is created inside the list, cached, and its fields
        // copied by the InfoDataDpfRo proxy with its own empty cache and no flags.
        if (dpfList != null) {
            RealmList<InfoDataDpfRo> dpfRealmList = realmObjectCopy.getDpf();
            dpfRealmList.clear();
            for (int i = 0; i < dpfList.size(); i++) {
                InfoDataDpfRo dpfItem = dpfList.get(i);
                InfoDataDpfRo cachedewdpf = (InfoDataDpfRo) cache.get(dpfItem);
                if (cachedewdpf != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachedpf.toString()");
                }
                OsList osList = dpfRealmList.getOsList();
                long objKey = osList.createAndAddEmbeddedObject();
                io_norsafen_realm_InfoDataDpfRoRealmProxy dpfNewObject =
                        io_norsafen_realm_InfoDataDpfRoRealmProxy.newProxyInstance(realm, realm.getTable(InfoDataDpfRo.class).
                                getUncheckedRow(objKey));
                cache.put(dpfItem, dpfNewObject);
                io_norsafen_realm_InfoDataDpfRoRealmProxy.updateEmbeddedObject(realm, dpfItem, dpfNewObject, new HashMap<>(),
                        Collections.emptySet());
            }
        }

        return realmObjectCopy;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, including
     * nulls, and returns that same managed proxy.
     */
    private static InfoDataDpfRequestRo update(Realm realm, InfoDataDpfRequestRoColumnInfo columnInfo, InfoDataDpfRequestRo realmObject, InfoDataDpfRequestRo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(InfoDataDpfRequestRo.class), flags);
        builder.addInteger(columnInfo.e, newObject.getRealmId());
        builder.addString(columnInfo.f, newObject.getAddr());
        builder.addString(columnInfo.g, newObject.getCarNum());
        builder.addInteger(columnInfo.h, newObject.getOwnerMemberNo());
        builder.addDouble(columnInfo.i, newObject.getLat());
        builder.addDouble(columnInfo.j, newObject.getLon());
        builder.addInteger(columnInfo.k, newObject.getTimestamp());
        builder.addString(columnInfo.l, newObject.getDeviceType());
        builder.addString(columnInfo.m, newObject.getVin());
        builder.addInteger(columnInfo.n, newObject.getDataInterval());
        // When the source has a list, the stored embedded children are removed with deleteAll
        // before new ones are created inside the list, so the list ends up with one fresh child
        // per source item in source order.
        RealmList<InfoDataDpfRo> dpfRealmList = newObject.getDpf();
        if (dpfRealmList != null) {
            RealmList<InfoDataDpfRo> dpfManagedCopy = new RealmList<InfoDataDpfRo>();
            OsList osList = realmObject.getDpf().getOsList();
            osList.deleteAll();
            for (int i = 0; i < dpfRealmList.size(); i++) {
                InfoDataDpfRo dpfItem = dpfRealmList.get(i);
                InfoDataDpfRo cacheewdpf = (InfoDataDpfRo) cache.get(dpfItem);
                // The same single-parent rule as in copy: a source item already in the cache
                // rejects the whole update.
                if (cacheewdpf != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachedpf.toString()");
                }
                long objKey = osList.createAndAddEmbeddedObject();
                io_norsafen_realm_InfoDataDpfRoRealmProxy dpfNewObject =
                        io_norsafen_realm_InfoDataDpfRoRealmProxy.newProxyInstance(realm, realm.getTable(InfoDataDpfRo.class).
                                getUncheckedRow(objKey));
                cache.put(dpfItem, dpfNewObject);
                dpfManagedCopy.add(dpfNewObject);
                io_norsafen_realm_InfoDataDpfRoRealmProxy.updateEmbeddedObject(realm, dpfItem, dpfNewObject, new HashMap<>(),
                        Collections.emptySet());
            }
        } else {
            // A null dpf on the source still clears the stored list, by handing an empty list to
            // the builder.
            builder.addObjectList(columnInfo.o, new RealmList<InfoDataDpfRo>());
        }
        // The collected scalar values, and the empty list when dpf was null, reach the existing
        // object only at this point, after the embedded children were rebuilt.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Writes object straight to the native table as a new row and returns its key; unlike
     * insertOrUpdate, an existing realmId is an error.
     */
    public static long insert(Realm realm, InfoDataDpfRequestRo object, Map<RealmModel,Long> cache) {
        // An object already managed by this same Realm file is not inserted again; its existing
        // object key is returned.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(InfoDataDpfRequestRo.class);
        long tableNativePtr = table.getNativePtr();
        InfoDataDpfRequestRoColumnInfo columnInfo = (InfoDataDpfRequestRoColumnInfo) realm.getSchema().getColumnInfo(InfoDataDpfRequestRo.class);
        long pkColumnIndex = columnInfo.e;
        Object primaryKeyValue = object.getRealmId();
        // Plain insert refuses duplicates: when a row with this realmId exists,
        // throwDuplicatePrimaryKeyException is called instead of overwriting it.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getRealmId());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getRealmId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the children are written, so the cache maps this object to its row for
        // the embedded-item checks and for the caller.
        cache.put(object, rowIndex);
        // Nullable fields are written only when non-null; the row was just created, so a skipped
        // field keeps the value it was created with. Required fields are written unconditionally.
        String realmGet$addr = object.getAddr();
        if (realmGet$addr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$addr, false);
        }
        String realmGet$carNum = object.getCarNum();
        if (realmGet$carNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$carNum, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.getOwnerMemberNo(), false);
        Double realmGet$lat = object.getLat();
        if (realmGet$lat != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, realmGet$lat, false);
        }
        Double realmGet$lon = object.getLon();
        if (realmGet$lon != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.j, rowIndex, realmGet$lon, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.getTimestamp(), false);
        String realmGet$deviceType = object.getDeviceType();
        if (realmGet$deviceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$deviceType, false);
        }
        String realmGet$vin = object.getVin();
        if (realmGet$vin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$vin, false);
        }
        Number realmGet$dataInterval = object.getDataInterval();
        if (realmGet$dataInterval != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, realmGet$dataInterval.longValue(), false);
        }
        RealmList<InfoDataDpfRo> dpfList = object.getDpf();
        // Each embedded item must not already be in the cache, which would mean it was reached
        // from another parent; the InfoDataDpfRo proxy inserts it under this row's dpf column.
        if (dpfList != null) {
            OsList dpfOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.o);
            for (InfoDataDpfRo dpfItem : dpfList) {
                Long cacheItemIndexdpf = cache.get(dpfItem);
                if (cacheItemIndexdpf != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                            + cacheItemIndexdpf.toString());
                }
                io_norsafen_realm_InfoDataDpfRoRealmProxy.insert(realm, table, columnInfo.o, rowIndex, dpfItem, cache);
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert that looks up the table, its native pointer and the column info once for
     * all objects and returns nothing; results go only into cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(InfoDataDpfRequestRo.class);
        long tableNativePtr = table.getNativePtr();
        InfoDataDpfRequestRoColumnInfo columnInfo = (InfoDataDpfRequestRoColumnInfo) realm.getSchema().getColumnInfo(InfoDataDpfRequestRo.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex;
        Object primaryKeyValue;
        InfoDataDpfRequestRo object;
        while (objects.hasNext()) {
            object = (InfoDataDpfRequestRo) objects.next();
            // Objects already in the cache were handled earlier in this run, so a repeated object
            // in the iterator is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object from this Realm is recorded with its key but not rewritten.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            primaryKeyValue = object.getRealmId();
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getRealmId());
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getRealmId());
            } else {
                // Same duplicate rule as single insert: an existing realmId stops the whole batch
                // at this object.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$addr = object.getAddr();
            if (realmGet$addr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$addr, false);
            }
            String realmGet$carNum = object.getCarNum();
            if (realmGet$carNum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$carNum, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.getOwnerMemberNo(), false);
            Double realmGet$lat = object.getLat();
            if (realmGet$lat != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, realmGet$lat, false);
            }
            Double realmGet$lon = object.getLon();
            if (realmGet$lon != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.j, rowIndex, realmGet$lon, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.getTimestamp(), false);
            String realmGet$deviceType = object.getDeviceType();
            if (realmGet$deviceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$deviceType, false);
            }
            String realmGet$vin = object.getVin();
            if (realmGet$vin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$vin, false);
            }
            Number realmGet$dataInterval = object.getDataInterval();
            if (realmGet$dataInterval != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, realmGet$dataInterval.longValue(), false);
            }
            RealmList<InfoDataDpfRo> dpfList = object.getDpf();
            if (dpfList != null) {
                OsList dpfOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.o);
                for (InfoDataDpfRo dpfItem : dpfList) {
                    Long cacheItemIndexdpf = cache.get(dpfItem);
                    if (cacheItemIndexdpf != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                                + cacheItemIndexdpf.toString());
                    }
                    io_norsafen_realm_InfoDataDpfRoRealmProxy.insert(realm, table, columnInfo.o, rowIndex, dpfItem, cache);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same realmId is reused instead of rejected, and nullable
     * fields are written even when null, so old values on a reused row are replaced.
     */
    public static long insertOrUpdate(Realm realm, InfoDataDpfRequestRo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(InfoDataDpfRequestRo.class);
        long tableNativePtr = table.getNativePtr();
        InfoDataDpfRequestRoColumnInfo columnInfo = (InfoDataDpfRequestRoColumnInfo) realm.getSchema().getColumnInfo(InfoDataDpfRequestRo.class);
        long pkColumnIndex = columnInfo.e;
        long pkColumnKey = object.getRealmId();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getRealmId());
        // Only a missing row is created; an existing one is overwritten in place. Calling this
        // twice with realmId 3 creates the row once and then updates it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getRealmId());
        }
        cache.put(object, rowIndex);
        String realmGet$addr = object.getAddr();
        if (realmGet$addr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$addr, false);
        } else {
            // The explicit null matters for reused rows: skipping it, as insert does, would leave
            // the previous addr in place. The other nullable fields follow the same rule.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$carNum = object.getCarNum();
        if (realmGet$carNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$carNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.getOwnerMemberNo(), false);
        Double realmGet$lat = object.getLat();
        if (realmGet$lat != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, realmGet$lat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Double realmGet$lon = object.getLon();
        if (realmGet$lon != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.j, rowIndex, realmGet$lon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.getTimestamp(), false);
        String realmGet$deviceType = object.getDeviceType();
        if (realmGet$deviceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$deviceType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$vin = object.getVin();
        if (realmGet$vin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$vin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        Number realmGet$dataInterval = object.getDataInterval();
        if (realmGet$dataInterval != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, realmGet$dataInterval.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        // The stored list is always emptied before refilling, so the row ends up holding exactly
        // the source items; a null source list leaves it empty.
        OsList dpfOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.o);
        RealmList<InfoDataDpfRo> dpfList = object.getDpf();
        dpfOsList.removeAll();
        if (dpfList != null) {
            for (InfoDataDpfRo dpfItem : dpfList) {
                Long cacheItemIndexdpf = cache.get(dpfItem);
                if (cacheItemIndexdpf != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                            + cacheItemIndexdpf.toString());
                }
                io_norsafen_realm_InfoDataDpfRoRealmProxy.insertOrUpdate(realm, table, columnInfo.o, rowIndex, dpfItem, cache);
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with one table and column info lookup for all objects; results
     * go only into cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(InfoDataDpfRequestRo.class);
        long tableNativePtr = table.getNativePtr();
        InfoDataDpfRequestRoColumnInfo columnInfo = (InfoDataDpfRequestRoColumnInfo) realm.getSchema().getColumnInfo(InfoDataDpfRequestRo.class);
        long pkColumnIndex = columnInfo.e;
        long pkColumnKey;
        long rowIndex;
        InfoDataDpfRequestRo object;
        while (objects.hasNext()) {
            object = (InfoDataDpfRequestRo) objects.next();
            // A repeated object is skipped, so the first occurrence in the iterator decides what
            // is written.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            pkColumnKey = object.getRealmId();
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getRealmId());
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getRealmId());
            }
            cache.put(object, rowIndex);
            String realmGet$addr = object.getAddr();
            if (realmGet$addr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$addr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$carNum = object.getCarNum();
            if (realmGet$carNum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$carNum, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.getOwnerMemberNo(), false);
            Double realmGet$lat = object.getLat();
            if (realmGet$lat != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, realmGet$lat, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            Double realmGet$lon = object.getLon();
            if (realmGet$lon != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.j, rowIndex, realmGet$lon, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.getTimestamp(), false);
            String realmGet$deviceType = object.getDeviceType();
            if (realmGet$deviceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$deviceType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String realmGet$vin = object.getVin();
            if (realmGet$vin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$vin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            Number realmGet$dataInterval = object.getDataInterval();
            if (realmGet$dataInterval != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, realmGet$dataInterval.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            // As in the single form, the list is emptied before the items of this object are
            // inserted, so items from an earlier write do not remain.
            OsList dpfOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.o);
            RealmList<InfoDataDpfRo> dpfList = object.getDpf();
            dpfOsList.removeAll();
            if (dpfList != null) {
                for (InfoDataDpfRo dpfItem : dpfList) {
                    Long cacheItemIndexdpf = cache.get(dpfItem);
                    if (cacheItemIndexdpf != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                                + cacheItemIndexdpf.toString());
                    }
                    io_norsafen_realm_InfoDataDpfRoRealmProxy.insertOrUpdate(realm, table, columnInfo.o, rowIndex, dpfItem, cache);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject that follows dpf links down to maxDepth, sharing
     * cache with the InfoDataDpfRo proxy so each managed object maps to one unmanaged instance.
     */
    public static InfoDataDpfRequestRo createDetachedCopy(InfoDataDpfRequestRo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null beyond maxDepth or for a null object, which is how links past the depth
        // limit come out empty.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InfoDataDpfRequestRo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new InfoDataDpfRequestRo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An entry made at the same or a shallower depth already holds at least as much data,
            // so it is reused as is. If the earlier visit was deeper, the same instance is
            // refilled from this shallower depth and minDepth lowered, so its links reach further.
            // Example: maxDepth 3, reached first at depth 2 and then at depth 1: the second visit
            // repopulates it.
            if (currentDepth >= cachedObject.minDepth) {
                return (InfoDataDpfRequestRo)cachedObject.object;
            }
            unmanagedObject = (InfoDataDpfRequestRo)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalar fields are copied at every depth; only the dpf list depends on the remaining
        // depth.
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

        // At the last allowed depth dpf is set to null rather than to an empty list. Example:
        // maxDepth 0 yields the scalars of this object with a null dpf, while maxDepth 1 also
        // copies each InfoDataDpfRo at depth 1.
        if (currentDepth == maxDepth) {
            unmanagedObject.setDpf(null);
        } else {
            RealmList<InfoDataDpfRo> managedlistdpf = realmObject.getDpf();
            RealmList<InfoDataDpfRo> unmanagedlistdpf = new RealmList<InfoDataDpfRo>();
            // The unmanaged list is attached before it is filled; each item comes from the
            // InfoDataDpfRo proxy with the same shared cache, and whatever it returns is appended.
            unmanagedObject.setDpf(unmanagedlistdpf);
            int nextDepth = currentDepth + 1;
            int size = managedlistdpf.size();
            for (int i = 0; i < size; i++) {
                InfoDataDpfRo item = managedlistdpf.get(i);
                InfoDataDpfRo unmanagedItem = io_norsafen_realm_InfoDataDpfRoRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedlistdpf.add(unmanagedItem);
            }
        }

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives the copy and insert paths above, and other Realm code, access to an object's Realm
        // and row through this state.
        return proxyState;
    }

    /**
     * The column keys of InfoDataDpfRequestRo, one field per persisted field.
     */
    static final class InfoDataDpfRequestRoColumnInfo extends ColumnInfo {
        /**
         * e holds the realmId column key, and f through o follow the order assigned in
         * createColumnInfo: addr, carNum, ownerMemberNo, lat, lon, timestamp, deviceType, vin,
         * dataInterval, dpf.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;

        /**
         * createColumnInfo calls this with a capacity of 11 and mutable set to true before
         * registering each column through addColumnDetails.
         */
        InfoDataDpfRequestRoColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }
    }
}
