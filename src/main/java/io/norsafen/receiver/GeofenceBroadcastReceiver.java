/*
 * Handles geofence enter and exit events. Each triggering geofence's request id is resolved to a
 * stored zone record. For every matching zone, every stored car's auto door lock flag is driven to
 * false on enter and true on exit. The change is logged per car, and a push notification is sent
 * if the user's preference allows it. The static helpers supply the flag switching, the transition
 * titles and a 20-character name cut.
 */
package io.norsafen.receiver;

import app.bus.UsageLogger;
import app.bus.MessageEvent;
import db.CarRepository;
import app.bus.VocLogger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;

import io.realm.Realm;
import io.norsafen.R;
import io.norsafen.realm.RenlaLixRo;
import io.norsafen.util.NotificationHelper;
import io.norsafen.util.PreferenceStore;
import io.norsafen.util.ALinkUtils.SmartKeyUtils;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.vo.CarData;

import java.util.List;

/**
 * 지오펜스 이벤트를 수신하는 리시버
 */
public class GeofenceBroadcastReceiver extends BroadcastReceiver {

    /**
     * For each car whose auto door lock flag differs from isEnable, this requests the opposite of
     * the current flag, which equals isEnable. On success it posts bus event 4098, writes a debug
     * history entry naming the zone id and name, and sends an analytics event. Cars already at
     * isEnable are left untouched.
     */
    public static void applyRenlaLixAutoMode(Context context, RenlaLixRo block, boolean isEnable) {
        final List<CarData> carDataList = CarRepository.getCarList();
        // 차량 자동 열고/닫기 기능 능동적 아니지만 꺼진 상태인 경우 자동 열고/닫기 모드 활성화
        if (carDataList.isEmpty()) {
            return;
        }
        for (CarData carData : carDataList) {
            if (isEnable != carData.isAutoDoorLock()) {
                if (SmartKeyUtils.autoMode(context, carData, !carData.isAutoDoorLock())) {
                    MessageEvent.post(4098, true);
                    String descAutoMode;
                    // The text is picked from the flag as read after the switch call, so it
                    // reflects whatever state carData holds at that point.
                    if (carData.isAutoDoorLock()) {
                        descAutoMode = context.getString(R.string.str_disable_auto_open_close);
                    } else {
                        descAutoMode = context.getString(R.string.str_enable_auto_open_close);
                    }
                    // ID + 현재 위치명
                    descAutoMode += " ([" + block.getRenlaLixId() + "] " + block.getName() + ")";
                    // This line dereferences the car's node for its serial and device id, so a car
                    // reaching this point needs a non-null node.
                    UsageLogger.addHistoryDebugLog(carData.getAchakeyNodeAddr(), descAutoMode, carData.getAchakeyNode().getSerial(), carData.getAchakeyNode().getDeviceId(), true);
                    // 내부 GA
                    AnalyticsLogger.postLogEvent("switch_renlalix_auto", "enable", carData.isAutoDoorLock());
                }
            }
        }
    }

    /**
     * Returns the localized enter or exit title, or an empty string for any other transition type.
     */
    public static String getTransitionName(Context context, int type) {
        String name = "";
        if (type == Geofence.GEOFENCE_TRANSITION_ENTER) {
            name = context.getString(R.string.str_notify_inside_geofence);
        } else if (type == Geofence.GEOFENCE_TRANSITION_EXIT) {
            name = context.getString(R.string.str_notify_exit_geofence);
        }
        return name;
    }

    /**
     * Keeps at most the first 20 characters, so a 25-character name is cut to its first 20. A null
     * name throws.
     */
    public static String getGeoName(String name) {
        // 20글자 제한
        if (name.length() > 20) {
            name = name.substring(0, 20);
        }
        return name;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // 지오펜스으로부터 이벤트 객체를 가져옵니다.
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

        // Returning on null ends handling without logging, for intents that carry no geofencing
        // data.
        if (geofencingEvent == null) {
            return;
        }

        // An error event is logged with its readable status text and produces no mode change or
        // notification.
        if (geofencingEvent.hasError()) {
            String errorMessage = GeofenceStatusCodes.getStatusCodeString(geofencingEvent.getErrorCode());
            VocLogger.info("BRC_Geofence", errorMessage);
            return;
        }

        // Realm init 은 어플리케이션 컨텍스트를 사용해야 한다.
        if (Realm.getDefaultInstance() == null) {
            // The repository is initialized with the application context rather than the
            // receiver's context, as the Realm note above requires.
            CarRepository.init(context.getApplicationContext());
        }

        // 지오펜스 전환 타입을 가져옴.
        int geofenceTransition = geofencingEvent.getGeofenceTransition();

        // 지오펜스 전환 여부 테스트
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {//위치 진입

            // 트리거 된 지오펜스 객체 목록을 가져옵니다.
            List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();
            if (triggeringGeofences == null || triggeringGeofences.isEmpty()) {
                return;
            }
            for (Geofence geofence : triggeringGeofences) {
                // Request ids must be numeric zone ids; for example "12" looks up zone 12. A
                // non-numeric id throws NumberFormatException and aborts the rest of the loop. Ids
                // with no stored zone are skipped.
                final RenlaLixRo block = CarRepository.getRenlaLixById(Long.parseLong(geofence.getRequestId()));
                if (block != null) {
                    // * 구현 : 차량 자동 열고/닫기 활성화
                    MessageEvent.post(5379);
                    applyRenlaLixAutoMode(context, block, false);
                    // 정책 : 알림 관련 설정 확인
                    boolean isGeofencePush = PreferenceStore.getBoolean("TAG_BLOCK_ZONE_NOTIFICATION", false);
                    if (isGeofencePush) {
                        String geofenceTransitionDetails = getTransitionName(context, geofenceTransition);
                        String noti = context.getString(R.string.str_geofence_notify_enter_desc);
                        NotificationHelper.sendPushNotification(context, geofenceTransitionDetails, noti, true, 0);
                    }
                }
            }

        } else if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {

            // 트리거 된 지오펜스를 가져옵니다.
            List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();
            if (triggeringGeofences == null || triggeringGeofences.isEmpty()) {
                return;
            }
            for (Geofence geofence : triggeringGeofences) {
                final RenlaLixRo block = CarRepository.getRenlaLixById(Long.parseLong(geofence.getRequestId()));
                if (block != null) {
                    // * 구현 : 차량 자동 열고/닫기 비활성화
                    applyRenlaLixAutoMode(context, block, true);
                    // 정책 : 알림 관련 설정 확인
                    boolean isGeofencePush = PreferenceStore.getBoolean("TAG_BLOCK_ZONE_NOTIFICATION", false);
                    if (isGeofencePush) {
                        String geofenceTransitionDetails = getTransitionName(context, geofenceTransition);
                        String noti = context.getString(R.string.str_geofence_notify_exit_desc);
                        NotificationHelper.sendPushNotification(context, geofenceTransitionDetails, noti, true, 0);
                    }
                }
            }
        } else {
            // Any other transition type gets only a log line; no zone lookup, mode change or
            // notification happens.
            VocLogger.info("BRC_Geofence", "Error");
        }
    }
}
