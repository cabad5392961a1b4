/*
 * Broadcasts the intents Play services would deliver to the app's activity-transition and geofence
 * receivers, then reads what they posted through the shadowed NotificationManager. The activity
 * test serializes a two-event transition result into its intent. The geofence test first stores
 * zone 5 and switches the block-zone notice on, then sends an exit for unstored zone 6 and an
 * enter for zone 5. Both tests idle the main looper before checking, since the broadcasts are only
 * delivered there.
 */
package io.norsafen.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.Geofence;
import db.CarRepository;
import io.norsafen.realm.RenlaLixRo;
import io.norsafen.service.MainService;
import io.norsafen.util.PreferenceStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What the app does with the location events Play services would hand its receivers: an activity
 * transition becomes a warning, and crossing a stored block zone a notice.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationEventsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void cleanUp() {
        // The stored zones outlive the test in the shared sandbox.
        CarRepository.deleteAllRenlaLix();
    }

    @Test
    public void activityTransitionsAreShownAsWarnings() {
        Intent intent = new Intent(app, ActivityUpdateReceiver.class).setAction(ActivityUpdateReceiver.INTENT_ACTION);
        // The result is written as bytes under the Play services extra key on the receiver's
        // intent action. It holds two events, an IN_VEHICLE enter and a WALKING exit, and each is
        // expected to give one notification.
        SafeParcelableSerializer.serializeToIntentExtra(new ActivityTransitionResult(Arrays.asList(
                new ActivityTransitionEvent(DetectedActivity.IN_VEHICLE, ActivityTransition.ACTIVITY_TRANSITION_ENTER, 1L),
                new ActivityTransitionEvent(DetectedActivity.WALKING, ActivityTransition.ACTIVITY_TRANSITION_EXIT, 2L))),
                intent, "com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT");
        app.sendBroadcast(intent);
        // Sent broadcasts wait on the main looper; idling it runs the receiver before the
        // notifications are read.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> shown = new ArrayList<>();
        notifications().forEach(notification -> shown.add(notification.extras.getString(Notification.EXTRA_TEXT)));
        Collections.sort(shown);
        assertEquals(Arrays.asList("Transition: IN_VEHICLE 차량에 탑승했습니다", "Transition: WALKING 퇴근했습니다"), shown);
    }

    @Test
    public void enteringAStoredBlockZoneIsNotifiedAndAnUnknownZoneIsNot() {
        RenlaLixRo zone = RenlaLixRo.create();
        // Id 5 matches the request id "5" of the enter event sent below, so that event names a
        // stored zone.
        zone.setRenlaLixId(5);
        CarRepository.addRenlaLix(zone);
        PreferenceStore.putBoolean("TAG_BLOCK_ZONE_NOTIFICATION", true);

        // Zone 6 was never stored. The assertion below counts exactly one notification, so this
        // exit adds none.
        app.sendBroadcast(geofenceEvent(Geofence.GEOFENCE_TRANSITION_EXIT, "6"));
        app.sendBroadcast(geofenceEvent(Geofence.GEOFENCE_TRANSITION_ENTER, "5"));
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> shown = notifications();
        // The single notification comes from entering zone 5; its title, not its text, is checked.
        assertEquals(1, shown.size());
        assertEquals("구역에 들어왔습니다", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    /**
     * Mimics a geofence event: the transition type plus a list of marshalled Geofence parcels,
     * under the extra keys Play services uses.
     */
    private Intent geofenceEvent(int transition, String zoneId) {
        // The built Geofence is cast to Parcelable and written into a Parcel, whose marshalled
        // bytes form the one list entry. Its centre and radius are not asserted; only the request
        // id and transition matter here.
        Parcel parcel = Parcel.obtain();
        ((Parcelable) new Geofence.Builder().setRequestId(zoneId).setCircularRegion(37.5, 127.0, MainService.RENLALIX_RADIUS)
                .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(transition).build()).writeToParcel(parcel, 0);
        // Wrapped in an ArrayList so the extra goes in as one serializable list holding a single
        // byte array.
        ArrayList<byte[]> geofences = new ArrayList<>(Collections.singletonList(parcel.marshall()));
        return new Intent(app, GeofenceBroadcastReceiver.class)
                .putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", geofences);
    }

    /**
     * Every notification posted through the app's NotificationManager so far, as its Robolectric
     * shadow recorded them.
     */
    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static String text(List<Notification> shown, int index) {
        return shown.get(index).extras.getString(Notification.EXTRA_TEXT);
    }
}
