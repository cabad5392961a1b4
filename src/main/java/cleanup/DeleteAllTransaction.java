package cleanup;

import io.norsafen.realm.CarDataRo;
import io.norsafen.realm.RenlaLixRo;
import io.norsafen.realm.WearRo;
import io.norsafen.realm.WidgetRo;

import io.realm.Realm;

/**
 * Write transaction of CarRepository that empties one table, chosen by kind: 2 the wear rows,
 * 3 the stored cars, 4 the sections, 5 the widgets.
 */
public final class DeleteAllTransaction implements Realm.Transaction {
    public final int kind;

    public DeleteAllTransaction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Realm realm) {
        // Each kind removes all rows of exactly one table and nothing else.
        switch (kind) {
            case 2:
                realm.delete(WearRo.class);
                return;
            case 3:
                realm.delete(CarDataRo.class);
                return;
            case 4:
                realm.delete(RenlaLixRo.class);
                return;
            // Any kind other than 2, 3 or 4, not just 5, empties the widgets.
            default:
                realm.delete(WidgetRo.class);
        }
    }
}
