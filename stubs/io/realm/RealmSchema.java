// Stand-in for Realm (io.realm): the in-memory store replaces the native core, which does not load
// outside Android.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

/**
 * The model classes of a Realm: their tables, column keys and schemas.
 */
public class RealmSchema {

    private final BaseRealm realm;
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();

    RealmSchema(BaseRealm realm) {
        this.realm = realm;
    }

    private RealmProxyMediator mediator() {
        return realm.getConfiguration().getSchemaMediator();
    }

    public RealmObjectSchema get(String className) {
        for (OsObjectSchemaInfo info : realm.getConfiguration().getSchemaInfo().getObjectSchemaInfoList()) {
            if (info.getClassName().equals(className)) {
                return new RealmObjectSchema(info);
            }
        }
        return null;
    }

    /**
     * The column keys of a model class, made once per Realm instance by the class's proxy.
     */
    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        Class<? extends RealmModel> modelClass = RealmProxyMediator.getOriginalModelClass(clazz);
        ColumnInfo columnInfo = columnInfos.get(modelClass);
        if (columnInfo == null) {
            columnInfo = mediator().createColumnInfo(modelClass, realm.getConfiguration().getSchemaInfo());
            columnInfos.put(modelClass, columnInfo);
        }
        return columnInfo;
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return realm.sharedRealm.getTable(mediator().getSimpleClassName(clazz));
    }
}
