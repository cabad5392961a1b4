/*
 * Implements many small steps of Bolts task chains in one Continuation, with the step chosen by
 * the kind fixed at construction. Some steps transform the previous result: uploading a log file,
 * reading a path from a response, or building an app check. Some persist it: preferences, the
 * member session, car data or block zones. Others send queued Realm rows to DataLabService in
 * batches and then schedule retries. Several steps return a new Task from a service call, while
 * others return null or the incoming task, and any kind without its own case chains
 * MultiTaskContinuation(1) on the UI thread.
 */
package app.appcheck;

import app.api.AuthApi;
import app.api.DataLabService;
import app.api.S3Uploader;

import app.bus.LocationService;
import app.bus.LocationUpdateTransaction;
import app.bus.MessageEvent;
import db.CarRepository;
import app.bus.TaskPoster;
import app.bus.TransactionContinuation;
import app.bus.UsageLogger;
import app.bus.VocLogger;

import app.callback.CallbackAdapter;

import app.config2.MemberSession;

import bolts.Continuation;
import bolts.Task;

import android.location.Location;

import io.realm.OrderedRealmCollectionSnapshot;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;
import io.norsafen.alink.network.NodeNetworkService;
import io.norsafen.exception.KnownException;
import io.norsafen.realm.RenlaLixRo;
import io.norsafen.realm.AldeNexRo;
import io.norsafen.realm.TripRo;
import io.norsafen.realm.UsageHistoryRo;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.DateHelper;
import io.norsafen.util.MultiTaskContinuation;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.AppCheck;
import io.norsafen.vo.CarData;
import io.norsafen.vo.InfoMainDataResponse;
import io.norsafen.vo.Member;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class ContinuationDispatcher implements Continuation {

    /**
     * Chooses the branch in then: values 0 to 28 have cases, and anything else takes the default
     * branch.
     */
    public final int kind;

    public ContinuationDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(Task task) throws Exception {

        switch(kind) {

            case 0: // w AppStatusCheckActivity
                // The previous result must be a File; kind 18 does the same upload.
                return S3Uploader.uploadAppLogToS3( (File) task.getResult() );

            case 1: // w DeveloperSettingsActivity
                // The previous result is unboxed into putInt, so it must be a non-null Integer.
                PreferenceStore.putInt("TAG_AUTODOOR_PAUSE", (Integer) task.getResult());
                return null;

            case 2: // w UsageLogger
                return LocationService.getInstance().getLocation();
            case 3: // w UsageLogger
                String reason = null;
                // A failed or cancelled lookup goes on only when its error is a KnownException
                // with a message, and that message becomes the reason. Any other error, or a
                // KnownException without a message, returns the incoming task and writes nothing.
                // A cancelled task with no error also goes on.
                if(task.isCancelled() || task.isFaulted()) {
                    Exception result = task.getError();
                    if(result != null) {
                        if(result instanceof  KnownException) {
                            reason = ((KnownException) result).getMessage();
                            if(reason == null) {
                                return task;
                            }
                        } else {
                            return task;
                        }
                    }
                }

                Location location = (Location) task.getResult();

                // With no location and no error reason, the record is marked as a timeout.
                if(location == null && reason == null) {
                    reason = "get location time out";
                }

                Double latitude = null;
                Double longitude = null;

                if(location != null) {
                    latitude = Double.valueOf(location.getLatitude());
                    longitude = Double.valueOf(location.getLongitude());
                }

                // The timestamp is the fix time when a location exists, otherwise the current
                // time.
                String createted = DateHelper.IsoDate.toString(location != null ? new Date(location.getTime()) : new Date(System.currentTimeMillis()));

                Realm realm = UsageLogger.taskRunner.getRealm();
                // Takes at most 50 usage history rows from the runner's Realm, ordered by realmId.
                RealmResults<UsageHistoryRo> results = realm.where(UsageHistoryRo.class).limit(50).findAll().sort("realmId", Sort.ASCENDING);

                realm.executeTransaction(new LocationUpdateTransaction(results, location, latitude, longitude, createted, reason));

                // A snapshot keeps this exact set of rows for TransactionContinuation, even if the
                // live results change after the transaction.
                OrderedRealmCollectionSnapshot<UsageHistoryRo> pendingQueue = results.createSnapshot();

                // copyFromRealm hands detached copies to the network call. onSuccess runs
                // TransactionContinuation in mode 0 on the runner's executor, but only if the post
                // and the overflow-guard step both succeed.
                return DataLabService.postHistoryEndPoint(realm.copyFromRealm(pendingQueue)).continueWithTask(BoltsUtils.getAvoidOverflowContinuation()).onSuccess(new TransactionContinuation(realm, pendingQueue, 0), UsageLogger.taskRunner.EXECUTOR);

            case 4: // w UsageLogger
                // A cancelled chain schedules nothing. Otherwise, an empty usage history table
                // resets the retry state, and any remaining rows schedule another run after the
                // delay from nextRetry.
                if(!task.isCancelled()) {
                    if(CarRepository.isEmpty(UsageHistoryRo.class)) {
                        UsageLogger.taskRunner.resetRetry();
                    } else {
                        UsageLogger.runAfterDelay(UsageLogger.taskRunner.nextRetry());
                    }
                }
                return null;

            case 5:
                realm = TaskPoster.taskQueue.getRealm();
                RealmResults<AldeNexRo> histories = realm.where(AldeNexRo.class).limit(50).findAll().sort("realmId", Sort.ASCENDING);
                // With nothing queued, an already completed null task lets the chain go on without
                // a request. Otherwise up to 50 rows are posted and then handled in mode 1.
                if(histories.isEmpty()) {
                    return Task.forResult(null);
                }

                OrderedRealmCollectionSnapshot<AldeNexRo> pendingHistories = histories.createSnapshot();

                return DataLabService.postRecordEndPoint(realm.copyFromRealm(pendingHistories)).continueWithTask(BoltsUtils.getAvoidOverflowContinuation()).onSuccess(new TransactionContinuation(realm, pendingHistories, 1), TaskPoster.taskQueue.EXECUTOR);

            case 6:
                realm = TaskPoster.taskQueue.getRealm();

                RealmResults<AldeNexRo> remainingHistories = realm.where(AldeNexRo.class).findAll().sort("realmId", Sort.ASCENDING);

                // Trips are posted only once every AldeNexRo row has been sent.
                if(!remainingHistories.isEmpty()) {
                    return Task.forResult(null);
                }

                RealmResults<TripRo> allTrips = realm.where(TripRo.class).findAll().sort("realmId", Sort.ASCENDING);
                RealmResults<TripRo> unfinishedTrips = realm.where(TripRo.class).and().equalTo("start", Boolean.valueOf(false)).findAll().sort("realmId", Sort.ASCENDING);
                OrderedRealmCollectionSnapshot<TripRo> pendingTrips;

                if(allTrips.isEmpty()) {
                    return Task.forResult(null);
                } else {
                    // With no trip whose start is false, every trip is sent; otherwise only trips
                    // up to and including the first such trip by realmId. Example: realmIds 1 to 4
                    // with start false on 3 sends 1, 2 and 3.
                    if(unfinishedTrips.isEmpty()) {
                        pendingTrips = allTrips.createSnapshot();
                    } else {
                        final TripRo lastSuccessfulTrip = unfinishedTrips.first();
                        pendingTrips = realm.where(TripRo.class).and().lessThanOrEqualTo("realmId", lastSuccessfulTrip.getRealmId()).findAll().createSnapshot();
                    }
                }

                final Member member = MemberSession.member();

                // With no member in the session, throwing CancellationException makes Bolts mark
                // the resulting task cancelled instead of faulted.
                if(member == null) {
                    throw new CancellationException();
                } else {
                    return DataLabService.postTripCycle(realm.copyFromRealm(pendingTrips)).continueWithTask(BoltsUtils.getAvoidOverflowContinuation()).onSuccess(new TransactionContinuation(realm, pendingTrips, 2), TaskPoster.taskQueue.EXECUTOR);
                }

            case 7 :
                // A cancelled chain schedules nothing and yields null.
                if(task.isCancelled()) {
                    return null;
                }

                // When both queues are empty, the retry state is reset and no run is scheduled.
                // Otherwise a successful pass resets before nextRetry is read, while a faulted
                // pass reads nextRetry without resetting, and another run is scheduled either way.
                if(CarRepository.isEmpty(TripRo.class) && CarRepository.isEmpty(AldeNexRo.class)) {
                    TaskPoster.taskQueue.resetRetry();
                } else {
                    if(!task.isFaulted()) {
                        TaskPoster.taskQueue.resetRetry();
                    }
                    TaskPoster.delayedRun(TaskPoster.taskQueue.nextRetry());
                }

                return task;

            case 8 :
                final Member.Account newToken = (Member.Account) task.getResult();
                // Only the token, refresh token and offline timeout are copied onto the stored
                // account; its other fields keep their values. Kind 12 does the same under a
                // different log tag.
                if(newToken != null) {
                    VocLogger.info("AF", "new refresh token received");
                    Member newMember = MemberSession.member();
                    if(newMember != null) {
                        Member.Account newAccount = newMember.getAccount();
                        newAccount.setToken(newToken.getToken());
                        newAccount.setRefreshToken(newToken.getRefreshToken());
                        newAccount.setOfflineTimeout(newToken.getOfflineTimeout());
                        newMember.setAccount(newAccount);
                        VocLogger.info("AF", "offline timeout : " + newToken.getOfflineTimeout());
                    }
                    MemberSession.setMember(newMember);
                    VocLogger.info("AF", "Token refreshed successfully");
                }
                return null;

            case 9 :
                // A failed refresh posts event 4116 and rethrows as IOException, so this step's
                // task faults with the original error as its cause. Kind 13 behaves the same.
                if(task.isFaulted()) {
                    MessageEvent.post(4116);
                    throw new IOException("Token refresh failed", task.getError());
                }
                return null;

            case 10:
                Map<String, String> data = ((ApiResponse<Map<String, String>>) task.getResult()).getData();
                // Returns null when the response data has no fbpFilePath key.
                return data.get("fbpFilePath");
            case 11 :
                InfoMainDataResponse response = (InfoMainDataResponse) task.getResult();
                // A response with a list is handed to CarRepository.execute and the incoming task
                // is returned; otherwise the step yields null.
                if(response != null &&
                        response.getInfoDataList() != null) {
                    CarRepository.execute(new CallbackAdapter(response, 27));
                    return task;
                }
                return null;

            case 12 :
                // 토큰 갱신
                final Member.Account token = (Member.Account) task.getResult();
                if(token != null) {
                    VocLogger.info("AF_KT", "new refresh token received");
                    Member member3 = MemberSession.member();
                    if(member3 != null) {
                        Member.Account accountUpdate = member3.getAccount();
                        accountUpdate.setToken(token.getToken());
                        accountUpdate.setRefreshToken(token.getRefreshToken());
                        accountUpdate.setOfflineTimeout(token.getOfflineTimeout());
                        member3.setAccount(accountUpdate);
                        VocLogger.info("AF_KT", "offline timeout : " + token.getOfflineTimeout());
                    }
                    MemberSession.setMember(member3);
                    VocLogger.info("AF_KT", "Token refreshed successfully");
                }
                return null;

            case 13 :
                if(task.isFaulted()) {
                    MessageEvent.post(4116);
                    throw new IOException("Token refresh failed", task.getError());
                }

                return null;
            case 14:
                return NodeNetworkService.handleTask(task);
            case 15:
                return NodeNetworkService.handleResult(task);
            case 16:
                return NodeNetworkService.handleResponse(task);
            case 17:
                return NodeNetworkService.handleCompletion(task);

            case 18:
                return S3Uploader.uploadAppLogToS3( (File) task.getResult() );

            case 19:
                AppCheck appCheck = new AppCheck();
                // The previous result must be the String log path, and that is the only field set
                // on the new AppCheck.
                appCheck.setAppLogPath((String) task.getResult());
                return AuthApi.postAppCheck(appCheck);

            case 20 :
                CarData loginCar = ((ApiResponse<CarData>) task.getResult()).getData();
                CarRepository.updateCar(loginCar);
                // Kinds 20 and 26 post 4098 with false after updating the car, while kinds 27 and
                // 28 post it with true.
                MessageEvent.post(4098, Boolean.FALSE);
                return null;

            case 21 :
                PreferenceStore.setMemberConfigDirty(false);
                PreferenceStore.clearCarConfigDirty();
                return null;

            case 22 :
                final List<RenlaLixRo> blockZones = (List<RenlaLixRo>) task.getResult();
                // A null or empty list adds nothing; otherwise the rows are added one call at a
                // time.
                if(blockZones != null && !blockZones.isEmpty()) {
                    for(RenlaLixRo renlaLix : blockZones) {
                        CarRepository.addRenlaLix(renlaLix);
                    }
                }
                return null;

            case 23 :
                Member m = ((ApiResponse<Member>) task.getResult()).getData();
                MemberSession.setMember(m);

                // Returns the same member data that was just stored in the session.
                return ((ApiResponse<Member>) task.getResult()).getData();

            case 24 :
                // isCompleted is also true for faulted and cancelled tasks; their result is null,
                // so nothing is logged.
                if (task.isCompleted()) {
                    Location location4 = (Location) task.getResult();
                    if (location4 != null) {
                        VocLogger.info("SVC_MainService", "x : " + location4.getLatitude() + " y: " + location4.getLongitude());
                    }
                }
                return null;

            case 25 :
                List<CarData> carDataList = ((ApiResponse<List<CarData>>) task.getResult()).getData();
                // Cars with no stored entry for their car number are saved exactly as returned.
                for(CarData carData : carDataList) {
                    CarData alreadyConfig = CarRepository.getCar(carData.getCarNum());
                    if(alreadyConfig == null) {
                        continue;
                    }
                    // Trip config is read from the stored car and copied onto the returned car
                    // before carDataList is saved.
                    if(alreadyConfig.getConfig() != null && alreadyConfig.getConfig().getTripConfig() != null && carData.getConfig() != null) {
                        carData.getConfig().setTripConfig(alreadyConfig.getConfig().getTripConfig());
                    }
                }
                // The whole list is saved after the loop, including the cars passed over by the
                // continue above.
                CarRepository.addAllCarList(carDataList);
                return null;

            case 26 :
                CarData loginCar2 = ((ApiResponse<CarData>) task.getResult()).getData();
                CarRepository.updateCar(loginCar2);
                MessageEvent.post(4098, Boolean.FALSE);
                return null;

            case 27 :
            case 28:
                CarData carData = ((ApiResponse<CarData>) task.getResult()).getData();
                CarRepository.updateCar(carData);
                MessageEvent.post(4098, Boolean.TRUE);
                return null;

            default :
                return task.continueWithTask(new MultiTaskContinuation(1), Task.UI_THREAD_EXECUTOR);

        }
    }

}
