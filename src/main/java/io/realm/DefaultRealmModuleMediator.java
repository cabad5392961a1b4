/*
 * Answers Realm's questions about 22 model classes of io.norsafen.realm by passing each one to its
 * proxy class. Those questions cover the expected schema, column info, simple name, a new proxy
 * over a row, copy, insert, detached copy and whether the class is embedded. Every method runs the
 * same chain of exact equals tests in one fixed class order and ends in
 * getMissingProxyClassException for any other class. Managed objects arrive as proxy instances, so
 * the copy and insert methods step up to the superclass. Five embedded classes can be detached but
 * are refused by copyOrUpdate and insertOrUpdate.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.norsafen.realm.AldeNexRo;
import io.norsafen.realm.AppLogRo;
import io.norsafen.realm.AuthRo;
import io.norsafen.realm.BannerRo;
import io.norsafen.realm.BpLogRo;
import io.norsafen.realm.CarDataRo;
import io.norsafen.realm.InfoConfigRo;
import io.norsafen.realm.InfoDataARequestRo;
import io.norsafen.realm.InfoDataARo;
import io.norsafen.realm.InfoDataBRequestRo;
import io.norsafen.realm.InfoDataBRo;
import io.norsafen.realm.InfoDataDpfRequestRo;
import io.norsafen.realm.InfoDataDpfRo;
import io.norsafen.realm.InfoDataResponseV2Ro;
import io.norsafen.realm.InfoDtcEmptyShadowRequestRo;
import io.norsafen.realm.InfoDtcShadowRequestRo;
import io.norsafen.realm.InfoSafeDriveDataRo;
import io.norsafen.realm.RenlaLixRo;
import io.norsafen.realm.TripRo;
import io.norsafen.realm.UsageHistoryRo;
import io.norsafen.realm.WearRo;
import io.norsafen.realm.WidgetRo;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Maps the app's Realm models (io.norsafen.realm) to their generated proxies. Realm's annotation
 * processor writes this class for the default module; the Realm stand-in finds it by name.
 */
@SuppressWarnings("all")
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The 22 classes this module handles, built once in the static block and shared by every
     * getModelClasses call.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // An initial capacity of 22 becomes a table of 32 with a resize threshold of 24 at the
        // default load factor 0.75. All 22 classes therefore go in without a resize.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(22);
        // The order of these adds does not matter, since a HashSet keeps no order.
        modelClasses.add(AppLogRo.class);
        modelClasses.add(BpLogRo.class);
        modelClasses.add(TripRo.class);
        modelClasses.add(AldeNexRo.class);
        modelClasses.add(AuthRo.class);
        modelClasses.add(BannerRo.class);
        modelClasses.add(CarDataRo.class);
        modelClasses.add(InfoConfigRo.class);
        modelClasses.add(InfoDataARequestRo.class);
        modelClasses.add(InfoDataARo.class);
        modelClasses.add(InfoDataBRequestRo.class);
        modelClasses.add(InfoDataBRo.class);
        modelClasses.add(InfoDataDpfRequestRo.class);
        modelClasses.add(InfoDataDpfRo.class);
        modelClasses.add(InfoDataResponseV2Ro.class);
        modelClasses.add(InfoDtcEmptyShadowRequestRo.class);
        modelClasses.add(InfoDtcShadowRequestRo.class);
        modelClasses.add(InfoSafeDriveDataRo.class);
        modelClasses.add(RenlaLixRo.class);
        modelClasses.add(UsageHistoryRo.class);
        modelClasses.add(WearRo.class);
        modelClasses.add(WidgetRo.class);
        // The set is wrapped unmodifiable, so a caller that tries to add or remove a class gets
        // UnsupportedOperationException instead of changing the set for every later caller.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on each call, one entry per class, each holding the schema that class's
     * proxy expects. A caller can change the returned map without touching MODEL_CLASSES.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized like MODEL_CLASSES: 22 entries stay under the threshold of 24.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(22);
        infoMap.put(AppLogRo.class, io_norsafen_realm_AppLogRoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BpLogRo.class, io_norsafen_realm_BpLogRoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TripRo.class, io_norsafen_realm_TripRoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AldeNexRo.class, io_norsafen_realm_AldeNexRoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AuthRo.class, io_norsafen_realm_AuthRoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BannerRo.class, io_norsafen_realm_BannerRoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CarDataRo.class, io_norsafen_realm_CarDataRoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(InfoConfigRo.class, io_norsafen_realm_InfoConfigRoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(InfoDataARequestRo.class, io_norsafen_realm_InfoDataARequestRoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(InfoDataARo.class, io_norsafen_realm_InfoDataARoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(InfoDataBRequestRo.class, io_norsafen_realm_InfoDataBRequestRoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(InfoDataBRo.class, io_norsafen_realm_InfoDataBRoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(InfoDataDpfRequestRo.class, io_norsafen_realm_InfoDataDpfRequestRoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(InfoDataDpfRo.class, io_norsafen_realm_InfoDataDpfRoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(InfoDataResponseV2Ro.class, io_norsafen_realm_InfoDataResponseV2RoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(InfoDtcEmptyShadowRequestRo.class, io_norsafen_realm_InfoDtcEmptyShadowRequestRoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(InfoDtcShadowRequestRo.class, io_norsafen_realm_InfoDtcShadowRequestRoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(InfoSafeDriveDataRo.class, io_norsafen_realm_InfoSafeDriveDataRoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RenlaLixRo.class, io_norsafen_realm_RenlaLixRoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UsageHistoryRo.class, io_norsafen_realm_UsageHistoryRoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WearRo.class, io_norsafen_realm_WearRoRealmProxy.getExpectedObjectSchemaInfo());
        // WidgetRo, which the widget screens read through CarRepository.getWidget, gets its
        // expected schema here like every other class.
        infoMap.put(WidgetRo.class, io_norsafen_realm_WidgetRoRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Each proxy builds the column info for its own class from schemaInfo; nothing is kept in this
     * class. copyOrUpdate later casts the column info it gets from the schema to that proxy's
     * ColumnInfo subclass.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The tests compare exact classes, so a proxy class or any other subclass matches none of
        // them. The order only sets the cost: one comparison for AppLogRo, 22 for WidgetRo.
        if (clazz.equals(AppLogRo.class)) {
            return io_norsafen_realm_AppLogRoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BpLogRo.class)) {
            return io_norsafen_realm_BpLogRoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TripRo.class)) {
            return io_norsafen_realm_TripRoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AldeNexRo.class)) {
            return io_norsafen_realm_AldeNexRoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AuthRo.class)) {
            return io_norsafen_realm_AuthRoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BannerRo.class)) {
            return io_norsafen_realm_BannerRoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CarDataRo.class)) {
            return io_norsafen_realm_CarDataRoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(InfoConfigRo.class)) {
            return io_norsafen_realm_InfoConfigRoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(InfoDataARequestRo.class)) {
            return io_norsafen_realm_InfoDataARequestRoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(InfoDataARo.class)) {
            return io_norsafen_realm_InfoDataARoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(InfoDataBRequestRo.class)) {
            return io_norsafen_realm_InfoDataBRequestRoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(InfoDataBRo.class)) {
            return io_norsafen_realm_InfoDataBRoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(InfoDataDpfRequestRo.class)) {
            return io_norsafen_realm_InfoDataDpfRequestRoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(InfoDataDpfRo.class)) {
            return io_norsafen_realm_InfoDataDpfRoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(InfoDataResponseV2Ro.class)) {
            return io_norsafen_realm_InfoDataResponseV2RoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(InfoDtcEmptyShadowRequestRo.class)) {
            return io_norsafen_realm_InfoDtcEmptyShadowRequestRoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(InfoDtcShadowRequestRo.class)) {
            return io_norsafen_realm_InfoDtcShadowRequestRoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(InfoSafeDriveDataRo.class)) {
            return io_norsafen_realm_InfoSafeDriveDataRoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RenlaLixRo.class)) {
            return io_norsafen_realm_RenlaLixRoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UsageHistoryRo.class)) {
            return io_norsafen_realm_UsageHistoryRoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(WearRo.class)) {
            return io_norsafen_realm_WearRoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(WidgetRo.class)) {
            return io_norsafen_realm_WidgetRoRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached for any class not among the 22, for example a proxy class passed where its model
        // class is expected.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns literals rather than clazz.getSimpleName(). Each literal equals its class's name, so
     * after a rename the literal would no longer match unless it is changed too.
     */
    @Override
    protected String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        if (clazz.equals(AppLogRo.class)) {
            return "AppLogRo";
        }
        if (clazz.equals(BpLogRo.class)) {
            return "BpLogRo";
        }
        if (clazz.equals(TripRo.class)) {
            return "TripRo";
        }
        if (clazz.equals(AldeNexRo.class)) {
            return "AldeNexRo";
        }
        if (clazz.equals(AuthRo.class)) {
            return "AuthRo";
        }
        if (clazz.equals(BannerRo.class)) {
            return "BannerRo";
        }
        if (clazz.equals(CarDataRo.class)) {
            return "CarDataRo";
        }
        if (clazz.equals(InfoConfigRo.class)) {
            return "InfoConfigRo";
        }
        if (clazz.equals(InfoDataARequestRo.class)) {
            return "InfoDataARequestRo";
        }
        if (clazz.equals(InfoDataARo.class)) {
            return "InfoDataARo";
        }
        if (clazz.equals(InfoDataBRequestRo.class)) {
            return "InfoDataBRequestRo";
        }
        if (clazz.equals(InfoDataBRo.class)) {
            return "InfoDataBRo";
        }
        if (clazz.equals(InfoDataDpfRequestRo.class)) {
            return "InfoDataDpfRequestRo";
        }
        if (clazz.equals(InfoDataDpfRo.class)) {
            return "InfoDataDpfRo";
        }
        if (clazz.equals(InfoDataResponseV2Ro.class)) {
            return "InfoDataResponseV2Ro";
        }
        if (clazz.equals(InfoDtcEmptyShadowRequestRo.class)) {
            return "InfoDtcEmptyShadowRequestRo";
        }
        if (clazz.equals(InfoDtcShadowRequestRo.class)) {
            return "InfoDtcShadowRequestRo";
        }
        if (clazz.equals(InfoSafeDriveDataRo.class)) {
            return "InfoSafeDriveDataRo";
        }
        if (clazz.equals(RenlaLixRo.class)) {
            return "RenlaLixRo";
        }
        if (clazz.equals(UsageHistoryRo.class)) {
            return "UsageHistoryRo";
        }
        if (clazz.equals(WearRo.class)) {
            return "WearRo";
        }
        if (clazz.equals(WidgetRo.class)) {
            return "WidgetRo";
        }
        // Same end as in createColumnInfo: there is no literal for a class outside the set.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds a proxy over an existing row. The proxy constructors take no arguments, so the realm,
     * row, column info, default-value flag and excluded fields reach them through the shared
     * object context instead.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
                                                boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched before the try so the finally block is in scope to clear it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The proxy's constructor reads its realm and row from this context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // clazz.cast turns the new proxy, a subclass of the model class, into E without an
            // unchecked cast.
            if (clazz.equals(AppLogRo.class)) {
                return clazz.cast(new io_norsafen_realm_AppLogRoRealmProxy());
            }
            if (clazz.equals(BpLogRo.class)) {
                return clazz.cast(new io_norsafen_realm_BpLogRoRealmProxy());
            }
            if (clazz.equals(TripRo.class)) {
                return clazz.cast(new io_norsafen_realm_TripRoRealmProxy());
            }
            if (clazz.equals(AldeNexRo.class)) {
                return clazz.cast(new io_norsafen_realm_AldeNexRoRealmProxy());
            }
            if (clazz.equals(AuthRo.class)) {
                return clazz.cast(new io_norsafen_realm_AuthRoRealmProxy());
            }
            if (clazz.equals(BannerRo.class)) {
                return clazz.cast(new io_norsafen_realm_BannerRoRealmProxy());
            }
            if (clazz.equals(CarDataRo.class)) {
                return clazz.cast(new io_norsafen_realm_CarDataRoRealmProxy());
            }
            if (clazz.equals(InfoConfigRo.class)) {
                return clazz.cast(new io_norsafen_realm_InfoConfigRoRealmProxy());
            }
            if (clazz.equals(InfoDataARequestRo.class)) {
                return clazz.cast(new io_norsafen_realm_InfoDataARequestRoRealmProxy());
            }
            if (clazz.equals(InfoDataARo.class)) {
                return clazz.cast(new io_norsafen_realm_InfoDataARoRealmProxy());
            }
            if (clazz.equals(InfoDataBRequestRo.class)) {
                return clazz.cast(new io_norsafen_realm_InfoDataBRequestRoRealmProxy());
            }
            if (clazz.equals(InfoDataBRo.class)) {
                return clazz.cast(new io_norsafen_realm_InfoDataBRoRealmProxy());
            }
            if (clazz.equals(InfoDataDpfRequestRo.class)) {
                return clazz.cast(new io_norsafen_realm_InfoDataDpfRequestRoRealmProxy());
            }
            if (clazz.equals(InfoDataDpfRo.class)) {
                return clazz.cast(new io_norsafen_realm_InfoDataDpfRoRealmProxy());
            }
            if (clazz.equals(InfoDataResponseV2Ro.class)) {
                return clazz.cast(new io_norsafen_realm_InfoDataResponseV2RoRealmProxy());
            }
            if (clazz.equals(InfoDtcEmptyShadowRequestRo.class)) {
                return clazz.cast(new io_norsafen_realm_InfoDtcEmptyShadowRequestRoRealmProxy());
            }
            if (clazz.equals(InfoDtcShadowRequestRo.class)) {
                return clazz.cast(new io_norsafen_realm_InfoDtcShadowRequestRoRealmProxy());
            }
            if (clazz.equals(InfoSafeDriveDataRo.class)) {
                return clazz.cast(new io_norsafen_realm_InfoSafeDriveDataRoRealmProxy());
            }
            if (clazz.equals(RenlaLixRo.class)) {
                return clazz.cast(new io_norsafen_realm_RenlaLixRoRealmProxy());
            }
            if (clazz.equals(UsageHistoryRo.class)) {
                return clazz.cast(new io_norsafen_realm_UsageHistoryRoRealmProxy());
            }
            if (clazz.equals(WearRo.class)) {
                return clazz.cast(new io_norsafen_realm_WearRoRealmProxy());
            }
            if (clazz.equals(WidgetRo.class)) {
                return clazz.cast(new io_norsafen_realm_WidgetRoRealmProxy());
            }
            // An unknown class still passes through finally, so the context is cleared before the
            // exception leaves.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing drops the realm, row and column info references, so the next proxy built
            // from this context cannot pick up stale values from this call.
            objectContext.clear();
        }
    }

    /**
     * Always returns the same unmodifiable set built in the static block.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * update, cache and flags pass unchanged to the proxy's own copyOrUpdate; this method only
     * chooses which proxy handles the object.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                                 Set<ImportFlag> flags) {
        // A managed object is of a proxy class; its model class is the superclass.
        Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());
        // For an unmanaged object the class is the model class itself, so managed and unmanaged
        // objects of one model land on the same branch.
        if (clazz.equals(AppLogRo.class)) {
            // The proxy's copyOrUpdate needs its own ColumnInfo subclass, so the schema's generic
            // column info is cast to AppLogRoColumnInfo. Every branch below does the same for its
            // own class.
            io_norsafen_realm_AppLogRoRealmProxy.AppLogRoColumnInfo columnInfo = (io_norsafen_realm_AppLogRoRealmProxy.AppLogRoColumnInfo) realm.getSchema().getColumnInfo(AppLogRo.class);
            return clazz.cast(io_norsafen_realm_AppLogRoRealmProxy.copyOrUpdate(realm, columnInfo, (AppLogRo) obj, update, cache, flags));
        }
        if (clazz.equals(BpLogRo.class)) {
            io_norsafen_realm_BpLogRoRealmProxy.BpLogRoColumnInfo columnInfo = (io_norsafen_realm_BpLogRoRealmProxy.BpLogRoColumnInfo) realm.getSchema().getColumnInfo(BpLogRo.class);
            return clazz.cast(io_norsafen_realm_BpLogRoRealmProxy.copyOrUpdate(realm, columnInfo, (BpLogRo) obj, update, cache, flags));
        }
        if (clazz.equals(TripRo.class)) {
            io_norsafen_realm_TripRoRealmProxy.TripRoColumnInfo columnInfo = (io_norsafen_realm_TripRoRealmProxy.TripRoColumnInfo) realm.getSchema().getColumnInfo(TripRo.class);
            return clazz.cast(io_norsafen_realm_TripRoRealmProxy.copyOrUpdate(realm, columnInfo, (TripRo) obj, update, cache, flags));
        }
        if (clazz.equals(AldeNexRo.class)) {
            io_norsafen_realm_AldeNexRoRealmProxy.AldeNexRoColumnInfo columnInfo = (io_norsafen_realm_AldeNexRoRealmProxy.AldeNexRoColumnInfo) realm.getSchema().getColumnInfo(AldeNexRo.class);
            return clazz.cast(io_norsafen_realm_AldeNexRoRealmProxy.copyOrUpdate(realm, columnInfo, (AldeNexRo) obj, update, cache, flags));
        }
        if (clazz.equals(AuthRo.class)) {
            io_norsafen_realm_AuthRoRealmProxy.AuthRoColumnInfo columnInfo = (io_norsafen_realm_AuthRoRealmProxy.AuthRoColumnInfo) realm.getSchema().getColumnInfo(AuthRo.class);
            return clazz.cast(io_norsafen_realm_AuthRoRealmProxy.copyOrUpdate(realm, columnInfo, (AuthRo) obj, update, cache, flags));
        }
        if (clazz.equals(BannerRo.class)) {
            io_norsafen_realm_BannerRoRealmProxy.BannerRoColumnInfo columnInfo = (io_norsafen_realm_BannerRoRealmProxy.BannerRoColumnInfo) realm.getSchema().getColumnInfo(BannerRo.class);
            return clazz.cast(io_norsafen_realm_BannerRoRealmProxy.copyOrUpdate(realm, columnInfo, (BannerRo) obj, update, cache, flags));
        }
        if (clazz.equals(CarDataRo.class)) {
            io_norsafen_realm_CarDataRoRealmProxy.CarDataRoColumnInfo columnInfo = (io_norsafen_realm_CarDataRoRealmProxy.CarDataRoColumnInfo) realm.getSchema().getColumnInfo(CarDataRo.class);
            return clazz.cast(io_norsafen_realm_CarDataRoRealmProxy.copyOrUpdate(realm, columnInfo, (CarDataRo) obj, update, cache, flags));
        }
        // InfoConfigRo is embedded (see isEmbedded) and is refused here with
        // getNotEmbeddedCopyException; an embedded object is stored only through the object that
        // holds it.
        if (clazz.equals(InfoConfigRo.class)) {
            throw getNotEmbeddedCopyException("InfoConfigRo");
        }
        if (clazz.equals(InfoDataARequestRo.class)) {
            io_norsafen_realm_InfoDataARequestRoRealmProxy.InfoDataARequestRoColumnInfo columnInfo = (io_norsafen_realm_InfoDataARequestRoRealmProxy.InfoDataARequestRoColumnInfo) realm.getSchema().getColumnInfo(InfoDataARequestRo.class);
            return clazz.cast(io_norsafen_realm_InfoDataARequestRoRealmProxy.copyOrUpdate(realm, columnInfo, (InfoDataARequestRo) obj, update, cache, flags));
        }
        if (clazz.equals(InfoDataARo.class)) {
            throw getNotEmbeddedCopyException("InfoDataARo");
        }
        if (clazz.equals(InfoDataBRequestRo.class)) {
            io_norsafen_realm_InfoDataBRequestRoRealmProxy.InfoDataBRequestRoColumnInfo columnInfo = (io_norsafen_realm_InfoDataBRequestRoRealmProxy.InfoDataBRequestRoColumnInfo) realm.getSchema().getColumnInfo(InfoDataBRequestRo.class);
            return clazz.cast(io_norsafen_realm_InfoDataBRequestRoRealmProxy.copyOrUpdate(realm, columnInfo, (InfoDataBRequestRo) obj, update, cache, flags));
        }
        if (clazz.equals(InfoDataBRo.class)) {
            throw getNotEmbeddedCopyException("InfoDataBRo");
        }
        if (clazz.equals(InfoDataDpfRequestRo.class)) {
            io_norsafen_realm_InfoDataDpfRequestRoRealmProxy.InfoDataDpfRequestRoColumnInfo columnInfo = (io_norsafen_realm_InfoDataDpfRequestRoRealmProxy.InfoDataDpfRequestRoColumnInfo) realm.getSchema().getColumnInfo(InfoDataDpfRequestRo.class);
            return clazz.cast(io_norsafen_realm_InfoDataDpfRequestRoRealmProxy.copyOrUpdate(realm, columnInfo, (InfoDataDpfRequestRo) obj, update, cache, flags));
        }
        if (clazz.equals(InfoDataDpfRo.class)) {
            throw getNotEmbeddedCopyException("InfoDataDpfRo");
        }
        if (clazz.equals(InfoDataResponseV2Ro.class)) {
            io_norsafen_realm_InfoDataResponseV2RoRealmProxy.InfoDataResponseV2RoColumnInfo columnInfo = (io_norsafen_realm_InfoDataResponseV2RoRealmProxy.InfoDataResponseV2RoColumnInfo) realm.getSchema().getColumnInfo(InfoDataResponseV2Ro.class);
            return clazz.cast(io_norsafen_realm_InfoDataResponseV2RoRealmProxy.copyOrUpdate(realm, columnInfo, (InfoDataResponseV2Ro) obj, update, cache, flags));
        }
        if (clazz.equals(InfoDtcEmptyShadowRequestRo.class)) {
            io_norsafen_realm_InfoDtcEmptyShadowRequestRoRealmProxy.InfoDtcEmptyShadowRequestRoColumnInfo columnInfo = (io_norsafen_realm_InfoDtcEmptyShadowRequestRoRealmProxy.InfoDtcEmptyShadowRequestRoColumnInfo) realm.getSchema().getColumnInfo(InfoDtcEmptyShadowRequestRo.class);
            return clazz.cast(io_norsafen_realm_InfoDtcEmptyShadowRequestRoRealmProxy.copyOrUpdate(realm, columnInfo, (InfoDtcEmptyShadowRequestRo) obj, update, cache, flags));
        }
        if (clazz.equals(InfoDtcShadowRequestRo.class)) {
            io_norsafen_realm_InfoDtcShadowRequestRoRealmProxy.InfoDtcShadowRequestRoColumnInfo columnInfo = (io_norsafen_realm_InfoDtcShadowRequestRoRealmProxy.InfoDtcShadowRequestRoColumnInfo) realm.getSchema().getColumnInfo(InfoDtcShadowRequestRo.class);
            return clazz.cast(io_norsafen_realm_InfoDtcShadowRequestRoRealmProxy.copyOrUpdate(realm, columnInfo, (InfoDtcShadowRequestRo) obj, update, cache, flags));
        }
        // The fifth and last embedded class refused here; the same five classes throw in
        // insertOrUpdate.
        if (clazz.equals(InfoSafeDriveDataRo.class)) {
            throw getNotEmbeddedCopyException("InfoSafeDriveDataRo");
        }
        if (clazz.equals(RenlaLixRo.class)) {
            io_norsafen_realm_RenlaLixRoRealmProxy.RenlaLixRoColumnInfo columnInfo = (io_norsafen_realm_RenlaLixRoRealmProxy.RenlaLixRoColumnInfo) realm.getSchema().getColumnInfo(RenlaLixRo.class);
            return clazz.cast(io_norsafen_realm_RenlaLixRoRealmProxy.copyOrUpdate(realm, columnInfo, (RenlaLixRo) obj, update, cache, flags));
        }
        if (clazz.equals(UsageHistoryRo.class)) {
            io_norsafen_realm_UsageHistoryRoRealmProxy.UsageHistoryRoColumnInfo columnInfo = (io_norsafen_realm_UsageHistoryRoRealmProxy.UsageHistoryRoColumnInfo) realm.getSchema().getColumnInfo(UsageHistoryRo.class);
            return clazz.cast(io_norsafen_realm_UsageHistoryRoRealmProxy.copyOrUpdate(realm, columnInfo, (UsageHistoryRo) obj, update, cache, flags));
        }
        if (clazz.equals(WearRo.class)) {
            io_norsafen_realm_WearRoRealmProxy.WearRoColumnInfo columnInfo = (io_norsafen_realm_WearRoRealmProxy.WearRoColumnInfo) realm.getSchema().getColumnInfo(WearRo.class);
            return clazz.cast(io_norsafen_realm_WearRoRealmProxy.copyOrUpdate(realm, columnInfo, (WearRo) obj, update, cache, flags));
        }
        if (clazz.equals(WidgetRo.class)) {
            io_norsafen_realm_WidgetRoRealmProxy.WidgetRoColumnInfo columnInfo = (io_norsafen_realm_WidgetRoRealmProxy.WidgetRoColumnInfo) realm.getSchema().getColumnInfo(WidgetRo.class);
            return clazz.cast(io_norsafen_realm_WidgetRoRealmProxy.copyOrUpdate(realm, columnInfo, (WidgetRo) obj, update, cache, flags));
        }
        // Reached only after all 22 tests have failed, that is, for a class outside the set.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Writes the object without returning a managed copy. The cache, with Long values per object,
     * goes unchanged to the proxy's insertOrUpdate.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Same class step-up as in copyOrUpdate: a proxy instance maps to its superclass, and an
        // unmanaged object maps to its own class.
        Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
        if (clazz.equals(AppLogRo.class)) {
            io_norsafen_realm_AppLogRoRealmProxy.insertOrUpdate(realm, (AppLogRo) object, cache);
            // Each handled branch must return. Without the return, control would run on through
            // the remaining tests, match none, and reach the exception at the end.
            return;
        }
        if (clazz.equals(BpLogRo.class)) {
            io_norsafen_realm_BpLogRoRealmProxy.insertOrUpdate(realm, (BpLogRo) object, cache);
            return;
        }
        if (clazz.equals(TripRo.class)) {
            io_norsafen_realm_TripRoRealmProxy.insertOrUpdate(realm, (TripRo) object, cache);
            return;
        }
        if (clazz.equals(AldeNexRo.class)) {
            io_norsafen_realm_AldeNexRoRealmProxy.insertOrUpdate(realm, (AldeNexRo) object, cache);
            return;
        }
        if (clazz.equals(AuthRo.class)) {
            io_norsafen_realm_AuthRoRealmProxy.insertOrUpdate(realm, (AuthRo) object, cache);
            return;
        }
        if (clazz.equals(BannerRo.class)) {
            io_norsafen_realm_BannerRoRealmProxy.insertOrUpdate(realm, (BannerRo) object, cache);
            return;
        }
        if (clazz.equals(CarDataRo.class)) {
            io_norsafen_realm_CarDataRoRealmProxy.insertOrUpdate(realm, (CarDataRo) object, cache);
            return;
        }
        // Embedded classes are refused here as in copyOrUpdate, whatever the rest of the object
        // holds.
        if (clazz.equals(InfoConfigRo.class)) {
            throw getNotEmbeddedCopyException("InfoConfigRo");
        }
        if (clazz.equals(InfoDataARequestRo.class)) {
            io_norsafen_realm_InfoDataARequestRoRealmProxy.insertOrUpdate(realm, (InfoDataARequestRo) object, cache);
            return;
        }
        if (clazz.equals(InfoDataARo.class)) {
            throw getNotEmbeddedCopyException("InfoDataARo");
        }
        if (clazz.equals(InfoDataBRequestRo.class)) {
            io_norsafen_realm_InfoDataBRequestRoRealmProxy.insertOrUpdate(realm, (InfoDataBRequestRo) object, cache);
            return;
        }
        if (clazz.equals(InfoDataBRo.class)) {
            throw getNotEmbeddedCopyException("InfoDataBRo");
        }
        if (clazz.equals(InfoDataDpfRequestRo.class)) {
            io_norsafen_realm_InfoDataDpfRequestRoRealmProxy.insertOrUpdate(realm, (InfoDataDpfRequestRo) object, cache);
            return;
        }
        if (clazz.equals(InfoDataDpfRo.class)) {
            throw getNotEmbeddedCopyException("InfoDataDpfRo");
        }
        if (clazz.equals(InfoDataResponseV2Ro.class)) {
            io_norsafen_realm_InfoDataResponseV2RoRealmProxy.insertOrUpdate(realm, (InfoDataResponseV2Ro) object, cache);
            return;
        }
        if (clazz.equals(InfoDtcEmptyShadowRequestRo.class)) {
            io_norsafen_realm_InfoDtcEmptyShadowRequestRoRealmProxy.insertOrUpdate(realm, (InfoDtcEmptyShadowRequestRo) object, cache);
            return;
        }
        if (clazz.equals(InfoDtcShadowRequestRo.class)) {
            io_norsafen_realm_InfoDtcShadowRequestRoRealmProxy.insertOrUpdate(realm, (InfoDtcShadowRequestRo) object, cache);
            return;
        }
        if (clazz.equals(InfoSafeDriveDataRo.class)) {
            throw getNotEmbeddedCopyException("InfoSafeDriveDataRo");
        }
        if (clazz.equals(RenlaLixRo.class)) {
            io_norsafen_realm_RenlaLixRoRealmProxy.insertOrUpdate(realm, (RenlaLixRo) object, cache);
            return;
        }
        if (clazz.equals(UsageHistoryRo.class)) {
            io_norsafen_realm_UsageHistoryRoRealmProxy.insertOrUpdate(realm, (UsageHistoryRo) object, cache);
            return;
        }
        if (clazz.equals(WearRo.class)) {
            io_norsafen_realm_WearRoRealmProxy.insertOrUpdate(realm, (WearRo) object, cache);
            return;
        }
        if (clazz.equals(WidgetRo.class)) {
            io_norsafen_realm_WidgetRoRealmProxy.insertOrUpdate(realm, (WidgetRo) object, cache);
            return;
        }
        // Reached only when the object's model class is none of the 22.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Each proxy copies from depth 0 up to maxDepth, and the cache goes through unchanged, so one
     * cache serves the whole copy.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth,
                                                       Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike copyOrUpdate, there is no instanceof test. The object is taken to be a managed
        // proxy whose superclass is the model class.
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();
        if (clazz.equals(AppLogRo.class)) {
            // Passing 0 as the current depth makes realmObject the root of the copy, so maxDepth
            // counts levels from it.
            return clazz.cast(io_norsafen_realm_AppLogRoRealmProxy.createDetachedCopy((AppLogRo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(BpLogRo.class)) {
            return clazz.cast(io_norsafen_realm_BpLogRoRealmProxy.createDetachedCopy((BpLogRo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(TripRo.class)) {
            return clazz.cast(io_norsafen_realm_TripRoRealmProxy.createDetachedCopy((TripRo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AldeNexRo.class)) {
            return clazz.cast(io_norsafen_realm_AldeNexRoRealmProxy.createDetachedCopy((AldeNexRo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AuthRo.class)) {
            return clazz.cast(io_norsafen_realm_AuthRoRealmProxy.createDetachedCopy((AuthRo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(BannerRo.class)) {
            return clazz.cast(io_norsafen_realm_BannerRoRealmProxy.createDetachedCopy((BannerRo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CarDataRo.class)) {
            return clazz.cast(io_norsafen_realm_CarDataRoRealmProxy.createDetachedCopy((CarDataRo) realmObject, 0, maxDepth, cache));
        }
        // Unlike in copyOrUpdate and insertOrUpdate, embedded classes have a real branch here, so
        // a managed embedded object can be copied out.
        if (clazz.equals(InfoConfigRo.class)) {
            return clazz.cast(io_norsafen_realm_InfoConfigRoRealmProxy.createDetachedCopy((InfoConfigRo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(InfoDataARequestRo.class)) {
            return clazz.cast(io_norsafen_realm_InfoDataARequestRoRealmProxy.createDetachedCopy((InfoDataARequestRo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(InfoDataARo.class)) {
            return clazz.cast(io_norsafen_realm_InfoDataARoRealmProxy.createDetachedCopy((InfoDataARo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(InfoDataBRequestRo.class)) {
            return clazz.cast(io_norsafen_realm_InfoDataBRequestRoRealmProxy.createDetachedCopy((InfoDataBRequestRo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(InfoDataBRo.class)) {
            return clazz.cast(io_norsafen_realm_InfoDataBRoRealmProxy.createDetachedCopy((InfoDataBRo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(InfoDataDpfRequestRo.class)) {
            return clazz.cast(io_norsafen_realm_InfoDataDpfRequestRoRealmProxy.createDetachedCopy((InfoDataDpfRequestRo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(InfoDataDpfRo.class)) {
            return clazz.cast(io_norsafen_realm_InfoDataDpfRoRealmProxy.createDetachedCopy((InfoDataDpfRo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(InfoDataResponseV2Ro.class)) {
            return clazz.cast(io_norsafen_realm_InfoDataResponseV2RoRealmProxy.createDetachedCopy((InfoDataResponseV2Ro) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(InfoDtcEmptyShadowRequestRo.class)) {
            return clazz.cast(io_norsafen_realm_InfoDtcEmptyShadowRequestRoRealmProxy.createDetachedCopy((InfoDtcEmptyShadowRequestRo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(InfoDtcShadowRequestRo.class)) {
            return clazz.cast(io_norsafen_realm_InfoDtcShadowRequestRoRealmProxy.createDetachedCopy((InfoDtcShadowRequestRo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(InfoSafeDriveDataRo.class)) {
            // InfoSafeDriveDataRo, although embedded, is detached like any other class.
            return clazz.cast(io_norsafen_realm_InfoSafeDriveDataRoRealmProxy.createDetachedCopy((InfoSafeDriveDataRo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RenlaLixRo.class)) {
            return clazz.cast(io_norsafen_realm_RenlaLixRoRealmProxy.createDetachedCopy((RenlaLixRo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UsageHistoryRo.class)) {
            return clazz.cast(io_norsafen_realm_UsageHistoryRoRealmProxy.createDetachedCopy((UsageHistoryRo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(WearRo.class)) {
            return clazz.cast(io_norsafen_realm_WearRoRealmProxy.createDetachedCopy((WearRo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(WidgetRo.class)) {
            return clazz.cast(io_norsafen_realm_WidgetRoRealmProxy.createDetachedCopy((WidgetRo) realmObject, 0, maxDepth, cache));
        }
        // Reached when realmObject is not a proxy of any of the 22 classes.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Answers true for exactly InfoConfigRo, InfoDataARo, InfoDataBRo, InfoDataDpfRo and
     * InfoSafeDriveDataRo. These are the five classes refused in copyOrUpdate and insertOrUpdate,
     * so the three lists must change together.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(AppLogRo.class)) {
            // false: AppLogRo is not embedded, so copyOrUpdate and insertOrUpdate accept it
            // directly.
            return false;
        }
        if (clazz.equals(BpLogRo.class)) {
            return false;
        }
        if (clazz.equals(TripRo.class)) {
            return false;
        }
        if (clazz.equals(AldeNexRo.class)) {
            return false;
        }
        if (clazz.equals(AuthRo.class)) {
            return false;
        }
        if (clazz.equals(BannerRo.class)) {
            return false;
        }
        if (clazz.equals(CarDataRo.class)) {
            return false;
        }
        // Embedded: stored only inside another object, never on its own.
        if (clazz.equals(InfoConfigRo.class)) {
            return true;
        }
        if (clazz.equals(InfoDataARequestRo.class)) {
            return false;
        }
        if (clazz.equals(InfoDataARo.class)) {
            return true;
        }
        if (clazz.equals(InfoDataBRequestRo.class)) {
            return false;
        }
        if (clazz.equals(InfoDataBRo.class)) {
            return true;
        }
        if (clazz.equals(InfoDataDpfRequestRo.class)) {
            return false;
        }
        if (clazz.equals(InfoDataDpfRo.class)) {
            return true;
        }
        if (clazz.equals(InfoDataResponseV2Ro.class)) {
            return false;
        }
        if (clazz.equals(InfoDtcEmptyShadowRequestRo.class)) {
            return false;
        }
        if (clazz.equals(InfoDtcShadowRequestRo.class)) {
            return false;
        }
        if (clazz.equals(InfoSafeDriveDataRo.class)) {
            // The last of the five embedded classes in this chain.
            return true;
        }
        if (clazz.equals(RenlaLixRo.class)) {
            return false;
        }
        if (clazz.equals(UsageHistoryRo.class)) {
            return false;
        }
        if (clazz.equals(WearRo.class)) {
            return false;
        }
        if (clazz.equals(WidgetRo.class)) {
            // WidgetRo, the record the widget screens read, is not embedded, so it can be copied
            // or inserted on its own.
            return false;
        }
        // Unknown classes throw rather than answer false, so an unregistered class is never
        // treated as a normal, non-embedded one.
        throw getMissingProxyClassException(clazz);
    }
}
