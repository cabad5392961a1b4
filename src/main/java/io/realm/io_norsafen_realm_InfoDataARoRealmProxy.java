package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2;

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

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    public InfoDataARoColumnInfo columnInfo;
    public ProxyState<InfoDataARo> proxyState;

    static {
        // The schema is declared with 17 properties, and this must match the 17 entries added
        // below and the count passed to the column info in createColumnInfo. The third argument
        // marks the class as embedded, which is why every write path creates rows under a parent
        // object.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InfoDataARo", true, 17, 0);
        // realmId is the only property declared as required. Every other property accepts null.
        builder.addPersistedProperty("", "realmId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "ignition", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "ignitionCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "state", RealmFieldType.INTEGER, false, false, false);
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
        // Declared as a link to InfoSafeDriveDataRo. Every write path creates that object as an
        // embedded child of this one.
        builder.addPersistedLinkProperty("", "safeDriveData", RealmFieldType.OBJECT, "InfoSafeDriveDataRo");
        expectedObjectSchemaInfo = builder.build();
    }

    public io_norsafen_realm_InfoDataARoRealmProxy() {
        // proxyState is never assigned in the constructor itself. This relies on
        // realm$injectObjectContext having filled it first from the thread-local context that
        // newProxyInstance sets. A plain construction without that context leaves proxyState null
        // here.
        proxyState.setConstructionFinished();
    }

    public static io_norsafen_realm_InfoDataARoRealmProxy newProxyInstance(Realm realm, UncheckedRow row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is thread-local and is read while the proxy is being constructed, so it has
        // to be set immediately before the constructor call.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(InfoDataARo.class), false, Collections.<String>emptyList());
        io_norsafen_realm_InfoDataARoRealmProxy obj = new io_norsafen_realm_InfoDataARoRealmProxy();
        // Clearing the context keeps this row and its column info from leaking into the next proxy
        // built on the same thread.
        objectContext.clear();
        return obj;
    }

    public static InfoDataARo copy(Realm realm, InfoDataARoColumnInfo columnInfo, InfoDataARo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check so that direct callers of copy also reuse an earlier result.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InfoDataARo) cachedRealmObject;
        }
        Table table = realm.getSchema().getTable(InfoDataARo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.realmIdIndex, newObject.realmGet$realmId());
        builder.addInteger(columnInfo.ignitionIndex, newObject.realmGet$ignition());
        builder.addInteger(columnInfo.ignitionCountIndex, newObject.realmGet$ignitionCount());
        builder.addInteger(columnInfo.stateIndex, newObject.realmGet$state());
        builder.addFloat(columnInfo.runTimeIndex, newObject.realmGet$runTime());
        builder.addFloat(columnInfo.runDistanceIndex, newObject.realmGet$runDistance());
        builder.addFloat(columnInfo.totalDistanceIndex, newObject.realmGet$totalDistance());
        builder.addFloat(columnInfo.fuelRemainingIndex, newObject.realmGet$fuelRemaining());
        builder.addFloat(columnInfo.fuelEfficiency30HIndex, newObject.realmGet$fuelEfficiency30H());
        builder.addFloat(columnInfo.distanceToEmptyIndex, newObject.realmGet$distanceToEmpty());
        builder.addInteger(columnInfo.coolantTemperatureIndex, newObject.realmGet$coolantTemperature());
        builder.addInteger(columnInfo.engineOilTemperatureIndex, newObject.realmGet$engineOilTemperature());
        builder.addInteger(columnInfo.missionTemperatureIndex, newObject.realmGet$missionTemperature());
        builder.addFloat(columnInfo.battVoltageIndex, newObject.realmGet$battVoltage());
        builder.addInteger(columnInfo.battChargeRateIndex, newObject.realmGet$battChargeRate());
        builder.addInteger(columnInfo.battLifeRemainingIndex, newObject.realmGet$battLifeRemaining());
        // All scalar columns are written together when the row is created. The embedded link is
        // handled afterwards, because the nested row has to be created under this new parent row.
        io_norsafen_realm_InfoDataARoRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The cache entry is added before safeDriveData is copied, so a reference from the nested
        // graph back to this object resolves to the managed copy.
        cache.put(newObject, managedCopy);

        InfoSafeDriveDataRo safeDriveDataObj = newObject.realmGet$safeDriveData();
        if (safeDriveDataObj == null) {
            managedCopy.realmSet$safeDriveData(null);
        } else {
            InfoSafeDriveDataRo cachesafeDriveData = (InfoSafeDriveDataRo) cache.get(safeDriveDataObj);
            if (cachesafeDriveData != null) {
                // An embedded object may have only one parent. A source already copied elsewhere
                // in this operation is rejected instead of being linked a second time.
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + "cachesafeDriveData.toString()");
            }
            // The nested row is created in place through the parent's link column. Its key is then
            // used to wrap that row in a proxy for the field copy.
            long safeDriveDataKey = managedCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.safeDriveDataIndex, RealmFieldType.OBJECT);
            io_norsafen_realm_InfoSafeDriveDataRoRealmProxy safeDriveDataRealmProxy = io_norsafen_realm_InfoSafeDriveDataRoRealmProxy.newProxyInstance(realm, realm.getSchema().getTable(InfoSafeDriveDataRo.class).getUncheckedRow(safeDriveDataKey));
            cache.put(safeDriveDataObj, safeDriveDataRealmProxy);
            io_norsafen_realm_InfoSafeDriveDataRoRealmProxy.updateEmbeddedObject(realm, safeDriveDataObj, safeDriveDataRealmProxy, cache, flags);
        }
        return managedCopy;
    }

    public static InfoDataARo copyOrUpdate(Realm realm, InfoDataARoColumnInfo columnInfo, InfoDataARo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only unfrozen proxies can be returned as they are. A frozen object always goes through
        // the cache and copy path, even when it comes from this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects are confined to one thread. An object from another thread's
                // Realm is rejected before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same thread and the same file path mean the object is already managed here,
                // so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Returns the copy already made for this object in the current operation, so shared
        // references in one graph map to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InfoDataARo) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Runs at most once. A proxy that already has its state keeps its original row and Realm.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InfoDataARoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<InfoDataARo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public long realmGet$realmId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.realmIdIndex);
    }

    @Override
    public void realmSet$realmId(long value) {
        // While the proxy is under construction, writes go straight to the table with the
        // default-value flag set. When default values are not accepted, the write is dropped, so
        // field initializers do not overwrite the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.realmIdIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction, every accessor first checks that the Realm is still open and on
        // the right thread, then reads or writes the live row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.realmIdIndex, value);

    }

    @Override
    public Integer realmGet$ignition() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ignitionIndex)) {
            return null;
        }
        // The stored integer is narrowed to int. Values outside the int range wrap around instead
        // of raising an error.
        return (int) proxyState.getRow$realm().getLong(columnInfo.ignitionIndex);
    }

    @Override
    public void realmSet$ignition(Integer value) {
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
    public Long realmGet$ignitionCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ignitionCountIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.ignitionCountIndex);
    }

    @Override
    public void realmSet$ignitionCount(Long value) {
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
    public Integer realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.stateIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.stateIndex);
    }

    @Override
    public void realmSet$state(Integer value) {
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
    public Float realmGet$runTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.runTimeIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.runTimeIndex);
    }

    @Override
    public void realmSet$runTime(Float value) {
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
    public Float realmGet$runDistance() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.runDistanceIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.runDistanceIndex);
    }

    @Override
    public void realmSet$runDistance(Float value) {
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
    public Float realmGet$totalDistance() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalDistanceIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.totalDistanceIndex);
    }

    @Override
    public void realmSet$totalDistance(Float value) {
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
    public Float realmGet$fuelRemaining() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.fuelRemainingIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.fuelRemainingIndex);
    }

    @Override
    public void realmSet$fuelRemaining(Float value) {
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
    public Float realmGet$fuelEfficiency30H() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.fuelEfficiency30HIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.fuelEfficiency30HIndex);
    }

    @Override
    public void realmSet$fuelEfficiency30H(Float value) {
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
    public Float realmGet$distanceToEmpty() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.distanceToEmptyIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.distanceToEmptyIndex);
    }

    @Override
    public void realmSet$distanceToEmpty(Float value) {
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
    public Short realmGet$coolantTemperature() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.coolantTemperatureIndex)) {
            return null;
        }
        // The column is a 64-bit integer, and narrowing it to short keeps only the low 16 bits.
        // For example, a stored 70000 is read back as 4464.
        return (short) proxyState.getRow$realm().getLong(columnInfo.coolantTemperatureIndex);
    }

    @Override
    public void realmSet$coolantTemperature(Short value) {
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
    public Short realmGet$engineOilTemperature() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.engineOilTemperatureIndex)) {
            return null;
        }
        return (short) proxyState.getRow$realm().getLong(columnInfo.engineOilTemperatureIndex);
    }

    @Override
    public void realmSet$engineOilTemperature(Short value) {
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
    public Short realmGet$missionTemperature() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.missionTemperatureIndex)) {
            return null;
        }
        return (short) proxyState.getRow$realm().getLong(columnInfo.missionTemperatureIndex);
    }

    @Override
    public void realmSet$missionTemperature(Short value) {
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
    public Float realmGet$battVoltage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.battVoltageIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.battVoltageIndex);
    }

    @Override
    public void realmSet$battVoltage(Float value) {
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
    public Integer realmGet$battChargeRate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.battChargeRateIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.battChargeRateIndex);
    }

    @Override
    public void realmSet$battChargeRate(Integer value) {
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
    public Integer realmGet$battLifeRemaining() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.battLifeRemainingIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.battLifeRemainingIndex);
    }

    @Override
    public void realmSet$battLifeRemaining(Integer value) {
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
    public InfoSafeDriveDataRo realmGet$safeDriveData() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link reads as null. Otherwise a new proxy is fetched for the linked row on every
        // call, so two reads do not return the same instance.
        if (proxyState.getRow$realm().isNullLink(columnInfo.safeDriveDataIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(InfoSafeDriveDataRo.class, proxyState.getRow$realm().getLink(columnInfo.safeDriveDataIndex), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$safeDriveData(InfoSafeDriveDataRo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields excluded by the construction context are never written, even when default
            // values are accepted.
            if (proxyState.getExcludeFields$realm().contains("safeDriveData")) {
                return;
            }
            // An unmanaged value set during construction is first copied into a new embedded child
            // of this object, and that managed child is then linked.
            if (value != null && !RealmObject.isManaged(value)) {
                InfoSafeDriveDataRo linkedObject = realm.createEmbeddedObject(InfoSafeDriveDataRo.class, this, "safeDriveData");
                io_norsafen_realm_InfoSafeDriveDataRoRealmProxy.updateEmbeddedObject(realm, value, linkedObject, new HashMap<>(), Collections.EMPTY_SET);
                value = linkedObject;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.safeDriveDataIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.safeDriveDataIndex, row.getObjectKey(), L7_2.d((RealmObjectProxy) value), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.safeDriveDataIndex);
            return;
        }
        // Only a managed value is validated against this Realm. An unmanaged value goes straight
        // to the copy below.
        if (RealmObject.isManaged(value)) {
            proxyState.checkValidObject(value);
        }
        // Copy the values into a fresh embedded object owned by this parent
        io_norsafen_realm_InfoSafeDriveDataRoRealmProxy.updateEmbeddedObject(realm, value, realm.createEmbeddedObject(InfoSafeDriveDataRo.class, this, "safeDriveData"), new HashMap<>(), Collections.EMPTY_SET);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("cast")
    public static InfoDataARoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InfoDataARo");
        // 17 must match the number of addColumnDetails calls below and the property count in the
        // schema builder.
        final InfoDataARoColumnInfo columnInfo = new InfoDataARoColumnInfo(17, true);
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
        columnInfo.safeDriveDataIndex = columnInfo.addColumnDetails("safeDriveData", "safeDriveData", objectSchemaInfo);
        return columnInfo;
    }

    public static String getSimpleClassName() {
        return "InfoDataARo";
    }

    @SuppressWarnings("cast")
    public static InfoDataARo createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parent, String parentProperty, JSONObject json, boolean update)
        throws JSONException {
        // Names the link field present in the JSON, and is used only to size and fill this list.
        ArrayList<String> fieldNames = new ArrayList<String>(1);
        if (json.has("safeDriveData")) {
            fieldNames.add("safeDriveData");
        }
        // The embedded object is created under its parent first, and the setters below then write
        // to that managed row.
        InfoDataARo obj = realm.createEmbeddedObject(InfoDataARo.class, parent, parentProperty);
        // Keys missing from the JSON leave the field at its default. Only an explicit null is
        // passed on, and a null realmId is rejected.
        if (json.has("realmId")) {
            if (json.isNull("realmId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'realmId\' to null.");
            } else {
                obj.realmSet$realmId((long) json.getLong("realmId"));
            }
        }
        if (json.has("ignition")) {
            if (json.isNull("ignition")) {
                obj.realmSet$ignition(null);
            } else {
                // getInt throws JSONException when the value cannot be converted to a number.
                obj.realmSet$ignition((int) json.getInt("ignition"));
            }
        }
        if (json.has("ignitionCount")) {
            if (json.isNull("ignitionCount")) {
                obj.realmSet$ignitionCount(null);
            } else {
                obj.realmSet$ignitionCount((long) json.getLong("ignitionCount"));
            }
        }
        if (json.has("state")) {
            if (json.isNull("state")) {
                obj.realmSet$state(null);
            } else {
                obj.realmSet$state((int) json.getInt("state"));
            }
        }
        if (json.has("runTime")) {
            if (json.isNull("runTime")) {
                obj.realmSet$runTime(null);
            } else {
                obj.realmSet$runTime((float) json.getDouble("runTime"));
            }
        }
        if (json.has("runDistance")) {
            if (json.isNull("runDistance")) {
                obj.realmSet$runDistance(null);
            } else {
                obj.realmSet$runDistance((float) json.getDouble("runDistance"));
            }
        }
        if (json.has("totalDistance")) {
            if (json.isNull("totalDistance")) {
                obj.realmSet$totalDistance(null);
            } else {
                obj.realmSet$totalDistance((float) json.getDouble("totalDistance"));
            }
        }
        if (json.has("fuelRemaining")) {
            if (json.isNull("fuelRemaining")) {
                obj.realmSet$fuelRemaining(null);
            } else {
                obj.realmSet$fuelRemaining((float) json.getDouble("fuelRemaining"));
            }
        }
        if (json.has("fuelEfficiency30H")) {
            if (json.isNull("fuelEfficiency30H")) {
                obj.realmSet$fuelEfficiency30H(null);
            } else {
                obj.realmSet$fuelEfficiency30H((float) json.getDouble("fuelEfficiency30H"));
            }
        }
        if (json.has("distanceToEmpty")) {
            if (json.isNull("distanceToEmpty")) {
                obj.realmSet$distanceToEmpty(null);
            } else {
                obj.realmSet$distanceToEmpty((float) json.getDouble("distanceToEmpty"));
            }
        }
        if (json.has("coolantTemperature")) {
            if (json.isNull("coolantTemperature")) {
                obj.realmSet$coolantTemperature(null);
            } else {
                // The int from the JSON is narrowed to short, so values outside the short range
                // wrap around before storage.
                obj.realmSet$coolantTemperature((short) json.getInt("coolantTemperature"));
            }
        }
        if (json.has("engineOilTemperature")) {
            if (json.isNull("engineOilTemperature")) {
                obj.realmSet$engineOilTemperature(null);
            } else {
                obj.realmSet$engineOilTemperature((short) json.getInt("engineOilTemperature"));
            }
        }
        if (json.has("missionTemperature")) {
            if (json.isNull("missionTemperature")) {
                obj.realmSet$missionTemperature(null);
            } else {
                obj.realmSet$missionTemperature((short) json.getInt("missionTemperature"));
            }
        }
        if (json.has("battVoltage")) {
            if (json.isNull("battVoltage")) {
                obj.realmSet$battVoltage(null);
            } else {
                obj.realmSet$battVoltage((float) json.getDouble("battVoltage"));
            }
        }
        if (json.has("battChargeRate")) {
            if (json.isNull("battChargeRate")) {
                obj.realmSet$battChargeRate(null);
            } else {
                obj.realmSet$battChargeRate((int) json.getInt("battChargeRate"));
            }
        }
        if (json.has("battLifeRemaining")) {
            if (json.isNull("battLifeRemaining")) {
                obj.realmSet$battLifeRemaining(null);
            } else {
                obj.realmSet$battLifeRemaining((int) json.getInt("battLifeRemaining"));
            }
        }
        if (json.has("safeDriveData")) {
            if (json.isNull("safeDriveData")) {
                obj.realmSet$safeDriveData(null);
            } else {
                // A non-null JSON object creates the nested object directly under obj's
                // safeDriveData property.
                io_norsafen_realm_InfoSafeDriveDataRoRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, obj, "safeDriveData", json.getJSONObject("safeDriveData"), update);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static InfoDataARo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Stream parsing builds an unmanaged object. Nothing is written to the Realm here.
        final InfoDataARo obj = new InfoDataARo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("realmId")) {
                // The NULL token has to be consumed with skipValue before the next name is read,
                // or the reader goes out of step. A null realmId throws instead.
                if (reader.peek() == JsonToken.NULL) {
                    throw L7_2.e(reader, "Trying to set non-nullable field \'realmId\' to null.");
                } else {
                    obj.realmSet$realmId((long) reader.nextLong());
                }
            } else if (name.equals("ignition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$ignition(null);
                } else {
                    obj.realmSet$ignition((int) reader.nextInt());
                }
            } else if (name.equals("ignitionCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$ignitionCount(null);
                } else {
                    obj.realmSet$ignitionCount((long) reader.nextLong());
                }
            } else if (name.equals("state")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$state(null);
                } else {
                    obj.realmSet$state((int) reader.nextInt());
                }
            } else if (name.equals("runTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$runTime(null);
                } else {
                    obj.realmSet$runTime((float) reader.nextDouble());
                }
            } else if (name.equals("runDistance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$runDistance(null);
                } else {
                    obj.realmSet$runDistance((float) reader.nextDouble());
                }
            } else if (name.equals("totalDistance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$totalDistance(null);
                } else {
                    obj.realmSet$totalDistance((float) reader.nextDouble());
                }
            } else if (name.equals("fuelRemaining")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$fuelRemaining(null);
                } else {
                    obj.realmSet$fuelRemaining((float) reader.nextDouble());
                }
            } else if (name.equals("fuelEfficiency30H")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$fuelEfficiency30H(null);
                } else {
                    obj.realmSet$fuelEfficiency30H((float) reader.nextDouble());
                }
            } else if (name.equals("distanceToEmpty")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$distanceToEmpty(null);
                } else {
                    obj.realmSet$distanceToEmpty((float) reader.nextDouble());
                }
            } else if (name.equals("coolantTemperature")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$coolantTemperature(null);
                } else {
                    obj.realmSet$coolantTemperature((short) reader.nextInt());
                }
            } else if (name.equals("engineOilTemperature")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$engineOilTemperature(null);
                } else {
                    obj.realmSet$engineOilTemperature((short) reader.nextInt());
                }
            } else if (name.equals("missionTemperature")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$missionTemperature(null);
                } else {
                    obj.realmSet$missionTemperature((short) reader.nextInt());
                }
            } else if (name.equals("battVoltage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$battVoltage(null);
                } else {
                    obj.realmSet$battVoltage((float) reader.nextDouble());
                }
            } else if (name.equals("battChargeRate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$battChargeRate(null);
                } else {
                    obj.realmSet$battChargeRate((int) reader.nextInt());
                }
            } else if (name.equals("battLifeRemaining")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$battLifeRemaining(null);
                } else {
                    obj.realmSet$battLifeRemaining((int) reader.nextInt());
                }
            } else if (name.equals("safeDriveData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$safeDriveData(null);
                } else {
                    // The nested object is parsed from the same reader position, so it consumes
                    // the whole nested JSON object.
                    InfoSafeDriveDataRo safeDriveDataObj = io_norsafen_realm_InfoSafeDriveDataRoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$safeDriveData(safeDriveDataObj);
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    public static long insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, InfoDataARo object, Map<RealmModel, Long> cache) {
        Table table = realm.getSchema().getTable(InfoDataARo.class);
        long tableNativePtr = table.getNativePtr();
        InfoDataARoColumnInfo columnInfo = (InfoDataARoColumnInfo) realm.getSchema().getColumnInfo(InfoDataARo.class);
        // A new embedded row is always created under the given parent object and column. This
        // overload has no same-Realm shortcut, unlike the iterator overload and insertOrUpdate.
        long netstedObjectKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        // The object is cached before its link is followed, so the nested insert can detect the
        // same embedded object being reached twice.
        cache.put(object, netstedObjectKey);
        long realmIdColKey = columnInfo.realmIdIndex;
        long realmIdValue = object.realmGet$realmId();
        // realmId is a primitive long and is required by the schema, so it is written without a
        // null check.
        Table.nativeSetLong(tableNativePtr, realmIdColKey, netstedObjectKey, realmIdValue, false);
        Integer ignitionValue = object.realmGet$ignition();
        // In insert, null boxed values are skipped and the column keeps the value it had when the
        // row was created. insertOrUpdate writes an explicit null instead.
        if (ignitionValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ignitionIndex, netstedObjectKey, ignitionValue, false);
        }
        Long ignitionCountValue = object.realmGet$ignitionCount();
        if (ignitionCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ignitionCountIndex, netstedObjectKey, ignitionCountValue, false);
        }
        Integer stateValue = object.realmGet$state();
        if (stateValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, netstedObjectKey, stateValue, false);
        }
        Float runTimeValue = object.realmGet$runTime();
        if (runTimeValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.runTimeIndex, netstedObjectKey, runTimeValue, false);
        }
        Float runDistanceValue = object.realmGet$runDistance();
        if (runDistanceValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.runDistanceIndex, netstedObjectKey, runDistanceValue, false);
        }
        Float totalDistanceValue = object.realmGet$totalDistance();
        if (totalDistanceValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.totalDistanceIndex, netstedObjectKey, totalDistanceValue, false);
        }
        Float fuelRemainingValue = object.realmGet$fuelRemaining();
        if (fuelRemainingValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.fuelRemainingIndex, netstedObjectKey, fuelRemainingValue, false);
        }
        Float fuelEfficiency30HValue = object.realmGet$fuelEfficiency30H();
        if (fuelEfficiency30HValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.fuelEfficiency30HIndex, netstedObjectKey, fuelEfficiency30HValue, false);
        }
        Float distanceToEmptyValue = object.realmGet$distanceToEmpty();
        if (distanceToEmptyValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.distanceToEmptyIndex, netstedObjectKey, distanceToEmptyValue, false);
        }
        Short coolantTemperatureValue = object.realmGet$coolantTemperature();
        if (coolantTemperatureValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.coolantTemperatureIndex, netstedObjectKey, coolantTemperatureValue, false);
        }
        Short engineOilTemperatureValue = object.realmGet$engineOilTemperature();
        if (engineOilTemperatureValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.engineOilTemperatureIndex, netstedObjectKey, engineOilTemperatureValue, false);
        }
        Short missionTemperatureValue = object.realmGet$missionTemperature();
        if (missionTemperatureValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.missionTemperatureIndex, netstedObjectKey, missionTemperatureValue, false);
        }
        Float battVoltageValue = object.realmGet$battVoltage();
        if (battVoltageValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.battVoltageIndex, netstedObjectKey, battVoltageValue, false);
        }
        Integer battChargeRateValue = object.realmGet$battChargeRate();
        if (battChargeRateValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.battChargeRateIndex, netstedObjectKey, battChargeRateValue, false);
        }
        Integer battLifeRemainingValue = object.realmGet$battLifeRemaining();
        if (battLifeRemainingValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.battLifeRemainingIndex, netstedObjectKey, battLifeRemainingValue, false);
        }

        InfoSafeDriveDataRo safeDriveDataObj = object.realmGet$safeDriveData();
        if (safeDriveDataObj != null) {
            Long cacheSafeDriveDataObj = cache.get(safeDriveDataObj);
            if (cacheSafeDriveDataObj != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheSafeDriveDataObj.toString());
            }
            io_norsafen_realm_InfoSafeDriveDataRoRealmProxy.insert(realm, table, columnInfo.safeDriveDataIndex, netstedObjectKey, safeDriveDataObj, cache);
        }
        return netstedObjectKey;
    }

    public static void insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getSchema().getTable(InfoDataARo.class);
        long tableNativePtr = table.getNativePtr();
        InfoDataARoColumnInfo columnInfo = (InfoDataARoColumnInfo) realm.getSchema().getColumnInfo(InfoDataARo.class);
        InfoDataARo object = null;
        while (objects.hasNext()) {
            object = (InfoDataARo) objects.next();
            // Objects already in the cache were written earlier in this batch and are skipped, so
            // an object that appears twice in the iterator produces only one embedded row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // An unfrozen proxy that already lives in this Realm file is not copied. Its
                    // existing object key is recorded, and no new embedded row is created for it.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && L7_2.g(proxy).equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long netstedObjectKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
                cache.put(object, netstedObjectKey);
                long realmIdColKey = columnInfo.realmIdIndex;
                long realmIdValue = object.realmGet$realmId();
                Table.nativeSetLong(tableNativePtr, realmIdColKey, netstedObjectKey, realmIdValue, false);
                Integer ignitionValue = object.realmGet$ignition();
                if (ignitionValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ignitionIndex, netstedObjectKey, ignitionValue, false);
                }
                Long ignitionCountValue = object.realmGet$ignitionCount();
                if (ignitionCountValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ignitionCountIndex, netstedObjectKey, ignitionCountValue, false);
                }
                Integer stateValue = object.realmGet$state();
                if (stateValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, netstedObjectKey, stateValue, false);
                }
                Float runTimeValue = object.realmGet$runTime();
                if (runTimeValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.runTimeIndex, netstedObjectKey, runTimeValue, false);
                }
                Float runDistanceValue = object.realmGet$runDistance();
                if (runDistanceValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.runDistanceIndex, netstedObjectKey, runDistanceValue, false);
                }
                Float totalDistanceValue = object.realmGet$totalDistance();
                if (totalDistanceValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.totalDistanceIndex, netstedObjectKey, totalDistanceValue, false);
                }
                Float fuelRemainingValue = object.realmGet$fuelRemaining();
                if (fuelRemainingValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.fuelRemainingIndex, netstedObjectKey, fuelRemainingValue, false);
                }
                Float fuelEfficiency30HValue = object.realmGet$fuelEfficiency30H();
                if (fuelEfficiency30HValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.fuelEfficiency30HIndex, netstedObjectKey, fuelEfficiency30HValue, false);
                }
                Float distanceToEmptyValue = object.realmGet$distanceToEmpty();
                if (distanceToEmptyValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.distanceToEmptyIndex, netstedObjectKey, distanceToEmptyValue, false);
                }
                Short coolantTemperatureValue = object.realmGet$coolantTemperature();
                if (coolantTemperatureValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.coolantTemperatureIndex, netstedObjectKey, coolantTemperatureValue, false);
                }
                Short engineOilTemperatureValue = object.realmGet$engineOilTemperature();
                if (engineOilTemperatureValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.engineOilTemperatureIndex, netstedObjectKey, engineOilTemperatureValue, false);
                }
                Short missionTemperatureValue = object.realmGet$missionTemperature();
                if (missionTemperatureValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.missionTemperatureIndex, netstedObjectKey, missionTemperatureValue, false);
                }
                Float battVoltageValue = object.realmGet$battVoltage();
                if (battVoltageValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.battVoltageIndex, netstedObjectKey, battVoltageValue, false);
                }
                Integer battChargeRateValue = object.realmGet$battChargeRate();
                if (battChargeRateValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.battChargeRateIndex, netstedObjectKey, battChargeRateValue, false);
                }
                Integer battLifeRemainingValue = object.realmGet$battLifeRemaining();
                if (battLifeRemainingValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.battLifeRemainingIndex, netstedObjectKey, battLifeRemainingValue, false);
                }

                InfoSafeDriveDataRo safeDriveDataObj = object.realmGet$safeDriveData();
                if (safeDriveDataObj != null) {
                    Long cacheSafeDriveDataObj = cache.get(safeDriveDataObj);
                    if (cacheSafeDriveDataObj != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheSafeDriveDataObj.toString());
                    }
                    io_norsafen_realm_InfoSafeDriveDataRoRealmProxy.insert(realm, table, columnInfo.safeDriveDataIndex, netstedObjectKey, safeDriveDataObj, cache);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, InfoDataARo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live proxy from this same Realm file is returned by its existing key, and nothing
            // is written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && L7_2.g(proxy).equals(realm.getPath())) {
                return L7_2.d(proxy);
            }
        }
        Table table = realm.getSchema().getTable(InfoDataARo.class);
        long tableNativePtr = table.getNativePtr();
        InfoDataARoColumnInfo columnInfo = (InfoDataARoColumnInfo) realm.getSchema().getColumnInfo(InfoDataARo.class);
        long netstedObjectKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        cache.put(object, netstedObjectKey);
        long realmIdColKey = columnInfo.realmIdIndex;
        long realmIdValue = object.realmGet$realmId();
        Table.nativeSetLong(tableNativePtr, realmIdColKey, netstedObjectKey, realmIdValue, false);
        Integer ignitionValue = object.realmGet$ignition();
        if (ignitionValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ignitionIndex, netstedObjectKey, ignitionValue, false);
        } else {
            // Nulls are written explicitly so that every column reflects the source object, even
            // if the row already held a value.
            Table.nativeSetNull(tableNativePtr, columnInfo.ignitionIndex, netstedObjectKey, false);
        }
        Long ignitionCountValue = object.realmGet$ignitionCount();
        if (ignitionCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ignitionCountIndex, netstedObjectKey, ignitionCountValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ignitionCountIndex, netstedObjectKey, false);
        }
        Integer stateValue = object.realmGet$state();
        if (stateValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, netstedObjectKey, stateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateIndex, netstedObjectKey, false);
        }
        Float runTimeValue = object.realmGet$runTime();
        if (runTimeValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.runTimeIndex, netstedObjectKey, runTimeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.runTimeIndex, netstedObjectKey, false);
        }
        Float runDistanceValue = object.realmGet$runDistance();
        if (runDistanceValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.runDistanceIndex, netstedObjectKey, runDistanceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.runDistanceIndex, netstedObjectKey, false);
        }
        Float totalDistanceValue = object.realmGet$totalDistance();
        if (totalDistanceValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.totalDistanceIndex, netstedObjectKey, totalDistanceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalDistanceIndex, netstedObjectKey, false);
        }
        Float fuelRemainingValue = object.realmGet$fuelRemaining();
        if (fuelRemainingValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.fuelRemainingIndex, netstedObjectKey, fuelRemainingValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fuelRemainingIndex, netstedObjectKey, false);
        }
        Float fuelEfficiency30HValue = object.realmGet$fuelEfficiency30H();
        if (fuelEfficiency30HValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.fuelEfficiency30HIndex, netstedObjectKey, fuelEfficiency30HValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fuelEfficiency30HIndex, netstedObjectKey, false);
        }
        Float distanceToEmptyValue = object.realmGet$distanceToEmpty();
        if (distanceToEmptyValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.distanceToEmptyIndex, netstedObjectKey, distanceToEmptyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceToEmptyIndex, netstedObjectKey, false);
        }
        Short coolantTemperatureValue = object.realmGet$coolantTemperature();
        if (coolantTemperatureValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.coolantTemperatureIndex, netstedObjectKey, coolantTemperatureValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coolantTemperatureIndex, netstedObjectKey, false);
        }
        Short engineOilTemperatureValue = object.realmGet$engineOilTemperature();
        if (engineOilTemperatureValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.engineOilTemperatureIndex, netstedObjectKey, engineOilTemperatureValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.engineOilTemperatureIndex, netstedObjectKey, false);
        }
        Short missionTemperatureValue = object.realmGet$missionTemperature();
        if (missionTemperatureValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.missionTemperatureIndex, netstedObjectKey, missionTemperatureValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.missionTemperatureIndex, netstedObjectKey, false);
        }
        Float battVoltageValue = object.realmGet$battVoltage();
        if (battVoltageValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.battVoltageIndex, netstedObjectKey, battVoltageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.battVoltageIndex, netstedObjectKey, false);
        }
        Integer battChargeRateValue = object.realmGet$battChargeRate();
        if (battChargeRateValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.battChargeRateIndex, netstedObjectKey, battChargeRateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.battChargeRateIndex, netstedObjectKey, false);
        }
        Integer battLifeRemainingValue = object.realmGet$battLifeRemaining();
        if (battLifeRemainingValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.battLifeRemainingIndex, netstedObjectKey, battLifeRemainingValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.battLifeRemainingIndex, netstedObjectKey, false);
        }

        InfoSafeDriveDataRo safeDriveDataObj = object.realmGet$safeDriveData();
        if (safeDriveDataObj != null) {
            Long cacheSafeDriveDataObj = cache.get(safeDriveDataObj);
            if (cacheSafeDriveDataObj != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheSafeDriveDataObj.toString());
            }
            io_norsafen_realm_InfoSafeDriveDataRoRealmProxy.insertOrUpdate(realm, table, columnInfo.safeDriveDataIndex, netstedObjectKey, safeDriveDataObj, cache);
        } else {
            // A null safeDriveData clears the link instead of leaving any earlier nested object in
            // place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.safeDriveDataIndex, netstedObjectKey);
        }
        return netstedObjectKey;
    }

    public static void insertOrUpdate(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getSchema().getTable(InfoDataARo.class);
        long tableNativePtr = table.getNativePtr();
        InfoDataARoColumnInfo columnInfo = (InfoDataARoColumnInfo) realm.getSchema().getColumnInfo(InfoDataARo.class);
        InfoDataARo object = null;
        while (objects.hasNext()) {
            object = (InfoDataARo) objects.next();
            // Same skip rules as the insert batch. Objects already in the cache, or already
            // managed in this file, create no new row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && L7_2.g(proxy).equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long netstedObjectKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
                cache.put(object, netstedObjectKey);
                long realmIdColKey = columnInfo.realmIdIndex;
                long realmIdValue = object.realmGet$realmId();
                Table.nativeSetLong(tableNativePtr, realmIdColKey, netstedObjectKey, realmIdValue, false);
                Integer ignitionValue = object.realmGet$ignition();
                if (ignitionValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ignitionIndex, netstedObjectKey, ignitionValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ignitionIndex, netstedObjectKey, false);
                }
                Long ignitionCountValue = object.realmGet$ignitionCount();
                if (ignitionCountValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ignitionCountIndex, netstedObjectKey, ignitionCountValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ignitionCountIndex, netstedObjectKey, false);
                }
                Integer stateValue = object.realmGet$state();
                if (stateValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, netstedObjectKey, stateValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stateIndex, netstedObjectKey, false);
                }
                Float runTimeValue = object.realmGet$runTime();
                if (runTimeValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.runTimeIndex, netstedObjectKey, runTimeValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.runTimeIndex, netstedObjectKey, false);
                }
                Float runDistanceValue = object.realmGet$runDistance();
                if (runDistanceValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.runDistanceIndex, netstedObjectKey, runDistanceValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.runDistanceIndex, netstedObjectKey, false);
                }
                Float totalDistanceValue = object.realmGet$totalDistance();
                if (totalDistanceValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.totalDistanceIndex, netstedObjectKey, totalDistanceValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalDistanceIndex, netstedObjectKey, false);
                }
                Float fuelRemainingValue = object.realmGet$fuelRemaining();
                if (fuelRemainingValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.fuelRemainingIndex, netstedObjectKey, fuelRemainingValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fuelRemainingIndex, netstedObjectKey, false);
                }
                Float fuelEfficiency30HValue = object.realmGet$fuelEfficiency30H();
                if (fuelEfficiency30HValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.fuelEfficiency30HIndex, netstedObjectKey, fuelEfficiency30HValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fuelEfficiency30HIndex, netstedObjectKey, false);
                }
                Float distanceToEmptyValue = object.realmGet$distanceToEmpty();
                if (distanceToEmptyValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.distanceToEmptyIndex, netstedObjectKey, distanceToEmptyValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distanceToEmptyIndex, netstedObjectKey, false);
                }
                Short coolantTemperatureValue = object.realmGet$coolantTemperature();
                if (coolantTemperatureValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.coolantTemperatureIndex, netstedObjectKey, coolantTemperatureValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.coolantTemperatureIndex, netstedObjectKey, false);
                }
                Short engineOilTemperatureValue = object.realmGet$engineOilTemperature();
                if (engineOilTemperatureValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.engineOilTemperatureIndex, netstedObjectKey, engineOilTemperatureValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.engineOilTemperatureIndex, netstedObjectKey, false);
                }
                Short missionTemperatureValue = object.realmGet$missionTemperature();
                if (missionTemperatureValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.missionTemperatureIndex, netstedObjectKey, missionTemperatureValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.missionTemperatureIndex, netstedObjectKey, false);
                }
                Float battVoltageValue = object.realmGet$battVoltage();
                if (battVoltageValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.battVoltageIndex, netstedObjectKey, battVoltageValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.battVoltageIndex, netstedObjectKey, false);
                }
                Integer battChargeRateValue = object.realmGet$battChargeRate();
                if (battChargeRateValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.battChargeRateIndex, netstedObjectKey, battChargeRateValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.battChargeRateIndex, netstedObjectKey, false);
                }
                Integer battLifeRemainingValue = object.realmGet$battLifeRemaining();
                if (battLifeRemainingValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.battLifeRemainingIndex, netstedObjectKey, battLifeRemainingValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.battLifeRemainingIndex, netstedObjectKey, false);
                }

                InfoSafeDriveDataRo safeDriveDataObj = object.realmGet$safeDriveData();
                if (safeDriveDataObj != null) {
                    Long cacheSafeDriveDataObj = cache.get(safeDriveDataObj);
                    if (cacheSafeDriveDataObj != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheSafeDriveDataObj.toString());
                    }
                    io_norsafen_realm_InfoSafeDriveDataRoRealmProxy.insertOrUpdate(realm, table, columnInfo.safeDriveDataIndex, netstedObjectKey, safeDriveDataObj, cache);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.safeDriveDataIndex, netstedObjectKey);
                }
            }
        }
    }

    public static InfoDataARo createDetachedCopy(InfoDataARo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source, or a depth past maxDepth, yields null. That null becomes the link value
        // in the parent copy, so links beyond the limit appear empty.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InfoDataARo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new InfoDataARo();
            // The copy is cached before its fields are filled, so a cycle back to this object
            // returns the same instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {

            // If the object was already copied at this depth or shallower, the earlier copy is
            // returned as is. Only a shallower visit refills it, so links cut off by maxDepth on a
            // deep visit can be filled in later. Example: first reached at depth 3 and then at
            // depth 1, it is refilled with minDepth set to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (InfoDataARo)cachedObject.object;
            }
            unmanagedObject = (InfoDataARo)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

            // This value is read but never used.
            Realm realm = (Realm)((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.realmSet$realmId(realmObject.realmGet$realmId());
            unmanagedObject.realmSet$ignition(realmObject.realmGet$ignition());
            unmanagedObject.realmSet$ignitionCount(realmObject.realmGet$ignitionCount());
            unmanagedObject.realmSet$state(realmObject.realmGet$state());
            unmanagedObject.realmSet$runTime(realmObject.realmGet$runTime());
            unmanagedObject.realmSet$runDistance(realmObject.realmGet$runDistance());
            unmanagedObject.realmSet$totalDistance(realmObject.realmGet$totalDistance());
            unmanagedObject.realmSet$fuelRemaining(realmObject.realmGet$fuelRemaining());
            unmanagedObject.realmSet$fuelEfficiency30H(realmObject.realmGet$fuelEfficiency30H());
            unmanagedObject.realmSet$distanceToEmpty(realmObject.realmGet$distanceToEmpty());
            unmanagedObject.realmSet$coolantTemperature(realmObject.realmGet$coolantTemperature());
            unmanagedObject.realmSet$engineOilTemperature(realmObject.realmGet$engineOilTemperature());
            unmanagedObject.realmSet$missionTemperature(realmObject.realmGet$missionTemperature());
            unmanagedObject.realmSet$battVoltage(realmObject.realmGet$battVoltage());
            unmanagedObject.realmSet$battChargeRate(realmObject.realmGet$battChargeRate());
            unmanagedObject.realmSet$battLifeRemaining(realmObject.realmGet$battLifeRemaining());

            // Deep copy of safeDriveData
            unmanagedObject.realmSet$safeDriveData(io_norsafen_realm_InfoSafeDriveDataRoRealmProxy.createDetachedCopy(realmObject.realmGet$safeDriveData(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    // This will just update all values on target.
    public static void updateEmbeddedObject(Realm realm, InfoDataARo realmObject, InfoDataARo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        InfoDataARoColumnInfo columnInfo = (InfoDataARoColumnInfo) realm.getSchema().getColumnInfo(InfoDataARo.class);
        RealmSchema schema = realm.getSchema();
        Table table =  schema.getTable(InfoDataARo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.realmIdIndex, realmObject.realmGet$realmId());
        builder.addInteger(columnInfo.ignitionIndex, realmObject.realmGet$ignition());
        builder.addInteger(columnInfo.ignitionCountIndex, realmObject.realmGet$ignitionCount());
        builder.addInteger(columnInfo.stateIndex, realmObject.realmGet$state());
        builder.addFloat(columnInfo.runTimeIndex, realmObject.realmGet$runTime());
        builder.addFloat(columnInfo.runDistanceIndex, realmObject.realmGet$runDistance());
        builder.addFloat(columnInfo.totalDistanceIndex, realmObject.realmGet$totalDistance());
        builder.addFloat(columnInfo.fuelRemainingIndex, realmObject.realmGet$fuelRemaining());
        builder.addFloat(columnInfo.fuelEfficiency30HIndex, realmObject.realmGet$fuelEfficiency30H());
        builder.addFloat(columnInfo.distanceToEmptyIndex, realmObject.realmGet$distanceToEmpty());
        builder.addInteger(columnInfo.coolantTemperatureIndex, realmObject.realmGet$coolantTemperature());
        builder.addInteger(columnInfo.engineOilTemperatureIndex, realmObject.realmGet$engineOilTemperature());
        builder.addInteger(columnInfo.missionTemperatureIndex, realmObject.realmGet$missionTemperature());
        builder.addFloat(columnInfo.battVoltageIndex, realmObject.realmGet$battVoltage());
        builder.addInteger(columnInfo.battChargeRateIndex, realmObject.realmGet$battChargeRate());
        builder.addInteger(columnInfo.battLifeRemainingIndex, realmObject.realmGet$battLifeRemaining());

        InfoSafeDriveDataRo safeDriveDataObj = realmObject.realmGet$safeDriveData();
        if (safeDriveDataObj == null) {
            // A null source link clears the target link when the builder is applied.
            builder.addNull(columnInfo.safeDriveDataIndex);
        } else {
            // The cache maps source objects to objects already written during this operation. An
            // embedded object found there would have two parents, so the operation stops with an
            // exception instead of sharing the row.
            InfoSafeDriveDataRo cachesafeDriveData = (InfoSafeDriveDataRo) cache.get(safeDriveDataObj);
            if (cachesafeDriveData != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + "cachesafeDriveData.toString()");
            }
            // The nested row is created through the parent's row and column, so it is owned by
            // newObject's safeDriveData link from the start. No free-standing row is made and
            // attached later.
            long safeDriveDataKey = ((RealmObjectProxy)newObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.safeDriveDataIndex, RealmFieldType.OBJECT);
            UncheckedRow safeDriveDataRow = schema.getTable(InfoSafeDriveDataRo.class).getUncheckedRow(safeDriveDataKey);
            io_norsafen_realm_InfoSafeDriveDataRoRealmProxy safeDriveDataRealmProxy = io_norsafen_realm_InfoSafeDriveDataRoRealmProxy.newProxyInstance(realm, safeDriveDataRow);
            // The proxy is registered before its own fields are copied. A second reference to the
            // same source object deeper in the graph then hits the one-parent check instead of
            // being copied twice.
            cache.put(safeDriveDataObj, safeDriveDataRealmProxy);
            io_norsafen_realm_InfoSafeDriveDataRoRealmProxy.updateEmbeddedObject(realm, safeDriveDataObj, (InfoSafeDriveDataRo)safeDriveDataRealmProxy, cache, flags);
       }

        // Values were staged in the builder above; this single call writes them all onto the
        // existing embedded row of newObject, after the nested safeDriveData row has already been
        // created and filled.
        builder.updateExistingEmbeddedObject((RealmObjectProxy)newObject);
    }
}
