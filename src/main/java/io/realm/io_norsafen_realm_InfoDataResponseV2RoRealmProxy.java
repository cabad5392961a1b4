/*
 * Maps the InfoDataResponseV2Ro model onto a Realm table of 23 columns: a nullable string primary
 * key carNum, twenty nullable strings, a required boolean connected and a required long timestamp.
 * A managed proxy is built only after BaseRealm.objectContext has been filled for the current
 * thread. realm$injectObjectContext copies realm, row, column keys and flags from that context,
 * and every accessor then reaches the native row through those column keys. Static methods
 * describe the expected schema, resolve column keys by name, write unmanaged objects into the
 * table by copy, copyOrUpdate, insert or insertOrUpdate, read rows back with createDetachedCopy,
 * and build rows from JSON keyed by carNum.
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
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.norsafen.realm.InfoDataResponseV2Ro;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 자동차의 기본 상태 정보.
 */
@SuppressWarnings("all")
public class io_norsafen_realm_InfoDataResponseV2RoRealmProxy extends InfoDataResponseV2Ro
        implements RealmObjectProxy {

    /**
     * Fills columnInfo and proxyState from the thread-local object context. The constructor
     * dereferences proxyState, so proxyState must be set before the constructor body runs, and
     * this method is what sets it; without it, construction ends in a NullPointerException.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // A second call does nothing, so an instance keeps the realm and row it was first bound to
        // even if the thread-local context later holds another row.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so its values are whatever the current thread last passed
        // to objectContext.set. Each place in this file that constructs this proxy sets the
        // context just before calling new and clears it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InfoDataResponseV2RoColumnInfo) context.getColumnInfo();
        // The constructor marks this ProxyState finished with setConstructionFinished. The setters
        // consult isUnderConstruction to tell writes made during construction apart from ordinary
        // writes.
        this.proxyState = new ProxyState<InfoDataResponseV2Ro>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The acceptDefaultValue flag decides whether setters called during construction write to
        // the row at all.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Excluded field names are stored on the proxy state; every caller in this file passes an
        // empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads column key e, which createColumnInfo binds to carNum; a row created with a null key
     * returns null here.
     */
    public String getCarNum() {
        // Validates the owning Realm before the native row is touched, so an unusable Realm fails
        // here with an exception rather than deeper in native code.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.e);
    }

    /**
     * The primary key is fixed once the row exists. During construction the call is dropped,
     * because the row was already created with its key; afterwards the call always throws
     * RealmException. For example, setCarNum("A1") on a managed object fails even when its row
     * already holds "A1".
     */
    public void setCarNum(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        // The validity check runs first, so on an unusable Realm the caller sees the validity
        // error instead of the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'carNum' cannot be changed after object was created.");
    }

    /**
     * Reads column key f (distanceToEmptyValue); the column is nullable, so null is a normal
     * result.
     */
    public String getDistanceToEmptyValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.f);
    }

    /**
     * Writes column f in one of two modes. While the proxy is under construction, the write
     * happens only if acceptDefaultValue is set, and it goes through the row's Table with the
     * row's object key. Otherwise the Realm is validated and the Row is written directly. In both
     * modes null becomes an explicit null, because the column is not required. The other string
     * setters in this class follow the same pattern with their own column keys.
     */
    public void setDistanceToEmptyValue(String value) {
        if (proxyState.isUnderConstruction()) {
            // When acceptDefaultValue is false, any call made during construction is dropped and
            // the row is left as it was created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction the Table is addressed with the row's object key instead of
                // going through the Row itself.
                row.getTable().setNull(columnInfo.f, row.getObjectKey(), true);
                return;
            }
            // A non-null value during construction is written the same way. Either way the method
            // returns early, so the validated path below does not run as well.
            row.getTable().setString(columnInfo.f, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // After construction, null clears the column through the Row.
            proxyState.getRow$realm().setNull(columnInfo.f);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.f, value);
    }

    /**
     * Reads column key g (distanceToEmptyUnit), null when the column holds null.
     */
    public String getDistanceToEmptyUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.g);
    }

    /**
     * Same two-mode write as setDistanceToEmptyValue, aimed at column g.
     */
    public void setDistanceToEmptyUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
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
     * Reads column key h (distanceToEmptyTitle).
     */
    public String getDistanceToEmptyTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.h);
    }

    /**
     * Two-mode write into column h; null stores null in both modes.
     */
    public void setDistanceToEmptyTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.h, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.h, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.h);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.h, value);
    }

    /**
     * Reads column key i (distanceToEmptyImageUrl).
     */
    public String getDistanceToEmptyImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.i);
    }

    /**
     * Two-mode write into column i, skipped during construction unless acceptDefaultValue is set.
     */
    public void setDistanceToEmptyImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.i, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.i, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.i);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.i, value);
    }

    /**
     * Reads column key j (fuelEfficiency30HValue).
     */
    public String getFuelEfficiency30HValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.j);
    }

    /**
     * Two-mode write into column j.
     */
    public void setFuelEfficiency30HValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.j, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.j, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.j);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.j, value);
    }

    /**
     * Reads column key k (fuelEfficiency30HUnit).
     */
    public String getFuelEfficiency30HUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.k);
    }

    /**
     * Two-mode write into column k; null stores null in both modes.
     */
    public void setFuelEfficiency30HUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.k, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.k, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.k);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.k, value);
    }

    /**
     * Reads column key l (fuelEfficiency30HTitle).
     */
    public String getFuelEfficiency30HTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.l);
    }

    /**
     * Two-mode write into column l.
     */
    public void setFuelEfficiency30HTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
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

    /**
     * Reads column key m (fuelEfficiency30HImageUrl).
     */
    public String getFuelEfficiency30HImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.m);
    }

    /**
     * Two-mode write into column m.
     */
    public void setFuelEfficiency30HImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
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
     * Reads column key n (totalDistanceValue); the value is stored as text, not as a number.
     */
    public String getTotalDistanceValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.n);
    }

    /**
     * Two-mode write into column n.
     */
    public void setTotalDistanceValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.n, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.n, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.n);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.n, value);
    }

    /**
     * Reads column key o (totalDistanceUnit).
     */
    public String getTotalDistanceUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.o);
    }

    /**
     * Two-mode write into column o.
     */
    public void setTotalDistanceUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.o, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.o, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.o);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.o, value);
    }

    /**
     * Reads column key p (totalDistanceTitle).
     */
    public String getTotalDistanceTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.p);
    }

    /**
     * Two-mode write into column p.
     */
    public void setTotalDistanceTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.p, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.p, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.p);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.p, value);
    }

    /**
     * Reads column key q (totalDistanceImageUrl).
     */
    public String getTotalDistanceImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.q);
    }

    /**
     * Two-mode write into column q.
     */
    public void setTotalDistanceImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.q, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.q, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.q);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.q, value);
    }

    /**
     * Reads column key r (batteryVoltageValue), stored as text.
     */
    public String getBatteryVoltageValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.r);
    }

    /**
     * Two-mode write into column r.
     */
    public void setBatteryVoltageValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.r, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.r, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.r);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.r, value);
    }

    /**
     * Reads column key s (batteryVoltageUnit).
     */
    public String getBatteryVoltageUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.s);
    }

    /**
     * Two-mode write into column s.
     */
    public void setBatteryVoltageUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.s, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.s, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.s);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.s, value);
    }

    /**
     * Reads column key t (batteryVoltageTitle).
     */
    public String getBatteryVoltageTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.t);
    }

    /**
     * Two-mode write into column t.
     */
    public void setBatteryVoltageTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.t, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.t, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.t);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.t, value);
    }

    /**
     * Reads column key u (batteryVoltageImageUrl).
     */
    public String getBatteryVoltageImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.u);
    }

    /**
     * Two-mode write into column u.
     */
    public void setBatteryVoltageImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.u, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.u, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.u);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.u, value);
    }

    /**
     * Reads column key v (safeDriveValue).
     */
    public String getSafeDriveValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.v);
    }

    /**
     * Two-mode write into column v.
     */
    public void setSafeDriveValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.v, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.v, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.v);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.v, value);
    }

    /**
     * Reads column key w (safeDriveUnit).
     */
    public String getSafeDriveUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.w);
    }

    /**
     * Two-mode write into column w.
     */
    public void setSafeDriveUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.w, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.w, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.w);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.w, value);
    }

    /**
     * Reads column key x (safeDriveTitle).
     */
    public String getSafeDriveTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.x);
    }

    /**
     * Two-mode write into column x.
     */
    public void setSafeDriveTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.x, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.x, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.x);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.x, value);
    }

    /**
     * Reads column key y (safeDriveImageUrl), the last of the twenty nullable string columns.
     */
    public String getSafeDriveImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.y);
    }

    /**
     * Two-mode write into column y.
     */
    public void setSafeDriveImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.y, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.y, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.y);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.y, value);
    }

    /**
     * Reads column key z (connected). The column is required, so there is no null case, and the
     * cast has no effect on the returned boolean.
     */
    public boolean isConnected() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.z);
    }

    /**
     * Boolean form of the two-mode write, aimed at column z. A primitive argument cannot be null,
     * so there is no setNull branch.
     */
    public void setConnected(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // During construction the boolean goes through the Table by object key; after
            // construction it goes through the validated Row.
            row.getTable().setBoolean(columnInfo.z, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.z, value);
    }

    /**
     * Reads column key A (timestamp), a required integer column, as a long.
     */
    public long getTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.A);
    }

    /**
     * Two-mode write of the long timestamp into column A; like connected, it has no null branch.
     */
    public void setTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // Construction-time write by object key, done only when acceptDefaultValue is set.
            row.getTable().setLong(columnInfo.A, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.A, value);
    }

    /**
     * Built once, when the class is initialised, and shared by every caller of
     * getExpectedObjectSchemaInfo. It describes the table this proxy expects, which
     * createColumnInfo later resolves against the runtime schema.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class name here must match getSimpleClassName and the name looked up in
        // createColumnInfo. The 23 equals the number of addPersistedProperty calls below: one key,
        // twenty strings, connected and timestamp.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InfoDataResponseV2Ro", false, 23, 0);
        // carNum is the primary key but is not required, so null is an allowed key value. That is
        // why every lookup in this file branches between a null search and a string search.
        builder.addPersistedProperty("", "carNum", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // The twenty string properties are neither indexed nor required, which is what lets their
        // setters and the JSON readers store null.
        builder.addPersistedProperty("", "distanceToEmptyValue", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "distanceToEmptyUnit", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "distanceToEmptyTitle", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "distanceToEmptyImageUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "fuelEfficiency30HValue", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "fuelEfficiency30HUnit", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "fuelEfficiency30HTitle", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "fuelEfficiency30HImageUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "totalDistanceValue", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "totalDistanceUnit", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "totalDistanceTitle", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "totalDistanceImageUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "batteryVoltageValue", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "batteryVoltageUnit", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "batteryVoltageTitle", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "batteryVoltageImageUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "safeDriveValue", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "safeDriveUnit", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "safeDriveTitle", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "safeDriveImageUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // connected and timestamp are required, matching their primitive Java types. Both JSON
        // readers throw IllegalArgumentException on an explicit null for either of them.
        builder.addPersistedProperty("", "connected", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "timestamp", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the shared schema description instead of building a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Both fields are null on a freshly allocated proxy until realm$injectObjectContext fills
     * them, and the accessors dereference both without null checks.
     */
    public InfoDataResponseV2RoColumnInfo columnInfo;
    public ProxyState<InfoDataResponseV2Ro> proxyState;

    /**
     * Resolves the key of each persisted property by name in the runtime schema of this class and
     * stores it in the single-letter fields, in the same order as the schema builder. Accessors
     * and writers use only these fields, so a property added to the schema needs both a builder
     * entry and a line here.
     */
    public static InfoDataResponseV2RoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // The 23 sizes the details map for the 23 properties, and true is passed as the mutable
        // argument of the constructor.
        InfoDataResponseV2RoColumnInfo columnInfo = new InfoDataResponseV2RoColumnInfo(23, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InfoDataResponseV2Ro");
        // e holds the carNum key and serves as pkColumnIndex in every primary key lookup below.
        columnInfo.e = columnInfo.addColumnDetails("carNum", "carNum", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("distanceToEmptyValue", "distanceToEmptyValue", objectSchemaInfo);
        columnInfo.g = columnInfo.addColumnDetails("distanceToEmptyUnit", "distanceToEmptyUnit", objectSchemaInfo);
        columnInfo.h = columnInfo.addColumnDetails("distanceToEmptyTitle", "distanceToEmptyTitle", objectSchemaInfo);
        columnInfo.i = columnInfo.addColumnDetails("distanceToEmptyImageUrl", "distanceToEmptyImageUrl", objectSchemaInfo);
        columnInfo.j = columnInfo.addColumnDetails("fuelEfficiency30HValue", "fuelEfficiency30HValue", objectSchemaInfo);
        columnInfo.k = columnInfo.addColumnDetails("fuelEfficiency30HUnit", "fuelEfficiency30HUnit", objectSchemaInfo);
        columnInfo.l = columnInfo.addColumnDetails("fuelEfficiency30HTitle", "fuelEfficiency30HTitle", objectSchemaInfo);
        columnInfo.m = columnInfo.addColumnDetails("fuelEfficiency30HImageUrl", "fuelEfficiency30HImageUrl", objectSchemaInfo);
        columnInfo.n = columnInfo.addColumnDetails("totalDistanceValue", "totalDistanceValue", objectSchemaInfo);
        columnInfo.o = columnInfo.addColumnDetails("totalDistanceUnit", "totalDistanceUnit", objectSchemaInfo);
        columnInfo.p = columnInfo.addColumnDetails("totalDistanceTitle", "totalDistanceTitle", objectSchemaInfo);
        columnInfo.q = columnInfo.addColumnDetails("totalDistanceImageUrl", "totalDistanceImageUrl", objectSchemaInfo);
        columnInfo.r = columnInfo.addColumnDetails("batteryVoltageValue", "batteryVoltageValue", objectSchemaInfo);
        columnInfo.s = columnInfo.addColumnDetails("batteryVoltageUnit", "batteryVoltageUnit", objectSchemaInfo);
        columnInfo.t = columnInfo.addColumnDetails("batteryVoltageTitle", "batteryVoltageTitle", objectSchemaInfo);
        columnInfo.u = columnInfo.addColumnDetails("batteryVoltageImageUrl", "batteryVoltageImageUrl", objectSchemaInfo);
        columnInfo.v = columnInfo.addColumnDetails("safeDriveValue", "safeDriveValue", objectSchemaInfo);
        columnInfo.w = columnInfo.addColumnDetails("safeDriveUnit", "safeDriveUnit", objectSchemaInfo);
        columnInfo.x = columnInfo.addColumnDetails("safeDriveTitle", "safeDriveTitle", objectSchemaInfo);
        columnInfo.y = columnInfo.addColumnDetails("safeDriveImageUrl", "safeDriveImageUrl", objectSchemaInfo);
        // z and A hold the keys of the two required columns, connected and timestamp.
        columnInfo.z = columnInfo.addColumnDetails("connected", "connected", objectSchemaInfo);
        columnInfo.A = columnInfo.addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * proxyState must already be set when this body runs. Marking construction finished switches
     * the setters from their construction branch to normal validated writes.
     */
    public io_norsafen_realm_InfoDataResponseV2RoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed object for newObject, checking in this order. An object already managed by
     * this Realm file is returned as is. A source seen earlier in this operation returns its
     * cached copy. With update set, a row whose carNum matches is overwritten from the source.
     * Otherwise copy creates a new row. For example, with update true and a row keyed "A1"
     * present, a source keyed "A1" rewrites that row, while a source keyed "B2" goes to copy.
     */
    public static InfoDataResponseV2Ro copyOrUpdate(Realm realm, InfoDataResponseV2RoColumnInfo columnInfo, InfoDataResponseV2Ro newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are handled like unmanaged sources by the steps
        // below.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A proxy whose Realm belongs to another thread is rejected before any of its
                // fields are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    // A managed object from a different file path falls through and is copied
                    // field by field through its getters.
                    return newObject;
                }
            }
        }

        // The cache is keyed by source object and shared across one copy operation, so the same
        // source met twice maps to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InfoDataResponseV2Ro) cachedRealmObject;
        }

        InfoDataResponseV2Ro realmObject = null;
        // canUpdate is cleared when no matching row exists, which sends the call to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(InfoDataResponseV2Ro.class);
            // e is the carNum column key resolved in createColumnInfo.
            long pkColumnIndex = columnInfo.e;
            String value = newObject.getCarNum();
            long rowIndex = Table.NO_MATCH;
            // A null key is searched with findFirstNull, so a source with a null carNum updates
            // the row stored with a null key, if there is one.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                // The new proxy picks up realm, row and column info from the thread-local context
                // during construction. The finally block clears the context, so a failure cannot
                // leave this row bound for the next proxy created on this thread.
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.io_norsafen_realm_InfoDataResponseV2RoRealmProxy();
                    // The proxy is cached before its fields are written, so any later reference to
                    // the same source in this operation reuses it.
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row carries this key, so the update branch below is skipped and copy creates
                // the row.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Every column value of the source is staged in the builder, including nulls and the
            // unchanged key, and all are applied to the found row in one call. The update is
            // therefore driven by all 23 values, not only the non-null ones.
            OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(InfoDataResponseV2Ro.class), flags);
            InfoDataResponseV2Ro realmObjectSource = newObject;

            // Add all non-"object reference" fields
            builder.addString(columnInfo.e, realmObjectSource.getCarNum());
            // When the source is a managed proxy from another file, these getters read that file's
            // row, so that Realm must still be usable throughout.
            builder.addString(columnInfo.f, realmObjectSource.getDistanceToEmptyValue());
            builder.addString(columnInfo.g, realmObjectSource.getDistanceToEmptyUnit());
            builder.addString(columnInfo.h, realmObjectSource.getDistanceToEmptyTitle());
            builder.addString(columnInfo.i, realmObjectSource.getDistanceToEmptyImageUrl());
            builder.addString(columnInfo.j, realmObjectSource.getFuelEfficiency30HValue());
            builder.addString(columnInfo.k, realmObjectSource.getFuelEfficiency30HUnit());
            builder.addString(columnInfo.l, realmObjectSource.getFuelEfficiency30HTitle());
            builder.addString(columnInfo.m, realmObjectSource.getFuelEfficiency30HImageUrl());
            builder.addString(columnInfo.n, realmObjectSource.getTotalDistanceValue());
            builder.addString(columnInfo.o, realmObjectSource.getTotalDistanceUnit());
            builder.addString(columnInfo.p, realmObjectSource.getTotalDistanceTitle());
            builder.addString(columnInfo.q, realmObjectSource.getTotalDistanceImageUrl());
            builder.addString(columnInfo.r, realmObjectSource.getBatteryVoltageValue());
            builder.addString(columnInfo.s, realmObjectSource.getBatteryVoltageUnit());
            builder.addString(columnInfo.t, realmObjectSource.getBatteryVoltageTitle());
            builder.addString(columnInfo.u, realmObjectSource.getBatteryVoltageImageUrl());
            builder.addString(columnInfo.v, realmObjectSource.getSafeDriveValue());
            builder.addString(columnInfo.w, realmObjectSource.getSafeDriveUnit());
            builder.addString(columnInfo.x, realmObjectSource.getSafeDriveTitle());
            builder.addString(columnInfo.y, realmObjectSource.getSafeDriveImageUrl());
            builder.addBoolean(columnInfo.z, realmObjectSource.isConnected());
            builder.addInteger(columnInfo.A, realmObjectSource.getTimestamp());

            // Writes the staged values to the row found by primary key; realmObject, created
            // above, already points at that row.
            builder.updateExistingTopLevelObject();
            return realmObject;
        } else {
            // Reached when update was not requested or no row matched; a fresh row is created.
            return copy(realm, columnInfo, newObject, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject's values and wraps it in a proxy. The cache check makes a
     * repeated source in one operation produce a single row. The primary key is staged together
     * with the other values, so the row is created with carNum already in place.
     */
    public static InfoDataResponseV2Ro copy(Realm realm, InfoDataResponseV2RoColumnInfo columnInfo, InfoDataResponseV2Ro newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InfoDataResponseV2Ro) cachedRealmObject;
        }
        // Values are staged by column key and only reach the table when createNewObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(InfoDataResponseV2Ro.class), flags);
        InfoDataResponseV2Ro realmObjectSource = newObject;

        // Add all non-"object reference" fields
        builder.addString(columnInfo.e, realmObjectSource.getCarNum());
        builder.addString(columnInfo.f, realmObjectSource.getDistanceToEmptyValue());
        builder.addString(columnInfo.g, realmObjectSource.getDistanceToEmptyUnit());
        builder.addString(columnInfo.h, realmObjectSource.getDistanceToEmptyTitle());
        builder.addString(columnInfo.i, realmObjectSource.getDistanceToEmptyImageUrl());
        builder.addString(columnInfo.j, realmObjectSource.getFuelEfficiency30HValue());
        builder.addString(columnInfo.k, realmObjectSource.getFuelEfficiency30HUnit());
        builder.addString(columnInfo.l, realmObjectSource.getFuelEfficiency30HTitle());
        builder.addString(columnInfo.m, realmObjectSource.getFuelEfficiency30HImageUrl());
        builder.addString(columnInfo.n, realmObjectSource.getTotalDistanceValue());
        builder.addString(columnInfo.o, realmObjectSource.getTotalDistanceUnit());
        builder.addString(columnInfo.p, realmObjectSource.getTotalDistanceTitle());
        builder.addString(columnInfo.q, realmObjectSource.getTotalDistanceImageUrl());
        builder.addString(columnInfo.r, realmObjectSource.getBatteryVoltageValue());
        builder.addString(columnInfo.s, realmObjectSource.getBatteryVoltageUnit());
        builder.addString(columnInfo.t, realmObjectSource.getBatteryVoltageTitle());
        builder.addString(columnInfo.u, realmObjectSource.getBatteryVoltageImageUrl());
        builder.addString(columnInfo.v, realmObjectSource.getSafeDriveValue());
        builder.addString(columnInfo.w, realmObjectSource.getSafeDriveUnit());
        builder.addString(columnInfo.x, realmObjectSource.getSafeDriveTitle());
        builder.addString(columnInfo.y, realmObjectSource.getSafeDriveImageUrl());
        builder.addBoolean(columnInfo.z, realmObjectSource.isConnected());
        builder.addInteger(columnInfo.A, realmObjectSource.getTimestamp());

        // Create the underlying object
        UncheckedRow row = builder.createNewObject();
        // The new row is bound through the thread-local context, using column info fetched from
        // the Realm's schema rather than the columnInfo argument. The context is cleared as soon
        // as the proxy exists.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(InfoDataResponseV2Ro.class), false, Collections.<String> emptyList());
        io.realm.io_norsafen_realm_InfoDataResponseV2RoRealmProxy realmObjectCopy = new io.realm.io_norsafen_realm_InfoDataResponseV2RoRealmProxy();
        objectContext.clear();
        // Caching by source object lets copyOrUpdate, and later copies in the same operation,
        // return this proxy for the same source.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table with native calls and returns its row key, without
     * creating a proxy. A managed, non-frozen object already in this file is not written; its
     * existing object key is returned instead. An existing carNum makes the call throw, so insert
     * never overwrites: inserting two sources keyed "A1" fails on the second.
     */
    public static long insert(Realm realm, InfoDataResponseV2Ro object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table and column keys are looked up on each call; the batch form looks them up once
        // for the whole iterator.
        Table table = realm.getTable(InfoDataResponseV2Ro.class);
        long tableNativePtr = table.getNativePtr();
        InfoDataResponseV2RoColumnInfo columnInfo = (InfoDataResponseV2RoColumnInfo) realm.getSchema().getColumnInfo(InfoDataResponseV2Ro.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.getCarNum();
        long rowIndex;
        if (primaryKeyValue == null) {
            // A null key is looked up with the null-specific search, and a string key with the
            // string search.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When the key is missing, a row is created holding only the key; the other columns are
        // filled below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // For an existing key, throwDuplicatePrimaryKeyException raises, so the writes after
            // this branch run only for newly created rows.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the fields are written, recording which row this source
        // went to.
        cache.put(object, rowIndex);
        // Nulls are skipped rather than written, because the row was just created with only its
        // key set. A null source value leaves that column as the new row started.
        String distanceToEmptyValue = object.getDistanceToEmptyValue();
        if (distanceToEmptyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, distanceToEmptyValue, false);
        }
        String distanceToEmptyUnit = object.getDistanceToEmptyUnit();
        if (distanceToEmptyUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, distanceToEmptyUnit, false);
        }
        String distanceToEmptyTitle = object.getDistanceToEmptyTitle();
        if (distanceToEmptyTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, distanceToEmptyTitle, false);
        }
        String distanceToEmptyImageUrl = object.getDistanceToEmptyImageUrl();
        if (distanceToEmptyImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, distanceToEmptyImageUrl, false);
        }
        String fuelEfficiency30HValue = object.getFuelEfficiency30HValue();
        if (fuelEfficiency30HValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, fuelEfficiency30HValue, false);
        }
        String fuelEfficiency30HUnit = object.getFuelEfficiency30HUnit();
        if (fuelEfficiency30HUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, fuelEfficiency30HUnit, false);
        }
        String fuelEfficiency30HTitle = object.getFuelEfficiency30HTitle();
        if (fuelEfficiency30HTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, fuelEfficiency30HTitle, false);
        }
        String fuelEfficiency30HImageUrl = object.getFuelEfficiency30HImageUrl();
        if (fuelEfficiency30HImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, fuelEfficiency30HImageUrl, false);
        }
        String totalDistanceValue = object.getTotalDistanceValue();
        if (totalDistanceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, totalDistanceValue, false);
        }
        String totalDistanceUnit = object.getTotalDistanceUnit();
        if (totalDistanceUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, totalDistanceUnit, false);
        }
        String totalDistanceTitle = object.getTotalDistanceTitle();
        if (totalDistanceTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, totalDistanceTitle, false);
        }
        String totalDistanceImageUrl = object.getTotalDistanceImageUrl();
        if (totalDistanceImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, totalDistanceImageUrl, false);
        }
        String batteryVoltageValue = object.getBatteryVoltageValue();
        if (batteryVoltageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, batteryVoltageValue, false);
        }
        String batteryVoltageUnit = object.getBatteryVoltageUnit();
        if (batteryVoltageUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, batteryVoltageUnit, false);
        }
        String batteryVoltageTitle = object.getBatteryVoltageTitle();
        if (batteryVoltageTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, batteryVoltageTitle, false);
        }
        String batteryVoltageImageUrl = object.getBatteryVoltageImageUrl();
        if (batteryVoltageImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, batteryVoltageImageUrl, false);
        }
        String safeDriveValue = object.getSafeDriveValue();
        if (safeDriveValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, safeDriveValue, false);
        }
        String safeDriveUnit = object.getSafeDriveUnit();
        if (safeDriveUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, safeDriveUnit, false);
        }
        String safeDriveTitle = object.getSafeDriveTitle();
        if (safeDriveTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, safeDriveTitle, false);
        }
        String safeDriveImageUrl = object.getSafeDriveImageUrl();
        if (safeDriveImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, safeDriveImageUrl, false);
        }
        // The boolean and long are primitives, so they are written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.z, rowIndex, object.isConnected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.A, rowIndex, object.getTimestamp(), false);
        // The returned key is the same value stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table pointer and column keys are fetched once, then each object
     * is handled like the single insert. An object already in the cache is skipped, so a source
     * repeated in the iterator is written once. Two distinct sources with the same carNum make the
     * second one throw, because the first one's row now exists.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(InfoDataResponseV2Ro.class);
        long tableNativePtr = table.getNativePtr();
        InfoDataResponseV2RoColumnInfo columnInfo = (InfoDataResponseV2RoColumnInfo) realm.getSchema().getColumnInfo(InfoDataResponseV2Ro.class);
        long pkColumnIndex = columnInfo.e;
        while (objects.hasNext()) {
            InfoDataResponseV2Ro object = (InfoDataResponseV2Ro) objects.next();
            // Cache hits come from earlier in this iterator or from a caller that passed in a
            // shared map.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this file is only recorded by its object key, so later
                    // references can resolve it; nothing is written for it.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getCarNum();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Same create-or-throw rule as the single insert.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Recorded before the fields are written, as in the single insert.
            cache.put(object, rowIndex);
            String distanceToEmptyValue = object.getDistanceToEmptyValue();
            if (distanceToEmptyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, distanceToEmptyValue, false);
            }
            String distanceToEmptyUnit = object.getDistanceToEmptyUnit();
            if (distanceToEmptyUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, distanceToEmptyUnit, false);
            }
            String distanceToEmptyTitle = object.getDistanceToEmptyTitle();
            if (distanceToEmptyTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, distanceToEmptyTitle, false);
            }
            String distanceToEmptyImageUrl = object.getDistanceToEmptyImageUrl();
            if (distanceToEmptyImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, distanceToEmptyImageUrl, false);
            }
            String fuelEfficiency30HValue = object.getFuelEfficiency30HValue();
            if (fuelEfficiency30HValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, fuelEfficiency30HValue, false);
            }
            String fuelEfficiency30HUnit = object.getFuelEfficiency30HUnit();
            if (fuelEfficiency30HUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, fuelEfficiency30HUnit, false);
            }
            String fuelEfficiency30HTitle = object.getFuelEfficiency30HTitle();
            if (fuelEfficiency30HTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, fuelEfficiency30HTitle, false);
            }
            String fuelEfficiency30HImageUrl = object.getFuelEfficiency30HImageUrl();
            if (fuelEfficiency30HImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, fuelEfficiency30HImageUrl, false);
            }
            String totalDistanceValue = object.getTotalDistanceValue();
            if (totalDistanceValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, totalDistanceValue, false);
            }
            String totalDistanceUnit = object.getTotalDistanceUnit();
            if (totalDistanceUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, totalDistanceUnit, false);
            }
            String totalDistanceTitle = object.getTotalDistanceTitle();
            if (totalDistanceTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, totalDistanceTitle, false);
            }
            String totalDistanceImageUrl = object.getTotalDistanceImageUrl();
            if (totalDistanceImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, totalDistanceImageUrl, false);
            }
            String batteryVoltageValue = object.getBatteryVoltageValue();
            if (batteryVoltageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, batteryVoltageValue, false);
            }
            String batteryVoltageUnit = object.getBatteryVoltageUnit();
            if (batteryVoltageUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, batteryVoltageUnit, false);
            }
            String batteryVoltageTitle = object.getBatteryVoltageTitle();
            if (batteryVoltageTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, batteryVoltageTitle, false);
            }
            String batteryVoltageImageUrl = object.getBatteryVoltageImageUrl();
            if (batteryVoltageImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, batteryVoltageImageUrl, false);
            }
            String safeDriveValue = object.getSafeDriveValue();
            if (safeDriveValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, safeDriveValue, false);
            }
            String safeDriveUnit = object.getSafeDriveUnit();
            if (safeDriveUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, safeDriveUnit, false);
            }
            String safeDriveTitle = object.getSafeDriveTitle();
            if (safeDriveTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, safeDriveTitle, false);
            }
            String safeDriveImageUrl = object.getSafeDriveImageUrl();
            if (safeDriveImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, safeDriveImageUrl, false);
            }
            // As in the single insert, the primitive columns are always written.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.z, rowIndex, object.isConnected(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.A, rowIndex, object.getTimestamp(), false);
        }
    }

    /**
     * Writes one object into the table and returns the row key. It creates the row when carNum is
     * new and reuses the existing row otherwise. Unlike insert, every nullable column is written
     * either with its value or with an explicit null, so an update clears the columns the source
     * leaves null. For example, a stored row "A1" with safeDriveUnit "x" ends with safeDriveUnit
     * null after a source "A1" with no safeDriveUnit is written.
     */
    public static long insertOrUpdate(Realm realm, InfoDataResponseV2Ro object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(InfoDataResponseV2Ro.class);
        long tableNativePtr = table.getNativePtr();
        InfoDataResponseV2RoColumnInfo columnInfo = (InfoDataResponseV2RoColumnInfo) realm.getSchema().getColumnInfo(InfoDataResponseV2Ro.class);
        long pkColumnIndex = columnInfo.e;
        // The key comes from the source's getter; for a managed object from another file, this
        // reads that file's row.
        String primaryKeyValue = object.getCarNum();
        long foundIndex;
        if (primaryKeyValue == null) {
            foundIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            foundIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // The row is found or created and then written field by field; a duplicate key is not an
        // error here.
        long rowIndex = foundIndex == Table.NO_MATCH ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundIndex;
        // The cache entry maps the source to the row it was written to, whether that row was found
        // or created.
        cache.put(object, rowIndex);
        String distanceToEmptyValue = object.getDistanceToEmptyValue();
        if (distanceToEmptyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, distanceToEmptyValue, false);
        } else {
            // The explicit null matters only for an existing row, where it replaces the old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String distanceToEmptyUnit = object.getDistanceToEmptyUnit();
        if (distanceToEmptyUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, distanceToEmptyUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String distanceToEmptyTitle = object.getDistanceToEmptyTitle();
        if (distanceToEmptyTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, distanceToEmptyTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String distanceToEmptyImageUrl = object.getDistanceToEmptyImageUrl();
        if (distanceToEmptyImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, distanceToEmptyImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String fuelEfficiency30HValue = object.getFuelEfficiency30HValue();
        if (fuelEfficiency30HValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, fuelEfficiency30HValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String fuelEfficiency30HUnit = object.getFuelEfficiency30HUnit();
        if (fuelEfficiency30HUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, fuelEfficiency30HUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String fuelEfficiency30HTitle = object.getFuelEfficiency30HTitle();
        if (fuelEfficiency30HTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, fuelEfficiency30HTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String fuelEfficiency30HImageUrl = object.getFuelEfficiency30HImageUrl();
        if (fuelEfficiency30HImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, fuelEfficiency30HImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String totalDistanceValue = object.getTotalDistanceValue();
        if (totalDistanceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, totalDistanceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String totalDistanceUnit = object.getTotalDistanceUnit();
        if (totalDistanceUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, totalDistanceUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String totalDistanceTitle = object.getTotalDistanceTitle();
        if (totalDistanceTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, totalDistanceTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        String totalDistanceImageUrl = object.getTotalDistanceImageUrl();
        if (totalDistanceImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, totalDistanceImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        String batteryVoltageValue = object.getBatteryVoltageValue();
        if (batteryVoltageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, batteryVoltageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        String batteryVoltageUnit = object.getBatteryVoltageUnit();
        if (batteryVoltageUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, batteryVoltageUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        String batteryVoltageTitle = object.getBatteryVoltageTitle();
        if (batteryVoltageTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, batteryVoltageTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        String batteryVoltageImageUrl = object.getBatteryVoltageImageUrl();
        if (batteryVoltageImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, batteryVoltageImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        String safeDriveValue = object.getSafeDriveValue();
        if (safeDriveValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, safeDriveValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        String safeDriveUnit = object.getSafeDriveUnit();
        if (safeDriveUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, safeDriveUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        String safeDriveTitle = object.getSafeDriveTitle();
        if (safeDriveTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, safeDriveTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }
        String safeDriveImageUrl = object.getSafeDriveImageUrl();
        if (safeDriveImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, safeDriveImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
        }
        // Primitive columns are overwritten on every call, so an existing row always takes the
        // source's current connected and timestamp values.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.z, rowIndex, object.isConnected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.A, rowIndex, object.getTimestamp(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping as batch insert. When two
     * distinct sources in the iterator share a carNum, both update the same row in order, so the
     * later one's values remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(InfoDataResponseV2Ro.class);
        long tableNativePtr = table.getNativePtr();
        InfoDataResponseV2RoColumnInfo columnInfo = (InfoDataResponseV2RoColumnInfo) realm.getSchema().getColumnInfo(InfoDataResponseV2Ro.class);
        long pkColumnIndex = columnInfo.e;
        while (objects.hasNext()) {
            InfoDataResponseV2Ro object = (InfoDataResponseV2Ro) objects.next();
            // An object already cached, from this iterator or from an earlier call that shared the
            // map, is not written again.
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
            String primaryKeyValue = object.getCarNum();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Only a missing key creates a row; an existing row is reused without error.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String distanceToEmptyValue = object.getDistanceToEmptyValue();
            if (distanceToEmptyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, distanceToEmptyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String distanceToEmptyUnit = object.getDistanceToEmptyUnit();
            if (distanceToEmptyUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, distanceToEmptyUnit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String distanceToEmptyTitle = object.getDistanceToEmptyTitle();
            if (distanceToEmptyTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, distanceToEmptyTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String distanceToEmptyImageUrl = object.getDistanceToEmptyImageUrl();
            if (distanceToEmptyImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, distanceToEmptyImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String fuelEfficiency30HValue = object.getFuelEfficiency30HValue();
            if (fuelEfficiency30HValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, fuelEfficiency30HValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String fuelEfficiency30HUnit = object.getFuelEfficiency30HUnit();
            if (fuelEfficiency30HUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, fuelEfficiency30HUnit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String fuelEfficiency30HTitle = object.getFuelEfficiency30HTitle();
            if (fuelEfficiency30HTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, fuelEfficiency30HTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String fuelEfficiency30HImageUrl = object.getFuelEfficiency30HImageUrl();
            if (fuelEfficiency30HImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, fuelEfficiency30HImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            String totalDistanceValue = object.getTotalDistanceValue();
            if (totalDistanceValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, totalDistanceValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            String totalDistanceUnit = object.getTotalDistanceUnit();
            if (totalDistanceUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, totalDistanceUnit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
            String totalDistanceTitle = object.getTotalDistanceTitle();
            if (totalDistanceTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, totalDistanceTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }
            String totalDistanceImageUrl = object.getTotalDistanceImageUrl();
            if (totalDistanceImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, totalDistanceImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
            }
            String batteryVoltageValue = object.getBatteryVoltageValue();
            if (batteryVoltageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, batteryVoltageValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
            }
            String batteryVoltageUnit = object.getBatteryVoltageUnit();
            if (batteryVoltageUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, batteryVoltageUnit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
            }
            String batteryVoltageTitle = object.getBatteryVoltageTitle();
            if (batteryVoltageTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, batteryVoltageTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
            }
            String batteryVoltageImageUrl = object.getBatteryVoltageImageUrl();
            if (batteryVoltageImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, batteryVoltageImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
            }
            String safeDriveValue = object.getSafeDriveValue();
            if (safeDriveValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, safeDriveValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
            }
            String safeDriveUnit = object.getSafeDriveUnit();
            if (safeDriveUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, safeDriveUnit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
            }
            String safeDriveTitle = object.getSafeDriveTitle();
            if (safeDriveTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, safeDriveTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
            }
            String safeDriveImageUrl = object.getSafeDriveImageUrl();
            if (safeDriveImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, safeDriveImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
            }
            // The primitive columns are overwritten for every object, found or created.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.z, rowIndex, object.isConnected(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.A, rowIndex, object.getTimestamp(), false);
        }
    }

    /**
     * Exposes the proxy state used by the RealmObjectProxy checks throughout this file, such as
     * the Realm path comparison in insert.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Copies a managed object's column values into an unmanaged InfoDataResponseV2Ro. It returns
     * null when the input is null or currentDepth exceeds maxDepth, for example depth 3 with
     * maxDepth 2. realmObject must be a managed proxy, since its proxy state is read through a
     * cast to RealmObjectProxy. With no link fields in this model, depth only decides between null
     * and a copy, and the cache removes duplicate inputs.
     */
    public static InfoDataResponseV2Ro createDetachedCopy(InfoDataResponseV2Ro realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InfoDataResponseV2Ro unmanagedObject;
        // On the first sighting, a fresh unmanaged object is cached with currentDepth as its
        // recorded minimum depth.
        if (cachedObject == null) {
            unmanagedObject = new InfoDataResponseV2Ro();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (InfoDataResponseV2Ro)cachedObject.object;
            }
            // Met again at a shallower depth, the same unmanaged instance is refilled and its
            // recorded depth lowered. For example, an object first copied at depth 2 and met again
            // at depth 1 is refilled and gets minDepth 1; any later visit at depth 1 or deeper
            // just returns it.
            unmanagedObject = (InfoDataResponseV2Ro) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of all fields.
        unmanagedObject.setCarNum(realmObject.getCarNum());
        // Each getter reads the managed row, so the source's Realm must stay usable for the whole
        // copy.
        unmanagedObject.setDistanceToEmptyValue(realmObject.getDistanceToEmptyValue());
        unmanagedObject.setDistanceToEmptyUnit(realmObject.getDistanceToEmptyUnit());
        unmanagedObject.setDistanceToEmptyTitle(realmObject.getDistanceToEmptyTitle());
        unmanagedObject.setDistanceToEmptyImageUrl(realmObject.getDistanceToEmptyImageUrl());
        unmanagedObject.setFuelEfficiency30HValue(realmObject.getFuelEfficiency30HValue());
        unmanagedObject.setFuelEfficiency30HUnit(realmObject.getFuelEfficiency30HUnit());
        unmanagedObject.setFuelEfficiency30HTitle(realmObject.getFuelEfficiency30HTitle());
        unmanagedObject.setFuelEfficiency30HImageUrl(realmObject.getFuelEfficiency30HImageUrl());
        unmanagedObject.setTotalDistanceValue(realmObject.getTotalDistanceValue());
        unmanagedObject.setTotalDistanceUnit(realmObject.getTotalDistanceUnit());
        unmanagedObject.setTotalDistanceTitle(realmObject.getTotalDistanceTitle());
        unmanagedObject.setTotalDistanceImageUrl(realmObject.getTotalDistanceImageUrl());
        unmanagedObject.setBatteryVoltageValue(realmObject.getBatteryVoltageValue());
        unmanagedObject.setBatteryVoltageUnit(realmObject.getBatteryVoltageUnit());
        unmanagedObject.setBatteryVoltageTitle(realmObject.getBatteryVoltageTitle());
        unmanagedObject.setBatteryVoltageImageUrl(realmObject.getBatteryVoltageImageUrl());
        unmanagedObject.setSafeDriveValue(realmObject.getSafeDriveValue());
        unmanagedObject.setSafeDriveUnit(realmObject.getSafeDriveUnit());
        unmanagedObject.setSafeDriveTitle(realmObject.getSafeDriveTitle());
        unmanagedObject.setSafeDriveImageUrl(realmObject.getSafeDriveImageUrl());
        unmanagedObject.setConnected(realmObject.isConnected());
        unmanagedObject.setTimestamp(realmObject.getTimestamp());
        return unmanagedObject;
    }

    /**
     * Creates or updates a managed object from a JSONObject and returns it. With update set, the
     * row matching carNum is reused; otherwise, or when no row matches, a new row is created with
     * the JSON key. Afterwards only keys present in the JSON are written. An absent key leaves an
     * updated row's column untouched. A key holding JSON null clears a string column and throws
     * for connected or timestamp.
     */
    @SuppressWarnings("cast")
    public static InfoDataResponseV2Ro createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded; this empty list is what createObjectInternal receives.
        final List<String> excludeFields = Collections.<String> emptyList();
        InfoDataResponseV2Ro obj = null;
        // Without update, the lookup is skipped and the object is always created through
        // createObjectInternal below.
        if (update) {
            Table table = realm.getTable(InfoDataResponseV2Ro.class);
            InfoDataResponseV2RoColumnInfo columnInfo = (InfoDataResponseV2RoColumnInfo) realm.getSchema().getColumnInfo(InfoDataResponseV2Ro.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent. So with update set and no
            // carNum key, the lookup targets the row stored with a null key, and if that row
            // exists it is updated even though the key is missing.
            if (json.isNull("carNum")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("carNum"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // Same thread-local binding as in copyOrUpdate, with the context cleared in
                // finally.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(InfoDataResponseV2Ro.class), false, Collections.<String> emptyList());
                    obj = new io.realm.io_norsafen_realm_InfoDataResponseV2RoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no matching row exists. Here a missing carNum key is an
        // error, while an explicit null creates a row with a null key.
        if (obj == null) {
            if (json.has("carNum")) {
                if (json.isNull("carNum")) {
                    // An explicit JSON null creates the row with a null primary key.
                    obj = (io.realm.io_norsafen_realm_InfoDataResponseV2RoRealmProxy) realm.createObjectInternal(InfoDataResponseV2Ro.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.io_norsafen_realm_InfoDataResponseV2RoRealmProxy) realm.createObjectInternal(InfoDataResponseV2Ro.class, json.getString("carNum"), true, excludeFields);
                }
            } else {
                // Thrown before any column is written, so a JSON object without carNum leaves the
                // table unchanged.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'carNum'.");
            }
        }
        if (json.has("distanceToEmptyValue")) {
            if (json.isNull("distanceToEmptyValue")) {
                // An explicit JSON null stores null; every nullable string setter accepts it.
                obj.setDistanceToEmptyValue(null);
            } else {
                // getString coerces non-string JSON values, so a number such as 1234 is stored as
                // the string "1234".
                obj.setDistanceToEmptyValue((String) json.getString("distanceToEmptyValue"));
            }
        }
        if (json.has("distanceToEmptyUnit")) {
            if (json.isNull("distanceToEmptyUnit")) {
                obj.setDistanceToEmptyUnit(null);
            } else {
                obj.setDistanceToEmptyUnit((String) json.getString("distanceToEmptyUnit"));
            }
        }
        if (json.has("distanceToEmptyTitle")) {
            if (json.isNull("distanceToEmptyTitle")) {
                obj.setDistanceToEmptyTitle(null);
            } else {
                obj.setDistanceToEmptyTitle((String) json.getString("distanceToEmptyTitle"));
            }
        }
        if (json.has("distanceToEmptyImageUrl")) {
            if (json.isNull("distanceToEmptyImageUrl")) {
                obj.setDistanceToEmptyImageUrl(null);
            } else {
                obj.setDistanceToEmptyImageUrl((String) json.getString("distanceToEmptyImageUrl"));
            }
        }
        if (json.has("fuelEfficiency30HValue")) {
            if (json.isNull("fuelEfficiency30HValue")) {
                obj.setFuelEfficiency30HValue(null);
            } else {
                obj.setFuelEfficiency30HValue((String) json.getString("fuelEfficiency30HValue"));
            }
        }
        if (json.has("fuelEfficiency30HUnit")) {
            if (json.isNull("fuelEfficiency30HUnit")) {
                obj.setFuelEfficiency30HUnit(null);
            } else {
                obj.setFuelEfficiency30HUnit((String) json.getString("fuelEfficiency30HUnit"));
            }
        }
        if (json.has("fuelEfficiency30HTitle")) {
            if (json.isNull("fuelEfficiency30HTitle")) {
                obj.setFuelEfficiency30HTitle(null);
            } else {
                obj.setFuelEfficiency30HTitle((String) json.getString("fuelEfficiency30HTitle"));
            }
        }
        if (json.has("fuelEfficiency30HImageUrl")) {
            if (json.isNull("fuelEfficiency30HImageUrl")) {
                obj.setFuelEfficiency30HImageUrl(null);
            } else {
                obj.setFuelEfficiency30HImageUrl((String) json.getString("fuelEfficiency30HImageUrl"));
            }
        }
        if (json.has("totalDistanceValue")) {
            if (json.isNull("totalDistanceValue")) {
                obj.setTotalDistanceValue(null);
            } else {
                obj.setTotalDistanceValue((String) json.getString("totalDistanceValue"));
            }
        }
        if (json.has("totalDistanceUnit")) {
            if (json.isNull("totalDistanceUnit")) {
                obj.setTotalDistanceUnit(null);
            } else {
                obj.setTotalDistanceUnit((String) json.getString("totalDistanceUnit"));
            }
        }
        if (json.has("totalDistanceTitle")) {
            if (json.isNull("totalDistanceTitle")) {
                obj.setTotalDistanceTitle(null);
            } else {
                obj.setTotalDistanceTitle((String) json.getString("totalDistanceTitle"));
            }
        }
        if (json.has("totalDistanceImageUrl")) {
            if (json.isNull("totalDistanceImageUrl")) {
                obj.setTotalDistanceImageUrl(null);
            } else {
                obj.setTotalDistanceImageUrl((String) json.getString("totalDistanceImageUrl"));
            }
        }
        if (json.has("batteryVoltageValue")) {
            if (json.isNull("batteryVoltageValue")) {
                obj.setBatteryVoltageValue(null);
            } else {
                obj.setBatteryVoltageValue((String) json.getString("batteryVoltageValue"));
            }
        }
        if (json.has("batteryVoltageUnit")) {
            if (json.isNull("batteryVoltageUnit")) {
                obj.setBatteryVoltageUnit(null);
            } else {
                obj.setBatteryVoltageUnit((String) json.getString("batteryVoltageUnit"));
            }
        }
        if (json.has("batteryVoltageTitle")) {
            if (json.isNull("batteryVoltageTitle")) {
                obj.setBatteryVoltageTitle(null);
            } else {
                obj.setBatteryVoltageTitle((String) json.getString("batteryVoltageTitle"));
            }
        }
        if (json.has("batteryVoltageImageUrl")) {
            if (json.isNull("batteryVoltageImageUrl")) {
                obj.setBatteryVoltageImageUrl(null);
            } else {
                obj.setBatteryVoltageImageUrl((String) json.getString("batteryVoltageImageUrl"));
            }
        }
        if (json.has("safeDriveValue")) {
            if (json.isNull("safeDriveValue")) {
                obj.setSafeDriveValue(null);
            } else {
                obj.setSafeDriveValue((String) json.getString("safeDriveValue"));
            }
        }
        if (json.has("safeDriveUnit")) {
            if (json.isNull("safeDriveUnit")) {
                obj.setSafeDriveUnit(null);
            } else {
                obj.setSafeDriveUnit((String) json.getString("safeDriveUnit"));
            }
        }
        if (json.has("safeDriveTitle")) {
            if (json.isNull("safeDriveTitle")) {
                obj.setSafeDriveTitle(null);
            } else {
                obj.setSafeDriveTitle((String) json.getString("safeDriveTitle"));
            }
        }
        if (json.has("safeDriveImageUrl")) {
            if (json.isNull("safeDriveImageUrl")) {
                obj.setSafeDriveImageUrl(null);
            } else {
                obj.setSafeDriveImageUrl((String) json.getString("safeDriveImageUrl"));
            }
        }
        // A JSON null for this required field throws after the earlier fields have already been
        // written to the row, while an absent key leaves the column as it is.
        if (json.has("connected")) {
            if (json.isNull("connected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'connected' to null.");
            } else {
                obj.setConnected((boolean) json.getBoolean("connected"));
            }
        }
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            } else {
                // A non-null timestamp is read with getLong; an explicit null throws like
                // connected.
                obj.setTimestamp((long) json.getLong("timestamp"));
            }
        }
        // The returned object is the managed proxy, bound to the found or created row.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged InfoDataResponseV2Ro, then hands it to
     * copyToRealmOrUpdate, so the returned object is managed. Fields that the stream never
     * mentions are passed along with whatever value the unmanaged object held. Nothing reaches the
     * Realm until the whole object has been parsed and the key check has passed.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static InfoDataResponseV2Ro createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Parsing fills a plain unmanaged object first, so no Realm state changes while names are
        // being read.
        InfoDataResponseV2Ro obj = new InfoDataResponseV2Ro();
        // Tracks whether the carNum name appeared at all.
        boolean hasCarNum = false;
        // The reader must be positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("carNum")) {
                // peek chooses between reading a value and consuming the null token. skipValue is
                // needed so the reader moves past the null before the next name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.setCarNum((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setCarNum(null);
                }
                // Set even for a null value, so only a missing carNum name fails the check after
                // the loop, and a null key is stored as the null primary key.
                hasCarNum = true;
            } else if (name.equals("distanceToEmptyValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also accepts a number token and returns its text, so 42 becomes
                    // "42".
                    obj.setDistanceToEmptyValue((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setDistanceToEmptyValue(null);
                }
            } else if (name.equals("distanceToEmptyUnit")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setDistanceToEmptyUnit((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setDistanceToEmptyUnit(null);
                }
            } else if (name.equals("distanceToEmptyTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setDistanceToEmptyTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setDistanceToEmptyTitle(null);
                }
            } else if (name.equals("distanceToEmptyImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setDistanceToEmptyImageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setDistanceToEmptyImageUrl(null);
                }
            } else if (name.equals("fuelEfficiency30HValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setFuelEfficiency30HValue((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setFuelEfficiency30HValue(null);
                }
            } else if (name.equals("fuelEfficiency30HUnit")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setFuelEfficiency30HUnit((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setFuelEfficiency30HUnit(null);
                }
            } else if (name.equals("fuelEfficiency30HTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setFuelEfficiency30HTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setFuelEfficiency30HTitle(null);
                }
            } else if (name.equals("fuelEfficiency30HImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setFuelEfficiency30HImageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setFuelEfficiency30HImageUrl(null);
                }
            } else if (name.equals("totalDistanceValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setTotalDistanceValue((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setTotalDistanceValue(null);
                }
            } else if (name.equals("totalDistanceUnit")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setTotalDistanceUnit((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setTotalDistanceUnit(null);
                }
            } else if (name.equals("totalDistanceTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setTotalDistanceTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setTotalDistanceTitle(null);
                }
            } else if (name.equals("totalDistanceImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setTotalDistanceImageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setTotalDistanceImageUrl(null);
                }
            } else if (name.equals("batteryVoltageValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setBatteryVoltageValue((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setBatteryVoltageValue(null);
                }
            } else if (name.equals("batteryVoltageUnit")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setBatteryVoltageUnit((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setBatteryVoltageUnit(null);
                }
            } else if (name.equals("batteryVoltageTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setBatteryVoltageTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setBatteryVoltageTitle(null);
                }
            } else if (name.equals("batteryVoltageImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setBatteryVoltageImageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setBatteryVoltageImageUrl(null);
                }
            } else if (name.equals("safeDriveValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setSafeDriveValue((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setSafeDriveValue(null);
                }
            } else if (name.equals("safeDriveUnit")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setSafeDriveUnit((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setSafeDriveUnit(null);
                }
            } else if (name.equals("safeDriveTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setSafeDriveTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setSafeDriveTitle(null);
                }
            } else if (name.equals("safeDriveImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setSafeDriveImageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.setSafeDriveImageUrl(null);
                }
            } else if (name.equals("connected")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean requires a literal true or false; any other token makes the
                    // reader throw.
                    obj.setConnected((boolean) reader.nextBoolean());
                } else {
                    // For required fields, a JSON null is skipped and then turned into an exception.
                    reader.skipValue();
                    // Parsing stops here, so nothing reaches the Realm and the caller sees
                    // IllegalArgumentException.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'connected' to null.");
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextLong parses number tokens, and strings holding a whole number, into a
                    // long.
                    obj.setTimestamp((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included, so extra JSON keys do not break parsing.
                reader.skipValue();
            }
        }
        // The object is closed before the key check, so every name has been read by then; a
        // repeated name keeps its last value.
        reader.endObject();
        // A stream object without any carNum name is rejected after the whole object has been
        // consumed.
        if (!hasCarNum) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'carNum'.");
        }
        // The unmanaged object is persisted only here, after parsing and the key check have
        // succeeded.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * This name must match the one used in createExpectedObjectSchemaInfo and createColumnInfo.
     */
    public static String getSimpleClassName() {
        return "InfoDataResponseV2Ro";
    }

    /**
     * The column keys of InfoDataResponseV2Ro, one field per persisted field.
     */
    static final class InfoDataResponseV2RoColumnInfo extends ColumnInfo {
        /**
         * Key of carNum, the primary key column used in every lookup.
         */
        long e;
        /**
         * f through i hold the keys of the distanceToEmpty Value, Unit, Title and ImageUrl
         * columns, in that order.
         */
        long f;
        long g;
        long h;
        long i;
        /**
         * j through m hold the fuelEfficiency30H Value, Unit, Title and ImageUrl keys.
         */
        long j;
        long k;
        long l;
        long m;
        /**
         * n through q hold the totalDistance Value, Unit, Title and ImageUrl keys.
         */
        long n;
        long o;
        long p;
        long q;
        /**
         * r through u hold the batteryVoltage Value, Unit, Title and ImageUrl keys.
         */
        long r;
        long s;
        long t;
        long u;
        /**
         * v through y hold the safeDrive Value, Unit, Title and ImageUrl keys.
         */
        long v;
        long w;
        long x;
        long y;
        /**
         * Key of the required boolean column connected.
         */
        long z;
        /**
         * Key of the required long column timestamp.
         */
        long A;

        /**
         * createColumnInfo passes 23 here, one per property, and true for mutable.
         */
        InfoDataResponseV2RoColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }
    }
}
