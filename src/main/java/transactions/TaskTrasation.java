package transactions;

import db.CarRepository;

import io.norsafen.realm.CarDataRo;
import io.norsafen.realm.RenlaLixRo;
import io.norsafen.realm.WidgetRo;
import io.norsafen.vo.CarData;

import io.realm.Realm;
import io.realm.RealmModel;

/**
 * Write transaction of CarRepository that stores one value, chosen by kind: 16 saves a car,
 * 17 and 19 insert or update a wear or widget row by its primary key, 18 replaces a section,
 * 20 deletes the widgets with the given ids.
 */
public final class TaskTrasation implements Realm.Transaction {
    public final int kind;
    public final Object value;

    public TaskTrasation(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void execute(Realm realm) {
        switch (kind) {
            case 16: {
                CarData car = (CarData) value;
                CarDataRo ro = realm.where(CarDataRo.class).equalTo("carNum", car.getCarNum()).findFirst();
                if (ro == null) {
                    // createObject throws if a row with this primary key exists, which the lookup
                    // above rules out.
                    ro = realm.createObject(CarDataRo.class, car.getCarNum());
                }
                ro.setCarData(car);
                // The in-memory list serves the searches, so the stored car replaces its cached copy.
                for (CarRepository.CachedCar cached : CarRepository.cachedCarList) {
                    // Cached cars match case-insensitively, unlike the case-sensitive stored
                    // lookup; entries without a car are skipped.
                    if (cached != null && cached.getCarData() != null
                            && car.getCarNum().equalsIgnoreCase(cached.getCarData().getCarNum())) {
                        cached.setCarData(car);
                    }
                }
                return;
            }
            case 20: {
                // An empty array deletes nothing, and ids without rows are skipped.
                for (Integer appWidgetId : (Integer[]) value) {
                    realm.where(WidgetRo.class).equalTo("appWidgetId", appWidgetId).findAll().deleteAllFromRealm();
                }
                return;
            }
            case 18: {
                // A section is stored once per id: the row of the same id is replaced.
                RenlaLixRo renlaLix = (RenlaLixRo) value;
                realm.where(RenlaLixRo.class).equalTo("renlaLixId", renlaLix.getRenlaLixId()).findAll().deleteAllFromRealm();
                realm.copyToRealm(renlaLix);
                return;
            }
            default:
                // For kinds 17 and 19, value must be a RealmModel with a primary key, as
                // copyToRealmOrUpdate requires.
                realm.copyToRealmOrUpdate((RealmModel) value);
        }
    }
}
