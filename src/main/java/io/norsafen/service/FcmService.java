/*
 * Receives Firebase data messages, turns the data map into a PushVo and hands it to
 * sendLinkNotification. That method first acts on the push type: one type starts an asynchronous
 * log-archive task chain, and others post numeric actions on the app message bus. It then shows a
 * notification for every push it gets. Messages with an empty data map are dropped. Any exception
 * raised while parsing or dispatching is logged and swallowed, and in that case no notification is
 * shown.
 */
package io.norsafen.service;

import continuation.TaskContinuation;
import app.bus.MessageEvent;
import app.bus.VocLogger;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import android.net.Uri;
import android.text.TextUtils;

import io.norsafen.R;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.NotificationHelper;
import io.norsafen.vo.PushVo;

import java.util.Map;
import java.util.Objects;

public class FcmService extends FirebaseMessagingService {

    public static final int defaultId = 0;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        VocLogger.info("SVC_FCM", "onMessageReceived");

        Map<String, String> data = remoteMessage.getData();
        // A message with no data payload is ignored, so nothing is posted or shown for it.
        if (data.isEmpty()) {
            return;
        }

        try {
            PushVo push = new PushVo();
            push.setTitle(data.get("title"));
            push.setMessage(data.get("body"));
            // A missing pushType makes requireNonNull throw, and non-numeric text makes parseInt
            // throw; both land in the catch below.
            push.setPushType(Integer.parseInt(Objects.requireNonNull(data.get("pushType"))));
            push.setUrl(data.get("url"));
            push.setImage(data.get("image"));
            push.setCarNum(data.get("carNum"));

            // An empty or missing title falls back to the app name, so the notification always has
            // a title.
            if (TextUtils.isEmpty(push.getTitle())) {
                push.setTitle(getString(R.string.app_name));
            }

            sendLinkNotification(push);
        } catch (Exception e) {
            // Exceptions from sendLinkNotification are caught here too, because it runs inside
            // this try.
            VocLogger.error("SVC_FCM", "parsing error", e);
        }
    }

    @Override
    public void onNewToken(String token) {
        // The new token is only logged; it is not stored or sent anywhere here.
        VocLogger.info("SVC_FCM", "onNewToken");
    }

    /**
     * 푸시 전송 함수
     */
    public void sendLinkNotification(PushVo push) {
        // The switch only posts bus events or starts tasks; the notification at the end runs for
        // every type, including types not listed.
        VocLogger.info("SVC_FCM", "received push : " + ClsUtil.getJson(push));

        switch (push.getPushType()) {
            case 9000:
                // The zip export and its continuations run asynchronously, so the notification
                // below is sent without waiting for them.
                VocLogger.toZipFile(FcmService.this)
                    .onSuccessTask(new TaskContinuation(18))
                    .onSuccessTask(new TaskContinuation(19))
                    .continueWithTask(BoltsUtils.getResultContinuation());
                break;

            case 0:
                MessageEvent.post(4117);
                break;

            case 100:
                // A car number posts 4136 with that number; without one, 4097 is posted instead.
                if (push.getCarNum() != null) {
                    MessageEvent.post(4136, push.getCarNum());
                } else {
                    MessageEvent.post(4097);
                }
                break;

            case 200:
                MessageEvent.post(4120, false);
                break;

            case 400:
                // Unlike type 100, type 400 always posts 4097, and also posts 4136 first when a
                // car number is present.
                if (push.getCarNum() != null) {
                    MessageEvent.post(4136, push.getCarNum());
                }
                MessageEvent.post(4097);
                break;

            case 600: {
                String host = Uri.parse(push.getUrl()).getHost();
                if (host == null) {
                    VocLogger.error("SVC_FCM", "[600] host is null");
                    // This break leaves only the switch, so a url without a host still gets its
                    // notification.
                    break;
                }
                // Only the host "voc" triggers events; any other host just shows the notification.
                if (host.equals("voc")) {
                    if (push.getCarNum() != null) {
                        MessageEvent.post(4136, push.getCarNum());
                    } else {
                        MessageEvent.post(4097);
                    }
                }
                break;
            }
        }

        NotificationHelper.sendPushNotification(
                FcmService.this,
                push,
                true
        );
    }
}
