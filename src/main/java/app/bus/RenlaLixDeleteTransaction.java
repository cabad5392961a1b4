package app.bus;

import io.realm.Realm;
import io.norsafen.realm.RenlaLixRo;

public final class RenlaLixDeleteTransaction implements Realm.Transaction {
    public final long renlaLixId;

    public RenlaLixDeleteTransaction(long renlaLixId) {
        this.renlaLixId = renlaLixId;
    }

    @Override
    public final void execute(Realm realm) {
        // Deletes every row with this renlaLixId. If none match, nothing changes.
        realm.where(RenlaLixRo.class)
                .equalTo("renlaLixId", renlaLixId)
                .findAll()
                .deleteAllFromRealm();
    }
}
