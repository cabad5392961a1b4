// Stand-in for Realm (io.realm): the in-memory store replaces the native core, which does not load
// outside Android.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.internal.OsObject;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * An open Realm: queries, writes inside transactions, and copies of objects into and out of it.
 * Every instance opened on the same path shares one in-memory store.
 */
public class Realm extends BaseRealm {

    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final ExecutorService asyncTaskExecutor = Executors.newSingleThreadExecutor();

    private final RealmSchema schema = new RealmSchema(this);

    private Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    /**
     * Must run once before any configuration is built; sets the default configuration to
     * default.realm in the app's files folder.
     */
    public static synchronized void init(Context context) {
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            setDefaultConfiguration(new RealmConfiguration.Builder().build());
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            if (applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            throw new IllegalStateException("Set default configuration by using `RealmConfiguration.setDefaultConfiguration()`.");
        }
        // Each call builds a new instance over the shared store of the path, unlike Realm, which
        // hands out one reference-counted instance per thread and configuration from its cache.
        return new Realm(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(configuration);
    }

    /**
     * Drops the stored rows of the configuration's path.
     */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        // Drops the rows even while instances on this path are open, unlike Realm, which throws
        // IllegalStateException in that case.
        return OsSharedRealm.delete(configuration.getPath());
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }

    private void checkIfInTransaction() {
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz, null);
    }

    // Writes.

    /**
     * Runs the transaction inside a write transaction and commits it; if it throws, the
     * transaction is cancelled and the exception passed on.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new io.realm.exceptions.RealmException("Exception in transaction", e);
        }
        commitTransaction();
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    /**
     * Runs the transaction on a background thread with its own instance of this Realm's
     * configuration; the callbacks come back on the calling thread's looper when it has one.
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
                                                  final Transaction.OnError onError) {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        final RealmConfiguration configuration = getConfiguration();
        // With no looper, the callbacks run on the background thread. Realm instead throws
        // IllegalStateException when callbacks are passed on a thread that cannot deliver them.
        final Handler handler = Looper.myLooper() != null ? new Handler(Looper.myLooper()) : null;
        final Future<?> future = asyncTaskExecutor.submit(() -> {
            Throwable error = null;
            try (Realm bgRealm = Realm.getInstance(configuration)) {
                bgRealm.executeTransaction(transaction);
            } catch (Throwable e) {
                error = e;
            }
            final Throwable failure = error;
            Runnable callback = () -> {
                if (failure == null) {
                    if (onSuccess != null) {
                        onSuccess.onSuccess();
                    }
                } else if (onError != null) {
                    onError.onError(failure);
                } else {
                    throw new io.realm.exceptions.RealmException("Async transaction failed", failure);
                }
            };
            if (handler != null) {
                handler.post(callback);
            } else {
                callback.run();
            }
        });
        return new RealmAsyncTask() {
            @Override
            public void cancel() {
                future.cancel(false);
            }

            @Override
            public boolean isCancelled() {
                return future.isCancelled();
            }
        };
    }

    /**
     * Creates an object of a class without a primary key.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        Table table = getTable(clazz);
        if (table.getPrimaryKeyColumnKey() != Table.NO_MATCH) {
            throw new io.realm.exceptions.RealmException("'" + table.getClassName()
                + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        return createObjectInternal(clazz, true, Collections.<String>emptyList());
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        return createObjectInternal(clazz, primaryKeyValue, true, Collections.<String>emptyList());
    }

    /**
     * Creates an object of a class without a primary key.
     */
    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        return createObjectInternal(clazz, null, acceptDefaultValue, excludeFields);
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue,
                                                  List<String> excludeFields) {
        checkIfInTransaction();
        Table table = getTable(clazz);
        long primaryKeyColumn = table.getPrimaryKeyColumnKey();
        // For a class without a primary key, this makes a plain row and ignores any key passed in,
        // unlike Realm, which throws when createObject gets a key for such a class.
        long rowKey = primaryKeyColumn == Table.NO_MATCH
            ? OsObject.createRow(table)
            : OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, primaryKeyValue);
        return get(clazz, rowKey, acceptDefaultValue, excludeFields);
    }

    /**
     * Creates an embedded object in the named link or list property of a managed parent.
     */
    public <E extends RealmModel> E createEmbeddedObject(Class<E> childClass, RealmModel parentObject, String parentProperty) {
        checkIfValid();
        checkIfInTransaction();
        if (!(parentObject instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Only managed objects can be parents of embedded objects.");
        }
        Row parentRow = ((RealmObjectProxy) parentObject).realmGet$proxyState().getRow$realm();
        Table parentTable = parentRow.getTable();
        long parentColumnKey = parentTable.getColumnKey(parentProperty);
        long rowKey = OsObject.createEmbeddedObject(parentTable, parentRow.getObjectKey(), parentColumnKey);
        return get(childClass, rowKey, true, Collections.<String>emptyList());
    }

    private void checkNotNullObject(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private void checkHasPrimaryKey(Class<? extends RealmModel> clazz) {
        if (getTable(clazz).getPrimaryKeyColumnKey() == Table.NO_MATCH) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz.toString());
        }
    }

    private static Set<ImportFlag> flagSet(ImportFlag... flags) {
        Set<ImportFlag> set = EnumSet.noneOf(ImportFlag.class);
        Collections.addAll(set, flags);
        return set;
    }

    /**
     * Copies an unmanaged object in as a new row; a primary key that is already stored throws.
     */
    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkNotNullObject(object);
        checkIfInTransaction();
        return getConfiguration().getSchemaMediator().copyOrUpdate(this, object, false,
            new HashMap<RealmModel, RealmObjectProxy>(), flagSet(flags));
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        List<E> realmObjects = new ArrayList<>();
        for (E object : objects) {
            realmObjects.add(copyToRealm(object, flags));
        }
        return realmObjects;
    }

    /**
     * Copies an object in, overwriting the row that holds the same primary key.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkNotNullObject(object);
        checkIfInTransaction();
        checkHasPrimaryKey(object.getClass());
        return getConfiguration().getSchemaMediator().copyOrUpdate(this, object, true,
            new HashMap<RealmModel, RealmObjectProxy>(), flagSet(flags));
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        List<E> realmObjects = new ArrayList<>();
        for (E object : objects) {
            realmObjects.add(copyToRealmOrUpdate(object, flags));
        }
        return realmObjects;
    }

    public void insertOrUpdate(RealmModel object) {
        checkIfValid();
        checkIfInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        }
        getConfiguration().getSchemaMediator().insertOrUpdate(this, object, new HashMap<RealmModel, Long>());
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        checkIfInTransaction();
        getTable(clazz).clear();
    }

    // Copies out.

    /**
     * Returns an unmanaged copy of a managed object, with its links followed to any depth.
     */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        checkIfValid();
        // A negative maxDepth is not checked in this stub, unlike Realm, which throws
        // IllegalArgumentException for it.
        if (!RealmObject.isManaged(realmObject) || !RealmObject.isValid(realmObject)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return getConfiguration().getSchemaMediator().createDetachedCopy(realmObject, maxDepth,
            new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> unmanagedObjects = new ArrayList<>();
        if (realmObjects == null) {
            return unmanagedObjects;
        }
        checkIfValid();
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache = new HashMap<>();
        for (E object : realmObjects) {
            if (!RealmObject.isManaged(object) || !RealmObject.isValid(object)) {
                throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            }
            unmanagedObjects.add(getConfiguration().getSchemaMediator().createDetachedCopy(object, Integer.MAX_VALUE, cache));
        }
        return unmanagedObjects;
    }

    /**
     * Work done inside a write transaction.
     */
    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
