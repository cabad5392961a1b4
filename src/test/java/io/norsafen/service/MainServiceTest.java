package io.norsafen.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationResult;

import androidx.work.Data;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import app.bus.MessageEvent;
import app.bus.TaskPoster;
import app.config2.MemberSession;
import db.CarRepository;
import io.norsafen.TestServer;
import io.norsafen.UiWait;
import io.norsafen.realm.AldeNexRo;
import io.norsafen.realm.AppLogRo;
import io.norsafen.realm.RenlaLixRo;
import io.norsafen.realm.TripRo;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.CarData;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * Background work: the phone's boot and the app's update start the car link service for a
 * signed-in member; the service runs up to the device SDK's key check, keeps its session refresh
 * worker queued (which renews the SDK token from the server), and starts and ends the developer
 * location test, whose service records the trip points of the locations it is handed; the
 * recorded points go to the server and leave the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class MainServiceTest {
    /**
     * The server path the worker calls to renew the SDK token.
     */
    private static final String SDK_TOKEN = "/api/authentication-service/v1/application-token";
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> services = new ArrayList<>();

    @Before
    public void setUp() {
        // The location, foreground location and activity permissions are granted before each
        // test's service starts its registrations.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.FOREGROUND_SERVICE_LOCATION", "android.permission.ACTIVITY_RECOGNITION");
    }

    @After
    public void cleanUp() {
        // The session, the stored rows and the services' lists outlive the test in the shared sandbox.
        MemberSession.setMember(null);
        CarRepository.addAllCarList(null);
        CarRepository.deleteAllRenlaLix();
        // The services stay registered on the event bus, so they are unregistered here; otherwise
        // a later test's events would reach them.
        services.forEach(EventBus.getDefault()::unregister);
        WearService.setIsRunning(false);
        FusedLocationService.sIsServiceStarted = false;
        LocationService.sIsServiceStarted = false;
        LocationService.registeredCars.clear();
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                r.delete(TripRo.class);
                r.delete(AldeNexRo.class);
            });
        }
        TestServer.reset();
    }

    @Test
    public void bootStartsTheServiceForASignedInMemberOnly() throws Exception {
        // With no member signed in, an app update starts nothing. The always-false wait only
        // drains the looper ten times.
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        waitFor(() -> false, 10);
        assertNull(shadowOf(app).getNextStartedService());

        signIn();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        List<Intent> started = new ArrayList<>();
        // add always returns true, so the loop polls started services until a non-null one appears
        // or 100 tries pass.
        waitFor(() -> started.add(shadowOf(app).getNextStartedService()) && started.get(started.size() - 1) != null, 100);
        assertEquals(MainService.class.getName(), started.get(started.size() - 1).getComponent().getClassName());
    }

    @Test
    public void serviceRunsUpToTheKeyCheckAndItsWorkerRenewsTheSdkToken() throws Exception {
        signIn();
        // The stubbed reply is the token the worker must later store: "app-9".
        TestServer.reply("GET " + SDK_TOKEN, "{\"applicationToken\":\"app-9\",\"expiredDt\":99}");
        RenlaLixRo zone = RenlaLixRo.create();
        zone.setRenlaLixId(5);
        zone.setOn(true);
        CarRepository.addRenlaLix(zone);
        PreferenceStore.putBoolean("TAG_ACTIVITYRECOGNITION", true);

        ServiceController<MainService> controller = Robolectric.buildService(MainService.class).create();
        MainService service = started(controller.get());
        // The SDK starts with a token from the server, and stops at its key check.
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class, () -> {
            controller.startCommand(0, 1);
            waitFor(() -> false, 100);
        });
        assertEquals("Invalid ApiKey.", refused.getMessage());
        assertEquals(MainService.NOTIFICATION_ID, shadowOf(service).getLastForegroundNotificationId());
        assertTrue(WearService.running);
        // Play services are absent: the zone and activity registrations reach their failure path.
        waitFor(() -> logged("addGeofences[ERROR] 17") && logged("requestActivityUpdates[ERROR] 17"), 100);
        assertTrue(logged("addGeofences[ERROR] 17") && logged("requestActivityUpdates[ERROR] 17"));

        // The worker is queued as unique work, so exactly one entry exists under its name.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("RefreshSessionWorker").get().size());
        // The token is cleared first, so only the worker's call to the server can set it again.
        MemberSession.setSdkToken(null);
        // The direct executor runs the worker's tasks on this thread.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, 0, Runnable::run, null, null, null, null);
        new RefreshSessionWorker(app, parameters).doWork();
        // The SDK, refused at its key check, takes no token; the session keeps it.
        waitFor(() -> MemberSession.sdkToken() != null, 100);
        assertEquals("app-9", MemberSession.sdkToken().getApplicationToken());
    }

    @Test
    public void ignitionTripRecordsItsStartPointsAndEnd() throws Exception {
        signIn();
        CarData car = storeCar(true);
        MainService main = started(Robolectric.buildService(MainService.class).create().get());

        // The ignition goes on; the service asks Play services for fixes, which fails here.
        main.startLocationTracking(car);
        assertEquals(FusedLocationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        FusedLocationService service = started(Robolectric.buildService(FusedLocationService.class).create().startCommand(0, 1).get());
        long now = System.currentTimeMillis();
        // The two fixes lie 0.01° of latitude and one minute apart, which gives the 1109 m and
        // 60000 checked in assertTrips.
        service.locationCallback.onLocationResult(LocationResult.create(Collections.singletonList(fix(37.50, now - 60_000))));
        service.locationCallback.onLocationResult(LocationResult.create(Collections.singletonList(fix(37.51, now))));
        MainService.stopLocationTracking(car, now);
        // The fix after the stop is kept as the last trip row at 37.52, and the service then stops
        // itself.
        service.locationCallback.onLocationResult(LocationResult.create(Collections.singletonList(fix(37.52, now))));
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrips("37.52", 2);
    }

    @Test
    public void developerLocationTestRecordsTheTripOfTheHandedLocations() throws Exception {
        signIn();
        // Driving record is off here, so only the developer test, switched on below, can record
        // this trip.
        storeCar(false);
        PreferenceStore.putBoolean(PreferenceStore.TAG_LOCATION_TEST, true);
        started(Robolectric.buildService(MainService.class).create().get());

        // The car row's start button of the main screen.
        MessageEvent.post(MessageEvent.ACTION_DEV_LOCATION_START, "CAR-1");
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        LocationService location = Robolectric.buildService(LocationService.class).create().startCommand(0, 1).get();
        location.locationListener.onLocationChanged(fix(37.50, 0));
        // The fix times 0 and 60000 give the second point a duration of 60000.
        location.locationListener.onLocationChanged(fix(37.51, 60_000));
        MessageEvent.post(MessageEvent.ACTION_DEV_LOCATION_END, "CAR-1");

        assertTrips("37.51", 3);
    }

    @Test
    public void recordedPointsGoToTheServerAndLeaveThePhone() throws Exception {
        signIn();
        CarData car = storeCar(false);
        TestServer.reply("POST /api/v2/dRecordEndPoint", "{}");
        TestServer.reply("POST /api/v2/trip/cycle", "{}");
        // The point and its trip row each ask for an upload while the upload thread is busy: the
        // second request replaces the first before it starts.
        CountDownLatch busy = new CountDownLatch(1);
        // This holds the upload thread for at most five seconds, so both upload requests queue
        // behind it.
        TaskPoster.taskQueue.EXECUTOR.execute(() -> {
            try {
                busy.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        LocationService.recordLocation(car, fix(37.50, 0), true);
        CountDownLatch stored = new CountDownLatch(1);
        // This empty async transaction is waited on, so the recording's writes are stored before
        // the upload thread is released.
        CarRepository.executeAsync(realm -> { }, stored::countDown);
        stored.await(5, TimeUnit.SECONDS);
        busy.countDown();

        waitFor(() -> count(AldeNexRo.class) + count(TripRo.class) == 0, 100);
        assertEquals(0, count(AldeNexRo.class) + count(TripRo.class));
        // The uploaded trip body must carry the recorded latitude.
        assertTrue(TestServer.received("/api/v2/trip/cycle").contains("37.5"));
        // The replaced request leaves the store open for the upload that runs.
        assertFalse(logged("already been closed"));
    }

    /**
     * The trip starts at the first fix, its next point lies 1109 m and a minute further, and its
     * last trip row is at the given latitude.
     */
    private static void assertTrips(String lastLatitude, int trips) throws InterruptedException {
        // The rows are written off the main thread, so the check waits until the expected number
        // of trip rows exists.
        waitFor(() -> count(TripRo.class) == trips, 100);
        try (Realm realm = Realm.getDefaultInstance()) {
            List<AldeNexRo> points = realm.where(AldeNexRo.class).findAll();
            // 0.01° of latitude is about 1109 m, the distance between the first two fixes.
            assertEquals(1109, points.get(1).getDistance());
            assertEquals(60_000, points.get(1).getDuration());
            List<TripRo> rows = realm.where(TripRo.class).findAll();
            assertEquals(trips, rows.size());
            assertTrue(rows.get(0).isStart());
            assertEquals(lastLatitude, rows.get(trips - 1).getLatitude());
        }
    }

    private static CarData storeCar(boolean recording) {
        CarData car = new CarData();
        car.setCarNum("CAR-1");
        car.setConfig(new CarData.Config());
        car.getConfig().setTripConfig(new CarData.TripConfig());
        car.getTripConfig().setDrivingRecord(recording);
        car.getTripConfig().setRecordPeriodCd("300");
        car.setNodeList(new ArrayList<>());
        // The cleanup clears this list again with addAllCarList(null).
        CarRepository.addAllCarList(Collections.singletonList(car));
        return car;
    }

    /**
     * The services stay subscribed to the app's events; the test ends their subscription.
     */
    private <T> T started(T service) {
        services.add(service);
        return service;
    }

    private static Location fix(double latitude, long time) {
        Location fix = new Location("gps");
        fix.setLatitude(latitude);
        fix.setLongitude(127.0);
        fix.setAccuracy(5f);
        fix.setTime(time);
        return fix;
    }

    private static boolean logged(String text) {
        // Each call opens its own Realm and closes it on return, so no instance is left open on
        // this thread.
        try (Realm realm = Realm.getDefaultInstance()) {
            // The app trims its log rows meanwhile, so the rows are counted, not read.
            return realm.where(AppLogRo.class).contains("message", text).count() > 0;
        }
    }

    private static long count(Class<? extends io.realm.RealmModel> type) {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(type).count();
        }
    }

    private static void signIn() {
        UiWait.signIn("token-7");
        // The session starts without an SDK token, so any token seen later came from the server.
        MemberSession.setSdkToken(null);
    }

    /**
     * The receivers, the server calls and the store run on other threads; their continuations on
     * the main looper.
     */
    private static void waitFor(BooleanSupplier done, int tries) throws InterruptedException {
        // At most tries × 50 ms plus a looper pass each time, about 5 s for 100 tries. The wait
        // stops early once done holds.
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
