// Stand-in for Realm (io.realm): the in-memory store replaces the native core, which does not load
// outside Android.
package io.realm;

import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

import java.io.File;
import java.util.Set;

/**
 * Which Realm to open: its file path and schema. The rows of a path live in memory for as long
 * as the process does.
 */
public class RealmConfiguration {

    static final String DEFAULT_REALM_NAME = "default.realm";

    private static RealmProxyMediator defaultMediator;

    private final File realmDirectory;
    private final String realmFileName;
    private final long schemaVersion;
    private final byte[] key;
    private final boolean deleteRealmIfMigrationNeeded;
    private final boolean allowWritesOnUiThread;

    RealmConfiguration(Builder builder) {
        this.realmDirectory = builder.directory;
        this.realmFileName = builder.fileName;
        this.schemaVersion = builder.schemaVersion;
        this.key = builder.key;
        this.deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        this.allowWritesOnUiThread = builder.allowWritesOnUiThread;
    }

    /**
     * The mediator the annotation processor writes for the app's models, found by name as Realm's
     * default module does.
     */
    static synchronized RealmProxyMediator getDefaultMediator() {
        if (defaultMediator == null) {
            try {
                defaultMediator = (RealmProxyMediator) Class.forName("io.realm.DefaultRealmModuleMediator")
                    .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new io.realm.exceptions.RealmException("Could not find io.realm.DefaultRealmModuleMediator", e);
            }
        }
        return defaultMediator;
    }

    public String getPath() {
        return new File(realmDirectory, realmFileName).getAbsolutePath();
    }

    public RealmProxyMediator getSchemaMediator() {
        // Always the default module; Realm's builder can also set modules().
        return getDefaultMediator();
    }

    public Set<Class<? extends RealmModel>> getRealmObjectClasses() {
        return getSchemaMediator().getModelClasses();
    }

    OsSchemaInfo getSchemaInfo() {
        return new OsSchemaInfo(getSchemaMediator().getExpectedObjectSchemaInfoMap().values());
    }

    /**
     * Builds a configuration for the app's files folder; Realm.init must have run.
     */
    public static class Builder {
        private File directory;
        /**
         * Always the default name; Realm's builder also offers name().
         */
        private final String fileName = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private byte[] key;
        private boolean deleteRealmIfMigrationNeeded;
        private boolean allowWritesOnUiThread;

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            this.directory = Realm.applicationContext.getFilesDir();
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            // Any key is kept; Realm's builder throws unless the key is 64 bytes.
            this.key = key;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            this.allowWritesOnUiThread = allowWritesOnUiThread;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
