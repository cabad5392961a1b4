/*
 * Handles activity-recognition broadcasts that carry INTENT_ACTION and drops any other intent
 * after logging it. Two payload kinds are checked independently in the same call. Recognition
 * results are only logged, with one line per probable activity. Each transition event produces a
 * warning notification and a log line. getActivityName supplies the fixed labels for the Play
 * services activity constants in both paths.
 */
package io.norsafen.receiver;

import app.bus.VocLogger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.DetectedActivity;

import io.norsafen.R;
import io.norsafen.util.NotificationHelper;

/**
 * An BroadcastReceiver implementation used to listen for Activity Recognition Transitions API
 * transitions.
 * 액티비티 인식 기능에 사용되는 리시버
 */
public class ActivityUpdateReceiver extends BroadcastReceiver {

    /**
     * The only action onReceive accepts; an intent carrying any other action, or none, is logged
     * and ignored.
     */
    public static final String INTENT_ACTION = "io.norsafen.TRANSITIONS_RECEIVER_ACTION";

    /**
     * Turns DetectedActivity type constants into fixed labels; any value outside the listed cases
     * also yields "UNKNOWN".
     */
    public static String getActivityName(int toActivityType) {
        switch (toActivityType) {
            case DetectedActivity.IN_VEHICLE:
                return "IN_VEHICLE";
            case DetectedActivity.ON_BICYCLE:
                return "ON_BICYCLE";
            case DetectedActivity.STILL:
                return "STILL";
            case DetectedActivity.WALKING:
                return "WALKING";
            case DetectedActivity.RUNNING:
                return "RUNNING";
            case DetectedActivity.TILTING:
                return "TILTING";
            case DetectedActivity.UNKNOWN:
                return "UNKNOWN";
            default:
                return "UNKNOWN";
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        VocLogger.info("BRC_UpdateReceiver", "onReceive(): " + intent);

        // TextUtils.equals returns false for a null action here because INTENT_ACTION is non-null,
        // so an action-less intent also takes this early return.
        if (!TextUtils.equals(INTENT_ACTION, intent.getAction())) {
            VocLogger.info("BRC_UpdateReceiver", "Received an unsupported action in TransitionsReceiver: action = "
                    + intent.getAction());
            return;
        }

        // ActivityRecognitionResult 가 결과가 있는 지 확인
        if (ActivityRecognitionResult.hasResult(intent)) {

            // 결과를 추출합니다. 결과는 Result.
            ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
            if (result != null) {
                // The full result's toString is appended to every line, so each probable activity
                // repeats the whole result text in the log.
                for (DetectedActivity detectedActivity : result.getProbableActivities()) {
                    VocLogger.info("BRC_UpdateReceiver", "Transition: "
                            + getActivityName(detectedActivity.getType())
                            + " " + result.toString());
                }
            }
        }

        // 결과가 있는지 확인
        if (ActivityTransitionResult.hasResult(intent)) {

            // 결과를 추출.
            ActivityTransitionResult result = ActivityTransitionResult.extractResult(intent);
            if (result != null) {
                for (ActivityTransitionEvent event : result.getTransitionEvents()) {
                    StringBuilder builder = new StringBuilder()
                            .append("Transition: " + getActivityName(event.getActivityType()))
                            .append(" ");

                    // Only ENTER and EXIT change the label; any other transition type keeps
                    // "UNKNOWN". For example, ENTER with IN_VEHICLE picks the car-ride text, and
                    // ENTER with WALKING picks the arrive-working text.
                    int activityType = event.getActivityType();
                    int newType = event.getTransitionType();
                    String stringActivityType = "UNKNOWN";
                    switch (newType) {
                        case ActivityTransition.ACTIVITY_TRANSITION_ENTER:
                            if (activityType == DetectedActivity.IN_VEHICLE) {
                                stringActivityType = context.getString(R.string.str_car_ride_recognize);
                            } else {
                                stringActivityType = context.getString(R.string.str_arrive_working);
                            }
                            break;
                        // The EXIT case mirrors ENTER: IN_VEHICLE selects the car-exit text, and
                        // every other activity selects the leave-working text.
                        case ActivityTransition.ACTIVITY_TRANSITION_EXIT:
                            if (activityType == DetectedActivity.IN_VEHICLE) {
                                stringActivityType = context.getString(R.string.str_car_exit_recognize);
                            } else {
                                stringActivityType = context.getString(R.string.str_leave_working);
                            }
                            break;
                    }
                    builder.append(stringActivityType);
                    String displayTransitionType = builder.toString();

                    // One notification is sent per event, so a result with three events posts
                    // three. The body is "Transition: <label> <text>", and the title is the
                    // smartgate notify string.
                    NotificationHelper.sendWarningNotification(context, context.getString(R.string.str_switch_smartgate_notify),
                            displayTransitionType, null, true, 0);

                    // 이벤트에 대한 레코드를 기록합니다.
                    VocLogger.info("BRC_UpdateReceiver", displayTransitionType);
                }
            }
        }
    }
}
