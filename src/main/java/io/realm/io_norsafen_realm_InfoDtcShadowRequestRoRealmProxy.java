/*
 * Stores InfoDtcShadowRequestRo objects in a ten-column Realm table, acting as a managed subclass
 * whose getters and setters read and write a native row instead of Java fields. The static block
 * declares the expected schema, and createColumnInfo resolves the live column key of each property
 * by name; every accessor then reaches its column through columnInfo. Objects come in through the
 * two JSON readers, through copyOrUpdate and copy, or through insert and insertOrUpdate, which
 * write rows directly without building proxies. createDetachedCopy goes the other way and turns a
 * managed object into a plain one. Each proxy is made by filling the thread-local
 * BaseRealm.objectContext, calling the constructor and then clearing the context, because
 * realm$injectObjectContext reads realm, row and column keys from it.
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
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.norsafen.realm.InfoDtcShadowRequestRo;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides every accessor of the model class so that values live in the row held by proxyState. A
 * proxy is only usable after realm$injectObjectContext has bound it to a realm and a row.
 */
public class io_norsafen_realm_InfoDtcShadowRequestRoRealmProxy extends io.norsafen.realm.InfoDtcShadowRequestRo
    implements RealmObjectProxy {

    /**
     * Built once in the static block and returned as the same instance by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for the opened file, taken from the object context in realm$injectObjectContext.
     * Every getter and setter indexes the row with them, so they must come from the same schema as
     * the row.
     */
    public InfoDtcShadowRequestRoColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the construction flag, the default-value flag and the excluded
     * field names for this proxy. It stays null until realm$injectObjectContext runs, and every
     * accessor dereferences it.
     */
    public ProxyState<io.norsafen.realm.InfoDtcShadowRequestRo> proxyState;
    /**
     * Lazily created wrapper over the native dtc list. Later getDtc calls reuse it, so callers see
     * one RealmList instance per proxy.
     */
    public RealmList<java.lang.String> dtcRealmList;

    static {
        // The 10 equals the number of persisted properties added below: nine scalar columns plus
        // the dtc list.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InfoDtcShadowRequestRo", false, 10, 0);
        // realmId is declared as the primary key. The last flag is true only for realmId,
        // ownerMemberNo and timestamp, the three fields held as primitives. The string and double
        // columns pass false, which matches their setters accepting null.
        builder.addPersistedProperty("", "realmId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "addr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "carNum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ownerMemberNo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lat", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "lon", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "timestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deviceType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "scanMode", RealmFieldType.STRING, false, false, false);
        // dtc is a list of strings rather than a scalar column. Its elements may be null, as
        // setDtc and the insert methods call addNull for null entries.
        builder.addPersistedValueListProperty("", "dtc", RealmFieldType.STRING_LIST, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * proxyState has no initializer in this class, so it must already be set when this body runs.
     * After setConstructionFinished, setters stop taking their construction-time branch and write
     * through the validated row path.
     */
    public io_norsafen_realm_InfoDtcShadowRequestRoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column keys and flags that a caller placed in the
     * thread-local context. The early return turns a second call into a no-op, so the first
     * binding is kept. Callers fill the context just before the constructor and clear it
     * afterwards, as createOrUpdateUsingJsonObject, copyOrUpdate and copy do.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so a proxy is bound from whatever was set on the thread that
        // constructs it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InfoDtcShadowRequestRoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<io.norsafen.realm.InfoDtcShadowRequestRo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this flag is false, setters called during construction write nothing. Existing rows
        // are wrapped that way so that they keep their stored values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // setDtc is the only accessor that reads this list of field names.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the owning realm before each read, then reads realmId from column e as a long.
     */
    @Override
    @SuppressWarnings("cast")
    public long getRealmId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.e);
    }

    /**
     * realmId cannot change once the row exists. During construction the assignment is dropped,
     * because rows are created with their key already set. On a constructed proxy the setter
     * always throws, after the realm check.
     */
    @Override
    public void setRealmId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    /**
     * Reads column f as text. A stored null comes back as null.
     */
    @Override
    public String getAddr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.f);
    }

    /**
     * Works in two paths. While the proxy is under construction, the value goes straight to the
     * table through the row's object key, and only if default values are accepted; the call passes
     * true as its last argument. Afterwards, the value goes through the row once the realm is
     * validated. A null value becomes setNull, because the column is nullable.
     */
    @Override
    public void setAddr(String value) {
        // isUnderConstruction is true only until the constructor body finishes, so this branch
        // serves setter calls made while the object is still being built.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The table-level setters are used here because the proxy is not finished yet; the
            // later path uses the row wrapper after checkIfValid.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.f, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.f, row.getObjectKey(), (String) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.f);
        } else {
            proxyState.getRow$realm().setString(columnInfo.f, (String) value);
        }
    }

    /**
     * Reads column g as text, returning null for a stored null.
     */
    @Override
    public String getCarNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.g);
    }

    /**
     * Follows the same two-path pattern as setAddr, on column g.
     */
    @Override
    public void setCarNum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.g, (String) value);
        }
    }

    /**
     * The column stores a long, and the cast to int keeps its low 32 bits. This loses nothing for
     * values written through setOwnerMemberNo: for example, -5 stored as the long -5 reads back as
     * -5.
     */
    @Override
    @SuppressWarnings("cast")
    public int getOwnerMemberNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.h);
    }

    /**
     * The column is non-nullable and the parameter is a primitive int, so there is no null branch.
     * The int widens to a long on write.
     */
    @Override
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
        proxyState.getRow$realm().setLong(columnInfo.h, (long) value);
    }

    /**
     * getDouble yields a primitive, so the isNull test has to come first for this nullable column;
     * otherwise a stored null could not be reported as null.
     */
    @Override
    public Double getLat() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.i)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.i);
    }

    /**
     * The (double) unboxing is reached only after the null test, so a null Double never causes a
     * NullPointerException in this setter.
     */
    @Override
    public void setLat(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.i, (double) value);
        }
    }

    /**
     * Mirrors getLat on column j: the null check comes first, then the double is read and boxed.
     */
    @Override
    public Double getLon() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.j)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.j);
    }

    /**
     * Mirrors setLat on column j, with the same construction and null handling.
     */
    @Override
    public void setLon(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.j, (double) value);
        }
    }

    /**
     * timestamp is a required long column, read directly without a null check.
     */
    @Override
    @SuppressWarnings("cast")
    public long getTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.k);
    }

    /**
     * timestamp is a primitive column, so only the construction branch and the plain write exist;
     * there is no null case.
     */
    @Override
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
        proxyState.getRow$realm().setLong(columnInfo.k, (long) value);
    }

    /**
     * Reads column l as text, returning null for a stored null.
     */
    @Override
    public String getDeviceType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.l);
    }

    /**
     * Follows the setAddr pattern on column l.
     */
    @Override
    public void setDeviceType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.l, (String) value);
        }
    }

    /**
     * Reads column m as text, returning null for a stored null.
     */
    @Override
    public String getScanMode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.m);
    }

    /**
     * Follows the setAddr pattern on column m.
     */
    @Override
    public void setScanMode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.m, (String) value);
        }
    }

    /**
     * Returns a live view: the RealmList wraps the native list of column n, so changes made
     * through it go to the row. The wrapper is created on the first call and cached in
     * dtcRealmList.
     */
    @Override
    public RealmList<java.lang.String> getDtc() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dtcRealmList != null) {
            // A cached wrapper is returned only after the realm check above, so even cached access
            // fails on an invalid realm.
            return dtcRealmList;
        } else {
            // The column type passed must be STRING_LIST to match how the static schema declared
            // dtc.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.n, RealmFieldType.STRING_LIST);
            dtcRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return dtcRealmList;
        }
    }

    /**
     * Replaces the stored list as a whole: the native list is emptied, then refilled in the given
     * order. For example, {"A", null, "B"} gives three entries with a null in the middle. During
     * construction, the write is skipped when default values are not accepted or when "dtc" is
     * excluded.
     */
    @Override
    public void setDtc(RealmList value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // createOrUpdateUsingJsonObject adds "dtc" here when its JSON has that key. That keeps
            // a construction-time list from being written before the JSON contents replace it.
            if (proxyState.getExcludeFields$realm().contains("dtc")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.n, RealmFieldType.STRING_LIST);
        // removeAll runs before the null check, so setDtc(null) leaves an empty list rather than
        // the old contents.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // The parameter is a raw RealmList that is cast to String elements, so each element is
        // either added as a string or, when null, as a null entry.
        for (java.lang.String linkedObject : (RealmList<java.lang.String>) value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Returns the schema built in the static block, as the same object each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Looks up each property by name in the opened schema and stores its key in the matching
     * field, from e for realmId to n for dtc. Every accessor relies on this pairing. The 10 and
     * true are passed on as the map size and the mutable flag.
     */
    public static InfoDtcShadowRequestRoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        InfoDtcShadowRequestRoColumnInfo columnInfo = new InfoDtcShadowRequestRoColumnInfo(10, true);
        // The class name here must match the name used in the static schema builder, or the lookup
        // finds no entry.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InfoDtcShadowRequestRo");
        columnInfo.e = columnInfo.addColumnDetails("realmId", "realmId", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("addr", "addr", objectSchemaInfo);
        columnInfo.g = columnInfo.addColumnDetails("carNum", "carNum", objectSchemaInfo);
        columnInfo.h = columnInfo.addColumnDetails("ownerMemberNo", "ownerMemberNo", objectSchemaInfo);
        columnInfo.i = columnInfo.addColumnDetails("lat", "lat", objectSchemaInfo);
        columnInfo.j = columnInfo.addColumnDetails("lon", "lon", objectSchemaInfo);
        columnInfo.k = columnInfo.addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
        columnInfo.l = columnInfo.addColumnDetails("deviceType", "deviceType", objectSchemaInfo);
        columnInfo.m = columnInfo.addColumnDetails("scanMode", "scanMode", objectSchemaInfo);
        columnInfo.n = columnInfo.addColumnDetails("dtc", "dtc", objectSchemaInfo);
        return columnInfo;
    }

    public static String getSimpleClassName() {
        return "InfoDtcShadowRequestRo";
    }

    /**
     * Creates or updates a managed object from a JSONObject. With update true, it first looks for
     * a row whose realmId matches and wraps that row; otherwise, or when nothing matches, it
     * creates a row keyed by the JSON realmId. Each other key is applied only if present: an
     * absent key leaves the field unchanged, and an explicit null clears a nullable field or
     * throws for ownerMemberNo and timestamp. Example: {"realmId":5,"lat":null} with update and an
     * existing row 5 clears lat and keeps every other column.
     */
    public static io.norsafen.realm.InfoDtcShadowRequestRo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity is 1 because dtc is the only field that may be excluded from
        // construction-time writes.
        final ArrayList<String> excludeFields = new ArrayList<String>(1);
        io.realm.io_norsafen_realm_InfoDtcShadowRequestRoRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(io.norsafen.realm.InfoDtcShadowRequestRo.class);
            // The primary-key column key comes from the realm's schema, so the search below uses
            // the key of this file.
            final long pkColumnIndex = ((InfoDtcShadowRequestRoColumnInfo) realm.getSchema().getColumnInfo(io.norsafen.realm.InfoDtcShadowRequestRo.class)).e;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for a JSON null. In either case
            // rowIndex stays NO_MATCH, so the method goes on to creation, where a missing realmId
            // throws.
            if (!json.isNull("realmId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("realmId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally block clears the thread-local context even if construction fails, so
                // this row cannot be bound to the next proxy built on this thread.
                try {
                    // Passing false for acceptDefaultValue keeps construction-time setter calls
                    // from overwriting the existing row before the JSON is applied.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(io.norsafen.realm.InfoDtcShadowRequestRo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.io_norsafen_realm_InfoDtcShadowRequestRoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // This branch runs when update is false or no row matched. The row is created with its key
        // already set, because setRealmId refuses to change it later.
        if (obj == null) {
            if (json.has("dtc")) {
                excludeFields.add("dtc");
            }
            if (json.has("realmId")) {
                if (json.isNull("realmId")) {
                    // A JSON null realmId is passed on as a null key rather than rejected here;
                    // the stream reader, by contrast, throws for it.
                    obj = (io.realm.io_norsafen_realm_InfoDtcShadowRequestRoRealmProxy) realm.createObjectInternal(io.norsafen.realm.InfoDtcShadowRequestRo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.io_norsafen_realm_InfoDtcShadowRequestRoRealmProxy) realm.createObjectInternal(io.norsafen.realm.InfoDtcShadowRequestRo.class, json.getLong("realmId"), true, excludeFields);
                }
            } else {
                // Only the creation path needs realmId. An update that found a row has already
                // used it.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'realmId'.");
            }
        }
        // Each nullable field follows the same rule: a present null sets null, a present value
        // sets it, and an absent key leaves the field unchanged.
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
        // ownerMemberNo and timestamp are primitives, so a JSON null cannot be stored and fails
        // instead of becoming 0.
        if (json.has("ownerMemberNo")) {
            if (json.isNull("ownerMemberNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ownerMemberNo' to null.");
            } else {
                // getInt follows org.json coercion, so a numeric string such as "12" is accepted
                // as 12.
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
        if (json.has("scanMode")) {
            if (json.isNull("scanMode")) {
                obj.setScanMode(null);
            } else {
                obj.setScanMode((String) json.getString("scanMode"));
            }
        }
        // getDtc is called even when the JSON has no dtc key. It only returns the wrapper; the
        // list changes only when the key is present.
        RealmList<java.lang.String> dtcList = obj.getDtc();
        if (json.has("dtc")) {
            OsList osList = dtcList.getOsList();
            // A JSON null empties the list, and an array replaces its contents, so [] also leaves
            // it empty.
            if (json.isNull("dtc")) {
                osList.removeAll();
            } else {
                JSONArray jsonArray = json.getJSONArray("dtc");
                osList.removeAll();
                int length = jsonArray.length();
                // getDtc builds this list with String.class, so for this field the String branch
                // below is the one taken. Each branch picks the OsList add method for one element
                // class, and a null element is always added as null.
                Class<?> elementClass = dtcList.clazz;
                // Fill the native list according to the list's element type.
                if (elementClass == Boolean.class) {
                    // Boolean elements are read with getBoolean.
                    for (int i = 0; i < length; i++) {
                        if (jsonArray.isNull(i)) {
                            osList.addNull();
                        } else {
                            osList.addBoolean(jsonArray.getBoolean(i));
                        }
                    }
                } else if (elementClass == Float.class) {
                    // Float elements are read as doubles and narrowed to float.
                    for (int i = 0; i < length; i++) {
                        if (jsonArray.isNull(i)) {
                            osList.addNull();
                        } else {
                            osList.addFloat((float) jsonArray.getDouble(i));
                        }
                    }
                } else if (elementClass == Double.class) {
                    for (int i = 0; i < length; i++) {
                        if (jsonArray.isNull(i)) {
                            osList.addNull();
                        } else {
                            osList.addDouble(jsonArray.getDouble(i));
                        }
                    }
                } else if (elementClass == String.class) {
                    // JSONArray.getString turns non-string values into text, so [12, "A"] is
                    // stored as "12" and "A".
                    for (int i = 0; i < length; i++) {
                        if (jsonArray.isNull(i)) {
                            osList.addNull();
                        } else {
                            osList.addString(jsonArray.getString(i));
                        }
                    }
                } else if (elementClass == byte[].class) {
                    // Binary elements arrive as strings and become bytes through
                    // JsonUtils.stringToBytes.
                    for (int i = 0; i < length; i++) {
                        if (jsonArray.isNull(i)) {
                            osList.addNull();
                        } else {
                            osList.addBinary(JsonUtils.stringToBytes(jsonArray.getString(i)));
                        }
                    }
                } else if (elementClass == Date.class) {
                    // A date element is either a string parsed by JsonUtils.stringToDate or a
                    // number taken as milliseconds since the epoch, so 1000 means one second after
                    // it.
                    for (int i = 0; i < length; i++) {
                        if (jsonArray.isNull(i)) {
                            osList.addNull();
                        } else {
                            Object item = jsonArray.get(i);
                            if (item instanceof String) {
                                osList.addDate(JsonUtils.stringToDate((String) item));
                            } else {
                                osList.addDate(new Date(jsonArray.getLong(i)));
                            }
                        }
                    }
                } else if (elementClass == ObjectId.class) {
                    // Strings are parsed as hex ObjectIds. Any other element is cast to ObjectId,
                    // which throws ClassCastException when the element is not one.
                    for (int i = 0; i < length; i++) {
                        if (jsonArray.isNull(i)) {
                            osList.addNull();
                        } else {
                            Object item = jsonArray.get(i);
                            if (item instanceof String) {
                                osList.addObjectId(new ObjectId((String) item));
                            } else {
                                osList.addObjectId((ObjectId) item);
                            }
                        }
                    }
                } else if (elementClass == Decimal128.class) {
                    // An Integer or Long converts exactly. A Double first goes through new
                    // BigDecimal(double), which takes the exact binary value of the double rather
                    // than its printed text. Any other type is cast to Decimal128.
                    for (int i = 0; i < length; i++) {
                        if (jsonArray.isNull(i)) {
                            osList.addNull();
                        } else {
                            Object item = jsonArray.get(i);
                            if (item instanceof Decimal128) {
                                osList.addDecimal128((Decimal128) item);
                            } else if (item instanceof String) {
                                osList.addDecimal128(Decimal128.parse((String) item));
                            } else if (item instanceof Integer) {
                                osList.addDecimal128(new Decimal128((long) ((Integer) item).intValue()));
                            } else if (item instanceof Long) {
                                osList.addDecimal128(new Decimal128((long) (Long) item));
                            } else if (item instanceof Double) {
                                osList.addDecimal128(new Decimal128(new BigDecimal((double) (Double) item)));
                            } else {
                                osList.addDecimal128((Decimal128) item);
                            }
                        }
                    }
                } else if (elementClass == UUID.class) {
                    // A UUID element is used as is. Anything else is cast to String and parsed by
                    // UUID.fromString, which throws on text that is not in UUID form.
                    for (int i = 0; i < length; i++) {
                        if (jsonArray.isNull(i)) {
                            osList.addNull();
                        } else {
                            Object item = jsonArray.get(i);
                            if (item instanceof UUID) {
                                osList.addUUID((UUID) item);
                            } else {
                                osList.addUUID(UUID.fromString((String) item));
                            }
                        }
                    }
                } else if (elementClass == RealmAny.class) {
                    // Scalar JSON values are wrapped with RealmAny.valueOf. A RealmAny that holds
                    // a model object is first copied or updated into this realm through the schema
                    // mediator, so the list points to a managed object. Any other type throws
                    // IllegalArgumentException with the class name.
                    for (int i = 0; i < length; i++) {
                        if (jsonArray.isNull(i)) {
                            osList.addNull();
                        } else {
                            Object item = jsonArray.get(i);
                            RealmAny realmAny;
                            if (item instanceof String) {
                                realmAny = RealmAny.valueOf((String) item);
                            } else if (item instanceof Integer) {
                                realmAny = RealmAny.valueOf((Integer) item);
                            } else if (item instanceof Long) {
                                realmAny = RealmAny.valueOf((Long) item);
                            } else if (item instanceof Double) {
                                realmAny = RealmAny.valueOf((Double) item);
                            } else if (item instanceof Boolean) {
                                realmAny = RealmAny.valueOf((Boolean) item);
                            } else {
                                if (!(item instanceof RealmAny)) {
                                    throw new IllegalArgumentException("Unsupported JSON type: ".concat(item.getClass().getSimpleName()));
                                }
                                realmAny = (RealmAny) item;
                                HashMap<RealmModel, RealmObjectProxy> cache = new HashMap<>();
                                HashSet<ImportFlag> flags = new HashSet<>();
                                if (realmAny == null) {
                                    realmAny = RealmAny.nullValue();
                                } else if (realmAny.getType() == RealmAny.Type.OBJECT) {
                                    RealmModel model = realmAny.asRealmModel((Class) realmAny.getValueClass());
                                    RealmObjectProxy cachedObject = cache.get(model);
                                    if (cachedObject != null) {
                                        realmAny = RealmAny.valueOf(cachedObject);
                                    } else {
                                        realmAny = RealmAny.valueOf(realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, model, update, cache, flags));
                                    }
                                }
                            }
                            // The list stores the native value behind the RealmAny, so the value
                            // has to be fully resolved before this call.
                            osList.addRealmAny(realmAny.getNativePtr());
                        }
                    }
                } else {
                    // This last group covers Long, Integer, Short and Byte, each stored through
                    // addLong. Any element class not matched by an earlier branch or by this check
                    // is rejected with IllegalArgumentException.
                    if (elementClass != Long.class && elementClass != Integer.class && elementClass != Short.class && elementClass != Byte.class) {
                        throw new IllegalArgumentException("Element type '" + elementClass + "' is not handled.");
                    }
                    for (int i = 0; i < length; i++) {
                        if (jsonArray.isNull(i)) {
                            osList.addNull();
                        } else {
                            // getLong follows org.json coercion, so a JSON 3.9 is read as 3.
                            osList.addLong(jsonArray.getLong(i));
                        }
                    }
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into a new unmanaged InfoDtcShadowRequestRo, then hands
     * it to copyToRealmOrUpdate. Keys may come in any order, and unknown keys are skipped. realmId
     * must appear with a non-null value; its absence is detected only after the whole object has
     * been read.
     */
    @TargetApi(11)
    public static io.norsafen.realm.InfoDtcShadowRequestRo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        io.norsafen.realm.InfoDtcShadowRequestRo obj = new io.norsafen.realm.InfoDtcShadowRequestRo();
        // Set once realmId has been read. An object without it is read to the end and then
        // rejected.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("realmId")) {
                // skipValue consumes the null token before the exception is thrown. The same
                // pattern guards ownerMemberNo and timestamp.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'realmId' to null.");
                } else {
                    obj.setRealmId((long) reader.nextLong());
                    jsonHasPrimaryKey = true;
                }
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
                    // nextInt throws when the number is not exactly an int, for example 2.5 or a
                    // value beyond the int range.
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
            } else if (name.equals("scanMode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setScanMode(null);
                } else {
                    obj.setScanMode((String) reader.nextString());
                }
            } else if (name.equals("dtc")) {
                // dtcList stays null for a JSON null, so setDtc receives null. Otherwise the
                // elements are read in order, and JSON nulls are kept as null entries.
                RealmList<java.lang.String> dtcList = null;
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                } else {
                    reader.beginArray();
                    dtcList = new RealmList<java.lang.String>();
                    while (reader.hasNext()) {
                        if (reader.peek() == JsonToken.NULL) {
                            reader.skipValue();
                            dtcList.add(null);
                        } else {
                            // nextString also accepts number tokens and returns their text, so [7]
                            // yields "7".
                            dtcList.add((java.lang.String) reader.nextString());
                        }
                    }
                    reader.endArray();
                }
                obj.setDtc(dtcList);
            } else {
                // An unknown name is skipped together with its whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // This check runs after endObject, so a malformed object fails in the reader before this
        // point.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'realmId'.");
        }
        // The unmanaged object only carries the values; the instance returned is the managed one
        // that copyToRealmOrUpdate gives back.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed equivalent of object. A live proxy already in this file is returned
     * unchanged, and one bound to another thread is refused; frozen objects and objects from other
     * files are copied. With update true and a row with the same realmId present, that row is
     * wrapped and overwritten column by column; otherwise copy inserts a new row.
     */
    public static io.norsafen.realm.InfoDtcShadowRequestRo copyOrUpdate(Realm realm, InfoDtcShadowRequestRoColumnInfo columnInfo, io.norsafen.realm.InfoDtcShadowRequestRo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path comparison, so a same-file object from
                // another thread is refused rather than returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file on the same thread means the object is already managed here, so
                // nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // cache maps each source object to the proxy made for it in this pass, so an object
        // reached twice becomes a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (io.norsafen.realm.InfoDtcShadowRequestRo) cachedRealmObject;
        }

        io.norsafen.realm.InfoDtcShadowRequestRo realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(io.norsafen.realm.InfoDtcShadowRequestRo.class);
            long pkColumnIndex = columnInfo.e;
            // The lookup uses the source object's realmId in the primary-key column e.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getRealmId());
            if (rowIndex == Table.NO_MATCH) {
                // With no matching key, the update falls back to a plain insert through copy.
                canUpdate = false;
            } else {
                try {
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.io_norsafen_realm_InfoDtcShadowRequestRoRealmProxy();
                    // The proxy is cached before its row is rewritten, so a repeat of the same
                    // source object in this pass gets the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.clear();
                }
            }
        }
        if (canUpdate) {
            Table table = realm.getTable(io.norsafen.realm.InfoDtcShadowRequestRo.class);
            // Every column is written, including null values and the dtc list, so afterwards the
            // existing row holds the values of object. realmId is part of the builder's values,
            // next to the other nine columns.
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
            builder.addStringList(columnInfo.n, object.getDtc());
            builder.updateExistingTopLevelObject();
        } else {
            realmObject = copy(realm, columnInfo, object, update, cache, flags);
        }
        return realmObject;
    }

    /**
     * Inserts newObject as a new row whose ten columns are set together by OsObjectBuilder, wraps
     * that row in a proxy, and caches the proxy under the source object. A cached entry skips the
     * insert and returns the proxy made earlier in the same pass.
     */
    public static io.norsafen.realm.InfoDtcShadowRequestRo copy(Realm realm, InfoDtcShadowRequestRoColumnInfo columnInfo, io.norsafen.realm.InfoDtcShadowRequestRo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (io.norsafen.realm.InfoDtcShadowRequestRo) cachedRealmObject;
        }

        Table table = realm.getTable(io.norsafen.realm.InfoDtcShadowRequestRo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.e, Long.valueOf(newObject.getRealmId()));
        builder.addString(columnInfo.f, newObject.getAddr());
        builder.addString(columnInfo.g, newObject.getCarNum());
        builder.addInteger(columnInfo.h, Integer.valueOf(newObject.getOwnerMemberNo()));
        builder.addDouble(columnInfo.i, newObject.getLat());
        builder.addDouble(columnInfo.j, newObject.getLon());
        builder.addInteger(columnInfo.k, Long.valueOf(newObject.getTimestamp()));
        builder.addString(columnInfo.l, newObject.getDeviceType());
        builder.addString(columnInfo.m, newObject.getScanMode());
        builder.addStringList(columnInfo.n, newObject.getDtc());
        // The row is created with all builder values at once, realmId included as its key.
        UncheckedRow row = builder.createNewObject();

        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The fresh row is wrapped with acceptDefaultValue false, so construction-time setter
        // calls do not overwrite the values just written.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(io.norsafen.realm.InfoDtcShadowRequestRo.class), false, Collections.<String>emptyList());
        io.realm.io_norsafen_realm_InfoDtcShadowRequestRoRealmProxy realmObject = new io.realm.io_norsafen_realm_InfoDtcShadowRequestRoRealmProxy();
        // Clearing right after construction keeps this row from being bound to an unrelated proxy
        // later on the same thread.
        objectContext.clear();
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes object into a new row without creating a proxy and returns the row's key. A live
     * proxy of this file is not written again; its existing key is returned. A realmId already
     * present throws a duplicate-key exception, so this method never changes an existing row.
     * Nullable fields are written only when non-null, and ownerMemberNo and timestamp are always
     * written.
     */
    public static long insert(Realm realm, io.norsafen.realm.InfoDtcShadowRequestRo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(io.norsafen.realm.InfoDtcShadowRequestRo.class);
        long tableNativePtr = table.getNativePtr();
        InfoDtcShadowRequestRoColumnInfo columnInfo = (InfoDtcShadowRequestRoColumnInfo) realm.getSchema().getColumnInfo(io.norsafen.realm.InfoDtcShadowRequestRo.class);
        long pkColumnIndex = columnInfo.e;
        // The value is boxed only so that the duplicate-key exception can report it.
        Object primaryKeyValue = object.getRealmId();
        // nativeFindFirstInt returns NO_MATCH when no row has this realmId, which is the only case
        // where a row is created.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getRealmId());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getRealmId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the columns are filled, keyed by the source object.
        cache.put(object, rowIndex);
        String realmGet$addr = object.getAddr();
        if (realmGet$addr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$addr, false);
        }
        String realmGet$carNum = object.getCarNum();
        if (realmGet$carNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$carNum, false);
        }
        // Primitive columns are written unconditionally, so an object with ownerMemberNo 0 stores
        // 0.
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
        String realmGet$scanMode = object.getScanMode();
        if (realmGet$scanMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$scanMode, false);
        }

        // dtc elements are appended to the new row's list in order. A null list writes nothing.
        RealmList<java.lang.String> dtcList = object.getDtc();
        if (dtcList != null) {
            OsList dtcOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.n);
            for (java.lang.String dtcItem : dtcList) {
                if (dtcItem == null) {
                    dtcOsList.addNull();
                } else {
                    dtcOsList.addString(dtcItem);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Applies the single-object insert rules to each element of objects, reusing one table handle
     * and one column-info lookup. Objects already in cache are skipped, so an object listed twice
     * is written once. A duplicate realmId throws in the middle of the loop, after the earlier
     * objects have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(io.norsafen.realm.InfoDtcShadowRequestRo.class);
        long tableNativePtr = table.getNativePtr();
        InfoDtcShadowRequestRoColumnInfo columnInfo = (InfoDtcShadowRequestRoColumnInfo) realm.getSchema().getColumnInfo(io.norsafen.realm.InfoDtcShadowRequestRo.class);
        long pkColumnIndex = columnInfo.e;
        io.norsafen.realm.InfoDtcShadowRequestRo object = null;
        while (objects.hasNext()) {
            // The elements are cast to the model type without a check, so the iterator must yield
            // only InfoDtcShadowRequestRo objects.
            object = (io.norsafen.realm.InfoDtcShadowRequestRo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // For a live proxy of this file, only its existing key is recorded.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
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
                String realmGet$scanMode = object.getScanMode();
                if (realmGet$scanMode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$scanMode, false);
                }

                RealmList<java.lang.String> dtcList = object.getDtc();
                if (dtcList != null) {
                    OsList dtcOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.n);
                    for (java.lang.String dtcItem : dtcList) {
                        if (dtcItem == null) {
                            dtcOsList.addNull();
                        } else {
                            dtcOsList.addString(dtcItem);
                        }
                    }
                }

            }
        }
    }

    /**
     * Like insert, but a row with the same realmId is reused instead of raising a duplicate-key
     * error, and every column is written. Nullable fields that are null are set to null, and the
     * dtc list is cleared before being refilled. Example: a stored row with addr "X" and dtc
     * ["A","B"], updated from an object with addr null and dtc ["C"], ends with addr null and dtc
     * ["C"].
     */
    public static long insertOrUpdate(Realm realm, io.norsafen.realm.InfoDtcShadowRequestRo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(io.norsafen.realm.InfoDtcShadowRequestRo.class);
        long tableNativePtr = table.getNativePtr();
        InfoDtcShadowRequestRoColumnInfo columnInfo = (InfoDtcShadowRequestRoColumnInfo) realm.getSchema().getColumnInfo(io.norsafen.realm.InfoDtcShadowRequestRo.class);
        long pkColumnIndex = columnInfo.e;
        object.getRealmId();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getRealmId());
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing key creates a row. Otherwise the found row is overwritten in place.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getRealmId());
        }
        cache.put(object, rowIndex);
        String realmGet$addr = object.getAddr();
        if (realmGet$addr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$addr, false);
        } else {
            // The explicit null matters here because the reused row may still hold a value from an
            // earlier write.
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
        String realmGet$scanMode = object.getScanMode();
        if (realmGet$scanMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$scanMode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }

        // The list is opened on the row directly, whether the row is new or reused.
        OsList dtcOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.n);
        // Clearing comes before the null check, so an object whose dtc is null leaves the stored
        // list empty.
        dtcOsList.removeAll();
        RealmList<java.lang.String> dtcList = object.getDtc();
        if (dtcList != null) {
            for (java.lang.String dtcItem : dtcList) {
                if (dtcItem == null) {
                    dtcOsList.addNull();
                } else {
                    dtcOsList.addString(dtcItem);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate rules to each element. Cached objects are skipped,
     * and proxies of this file only have their key recorded. Because existing keys are reused, two
     * different objects with the same realmId both write to one row, and the later one's values
     * remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(io.norsafen.realm.InfoDtcShadowRequestRo.class);
        long tableNativePtr = table.getNativePtr();
        InfoDtcShadowRequestRoColumnInfo columnInfo = (InfoDtcShadowRequestRoColumnInfo) realm.getSchema().getColumnInfo(io.norsafen.realm.InfoDtcShadowRequestRo.class);
        long pkColumnIndex = columnInfo.e;
        io.norsafen.realm.InfoDtcShadowRequestRo object = null;
        while (objects.hasNext()) {
            object = (io.norsafen.realm.InfoDtcShadowRequestRo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                object.getRealmId();
                // One table pointer and one column-info lookup serve the whole loop, so each
                // iteration costs only the key search and the writes.
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getRealmId());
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
                String realmGet$scanMode = object.getScanMode();
                if (realmGet$scanMode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$scanMode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                }

                // Each object's dtc list fully replaces the row's list, as in the single-object
                // version.
                OsList dtcOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.n);
                dtcOsList.removeAll();
                RealmList<java.lang.String> dtcList = object.getDtc();
                if (dtcList != null) {
                    for (java.lang.String dtcItem : dtcList) {
                        if (dtcItem == null) {
                            dtcOsList.addNull();
                        } else {
                            dtcOsList.addString(dtcItem);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object. It returns null when realmObject is null or
     * currentDepth exceeds maxDepth. cache records each source object with the smallest depth it
     * was copied at: a source met again at the same or a greater depth gets the earlier copy back,
     * while one met at a smaller depth is filled again and its minDepth lowered. Example: copied
     * at depth 2 and then reached at depth 1, the same instance is refilled and its minDepth
     * becomes 1.
     */
    public static io.norsafen.realm.InfoDtcShadowRequestRo createDetachedCopy(io.norsafen.realm.InfoDtcShadowRequestRo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        io.norsafen.realm.InfoDtcShadowRequestRo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new io.norsafen.realm.InfoDtcShadowRequestRo();
            // The copy is cached before its fields are filled, tagged with the depth it was first
            // reached at.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (io.norsafen.realm.InfoDtcShadowRequestRo)cachedObject.object;
            }
            // The existing copy is filled again in place, so references already handed out see the
            // refreshed values.
            unmanagedObject = (io.norsafen.realm.InfoDtcShadowRequestRo)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain model instance, not this proxy class, so setting realmId goes
        // through the model's own setter and not the throwing one above.
        unmanagedObject.setRealmId(realmObject.getRealmId());
        unmanagedObject.setAddr(realmObject.getAddr());
        unmanagedObject.setCarNum(realmObject.getCarNum());
        unmanagedObject.setOwnerMemberNo(realmObject.getOwnerMemberNo());
        unmanagedObject.setLat(realmObject.getLat());
        unmanagedObject.setLon(realmObject.getLon());
        unmanagedObject.setTimestamp(realmObject.getTimestamp());
        unmanagedObject.setDeviceType(realmObject.getDeviceType());
        unmanagedObject.setScanMode(realmObject.getScanMode());

        // Deep copy of dtc
        unmanagedObject.setDtc(new RealmList<java.lang.String>());
        // The new empty list is filled element by element, so the detached object does not share
        // the managed list.
        unmanagedObject.getDtc().addAll(realmObject.getDtc());

        return unmanagedObject;
    }

    /**
     * Gives the static helpers this proxy's state, whose realm and row they read to decide whether
     * an object already belongs to a given realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The column keys of InfoDtcShadowRequestRo, one field per persisted field.
     */
    static final class InfoDtcShadowRequestRoColumnInfo extends ColumnInfo {
        /**
         * Assigned in createColumnInfo: e holds the key of realmId, f addr, g carNum, h
         * ownerMemberNo, i lat, j lon, k timestamp, l deviceType, m scanMode and n dtc. Each
         * accessor must use the field assigned to its own property.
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

        /**
         * createColumnInfo passes 10 and true, which are forwarded unchanged to ColumnInfo.
         */
        InfoDtcShadowRequestRoColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }
    }
}
