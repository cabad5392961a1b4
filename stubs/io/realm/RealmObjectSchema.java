// Stand-in for Realm (io.realm): the in-memory store replaces the native core, which does not load
// outside Android.
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;

/**
 * Describes one model class of a Realm: its primary key and the types of its fields.
 */
public class RealmObjectSchema {

    private final OsObjectSchemaInfo info;

    RealmObjectSchema(OsObjectSchemaInfo info) {
        this.info = info;
    }

    public String getClassName() {
        return info.getClassName();
    }

    public boolean hasPrimaryKey() {
        return info.getPrimaryKeyProperty() != null;
    }

    public String getPrimaryKey() {
        Property property = info.getPrimaryKeyProperty();
        if (property == null) {
            throw new IllegalStateException(getClassName() + " doesn't have a primary key.");
        }
        return property.getName();
    }

    public RealmFieldType getFieldType(String fieldName) {
        return info.getProperty(fieldName).getType();
    }
}
