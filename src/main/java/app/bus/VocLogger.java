/*
 * Writes app log lines, and every logging method ends in log. log keeps the latest lines in the
 * application's in-memory list and queues a kind 0 AppLogTask, which stores the line through
 * CarRepository. info, warn and debug drop null or empty messages and go through logWithError.
 * Per-vehicle BP logs are written with BpLogTransaction, deleted through SyncRequest, and exported
 * by reading them in realmId order into a text file written in the background. toZipFile builds a
 * name from build and device details and passes it to DispatchTask.
 */
package app.bus;

import db.CarRepository;

import app.text.StringUtils2;

import bolts.Task;

import android.content.Context;
import android.os.Build;

import app.callback.DispatchTask;
import app.callback.SyncRequest;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.StringAppender;

import io.realm.Realm;
import io.realm.Sort;
import io.norsafen.NorsafenApplication;
import io.norsafen.realm.BpLogRo;
import io.norsafen.util.AppUtils;
import io.norsafen.util.DateHelper;
import io.norsafen.util.DeviceUtil;

import app.tasks.FileWriteTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONTokener;

public class VocLogger {
    public static void log(String tag, String message) {
        // Left-aligns the tag to at least seven characters, so "ALink" becomes "ALink" plus two
        // spaces; longer tags are kept whole.
        String paddedTag = String.format("%-7s", tag);
        ArrayList<String> lastLogs = NorsafenApplication.getLastLogs();
        // The oldest entry is removed before adding, so a list of five stays at five; a longer
        // list only loses one entry per call.
        if (lastLogs.size() >= 5) {
            lastLogs.remove(0);
        }

        NorsafenApplication.getLastLogs().add(paddedTag + ": " + message);
        long timeStamp = System.currentTimeMillis();
        String date = DateHelper.getCurrentTime("yyyy-MM-dd HH:mm:ss.SSS");
        // Kind 0 goes through AppLogTask's Realm transaction, which inserts the row and trims old
        // ones.
        CarRepository.executeAsync(new AppLogTask(paddedTag, message, timeStamp, date, 0));

    }

    public static void alinkLog(String tag, String message) {
        StringBuilder builder = new StringBuilder();
        builder.append(tag + " => ");
        if (message != null) {
            builder.append(message);
        }

        log("ALink", builder.toString());
    }

    public static void logWithError(String tag, String message, Exception error) {
        StringBuilder builder = new StringBuilder();
        // The tag is followed by a space, and the message adds another before it: "Net" and "down"
        // give "Net  down". The error text follows with no space, as in "Net  down[ERROR]
        // timeout".
        builder.append(tag + " ");
        if (message != null) {
            builder.append(" " + message);
        }

        if (error != null) {
            // The stack trace goes to standard error; only the exception message reaches the
            // stored line.
            error.printStackTrace();
            builder.append("[ERROR] " + error.getMessage());
        }

        // The caller's tag becomes part of the message, and the stored tag is always "ACHAKEY".
        log("ACHAKEY", builder.toString());
    }

    public static void debug(String tag, String message) {
        if (message != null && !message.isEmpty()) {
            logWithError(tag, message, (Exception)null);
        }

    }

    public static void delBpLog(String carNum) {
        CarRepository.execute(new SyncRequest(carNum, 3));
    }

    public static void error(String tag, Exception error) {
        error(tag, (String)null, error);
    }

    public static Task<File> getBpLogFile(Context context, String carNum, String fileName) {
        // The realm is closed on both paths; if closing fails after an error, that close error is
        // attached as suppressed.
        Realm realm = Realm.getDefaultInstance();

        Task<File> task;
        try {
            StringBuilder builder = new StringBuilder();
            Iterator iterator = realm.where(BpLogRo.class).equalTo("carNum", carNum).findAll().sort("realmId", Sort.ASCENDING).iterator();

            while(iterator.hasNext()) {
                BpLogRo bpLogRo = (BpLogRo)iterator.next();
                builder.append(bpLogRo.toString());
                builder.append("\n");
            }

            // The text is fully built before the realm closes; only the file writing runs later in
            // the background.
            task = toTextFile(context, builder, fileName);
        } catch (Throwable error) {
            if (realm != null) {
                try {
                    realm.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
            }

            throw error;
        }

        realm.close();
        return task;
    }

    public static void info(String tag, String message) {
        if (message != null && !message.isEmpty()) {
            logWithError(tag, message, (Exception)null);
        }

    }

    /**
     * Only the first JSON value is parsed; text after it is not examined.
     */
    public static boolean isJSONValid(String text) {
        try {
            (new JSONTokener(text)).nextValue();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void postBpLog(String carNum, String tag, String message) {
        long timeStamp = System.currentTimeMillis();
        // BP entries use a compact date with no separators, unlike the spaced format of the app
        // log.
        String date = DateHelper.getCurrentTime("yyyyMMddHHmmss");
        CarRepository.executeAsync(new BpLogTransaction(carNum, tag, message, date, timeStamp));
    }

    public static Task<File> toTextFile(Context context, StringBuilder builder) {
        // Callers that give no file name get "voc_log".
        return toTextFile(context, builder, "voc_log");
    }

    public static Task<File> toZipFile(Context context) {
        String release = Build.VERSION.RELEASE;
        StringBuilder builder = new StringBuilder();
        String sdkinfo = StringUtils2.formatSdkVersion(Build.VERSION.SDK_INT, "", builder);
        String brand = Build.BRAND;
        String model = Build.MODEL;
        DeviceUtil.LogLimit logLimit = DeviceUtil.getLogLimit(context);
        // Name: appVersion_release(sdk)_brand_model_logLimit
        StringBuilder nameBuilder = AppUtils.concatToStringBuilder("2.2.24112902_", release, "(", sdkinfo, ")_");
        StringAppender.appendAll(nameBuilder, brand, "_", model, "_");
        nameBuilder.append(logLimit);
        String zipName = nameBuilder.toString();
        // The zip work runs off the calling thread, and the returned task completes with the file.
        return Task.callInBackground(new DispatchTask(5, context, zipName));
    }

    public static void warn(String tag, String message) {
        if (message != null && !message.isEmpty()) {
            logWithError(tag, message, (Exception)null);
        }

    }

    public static void error(String tag, String message) {
        error(tag, message, (Exception)null);
    }

    public static Task<File> toTextFile(Context context, StringBuilder builder, String fileName) {
        return Task.callInBackground(new FileWriteTask(context, builder, fileName));
    }

    public static void error(String tag, String message, Exception error) {
        logWithError(tag, message, error);
    }
}
