/*
 * Runs a foreground service that asks the GPS provider for updates while a connected car has
 * driving records enabled. It also keeps static car lists and writes trip points. onStartCommand
 * chooses the update interval from the matching car's record period code, or stops the service.
 * Static helpers start and stop it, track cars in registeredCars, addedCars and removedCars, and
 * post a paired AldeNexRo and TripRo per recorded point. Service state lives in static fields
 * shared with the rest of the app, and lastLocation is reset on each onCreate.
 */
package io.norsafen.service;

import db.CarRepository;
import app.bus.TaskPoster;
import app.bus.VocLogger;
import androidx.core.content.ContextCompat;
import app.config2.MemberSession;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import io.norsafen.realm.AldeNexRo;
import io.norsafen.realm.TripRo;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.NotificationHelper;
import io.norsafen.util.PermissionUtils;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.CarData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LocationService extends Service {

    private static final String TAG = "CLS_Location";

    public LocationManager locationManager;

    public final LocationUpdateListener locationListener = new LocationUpdateListener(this);

    /**
     * Set in onCreate and cleared in onDestroy and onDrivingConfigChanged. startService sends no
     * new intent while it is true.
     */
    public static boolean sIsServiceStarted = false;

    /**
     * Used as the previous point by recordLocation and as the final point by removeCar. Nothing in
     * this class assigns it a non-null value.
     */
    public static Location lastLocation;

    @Override
    public void onCreate() {
        super.onCreate();
        sIsServiceStarted = true;

        Location sInitLocation = null;
        lastLocation = sInitLocation;

        locationManager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
        VocLogger.info(TAG, "onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationManager == null) {
            VocLogger.info(TAG, "mLocationManager is null");
        } else {
            try {
                // Unregisters the listener so no callbacks arrive after destruction. Failures are
                // logged and shutdown continues.
                locationManager.removeUpdates(locationListener);
            } catch (Exception e) {
                VocLogger.error(TAG, "fail to remove location listener, ignore", e);
            }

        }

        sIsServiceStarted = false;
        VocLogger.info(TAG, "onDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        VocLogger.info(TAG, "onStartCommand");

        Notification notification = NotificationHelper.setServiceNotification(this);
        // The service enters the foreground before any early stopSelf. From API 34 the location
        // service type must be given explicitly.
        if (Build.VERSION.SDK_INT >= 34) {
            startForeground(999, notification, android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
        } else {
            startForeground(999, notification);
        }

        if (locationManager == null) {
            VocLogger.info(TAG, "mLocationManager is null");
        } else {
            try {
                // Any earlier registration is dropped, so each start command begins with a single,
                // freshly configured request.
                locationManager.removeUpdates(locationListener);
            } catch (Exception e) {
                VocLogger.error(TAG, "fail to remove location listener, ignore", e);
            }
        }

        List<CarData> cars = ClsUtil.getConnectedCarList();

        boolean isRecord = false;
        CarData.TripConfig tripConfig = null;
        long locationIntervalMillis = -1;

        // Under this test preference, the car numbered testCarNum is added to the connected list,
        // if it exists.
        if (PreferenceStore.getBoolean("TAG_LOCATION_TEST", false)) {
            CarData cd = CarRepository.getCar(testCarNum);
            if (cd != null) {
                cars.add(cd);
            }
        }

        if (!cars.isEmpty()) {
            // The loop stops at the first car that records driving or is the test car. If none
            // matches, tripConfig is the last car's config and stopSelf is requested.
            for (CarData cd : cars) {
                tripConfig = cd.getTripConfig();
                if (tripConfig.isDrivingRecord() || cd.getCarNum().equalsIgnoreCase(testCarNum)) {
                    isRecord = true;
                    break;
                }
            }
            if (!isRecord) {
                stopSelf();
            }
            
            // Maps the record period code to an interval: "100" is 120 s, "300" is 60 s, "400" is
            // 5 min and "500" is 10 min. Any other code leaves -1.
            switch (tripConfig.getRecordPeriodCd()) {
                case "100":
                locationIntervalMillis = 120000;
                break;
                case "300":
                locationIntervalMillis = 60000;
                break;
                case "400":
                locationIntervalMillis = 300000;
                break;
                case "500":
                locationIntervalMillis = 600000;
                break;
            }

            if (locationIntervalMillis == -1) {// if not set, kill service
                stopSelf();
                return START_STICKY;
            }

            // This preference overrides whichever interval was chosen with 10 s.
            if (PreferenceStore.getBoolean("TAG_LOCATION_INTERVAL_10SEC", false)) {
                VocLogger.info(TAG, "TAG_LOCATION_INTERVAL_10SEC is true interval set 10sec");
                locationIntervalMillis = 10000;
            }
            try {
                // GPS updates come no more often than the interval and need at least 50 m between
                // fixes.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, locationIntervalMillis, 50, locationListener);
            } catch (SecurityException e) {
                // A missing permission or provider is only logged. The service stays in the
                // foreground with no updates.
                Log.i(TAG, "fail to request location update, ignore", e);
            } catch (IllegalArgumentException e) {
                Log.d(TAG, "network provider does not exist, " + e.getMessage());
            }

        } else {
            stopSelf();
        }

        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // We don't provide binding, so return null
        return null;
    }

    /**
     * Shared lists of cars, matched by car number ignoring case through containsCar. addCar fills
     * addedCars. removeCar moves cars out of registeredCars by way of removedCars.
     */
    public static final ArrayList<CarData> registeredCars = new ArrayList<>();

    public static final ArrayList<CarData> addedCars = new ArrayList<>();

    public static final ArrayList<CarData> removedCars = new ArrayList<>();


    /**
     * Nothing happens while sIsServiceStarted is true or location permission is missing. From API
     * 26 the service must be started as a foreground service.
     */
    public static void startService(Context context) {
        if (sIsServiceStarted == true) {
            return;
        }

        VocLogger.info(TAG,"START SERVICE LOCATION SERVICE");

        Intent intent = new Intent(context, LocationService.class);
        if (PermissionUtils.hasLocationPermission(context)) {
            if (Build.VERSION.SDK_INT >= 26) {
                ContextCompat.startForegroundService(context, intent);
            } else {
                context.startService(intent);
            }
        } else {
            VocLogger.error(TAG,"Location permission is not granted");
        }
    }

    public static void stopService(Context context) {
        Intent intent = new Intent(context, LocationService.class);
        context.stopService(intent);
    }

    /**
     * Clearing the flag lets the next startService send a new start intent, which runs
     * onStartCommand again and re-reads the car settings.
     */
    public static void onDrivingConfigChanged() {
        sIsServiceStarted = false;
    }

    /**
     * Cars whose trip config has driving record enabled are ignored here. Others are added only if
     * absent from both addedCars and registeredCars.
     */
    public static void addCar(CarData cd) {
        CarData.TripConfig tripConfig = cd.getTripConfig();
        if (tripConfig.isDrivingRecord()) {
            return;
        }

        if (!containsCar(addedCars, cd) && !containsCar(registeredCars, cd)) {
            addedCars.add(cd);
            VocLogger.info(TAG, "addCar : " + cd.getCarNumDp());
        }
    }

    /**
     * Only cars already in registeredCars are handled, and a car already in removedCars is
     * ignored.
     */
    public static void removeCar(CarData cd) {
        CarData.TripConfig tripConfig = cd.getTripConfig();
        if (tripConfig.isDrivingRecord()) {
            return;
        }

        if (containsCar(registeredCars, cd)) {
            if (containsCar(removedCars, cd)) {
                return;
            }
            removedCars.add(cd);
            VocLogger.info(TAG, "removeCar : " + cd.getCarNumDp());

            // Without lastLocation the car stays queued. A later removeCar for the same car
            // returns early, so the queue is flushed only by removing another registered car once
            // a location exists. Each flush records a final point for every queued car and deletes
            // it from both lists.
            if (lastLocation != null) {
                // Record a final point for each removed car, then drop it from both lists
                Iterator<CarData> removedCarIterator = removedCars.iterator();
                while (removedCarIterator.hasNext()) {
                    CarData removedCar = removedCarIterator.next();
                    // Here the previous location is lastLocation itself, so the stored distance
                    // and duration both come out 0.
                    recordLocation(removedCar, lastLocation, false);

                    // Find and remove the corresponding car from registeredCars
                    Iterator<CarData> registeredCarIterator = registeredCars.iterator();
                    while (registeredCarIterator.hasNext()) {
                        CarData registeredCar = registeredCarIterator.next();
                        if (registeredCar != null && registeredCar.getCarNum().equalsIgnoreCase(removedCar.getCarNum())) {
                            registeredCarIterator.remove();
                            break; // Exit the loop after removing the matched car
                        }
                    }

                    // Remove the processed car from removedCars
                    removedCarIterator.remove();
                }
            }
        }
    }

    /**
     * Null entries are skipped. "12ab" matches "12AB", and c must not be null.
     */
    public static boolean containsCar(ArrayList<CarData> carsList, CarData c) {
        for (CarData car : carsList) {
            if (car == null) {
                continue;
            }
            if (car.getCarNum().equalsIgnoreCase(c.getCarNum())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Posts one AldeNexRo and one TripRo for the same position, and both share the
     * history's device timestamp. A null car does nothing.
     */
    public static void recordLocation(CarData cd, Location location, boolean start) {
        if (cd != null) {
            CarData.TripConfig tripConfig = cd.getTripConfig();

            String carNum = cd.getCarNum();
            String latitude = String.valueOf(location.getLatitude());
            String longitude = String.valueOf(location.getLongitude());

            AldeNexRo aldeNex = AldeNexRo.create();
            aldeNex.setMemberNo(MemberSession.member().getMemberNo());
            aldeNex.setCarNum(carNum);
            aldeNex.setLatitude(latitude);
            aldeNex.setLongitude(longitude);

            float speedInMetersPerSecond = location.getSpeed();
            // Negative speeds become 0, and no unit conversion is applied. The int cast truncates,
            // so 13.9 m/s is stored as 13.
            float speedInKilometersPerHour = speedInMetersPerSecond >= 0 ? speedInMetersPerSecond : 0;

            aldeNex.setSpeed((int) speedInKilometersPerHour);

            if (start) {
                aldeNex.setDistance(0);
                aldeNex.setDuration(0);
            } else {
                // Distance is in metres and duration is in milliseconds between fix times: fixes
                // at 1000 and 61000 give 60000. Without a previous location, neither value is set.
                Location lastLocation = LocationService.getLastLocation();
                if (lastLocation != null) {
                    // 이전 위치와의 거리 계산 (미터 단위)
                    int calculatedDistance = (int) lastLocation.distanceTo(location);
                    aldeNex.setDistance(calculatedDistance);

                    // 이전 위치와의 시간 차이 계산 (밀리초 단위)
                    long currentTime = location.getTime();
                    long lastTime = lastLocation.getTime();
                    long duration = currentTime - lastTime;

                    // The int cast holds durations up to about 24.8 days.
                    aldeNex.setDuration((int) duration); // 계산된 시간 차이 값을 설정
                }
            }

            TaskPoster.post(aldeNex);

            // The trip point carries the driving purpose and start flag, but no speed, distance or
            // duration.
            TripRo trip = TripRo.create();
            trip.setCarNum(carNum);
            trip.setDrivingPurposeCd(tripConfig.getDrivingPurposeCd());
            trip.setStart(start);
            trip.setLatitude(latitude);
            trip.setLongitude(longitude);
            trip.setDeviceTimeStamp(aldeNex.getDeviceTimeStamp());

            TaskPoster.post(trip);
        }

    }

    /**
     * Set by startService(Context, String) and cleared by stopService(String). onStartCommand
     * treats the car with this number as recording.
     */
    public static String testCarNum = "";

    public static void startService(Context context, String carNum) {
        // The number is stored before the lookup, so it stays set even when no such car exists.
        testCarNum = carNum;
        CarData cd = CarRepository.getCar(carNum);
        if (cd == null) {
            return;
        }
        startService(context);
        // The car is queued after the start request, which may be skipped if the service is
        // already flagged as started.
        addCar(cd);
    }

    /**
     * Does not stop the Android service. It only clears testCarNum and runs removeCar for that
     * car.
     */
    public static void stopService(String carNum) {
        testCarNum = "";
        CarData cd = CarRepository.getCar(carNum);
        if (cd != null) {
            removeCar(cd);
        }
    }

    public static Location getLastLocation() {
        return lastLocation;
    }
}
