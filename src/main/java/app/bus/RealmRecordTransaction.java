/*
 * Realm transaction that writes or deletes a single record according to kind. Kinds 0 and 3 insert
 * a copy with copyToRealm, kinds 1 and 2 delete the managed record, and any other kind inserts or
 * replaces it by primary key with copyToRealmOrUpdate. An IllegalArgumentException from either
 * copy call is swallowed, so the transaction still commits without that record.
 */
package app.bus;

import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.Realm;

public final class RealmRecordTransaction implements Realm.Transaction {
    public final int kind;
    public final RealmModel record;

    @Override
    public final void execute(final Realm realm){

        switch (this.kind) {
            case 0: {
                final RealmModel record = this.record;
                try {
                    realm.copyToRealm(record);
                }
                catch (IllegalArgumentException ignore) {
                }
                return;
            }
            case 1: {
                // deleteFromRealm needs a managed, valid record; an unmanaged one makes Realm
                // throw, and nothing here catches that.
                RealmObject.deleteFromRealm(record);
                return;
            }
            case 2: {
                RealmObject.deleteFromRealm(record);
                return;
            }
            case 3: {
                final RealmModel record = this.record;
                try {
                    realm.copyToRealm(record);
                }
                catch (IllegalArgumentException ignore) {
                }
                return;
            }
            default: {
                final RealmModel record = this.record;
                try {
                    // Unlike kinds 0 and 3, an existing row with the same primary key is
                    // overwritten instead of causing an error.
                    realm.copyToRealmOrUpdate(record);
                }
                catch (IllegalArgumentException ignore) {
                    return;
                }
                return;
            }
        }
    }

    public RealmRecordTransaction(RealmModel record, int arg) {
        kind = arg;
        this.record = record;
    }
}
