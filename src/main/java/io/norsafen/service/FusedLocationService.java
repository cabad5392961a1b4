/*
 * Foreground service that records location points for every car with an open trip, using static
 * state shared with its callers. addCar and removeCar queue cars in sAddList and sRemoveList and
 * post 5377, which the service handles by restarting fused location updates. setSendReserve takes
 * a fix, or null if none arrived. It closes queued removals, sends one point per active car when
 * the device moved at least 50 m, and opens queued additions. It then schedules sendRunnable after
 * sInterval, or stops the service once no car remains. sInterval is the shortest recording period
 * among the cars.
 */
package io.norsafen.service;

import app.config2.MemberSession;
import app.bus.MessageEvent;
import app.bus.TaskPoster;
import db.CarRepository;
import app.bus.VocLogger;

import io.norsafen.task.ActionRunnable;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.Priority;
import com.google.android.gms.location.SettingsClient;

import io.norsafen.NorsafenApplication;
import io.norsafen.realm.AldeNexRo;
import io.norsafen.realm.TripRo;
import io.norsafen.util.DateHelper;
import io.norsafen.util.NotificationHelper;
import io.norsafen.util.PermissionUtils;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.CarData;
import io.norsafen.vo.TripCarData;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 운전 정보
 *
 * 운행 모니터링은 차량 google api 를 이용함
 * 서비스가 종료되지 않도록 처리함
 * 여러 차량의 경우 가장 간격이 짧은 차량의 데이터를 이용
 */
public class FusedLocationService extends Service {

    /**
     * Car started through startService(context, carNum); setSendReserve records points for it even
     * when its config turns recording off, and stopService(carNum) clears it.
     */
    public static String sCarNum = "";
    /**
     * Delay in ms before sendRunnable runs again; defaults to 10 minutes and is lowered by addCar
     * to the shortest car period.
     */
    public static int sInterval = 1000 * 60 * 10;
    /**
     * Base for distance and duration of the next point; reset to null in onCreate and overwritten
     * in place by setSendReserve.
     */
    @Nullable
    public static Location sLastLocation;
    public static boolean sIsServiceStarted = false;

    /**
     * Cars with an open trip; pending changes in the two lists below are applied only when
     * setSendReserve receives a fix.
     */
    public static final ArrayList<TripCarData> sDrivingRecords = new ArrayList<>();
    public static final ArrayList<TripCarData> sAddList = new ArrayList<>();
    public static final ArrayList<TripCarData> sRemoveList = new ArrayList<>();
    /**
     * Set when a car is queued for removal; while set, a 5377 event delays restarting updates by
     * 10 seconds. It is cleared only in onCreate.
     */
    public static final AtomicBoolean sPauseDriving = new AtomicBoolean(false);

    /**
     * -1 means no member; setSendReserve stops the service in that case.
     */
    public static int sMemberNo = -1;
    public static int sWaitCount = 0;

    public FusedLocationProviderClient fusedLocationClient;
    public SettingsClient settingsClient;
    public LocationRequest locationRequest;
    public LocationSettingsRequest locationSettingsRequest;
    public FusedLocationResultCallback locationCallback;

    /**
     * Once true, no send is rescheduled and 5377 events no longer restart updates.
     */
    public final AtomicBoolean stopped = new AtomicBoolean(false);
    /**
     * Replaced in onCreate by a main-looper handler, which onDestroy uses to drop pending
     * callbacks.
     */
    public Handler handler = new Handler();
    public final ActionRunnable sendRunnable = new ActionRunnable(this, 7);
    public final FusedLocationListener serviceListener = new FusedLocationListener(this);

    public FusedLocationService() {
        super();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Static fields outlive a service instance in the same process, so each creation resets
        // them.
        sIsServiceStarted = true;
        sLastLocation = null;
        sPauseDriving.set(false);
        stopped.set(false);
        if (MemberSession.member() != null) {
            sMemberNo = MemberSession.member().getMemberNo();
        }
        VocLogger.info("SVC_FusedLocation", "sMemberNo : " + sMemberNo);

        // Location callbacks (requested on the main looper) and the MAIN-thread event subscriber
        // run on this same thread, so they never run at the same time.
        handler = new Handler(Looper.getMainLooper());

        EventBus.getDefault().register(this);

        Context appContext = NorsafenApplication.getAppContext();
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(appContext);
        settingsClient = LocationServices.getSettingsClient(appContext);

        locationCallback = new FusedLocationResultCallback(this);

        // Asks for high-accuracy fixes every 5 seconds; setSendReserve removes updates after each
        // fix, so each cycle waits for a fresh one.
        locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000L)
                .setWaitForAccurateLocation(false)
                .setMinUpdateIntervalMillis(5000L)
                .build();

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        locationSettingsRequest = builder.build();

        VocLogger.info("SVC_FusedLocation", "onCreate");
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Set before removing callbacks, so code already running cannot schedule another send.
        stopped.set(true);

        EventBus.getDefault().unregister(this);

        if (handler != null) {
            // A null token removes every pending callback, including the delayed
            // startLocationUpdates posted while paused.
            handler.removeCallbacksAndMessages(null);
        }

        stopLocationUpdates();

        sMemberNo = -1;
        sIsServiceStarted = false;

        VocLogger.info("SVC_FusedLocation", "onDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification notification = NotificationHelper.setServiceNotification(this);
        // startForeground is required after startForegroundService; on API 34 and above the type
        // comes from the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            //noinspection InlinedApi
            startForeground(999, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST);
        } else {
            startForeground(999, notification);
        }

        VocLogger.info("SVC_FusedLocation", "onStartCommand");

        // Clears any pending send and the current request first, so the callback is never
        // registered twice.
        handler.removeCallbacks(sendRunnable);
        stopLocationUpdates();
        startLocationUpdates();

        // START_STICKY asks the system to recreate the service after it is killed; the intent may
        // then be null, but it is not read here.
        return START_STICKY;
    }

    /**
     * Orders fixes by ascending accuracy radius, so the most precise comes first; a fix without
     * accuracy counts as 10000 m, e.g. 12 m versus none gives -1.
     */
    public static class LocationAccuracyComparator implements Comparator<Location> {
        @Override
        public int compare(Location left, Location right) {
            float leftAccuracy = left.hasAccuracy() ? left.getAccuracy() : 10000f;
            float rightAccuracy = right.hasAccuracy() ? right.getAccuracy() : 10000f;
            if (leftAccuracy > rightAccuracy) {
                return 1;
            } else if (leftAccuracy < rightAccuracy) {
                return -1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Called with the chosen fix, or with null when none came in; with null, only the stop check
     * and a retry of at least one minute happen.
     */
    public static void setSendReserve(FusedLocationService service, Location location) {
        service.stopLocationUpdates();

        // Without a member number no record can be attributed, so the service stops at once.
        sWaitCount = 0;
        if (sMemberNo < 0) {
            service.stopped.set(true);
            service.stopSelf();
            return;
        }

        ArrayList<TripCarData> drivingRecords = sDrivingRecords;
        ActionRunnable sendRunnable = service.sendRunnable;

        if (location != null) {
            // 정차 한 차의 트립 종료
            for (TripCarData carData : sRemoveList) {
                removeCarFromList(drivingRecords, carData);
                // 마지막 위치 전송
                saveTrip(carData, location, false);
                VocLogger.info("SVC_FusedLocation", "sendToServer remove = " + drivingRecords.size());
            }
            sRemoveList.clear();

            // Moves under 50 m are skipped and sLastLocation stays put, so short steps are
            // measured from the last sent point until one of them passes 50 m.
            if (sLastLocation.distanceTo(location) < 50) {
                VocLogger.info("SVC_FusedLocation", "sendToServer small distance ignore = " + (sLastLocation.distanceTo(location)) + " " + location);
            } else {
                for (TripCarData carData : drivingRecords) {
                    CarData car = CarRepository.getCar(carData.getCarNum());

                    // A car whose config disables recording is skipped, unless it is sCarNum.
                    if (!car.getTripConfig().isDrivingRecord() && !car.getCarNum().equalsIgnoreCase(sCarNum)) continue;

                    AldeNexRo record = AldeNexRo.create();
                    record.setMemberNo(sMemberNo);
                    record.setCarNum(car.getCarNum());
                    record.setLatitude(String.valueOf(location.getLatitude()));
                    record.setLongitude(String.valueOf(location.getLongitude()));
                    // Negative speed is clamped to 0, and speed in m/s is cut to an int.
                    record.setSpeed((int) (location.getSpeed() < 0 ? 0 : location.getSpeed()));
                    record.setDistance((int) sLastLocation.distanceTo(location));
                    // Duration is the ms between the two fix times, cast to int.
                    record.setDuration((int) (location.getTime() - sLastLocation.getTime()));

                    TaskPoster.post(record);
                }

                // The log shows speed in km/h: m/s times 3600 / 1000, so 10 m/s shows as 36.
                VocLogger.info("SVC_FusedLocation", "sendToServer lat = " + location.getLatitude() + " lon = " + location.getLongitude() + " distance = " + (sLastLocation.distanceTo(location)) + " speed = " + location.getSpeed() * 3600.0F / 1000.0F + " time = " + DateHelper.getDateByFormat(location.getTime(), "yyyyMMddHHmmss"));
                sLastLocation.set(location);
            }

            // 추가된 차량의 트립 시작
            for (TripCarData carData : sAddList) {
                saveTrip(carData, location, true);
                if (!containsCar(drivingRecords, carData)) {
                    drivingRecords.add(carData);
                    VocLogger.info("SVC_FusedLocation", "sendToServer add = " + drivingRecords.size());
                }
            }
            sAddList.clear();

            // Stopping is decided after adds and removes are applied, and stopped blocks the
            // reschedule below.
            if (drivingRecords.isEmpty()) {
                service.stopped.set(true);
                service.stopSelf();
            }

            if (!service.stopped.get() && service.handler != null) {
                service.handler.postDelayed(sendRunnable, sInterval);
                VocLogger.info("SVC_FusedLocation", "sendToServer wait for next " + FusedLocationService.sInterval + " milisecond");
            }
        } else {
            if (drivingRecords.isEmpty()) {
                service.stopped.set(true);
                service.stopSelf();
            }
            if (!service.stopped.get() && service.handler != null) {
                // Without a fix the retry waits at least one minute: sInterval 10 s gives 60 s,
                // while 5 minutes stays 5 minutes.
                int seconds = Math.max(sInterval, 1000 * 60);
                service.handler.postDelayed(sendRunnable, seconds);
                VocLogger.info("SVC_FusedLocation", "sendToServer wait for acc " + seconds + " milisecond");
            }
        }
    }

    /**
     * Queues a car to start a trip; a car with recording turned off is ignored, but a null or
     * unknown car skips that check.
     */
    public static void addCar(@Nullable TripCarData carData) {
        if (carData != null) {
            CarData car = CarRepository.getCar(carData.getCarNum());
            if (car != null) {
                if (!car.getTripConfig().isDrivingRecord()) return;
            }
        }

        ArrayList<TripCarData> removeList = sRemoveList;
        // Adding a car that is waiting for removal cancels the removal, so its trip stays open.
        if (containsCar(removeList, carData)) {
            removeCarFromList(removeList, carData);
            VocLogger.info("SVC_FusedLocation", "sRemoveList ignore removeCar : " + carData.getCarNumDp());
        }

        ArrayList<TripCarData> addList = sAddList;
        if (containsCar(addList, carData)) {
            VocLogger.info("SVC_FusedLocation", "sAddList addCar : " + carData.getCarNumDp() + " addCar ignored : continue");
            return;
        }
        if (containsCar(sDrivingRecords, carData)) {
            VocLogger.info("SVC_FusedLocation", "sDrivingRecords addCar : " + carData.getCarNumDp() + " addCar ignored : continue");
            return;
        }

        // Each pending car's code maps to a period: 100 is 2 min, 300 is 1 min, 400 is 5 min, 500
        // is 10 min, any other is 1 min. sInterval only goes down here, e.g. from 10 min to 5 min
        // for code 400.
        addList.add(carData);
        for (TripCarData carData1 : addList) {
            CarData car = CarRepository.getCar(carData1.getCarNum());
            int interval = 1000 * 60;
            switch (car.getTripConfig().getRecordPeriodCd()) {
                case "100":
                    interval = 1000 * 60 * 2;
                    break;
                case "300":
                    interval = 1000 * 60;
                    break;
                case "400":
                    interval = 1000 * 60 * 5;
                    break;
                case "500":
                    interval = 1000 * 60 * 10;
            }

            sInterval = interval < sInterval ? interval : sInterval;
        }

        // This preference forces 10 seconds whatever the car periods are.
        if (Boolean.TRUE.equals(PreferenceStore.getBoolean("TAG_LOCATION_INTERVAL_10SEC", false))) {
            VocLogger.info("SVC_FusedLocation", "TAG_LOCATION_INTERVAL_10SEC is true interval set 10sec");
            sInterval = 1000 * 10;
        }

        VocLogger.info("SVC_FusedLocation", "addCar : " + carData.getCarNumDp() + " sInterval : " + sInterval);
        // This is the action onMessageEvent handles to restart location updates with the new
        // interval.
        MessageEvent.post(5377);
    }

    /**
     * Queues the end of an open trip, after cancelling a pending add of the same car. A car not in
     * sDrivingRecords, or already queued, changes nothing.
     */
    public static void removeCar(@Nullable TripCarData carData) {
        if (carData != null) {
            CarData car = CarRepository.getCar(carData.getCarNum());
            if (car != null) {
                if (!car.getTripConfig().isDrivingRecord()) return;
            }
        }

        ArrayList<TripCarData> addList = sAddList;
        if (containsCar(addList, carData)) {
            removeCarFromList(addList, carData);
            VocLogger.info("SVC_FusedLocation", "ignore addCar : " + carData.getCarNumDp());
        }

        ArrayList<TripCarData> removeList = sRemoveList;
        if (!containsCar(removeList, carData)) {
            // check has driver.
            if (containsCar(sDrivingRecords, carData)) {
                removeList.add(carData);
                sPauseDriving.set(true);

                MessageEvent.post(5377);
                VocLogger.info("SVC_FusedLocation", "removeCar : " + carData.getCarNumDp());
            }
        }
    }

    public static void startService(Context context) {
        // The flag keeps a second start from being sent while an instance is live. Without
        // location permission nothing starts.
        if (!sIsServiceStarted) {
            VocLogger.info("SVC_FusedLocation", "START SERVICE FUSED LOCATION SERVICE");

            Intent intent = new Intent(context, FusedLocationService.class);

            if (PermissionUtils.hasLocationPermission(context)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent);
                } else {
                    context.startService(intent);
                }
            } else {
                VocLogger.error("SVC_FusedLocation", "Fused Location permission is not granted");
            }
        }
    }

    /**
     * Closes every open trip at the last known location; without one, no end point is written.
     */
    public static void stopService(Context context) {
        VocLogger.info("SVC_FusedLocation", "STOP FUSED LOCATION SERVICE");

        // Pending lists are dropped without records, so queued cars never get a start point.
        sRemoveList.clear();
        sAddList.clear();

        // Each open trip is closed at the last sent point; the endTime is whatever the TripCarData
        // already holds.
        for (TripCarData carData : sDrivingRecords) {
            if (sLastLocation != null) {
                saveTrip(carData, sLastLocation, false);
            }
        }
        sDrivingRecords.clear();

        Intent intent = new Intent(context, FusedLocationService.class);
        context.stopService(intent);
    }

    @SuppressLint("MissingPermission")
    public void startLocationUpdates() {
        // Updates are requested only if the settings check succeeds; on failure nothing is
        // requested and nothing retries here.
        settingsClient.checkLocationSettings(locationSettingsRequest)
                .addOnSuccessListener(locationSettingsResponse -> fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper()))
                .addOnFailureListener(e -> {
                });
    }

    public void stopLocationUpdates() {
        if (locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(@Nullable MessageEvent event) {
        if (event == null) return;

        switch (event.getAction()) {
            // 주행 갱신 요청
            case 5377:
                if (handler == null) return;

                // The pending send is dropped and updates restart, so the next fix starts a new
                // cycle with the current sInterval.
                handler.removeCallbacks(sendRunnable);
                stopLocationUpdates();

                if (!stopped.get()) {
                    if (sPauseDriving.get()) {
                        VocLogger.info("SVC_FusedLocation", "ACTION_DRIVING_UPDATE_PAUSE");
                        handler.postDelayed(this::startLocationUpdates, 10000);
                    } else {
                        startLocationUpdates();
                    }
                }

                break;
        }
    }

    /**
     * Compares car numbers case-insensitively and skips null entries; checkData must not be null.
     */
    public static boolean containsCar(ArrayList<TripCarData> carList, TripCarData checkData) {
        boolean contains = false;
        for (TripCarData carData : carList) {
            if (carData != null && carData.getCarNum().equalsIgnoreCase(checkData.getCarNum())) {
                contains = true;
                break;
            }
        }

        return contains;
    }

    /**
     * Removes only the first entry that matches, case-insensitively.
     */
    public static void removeCarFromList(ArrayList<TripCarData> carList, TripCarData checkData) {
        for (Iterator<TripCarData> iterator = carList.iterator(); iterator.hasNext(); ) {
            TripCarData carData = iterator.next();
            if (carData != null && carData.getCarNum().equalsIgnoreCase(checkData.getCarNum())) {
                iterator.remove();
                break;
            }
        }
    }

    @Nullable
    public static Location getLastLocation() {
        return sLastLocation;
    }

    public static void startService(Context context, String carNum) {
        // Set before the lookup, so it changes even when the car is unknown and nothing starts.
        sCarNum = carNum;

        CarData car = CarRepository.getCar(carNum);

        if (car == null) {
            VocLogger.warn("SVC_FusedLocation", "carData is null");
            return;
        }

        FusedLocationService.startService(context);

        // The trip start time is taken now, not from the first fix; saveTrip uses it as the start
        // timestamp.
        TripCarData data = TripCarData.create(car);
        data.setStartTime(System.currentTimeMillis());
        FusedLocationService.addCar(data);
    }

    /**
     * Does not stop the service; it queues the car's removal, and the service stops itself once
     * setSendReserve finds no car left.
     */
    public static void stopService(String carNum) {
        sCarNum = "";

        CarData car = CarRepository.getCar(carNum);

        if (car == null) {
            VocLogger.warn("SVC_FusedLocation", "carData is null");
            return;
        }
        TripCarData data = TripCarData.create(car);
        data.setEndTime(System.currentTimeMillis());
        VocLogger.info("SVC_FusedLocation", "STOP SERVICE");
        FusedLocationService.removeCar(data);
    }

    /**
     * Recomputes from the default using only open trips, so sInterval can grow again here, unlike
     * in addCar.
     */
    public static void onDrivingConfigChanged() {
        sInterval = 1000 * 60 * 10;
        for (TripCarData carData : sDrivingRecords) {
            CarData car = CarRepository.getCar(carData.getCarNum());

            int interval = 1000 * 60;

            switch (car.getTripConfig().getRecordPeriodCd()) {
                case "100":
                    interval = 1000 * 60 * 2;
                    break;
                case "300":
                    interval = 1000 * 60;
                    break;
                case "400":
                    interval = 1000 * 60 * 5;
                    break;
                case "500":
                    interval = 1000 * 60 * 10;
            }
            sInterval = interval < sInterval ? interval : sInterval;
        }

        if (Boolean.TRUE.equals(PreferenceStore.getBoolean("TAG_LOCATION_INTERVAL_10SEC", false))) {
            VocLogger.info("SVC_FusedLocation", "TAG_LOCATION_INTERVAL_10SEC is true interval set 10sec");
            sInterval = 1000 * 10;
        }

        MessageEvent.post(5377);
    }

    /**
     * Writes one point record and one TripRo marker for a trip start or end; a missing car or trip
     * config writes nothing.
     */
    public static void saveTrip(@Nullable TripCarData carData, Location speedLocation, boolean start) {
        if (carData == null) {
            return;
        }
        CarData car = CarRepository.getCar(carData.getCarNum());
        if (car == null) {
            return;
        }
        CarData.TripConfig tripConfig = car.getTripConfig();
        if (tripConfig == null) {
            return;
        }
        String carNum = car.getCarNum();
        String latitude = String.valueOf(speedLocation.getLatitude());
        String longitude = String.valueOf(speedLocation.getLongitude());

        AldeNexRo record = AldeNexRo.create();
        record.setMemberNo(sMemberNo);
        record.setCarNum(carNum);
        record.setLatitude(latitude);
        record.setLongitude(longitude);
        record.setSpeed((int) (speedLocation.getSpeed() < 0 ? 0 : speedLocation.getSpeed()));

        if (start) {
            // A start point has no previous leg, so distance and duration are zero.
            record.setDistance(0);
            record.setDuration(0);
            record.setDeviceTimeStamp(carData.getStartTime());

            VocLogger.info("SVC_FusedLocation", car.getCarNumDp() + " trip start = " + speedLocation);
        } else {
            // Without sLastLocation, the end record gets no distance or duration.
            if (sLastLocation != null) {
                record.setDistance((int) sLastLocation.distanceTo(speedLocation));
                record.setDuration((int) (speedLocation.getTime() - sLastLocation.getTime()));
            }
            record.setDeviceTimeStamp(carData.getEndTime());

            VocLogger.info("SVC_FusedLocation", car.getCarNumDp() + " trip end = " + speedLocation);
        }

        TaskPoster.post(record);

        // save recent trip
        TripRo trip = TripRo.create(sMemberNo);
        trip.setCarNum(carNum);
        trip.setDrivingPurposeCd(tripConfig.getDrivingPurposeCd());
        trip.setStart(start);
        trip.setLatitude(latitude);
        trip.setLongitude(longitude);
        // The marker copies the record's timestamp, so both carry the same start or end time.
        trip.setDeviceTimeStamp(record.getDeviceTimeStamp());

        TaskPoster.post(trip);
    }
}
