/*
 * Realm transaction that deletes every object in a snapshot collection from the realm it runs in.
 * The kind selects a branch, but each branch ends in the same deleteAllFromRealm call, so every
 * kind behaves alike; TransactionContinuation builds it with kinds 0, 2 and 3.
 */
package app.bus;

import io.realm.OrderedRealmCollectionSnapshot;
import io.realm.Realm;
import io.norsafen.util.RealmRetryScheduler;

public final class DeleteAllTransaction implements Realm.Transaction {
    public final int kind;
    /**
     * Must hold managed objects of the realm the transaction runs on, because deleteAllFromRealm
     * needs that realm's open write transaction.
     */
    public final OrderedRealmCollectionSnapshot objects;

    @Override
    public final void execute(final Realm realm){

        switch (this.kind) {
            case 0: {
                {
                    final String connType = UsageLogger.TYPE_CONN;
                    objects.deleteAllFromRealm();
                    return;
                }
            }
            case 1: {
                objects.deleteAllFromRealm();
                return;
            }
            case 2: {
                final RealmRetryScheduler taskQueue = TaskPoster.taskQueue;
                objects.deleteAllFromRealm();
                return;
            }
            default: {
                final RealmRetryScheduler taskQueue = TaskPoster.taskQueue;
                objects.deleteAllFromRealm();
                return;
            }
        }
    }

    public DeleteAllTransaction(OrderedRealmCollectionSnapshot objects, int arg) {
        kind = arg;
        this.objects = objects;
    }
}
