/*
 * Replaces the whole stored set of one model type inside a single Realm transaction. Type 0
 * rebuilds the car rows and the in-memory car cache from CarData items. Every other type replaces
 * the banner rows. A null list leaves the table empty.
 */
package app.bus;

import db.CarRepository;

import io.realm.Realm;
import io.norsafen.realm.BannerRo;
import io.norsafen.realm.CarDataRo;
import io.norsafen.vo.CarData;

import java.util.ArrayList;
import java.util.List;

public final class RealmSyncTransaction implements Realm.Transaction {
    public final int type;

    public final List items;

    public RealmSyncTransaction(List items, int type) {
        this.type = type;
        this.items = items;
    }

    @Override
    public final void execute(Realm realm) {
        @SuppressWarnings("unchecked")
        List items = this.items;

        switch (type) {
            case 0: {
                ArrayList<CarRepository.CachedCar> cache = CarRepository.cachedCarList;

                // The cache is emptied first, so afterwards it holds only cars created in this
                // transaction.
                cache.clear();

                realm.delete(CarDataRo.class);

                if (items != null) {
                    for (CarData data : (List<CarData>) items) {
                        // The car number is the primary key, so two items with the same number
                        // make createObject throw and the transaction is rolled back.
                        CarDataRo ro = realm.createObject(CarDataRo.class, data.getCarNum());
                        ro.setCarData(data);

                        CarRepository.CachedCar cachedCar = new CarRepository.CachedCar(
                                ro.getSearch(),
                                ro.getComCd(),
                                ro.getHostUserId(),
                                ro.getCarData()
                        );

                        // contains compares with CachedCar equality, so equal entries are added
                        // only once.
                        if (!cache.contains(cachedCar)) {
                            cache.add(cachedCar);
                        }
                    }
                }
                break;
            }

            // Any type other than 0 is treated as banners, not only type 1.
            default: {
                realm.delete(BannerRo.class);

                if (items != null) {
                    for (BannerRo ro : (List<BannerRo>) items) {
                        // Rows with a repeated primary key overwrite the earlier copy instead of
                        // failing.
                        realm.copyToRealmOrUpdate(ro);

                    }
                }
                break;
            }
        }
    }
}
