/*
 * Maps UsageHistoryRo objects onto a database table of 22 columns: an integer primary key realmId,
 * a required integer memberNo and twenty nullable strings. A managed instance keeps no field
 * values of its own. Every getter reads, and every setter but setRealmId writes, the row held in
 * proxyState, using column keys that createColumnInfo builds from the schema. Static helpers move
 * data in: insert and insertOrUpdate write straight to the native table and record row keys in a
 * cache, copy and copyOrUpdate go through OsObjectBuilder and return proxies, and two JSON readers
 * parse input. createDetachedCopy copies a managed row back out into a plain object, and every
 * proxy is built only after the thread's object context holds its realm, row and column info.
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
import io.norsafen.realm.UsageHistoryRo;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model whose overridden accessors send each read and write to a database row. The
 * helpers below build instances through the no-argument constructor, each time with the thread's
 * object context set just before and cleared just after.
 */
public class io_norsafen_realm_UsageHistoryRoRealmProxy extends UsageHistoryRo implements RealmObjectProxy {

    /**
     * Column keys for this table, taken from the thread's object context when the proxy is built.
     * Accessors index the row with them, so they must match the schema of the realm that owns the
     * row.
     */
    public UsageHistoryRoColumnInfo columnInfo;
    /**
     * Holds the owning realm, the backing row, whether default values are accepted and the
     * excluded fields. It stays null until realm$injectObjectContext runs, and the constructor
     * already needs it non-null.
     */
    public ProxyState proxyState;

    /**
     * Describes the table as this class expects it, built once when the class loads and shared by
     * every caller of getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The 22 is the number of persisted properties added below and the 0 is the number of
        // computed ones. Adding or removing a property means changing this count, the 22 in
        // createColumnInfo and the column-key fields of the nested class together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UsageHistoryRo", false, 22, 0);
        // realmId is the only property with the first flag set, matching its treatment as primary
        // key everywhere below: it is looked up on insert and refused by setRealmId after
        // construction.
        builder.addPersistedProperty("", "realmId", RealmFieldType.INTEGER, true, false, true);
        // realmId and memberNo are the only properties with the last flag set. Both JSON readers
        // refuse memberNo as JSON null, the stream reader also refuses a null realmId, and every
        // string below has that flag cleared and may hold null.
        builder.addPersistedProperty("", "memberNo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "carNum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "action", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tryCnt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "bleReqDt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "bleResDt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "latitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "longitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gpsTimestamp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "setRssi", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "actRssi", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "bleReqData", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "bleResData", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "errorCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "moveDt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "debugLog", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "serial", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deviceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "comCd", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Needs proxyState non-null on entry. realmGet$injectObjectContext is not involved;
     * realm$injectObjectContext fills it from the thread's object context, which every creator
     * below sets before calling new. Marking construction finished moves every setter from its
     * construction path, which obeys acceptDefaultValue, to the normal checked-write path.
     */
    public io_norsafen_realm_UsageHistoryRoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value flag and excluded fields from the per-thread
     * object context into this proxy. The early return makes a second call do nothing: once
     * proxyState exists, a later call cannot rebind the proxy to whatever row the context holds at
     * that moment.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so this reads what the current thread set just before
        // constructing the proxy. That is why creators clear it as soon as construction ends.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UsageHistoryRoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Exposes the shared state to the static helpers, which use its realm to tell whether an
     * object is already managed by the realm they write to.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Each getter calls checkIfValid on the owning realm first, so a realm that fails that check
     * stops the read before the row is touched. The primary key is stored as a 64-bit integer and
     * returned without narrowing.
     */
    @Override
    @SuppressWarnings("cast")
    public long getRealmId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.realmIdColKey);
    }

    /**
     * After construction every call throws RealmException, even when the value equals the stored
     * key. The realm check runs first, so an invalid realm reports that problem instead. A
     * different key needs a new object created with that key.
     */
    @Override
    public void setRealmId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // This is primary key or field that must be unique, it can not be changed after object was created.
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    /**
     * The column holds a 64-bit integer and the cast keeps its low 32 bits. Values stored through
     * setMemberNo widen from int, so they read back unchanged: -5 is stored as -5L and returned as
     * -5.
     */
    @Override
    @SuppressWarnings("cast")
    public int getMemberNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.memberNoColKey);
    }

    /**
     * Has two paths. While the proxy is still under construction, a write happens only if the
     * context allowed default values, and it goes through the table with the last argument true,
     * which marks it as a default. Otherwise the call is dropped, so setter calls made during
     * construction cannot overwrite the row. After construction the realm is checked and the row
     * is written directly.
     */
    @Override
    public void setMemberNo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int widens to long with no range check needed, since every int fits.
            row.getTable().setLong(columnInfo.memberNoColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.memberNoColKey, (long) value);
    }

    /**
     * Returns null when the column holds null, which the schema allows for every string property.
     */
    @Override
    public String getType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Uses the same two-phase write as setMemberNo, plus a null branch in each phase: null is
     * routed to setNull, and any other value, including an empty string, goes to setString.
     */
    @Override
    public void setType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Under construction a null also counts as a default and is written with the default
            // flag, just as a real string would be.
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    @Override
    public String getCarNum() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.carNumColKey);
    }

    /**
     * Writes carNum by the same rules as setType: dropped while constructing unless defaults are
     * accepted, null mapped to setNull, otherwise a realm check followed by a row write.
     */
    @Override
    public void setCarNum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carNumColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.carNumColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carNumColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.carNumColKey, value);
    }

    @Override
    public String getAction() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.actionColKey);
    }

    /**
     * An empty string is not null: it takes the setString branch and is stored as an empty string,
     * and toString then prints nothing between the colon and the brace.
     */
    @Override
    public void setAction(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.actionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.actionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.actionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.actionColKey, value);
    }

    @Override
    public String getTryCnt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tryCntColKey);
    }

    /**
     * The column is a string, so the value is stored as given, with no numeric parsing or checks.
     */
    @Override
    public void setTryCnt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tryCntColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tryCntColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tryCntColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tryCntColKey, value);
    }

    @Override
    public String getBleReqDt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bleReqDtColKey);
    }

    /**
     * No format check is applied, so any string is accepted, an empty one included.
     */
    @Override
    public void setBleReqDt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bleReqDtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bleReqDtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bleReqDtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bleReqDtColKey, value);
    }

    @Override
    public String getBleResDt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bleResDtColKey);
    }

    /**
     * While the proxy is under construction without accepted defaults, calls like this are
     * ignored, so a value set that way is lost rather than held back for later.
     */
    @Override
    public void setBleResDt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bleResDtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bleResDtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bleResDtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bleResDtColKey, value);
    }

    /**
     * Returns the stored text; any conversion to a number is left to the caller.
     */
    @Override
    public String getLatitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.latitudeColKey);
    }

    /**
     * Stored in a string column, so no numeric range is enforced; exactly the text passed is what
     * getLatitude returns.
     */
    @Override
    public void setLatitude(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.latitudeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latitudeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.latitudeColKey, value);
    }

    @Override
    public String getLongitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.longitudeColKey);
    }

    /**
     * Written independently of every other column; nothing in this class ties its value to any
     * other field.
     */
    @Override
    public void setLongitude(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.longitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.longitudeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longitudeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.longitudeColKey, value);
    }

    @Override
    public String getGpsTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.gpsTimestampColKey);
    }

    /**
     * The construction-phase write passes true as its last argument, marking it as a default
     * value. The normal-phase write goes through the row and carries no such flag.
     */
    @Override
    public void setGpsTimestamp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gpsTimestampColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.gpsTimestampColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gpsTimestampColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gpsTimestampColKey, value);
    }

    @Override
    public String getSetRssi() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.setRssiColKey);
    }

    /**
     * The method name repeats "set" because the property itself is named setRssi. It writes that
     * column by the setType rules.
     */
    @Override
    public void setSetRssi(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.setRssiColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.setRssiColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.setRssiColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.setRssiColKey, value);
    }

    @Override
    public String getActRssi() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.actRssiColKey);
    }

    /**
     * Normal-phase writes call checkIfValid first, so a write on an invalid realm fails before the
     * row changes.
     */
    @Override
    public void setActRssi(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.actRssiColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.actRssiColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.actRssiColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.actRssiColKey, value);
    }

    @Override
    public String getBleReqData() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bleReqDataColKey);
    }

    /**
     * Under construction the row is reached through its table and object key, not through the
     * row's own setter as in the normal phase.
     */
    @Override
    public void setBleReqData(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bleReqDataColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bleReqDataColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bleReqDataColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bleReqDataColKey, value);
    }

    @Override
    public String getBleResData() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bleResDataColKey);
    }

    /**
     * Same two-phase rules. Setting null through a managed proxy after construction writes an
     * explicit null to the row at once.
     */
    @Override
    public void setBleResData(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bleResDataColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bleResDataColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bleResDataColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bleResDataColKey, value);
    }

    @Override
    public String getErrorCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.errorCodeColKey);
    }

    /**
     * The value is not trimmed or normalised; getErrorCode reads back the same text.
     */
    @Override
    public void setErrorCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.errorCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.errorCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.errorCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.errorCodeColKey, value);
    }

    @Override
    public String getStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * With acceptDefaultValue false, the whole construction-phase call returns before touching the
     * row, so even a null is not written.
     */
    @Override
    public void setStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
    }

    @Override
    public String getMoveDt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.moveDtColKey);
    }

    /**
     * Uses the key from columnInfo, so it writes whichever column the schema of the owning realm
     * assigned to moveDt.
     */
    @Override
    public void setMoveDt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.moveDtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.moveDtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.moveDtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.moveDtColKey, value);
    }

    @Override
    public String getDebugLog() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.debugLogColKey);
    }

    /**
     * No length limit is applied here; the string is handed to the row unchanged.
     */
    @Override
    public void setDebugLog(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.debugLogColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.debugLogColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.debugLogColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.debugLogColKey, value);
    }

    @Override
    public String getSerial() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serialColKey);
    }

    /**
     * The schema marks serial as neither primary key nor indexed, so the same value may appear in
     * many rows.
     */
    @Override
    public void setSerial(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serialColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.serialColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serialColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serialColKey, value);
    }

    @Override
    public String getDeviceId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceIdColKey);
    }

    /**
     * Like every string setter, returns right after a construction-phase write, so the checked
     * path below does not run as well.
     */
    @Override
    public void setDeviceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceIdColKey, value);
    }

    @Override
    public String getComCd() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.comCdColKey);
    }

    /**
     * The last of the twenty string setters. All of them share the setType logic and differ only
     * in the column key they use.
     */
    @Override
    public void setComCd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.comCdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.comCdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.comCdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.comCdColKey, value);
    }

    /**
     * Returns the static description built when the class loaded, the same instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the per-schema table of column keys. The 22 sizes it for the properties added below,
     * and each addColumnDetails call resolves a property name in the given schema to the key the
     * accessors use. The keys are read from the schema passed in and are not fixed in this class,
     * so they must be rebuilt for each schema.
     */
    public static UsageHistoryRoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        UsageHistoryRoColumnInfo columnInfo = new UsageHistoryRoColumnInfo(22, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UsageHistoryRo");
        columnInfo.realmIdColKey = columnInfo.addColumnDetails("realmId", "realmId", objectSchemaInfo);
        columnInfo.memberNoColKey = columnInfo.addColumnDetails("memberNo", "memberNo", objectSchemaInfo);
        columnInfo.typeColKey = columnInfo.addColumnDetails("type", "type", objectSchemaInfo);
        columnInfo.carNumColKey = columnInfo.addColumnDetails("carNum", "carNum", objectSchemaInfo);
        columnInfo.actionColKey = columnInfo.addColumnDetails("action", "action", objectSchemaInfo);
        columnInfo.tryCntColKey = columnInfo.addColumnDetails("tryCnt", "tryCnt", objectSchemaInfo);
        columnInfo.bleReqDtColKey = columnInfo.addColumnDetails("bleReqDt", "bleReqDt", objectSchemaInfo);
        columnInfo.bleResDtColKey = columnInfo.addColumnDetails("bleResDt", "bleResDt", objectSchemaInfo);
        columnInfo.latitudeColKey = columnInfo.addColumnDetails("latitude", "latitude", objectSchemaInfo);
        columnInfo.longitudeColKey = columnInfo.addColumnDetails("longitude", "longitude", objectSchemaInfo);
        columnInfo.gpsTimestampColKey = columnInfo.addColumnDetails("gpsTimestamp", "gpsTimestamp", objectSchemaInfo);
        columnInfo.setRssiColKey = columnInfo.addColumnDetails("setRssi", "setRssi", objectSchemaInfo);
        columnInfo.actRssiColKey = columnInfo.addColumnDetails("actRssi", "actRssi", objectSchemaInfo);
        columnInfo.bleReqDataColKey = columnInfo.addColumnDetails("bleReqData", "bleReqData", objectSchemaInfo);
        columnInfo.bleResDataColKey = columnInfo.addColumnDetails("bleResData", "bleResData", objectSchemaInfo);
        columnInfo.errorCodeColKey = columnInfo.addColumnDetails("errorCode", "errorCode", objectSchemaInfo);
        columnInfo.statusColKey = columnInfo.addColumnDetails("status", "status", objectSchemaInfo);
        columnInfo.moveDtColKey = columnInfo.addColumnDetails("moveDt", "moveDt", objectSchemaInfo);
        columnInfo.debugLogColKey = columnInfo.addColumnDetails("debugLog", "debugLog", objectSchemaInfo);
        columnInfo.serialColKey = columnInfo.addColumnDetails("serial", "serial", objectSchemaInfo);
        columnInfo.deviceIdColKey = columnInfo.addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
        columnInfo.comCdColKey = columnInfo.addColumnDetails("comCd", "comCd", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * The class name used as the table's name in the schema builder and in createColumnInfo's
     * lookup.
     */
    public static String getSimpleClassName() {
        return "UsageHistoryRo";
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * realm file, seen in the same frozen state and at the same version. Field values are never
     * compared, so two rows with identical data but different keys are unequal. The getClass check
     * rejects plain model instances and any other subclass.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        io_norsafen_realm_UsageHistoryRoRealmProxy aUsageHistoryRo = (io_norsafen_realm_UsageHistoryRoRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aUsageHistoryRo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-aware path comparison: equal when both paths are null or both are equal strings.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A live proxy and one read at another version of the same file count as different, even
        // when they point at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUsageHistoryRo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared as primitives; once path, version and table match, the same key
        // means the same row.
        if (proxyState.getRow$realm().getObjectKey() != aUsageHistoryRo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Uses only path, table name and object key, a subset of what equals compares. Equal proxies
     * therefore always hash alike, while proxies that differ only in version or frozen state
     * collide. Worked case with null path, null table name and key 5: 17*31 = 527, 527*31 = 16337,
     * and 16337*31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by xoring its high half onto its low half before the
        // int cast; any key below 2^32, such as 5, folds to itself.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Produces "UsageHistoryRo = proxy[{realmId:1},{memberNo:2},{type:null},...]" with all 22
     * fields in schema order, where absent strings print the word null. An invalid object returns
     * a fixed text at once, so no getter runs on it.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UsageHistoryRo = proxy[");
        stringBuilder.append("{realmId:");
        stringBuilder.append(getRealmId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memberNo:");
        stringBuilder.append(getMemberNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        // Each non-null string getter is called twice, once for the test and once to append, and
        // both calls read the row.
        stringBuilder.append(getType() != null ? getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carNum:");
        stringBuilder.append(getCarNum() != null ? getCarNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{action:");
        stringBuilder.append(getAction() != null ? getAction() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tryCnt:");
        stringBuilder.append(getTryCnt() != null ? getTryCnt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bleReqDt:");
        stringBuilder.append(getBleReqDt() != null ? getBleReqDt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bleResDt:");
        stringBuilder.append(getBleResDt() != null ? getBleResDt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(getLatitude() != null ? getLatitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(getLongitude() != null ? getLongitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gpsTimestamp:");
        stringBuilder.append(getGpsTimestamp() != null ? getGpsTimestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{setRssi:");
        stringBuilder.append(getSetRssi() != null ? getSetRssi() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actRssi:");
        stringBuilder.append(getActRssi() != null ? getActRssi() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bleReqData:");
        stringBuilder.append(getBleReqData() != null ? getBleReqData() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bleResData:");
        stringBuilder.append(getBleResData() != null ? getBleResData() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorCode:");
        stringBuilder.append(getErrorCode() != null ? getErrorCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(getStatus() != null ? getStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moveDt:");
        stringBuilder.append(getMoveDt() != null ? getMoveDt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{debugLog:");
        stringBuilder.append(getDebugLog() != null ? getDebugLog() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serial:");
        stringBuilder.append(getSerial() != null ? getSerial() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceId:");
        stringBuilder.append(getDeviceId() != null ? getDeviceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comCd:");
        stringBuilder.append(getComCd() != null ? getComCd() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Bulk insert that fails on an existing key. An object already in the cache is skipped. An
     * unfrozen proxy of this same realm file has its own row key recorded and is skipped. Any
     * other object gets a new row with its realmId, or throws if the key is taken, and then
     * memberNo and each non-null string are copied in. The cache maps each handled object to its
     * row key, so an object repeated in the iterator is inserted once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UsageHistoryRo.class);
        // The native table pointer and the column keys are fetched once before the loop and reused
        // for every object.
        final long realmNativePtr = table.getNativePtr();
        final UsageHistoryRoColumnInfo columnInfo = (UsageHistoryRoColumnInfo) realm.getSchema().getColumnInfo(UsageHistoryRo.class);
        final long realmIdIndex = columnInfo.realmIdColKey;
        UsageHistoryRo object = null;
        while (objects.hasNext()) {
            object = (UsageHistoryRo) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects of another file, and frozen ones, fall through and are copied as new
            // rows. Only an unfrozen proxy of this file counts as already stored.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Long primaryKeyValue = object.getRealmId();
            // Looks the key up first. NO_MATCH means the key is free, so a row is created with it;
            // any match goes to throwDuplicatePrimaryKeyException instead.
            long rowIndex = Table.nativeFindFirstInt(realmNativePtr, realmIdIndex, object.getRealmId());
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, realmIdIndex, object.getRealmId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // The cache entry is made before the field writes, so it already names the row while
            // the columns are still being filled.
            cache.put(object, rowIndex);
            Table.nativeSetLong(realmNativePtr, columnInfo.memberNoColKey, rowIndex, object.getMemberNo(), false);
            String realmGet$type = object.getType();
            // Null strings are skipped, not written, leaving the new row's column as created.
            // insertOrUpdate differs here: it writes null explicitly.
            if (realmGet$type != null) {
                Table.nativeSetString(realmNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            }
            String realmGet$carNum = object.getCarNum();
            if (realmGet$carNum != null) {
                Table.nativeSetString(realmNativePtr, columnInfo.carNumColKey, rowIndex, realmGet$carNum, false);
            }
            String realmGet$action = object.getAction();
            if (realmGet$action != null) {
                Table.nativeSetString(realmNativePtr, columnInfo.actionColKey, rowIndex, realmGet$action, false);
            }
            String realmGet$tryCnt = object.getTryCnt();
            if (realmGet$tryCnt != null) {
                Table.nativeSetString(realmNativePtr, columnInfo.tryCntColKey, rowIndex, realmGet$tryCnt, false);
            }
            String realmGet$bleReqDt = object.getBleReqDt();
            if (realmGet$bleReqDt != null) {
                Table.nativeSetString(realmNativePtr, columnInfo.bleReqDtColKey, rowIndex, realmGet$bleReqDt, false);
            }
            String realmGet$bleResDt = object.getBleResDt();
            if (realmGet$bleResDt != null) {
                Table.nativeSetString(realmNativePtr, columnInfo.bleResDtColKey, rowIndex, realmGet$bleResDt, false);
            }
            String realmGet$latitude = object.getLatitude();
            if (realmGet$latitude != null) {
                Table.nativeSetString(realmNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
            }
            String realmGet$longitude = object.getLongitude();
            if (realmGet$longitude != null) {
                Table.nativeSetString(realmNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
            }
            String realmGet$gpsTimestamp = object.getGpsTimestamp();
            if (realmGet$gpsTimestamp != null) {
                Table.nativeSetString(realmNativePtr, columnInfo.gpsTimestampColKey, rowIndex, realmGet$gpsTimestamp, false);
            }
            String realmGet$setRssi = object.getSetRssi();
            if (realmGet$setRssi != null) {
                Table.nativeSetString(realmNativePtr, columnInfo.setRssiColKey, rowIndex, realmGet$setRssi, false);
            }
            String realmGet$actRssi = object.getActRssi();
            if (realmGet$actRssi != null) {
                Table.nativeSetString(realmNativePtr, columnInfo.actRssiColKey, rowIndex, realmGet$actRssi, false);
            }
            String realmGet$bleReqData = object.getBleReqData();
            if (realmGet$bleReqData != null) {
                Table.nativeSetString(realmNativePtr, columnInfo.bleReqDataColKey, rowIndex, realmGet$bleReqData, false);
            }
            String realmGet$bleResData = object.getBleResData();
            if (realmGet$bleResData != null) {
                Table.nativeSetString(realmNativePtr, columnInfo.bleResDataColKey, rowIndex, realmGet$bleResData, false);
            }
            String realmGet$errorCode = object.getErrorCode();
            if (realmGet$errorCode != null) {
                Table.nativeSetString(realmNativePtr, columnInfo.errorCodeColKey, rowIndex, realmGet$errorCode, false);
            }
            String realmGet$status = object.getStatus();
            if (realmGet$status != null) {
                Table.nativeSetString(realmNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            }
            String realmGet$moveDt = object.getMoveDt();
            if (realmGet$moveDt != null) {
                Table.nativeSetString(realmNativePtr, columnInfo.moveDtColKey, rowIndex, realmGet$moveDt, false);
            }
            String realmGet$debugLog = object.getDebugLog();
            if (realmGet$debugLog != null) {
                Table.nativeSetString(realmNativePtr, columnInfo.debugLogColKey, rowIndex, realmGet$debugLog, false);
            }
            String realmGet$serial = object.getSerial();
            if (realmGet$serial != null) {
                Table.nativeSetString(realmNativePtr, columnInfo.serialColKey, rowIndex, realmGet$serial, false);
            }
            String realmGet$deviceId = object.getDeviceId();
            if (realmGet$deviceId != null) {
                Table.nativeSetString(realmNativePtr, columnInfo.deviceIdColKey, rowIndex, realmGet$deviceId, false);
            }
            String realmGet$comCd = object.getComCd();
            if (realmGet$comCd != null) {
                Table.nativeSetString(realmNativePtr, columnInfo.comCdColKey, rowIndex, realmGet$comCd, false);
            }
        }
    }


    /**
     * Inserts the object with the current values into the Realm, or overwrites an existing value if one object
     * with the same primary key already exists.
     * <p>
     * This method ensures that the {@code Realm} will be updated with the latest value. While {@link #insert(Realm, UsageHistoryRo, java.util.Map)}
     * throws if an object with the same primary key already exists.
     *
     * @param realm Realm where persisted object will live.
     * @param object object to insert into the Realm.
     * @param cache map used to keep track of objects already inserted into Realm.
     * @return the object key of the persisted row.
     */
    public static long insertOrUpdate(Realm realm, UsageHistoryRo object, Map<RealmModel, Long> cache) {
        // An unfrozen proxy already in this file returns its own key with nothing written and no
        // cache entry added.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UsageHistoryRo.class);
        long tableNativePtr = table.getNativePtr();
        UsageHistoryRoColumnInfo columnInfo = (UsageHistoryRoColumnInfo) realm.getSchema().getColumnInfo(UsageHistoryRo.class);
        long pkColumnIndex = columnInfo.realmIdColKey;
        object.getRealmId();
        // Unlike insert, a row that is found is reused: its key becomes the target and every
        // column below is overwritten.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getRealmId());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getRealmId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.memberNoColKey, rowIndex, object.getMemberNo(), false);
        String realmGet$type = object.getType();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            // Null is written explicitly, so a value left over from the row's earlier contents is
            // cleared. For example, an existing row with type "A", updated from an object whose
            // type is null, ends with type null.
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        String realmGet$carNum = object.getCarNum();
        if (realmGet$carNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carNumColKey, rowIndex, realmGet$carNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carNumColKey, rowIndex, false);
        }
        String realmGet$action = object.getAction();
        if (realmGet$action != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionColKey, rowIndex, realmGet$action, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actionColKey, rowIndex, false);
        }
        String realmGet$tryCnt = object.getTryCnt();
        if (realmGet$tryCnt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tryCntColKey, rowIndex, realmGet$tryCnt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tryCntColKey, rowIndex, false);
        }
        String realmGet$bleReqDt = object.getBleReqDt();
        if (realmGet$bleReqDt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bleReqDtColKey, rowIndex, realmGet$bleReqDt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bleReqDtColKey, rowIndex, false);
        }
        String realmGet$bleResDt = object.getBleResDt();
        if (realmGet$bleResDt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bleResDtColKey, rowIndex, realmGet$bleResDt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bleResDtColKey, rowIndex, false);
        }
        String realmGet$latitude = object.getLatitude();
        if (realmGet$latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColKey, rowIndex, false);
        }
        String realmGet$longitude = object.getLongitude();
        if (realmGet$longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColKey, rowIndex, false);
        }
        String realmGet$gpsTimestamp = object.getGpsTimestamp();
        if (realmGet$gpsTimestamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpsTimestampColKey, rowIndex, realmGet$gpsTimestamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gpsTimestampColKey, rowIndex, false);
        }
        String realmGet$setRssi = object.getSetRssi();
        if (realmGet$setRssi != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.setRssiColKey, rowIndex, realmGet$setRssi, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.setRssiColKey, rowIndex, false);
        }
        String realmGet$actRssi = object.getActRssi();
        if (realmGet$actRssi != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actRssiColKey, rowIndex, realmGet$actRssi, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actRssiColKey, rowIndex, false);
        }
        String realmGet$bleReqData = object.getBleReqData();
        if (realmGet$bleReqData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bleReqDataColKey, rowIndex, realmGet$bleReqData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bleReqDataColKey, rowIndex, false);
        }
        String realmGet$bleResData = object.getBleResData();
        if (realmGet$bleResData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bleResDataColKey, rowIndex, realmGet$bleResData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bleResDataColKey, rowIndex, false);
        }
        String realmGet$errorCode = object.getErrorCode();
        if (realmGet$errorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorCodeColKey, rowIndex, realmGet$errorCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errorCodeColKey, rowIndex, false);
        }
        String realmGet$status = object.getStatus();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        String realmGet$moveDt = object.getMoveDt();
        if (realmGet$moveDt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moveDtColKey, rowIndex, realmGet$moveDt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.moveDtColKey, rowIndex, false);
        }
        String realmGet$debugLog = object.getDebugLog();
        if (realmGet$debugLog != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.debugLogColKey, rowIndex, realmGet$debugLog, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.debugLogColKey, rowIndex, false);
        }
        String realmGet$serial = object.getSerial();
        if (realmGet$serial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialColKey, rowIndex, realmGet$serial, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialColKey, rowIndex, false);
        }
        String realmGet$deviceId = object.getDeviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, rowIndex, realmGet$deviceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdColKey, rowIndex, false);
        }
        String realmGet$comCd = object.getComCd();
        if (realmGet$comCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.comCdColKey, rowIndex, realmGet$comCd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.comCdColKey, rowIndex, false);
        }
        // Returns the key of the row written, whether it was found or just created.
        return rowIndex;
    }


    /**
     * Inserts a collection of existing {@code UsageHistoryRo} objects into the Realm, or overwrites existing ones if objects with the
     * same primary key already exists.
     * <p>
     * This method ensures that the {@code Realm} will be updated with the latest values.
     * While {@link #insert(Realm, Iterator, java.util.Map)} throws if an object with the same primary key already exists.
     *
     * @param realm objects will be inserted into.
     * @param collection objects to be inserted.
     * @param cache map used to keep track of already persisted objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> collection, Map<RealmModel, Long> cache) {
        // Follows the same per-object steps as the single-object insertOrUpdate, with the table,
        // pointer and column keys fetched once for the whole iterator.
        Table table = realm.getTable(UsageHistoryRo.class);
        long tableNativePtr = table.getNativePtr();
        UsageHistoryRoColumnInfo columnInfo = (UsageHistoryRoColumnInfo) realm.getSchema().getColumnInfo(UsageHistoryRo.class);
        long pkColumnIndex = columnInfo.realmIdColKey;
        UsageHistoryRo object = null;
        while (collection.hasNext()) {
            object = (UsageHistoryRo) collection.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // Unlike the single-object form, a managed object of this file is recorded in the
            // cache under its own key before it is skipped.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            object.getRealmId();
            long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getRealmId());
            // If two objects in the iterator share a realmId, the second finds the row the first
            // created and overwrites all its columns, so the later object wins.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getRealmId());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.memberNoColKey, rowIndex, object.getMemberNo(), false);
            String realmGet$type = object.getType();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
            }
            String realmGet$carNum = object.getCarNum();
            if (realmGet$carNum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carNumColKey, rowIndex, realmGet$carNum, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.carNumColKey, rowIndex, false);
            }
            String realmGet$action = object.getAction();
            if (realmGet$action != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.actionColKey, rowIndex, realmGet$action, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.actionColKey, rowIndex, false);
            }
            String realmGet$tryCnt = object.getTryCnt();
            if (realmGet$tryCnt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tryCntColKey, rowIndex, realmGet$tryCnt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tryCntColKey, rowIndex, false);
            }
            String realmGet$bleReqDt = object.getBleReqDt();
            if (realmGet$bleReqDt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bleReqDtColKey, rowIndex, realmGet$bleReqDt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bleReqDtColKey, rowIndex, false);
            }
            String realmGet$bleResDt = object.getBleResDt();
            if (realmGet$bleResDt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bleResDtColKey, rowIndex, realmGet$bleResDt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bleResDtColKey, rowIndex, false);
            }
            String realmGet$latitude = object.getLatitude();
            if (realmGet$latitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColKey, rowIndex, false);
            }
            String realmGet$longitude = object.getLongitude();
            if (realmGet$longitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColKey, rowIndex, false);
            }
            String realmGet$gpsTimestamp = object.getGpsTimestamp();
            if (realmGet$gpsTimestamp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gpsTimestampColKey, rowIndex, realmGet$gpsTimestamp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gpsTimestampColKey, rowIndex, false);
            }
            String realmGet$setRssi = object.getSetRssi();
            if (realmGet$setRssi != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.setRssiColKey, rowIndex, realmGet$setRssi, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.setRssiColKey, rowIndex, false);
            }
            String realmGet$actRssi = object.getActRssi();
            if (realmGet$actRssi != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.actRssiColKey, rowIndex, realmGet$actRssi, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.actRssiColKey, rowIndex, false);
            }
            String realmGet$bleReqData = object.getBleReqData();
            if (realmGet$bleReqData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bleReqDataColKey, rowIndex, realmGet$bleReqData, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bleReqDataColKey, rowIndex, false);
            }
            String realmGet$bleResData = object.getBleResData();
            if (realmGet$bleResData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bleResDataColKey, rowIndex, realmGet$bleResData, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bleResDataColKey, rowIndex, false);
            }
            String realmGet$errorCode = object.getErrorCode();
            if (realmGet$errorCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.errorCodeColKey, rowIndex, realmGet$errorCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.errorCodeColKey, rowIndex, false);
            }
            String realmGet$status = object.getStatus();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
            }
            String realmGet$moveDt = object.getMoveDt();
            if (realmGet$moveDt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.moveDtColKey, rowIndex, realmGet$moveDt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.moveDtColKey, rowIndex, false);
            }
            String realmGet$debugLog = object.getDebugLog();
            if (realmGet$debugLog != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.debugLogColKey, rowIndex, realmGet$debugLog, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.debugLogColKey, rowIndex, false);
            }
            String realmGet$serial = object.getSerial();
            if (realmGet$serial != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serialColKey, rowIndex, realmGet$serial, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serialColKey, rowIndex, false);
            }
            String realmGet$deviceId = object.getDeviceId();
            if (realmGet$deviceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, rowIndex, realmGet$deviceId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdColKey, rowIndex, false);
            }
            String realmGet$comCd = object.getComCd();
            if (realmGet$comCd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.comCdColKey, rowIndex, realmGet$comCd, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.comCdColKey, rowIndex, false);
            }
        }
    }

    /**
     * Creates or updates one managed object from a JSONObject. With update set and a non-null
     * realmId present, an existing row with that key is wrapped in a new proxy; otherwise a new
     * object is created, and the JSON must carry a realmId key. Each field then has three cases:
     * an absent key leaves the column as it is, JSON null stores null (or throws for memberNo),
     * and any other value is converted and set. Example: update true, {"realmId":7,"type":null}
     * with row 7 present clears only type.
     */
    public static UsageHistoryRo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The empty list is passed to createObjectInternal, so no field is excluded when a new
        // object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        UsageHistoryRo obj = null;
        if (update) {
            Table table = realm.getTable(UsageHistoryRo.class);
            UsageHistoryRoColumnInfo columnInfo = (UsageHistoryRoColumnInfo) realm.getSchema().getColumnInfo(UsageHistoryRo.class);
            long pkColumnIndex = columnInfo.realmIdColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("realmId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("realmId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false for the wrapped existing row. The finally block
                    // clears the context even if construction throws, so no stale row is left for
                    // the next proxy on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UsageHistoryRo.class), false, Collections.<String> emptyList());
                    obj = new io_norsafen_realm_UsageHistoryRoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // has is checked before isNull, so a missing key and a JSON null are told apart: a
            // missing key throws here, and a null is passed on as a null key.
            if (!json.has("realmId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'realmId'.");
            }
            // createObjectInternal is given true for accepting default values, so setter calls
            // made while the new proxy is being built write through as defaults before the JSON
            // values below are applied.
            obj = json.isNull("realmId") ? (io_norsafen_realm_UsageHistoryRoRealmProxy) realm.createObjectInternal(UsageHistoryRo.class, null, true, excludeFields) : (io_norsafen_realm_UsageHistoryRoRealmProxy) realm.createObjectInternal(UsageHistoryRo.class, json.getLong("realmId"), true, excludeFields);
        }
        if (json.has("memberNo")) {
            if (json.isNull("memberNo")) {
                // memberNo may be absent, but never JSON null.
                throw new IllegalArgumentException("Trying to set non-nullable field 'memberNo' to null.");
            } else {
                obj.setMemberNo((int) json.getInt("memberNo"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                // For the string fields an explicit JSON null clears the column, while an absent
                // key leaves it untouched.
                obj.setType(null);
            } else {
                obj.setType((String) json.getString("type"));
            }
        }
        if (json.has("carNum")) {
            if (json.isNull("carNum")) {
                obj.setCarNum(null);
            } else {
                obj.setCarNum((String) json.getString("carNum"));
            }
        }
        if (json.has("action")) {
            if (json.isNull("action")) {
                obj.setAction(null);
            } else {
                obj.setAction((String) json.getString("action"));
            }
        }
        if (json.has("tryCnt")) {
            if (json.isNull("tryCnt")) {
                obj.setTryCnt(null);
            } else {
                obj.setTryCnt((String) json.getString("tryCnt"));
            }
        }
        if (json.has("bleReqDt")) {
            if (json.isNull("bleReqDt")) {
                obj.setBleReqDt(null);
            } else {
                obj.setBleReqDt((String) json.getString("bleReqDt"));
            }
        }
        if (json.has("bleResDt")) {
            if (json.isNull("bleResDt")) {
                obj.setBleResDt(null);
            } else {
                obj.setBleResDt((String) json.getString("bleResDt"));
            }
        }
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                obj.setLatitude(null);
            } else {
                obj.setLatitude((String) json.getString("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                obj.setLongitude(null);
            } else {
                obj.setLongitude((String) json.getString("longitude"));
            }
        }
        if (json.has("gpsTimestamp")) {
            if (json.isNull("gpsTimestamp")) {
                obj.setGpsTimestamp(null);
            } else {
                obj.setGpsTimestamp((String) json.getString("gpsTimestamp"));
            }
        }
        if (json.has("setRssi")) {
            if (json.isNull("setRssi")) {
                obj.setSetRssi(null);
            } else {
                obj.setSetRssi((String) json.getString("setRssi"));
            }
        }
        if (json.has("actRssi")) {
            if (json.isNull("actRssi")) {
                obj.setActRssi(null);
            } else {
                obj.setActRssi((String) json.getString("actRssi"));
            }
        }
        if (json.has("bleReqData")) {
            if (json.isNull("bleReqData")) {
                obj.setBleReqData(null);
            } else {
                obj.setBleReqData((String) json.getString("bleReqData"));
            }
        }
        if (json.has("bleResData")) {
            if (json.isNull("bleResData")) {
                obj.setBleResData(null);
            } else {
                obj.setBleResData((String) json.getString("bleResData"));
            }
        }
        if (json.has("errorCode")) {
            if (json.isNull("errorCode")) {
                obj.setErrorCode(null);
            } else {
                obj.setErrorCode((String) json.getString("errorCode"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                obj.setStatus(null);
            } else {
                obj.setStatus((String) json.getString("status"));
            }
        }
        if (json.has("moveDt")) {
            if (json.isNull("moveDt")) {
                obj.setMoveDt(null);
            } else {
                obj.setMoveDt((String) json.getString("moveDt"));
            }
        }
        if (json.has("debugLog")) {
            if (json.isNull("debugLog")) {
                obj.setDebugLog(null);
            } else {
                obj.setDebugLog((String) json.getString("debugLog"));
            }
        }
        if (json.has("serial")) {
            if (json.isNull("serial")) {
                obj.setSerial(null);
            } else {
                obj.setSerial((String) json.getString("serial"));
            }
        }
        if (json.has("deviceId")) {
            if (json.isNull("deviceId")) {
                obj.setDeviceId(null);
            } else {
                obj.setDeviceId((String) json.getString("deviceId"));
            }
        }
        if (json.has("comCd")) {
            if (json.isNull("comCd")) {
                obj.setComCd(null);
            } else {
                obj.setComCd((String) json.getString("comCd"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged model instance, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same realmId is overwritten and otherwise a
     * row is created. Names are matched exactly, and the values of unknown names are skipped, so
     * extra input is tolerated. realmId must appear and be non-null; memberNo may be absent but
     * not null.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static UsageHistoryRo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model object, not a proxy, so setRealmId below is the model's own setter, not
        // the throwing override in this class.
        UsageHistoryRo obj = new UsageHistoryRo();
        boolean hasRealmId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("realmId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing, so the reader is left positioned after
                    // the value, though parsing stops here.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'realmId' to null.");
                } else {
                    obj.setRealmId((long) reader.nextLong());
                }
                // Set only after a successful read; the check after the loop relies on it.
                hasRealmId = true;
            } else if (name.equals("memberNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'memberNo' to null.");
                } else {
                    // nextInt reads the number as an int, matching the int getter and setter of
                    // memberNo.
                    obj.setMemberNo((int) reader.nextInt());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setType(null);
                } else {
                    obj.setType((String) reader.nextString());
                }
            } else if (name.equals("carNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCarNum(null);
                } else {
                    obj.setCarNum((String) reader.nextString());
                }
            } else if (name.equals("action")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setAction(null);
                } else {
                    obj.setAction((String) reader.nextString());
                }
            } else if (name.equals("tryCnt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setTryCnt(null);
                } else {
                    obj.setTryCnt((String) reader.nextString());
                }
            } else if (name.equals("bleReqDt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setBleReqDt(null);
                } else {
                    obj.setBleReqDt((String) reader.nextString());
                }
            } else if (name.equals("bleResDt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setBleResDt(null);
                } else {
                    obj.setBleResDt((String) reader.nextString());
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLatitude(null);
                } else {
                    obj.setLatitude((String) reader.nextString());
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLongitude(null);
                } else {
                    obj.setLongitude((String) reader.nextString());
                }
            } else if (name.equals("gpsTimestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setGpsTimestamp(null);
                } else {
                    obj.setGpsTimestamp((String) reader.nextString());
                }
            } else if (name.equals("setRssi")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setSetRssi(null);
                } else {
                    obj.setSetRssi((String) reader.nextString());
                }
            } else if (name.equals("actRssi")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setActRssi(null);
                } else {
                    obj.setActRssi((String) reader.nextString());
                }
            } else if (name.equals("bleReqData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setBleReqData(null);
                } else {
                    obj.setBleReqData((String) reader.nextString());
                }
            } else if (name.equals("bleResData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setBleResData(null);
                } else {
                    obj.setBleResData((String) reader.nextString());
                }
            } else if (name.equals("errorCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setErrorCode(null);
                } else {
                    obj.setErrorCode((String) reader.nextString());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setStatus(null);
                } else {
                    obj.setStatus((String) reader.nextString());
                }
            } else if (name.equals("moveDt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setMoveDt(null);
                } else {
                    obj.setMoveDt((String) reader.nextString());
                }
            } else if (name.equals("debugLog")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDebugLog(null);
                } else {
                    obj.setDebugLog((String) reader.nextString());
                }
            } else if (name.equals("serial")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setSerial(null);
                } else {
                    obj.setSerial((String) reader.nextString());
                }
            } else if (name.equals("deviceId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDeviceId(null);
                } else {
                    obj.setDeviceId((String) reader.nextString());
                }
            } else if (name.equals("comCd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setComCd(null);
                } else {
                    obj.setComCd((String) reader.nextString());
                }
            } else {
                // The values of unknown names are skipped whole, nested objects and arrays
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so realmId may appear anywhere in it, last
        // included.
        if (!hasRealmId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'realmId'.");
        }
        // The object returned is the managed result of copyToRealmOrUpdate, not obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed object for the one given. An unfrozen proxy owned by another thread is
     * refused, and one already in this file is returned unchanged. A cached copy is reused. With
     * update set and a row holding the same realmId, that row is wrapped, cached and overwritten
     * with all 22 values through OsObjectBuilder; in every other case copy creates a new row.
     */
    public static UsageHistoryRo copyOrUpdate(Realm realm, UsageHistoryRoColumnInfo columnInfo, UsageHistoryRo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so even an object of this same
                // file is refused when its realm belongs to another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so copying the same object twice with the same
        // map yields one managed result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UsageHistoryRo) cachedRealmObject;
        }
        UsageHistoryRo realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UsageHistoryRo.class);
            // pkColumnIndex holds the row key found for the primary key, or NO_MATCH; NO_MATCH
            // sends the object to the copy branch.
            long pkColumnIndex = table.findFirstLong(columnInfo.realmIdColKey, object.getRealmId());
            if (pkColumnIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(pkColumnIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io_norsafen_realm_UsageHistoryRoRealmProxy();
                    // Cached before the values are written, so a later lookup with this source
                    // object gets the proxy already bound to the row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            // Write the values of the given object into the existing row with the same primary key
            Table table = realm.getTable(UsageHistoryRo.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Every column is set, nulls included, and realmId gets the same value the row was
            // found by.
            builder.addInteger(columnInfo.realmIdColKey, object.getRealmId());
            builder.addInteger(columnInfo.memberNoColKey, object.getMemberNo());
            builder.addString(columnInfo.typeColKey, object.getType());
            builder.addString(columnInfo.carNumColKey, object.getCarNum());
            builder.addString(columnInfo.actionColKey, object.getAction());
            builder.addString(columnInfo.tryCntColKey, object.getTryCnt());
            builder.addString(columnInfo.bleReqDtColKey, object.getBleReqDt());
            builder.addString(columnInfo.bleResDtColKey, object.getBleResDt());
            builder.addString(columnInfo.latitudeColKey, object.getLatitude());
            builder.addString(columnInfo.longitudeColKey, object.getLongitude());
            builder.addString(columnInfo.gpsTimestampColKey, object.getGpsTimestamp());
            builder.addString(columnInfo.setRssiColKey, object.getSetRssi());
            builder.addString(columnInfo.actRssiColKey, object.getActRssi());
            builder.addString(columnInfo.bleReqDataColKey, object.getBleReqData());
            builder.addString(columnInfo.bleResDataColKey, object.getBleResData());
            builder.addString(columnInfo.errorCodeColKey, object.getErrorCode());
            builder.addString(columnInfo.statusColKey, object.getStatus());
            builder.addString(columnInfo.moveDtColKey, object.getMoveDt());
            builder.addString(columnInfo.debugLogColKey, object.getDebugLog());
            builder.addString(columnInfo.serialColKey, object.getSerial());
            builder.addString(columnInfo.deviceIdColKey, object.getDeviceId());
            builder.addString(columnInfo.comCdColKey, object.getComCd());
            // Writes the builder's values into the existing row that has this primary key, under
            // the flags the caller passed to the builder.
            builder.updateExistingTopLevelObject();
        } else {
            // Also reached with update set when no row holds the key.
            realmObject = copy(realm, columnInfo, object, update, cache, flags);
        }
        return realmObject;
    }

    /**
     * Creates a new row from all 22 values of the source object and returns a proxy bound to it,
     * after caching that proxy against the source. No primary-key lookup happens here; callers
     * take this path when no row is to be updated.
     */
    public static UsageHistoryRo copy(Realm realm, UsageHistoryRoColumnInfo columnInfo, UsageHistoryRo realmObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (UsageHistoryRo) cachedRealmObject;
        }

        Table table = realm.getTable(UsageHistoryRo.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.realmIdColKey, realmObject.getRealmId());
        builder.addInteger(columnInfo.memberNoColKey, realmObject.getMemberNo());
        builder.addString(columnInfo.typeColKey, realmObject.getType());
        builder.addString(columnInfo.carNumColKey, realmObject.getCarNum());
        builder.addString(columnInfo.actionColKey, realmObject.getAction());
        builder.addString(columnInfo.tryCntColKey, realmObject.getTryCnt());
        builder.addString(columnInfo.bleReqDtColKey, realmObject.getBleReqDt());
        builder.addString(columnInfo.bleResDtColKey, realmObject.getBleResDt());
        builder.addString(columnInfo.latitudeColKey, realmObject.getLatitude());
        builder.addString(columnInfo.longitudeColKey, realmObject.getLongitude());
        builder.addString(columnInfo.gpsTimestampColKey, realmObject.getGpsTimestamp());
        builder.addString(columnInfo.setRssiColKey, realmObject.getSetRssi());
        builder.addString(columnInfo.actRssiColKey, realmObject.getActRssi());
        builder.addString(columnInfo.bleReqDataColKey, realmObject.getBleReqData());
        builder.addString(columnInfo.bleResDataColKey, realmObject.getBleResData());
        builder.addString(columnInfo.errorCodeColKey, realmObject.getErrorCode());
        builder.addString(columnInfo.statusColKey, realmObject.getStatus());
        builder.addString(columnInfo.moveDtColKey, realmObject.getMoveDt());
        builder.addString(columnInfo.debugLogColKey, realmObject.getDebugLog());
        builder.addString(columnInfo.serialColKey, realmObject.getSerial());
        builder.addString(columnInfo.deviceIdColKey, realmObject.getDeviceId());
        builder.addString(columnInfo.comCdColKey, realmObject.getComCd());

        // createNewObject builds the row with every value added above, the primary key realmId
        // included.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must hold the new row while the proxy constructor runs. It is cleared right
        // after, so the next proxy built on this thread does not bind to this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UsageHistoryRo.class), false, Collections.<String> emptyList());
        io_norsafen_realm_UsageHistoryRoRealmProxy realmObjectCopy = new io_norsafen_realm_UsageHistoryRoRealmProxy();
        objectContext.clear();
        // Maps the source object to its managed copy, so later copyOrUpdate or copy calls with the
        // same map return this proxy.
        cache.put(realmObject, (RealmObjectProxy) realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Single-object insert with the same rules as the bulk insert: an unfrozen proxy of this file
     * returns its own key with nothing written, an existing realmId throws, and null strings are
     * not written. Returns the new row's key.
     */
    public static long insert(Realm realm, UsageHistoryRo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UsageHistoryRo.class);
        long tableNativePtr = table.getNativePtr();
        UsageHistoryRoColumnInfo columnInfo = (UsageHistoryRoColumnInfo) realm.getSchema().getColumnInfo(UsageHistoryRo.class);
        long pkColumnIndex = columnInfo.realmIdColKey;
        // Boxed once, so the duplicate-key exception can report the value.
        Object primaryKeyValue = object.getRealmId();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getRealmId());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getRealmId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.memberNoColKey, rowIndex, object.getMemberNo(), false);
        String realmGet$type = object.getType();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        String realmGet$carNum = object.getCarNum();
        if (realmGet$carNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carNumColKey, rowIndex, realmGet$carNum, false);
        }
        String realmGet$action = object.getAction();
        if (realmGet$action != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionColKey, rowIndex, realmGet$action, false);
        }
        String realmGet$tryCnt = object.getTryCnt();
        if (realmGet$tryCnt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tryCntColKey, rowIndex, realmGet$tryCnt, false);
        }
        String realmGet$bleReqDt = object.getBleReqDt();
        if (realmGet$bleReqDt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bleReqDtColKey, rowIndex, realmGet$bleReqDt, false);
        }
        String realmGet$bleResDt = object.getBleResDt();
        if (realmGet$bleResDt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bleResDtColKey, rowIndex, realmGet$bleResDt, false);
        }
        String realmGet$latitude = object.getLatitude();
        if (realmGet$latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
        }
        String realmGet$longitude = object.getLongitude();
        if (realmGet$longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
        }
        String realmGet$gpsTimestamp = object.getGpsTimestamp();
        if (realmGet$gpsTimestamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpsTimestampColKey, rowIndex, realmGet$gpsTimestamp, false);
        }
        String realmGet$setRssi = object.getSetRssi();
        if (realmGet$setRssi != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.setRssiColKey, rowIndex, realmGet$setRssi, false);
        }
        String realmGet$actRssi = object.getActRssi();
        if (realmGet$actRssi != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actRssiColKey, rowIndex, realmGet$actRssi, false);
        }
        String realmGet$bleReqData = object.getBleReqData();
        if (realmGet$bleReqData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bleReqDataColKey, rowIndex, realmGet$bleReqData, false);
        }
        String realmGet$bleResData = object.getBleResData();
        if (realmGet$bleResData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bleResDataColKey, rowIndex, realmGet$bleResData, false);
        }
        String realmGet$errorCode = object.getErrorCode();
        if (realmGet$errorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorCodeColKey, rowIndex, realmGet$errorCode, false);
        }
        String realmGet$status = object.getStatus();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        String realmGet$moveDt = object.getMoveDt();
        if (realmGet$moveDt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moveDtColKey, rowIndex, realmGet$moveDt, false);
        }
        String realmGet$debugLog = object.getDebugLog();
        if (realmGet$debugLog != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.debugLogColKey, rowIndex, realmGet$debugLog, false);
        }
        String realmGet$serial = object.getSerial();
        if (realmGet$serial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialColKey, rowIndex, realmGet$serial, false);
        }
        String realmGet$deviceId = object.getDeviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, rowIndex, realmGet$deviceId, false);
        }
        String realmGet$comCd = object.getComCd();
        if (realmGet$comCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.comCdColKey, rowIndex, realmGet$comCd, false);
        }
        return rowIndex;
    }

    /**
     * Copies a managed object into a new plain UsageHistoryRo. The cache maps each source to its
     * copy and to the smallest depth at which it was met. A source met again at the same or a
     * greater depth reuses the cached copy as it is; met at a smaller depth, the copy is refilled
     * and minDepth is lowered. Example: first seen at depth 2, then at 1, the second call refills
     * the copy and sets minDepth to 1, and a third call at depth 3 returns it as is.
     */
    public static UsageHistoryRo createDetachedCopy(UsageHistoryRo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null source. With currentDepth 0 and maxDepth 0 the
        // object is copied; with currentDepth 1 and maxDepth 0 null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UsageHistoryRo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UsageHistoryRo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UsageHistoryRo)cachedObject.object;
            }
            unmanagedObject = (UsageHistoryRo)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast requires realmObject to be a managed proxy; a plain model instance is not one.
        final Realm objRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through this class's getters on the source, so each read checks the
        // source realm. setRealmId here is the plain object's setter, so the key is copied without
        // the restriction that applies to managed objects.
        unmanagedObject.setRealmId(realmObject.getRealmId());
        unmanagedObject.setMemberNo(realmObject.getMemberNo());
        unmanagedObject.setType(realmObject.getType());
        unmanagedObject.setCarNum(realmObject.getCarNum());
        unmanagedObject.setAction(realmObject.getAction());
        unmanagedObject.setTryCnt(realmObject.getTryCnt());
        unmanagedObject.setBleReqDt(realmObject.getBleReqDt());
        unmanagedObject.setBleResDt(realmObject.getBleResDt());
        unmanagedObject.setLatitude(realmObject.getLatitude());
        unmanagedObject.setLongitude(realmObject.getLongitude());
        unmanagedObject.setGpsTimestamp(realmObject.getGpsTimestamp());
        unmanagedObject.setSetRssi(realmObject.getSetRssi());
        unmanagedObject.setActRssi(realmObject.getActRssi());
        unmanagedObject.setBleReqData(realmObject.getBleReqData());
        unmanagedObject.setBleResData(realmObject.getBleResData());
        unmanagedObject.setErrorCode(realmObject.getErrorCode());
        unmanagedObject.setStatus(realmObject.getStatus());
        unmanagedObject.setMoveDt(realmObject.getMoveDt());
        unmanagedObject.setDebugLog(realmObject.getDebugLog());
        unmanagedObject.setSerial(realmObject.getSerial());
        unmanagedObject.setDeviceId(realmObject.getDeviceId());
        unmanagedObject.setComCd(realmObject.getComCd());
        return unmanagedObject;
    }

    /**
     * The column keys of UsageHistoryRo, one field per persisted field.
     */
    static final class UsageHistoryRoColumnInfo extends ColumnInfo {
        /**
         * Each key is assigned by createColumnInfo and is 0 until then, as for any unassigned long
         * field.
         */
        long realmIdColKey;
        long memberNoColKey;
        long typeColKey;
        long carNumColKey;
        long actionColKey;
        long tryCntColKey;
        long bleReqDtColKey;
        long bleResDtColKey;
        long latitudeColKey;
        long longitudeColKey;
        long gpsTimestampColKey;
        long setRssiColKey;
        long actRssiColKey;
        long bleReqDataColKey;
        long bleResDataColKey;
        long errorCodeColKey;
        long statusColKey;
        long moveDtColKey;
        long debugLogColKey;
        long serialColKey;
        long deviceIdColKey;
        long comCdColKey;

        /**
         * createColumnInfo passes 22, matching the 22 key fields above, together with true.
         */
        UsageHistoryRoColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }
    }
}
