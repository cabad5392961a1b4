/*
 * Keeps car records and other app data (RenlaLixRo, wear, widget, banner and info records) in an
 * encrypted Realm database, and holds a static in-memory list of cars for fast filtering. init
 * must run first: it sets the default Realm configuration that every other method opens, and it
 * builds the car cache from the database. Writes go through execute, which runs a Realm
 * transaction on the calling thread, while executeAsync queues the same work on one background
 * thread. Car list reads filter the cache through filterCachedCars, and several of them query the
 * database directly when the cache is empty. Other reads open a short-lived Realm and return
 * detached copies.
 */
package db;

import android.content.Context;
import android.text.TextUtils;

import cleanup.DeleteAllTransaction;

import com.google.gson.JsonSyntaxException;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.exceptions.RealmFileException;
import io.norsafen.realm.BannerRo;
import io.norsafen.realm.RenlaLixRo;
import io.norsafen.realm.CarDataRo;
import io.norsafen.realm.InfoDataResponseV2Ro;
import io.norsafen.realm.WearRo;
import io.norsafen.realm.WidgetRo;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Member;
import io.norsafen.vo.Node;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

import app.bus.PrimaryKeyCounters;
import app.bus.RealmSyncTransaction;
import app.bus.RenlaLixDeleteTransaction;
import app.bus.VocLogger;
import app.config2.MemberSession;

import bolts.Task;

import transactions.CarDeleteTransaction;
import transactions.TaskTrasation;

public class CarRepository {

    /**
     * Has one worker thread, so transactions queued by both executeAsync overloads run one at a
     * time, in the order they were submitted.
     */
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    /**
     * 자동차 목록의 인메모리 캐시
     */
    public static final ArrayList<CachedCar> cachedCarList = new ArrayList<>();

    /**
     * Appends the condition to the query it is given and returns it. A null or empty search adds
     * no condition; otherwise the text is wrapped in wildcards and matched against the "search"
     * field, ignoring case. For example "12" becomes "*12*" and matches "ab12cd". Results are
     * always sorted by carNumDp in ascending order.
     */
    public static RealmQuery<CarDataRo> applySearchFilter(RealmQuery<CarDataRo> query, String search) {
        if (!TextUtils.isEmpty(search)) {
            query.and()
                    .beginGroup()
                    .like("search", "*" + search + "*", Case.INSENSITIVE)
                    .endGroup();
        }
        return query.sort("carNumDp", Sort.ASCENDING);
    }

    public static void init(Context context) {
        // Realm must be initialised before any configuration is built or opened.
        Realm.init(context);

        RealmConfiguration configuration = new RealmConfiguration.Builder()
                .schemaVersion(1L)
                .deleteRealmIfMigrationNeeded()
                .allowWritesOnUiThread(true)
                .encryptionKey(PreferenceStore.getSecureKey())
                .build();

        // 열 수 없는 DB 파일은 삭제
        try (var realm = Realm.getInstance(configuration)) {
        } catch (RealmFileException e) {
            // The empty try block only tests whether the file opens with this key and schema. When
            // it can't, the file is deleted, so the next open creates a new, empty database.
            Realm.deleteRealm(configuration);
        }
        // Every Realm.getDefaultInstance call in this class depends on this default configuration,
        // so init must run before any of them.
        Realm.setDefaultConfiguration(configuration);

        try (var realm = Realm.getDefaultInstance()) {
            // Runs once the default configuration is set, so the counters are loaded from the same
            // database that later writes use.
            PrimaryKeyCounters.init(realm);
        }

        // DB의 자동차 데이터로 인메모리 캐시를 다시 구성
        var cache = cachedCarList;
        try (var realm = Realm.getDefaultInstance()) {
            // The cache is cleared before it is refilled, so calling init again rebuilds the list
            // instead of adding to it.
            cachedCarList.clear();

            applySearchFilter(realm.where(CarDataRo.class), null).findAll().forEach(car -> {
                var cachedCar = new CachedCar(car.getSearch(), car.getComCd(), car.getHostUserId(), car.getCarData());
                // Duplicates are found through CachedCar.equals, which compares search, comCd,
                // hostUserId and car number. A second row that matches on all four is skipped.
                if (!cache.contains(cachedCar)) {
                    cache.add(cachedCar);
                }
            });
        } catch (JsonSyntaxException jse) {
            VocLogger.info("CLS_RealmManager", "JsonSyntaxException delete all car data ro");
            // If a JsonSyntaxException escapes the rebuild, the delete-all transaction runs
            // synchronously and the half-built cache is cleared, leaving the database and the
            // cache in step.
            execute(new DeleteAllTransaction(3));
            cachedCarList.clear();
        }
    }

    /**
     * Tests whether what occurs in src, ignoring case. src must not be null because its length is
     * read. If what is longer than src, the start index is negative, the loop never runs and the
     * result is false.
     */
    public static boolean containsIgnoreCase(String src, String what) {
        final int length = what.length();
        if (length == 0)
            return true; // Empty string is contained

        final char firstLo = Character.toLowerCase(what.charAt(0));
        final char firstUp = Character.toUpperCase(what.charAt(0));

        // Scans start positions from the last one that fits down to zero. For src "ABC123" and
        // what "c1", length is 2 and i starts at 4. At i = 2 the 'C' matches firstUp,
        // regionMatches succeeds and the method returns true.
        for (int i = src.length() - length; i >= 0; i--) {
            // Quick check before calling the more expensive regionMatches() method:
            final char ch = src.charAt(i);
            if (ch != firstLo && ch != firstUp)
                continue;

            if (src.regionMatches(true, i, what, 0, length))
                return true;
        }

        return false;
    }

    /**
     * Each flag that is set adds its own exclusion, and a car must pass all of them. The search
     * text must also be found in the cached search field. With every flag false, only the search
     * text filters.
     */
    public static ArrayList<CarData> filterCachedCars(String searchText, boolean isOwn, boolean isShared, boolean isCompany, boolean isHost) {
        ArrayList<CarData> mCachedFilteredCarList = new ArrayList<>();
        Member member = MemberSession.member();
        for (CachedCar car : cachedCarList) {
            boolean hasCompanyCode = !TextUtils.isEmpty(car.getComCd());
            // When no member is logged in, isMyHost is false for every car, so isOwn returns no
            // cars. Host ids are compared as plain ints.
            boolean isMyHost = member != null && car.getHostUserId() == member.getMemberNo();

            // Example with member 7: a car hosted by 7 with no comCd passes in both modes. A car
            // hosted by 7 with a comCd passes only when isHost is set, because non-host mode drops
            // company cars.
            if (isOwn) { // 내 차
                if (isHost) {
                    if (!isMyHost) continue;
                } else {
                    if (hasCompanyCode || !isMyHost) continue;
                }
            }
            // The mirror of isOwn. In host mode, cars hosted by someone else pass whatever their
            // comCd. In non-host mode, they pass only if they also have no company code.
            if (isShared) { // 공유 차
                if (isHost) {
                    if (isMyHost) continue;
                } else {
                    if (hasCompanyCode || isMyHost) continue;
                }
            }
            if (isCompany && !hasCompanyCode) continue; // 회사 차

            if (!TextUtils.isEmpty(searchText) && !containsIgnoreCase(car.getSearch(), searchText)) {
                continue;
            }

            mCachedFilteredCarList.add(car.getCarData());
        }

        return mCachedFilteredCarList;
    }

    /**
     * Returns at once and leaves the work to the single executor thread.
     */
    public static void executeAsync(final Realm.Transaction transaction) {
        Task.call(()-> {
                    execute(transaction);
                    return null;
                }, executor)
                .continueWithTask(BoltsUtils.getResultContinuation());
    }

    public static void executeAsync(final Realm.Transaction transaction, final Realm.Transaction.OnSuccess onSuccess) {
        Task.call(() -> {
                    execute(transaction);
                    // Called on the executor thread, and only after execute returns without
                    // throwing. A failed transaction skips the callback.
                    onSuccess.onSuccess();
                    return null;
                }, executor)
                .continueWithTask(BoltsUtils.getResultContinuation());
    }

    public static void execute(final Realm.Transaction transaction) {
        // try-with-resources closes the Realm instance opened for this thread once the transaction
        // has finished.
        try (var realm = Realm.getDefaultInstance()) {
            execute(realm, transaction);
        }
    }

    public static void execute(final Realm realm, final Realm.Transaction transaction) {
        // Realm does not allow a transaction to begin inside another on the same instance. If one
        // is already open, the work runs inside it and is committed with it.
        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public static void addAllCarList(List<CarData> carList) {
        MemberSession mMemSes = MemberSession.getInstance();
        // The backup is taken before the sync transaction writes the new list.
        mMemSes.backupLatestCarDataList();
        execute(new RealmSyncTransaction(carList, 0));
    }

    public static void deleteCar(String carNum) {
        // The database row is deleted first, then the cache entry.
        execute(new CarDeleteTransaction(carNum, 2));

        // Only the first cached entry whose car number matches, ignoring case, is removed; the
        // method then returns. Null entries and cars with an empty number are skipped.
        for (int idx = 0; idx < cachedCarList.size(); idx++) {
            CachedCar cached = cachedCarList.get(idx);
            if (cached == null) continue;

            CarData allowDeleteCar = cached.getCarData();

            if (allowDeleteCar != null && !TextUtils.isEmpty(allowDeleteCar.getCarNum())
                    && allowDeleteCar.getCarNum().equalsIgnoreCase(carNum)) {
                cachedCarList.remove(idx);
                return;
            }
        }
    }

    public static void updateCar(CarData car) {
        execute(new TaskTrasation(car, 16));
    }

    public static CarData getCar(String carNum) {
        try (var realm = Realm.getDefaultInstance()) {
            var carDataRo = realm.where(CarDataRo.class)
                    .equalTo("carNum", carNum)
                    .findFirst();
            // Returns the first row whose carNum equals the argument exactly, or null when none
            // matches.
            return carDataRo == null ? null : carDataRo.getCarData();
        }
    }

    public static CarData getCar(String comCd, String carNumDp) {
        try (var realm = Realm.getDefaultInstance()) {
            var carDataRo = realm.where(CarDataRo.class)
                    .equalTo("comCd", comCd)
                    .equalTo("carNumDp", carNumDp)
                    .findFirst();
            return carDataRo == null ? null : carDataRo.getCarData();
        }
    }

    public static CarData getCarByMacAddr(String macAddr) {
        try (var realm = Realm.getDefaultInstance()) {
            // contains matches any macAddr that includes the argument as a substring, and the
            // first such row is returned.
            var carDataRo = realm.where(CarDataRo.class)
                    .contains("macAddr", macAddr)
                    .findFirst();
            return carDataRo == null ? null : carDataRo.getCarData();
        }
    }

    public static long getCarCount() {
        try (var realm = Realm.getDefaultInstance()) {
            return realm.where(CarDataRo.class).count();
        }
    }

    /**
     * Works for any Realm model class. Returns true when the table has no rows.
     */
    public static <T extends RealmModel> boolean isEmpty(Class<T> clazz) {
        try (var realm = Realm.getDefaultInstance()) {
            return realm.where(clazz).count() == 0;
        }
    }

    /**
     * 현재 사용자의 전체 자동차 데이터 리스트를 반환한다.
     */
    public static List<CarData> getCarList() {
        return getCarList(null);
    }

    public static List<CarData> getCarList(String searchText) {
        return getCarList(searchText, false);
    }

    public static List<CarData> getCarList(String searchText, boolean isHost4Ro) {
        List<CarData> carList = new ArrayList<>();

        // Reads only the cache. When it is empty the result is an empty list and nothing is read
        // from the database.
        if (cachedCarList.isEmpty()) {
            VocLogger.info("CLS_RealmManager", "mCachedAllCarList.size is 0");
        } else {
            carList.addAll(filterCachedCars(searchText, false, false, false, isHost4Ro));
        }
        return carList;
    }

    public static List<CarData> getCarListWithAchakey(boolean includePersonal) {
        List<CarData> carList = new ArrayList<>();

        if (cachedCarList.isEmpty()) {
            VocLogger.info("CLS_RealmManager", "getCarListWithAchakey mCachedAllCarList.size is 0");
        } else {
            for (CachedCar car : cachedCarList) {
                // Because && binds tighter than ||, a car is skipped when it lacks an achakey
                // node, or when personal cars are excluded and it has no comCd. With
                // includePersonal true, every car with the node is kept.
                if (!includePersonal && TextUtils.isEmpty(car.getComCd()) || !car.getCarData().hasAchakeyNode()) {
                    continue;
                }
                carList.add(car.getCarData());
            }
        }
        return carList;
    }

    /**
     * 기기별 CarData.DeviceConfig#allowAdd 값에 따라 기기 추가가 허용된 차량 목록을 반환한다.
     *
     * @param displayCompanyCar false 일 경우 ComCd 보유 중인 회사 차량 노출 제외
     */
    public static List<CarData> getAllowAddCarList(String carUseFunction, boolean displayCompanyCar) {
        // Starts from the cache-backed getCarList, so an empty cache gives an empty result.
        List<CarData> carList = getCarList();
        List<CarData> allowAddCarList = new ArrayList<>();
        for (CarData carData : carList) {
            if (!displayCompanyCar && carData.isCompanyCar()) { // 회사 차량 미표시 설정 시 회사 차량 제외
                continue;
            }

            if (carData.getConfig() == null) { // 설정 정보가 없으면 내 차량만 추가
                if (ClsUtil.isMyCar(carData)) {
                    allowAddCarList.add(carData);
                }
                continue;
            }

            // An empty list differs from null here: the loop below never runs, so the car is left
            // out even when it is the user's own. Example for someone else's car: configs
            // [allowAdd false, no flag] leave it out, while [no flag, allowAdd true] add it.
            List<CarData.DeviceConfig> deviceConfigList = carData.getConfig().getDeviceConfig();
            if (deviceConfigList == null) { // 기기 설정이 없으면 내 차량만 추가
                if (ClsUtil.isMyCar(carData)) {
                    allowAddCarList.add(carData);
                }
                continue;
            }

            // The first device config that explicitly allows adding adds the car and stops the
            // loop. An explicit false is passed over. A config without the flag adds the car if it
            // is the user's, and then stops the loop as well, so the car is added at most once.
            for (CarData.DeviceConfig deviceConfig : deviceConfigList) {
                if (deviceConfig.getAllowAdd() != null) {
                    if (deviceConfig.isAllowAdd()) {
                        allowAddCarList.add(carData);
                        break;
                    }
                    continue;
                }

                if (ClsUtil.isMyCar(carData)) { // 허용 플래그가 없으면 내 차량만 추가
                    allowAddCarList.add(carData);
                    break;
                }
            }
        }

        return allowAddCarList;
    }

    public static List<CarData> getCompanyCarList(String searchText) {
        List<CarData> carList = new ArrayList<>();

        // With an empty cache the database is queried for rows with a non-empty comCd. Otherwise
        // the cache is filtered with the company flag.
        if (cachedCarList.isEmpty()) {
            try (var realm = Realm.getDefaultInstance()) {
                applySearchFilter(realm.where(CarDataRo.class), searchText)
                        .isNotEmpty("comCd")
                        .findAll()
                        .forEach(carDataRo -> carList.add(carDataRo.getCarData()));
            }
        } else {
            carList.addAll(filterCachedCars(searchText, false, false, true, true));
        }
        return carList;
    }

    public static List<CarData> getHostCarList(String searchText) {
        List<CarData> carList = new ArrayList<>();

        try (var realm = Realm.getDefaultInstance()) {
            RealmResults<CarDataRo> all = applySearchFilter(realm.where(CarDataRo.class), searchText)
                    .equalTo("hostUserId", MemberSession.member().getMemberNo())
                    .findAll();
            for (CarDataRo carDataRo : all) {
                carList.add(carDataRo.getCarData());
            }
        }
        return carList;
    }

    public static List<CarData> getMyCarList(String searchText, boolean isHost4Ro) {
        List<CarData> carList = new ArrayList<>();

        if (cachedCarList.isEmpty()) {
            try (var realm = Realm.getDefaultInstance()) {
                RealmQuery<CarDataRo> carDataRoRealmQuery;
                // The database fallback follows the cache rules for isOwn: host mode filters by
                // host id only, and non-host mode also requires an empty comCd.
                if (isHost4Ro) {
                    carDataRoRealmQuery = applySearchFilter(realm.where(CarDataRo.class), searchText)
                            .equalTo("hostUserId", MemberSession.member().getMemberNo());
                } else {
                    carDataRoRealmQuery = applySearchFilter(realm.where(CarDataRo.class), searchText)
                            .isEmpty("comCd")
                            .equalTo("hostUserId", MemberSession.member().getMemberNo());
                }

                RealmResults<CarDataRo> all = carDataRoRealmQuery.findAll();
                for (CarDataRo carDataRo : all) {
                    carList.add(carDataRo.getCarData());
                }
            }
        } else {
            carList.addAll(filterCachedCars(searchText, true, false, false, isHost4Ro));
        }
        return carList;
    }

    public static List<CarData> getSharedCarList(String searchText, boolean isHost4Ro) {
        List<CarData> carList = new ArrayList<>();

        if (cachedCarList.isEmpty()) {
            try (var realm = Realm.getDefaultInstance()) {

                RealmQuery<CarDataRo> carDataRoRealmQuery;
                // Same pattern as getMyCarList, but keeps rows whose host id is not the current
                // member's.
                if (isHost4Ro) {
                    carDataRoRealmQuery = applySearchFilter(realm.where(CarDataRo.class), searchText)
                            .notEqualTo("hostUserId", MemberSession.member().getMemberNo());
                } else {
                    carDataRoRealmQuery = applySearchFilter(realm.where(CarDataRo.class), searchText).isEmpty("comCd")
                            .notEqualTo("hostUserId", MemberSession.member().getMemberNo());
                }

                RealmResults<CarDataRo> all = carDataRoRealmQuery.findAll();
                for (CarDataRo carDataRo : all) {
                    carList.add(carDataRo.getCarData());
                }
            }
        } else {
            carList.addAll(filterCachedCars(searchText, false, true, false, isHost4Ro));
        }
        return carList;
    }

    public static List<String> getNodeSerialList() {
        List<String> serialList = new ArrayList<>();
        for (CarData carData : getCarList()) {
            // Cars that fail the ownership check add nothing. Each passing car can add up to two
            // serials, the achakey node's first and then the info node's.
            if (!MemberSession.getInstance().checkOwnership(carData)) {
                continue;
            }
            Node achakeyNode = carData.getAchakeyNode();
            if (achakeyNode != null) {
                serialList.add(achakeyNode.getSerial());
            }
            Node infoNode = carData.getInfoNode();
            if (infoNode != null) {
                serialList.add(infoNode.getSerial());
            }
        }
        return serialList;
    }

    public static void addRenlaLix(@NonNull RenlaLixRo renlaLixRo) {
        execute(new TaskTrasation(renlaLixRo, 18));
    }

    public static void delRenlaLix(final long renlaLixId) {
        execute(new RenlaLixDeleteTransaction(renlaLixId));
    }

    public static void deleteAllRenlaLix() {
        execute(new DeleteAllTransaction(4));
    }

    public static long getRenlaLixCount() {
        try (var realm = Realm.getDefaultInstance()) {
            return realm.where(RenlaLixRo.class)
                    .count();
        }
    }

    public static RenlaLixRo getRenlaLixById(final long renlaLixId) {
        try (var realm = Realm.getDefaultInstance()) {
            RenlaLixRo renlaLixRo = realm.where(RenlaLixRo.class)
                    .equalTo("renlaLixId", renlaLixId)
                    .findFirst();
            // copyFromRealm gives an object that stays readable after the Realm closes at the end
            // of this block.
            return renlaLixRo == null ? null : realm.copyFromRealm(renlaLixRo);
        }
    }

    public static List<RenlaLixRo> getAllRenlaLix() {
        try (var realm = Realm.getDefaultInstance()) {
            RealmQuery<RenlaLixRo> renlaLixRoRealmQuery = realm.where(RenlaLixRo.class);
            // The whole table is copied into detached objects before the Realm closes.
            return realm.copyFromRealm(renlaLixRoRealmQuery.findAll());
        }
    }

    public static List<RenlaLixRo> getAllAvailableRenlaLix() {
        try (var realm = Realm.getDefaultInstance()) {
            // Only rows whose statusCode is the string "100" are copied.
            return realm.copyFromRealm(realm.where(RenlaLixRo.class)
                    .equalTo("statusCode", "100")
                    .findAll());
        }
    }

    public static void setMarketingBannerList(List<BannerRo> marketingBannerList) {
        execute(new RealmSyncTransaction(marketingBannerList, 1));
    }

    public static List<BannerRo> getMarketingBanner() {
        try (var realm = Realm.getDefaultInstance()) {
            return realm.copyFromRealm(realm.where(BannerRo.class).findAll());
        }
    }

    public static void setWear(@NonNull WearRo wearRo) {
        execute(new TaskTrasation(wearRo, 17));
    }

    public static WearRo getWear() {
        try (var realm = Realm.getDefaultInstance()) {
            var wearRo = realm.where(WearRo.class).findFirst();
            return wearRo == null ? null : realm.copyFromRealm(wearRo);
        }
    }

    public static void deleteWear() {
        // The wear record is read before the delete-all runs, so its autoOpen value can be kept in
        // preferences after the row is gone. With no record, preferences are left as they were.
        WearRo wearRo = getWear();
        if (wearRo != null) {
            PreferenceStore.putBoolean("TAG_WEAR_AUTO_OPEN", wearRo.isAutoOpen());
        }
        execute(new DeleteAllTransaction(2));
    }

    public static void deleteAllWidget() {
        execute(new DeleteAllTransaction(5));
    }

    public static void deleteWidget(final Integer[] integers) {
        // Passes the widget ids as one array to a single transaction.
        execute(new TaskTrasation(integers, 20));
    }

    public static void setWidget(final WidgetRo widgetRo) {
        execute(new TaskTrasation(widgetRo, 19));
    }

    public static WidgetRo getWidget(final int appWidgetId) {
        try (var realm = Realm.getDefaultInstance()) {
            final WidgetRo widgetRo = realm.where(WidgetRo.class)
                    .equalTo("appWidgetId", appWidgetId)
                    .findFirst();
            // Looks up by appWidgetId and returns a detached copy, or null when none matches.
            return widgetRo == null ? null : realm.copyFromRealm(widgetRo);
        }
    }

    public static List<WidgetRo> getAllWidgetList() {
        try (var realm = Realm.getDefaultInstance()) {
            RealmQuery<WidgetRo> widgetRoRealmQuery = realm.where(WidgetRo.class);
            return realm.copyFromRealm(widgetRoRealmQuery.findAll());
        }
    }

    public static List<WidgetRo> getWidgetList(final String carNum) {
        try (var realm = Realm.getDefaultInstance()) {
            RealmQuery<WidgetRo> widgetRoRealmQuery = realm.where(WidgetRo.class)
                    .equalTo("carNum", carNum);
            // Returns detached copies of every widget row whose carNum matches exactly, or an
            // empty list.
            return realm.copyFromRealm(widgetRoRealmQuery.findAll());
        }
    }

    public static InfoDataResponseV2Ro getInfoData(final String carNum) {
        try (var realm = Realm.getDefaultInstance()) {
            var infoDataResponseV2Ro = realm.where(InfoDataResponseV2Ro.class)
                    .equalTo("carNum", carNum)
                    .findFirst();
            // Returns a detached copy of the first info record for this car number, or null.
            return infoDataResponseV2Ro == null ? null : realm.copyFromRealm(infoDataResponseV2Ro);
        }
    }

    @AllArgsConstructor
    @Getter
    @Setter
    public static class CachedCar {
        public String search;
        public String comCd;
        public int hostUserId;
        public CarData carData;

        @Override
        public boolean equals(Object carDataRo) {
            // Equality ignores the rest of CarData and compares only search, comCd, hostUserId and
            // car number. carData must be non-null on both objects, because getCarNum is called on
            // each.
            if (this == carDataRo) return true;
            if (carDataRo == null || getClass() != carDataRo.getClass()) return false;
            CachedCar that = (CachedCar) carDataRo;
            return hostUserId == that.hostUserId &&
                    Objects.equals(search, that.search) &&
                    Objects.equals(comCd, that.comCd) &&
                    Objects.equals(carData.getCarNum(), that.carData.getCarNum());
        }

        @Override
        public int hashCode() {
            // Uses the same four values as equals, so equal entries hash alike. It also calls
            // carData.getCarNum, so carData must be non-null.
            return Objects.hash(search, comCd, hostUserId, carData.getCarNum());
        }

        @Override
        public String toString() {
            return "RealmManager.CachedCar(search=" + getSearch() + ", comCd=" + getComCd() + ", hostUserId="
                    + getHostUserId() + ", carData=" + getCarData() + ")";
        }
    }
}
