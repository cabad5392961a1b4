/*
 * Creates the Firebase messaging service under Robolectric and hands it a data-only RemoteMessage
 * carrying title, body and pushType. It then reads the one notification posted and the intent
 * saved behind its tap.
 */
package io.norsafen.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import io.norsafen.activity.PushProcessActivity;
import io.norsafen.vo.PushVo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Push messages: a data message from Firebase becomes a notification with its title and body,
 * whose tap opens the push routing screen with the push.
 */
@RunWith(RobolectricTestRunner.class)
public class FcmServiceTest {

    @Test
    public void dataMessageIsShownAsANotificationThatOpensThePushScreen() {
        // create() runs onCreate, so the service has a context for getSystemService below.
        FcmService service = Robolectric.buildService(FcmService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "점검 안내")
                .addData("body", "내일 서버 점검이 있습니다")
                .addData("pushType", "0")
                .build());

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("점검 안내", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("내일 서버 점검이 있습니다", notification.extras.getString(Notification.EXTRA_TEXT));

        // The shadow of the content PendingIntent exposes the Intent it wraps, so the tap target
        // is checked without firing it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(PushProcessActivity.class.getName(), tap.getComponent().getClassName());
        // The data "body" becomes the PushVo message, and the string "0" for pushType is read as
        // the int 0.
        PushVo push = (PushVo) tap.getSerializableExtra("TAG_PUSH");
        assertEquals("내일 서버 점검이 있습니다", push.getMessage());
        assertEquals(0, push.getPushType());
    }
}
