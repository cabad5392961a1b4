/*
 * One object that plays several callback roles, keyed by a car number string and an int kind. As a
 * Realm transaction it deletes rows for that car; as an Interpolator it uses the string as an
 * easing description; as success and failure listeners it logs the outcome under a service tag; as
 * a SuccessContinuation it queues a topic subscribe or unsubscribe for the car. Each method reads
 * kind on its own, so the same value means different things in each role.
 */
package app.callback;

import com.google.firebase.messaging.FirebaseMessaging;

import io.realm.Realm;
import io.norsafen.realm.BpLogRo;
import io.norsafen.realm.CarDataRo;
import io.norsafen.service.MainService;
import io.norsafen.service.WearService;

import android.view.animation.Interpolator;

import androidx.constraintlayout.core.motion.utils.Easing;

import db.CarRepository;
import app.bus.VocLogger;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledExecutorService;

public final class SyncRequest implements SuccessContinuation, Realm.Transaction, Interpolator, OnSuccessListener, OnFailureListener {
    /**
     * Selects branches: 2 in execute, 6 in onFailure, 5 in onSuccess and 0 in then; any other
     * value takes that method's default.
     */
    public final int kind;

    public final String carNum;

    public SyncRequest(String carNum, int r) {
        this.kind = r;
        this.carNum = carNum;
    }

    @Override
    public void execute(final Realm realm) {
        switch (this.kind) {
            case 2:
                final ScheduledExecutorService executor = CarRepository.executor;
                // Kind 2 deletes every CarDataRo whose carNum matches; other kinds delete matching
                // BpLogRo rows instead. A car with no rows deletes nothing.
                realm.where(CarDataRo.class).equalTo("carNum", this.carNum).findAll().deleteAllFromRealm();
                break;
            default:
                realm.where(BpLogRo.class).equalTo("carNum", this.carNum).findAll().deleteAllFromRealm();
                break;
        }
    }

    @Override
    public float getInterpolation(final float fraction) {
        // Evaluates the easing parsed from carNum at the given fraction and narrows the double
        // result to float.
        return (float)Easing.getInterpolator(this.carNum).get(fraction);
    }

    @Override
    public void onFailure(final Exception ex) {
        final int kind = this.kind;
        final String carNum = this.carNum;
        switch (kind) {
            case 6:
                final String widgetLock = MainService.WIDGET_LOCK;
                VocLogger.info("SVC_MainService", "[" + carNum + "] fail    : " + ex.toString());
                break;
            default:
                final String screenTypePath = WearService.TM_WEAR_SCREEN_TYPE_PATH;
                VocLogger.info("CLS_WearService", "[" + carNum + "] fail    : " + ex.toString());
                break;
        }
    }

    @Override
    public void onSuccess(final Object o) {
        final int kind = this.kind;
        final String carNum = this.carNum;
        // The success value must be an Integer; a null value makes toString throw
        // NullPointerException.
        final Integer n = (Integer)o;
        switch (kind) {
            case 5:
                final String widgetLock = MainService.WIDGET_LOCK;
                VocLogger.info("SVC_MainService", "[" + carNum + "] success : " + n.toString());
                break;
            default:
                final String screenTypePath = WearService.TM_WEAR_SCREEN_TYPE_PATH;
                VocLogger.info("CLS_WearService", "[" + carNum + "] success : " + n.toString());
                break;
        }
    }

    @Override
    public Task then(final Object o) {
        switch (this.kind) {
            case 0:
                final String fcm = FirebaseMessaging.INSTANCE_ID_SCOPE;
                ((CacheMap)o).getClass();
                // Queues the subscribe operation, then triggers a sync so it runs, and returns the
                // queued operation's task.
                final Task subscribeTask = ((CacheMap)o).enqueueOperation(TopicRequest.subscribe(this.carNum));
                ((CacheMap)o).syncIfNeeded();
                return subscribeTask;
            default:
                final String fcmScope = FirebaseMessaging.INSTANCE_ID_SCOPE;
                ((CacheMap)o).getClass();
                // Same as kind 0, but queues an unsubscribe.
                final Task unsubscribeTask = ((CacheMap)o).enqueueOperation(TopicRequest.unsubscribe(this.carNum));
                ((CacheMap)o).syncIfNeeded();
                return unsubscribeTask;
        }
    }
}
