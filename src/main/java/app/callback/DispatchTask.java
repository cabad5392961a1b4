/*
 * Bundles thirteen unrelated deferred actions into one Callable. call() picks the action by the
 * integer kind given at construction and casts target and argument to the types that branch
 * expects. The branches cover web-view bridge messages, worker job results, Realm transactions, a
 * zipped log export, remote config settings, command storage writes, synchronous Lottie
 * composition loading and a vehicle photo update. Any kind outside 0 to 11 falls to the car-info
 * branch. Passing objects of the wrong type for a kind fails with ClassCastException at the cast.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import app.bus.VocLogger;
import app.config2.MemberSession;

import com.airbnb.lottie.LottieAnimationView;

import command.CommandHandler;
import command.CommandRequest;

import io.realm.Realm;
import io.realm.Sort;
import io.norsafen.activity.CarInfoActivity;
import io.norsafen.activity.webview.EventWebViewActivity;
import io.norsafen.activity.webview.WebViewActivity;
import io.norsafen.realm.AppLogRo;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.BridgeData;
import io.norsafen.vo.Member;
import io.norsafen.vo.Vehicle;

import com.airbnb.lottie.LottieCompositionFactory;

import com.airbnb.lottie.parser.moshi.JsonReader;

import remoteconfig.RemoteConfigHolder;
import remoteconfig.RemoteConfigSettings;

import work.WorkerJob;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONObject;

/**
 * Runs one of several deferred actions, chosen by {@code kind}, on a target and an argument.
 */
public final class DispatchTask implements Callable {
    /**
     * Values 0 through 11 each have their own case; every other value, negatives included, runs
     * the default car-info branch.
     */
    public final int kind;
    /**
     * Its type depends on kind; kind 3 is the odd one out, where target is the WorkResult and
     * argument is the WorkerJob.
     */
    public final Object target;
    public final Object argument;

    public DispatchTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object call() throws IOException {
        switch (kind) {
            case 0:
                // Target must be a Context and argument an Intent; the messaging hub's result is
                // returned unchanged.
                return MessagingHub.getInstance().startMessagingService((Context) target, (Intent) argument);

            case 1:
                EventWebViewActivity activity = (EventWebViewActivity) target;
                EventWebViewActivity.BridgeData it = (EventWebViewActivity.BridgeData) argument;
                // Actions other than these three are ignored, and the branch still returns null.
                switch (it.getAction()) {
                    case "close":
                        activity.finish();
                        break;
                    case "toast":
                        activity.showToast((String) it.getData());
                        break;
                    case "loading":
                        // The data is cast to Boolean: true shows the progress indicator and false
                        // hides it.
                        if ((Boolean) it.getData()) {
                            activity.showProgress();
                        } else {
                            activity.hideProgress();
                        }
                        break;
                }
                return null;

            case 2:
                WebViewActivity activity2 = (WebViewActivity) target;
                BridgeData bridgeData2 = (BridgeData) argument;
                // This check has to come before the switch, because a Java switch on a null String
                // throws NullPointerException.
                if (bridgeData2.getAction() == null) {
                    VocLogger.info("ACT_WebView", "action is null => " + bridgeData2);
                    return null;
                }
                switch (bridgeData2.getAction()) {
                    case "close":
                        activity2.finish();
                        break;
                    case "analytics":
                        // Analytics messages without an event name are only logged, so nothing is
                        // posted.
                        if (bridgeData2.getEvent() == null) {
                            VocLogger.info("ACT_WebView", "action analytics invalid event is null");
                            break;
                        }
                        switch (bridgeData2.getEvent()) {
                            case "tap_vehicle_setting_monthly_report_calendar":
                                // For this event nothing is posted at all when the month interval
                                // is absent.
                                if (bridgeData2.getMonth_interval() != null) {
                                    AnalyticsLogger.postLogEvent(bridgeData2.getEvent(), "month_interval", bridgeData2.getMonth_interval());
                                }
                                break;
                            case "tap_home_care_notification_search":
                                String searchWord = bridgeData2.getSearch_word();
                                // A missing search word is sent as an empty string, so this event
                                // is always posted.
                                AnalyticsLogger.postLogEvent(bridgeData2.getEvent(), "search_word", searchWord == null ? "" : searchWord);
                                break;
                            default:
                                AnalyticsLogger.postLogEvent(bridgeData2.getEvent());
                                break;
                        }
                        break;
                    case "newView":
                        String postUrl = bridgeData2.getUrl();
                        // The colour is parsed before the URL is checked, so an unparseable colour
                        // string throws IllegalArgumentException even when no view opens; an
                        // absent colour means white.
                        int backgroundColor = bridgeData2.getBackgroundColor() != null ?
                                Color.parseColor(bridgeData2.getBackgroundColor()) : Color.WHITE;
                        if (postUrl != null) {
                            HashMap<String, Object> extra = new HashMap<>();
                            extra.put("language", ClsUtil.getLanguage());

                            // post에 토큰값 추가
                            Member member = MemberSession.member();
                            // The token is added only when a member is present, the token is
                            // non-empty and ClsUtil.isServerHost accepts the URL; otherwise only
                            // the language goes in extra.
                            if (member != null && !TextUtils.isEmpty(member.getToken()) && ClsUtil.isServerHost(postUrl)) {
                                extra.put("token", member.getToken());
                            }

                            WebViewActivity.startActivity(activity2.getActivity(), bridgeData2.getTitle(), postUrl, extra, null, false, backgroundColor);
                        }
                        break;
                    case "toast":
                        activity2.showToast((String) bridgeData2.getData());
                        break;
                }
                return null;

            case 3:
                WorkerJob workerJob3 = (WorkerJob) argument;
                WorkerJob.WorkResult result3 = (WorkerJob.WorkResult) target;
                if (result3 instanceof WorkerJob.WorkResult.WorkSuccess) {
                    // A success hands its result to the job's finish handler and returns what that
                    // handler returns.
                    return WorkerJob._access$onWorkFinished(workerJob3, ((WorkerJob.WorkResult.WorkSuccess) result3).getResult());
                }
                if (result3 instanceof WorkerJob.WorkResult.WorkFailure) {
                    workerJob3.setFailed(((WorkerJob.WorkResult.WorkFailure) result3).getResult());
                    // A failure is recorded on the job and the call reports false.
                    return false;
                }
                if (result3 instanceof WorkerJob.WorkResult.WorkCancelled) {
                    return WorkerJob._access$resetWorkerStatus(workerJob3, ((WorkerJob.WorkResult.WorkCancelled) result3).getReason());
                }
                // Reached only if the result is none of the three handled subtypes.
                throw new NoWhenBranchMatchedException();

            case 4:
                Realm.Transaction spec = (Realm.Transaction) target;
                Realm.Transaction.OnSuccess onSuccessListener = (Realm.Transaction.OnSuccess) argument;
                // executeTransaction runs synchronously on this thread. If the transaction throws,
                // the exception propagates and the success listener is never called. The try block
                // closes the Realm instance afterwards, and a null listener is allowed.
                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(spec);
                    if (onSuccessListener != null) {
                        onSuccessListener.onSuccess();
                    }
                    return null;
                }

            case 5:
                // Zips all app log records, oldest first, into a file in the cache directory.
                File exportFile = new File(((Context) target).getCacheDir(), (String) argument + ".zip");
                // The resources close in reverse order: the zip stream first, which finishes the
                // archive, then the buffer and file, then Realm. The file is returned only after
                // all of them are closed.
                try (Realm realm = Realm.getDefaultInstance();
                     FileOutputStream fos = new FileOutputStream(exportFile);
                     final BufferedOutputStream bos = new BufferedOutputStream(fos);
                     ZipOutputStream dos = new ZipOutputStream(bos)) {
                    // The archive holds exactly one entry, named after the same base name with a
                    // .txt suffix.
                    ZipEntry entry = new ZipEntry((String) argument + ".txt");
                    dos.putNextEntry(entry);
                    for (AppLogRo appLogRo : realm.where(AppLogRo.class).findAll().sort("realmId", Sort.ASCENDING)) {
                        // Each record is written as its toString() on its own line, encoded with
                        // the platform default charset.
                        dos.write((appLogRo.toString() + "\n").getBytes());
                    }
                    return exportFile;
                }

            case 6:
                ((RemoteConfigHolder) target).metadata.setConfigSettings((RemoteConfigSettings) argument);
                return null;

            case 7:
                // The result of the storage write is returned directly.
                return ((CommandHandler) target).storage.write((CommandRequest) argument);

            case 8:
                LottieAnimationView animationView = (LottieAnimationView) target;
                boolean cacheStrategy = isCacheComposition(animationView);
                // Lottie's two-argument form caches the composition under a key derived from the
                // asset name, while a null cache key skips the cache.
                return cacheStrategy ?
                        LottieCompositionFactory.fromAssetSync(animationView.getContext(), (String) argument) :
                        LottieCompositionFactory.fromAssetSync(animationView.getContext(), (String) argument, null);

            case 9:
                // Here and in the next two branches, argument is the cache key; a null key loads
                // without caching.
                return LottieCompositionFactory.fromJsonInputStreamSync((InputStream) target, (String) argument);

            case 10:
                return LottieCompositionFactory.fromJsonSync((JSONObject) target, (String) argument);

            case 11:
                return LottieCompositionFactory.fromJsonReaderSync((JsonReader) target, (String) argument);

            default:
                // Any kind that is not 0 through 11 lands here.
                CarInfoActivity carInfoActivity = (CarInfoActivity) target;
                Vehicle vehicle = (Vehicle) argument;
                // The activity's current car photo is copied onto the vehicle before the image
                // action is chosen.
                vehicle.setCarPhoto(carInfoActivity.car.getCarPhoto());
                // TextUtils.isEmpty is true for both null and "", so a vehicle with no photo gets
                // DEFAULT and one with any photo gets KEEP.
                if (TextUtils.isEmpty(carInfoActivity.car.getCarPhoto())) {
                    vehicle.setImageAction("DEFAULT");
                } else {
                    vehicle.setImageAction("KEEP");
                }
                return null;
        }
    }

    /**
     * The view keeps this setting private and offers no getter, so it is read by reflection;
     * caching is the view's default when it cannot be read.
     */
    private static boolean isCacheComposition(LottieAnimationView view) {
        try {
            // The field is looked up by name on LottieAnimationView itself, so a library without
            // that field ends up in the catch block.
            Field field = LottieAnimationView.class.getDeclaredField("cacheComposition");
            field.setAccessible(true);
            return field.getBoolean(view);
        } catch (ReflectiveOperationException e) {
            // The catch covers both a missing field and denied access.
            return true;
        }
    }
}
