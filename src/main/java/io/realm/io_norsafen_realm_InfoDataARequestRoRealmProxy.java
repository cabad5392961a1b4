/*
 * Maps the InfoDataARequestRo model onto a Realm table and back. The static block states the
 * expected schema: an integer primary key, strings, required and nullable numbers, and a list of
 * embedded InfoDataARo objects. createColumnInfo resolves these to column keys, and the accessors
 * read and write the bound row through proxyState. The static helpers move data in and out: JSON
 * import from an object or a stream, copyOrUpdate/copy/update through OsObjectBuilder, bulk insert
 * and insertOrUpdate through native table calls, and createDetachedCopy back to plain objects.
 * Every helper that wraps a row sets BaseRealm.objectContext before calling the constructor and
 * then clears it, because realm$injectObjectContext reads the row and column info from that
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
import io.norsafen.realm.InfoDataARequestRo;
import io.norsafen.realm.InfoDataARo;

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

public class io_norsafen_realm_InfoDataARequestRoRealmProxy extends InfoDataARequestRo
    implements RealmObjectProxy {

    /**
     * Schema this proxy expects the realm to hold. It is built once in the static block and
     * returned unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys of the table this proxy is bound to, taken from the object context at injection.
     * Every accessor finds its cell through one of these fields.
     */
    public InfoDataARequestRoColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded fields. It stays null
     * until realm$injectObjectContext runs, and that method treats non-null as already injected.
     */
    public ProxyState<InfoDataARequestRo> proxyState;
    /**
     * Live list over this row's dataA column. getDataA creates it on first use, and later calls
     * return the same instance.
     */
    public RealmList<InfoDataARo> dataARealmList;

    static {
        // Arguments are the class name, not embedded, 11 persisted properties and 0 computed ones.
        // The 11 matches the eleven add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InfoDataARequestRo", false, 11, 0);
        // The flags after the type are primary key, indexed and required. realmId is the required
        // primary key, and createColumnInfo stores its column key in field e.
        builder.addPersistedProperty("", "realmId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "addr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "carNum", RealmFieldType.STRING, false, false, false);
        // ownerMemberNo and timestamp are required, which fits their primitive accessors and the
        // JSON paths that reject null for them.
        builder.addPersistedProperty("", "ownerMemberNo", RealmFieldType.INTEGER, false, false, true);
        // lat, lon and dataInterval are nullable. Their getters therefore check isNull and return
        // boxed values.
        builder.addPersistedProperty("", "lat", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "lon", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "timestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deviceType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dataInterval", RealmFieldType.INTEGER, false, false, false);
        // A list of links to InfoDataARo rows. The copy, update and insert paths fill it with
        // embedded objects created inside the list.
        builder.addPersistedLinkProperty("", "dataA", RealmFieldType.LIST, "InfoDataARo");
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * The body needs proxyState to be set already by realm$injectObjectContext from the
     * thread-local context. Ending construction makes later setter calls take the normal write
     * path instead of the default-value path.
     */
    public io_norsafen_realm_InfoDataARequestRoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills the proxy from the thread-local RealmObjectContext that callers set just before
     * constructing it. It returns at once if proxyState is already set, so a second call cannot
     * rebind the proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InfoDataARequestRoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<InfoDataARequestRo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter calls checkIfValid first, so a closed realm or invalid object throws before the
     * row is touched. This one reads the primary key column as a long.
     */
    @Override
    @SuppressWarnings("cast")
    public long getRealmId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.e);
    }

    /**
     * This setter never writes. While the proxy is under construction it returns in both branches,
     * because the key was already fixed when the row was created with it. After construction it
     * checks validity and then always throws, so a stored object's key cannot change.
     */
    @Override
    public void setRealmId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'realmId' cannot be changed after object was created.");
        }
    }

    @Override
    public String getAddr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.f);
    }

    /**
     * All nullable setters follow this shape. Under construction, the write happens only if the
     * context accepted default values; it then goes through the Table with the last argument true,
     * flagging it as a default value. When the context did not accept defaults, as when
     * copyOrUpdate wraps an existing row, the write is dropped so stored data is kept. After
     * construction the realm is checked, and then null clears the cell and anything else is
     * stored.
     */
    @Override
    public void setAddr(String value) {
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
        // This point is reached only after construction. A null value clears the nullable column
        // instead of storing a value.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.f);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.f, value);
    }

    @Override
    public String getCarNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.g);
    }

    @Override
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

    /**
     * The column holds a 64-bit integer and the cast keeps its low 32 bits. A value written
     * through this class's int setter always fits.
     */
    @Override
    @SuppressWarnings("cast")
    public int getOwnerMemberNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.h);
    }

    /**
     * Required column, so there is no null branch; the primitive int is widened to long for
     * storage. The under-construction rule is the same as in setAddr.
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
        proxyState.getRow$realm().setLong(columnInfo.h, value);
    }

    /**
     * A null cell is reported as null instead of being read with getDouble. A stored 51.5 is
     * autoboxed to Double 51.5.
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
     * A null Double clears the cell. Any other value is unboxed into the double column, both
     * during construction and afterwards.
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

    /**
     * Same null handling as getLat, applied to the lon column j.
     */
    @Override
    public Double getLon() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.j)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.j);
    }

    @Override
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

    /**
     * Required long column read straight from the row. It never yields null.
     */
    @Override
    @SuppressWarnings("cast")
    public long getTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.k);
    }

    /**
     * There is no null path; the long always goes into column k. Under construction it is written
     * only when default values are accepted.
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
        proxyState.getRow$realm().setLong(columnInfo.k, value);
    }

    /**
     * Returns the stored string. A null cell returns null because the column is nullable.
     */
    @Override
    public String getDeviceType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.l);
    }

    @Override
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

    @Override
    public String getVin() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.m);
    }

    @Override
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

    /**
     * The null check comes first because the column is nullable; otherwise the long is boxed. A
     * stored 30 returns Long 30.
     */
    @Override
    public Long getDataInterval() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.n)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.n);
    }

    /**
     * null clears column n. Otherwise the Long is unboxed into the integer column.
     */
    @Override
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

    /**
     * The first call wraps the row's model list for column o in a RealmList bound to this realm
     * and caches it. Later reads and writes through that list act on the stored links directly.
     */
    @Override
    public RealmList<InfoDataARo> getDataA() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dataARealmList != null) {
            return dataARealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.o);
            dataARealmList = new RealmList<InfoDataARo>(InfoDataARo.class, osList, proxyState.getRealm$realm());
            return dataARealmList;
        }
    }

    /**
     * Replaces the dataA links of this row with the given list's items. An unmanaged list passed
     * during construction is first turned into managed items, and dataA listed in excludeFields is
     * left untouched. The write then goes straight to the row's OsList, so a null value empties
     * the stored list.
     */
    @Override
    public void setDataA(RealmList<InfoDataARo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Callers put dataA here when they will fill the list themselves, as
            // createOrUpdateUsingJsonObject does, so the default list is not written first.
            if (proxyState.getExcludeFields$realm().contains("dataA")) {
                return;
            }
            // Only unmanaged lists are rebuilt. Null items and already managed items are kept as
            // they are, and each unmanaged item is replaced by its realm.copyToRealm result.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<InfoDataARo> original = value;
                value = new RealmList<InfoDataARo>();
                for (InfoDataARo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // After any construction-time conversion, execution falls through to here, so defaults and
        // normal writes share the same list update.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.o);
        // Lists of equal length are updated element by element.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                InfoDataARo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // With different sizes, or a null value, the list is first emptied. A two-item value
            // replacing three stored links ends with exactly those two, added in order with
            // addRow.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                InfoDataARo linkedObject = value.get(i);
                // Each item must pass checkValidObject before its object key is read through the
                // proxy cast on the next lines.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lets the static helpers reach this object's realm and row to compare realm paths and read
     * the object key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info with room for 11 entries and looks up each property in the live schema.
     * Keys land in the letter fields in schema order: e realmId, f addr, g carNum, h
     * ownerMemberNo, i lat, j lon, k timestamp, l deviceType, m vin, n dataInterval, o dataA.
     */
    public static InfoDataARequestRoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        InfoDataARequestRoColumnInfo columnInfo = new InfoDataARequestRoColumnInfo(11, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InfoDataARequestRo");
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
        columnInfo.o = columnInfo.addColumnDetails("dataA", "dataA", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Name under which this model's table and schema entry are looked up, the same string the
     * static block registers.
     */
    public static String getSimpleClassName() {
        return "InfoDataARequestRo";
    }

    /**
     * Creates or, when update is true, finds the object by realmId and then sets only the
     * properties present in the JSON. Keys that are absent leave stored or default values alone. A
     * key present with JSON null clears a nullable property and throws for a required one.
     */
    @SuppressWarnings("cast")
    public static InfoDataARequestRo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Names the fields that createObjectInternal should not fill with defaults; only dataA is
        // ever added to it. The capacity of 1 matches that single candidate.
        final List<String> excludeFields = new ArrayList<String>(1);
        io_norsafen_realm_InfoDataARequestRoRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(InfoDataARequestRo.class);
            long pkColumnIndex = ((InfoDataARequestRoColumnInfo) realm.getSchema().getColumnInfo(InfoDataARequestRo.class)).e;
            long rowIndex = Table.NO_MATCH;
            // A null realmId keeps rowIndex at NO_MATCH, so the object is then created with a null
            // key instead of being looked up.
            if (!json.isNull("realmId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("realmId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set only for the proxy constructor, and the finally clears it
                // even if construction throws, so no row binding is left on the thread. Passing
                // false means construction-time defaults are dropped and stored values survive.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(InfoDataARequestRo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.io_norsafen_realm_InfoDataARequestRoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A missing realmId key throws here,
        // before any row is created.
        if (obj == null) {
            if (json.has("dataA")) {
                excludeFields.add("dataA");
            }
            if (json.has("realmId")) {
                if (json.isNull("realmId")) {
                    obj = (io.realm.io_norsafen_realm_InfoDataARequestRoRealmProxy) realm.createObjectInternal(InfoDataARequestRo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.io_norsafen_realm_InfoDataARequestRoRealmProxy) realm.createObjectInternal(InfoDataARequestRo.class, json.getLong("realmId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'realmId'.");
            }
        }

        // For example, {"realmId":5,"addr":null} with update true and row 5 present sets addr to
        // null and leaves carNum and the other properties unchanged.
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
        // Required columns accept no null. The IllegalArgumentException is thrown after the object
        // was found or created and after the earlier keys were set.
        if (json.has("ownerMemberNo")) {
            if (json.isNull("ownerMemberNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ownerMemberNo' to null.");
            } else {
                // getInt converts the JSON number to int. A value with a fraction such as 7.9 is
                // truncated to 7 by the org.json conversion.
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
        // A JSON null goes through setDataA(null), which empties the list. An array first clears
        // the list and then builds one embedded InfoDataARo per element under obj through the
        // child proxy, passing the same update flag.
        if (json.has("dataA")) {
            if (json.isNull("dataA")) {
                obj.setDataA(null);
            } else {
                obj.getDataA().clear();
                JSONArray array = json.getJSONArray("dataA");
                for (int i = 0; i < array.length(); i++) {
                    io_norsafen_realm_InfoDataARoRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, obj, "dataA", array.getJSONObject(i), update);
                }
            }
        }
        return obj;
    }

    /**
     * Reads the whole object into an unmanaged InfoDataARequestRo, so field order in the stream
     * does not matter and unknown names are skipped. It then stores the result with
     * copyToRealmOrUpdate. The primary key is checked only after the closing brace.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static InfoDataARequestRo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        InfoDataARequestRo obj = new InfoDataARequestRo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("realmId")) {
                // skipValue consumes the null token before the exception, so the reader is
                // positioned past the value. Every other null branch does the same before clearing
                // the field.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'realmId' to null.");
                } else {
                    // This targets a plain InfoDataARequestRo, not this proxy, so the key is kept.
                    // The proxy's setRealmId would never store it.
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
            } else if (name.equals("dataA")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDataA(null);
                } else {
                    // A fresh unmanaged list receives each array element, parsed by the child
                    // proxy's stream reader. All of them reach the realm later through
                    // copyToRealmOrUpdate.
                    obj.setDataA(new RealmList<InfoDataARo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        InfoDataARo item = io_norsafen_realm_InfoDataARoRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getDataA().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing realmId is detected only after the object is fully consumed. A stream containing
        // only addr and vin reads both and then throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'realmId'.");
        }
        // If a row with this realmId already exists it is updated; otherwise a new row is created
        // from the unmanaged object.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the object unchanged when it is a live, not frozen proxy of a realm with the same
     * path. A proxy from another thread throws. cache maps source objects to their results within
     * one operation, so an object met twice yields one result. With update true and an existing
     * key the row is updated; otherwise the object is copied into a new row.
     */
    public static InfoDataARequestRo copyOrUpdate(Realm realm, InfoDataARequestRoColumnInfo columnInfo, InfoDataARequestRo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Thread check comes before the path check, so an object from another thread
                // throws even when the paths match.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InfoDataARequestRo) cachedRealmObject;
        }

        InfoDataARequestRo realmObject = null;
        boolean canUpdate = update;
        // For example, update true and realmId 7 with no row 7 sets canUpdate to false, so copy
        // creates the row. If row 7 exists it is wrapped and cached, and update rewrites it.
        if (canUpdate) {
            Table table = realm.getTable(InfoDataARequestRo.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = Table.NO_MATCH;
            rowIndex = table.findFirstLong(pkColumnIndex, object.getRealmId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Wrapping with acceptDefaultValue false and no excluded fields binds the
                    // proxy to the stored row without letting constructor-time writes change it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.io_norsafen_realm_InfoDataARequestRoRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all scalar values into one OsObjectBuilder so createNewObject creates the row with
     * its primary key in one step. The new row is wrapped in a proxy and cached before the dataA
     * children are handled. Each child becomes an embedded row inside this object's list.
     */
    public static InfoDataARequestRo copy(Realm realm, InfoDataARequestRoColumnInfo columnInfo, InfoDataARequestRo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InfoDataARequestRo) cachedRealmObject;
        }

        Table table = realm.getTable(InfoDataARequestRo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The primary key goes into the builder with the other values. setRealmId could not set it
        // on a proxy afterwards.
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

        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is set just for the constructor and cleared right after. Unlike the lookups
        // above, no finally guards this.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(InfoDataARequestRo.class), false, Collections.<String>emptyList());
        io_norsafen_realm_InfoDataARequestRoRealmProxy realmObject = new io_norsafen_realm_InfoDataARequestRoRealmProxy();
        objectContext.clear();
        cache.put(newObject, realmObject);

        // A null source list leaves the new object's list empty. Otherwise the managed list is
        // cleared and refilled with one embedded row per source item.
        RealmList<InfoDataARo> dataANewList = newObject.getDataA();
        if (dataANewList != null) {
            RealmList<InfoDataARo> dataAList = realmObject.getDataA();
            dataAList.clear();
            for (int i = 0; i < dataANewList.size(); i++) {
                InfoDataARo dataAItem = dataANewList.get(i);
                // An item already in the cache was copied earlier under another parent, and an
                // embedded object may have only one parent, so this throws.
                InfoDataARo cachedataA = (InfoDataARo) cache.get(dataAItem);
                if (cachedataA != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachedataA.toString()");
                }
                // createAndAddEmbeddedObject appends a new embedded row to the list and returns
                // its key. updateEmbeddedObject then copies the item's fields into it with a fresh
                // cache and no import flags.
                long rowIndex = dataAList.getOsList().createAndAddEmbeddedObject();
                io_norsafen_realm_InfoDataARoRealmProxy copyDataA = io_norsafen_realm_InfoDataARoRealmProxy.newProxyInstance(realm, realm.getTable(InfoDataARo.class).getUncheckedRow(rowIndex));
                cache.put(dataAItem, copyDataA);
                io_norsafen_realm_InfoDataARoRealmProxy.updateEmbeddedObject(realm, dataAItem, copyDataA, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
            }
        }

        return realmObject;
    }

    /**
     * Inserts without returning a proxy, using native table calls, and returns the row key. A live
     * proxy of the same realm returns its existing key. A realmId that is already stored throws
     * the duplicate-key exception.
     */
    public static long insert(Realm realm, InfoDataARequestRo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(InfoDataARequestRo.class);
        long tableNativePtr = table.getNativePtr();
        InfoDataARequestRoColumnInfo columnInfo = (InfoDataARequestRoColumnInfo) realm.getSchema().getColumnInfo(InfoDataARequestRo.class);
        long pkColumnIndex = columnInfo.e;
        Long primaryKeyValue = object.getRealmId();
        long rowIndex = Table.NO_MATCH;
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getRealmId());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getRealmId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source object is cached with its row key before its children are inserted. The
        // iterator overload uses the cache to skip objects seen before.
        cache.put(object, rowIndex);
        String realmGet$addr = object.getAddr();
        // Nulls are skipped because a freshly created row already holds null in nullable columns.
        // Required ownerMemberNo and timestamp are always written.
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
        // Each child is inserted as an embedded row under this row's dataA column. An item already
        // in the cache has a parent, so it throws.
        RealmList<InfoDataARo> realmGet$dataA = object.getDataA();
        if (realmGet$dataA != null) {
            OsList osListdataA = new OsList(table.getUncheckedRow(rowIndex), columnInfo.o);
            for (InfoDataARo linkeddataAItem : realmGet$dataA) {
                Long cacheItemIndexdataA = cache.get(linkeddataAItem);
                if (cacheItemIndexdataA != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheItemIndexdataA.toString());
                }
                io_norsafen_realm_InfoDataARoRealmProxy.insert(realm, table, columnInfo.o, rowIndex, linkeddataAItem, cache);
            }
        }

        return rowIndex;
    }

    /**
     * Runs the single-object insert steps for each element while looking up the table, native
     * pointer and column info only once. Objects already in the cache are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(InfoDataARequestRo.class);
        long tableNativePtr = table.getNativePtr();
        InfoDataARequestRoColumnInfo columnInfo = (InfoDataARequestRoColumnInfo) realm.getSchema().getColumnInfo(InfoDataARequestRo.class);
        long pkColumnIndex = columnInfo.e;
        InfoDataARequestRo object = null;
        while (objects.hasNext()) {
            object = (InfoDataARequestRo) objects.next();
            // For example, iterating [a, a] inserts a once and skips the second a. Two distinct
            // objects with the same realmId make the second one throw as a duplicate.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // A managed object of this realm is only recorded with its existing key.
                    // continue keeps it from being inserted again.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Long primaryKeyValue = object.getRealmId();
                long rowIndex = Table.NO_MATCH;
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getRealmId());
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
                String realmGet$vin = object.getVin();
                if (realmGet$vin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$vin, false);
                }
                Number realmGet$dataInterval = object.getDataInterval();
                if (realmGet$dataInterval != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, realmGet$dataInterval.longValue(), false);
                }
                RealmList<InfoDataARo> realmGet$dataA = object.getDataA();
                if (realmGet$dataA != null) {
                    OsList osListdataA = new OsList(table.getUncheckedRow(rowIndex), columnInfo.o);
                    for (InfoDataARo linkeddataAItem : realmGet$dataA) {
                        Long cacheItemIndexdataA = cache.get(linkeddataAItem);
                        if (cacheItemIndexdataA != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheItemIndexdataA.toString());
                        }
                        io_norsafen_realm_InfoDataARoRealmProxy.insert(realm, table, columnInfo.o, rowIndex, linkeddataAItem, cache);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same realmId is reused instead of rejected. Every
     * nullable column is written or explicitly set to null, so a reused row keeps no stale values.
     * The dataA list is emptied and rebuilt.
     */
    public static long insertOrUpdate(Realm realm, InfoDataARequestRo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(InfoDataARequestRo.class);
        long tableNativePtr = table.getNativePtr();
        InfoDataARequestRoColumnInfo columnInfo = (InfoDataARequestRoColumnInfo) realm.getSchema().getColumnInfo(InfoDataARequestRo.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValueTemp = object.getRealmId();
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getRealmId());
        // Only a missing key creates a row; a match is simply overwritten below. realmId 3 stored
        // twice with different addr values ends with the second addr.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getRealmId());
        }
        cache.put(object, rowIndex);
        String realmGet$addr = object.getAddr();
        if (realmGet$addr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$addr, false);
        } else {
            // Explicit nulls are needed here, unlike in insert, because the row may already hold
            // older values.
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
        // The list is emptied before the children are reinserted, so items from an earlier version
        // of the row do not remain. A null source list leaves it empty.
        OsList osListdataA = new OsList(table.getUncheckedRow(rowIndex), columnInfo.o);
        RealmList<InfoDataARo> realmGet$dataA = object.getDataA();
        osListdataA.removeAll();
        if (realmGet$dataA != null) {
            for (InfoDataARo linkeddataAItem : realmGet$dataA) {
                Long cacheItemIndexdataA = cache.get(linkeddataAItem);
                if (cacheItemIndexdataA != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheItemIndexdataA.toString());
                }
                io_norsafen_realm_InfoDataARoRealmProxy.insertOrUpdate(realm, table, columnInfo.o, rowIndex, linkeddataAItem, cache);
            }
        }

        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate steps to each element, skipping elements already in
     * the cache and only recording managed objects of this realm.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(InfoDataARequestRo.class);
        long tableNativePtr = table.getNativePtr();
        InfoDataARequestRoColumnInfo columnInfo = (InfoDataARequestRoColumnInfo) realm.getSchema().getColumnInfo(InfoDataARequestRo.class);
        long pkColumnIndex = columnInfo.e;
        InfoDataARequestRo object = null;
        while (objects.hasNext()) {
            object = (InfoDataARequestRo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValueTemp = object.getRealmId();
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
                // Each object's dataA column is emptied and refilled with its own items. Later
                // elements with the same key replace the earlier list.
                OsList osListdataA = new OsList(table.getUncheckedRow(rowIndex), columnInfo.o);
                RealmList<InfoDataARo> realmGet$dataA = object.getDataA();
                osListdataA.removeAll();
                if (realmGet$dataA != null) {
                    for (InfoDataARo linkeddataAItem : realmGet$dataA) {
                        Long cacheItemIndexdataA = cache.get(linkeddataAItem);
                        if (cacheItemIndexdataA != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheItemIndexdataA.toString());
                        }
                        io_norsafen_realm_InfoDataARoRealmProxy.insertOrUpdate(realm, table, columnInfo.o, rowIndex, linkeddataAItem, cache);
                    }
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain object, following dataA down to maxDepth. Null input or
     * depth beyond maxDepth returns null. cache is keyed by managed object and records the
     * shallowest depth at which each copy was filled.
     */
    public static InfoDataARequestRo createDetachedCopy(InfoDataARequestRo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final InfoDataARequestRo unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (InfoDataARequestRo) cachedObject.object;
            } else {
                unmanagedObject = (InfoDataARequestRo) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new InfoDataARequestRo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalar values are copied on every fill, including refills of a cached instance.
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

        // At the depth limit dataA is set to null, not to an empty list. Below it, each child is
        // detached at currentDepth + 1 with the shared cache.
        if (currentDepth == maxDepth) {
            unmanagedObject.setDataA(null);
        } else {
            final RealmList<InfoDataARo> manageddataAList = realmObject.getDataA();
            final RealmList<InfoDataARo> unmanageddataAList = new RealmList<InfoDataARo>();
            unmanagedObject.setDataA(unmanageddataAList);
            int nextDepth = currentDepth + 1;
            int size = manageddataAList.size();
            for (int i = 0; i < size; i++) {
                InfoDataARo item = io_norsafen_realm_InfoDataARoRealmProxy.createDetachedCopy(manageddataAList.get(i), nextDepth, maxDepth, cache);
                unmanageddataAList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Rewrites an existing row from newObject. Scalar values go into an OsObjectBuilder, and the
     * embedded dataA list is rebuilt at once in the stored list. updateExistingTopLevelObject then
     * applies the builder's values to the existing object, which is returned.
     */
    private static InfoDataARequestRo update(Realm realm, InfoDataARequestRoColumnInfo columnInfo, InfoDataARequestRo realmObject, InfoDataARequestRo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(InfoDataARequestRo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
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
        RealmList<InfoDataARo> dataAList = newObject.getDataA();
        // A non-null source list replaces the stored one. A null source adds an empty list to the
        // builder, so the stored list ends up empty.
        if (dataAList != null) {
            RealmList<InfoDataARo> dataAManagedCopy = new RealmList<InfoDataARo>();
            // deleteAll empties the list and deletes the embedded objects it held, before new ones
            // are created in their place.
            OsList dataAOsList = realmObject.getDataA().getOsList();
            dataAOsList.deleteAll();
            for (int i = 0; i < dataAList.size(); i++) {
                InfoDataARo dataAItem = dataAList.get(i);
                // The single-parent check works as in copy: an item already cached under another
                // parent throws.
                InfoDataARo cachedataA = (InfoDataARo) cache.get(dataAItem);
                if (cachedataA != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachedataA.toString()");
                }
                // Each source item gets a new embedded row appended to the list. Its fields are
                // copied by updateEmbeddedObject with a fresh cache and no import flags.
                long rowIndex = dataAOsList.createAndAddEmbeddedObject();
                io_norsafen_realm_InfoDataARoRealmProxy copyDataA = io_norsafen_realm_InfoDataARoRealmProxy.newProxyInstance(realm, realm.getTable(InfoDataARo.class).getUncheckedRow(rowIndex));
                cache.put(dataAItem, copyDataA);
                dataAManagedCopy.add(copyDataA);
                io_norsafen_realm_InfoDataARoRealmProxy.updateEmbeddedObject(realm, dataAItem, copyDataA, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
            }
        } else {
            builder.addObjectList(columnInfo.o, new RealmList<InfoDataARo>());
        }
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * The column keys of InfoDataARequestRo, one field per persisted field.
     */
    static final class InfoDataARequestRoColumnInfo extends ColumnInfo {
        /**
         * Column keys filled by createColumnInfo. e is realmId, the primary-key column used in
         * every lookup. f to n follow schema order from addr to dataInterval, and o is the dataA
         * list column.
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
         * mapSize sets how many columns the base class expects; createColumnInfo passes 11, one
         * per persisted property.
         */
        InfoDataARequestRoColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }
    }
}
