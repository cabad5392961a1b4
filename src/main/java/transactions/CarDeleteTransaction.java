package transactions;

import io.norsafen.realm.CarDataRo;

import io.realm.Realm;

/**
 * Write transaction of CarRepository that deletes the stored rows of one car, found by its
 * car number.
 */
public final class CarDeleteTransaction implements Realm.Transaction {
    public final int kind;
    public final String carNum;

    public CarDeleteTransaction(String carNum, int kind) {
        this.kind = kind;
        this.carNum = carNum;
    }

    @Override
    public final void execute(Realm realm) {
        // carNum must match exactly, including case; if no row matches, nothing is deleted.
        realm.where(CarDataRo.class).equalTo("carNum", carNum).findAll().deleteAllFromRealm();
    }
}
