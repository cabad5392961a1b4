/*
 * Builds and posts the app's Android notifications: control results, fault codes, settings,
 * warnings, firmware update progress and server pushes. It also builds a foreground service
 * notification, which it returns for a caller to post. Each send method looks up a channel name
 * and description by channel id and gets a common builder from getNotificationBuilder, which
 * creates the channel on Android 8.0+. It then calls notify. Most senders also attach a
 * PendingIntent to PushProcessActivity, often with a PushVo under "TAG_PUSH". The id chosen
 * decides replacement: clock-based ids stack, while hashes of a code, car number or MAC address,
 * or a fixed value, make later posts replace earlier ones. Update notifications flow from the
 * MAC-and-file-type overload through product-id mapping and sendNodeUpdateNotification into the
 * posting overload.
 */
package io.norsafen.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import db.CarRepository;
import app.bus.VocLogger;
import io.norsafen.R;
import io.norsafen.activity.PushProcessActivity;
import io.norsafen.alink.ALink;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;
import io.norsafen.vo.PushVo;
import notification.NotificationChannelUtils;

public class NotificationHelper {

    // 각 카테고리에 해당하는 채널 ID (고유 문자열 사용해야함)
    private static final String CHANNEL_ID_BUTTON_CONTROL = "button_control";
    private static final String CHANNEL_ID_BLE_SERVICE = "bt_service_id";
    private static final String CHANNEL_ID_DTC = "dtc";
    private static final String CHANNEL_ID_PUSH = "push";
    /**
     * Public so other classes can use the settings channel id; the private ids are usable only
     * inside this class.
     */
    public static final String CHANNEL_ID_SETTINGS = "settings";
    private static final String CHANNEL_ID_UPDATE = "update";
    private static final String CHANNEL_ID_WARNING = "waring";

    // 업데이트 중 상태 flag
    public static final int UPDATE_STARTED = -1;
    /**
     * Negative sentinels passed in place of progress, outside the 0 to 100 range that is drawn as
     * a bar; every other value counts as a percentage.
     */
    public static final int UPDATE_COMPLETED = -2;
    public static final int UPDATE_FAILED = -3;

    // 푸시 타입
    public static final int NOTIFICATION_TYPE_NORMAL = 0;
    /**
     * Also used directly as the notification id for login pushes, so each login push replaces the
     * previous one.
     */
    public static final int NOTIFICATION_TYPE_LOGIN = 200;


    /**
     * Posts a control-result notification whose tap opens PushProcessActivity with a PushVo
     * holding notificationType, the final message and carData; carData must be non-null because
     * its node address is read below.
     */
    public static void sendButtonControlNotification(Context context, String carNum, String message,
                                                     CarData carData, boolean isAlert, int notificationType) {
        String channelName = getChannelName(context, CHANNEL_ID_BUTTON_CONTROL);
        String channelDescription = getChannelDescription(context, CHANNEL_ID_BUTTON_CONTROL);
        // The millisecond clock is cast to int, keeping only its low 32 bits, so the id may be
        // negative; two calls in the same millisecond share an id and the later one replaces the
        // earlier.
        int notificationId = (int) System.currentTimeMillis();  // 알림 ID (중복 방지용)
        if(channelName == null) return;

        // When the TAG_NOTIFY_TIMESTAMP preference is on, the text gets a prefix of the form
        // "[HH:mm:ss.SSS] ", and contains() below still finds the button phrase after it.
        if(PreferenceStore.getBoolean("TAG_NOTIFY_TIMESTAMP", false)) {
            String timestamp = "[" + DateHelper.getCurrentTime("HH:mm:ss.SSS") + "] ";
            message = timestamp + message;
        }

        // 배터리 탈부착 스마트키
        if(carData.getAchakeyNodeAddr() != null && carData.getAchakeyNodeAddr().equalsIgnoreCase("74D285F51745")) {
            if(message.contains("Door Unlock Button")) message = "Battery Lock On";
            else if(message.contains("Door Lock Button")) message = "Battery Lock Off";
        }
        // Logged after both rewrites, so the log shows the text the user sees.
        VocLogger.info("CLS_Notification", "sendButtonControlNotification: " + carNum + " : " + message);

        // 공통 알림 생성
        NotificationCompat.Builder mBuilder = getNotificationBuilder(context, CHANNEL_ID_BUTTON_CONTROL, channelName, channelDescription, carNum, message, isAlert);

        Intent notificationIntent = new Intent(context, PushProcessActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PushVo pushVo = new PushVo();
        pushVo.setPushType(notificationType);
        pushVo.setMessage(message);
        pushVo.setObject(carData);
        notificationIntent.putExtra("TAG_PUSH", pushVo);

        // The request code is the notification id; since Intent equality ignores extras, distinct
        // codes keep each notification's PushVo apart, and FLAG_UPDATE_CURRENT refreshes extras
        // only when codes collide.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notificationId, mBuilder.build());
    }

    public static void sendDtcNotification(Context context, String code, String carNum, String message, boolean isAlert) {
        String channelName = getChannelName(context, CHANNEL_ID_DTC);
        String channelDescription = getChannelDescription(context, CHANNEL_ID_DTC);
        int notificationId = (int) System.currentTimeMillis();  // 알림 ID (중복 방지용)
        VocLogger.info("CLS_Notification", "sendDtcNotification: " + carNum + " : " + message);

        if(channelName == null) return;

        // 공통 알림 생성
        NotificationCompat.Builder mBuilder = getNotificationBuilder(context, CHANNEL_ID_DTC, channelName, channelDescription, carNum, message, isAlert);
        mBuilder.setAutoCancel(true);
        mBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);

        Intent notificationIntent = new Intent(context, PushProcessActivity.class);
        PushVo pushVo = new PushVo();
        pushVo.setPushType(NotificationHelper.NOTIFICATION_TYPE_NORMAL);
        pushVo.setMessage(message);
        notificationIntent.putExtra("TAG_PUSH", pushVo);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // A non-empty code gives a stable id through hashCode, so posting the same code again
        // replaces its notification instead of stacking; a null or empty code falls back to the
        // clock id.
        int notificationOfCode = TextUtils.isEmpty(code) ? notificationId : code.hashCode();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationOfCode, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Posted under the same value used as the request code, so the notification and its
        // PendingIntent stay paired.
        notificationManager.notify(notificationOfCode, mBuilder.build());
    }

    /**
     * Same flow as sendDtcNotification, but it always uses a fresh clock id, so settings
     * notifications stack rather than replace one another.
     */
    public static void sendSettingsNotification(Context context, String carNum, String message, boolean isAlert) {
        String channelName = getChannelName(context, CHANNEL_ID_SETTINGS);
        String channelDescription = getChannelDescription(context, CHANNEL_ID_SETTINGS);
        int notificationId = (int) System.currentTimeMillis();  // 알림 ID (중복 방지용)
        VocLogger.info("CLS_Notification", "sendSettingsNotification: " + carNum + " : " + message);

        if(channelName == null) return;

        // 공통 알림 생성
        NotificationCompat.Builder mBuilder = getNotificationBuilder(context, CHANNEL_ID_SETTINGS, channelName, channelDescription, carNum, message, isAlert);
        mBuilder.setAutoCancel(true);
        mBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);

        Intent notificationIntent = new Intent(context, PushProcessActivity.class);
        PushVo pushVo = new PushVo();
        pushVo.setPushType(NotificationHelper.NOTIFICATION_TYPE_NORMAL);
        pushVo.setMessage(message);
        notificationIntent.putExtra("TAG_PUSH", pushVo);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notificationId, mBuilder.build());
    }

    /**
     * Posts a warning; a null carNum becomes the app name for the title, and when carData is
     * present the id becomes the hash of its car number, so each car keeps at most one warning,
     * replaced by the next.
     */
    public static void sendWarningNotification(Context context, String carNum, String message, CarData carData, boolean isAlert, int notificationType) {
        String channelName = getChannelName(context, CHANNEL_ID_WARNING);
        String channelDescription = getChannelDescription(context, CHANNEL_ID_WARNING);
        int notificationId = (int) System.currentTimeMillis();  // 알림 ID (중복 방지용)
        if(carNum == null) carNum = context.getString(R.string.CLS_AppName);
        VocLogger.info("CLS_Notification", "sendWarningNotification: " + carNum + " : " + message);
        if(channelName == null) return;

        // 공통 알림 생성
        NotificationCompat.Builder mBuilder = getNotificationBuilder(context, CHANNEL_ID_WARNING, channelName, channelDescription, carNum, message, isAlert);

        Intent notificationIntent = new Intent(context, PushProcessActivity.class);
        // Without carData the intent carries no PushVo and the clock id stays, so such warnings
        // stack.
        if(carData != null) {
            PushVo pushVo = new PushVo();
            pushVo.setPushType(notificationType);
            pushVo.setMessage(message);
            pushVo.setObject(carData);
            notificationIntent.putExtra("TAG_PUSH", pushVo);
            // carData.getCarNum() must not be null here; this id is also used as the request code
            // below.
            notificationId = carData.getCarNum().hashCode();
        }
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notificationId, mBuilder.build());
    }

    /**
     * Uses the Bluetooth service channel name as the body text.
     */
    public static Notification setServiceNotification(Context context) {
        return setServiceNotification(context, context.getString(R.string.CLS_CHANNEL_NAME_BT_SERVICE));
    }
    /**
     * Builds the foreground service notification and returns it without calling notify; showing it
     * is left to the caller.
     */
    public static Notification setServiceNotification(Context context, String s) {
        String channelName = getChannelName(context, CHANNEL_ID_BLE_SERVICE);
        String channelDescription = getChannelDescription(context, CHANNEL_ID_BLE_SERVICE);

        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_service);
        NotificationCompat.Builder mBuilder;
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // On Android 8.0+ the old service channel and channel group are removed before the current
        // service channel is created, and this runs on every call.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Android 8.0 이상인 경우
            NotificationChannelUtils.removeOldServiceChannel(mNotificationManager);
            NotificationChannelUtils.removeOldChannelGroup(mNotificationManager);

            NotificationChannel mChannel = NotificationChannelUtils.createServiceChannel(channelName);
            mChannel.setDescription(channelDescription);

            NotificationChannelUtils.applyCommonSettings(mChannel);
            // A pattern holding only a zero delay means the channel never vibrates.
            mChannel.setVibrationPattern(new long[]{0});
            NotificationChannelUtils.applyAlertSettings(mChannel);

            // Creating channel.
            mNotificationManager.createNotificationChannel(mChannel);
            mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID_BLE_SERVICE);
        } else {
            // Android 8.0 미만인 경우
            mBuilder = new NotificationCompat.Builder(context);
            // Before 8.0 there are no channels, so the no-vibration pattern goes on the builder
            // instead.
            mBuilder.setVibrate(new long[]{0});
        }
        Intent notificationIntent = new Intent(context, PushProcessActivity.class);
        // Fixed request code 999, so every service notification shares one PendingIntent, and that
        // intent carries no extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 999, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // On notification click

        mBuilder.setOnlyAlertOnce(true);
        mBuilder.setContentText(s);
        mBuilder.setLargeIcon(icon);
        mBuilder.setSmallIcon(R.drawable.ic_notification);
        mBuilder.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        mBuilder.setPriority(NotificationCompat.PRIORITY_MIN);
        mBuilder.setContentIntent(pendingIntent);
        // Marked as the summary of the MAIN_SERVICE group, so notifications placed in that group
        // are bundled under it.
        mBuilder.setGroup("MAIN_SERVICE"); // 그룹핑 설정
        mBuilder.setGroupSummary(true); // 그룹의 첫 번째 알림은 그룹 요약을 담당

        return mBuilder.build();
    }


    /**
     * Selects the device label in update titles; FirmwareTarget below selects the firmware label.
     */
    public enum NodeKind { SMK, INFO, VALET_KEY }

    public enum FirmwareTarget { BLE, INFO_BP, INFO_FBP }

    /**
     * Turns a node kind, firmware target and progress value into localized title and body text,
     * then hands them with the MAC address to the posting overload.
     */
    public static void sendNodeUpdateNotification(
            Context context,
            NodeKind nodeKind,
            FirmwareTarget firmwareKind,
            String macAddress,
            String carNumDp,
            int progress
    ) {
        // 제목
        String nodeString;
        // A null nodeKind throws NullPointerException at this switch; the default branch only
        // catches a constant added without a case.
        switch (nodeKind) {
            case SMK:
                nodeString = context.getString(R.string.CLS_BLE_Device);
                break;
            case INFO:
                nodeString = context.getString(R.string.CLS_OBD_Device);
                break;
            case VALET_KEY:
                nodeString = context.getString(R.string.CLS_VALET_KEY);
                break;
            default:
                throw new IllegalArgumentException("Unknown NodeKind: " + nodeKind);
        }

        // Firmware labels are fixed text, not localized resources.
        String firmwareString;
        switch (firmwareKind) {
            case BLE:
                firmwareString = "BLE";
                break;
            case INFO_BP:
                firmwareString = "BP_FW";
                break;
            case INFO_FBP:
                firmwareString = "FBP";
                break;
            default:
                throw new IllegalArgumentException("Unknown FirmwareTarget: " + firmwareKind);
        }


        String title;
        String content;

        // The three negative sentinels select the start, failure and completion texts; any other
        // value, 0 and 100 included, is a percentage. Example: progress 57 selects the progress
        // strings with "57" as the last argument.
        switch (progress) {
            case UPDATE_STARTED:
                title = context.getString(R.string.CLS_NOTI_START_TITLE, nodeString, firmwareString);
                content = context.getString(R.string.CLS_NOTI_START_BODY_NE, carNumDp);
                break;
            case UPDATE_FAILED:
                title = context.getString(R.string.CLS_NOTI_FAIL_TITLE, nodeString, firmwareString);
                content = context.getString(R.string.CLS_NOTI_FAIL_BODY, carNumDp, nodeString, firmwareString);
                break;
            case UPDATE_COMPLETED:
                title = context.getString(R.string.CLS_NOTI_COMPLETED_TITLE, nodeString, firmwareString);
                content = context.getString(R.string.CLS_NOTI_COMPLETED_BODY, carNumDp, nodeString, firmwareString);
                break;
            default:
                title = context.getString(R.string.CLS_NOTI_PROGRESS_TITLE, nodeString, firmwareString);
                content = context.getString(R.string.CLS_NOTI_PROGRESS_BODY, carNumDp, nodeString, firmwareString, String.valueOf(progress));
                break;
        }
        // Progress is passed on unchanged so the posting overload can tell sentinels from
        // percentages.
        sendUpdateNotification(context, macAddress, title, content, progress);
    }

    /**
     * With a null file type, product id "04" devices get no notification, because of the check
     * below.
     */
    public static void sendUpdateNotification(Context context, String macAddress, int progress) {
        sendUpdateNotification(context, macAddress, progress, null);
    }

    /**
     * Resolves the car and its node by MAC address, then maps the node's device product id to a
     * NodeKind and FirmwareTarget; a missing car or node only logs and returns.
     */
    public static void sendUpdateNotification(Context context, String macAddress, int progress, ALink.ObdFileType obdFileType) {
        CarData carData = CarRepository.getCarByMacAddr(macAddress);
        if (carData == null) { VocLogger.info("CLS_Notification", "sendUpdateNotification carData is null"); return; }
        Node node = carData.getNode(macAddress);
        if (node == null) { VocLogger.info("CLS_Notification", "sendUpdateNotification node is null"); return; }

        String carDp = carData.getCarNumDp();

        // The product id is a string; a null id throws NullPointerException at this switch, and an
        // unlisted id is only logged.
        switch(node.getDeviceProductId()){
            case "01":
            case "02": {
                sendNodeUpdateNotification(context, NodeKind.SMK, FirmwareTarget.BLE, macAddress, carDp, progress);
                break;
            }
            case "03": { // BelroLix
                sendNodeUpdateNotification(context, NodeKind.VALET_KEY, FirmwareTarget.BLE, macAddress, carDp, progress);
                break;
            }
            case "04": { // OBD I/F
                if(obdFileType == null) {
                    VocLogger.error("CLS_Notification", "sendUpdateNotification info(obd) fileType is null");
                    return;
                }
                FirmwareTarget firmwareTarget;
                // FW maps to the BLE target, so its label reads "BLE".
                switch (obdFileType) {
                    case FW:
                        firmwareTarget = FirmwareTarget.BLE;
                        break;
                    case BP_FW:
                        firmwareTarget = FirmwareTarget.INFO_BP;
                        break;
                    case FBP:
                        firmwareTarget = FirmwareTarget.INFO_FBP;
                        break;
                    default:
                        throw new IllegalArgumentException("Unknown ObdFileType: " + obdFileType);
                }
                sendNodeUpdateNotification(context, NodeKind.INFO, firmwareTarget, macAddress, carDp, progress);
                break;
            }
            default: {
                VocLogger.info("CLS_Notification", "sendUpdateNotification Device Product Id=" + node.getDeviceProductId());
                break;
            }
        }
    }
    /**
     * Posts on the update channel with isAlert false and without a content intent.
     */
    public static void sendUpdateNotification(Context context, String macAddress, String title, String message, int progress) {
        String channelName = getChannelName(context, CHANNEL_ID_UPDATE);
        String channelDescription = getChannelDescription(context, CHANNEL_ID_UPDATE);
        int notificationId = (int) System.currentTimeMillis();  // 알림 ID (중복 방지용)
        VocLogger.info("CLS_Notification", "sendUpdateNotification: title=" + title + " message=" + message);
        if(channelName == null) return;
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The title argument fills the slot that other senders use for the car number.
        NotificationCompat.Builder mBuilder = getNotificationBuilder(context, CHANNEL_ID_UPDATE, channelName, channelDescription, title, message, false);
        // Only percentages get a determinate bar out of 100, and setOnlyAlertOnce stops each
        // repost from alerting again; a completed or failed post, built without setProgress,
        // replaces the bar with text.
        if(progress != UPDATE_COMPLETED && progress != UPDATE_FAILED && progress != UPDATE_STARTED) {
            mBuilder.setProgress(100, progress, false); // 판다릴 경우 false
            mBuilder.setOnlyAlertOnce(true);
        }

        // Except for the start post, the id is the MAC hash plus one, so progress, completion and
        // failure for one device update a single notification while the start post keeps its clock
        // id. Example: with a hash of 500, those posts all use id 501.
        if(!TextUtils.isEmpty(macAddress) && progress != UPDATE_STARTED) notificationId = macAddress.hashCode() + 1;

        mBuilder.setAutoCancel(true);
        mBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        mNotificationManager.notify(notificationId, mBuilder.build());
    }

    /**
     * A notificationId of 0 is replaced by the clock id; a nonzero id from the caller makes a
     * later push with that id replace the earlier one. The tap intent carries no PushVo.
     */
    public static void sendPushNotification(Context context, String carNum, String message, boolean isAlert, int notificationId) {
        String channelName = getChannelName(context, CHANNEL_ID_PUSH);
        String channelDescription = getChannelDescription(context, CHANNEL_ID_PUSH);
        int id = (int) System.currentTimeMillis();  // 알림 ID (중복 방지용)
        if(notificationId == 0) notificationId = id;
        if(carNum == null) carNum = context.getString(R.string.CLS_AppName);
        VocLogger.info("CLS_Notification", "sendPushNotification: " + carNum + " : " + message);

        if(channelName == null) return;

        // 공통 알림 생성
        NotificationCompat.Builder mBuilder = getNotificationBuilder(context, CHANNEL_ID_PUSH, channelName, channelDescription, carNum, message, isAlert);
        Intent notificationIntent = new Intent(context, PushProcessActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingNotificationIntent = PendingIntent.getActivity(context, notificationId, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(pendingNotificationIntent);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(notificationId, mBuilder.build());
    }

    /**
     * Posts a server push described by pushVo; the app name goes to the builder as the title but
     * is overwritten below by pushVo's title.
     */
    public static void sendPushNotification(Context context, PushVo pushVo, boolean isAlert) {
        String channelName = getChannelName(context, CHANNEL_ID_PUSH);
        String channelDescription = getChannelDescription(context, CHANNEL_ID_PUSH);
        String carNum = context.getString(R.string.CLS_AppName);
        String message = pushVo.getMessage();
        int notificationId = (int) System.currentTimeMillis();  // 알림 ID (중복 방지용)
        // Login pushes use the fixed id 200, so a newer login push replaces the older one; other
        // types get the clock id.
        if(pushVo.getPushType() == NOTIFICATION_TYPE_LOGIN){
            notificationId = NOTIFICATION_TYPE_LOGIN;
        }
        VocLogger.info("CLS_Notification", "sendPushNotification: " + carNum + " : " + message);

        if(channelName == null) return;

        // 공통 알림 생성
        NotificationCompat.Builder mBuilder = getNotificationBuilder(context, CHANNEL_ID_PUSH, channelName, channelDescription, carNum, message, isAlert);
        Intent notificationIntent = new Intent(context, PushProcessActivity.class);
        notificationIntent.putExtra("TAG_PUSH", pushVo);

        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingNotificationIntent = PendingIntent.getActivity(context, notificationId, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(pendingNotificationIntent);
        // These overwrite the title and text set by getNotificationBuilder; the expanded
        // BigTextStyle body still holds the same message.
        mBuilder.setContentTitle(pushVo.getTitle());
        mBuilder.setContentText(pushVo.getMessage());
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Without an image URL the notification is posted at once.
        if(TextUtils.isEmpty(pushVo.getImage())){
            mNotificationManager.notify(notificationId, mBuilder.build());
            return;
        }
        // With an image, Glide loads the bitmap asynchronously and this method returns without
        // calling notify; the Connection target is given the builder, manager and id.
        com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(pushVo.getImage())
                .into(new Connection(mBuilder, mNotificationManager, notificationId));
    }

    // 일치하는 채널 이름을 반환하는 메서드
    public static String getChannelName(Context context, String channelId) {
        // Maps the seven channel ids to localized names; any other id returns null, which each
        // send method treats as a reason to return without posting, and a null id throws
        // NullPointerException at the switch.
        switch (channelId) {
            case CHANNEL_ID_BUTTON_CONTROL:
                return context.getString(R.string.CLS_CHANNEL_NAME_CONTROL_RESULT);
            case CHANNEL_ID_BLE_SERVICE:
                return context.getString(R.string.CLS_CHANNEL_NAME_BT_SERVICE);
            case CHANNEL_ID_DTC:
                return context.getString(R.string.CLS_CHANNEL_NAME_DTC);
            case CHANNEL_ID_PUSH:
                return context.getString(R.string.CLS_CHANNEL_NAME_PUSH);
            case CHANNEL_ID_SETTINGS:
                return context.getString(R.string.CLS_CHANNEL_NAME_SETTINGS);
            case CHANNEL_ID_UPDATE:
                return context.getString(R.string.CLS_CHANNEL_NAME_UPDATE);
            case CHANNEL_ID_WARNING:
                return context.getString(R.string.CLS_CHANNEL_NAME_WARNING);
            default:
                return null;
        }
    }

    // 일치하는 채널 설명을 반환하는 메서드
    public static String getChannelDescription(Context context, String channelId) {
        // Same mapping for descriptions, also returning null for an unknown id.
        switch (channelId) {
            case CHANNEL_ID_BUTTON_CONTROL:
                return context.getString(R.string.CLS_CHANNEL_INFO_CONTROL_RESULT);
            case CHANNEL_ID_BLE_SERVICE:
                return context.getString(R.string.CLS_CHANNEL_INFO_BT_SERVICE);
            case CHANNEL_ID_DTC:
                return context.getString(R.string.CLS_CHANNEL_INFO_DTC);
            case CHANNEL_ID_PUSH:
                return context.getString(R.string.CLS_CHANNEL_INFO_PUSH);
            case CHANNEL_ID_SETTINGS:
                return context.getString(R.string.CLS_CHANNEL_INFO_SETTINGS);
            case CHANNEL_ID_UPDATE:
                return context.getString(R.string.CLS_CHANNEL_INFO_UPDATE);
            case CHANNEL_ID_WARNING:
                return context.getString(R.string.CLS_CHANNEL_INFO_WARNING);
            default:
                return null;
        }
    }

    /**
     * Creates the common builder with icon, color, auto-cancel, title and text; callers add the
     * content intent and their own settings, then post it.
     */
    public static NotificationCompat.Builder getNotificationBuilder(Context context, String channelId, String channelName, String channelDescription, String title, String message, boolean isAlert) {
        NotificationCompat.Builder mBuilder;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo_icon3);

        // On 8.0+ the channel is created on every call, and isAlert chooses between alert settings
        // and turning vibration and sound off.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Android 8.0 이상인 경우
            NotificationChannel mChannel = NotificationChannelUtils.createChannel(channelId, channelName);
            mChannel.setDescription(channelDescription);

            NotificationChannelUtils.applyCommonSettings(mChannel);
            if (isAlert) {
                NotificationChannelUtils.applyAlertSettings(mChannel);
            } else {
                NotificationChannelUtils.disableVibration(mChannel);
                NotificationChannelUtils.disableSound(mChannel);
            }

            // Creating channel.
            notificationManager.createNotificationChannel(mChannel);
            mBuilder = new NotificationCompat.Builder(context, channelId);
        } else {
            // Android 8.0 미만인 경우
            mBuilder = new NotificationCompat.Builder(context);
            // Before 8.0 alerting is set on the builder as default vibration plus the default
            // notification sound; without isAlert neither is set.
            if (isAlert) {
                mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            }
        }

        int color = ContextCompat.getColor(context, R.color.colorPrimary);
        mBuilder.setSmallIcon(R.drawable.ic_notification);
        mBuilder.setColor(color);
        mBuilder.setAutoCancel(true);
        // BigTextStyle lets long messages expand, while setContentText below gives the collapsed
        // single line.
        mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        mBuilder.setLargeIcon(icon);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(message);
        return mBuilder;
    }
}
