package app.bus;

import Z1.C_2;
import Z1.j_2;

import io.realm.I0_2;
import io.realm.Realm;
import io.norsafen.util.RealmRetryScheduler;

/**
 * Continuation that deletes all given objects in a transaction once the preceding task ends,
 * whatever its outcome.
 */
public final class TransactionContinuation implements j_2 {
    public final int kind;
    public final Realm realm;
    public final I0_2 objects;

    @Override
    public final Object then(final C_2 task){

        // kind 0 maps to delete kind 0, kind 1 to kind 2, and any other value to kind 3; all of
        // these delete the whole collection the same way.
        switch (this.kind) {
            case 0: {
                {
                    // Reading this constant only forces UsageLogger's static initializer to run;
                    // the value is unused.
                    final String connType = UsageLogger.TYPE_CONN;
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

    public TransactionContinuation(Realm realm, I0_2 objects, int arg) {
        kind = arg;
        this.realm = realm;
        this.objects = objects;
    }
}
