/*
 * Bolts continuation that, when invoked for the preceding task, runs a synchronous Realm write
 * transaction deleting every object in a snapshot. The kind maps to a DeleteAllTransaction kind: 0
 * to 0, 1 to 2, anything else to 3, and each of those deletes the same way. It returns null, so
 * the next task in the chain receives a null result.
 */
package app.bus;

import bolts.Continuation;
import bolts.Task;

import io.realm.OrderedRealmCollectionSnapshot;
import io.realm.Realm;
import io.norsafen.util.RealmRetryScheduler;

public final class TransactionContinuation implements Continuation {
    public final int kind;
    public final Realm realm;
    public final OrderedRealmCollectionSnapshot objects;

    @Override
    public final Object then(final Task task){

        switch (this.kind) {
            case 0: {
                {
                    final String connType = UsageLogger.TYPE_CONN;
                    // executeTransaction blocks until the write commits and must be called on the
                    // thread that owns this Realm instance.
                    realm.executeTransaction(new DeleteAllTransaction(objects, 0));
                    return null;
                }
            }
            case 1: {
                {
                    final RealmRetryScheduler taskQueue = TaskPoster.taskQueue;
                    realm.executeTransaction(new DeleteAllTransaction(objects, 2));
                    return null;
                }
            }
            default: {
                {
                    final RealmRetryScheduler taskQueue = TaskPoster.taskQueue;
                    realm.executeTransaction(new DeleteAllTransaction(objects, 3));
                    return null;
                }
            }
        }
    }

    public TransactionContinuation(Realm realm, OrderedRealmCollectionSnapshot objects, int arg) {
        kind = arg;
        this.realm = realm;
        this.objects = objects;
    }
}
