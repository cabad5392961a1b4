/*
 * Maps the embedded InfoDataARo model onto a Realm table row. The static schema and
 * createColumnInfo fix the 17 columns and find their keys, and the accessors read and write the
 * row through proxyState and columnInfo. Managed instances come from newProxyInstance, which puts
 * the realm, row and column info in the thread's object context so that realm$injectObjectContext
 * can pick them up while the proxy is being built. The copy, insert and JSON paths turn source
 * data into embedded rows under a parent, and each of them hands the safeDriveData child to the
 * matching InfoSafeDriveDataRo proxy method, caching source objects so that a child reached twice
 * is rejected. createDetachedCopy goes the other way and builds unmanaged copies down to a depth
 * limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.norsafen.realm.InfoDataARo;
import io.norsafen.realm.InfoSafeDriveDataRo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class io_norsafen_realm_InfoDataARoRealmProxy extends InfoDataARo
    implements RealmObjectProxy {

    /**
     * Built once in the static block and handed out by getExpectedObjectSchemaInfo;
     * createColumnInfo later looks up the same 17 property names in the realm's schema to get the
     * real column keys.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for this class's table, taken from the object context in
     * realm$injectObjectContext; every accessor reads its key from here, so it must be set before
     * any getter or setter runs.
     */
    public InfoDataARoColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded field names for this instance; it
     * stays null until realm$injectObjectContext runs, and that method uses the non-null value to
     * skip a second injection.
     */
    public ProxyState<InfoDataARo> proxyState;

    static {
        // The third argument marks the class as embedded, which is why rows are only ever made
        // through createEmbeddedObject under a parent; 17 is room for the 16 value columns plus
        // the safeDriveData link, and 0 computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InfoDataARo", true, 17, 0);
        // realmId is the only property whose last flag is true, making it a required column; that
        // is why its getter returns a primitive long and why both JSON readers throw when it is
        // null.
        builder.addPersistedProperty("", "realmId", RealmFieldType.INTEGER, false, false, true);
        // Every remaining value column is nullable; Integer, Long and Short fields all share the
        // INTEGER column type, and the Java width is restored only by the casts in the getters.
        builder.addPersistedProperty("", "ignition", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "ignitionCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "state", RealmFieldType.INTEGER, false, false, false);
        // Float properties map to the FLOAT column type and are read back through getFloat and
        // written through setFloat.
        builder.addPersistedProperty("", "runTime", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "runDistance", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "totalDistance", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "fuelRemaining", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "fuelEfficiency30H", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "distanceToEmpty", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "coolantTemperature", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "engineOilTemperature", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "missionTemperature", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "battVoltage", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "battChargeRate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "battLifeRemaining", RealmFieldType.INTEGER, false, false, false);
        // A link column to the InfoSafeDriveDataRo table; because both classes are embedded, the
        // child row belongs to exactly one parent and is created in place rather than pointed at.
        builder.addPersistedLinkProperty("", "safeDriveData", RealmFieldType.OBJECT, "InfoSafeDriveDataRo");
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * proxyState is already non-null when this body runs, because realm$injectObjectContext has
     * filled it from the object context that newProxyInstance set just before construction.
     */
    public io_norsafen_realm_InfoDataARoRealmProxy() {
        // Ends the construction phase; after this, setters skip the under-construction branch and
        // write straight to the row after a validity check.
        proxyState.setConstructionFinished();
    }

    /**
     * Wraps an existing row in a new proxy; callers are copy, updateEmbeddedObject and other
     * proxies that have just created or found the row.
     */
    public static io_norsafen_realm_InfoDataARoRealmProxy newProxyInstance(Realm realm, UncheckedRow row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so any values the model's own initialisers assign during
        // construction are dropped by the setters instead of overwriting data already in the row;
        // no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(InfoDataARo.class), false, Collections.<String>emptyList());
        io_norsafen_realm_InfoDataARoRealmProxy obj = new io_norsafen_realm_InfoDataARoRealmProxy();
        // Clearing right after construction keeps the next proxy built on this thread from picking
        // up this realm and row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Turns an unmanaged InfoDataARo into a new managed row and returns its proxy; copyOrUpdate
     * and other proxies call it, and cache maps each source object to the managed object made for
     * it during one copy pass.
     */
    public static InfoDataARo copy(Realm realm, InfoDataARoColumnInfo columnInfo, InfoDataARo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied in this pass returns the same managed object, so it never
        // yields a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InfoDataARo) cachedRealmObject;
        }
        // The builder collects all scalar values first and writes them in one createNewObject
        // call, so the row appears with its data already in place.
        Table table = realm.getSchema().getTable(InfoDataARo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Values are read through the source's getters, so a plain unmanaged object or another
        // proxy both work as the source.
        builder.addInteger(columnInfo.realmIdIndex, newObject.getRealmId());
        builder.addInteger(columnInfo.ignitionIndex, newObject.getIgnition());
        builder.addInteger(columnInfo.ignitionCountIndex, newObject.getIgnitionCount());
        builder.addInteger(columnInfo.stateIndex, newObject.getState());
        builder.addFloat(columnInfo.runTimeIndex, newObject.getRunTime());
        builder.addFloat(columnInfo.runDistanceIndex, newObject.getRunDistance());
        builder.addFloat(columnInfo.totalDistanceIndex, newObject.getTotalDistance());
        builder.addFloat(columnInfo.fuelRemainingIndex, newObject.getFuelRemaining());
        builder.addFloat(columnInfo.fuelEfficiency30HIndex, newObject.getFuelEfficiency30H());
        builder.addFloat(columnInfo.distanceToEmptyIndex, newObject.getDistanceToEmpty());
        builder.addInteger(columnInfo.coolantTemperatureIndex, newObject.getCoolantTemperature());
        builder.addInteger(columnInfo.engineOilTemperatureIndex, newObject.getEngineOilTemperature());
        builder.addInteger(columnInfo.missionTemperatureIndex, newObject.getMissionTemperature());
        builder.addFloat(columnInfo.battVoltageIndex, newObject.getBattVoltage());
        builder.addInteger(columnInfo.battChargeRateIndex, newObject.getBattChargeRate());
        builder.addInteger(columnInfo.battLifeRemainingIndex, newObject.getBattLifeRemaining());
        // createNewObject inserts the row, and newProxyInstance binds a proxy to it so that the
        // link can be set through ordinary setters below.
        io_norsafen_realm_InfoDataARoRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The source is cached before its child is handled, so the nested copy sees it as done if
        // the object graph leads back to it.
        cache.put(newObject, managedCopy);

        // The link column is not part of the builder, so it is handled only after the parent row
        // exists.
        InfoSafeDriveDataRo safeDriveDataObj = newObject.getSafeDriveData();
        if (safeDriveDataObj == null) {
            // A null source link leaves the new row with no child, done through the managed
            // setter.
            managedCopy.setSafeDriveData(null);
        } else {
            // If the child object has already been copied in this pass, some other parent owns it,
            // and an embedded object may have only one parent.
            InfoSafeDriveDataRo cachesafeDriveData = (InfoSafeDriveDataRo) cache.get(safeDriveDataObj);
            if (cachesafeDriveData != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + "cachesafeDriveData.toString()");
            }
            // Makes an empty child row owned by this parent's safeDriveData column and returns its
            // key; the child is always new and never shared with another row.
            long safeDriveDataKey = managedCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.safeDriveDataIndex, RealmFieldType.OBJECT);
            io_norsafen_realm_InfoSafeDriveDataRoRealmProxy safeDriveDataRealmProxy = io_norsafen_realm_InfoSafeDriveDataRoRealmProxy.newProxyInstance(realm, realm.getSchema().getTable(InfoSafeDriveDataRo.class).getUncheckedRow(safeDriveDataKey));
            // Caching the child before filling it means a second reference to the same child
            // object anywhere later in the pass hits the check above.
            cache.put(safeDriveDataObj, safeDriveDataRealmProxy);
            // The child proxy's updateEmbeddedObject writes every field of the source child,
            // including any nested embedded objects, into the new row.
            io_norsafen_realm_InfoSafeDriveDataRoRealmProxy.updateEmbeddedObject(realm, safeDriveDataObj, safeDriveDataRealmProxy, cache, flags);
        }
        return managedCopy;
    }

    /**
     * Entry point for putting an object into this realm: objects already managed by this realm
     * come back unchanged, and everything else is copied.
     */
    public static InfoDataARo copyOrUpdate(Realm realm, InfoDataARoColumnInfo columnInfo, InfoDataARo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are never handed back as-is, so they always go
        // through the cache lookup or a new copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live object from a realm on another thread cannot be read here, so this fails
                // instead of copying it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object already lives in this realm;
                // returning it avoids a duplicate row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied during this operation maps to the same managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InfoDataARo) cachedRealmObject;
        }
        // Only unmanaged, frozen or foreign-file objects reach this point.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Injection happens once; a second call leaves the existing state in place.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance filled; calling this outside that
        // window would pick up whatever that context holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The column info stored in the context is the one newProxyInstance fetched for
        // InfoDataARo, so this cast matches it.
        this.columnInfo = (InfoDataARoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<InfoDataARo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Records whether setters called while under construction may write to the row;
        // newProxyInstance passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Field names listed here are ignored by setters during construction; only
        // setSafeDriveData consults this list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public long getRealmId() {
        // Fails fast when the realm is closed or used from the wrong thread, before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.realmIdIndex);
    }

    @Override
    public void setRealmId(long value) {
        // True only between injection and setConstructionFinished, which is when the model's own
        // initialisers run.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as newProxyInstance sets it, the initialiser's value
            // is dropped so it cannot replace stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the write goes through the table using the row's object key
            // rather than through the row accessor.
            row.getTable().setLong(columnInfo.realmIdIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction every write checks the realm first, so writing to a closed realm
        // fails rather than touching the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.realmIdIndex, value);

    }

    @Override
    public Integer getIgnition() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ignitionIndex)) {
            return null;
        }
        // Integer columns are stored as 64-bit longs; the cast keeps the low 32 bits, which hold
        // any value written through setIgnition exactly.
        return (int) proxyState.getRow$realm().getLong(columnInfo.ignitionIndex);
    }

    @Override
    public void setIgnition(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ignitionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.ignitionIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ignitionIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.ignitionIndex, value);
        }

    }

    @Override
    public Long getIgnitionCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ignitionCountIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.ignitionCountIndex);
    }

    @Override
    public void setIgnitionCount(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ignitionCountIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.ignitionCountIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ignitionCountIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.ignitionCountIndex, value);
        }

    }

    @Override
    public Integer getState() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.stateIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.stateIndex);
    }

    @Override
    public void setState(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.stateIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.stateIndex, value);
        }

    }

    @Override
    public Float getRunTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.runTimeIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.runTimeIndex);
    }

    @Override
    public void setRunTime(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.runTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.runTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.runTimeIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.runTimeIndex, value);
        }

    }

    @Override
    public Float getRunDistance() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.runDistanceIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.runDistanceIndex);
    }

    @Override
    public void setRunDistance(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.runDistanceIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.runDistanceIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.runDistanceIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.runDistanceIndex, value);
        }

    }

    @Override
    public Float getTotalDistance() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalDistanceIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.totalDistanceIndex);
    }

    @Override
    public void setTotalDistance(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalDistanceIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.totalDistanceIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalDistanceIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.totalDistanceIndex, value);
        }

    }

    @Override
    public Float getFuelRemaining() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.fuelRemainingIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.fuelRemainingIndex);
    }

    @Override
    public void setFuelRemaining(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fuelRemainingIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.fuelRemainingIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fuelRemainingIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.fuelRemainingIndex, value);
        }

    }

    @Override
    public Float getFuelEfficiency30H() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.fuelEfficiency30HIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.fuelEfficiency30HIndex);
    }

    @Override
    public void setFuelEfficiency30H(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fuelEfficiency30HIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.fuelEfficiency30HIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fuelEfficiency30HIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.fuelEfficiency30HIndex, value);
        }

    }

    @Override
    public Float getDistanceToEmpty() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.distanceToEmptyIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.distanceToEmptyIndex);
    }

    @Override
    public void setDistanceToEmpty(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.distanceToEmptyIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.distanceToEmptyIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distanceToEmptyIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.distanceToEmptyIndex, value);
        }

    }

    @Override
    public Short getCoolantTemperature() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.coolantTemperatureIndex)) {
            return null;
        }
        return (short) proxyState.getRow$realm().getLong(columnInfo.coolantTemperatureIndex);
    }

    @Override
    public void setCoolantTemperature(Short value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.coolantTemperatureIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.coolantTemperatureIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.coolantTemperatureIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.coolantTemperatureIndex, value);
        }

    }

    @Override
    public Short getEngineOilTemperature() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.engineOilTemperatureIndex)) {
            return null;
        }
        return (short) proxyState.getRow$realm().getLong(columnInfo.engineOilTemperatureIndex);
    }

    @Override
    public void setEngineOilTemperature(Short value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.engineOilTemperatureIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.engineOilTemperatureIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.engineOilTemperatureIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.engineOilTemperatureIndex, value);
        }

    }

    @Override
    public Short getMissionTemperature() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.missionTemperatureIndex)) {
            return null;
        }
        return (short) proxyState.getRow$realm().getLong(columnInfo.missionTemperatureIndex);
    }

    @Override
    public void setMissionTemperature(Short value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.missionTemperatureIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.missionTemperatureIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.missionTemperatureIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.missionTemperatureIndex, value);
        }

    }

    @Override
    public Float getBattVoltage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.battVoltageIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.battVoltageIndex);
    }

    @Override
    public void setBattVoltage(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.battVoltageIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.battVoltageIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.battVoltageIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.battVoltageIndex, value);
        }

    }

    @Override
    public Integer getBattChargeRate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.battChargeRateIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.battChargeRateIndex);
    }

    @Override
    public void setBattChargeRate(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.battChargeRateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.battChargeRateIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.battChargeRateIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.battChargeRateIndex, value);
        }

    }

    @Override
    public Integer getBattLifeRemaining() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.battLifeRemainingIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.battLifeRemainingIndex);
    }

    @Override
    public void setBattLifeRemaining(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.battLifeRemainingIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.battLifeRemainingIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.battLifeRemainingIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.battLifeRemainingIndex, value);
        }

    }

    @Override
    public InfoSafeDriveDataRo getSafeDriveData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.safeDriveDataIndex)) {
            return null;
        }
        // Looks up the child by the key stored in the link column; acceptDefaultValue false keeps
        // the child's initialisers from overwriting its stored values.
        return proxyState.getRealm$realm().get(InfoSafeDriveDataRo.class, proxyState.getRow$realm().getLink(columnInfo.safeDriveDataIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setSafeDriveData(InfoSafeDriveDataRo value) {
        // The cast assumes this proxy belongs to a Realm instance, which createEmbeddedObject and
        // updateEmbeddedObject below require.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the context's exclude list are left untouched while the proxy is
            // being built.
            if (proxyState.getExcludeFields$realm().contains("safeDriveData")) {
                return;
            }
            // An unmanaged child must first become a row: a new embedded child is created under
            // this parent, filled from the value, and then used as the value.
            if (value != null && !RealmObject.isManaged(value)) {
                InfoSafeDriveDataRo linkedObject = realm.createEmbeddedObject(InfoSafeDriveDataRo.class, this, "safeDriveData");
                // A fresh map and empty flag set are used because this copy is not part of any
                // larger copy pass.
                io_norsafen_realm_InfoSafeDriveDataRoRealmProxy.updateEmbeddedObject(realm, value, linkedObject, new HashMap<>(), Collections.EMPTY_SET);
                value = linkedObject;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link column.
                row.nullifyLink(columnInfo.safeDriveDataIndex);
            } else {
                // Checks that the managed value belongs to this realm before its key is written
                // into the link.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.safeDriveDataIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // Outside construction the realm must still be open and on this thread before the link
        // changes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing the link is the whole job when the value is null; nothing is copied.
            proxyState.getRow$realm().nullifyLink(columnInfo.safeDriveDataIndex);
            return;
        }
        // Only managed values need the realm check; unmanaged ones have no realm to compare.
        if (RealmObject.isManaged(value)) {
            proxyState.checkValidObject(value);
        }
        // Copy the values into a fresh embedded object owned by this parent
        io_norsafen_realm_InfoSafeDriveDataRoRealmProxy.updateEmbeddedObject(realm, value, realm.createEmbeddedObject(InfoSafeDriveDataRo.class, this, "safeDriveData"), new HashMap<>(), Collections.EMPTY_SET);
    }

    /**
     * Used when the realm checks the expected schema; always returns the object built in the
     * static block.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("cast")
    public static InfoDataARoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InfoDataARo");
        final InfoDataARoColumnInfo columnInfo = new InfoDataARoColumnInfo(17, true);
        // The first argument is the Java field name and the second the stored property name; here
        // they are the same for every field.
        columnInfo.realmIdIndex = columnInfo.addColumnDetails("realmId", "realmId", objectSchemaInfo);
        columnInfo.ignitionIndex = columnInfo.addColumnDetails("ignition", "ignition", objectSchemaInfo);
        columnInfo.ignitionCountIndex = columnInfo.addColumnDetails("ignitionCount", "ignitionCount", objectSchemaInfo);
        columnInfo.stateIndex = columnInfo.addColumnDetails("state", "state", objectSchemaInfo);
        columnInfo.runTimeIndex = columnInfo.addColumnDetails("runTime", "runTime", objectSchemaInfo);
        columnInfo.runDistanceIndex = columnInfo.addColumnDetails("runDistance", "runDistance", objectSchemaInfo);
        columnInfo.totalDistanceIndex = columnInfo.addColumnDetails("totalDistance", "totalDistance", objectSchemaInfo);
        columnInfo.fuelRemainingIndex = columnInfo.addColumnDetails("fuelRemaining", "fuelRemaining", objectSchemaInfo);
        columnInfo.fuelEfficiency30HIndex = columnInfo.addColumnDetails("fuelEfficiency30H", "fuelEfficiency30H", objectSchemaInfo);
        columnInfo.distanceToEmptyIndex = columnInfo.addColumnDetails("distanceToEmpty", "distanceToEmpty", objectSchemaInfo);
        columnInfo.coolantTemperatureIndex = columnInfo.addColumnDetails("coolantTemperature", "coolantTemperature", objectSchemaInfo);
        columnInfo.engineOilTemperatureIndex = columnInfo.addColumnDetails("engineOilTemperature", "engineOilTemperature", objectSchemaInfo);
        columnInfo.missionTemperatureIndex = columnInfo.addColumnDetails("missionTemperature", "missionTemperature", objectSchemaInfo);
        columnInfo.battVoltageIndex = columnInfo.addColumnDetails("battVoltage", "battVoltage", objectSchemaInfo);
        columnInfo.battChargeRateIndex = columnInfo.addColumnDetails("battChargeRate", "battChargeRate", objectSchemaInfo);
        columnInfo.battLifeRemainingIndex = columnInfo.addColumnDetails("battLifeRemaining", "battLifeRemaining", objectSchemaInfo);
        // The link column gets a key like any value column; its target table comes from the
        // schema, not from this info.
        columnInfo.safeDriveDataIndex = columnInfo.addColumnDetails("safeDriveData", "safeDriveData", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns the class name used in the schema, the same string passed to the schema builder and
     * to getObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "InfoDataARo";
    }

    @SuppressWarnings("cast")
    public static InfoDataARo createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parent, String parentProperty, JSONObject json, boolean update)
        throws JSONException {
        // The list only ever gets "safeDriveData", so a capacity of 1 is enough.
        ArrayList<String> fieldNames = new ArrayList<String>(1);
        if (json.has("safeDriveData")) {
            fieldNames.add("safeDriveData");
        }
        // The row is created before any value is read, so a bad value later in the JSON leaves an
        // already created child behind this parent.
        InfoDataARo obj = realm.createEmbeddedObject(InfoDataARo.class, parent, parentProperty);
        // A present but null realmId is rejected because the column is required; an absent realmId
        // is not an error.
        if (json.has("realmId")) {
            if (json.isNull("realmId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'realmId\' to null.");
            } else {
                obj.setRealmId((long) json.getLong("realmId"));
            }
        }
        if (json.has("ignition")) {
            if (json.isNull("ignition")) {
                obj.setIgnition(null);
            } else {
                // getInt accepts any JSON number; for example 7.9 is truncated toward zero to 7.
                obj.setIgnition((int) json.getInt("ignition"));
            }
        }
        if (json.has("ignitionCount")) {
            if (json.isNull("ignitionCount")) {
                obj.setIgnitionCount(null);
            } else {
                // getLong keeps the full 64-bit range, matching the Long column.
                obj.setIgnitionCount((long) json.getLong("ignitionCount"));
            }
        }
        if (json.has("state")) {
            if (json.isNull("state")) {
                obj.setState(null);
            } else {
                obj.setState((int) json.getInt("state"));
            }
        }
        if (json.has("runTime")) {
            if (json.isNull("runTime")) {
                obj.setRunTime(null);
            } else {
                // getDouble then a cast to float; 1.5 is stored exactly, while a value such as 0.1
                // becomes the nearest float.
                obj.setRunTime((float) json.getDouble("runTime"));
            }
        }
        if (json.has("runDistance")) {
            if (json.isNull("runDistance")) {
                obj.setRunDistance(null);
            } else {
                obj.setRunDistance((float) json.getDouble("runDistance"));
            }
        }
        if (json.has("totalDistance")) {
            if (json.isNull("totalDistance")) {
                obj.setTotalDistance(null);
            } else {
                obj.setTotalDistance((float) json.getDouble("totalDistance"));
            }
        }
        if (json.has("fuelRemaining")) {
            if (json.isNull("fuelRemaining")) {
                obj.setFuelRemaining(null);
            } else {
                obj.setFuelRemaining((float) json.getDouble("fuelRemaining"));
            }
        }
        if (json.has("fuelEfficiency30H")) {
            if (json.isNull("fuelEfficiency30H")) {
                obj.setFuelEfficiency30H(null);
            } else {
                obj.setFuelEfficiency30H((float) json.getDouble("fuelEfficiency30H"));
            }
        }
        if (json.has("distanceToEmpty")) {
            if (json.isNull("distanceToEmpty")) {
                obj.setDistanceToEmpty(null);
            } else {
                obj.setDistanceToEmpty((float) json.getDouble("distanceToEmpty"));
            }
        }
        if (json.has("coolantTemperature")) {
            if (json.isNull("coolantTemperature")) {
                obj.setCoolantTemperature(null);
            } else {
                // getInt then a cast to short keeps the low 16 bits, so 40000 in the JSON would be
                // stored as −25536.
                obj.setCoolantTemperature((short) json.getInt("coolantTemperature"));
            }
        }
        if (json.has("engineOilTemperature")) {
            if (json.isNull("engineOilTemperature")) {
                obj.setEngineOilTemperature(null);
            } else {
                obj.setEngineOilTemperature((short) json.getInt("engineOilTemperature"));
            }
        }
        if (json.has("missionTemperature")) {
            if (json.isNull("missionTemperature")) {
                obj.setMissionTemperature(null);
            } else {
                obj.setMissionTemperature((short) json.getInt("missionTemperature"));
            }
        }
        if (json.has("battVoltage")) {
            if (json.isNull("battVoltage")) {
                obj.setBattVoltage(null);
            } else {
                obj.setBattVoltage((float) json.getDouble("battVoltage"));
            }
        }
        if (json.has("battChargeRate")) {
            if (json.isNull("battChargeRate")) {
                obj.setBattChargeRate(null);
            } else {
                obj.setBattChargeRate((int) json.getInt("battChargeRate"));
            }
        }
        if (json.has("battLifeRemaining")) {
            if (json.isNull("battLifeRemaining")) {
                obj.setBattLifeRemaining(null);
            } else {
                obj.setBattLifeRemaining((int) json.getInt("battLifeRemaining"));
            }
        }
        if (json.has("safeDriveData")) {
            if (json.isNull("safeDriveData")) {
                // An explicit null clears the link through the managed setter.
                obj.setSafeDriveData(null);
            } else {
                // A non-null object is built directly as an embedded child of obj by the child
                // proxy, so no separate link assignment is needed here.
                io_norsafen_realm_InfoSafeDriveDataRoRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, obj, "safeDriveData", json.getJSONObject("safeDriveData"), update);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static InfoDataARo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy, so each setter below just sets a Java field.
        final InfoDataARo obj = new InfoDataARo();
        reader.beginObject();
        // Keys may come in any order, and each branch consumes exactly one value, keeping the
        // reader in step with the next name.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("realmId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing so the reader is not left holding
                    // a value, then the required realmId is rejected.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field \'realmId\' to null.");
                } else {
                    obj.setRealmId((long) reader.nextLong());
                }
            } else if (name.equals("ignition")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Null tokens must be consumed with skipValue, since the setter call alone
                    // does not advance the reader.
                    reader.skipValue();
                    obj.setIgnition(null);
                } else {
                    obj.setIgnition((int) reader.nextInt());
                }
            } else if (name.equals("ignitionCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIgnitionCount(null);
                } else {
                    obj.setIgnitionCount((long) reader.nextLong());
                }
            } else if (name.equals("state")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setState(null);
                } else {
                    obj.setState((int) reader.nextInt());
                }
            } else if (name.equals("runTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setRunTime(null);
                } else {
                    obj.setRunTime((float) reader.nextDouble());
                }
            } else if (name.equals("runDistance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setRunDistance(null);
                } else {
                    obj.setRunDistance((float) reader.nextDouble());
                }
            } else if (name.equals("totalDistance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setTotalDistance(null);
                } else {
                    obj.setTotalDistance((float) reader.nextDouble());
                }
            } else if (name.equals("fuelRemaining")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setFuelRemaining(null);
                } else {
                    obj.setFuelRemaining((float) reader.nextDouble());
                }
            } else if (name.equals("fuelEfficiency30H")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setFuelEfficiency30H(null);
                } else {
                    obj.setFuelEfficiency30H((float) reader.nextDouble());
                }
            } else if (name.equals("distanceToEmpty")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDistanceToEmpty(null);
                } else {
                    obj.setDistanceToEmpty((float) reader.nextDouble());
                }
            } else if (name.equals("coolantTemperature")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCoolantTemperature(null);
                } else {
                    // nextInt then a cast to short; an input of 40000 ends up as −25536.
                    obj.setCoolantTemperature((short) reader.nextInt());
                }
            } else if (name.equals("engineOilTemperature")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setEngineOilTemperature(null);
                } else {
                    obj.setEngineOilTemperature((short) reader.nextInt());
                }
            } else if (name.equals("missionTemperature")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setMissionTemperature(null);
                } else {
                    obj.setMissionTemperature((short) reader.nextInt());
                }
            } else if (name.equals("battVoltage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setBattVoltage(null);
                } else {
                    obj.setBattVoltage((float) reader.nextDouble());
                }
            } else if (name.equals("battChargeRate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setBattChargeRate(null);
                } else {
                    obj.setBattChargeRate((int) reader.nextInt());
                }
            } else if (name.equals("battLifeRemaining")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setBattLifeRemaining(null);
                } else {
                    obj.setBattLifeRemaining((int) reader.nextInt());
                }
            } else if (name.equals("safeDriveData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setSafeDriveData(null);
                } else {
                    // The child proxy reads the nested object from the same reader, leaving it
                    // positioned at the next key of this object.
                    InfoSafeDriveDataRo safeDriveDataObj = io_norsafen_realm_InfoSafeDriveDataRoRealmProxy.createUsingJsonStream(realm, reader);
                    // This is the plain model's setter, so the unmanaged child is simply attached
                    // to the unmanaged parent.
                    obj.setSafeDriveData(safeDriveDataObj);
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; a stream that ends early makes this call or the loop throw
        // IOException.
        reader.endObject();
        return obj;
    }

    /**
     * Writes one object as a new embedded row under the given parent row and column and returns
     * the new row's key; cache maps source objects to row keys for the whole insert pass.
     */
    public static long insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, InfoDataARo object, Map<RealmModel, Long> cache) {
        Table table = realm.getSchema().getTable(InfoDataARo.class);
        // The raw table pointer is used with the static native setters below, avoiding a row
        // accessor per field.
        long tableNativePtr = table.getNativePtr();
        InfoDataARoColumnInfo columnInfo = (InfoDataARoColumnInfo) realm.getSchema().getColumnInfo(InfoDataARo.class);
        // Creates the empty child row in the parent's column; the returned key identifies it for
        // every write below.
        long netstedObjectKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        // Recording the object before its child is written lets the duplicate check catch the same
        // object appearing again in this pass.
        cache.put(object, netstedObjectKey);
        long realmIdColKey = columnInfo.realmIdIndex;
        long realmIdValue = object.getRealmId();
        // realmId is required, so it is written unconditionally from the primitive getter.
        Table.nativeSetLong(tableNativePtr, realmIdColKey, netstedObjectKey, realmIdValue, false);
        Integer ignitionValue = object.getIgnition();
        // Null values are skipped here, leaving the new row's initial column value; insertOrUpdate
        // writes an explicit null instead.
        if (ignitionValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ignitionIndex, netstedObjectKey, ignitionValue, false);
        }
        Long ignitionCountValue = object.getIgnitionCount();
        if (ignitionCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ignitionCountIndex, netstedObjectKey, ignitionCountValue, false);
        }
        Integer stateValue = object.getState();
        if (stateValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, netstedObjectKey, stateValue, false);
        }
        Float runTimeValue = object.getRunTime();
        if (runTimeValue != null) {
            // Float values go through nativeSetFloat; the same skip-on-null rule applies.
            Table.nativeSetFloat(tableNativePtr, columnInfo.runTimeIndex, netstedObjectKey, runTimeValue, false);
        }
        Float runDistanceValue = object.getRunDistance();
        if (runDistanceValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.runDistanceIndex, netstedObjectKey, runDistanceValue, false);
        }
        Float totalDistanceValue = object.getTotalDistance();
        if (totalDistanceValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.totalDistanceIndex, netstedObjectKey, totalDistanceValue, false);
        }
        Float fuelRemainingValue = object.getFuelRemaining();
        if (fuelRemainingValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.fuelRemainingIndex, netstedObjectKey, fuelRemainingValue, false);
        }
        Float fuelEfficiency30HValue = object.getFuelEfficiency30H();
        if (fuelEfficiency30HValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.fuelEfficiency30HIndex, netstedObjectKey, fuelEfficiency30HValue, false);
        }
        Float distanceToEmptyValue = object.getDistanceToEmpty();
        if (distanceToEmptyValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.distanceToEmptyIndex, netstedObjectKey, distanceToEmptyValue, false);
        }
        Short coolantTemperatureValue = object.getCoolantTemperature();
        if (coolantTemperatureValue != null) {
            // The Short is widened to long for the INTEGER column.
            Table.nativeSetLong(tableNativePtr, columnInfo.coolantTemperatureIndex, netstedObjectKey, coolantTemperatureValue, false);
        }
        Short engineOilTemperatureValue = object.getEngineOilTemperature();
        if (engineOilTemperatureValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.engineOilTemperatureIndex, netstedObjectKey, engineOilTemperatureValue, false);
        }
        Short missionTemperatureValue = object.getMissionTemperature();
        if (missionTemperatureValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.missionTemperatureIndex, netstedObjectKey, missionTemperatureValue, false);
        }
        Float battVoltageValue = object.getBattVoltage();
        if (battVoltageValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.battVoltageIndex, netstedObjectKey, battVoltageValue, false);
        }
        Integer battChargeRateValue = object.getBattChargeRate();
        if (battChargeRateValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.battChargeRateIndex, netstedObjectKey, battChargeRateValue, false);
        }
        Integer battLifeRemainingValue = object.getBattLifeRemaining();
        if (battLifeRemainingValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.battLifeRemainingIndex, netstedObjectKey, battLifeRemainingValue, false);
        }

        InfoSafeDriveDataRo safeDriveDataObj = object.getSafeDriveData();
        // A null child leaves the link empty, which it already is on a new row.
        if (safeDriveDataObj != null) {
            Long cacheSafeDriveDataObj = cache.get(safeDriveDataObj);
            // Seeing the child already in the cache means another parent in this pass uses it,
            // which an embedded object may not have.
            if (cacheSafeDriveDataObj != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheSafeDriveDataObj.toString());
            }
            // The child is written as an embedded row under this new row's safeDriveData column,
            // sharing the same cache.
            io_norsafen_realm_InfoSafeDriveDataRoRealmProxy.insert(realm, table, columnInfo.safeDriveDataIndex, netstedObjectKey, safeDriveDataObj, cache);
        }
        // The key of the newly created embedded row, not of the parent.
        return netstedObjectKey;
    }

    /**
     * Iterator form of insert: each object becomes its own embedded row under the same parent row
     * and column.
     */
    public static void insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getSchema().getTable(InfoDataARo.class);
        long tableNativePtr = table.getNativePtr();
        InfoDataARoColumnInfo columnInfo = (InfoDataARoColumnInfo) realm.getSchema().getColumnInfo(InfoDataARo.class);
        InfoDataARo object = null;
        while (objects.hasNext()) {
            object = (InfoDataARo) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator yields one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A live object already stored in this realm is recorded with its existing key
                    // and not inserted again.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here on each object is written exactly as the single-object insert does,
                // skipping null values.
                long netstedObjectKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
                cache.put(object, netstedObjectKey);
                long realmIdColKey = columnInfo.realmIdIndex;
                long realmIdValue = object.getRealmId();
                Table.nativeSetLong(tableNativePtr, realmIdColKey, netstedObjectKey, realmIdValue, false);
                Integer ignitionValue = object.getIgnition();
                if (ignitionValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ignitionIndex, netstedObjectKey, ignitionValue, false);
                }
                Long ignitionCountValue = object.getIgnitionCount();
                if (ignitionCountValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ignitionCountIndex, netstedObjectKey, ignitionCountValue, false);
                }
                Integer stateValue = object.getState();
                if (stateValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, netstedObjectKey, stateValue, false);
                }
                Float runTimeValue = object.getRunTime();
                if (runTimeValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.runTimeIndex, netstedObjectKey, runTimeValue, false);
                }
                Float runDistanceValue = object.getRunDistance();
                if (runDistanceValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.runDistanceIndex, netstedObjectKey, runDistanceValue, false);
                }
                Float totalDistanceValue = object.getTotalDistance();
                if (totalDistanceValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.totalDistanceIndex, netstedObjectKey, totalDistanceValue, false);
                }
                Float fuelRemainingValue = object.getFuelRemaining();
                if (fuelRemainingValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.fuelRemainingIndex, netstedObjectKey, fuelRemainingValue, false);
                }
                Float fuelEfficiency30HValue = object.getFuelEfficiency30H();
                if (fuelEfficiency30HValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.fuelEfficiency30HIndex, netstedObjectKey, fuelEfficiency30HValue, false);
                }
                Float distanceToEmptyValue = object.getDistanceToEmpty();
                if (distanceToEmptyValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.distanceToEmptyIndex, netstedObjectKey, distanceToEmptyValue, false);
                }
                Short coolantTemperatureValue = object.getCoolantTemperature();
                if (coolantTemperatureValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.coolantTemperatureIndex, netstedObjectKey, coolantTemperatureValue, false);
                }
                Short engineOilTemperatureValue = object.getEngineOilTemperature();
                if (engineOilTemperatureValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.engineOilTemperatureIndex, netstedObjectKey, engineOilTemperatureValue, false);
                }
                Short missionTemperatureValue = object.getMissionTemperature();
                if (missionTemperatureValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.missionTemperatureIndex, netstedObjectKey, missionTemperatureValue, false);
                }
                Float battVoltageValue = object.getBattVoltage();
                if (battVoltageValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.battVoltageIndex, netstedObjectKey, battVoltageValue, false);
                }
                Integer battChargeRateValue = object.getBattChargeRate();
                if (battChargeRateValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.battChargeRateIndex, netstedObjectKey, battChargeRateValue, false);
                }
                Integer battLifeRemainingValue = object.getBattLifeRemaining();
                if (battLifeRemainingValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.battLifeRemainingIndex, netstedObjectKey, battLifeRemainingValue, false);
                }

                InfoSafeDriveDataRo safeDriveDataObj = object.getSafeDriveData();
                if (safeDriveDataObj != null) {
                    // The same one-parent rule for the child applies across the whole iterator,
                    // since the cache is shared.
                    Long cacheSafeDriveDataObj = cache.get(safeDriveDataObj);
                    if (cacheSafeDriveDataObj != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheSafeDriveDataObj.toString());
                    }
                    io_norsafen_realm_InfoSafeDriveDataRoRealmProxy.insert(realm, table, columnInfo.safeDriveDataIndex, netstedObjectKey, safeDriveDataObj, cache);
                }
            }
        }
    }

    /**
     * Like insert, but null values are written as explicit nulls and an empty child clears the
     * link, so every column reflects the source object.
     */
    public static long insertOrUpdate(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, InfoDataARo object, Map<RealmModel, Long> cache) {
        // A live object that already lives in this realm returns its own row key and nothing is
        // written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(InfoDataARo.class);
        long tableNativePtr = table.getNativePtr();
        InfoDataARoColumnInfo columnInfo = (InfoDataARoColumnInfo) realm.getSchema().getColumnInfo(InfoDataARo.class);
        long netstedObjectKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        // The source object is cached before its child so the duplicate-child check covers it.
        cache.put(object, netstedObjectKey);
        long realmIdColKey = columnInfo.realmIdIndex;
        long realmIdValue = object.getRealmId();
        Table.nativeSetLong(tableNativePtr, realmIdColKey, netstedObjectKey, realmIdValue, false);
        Integer ignitionValue = object.getIgnition();
        if (ignitionValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ignitionIndex, netstedObjectKey, ignitionValue, false);
        } else {
            // An explicit null, unlike insert, which would leave the column's initial value.
            Table.nativeSetNull(tableNativePtr, columnInfo.ignitionIndex, netstedObjectKey, false);
        }
        Long ignitionCountValue = object.getIgnitionCount();
        if (ignitionCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ignitionCountIndex, netstedObjectKey, ignitionCountValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ignitionCountIndex, netstedObjectKey, false);
        }
        Integer stateValue = object.getState();
        if (stateValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, netstedObjectKey, stateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateIndex, netstedObjectKey, false);
        }
        Float runTimeValue = object.getRunTime();
        if (runTimeValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.runTimeIndex, netstedObjectKey, runTimeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.runTimeIndex, netstedObjectKey, false);
        }
        Float runDistanceValue = object.getRunDistance();
        if (runDistanceValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.runDistanceIndex, netstedObjectKey, runDistanceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.runDistanceIndex, netstedObjectKey, false);
        }
        Float totalDistanceValue = object.getTotalDistance();
        if (totalDistanceValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.totalDistanceIndex, netstedObjectKey, totalDistanceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalDistanceIndex, netstedObjectKey, false);
        }
        Float fuelRemainingValue = object.getFuelRemaining();
        if (fuelRemainingValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.fuelRemainingIndex, netstedObjectKey, fuelRemainingValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fuelRemainingIndex, netstedObjectKey, false);
        }
        Float fuelEfficiency30HValue = object.getFuelEfficiency30H();
        if (fuelEfficiency30HValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.fuelEfficiency30HIndex, netstedObjectKey, fuelEfficiency30HValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fuelEfficiency30HIndex, netstedObjectKey, false);
        }
        Float distanceToEmptyValue = object.getDistanceToEmpty();
        if (distanceToEmptyValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.distanceToEmptyIndex, netstedObjectKey, distanceToEmptyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceToEmptyIndex, netstedObjectKey, false);
        }
        Short coolantTemperatureValue = object.getCoolantTemperature();
        if (coolantTemperatureValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.coolantTemperatureIndex, netstedObjectKey, coolantTemperatureValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coolantTemperatureIndex, netstedObjectKey, false);
        }
        Short engineOilTemperatureValue = object.getEngineOilTemperature();
        if (engineOilTemperatureValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.engineOilTemperatureIndex, netstedObjectKey, engineOilTemperatureValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.engineOilTemperatureIndex, netstedObjectKey, false);
        }
        Short missionTemperatureValue = object.getMissionTemperature();
        if (missionTemperatureValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.missionTemperatureIndex, netstedObjectKey, missionTemperatureValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.missionTemperatureIndex, netstedObjectKey, false);
        }
        Float battVoltageValue = object.getBattVoltage();
        if (battVoltageValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.battVoltageIndex, netstedObjectKey, battVoltageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.battVoltageIndex, netstedObjectKey, false);
        }
        Integer battChargeRateValue = object.getBattChargeRate();
        if (battChargeRateValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.battChargeRateIndex, netstedObjectKey, battChargeRateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.battChargeRateIndex, netstedObjectKey, false);
        }
        Integer battLifeRemainingValue = object.getBattLifeRemaining();
        if (battLifeRemainingValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.battLifeRemainingIndex, netstedObjectKey, battLifeRemainingValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.battLifeRemainingIndex, netstedObjectKey, false);
        }

        InfoSafeDriveDataRo safeDriveDataObj = object.getSafeDriveData();
        if (safeDriveDataObj != null) {
            Long cacheSafeDriveDataObj = cache.get(safeDriveDataObj);
            if (cacheSafeDriveDataObj != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheSafeDriveDataObj.toString());
            }
            // The child goes through the child proxy's insertOrUpdate, so its own nulls are
            // written explicitly as well.
            io_norsafen_realm_InfoSafeDriveDataRoRealmProxy.insertOrUpdate(realm, table, columnInfo.safeDriveDataIndex, netstedObjectKey, safeDriveDataObj, cache);
        } else {
            // A null child clears the link column on the new row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.safeDriveDataIndex, netstedObjectKey);
        }
        // Returns the key of the embedded row just written.
        return netstedObjectKey;
    }

    /**
     * Iterator form of insertOrUpdate, with the same skip rules as the iterator insert.
     */
    public static void insertOrUpdate(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getSchema().getTable(InfoDataARo.class);
        long tableNativePtr = table.getNativePtr();
        InfoDataARoColumnInfo columnInfo = (InfoDataARoColumnInfo) realm.getSchema().getColumnInfo(InfoDataARo.class);
        InfoDataARo object = null;
        while (objects.hasNext()) {
            object = (InfoDataARo) objects.next();
            // Objects already handled in this pass are skipped, so duplicates in the iterator are
            // written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // Live objects from this realm keep their current row; only their key is
                    // recorded.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each remaining object gets its own embedded row under the shared parent row and
                // column.
                long netstedObjectKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
                cache.put(object, netstedObjectKey);
                long realmIdColKey = columnInfo.realmIdIndex;
                long realmIdValue = object.getRealmId();
                Table.nativeSetLong(tableNativePtr, realmIdColKey, netstedObjectKey, realmIdValue, false);
                Integer ignitionValue = object.getIgnition();
                if (ignitionValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ignitionIndex, netstedObjectKey, ignitionValue, false);
                } else {
                    // Nulls are written explicitly, matching the single-object insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.ignitionIndex, netstedObjectKey, false);
                }
                Long ignitionCountValue = object.getIgnitionCount();
                if (ignitionCountValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ignitionCountIndex, netstedObjectKey, ignitionCountValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ignitionCountIndex, netstedObjectKey, false);
                }
                Integer stateValue = object.getState();
                if (stateValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, netstedObjectKey, stateValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stateIndex, netstedObjectKey, false);
                }
                Float runTimeValue = object.getRunTime();
                if (runTimeValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.runTimeIndex, netstedObjectKey, runTimeValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.runTimeIndex, netstedObjectKey, false);
                }
                Float runDistanceValue = object.getRunDistance();
                if (runDistanceValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.runDistanceIndex, netstedObjectKey, runDistanceValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.runDistanceIndex, netstedObjectKey, false);
                }
                Float totalDistanceValue = object.getTotalDistance();
                if (totalDistanceValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.totalDistanceIndex, netstedObjectKey, totalDistanceValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalDistanceIndex, netstedObjectKey, false);
                }
                Float fuelRemainingValue = object.getFuelRemaining();
                if (fuelRemainingValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.fuelRemainingIndex, netstedObjectKey, fuelRemainingValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fuelRemainingIndex, netstedObjectKey, false);
                }
                Float fuelEfficiency30HValue = object.getFuelEfficiency30H();
                if (fuelEfficiency30HValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.fuelEfficiency30HIndex, netstedObjectKey, fuelEfficiency30HValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fuelEfficiency30HIndex, netstedObjectKey, false);
                }
                Float distanceToEmptyValue = object.getDistanceToEmpty();
                if (distanceToEmptyValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.distanceToEmptyIndex, netstedObjectKey, distanceToEmptyValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distanceToEmptyIndex, netstedObjectKey, false);
                }
                Short coolantTemperatureValue = object.getCoolantTemperature();
                if (coolantTemperatureValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.coolantTemperatureIndex, netstedObjectKey, coolantTemperatureValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.coolantTemperatureIndex, netstedObjectKey, false);
                }
                Short engineOilTemperatureValue = object.getEngineOilTemperature();
                if (engineOilTemperatureValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.engineOilTemperatureIndex, netstedObjectKey, engineOilTemperatureValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.engineOilTemperatureIndex, netstedObjectKey, false);
                }
                Short missionTemperatureValue = object.getMissionTemperature();
                if (missionTemperatureValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.missionTemperatureIndex, netstedObjectKey, missionTemperatureValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.missionTemperatureIndex, netstedObjectKey, false);
                }
                Float battVoltageValue = object.getBattVoltage();
                if (battVoltageValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.battVoltageIndex, netstedObjectKey, battVoltageValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.battVoltageIndex, netstedObjectKey, false);
                }
                Integer battChargeRateValue = object.getBattChargeRate();
                if (battChargeRateValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.battChargeRateIndex, netstedObjectKey, battChargeRateValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.battChargeRateIndex, netstedObjectKey, false);
                }
                Integer battLifeRemainingValue = object.getBattLifeRemaining();
                if (battLifeRemainingValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.battLifeRemainingIndex, netstedObjectKey, battLifeRemainingValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.battLifeRemainingIndex, netstedObjectKey, false);
                }

                InfoSafeDriveDataRo safeDriveDataObj = object.getSafeDriveData();
                if (safeDriveDataObj != null) {
                    Long cacheSafeDriveDataObj = cache.get(safeDriveDataObj);
                    if (cacheSafeDriveDataObj != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheSafeDriveDataObj.toString());
                    }
                    io_norsafen_realm_InfoSafeDriveDataRoRealmProxy.insertOrUpdate(realm, table, columnInfo.safeDriveDataIndex, netstedObjectKey, safeDriveDataObj, cache);
                } else {
                    // A missing child clears the link column on the new row.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.safeDriveDataIndex, netstedObjectKey);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object and its child down to maxDepth; the cache maps
     * each managed object to its copy and the shallowest depth at which it was filled.
     */
    public static InfoDataARo createDetachedCopy(InfoDataARo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit the copy stops and returns null; with maxDepth 0 the parent is
        // copied at depth 0 and its child, at depth 1, becomes null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InfoDataARo unmanagedObject;
        // First visit: a new unmanaged object is created and cached with the current depth before
        // its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new InfoDataARo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {

            // An object already filled at this depth or a shallower one is reused as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (InfoDataARo)cachedObject.object;
            }
            // Reached again at a shallower depth, for example first at 2 and now at 1, so the same
            // copy is refilled with its child reached one level deeper.
            unmanagedObject = (InfoDataARo)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

            // The realm is read from the proxy, so realmObject must be a managed proxy even though
            // the local is not used below.
            Realm realm = (Realm)((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            // Scalar values are copied by value through the getters, so the copy stays usable
            // after the realm closes.
            unmanagedObject.setRealmId(realmObject.getRealmId());
            unmanagedObject.setIgnition(realmObject.getIgnition());
            unmanagedObject.setIgnitionCount(realmObject.getIgnitionCount());
            unmanagedObject.setState(realmObject.getState());
            unmanagedObject.setRunTime(realmObject.getRunTime());
            unmanagedObject.setRunDistance(realmObject.getRunDistance());
            unmanagedObject.setTotalDistance(realmObject.getTotalDistance());
            unmanagedObject.setFuelRemaining(realmObject.getFuelRemaining());
            unmanagedObject.setFuelEfficiency30H(realmObject.getFuelEfficiency30H());
            unmanagedObject.setDistanceToEmpty(realmObject.getDistanceToEmpty());
            unmanagedObject.setCoolantTemperature(realmObject.getCoolantTemperature());
            unmanagedObject.setEngineOilTemperature(realmObject.getEngineOilTemperature());
            unmanagedObject.setMissionTemperature(realmObject.getMissionTemperature());
            unmanagedObject.setBattVoltage(realmObject.getBattVoltage());
            unmanagedObject.setBattChargeRate(realmObject.getBattChargeRate());
            unmanagedObject.setBattLifeRemaining(realmObject.getBattLifeRemaining());

            // Deep copy of safeDriveData
            unmanagedObject.setSafeDriveData(io_norsafen_realm_InfoSafeDriveDataRoRealmProxy.createDetachedCopy(realmObject.getSafeDriveData(), currentDepth + 1, maxDepth, cache));

        // The copy is returned after its fields are filled, including for an object refilled at a
        // shallower depth.
        return unmanagedObject;
    }

    // This will just update all values on target.
    public static void updateEmbeddedObject(Realm realm, InfoDataARo realmObject, InfoDataARo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        InfoDataARoColumnInfo columnInfo = (InfoDataARoColumnInfo) realm.getSchema().getColumnInfo(InfoDataARo.class);
        RealmSchema schema = realm.getSchema();
        Table table =  schema.getTable(InfoDataARo.class);
        // The builder collects the new values and applies them to the existing row in one call at
        // the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // All 16 value fields are taken from the source, so nulls in the source become nulls in
        // the target.
        builder.addInteger(columnInfo.realmIdIndex, realmObject.getRealmId());
        builder.addInteger(columnInfo.ignitionIndex, realmObject.getIgnition());
        builder.addInteger(columnInfo.ignitionCountIndex, realmObject.getIgnitionCount());
        builder.addInteger(columnInfo.stateIndex, realmObject.getState());
        builder.addFloat(columnInfo.runTimeIndex, realmObject.getRunTime());
        builder.addFloat(columnInfo.runDistanceIndex, realmObject.getRunDistance());
        builder.addFloat(columnInfo.totalDistanceIndex, realmObject.getTotalDistance());
        builder.addFloat(columnInfo.fuelRemainingIndex, realmObject.getFuelRemaining());
        builder.addFloat(columnInfo.fuelEfficiency30HIndex, realmObject.getFuelEfficiency30H());
        builder.addFloat(columnInfo.distanceToEmptyIndex, realmObject.getDistanceToEmpty());
        builder.addInteger(columnInfo.coolantTemperatureIndex, realmObject.getCoolantTemperature());
        builder.addInteger(columnInfo.engineOilTemperatureIndex, realmObject.getEngineOilTemperature());
        builder.addInteger(columnInfo.missionTemperatureIndex, realmObject.getMissionTemperature());
        builder.addFloat(columnInfo.battVoltageIndex, realmObject.getBattVoltage());
        builder.addInteger(columnInfo.battChargeRateIndex, realmObject.getBattChargeRate());
        builder.addInteger(columnInfo.battLifeRemainingIndex, realmObject.getBattLifeRemaining());

        InfoSafeDriveDataRo safeDriveDataObj = realmObject.getSafeDriveData();
        if (safeDriveDataObj == null) {
            // A null source child is recorded in the builder so the target's link is cleared when
            // the builder is applied.
            builder.addNull(columnInfo.safeDriveDataIndex);
        } else {
            // A child already copied during this pass belongs to another parent, and embedded
            // objects may have only one.
            InfoSafeDriveDataRo cachesafeDriveData = (InfoSafeDriveDataRo) cache.get(safeDriveDataObj);
            if (cachesafeDriveData != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + "cachesafeDriveData.toString()");
            }
            // A new child row is created under the target's safeDriveData column rather than
            // reusing an existing one.
            long safeDriveDataKey = ((RealmObjectProxy)newObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.safeDriveDataIndex, RealmFieldType.OBJECT);
            UncheckedRow safeDriveDataRow = schema.getTable(InfoSafeDriveDataRo.class).getUncheckedRow(safeDriveDataKey);
            io_norsafen_realm_InfoSafeDriveDataRoRealmProxy safeDriveDataRealmProxy = io_norsafen_realm_InfoSafeDriveDataRoRealmProxy.newProxyInstance(realm, safeDriveDataRow);
            // The child is cached before it is filled, so a repeated reference to it later in the
            // pass fails the check above.
            cache.put(safeDriveDataObj, safeDriveDataRealmProxy);
            // Fills the new child from the source child, recursing through any embedded objects it
            // holds.
            io_norsafen_realm_InfoSafeDriveDataRoRealmProxy.updateEmbeddedObject(realm, safeDriveDataObj, (InfoSafeDriveDataRo)safeDriveDataRealmProxy, cache, flags);
       }

        // Applied last, after the child is created, so the collected values, including a null
        // link, land on the existing target row.
        builder.updateExistingEmbeddedObject((RealmObjectProxy)newObject);
    }

    /**
     * The column keys of InfoDataARo, one field per persisted field.
     */
    static final class InfoDataARoColumnInfo extends ColumnInfo {
        /**
         * Each field holds the column key that createColumnInfo found by name; accessors, insert
         * paths and the builders read these keys instead of searching for columns.
         */
        long realmIdIndex;
        long ignitionIndex;
        long ignitionCountIndex;
        long stateIndex;
        long runTimeIndex;
        long runDistanceIndex;
        long totalDistanceIndex;
        long fuelRemainingIndex;
        long fuelEfficiency30HIndex;
        long distanceToEmptyIndex;
        long coolantTemperatureIndex;
        long engineOilTemperatureIndex;
        long missionTemperatureIndex;
        long battVoltageIndex;
        long battChargeRateIndex;
        long battLifeRemainingIndex;
        /**
         * The key of the link column, used both to read the child link and to create embedded
         * child rows under it.
         */
        long safeDriveDataIndex;

        /**
         * mapSize sizes the internal name-to-column map, and createColumnInfo passes 17 with
         * mutable true.
         */
        InfoDataARoColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }
    }
}
