/*
 * Routes many single-method callbacks through one class: the integer kind chosen at construction
 * picks the branch in then, execute(), run and attachCompleter, while the other callbacks ignore
 * kind and act on target and argument directly. Every branch casts target and argument to the
 * types it expects, so the creator must pair each kind with matching objects or a
 * ClassCastException is thrown when the callback fires. Branches cover Remote Config fetch
 * bookkeeping and the real-time config stream, CameraX config copying and initialization, QR scan
 * handling, event store loading, and fan-out to node listeners.
 */
package app.dispatch;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.ExtendableBuilder;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.util.GLUtils.InputFormat;
import androidx.camera.lifecycle.ProcessCameraProvider;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import app.api.MainApi;

import com.google.mlkit.vision.barcode.common.Barcode;

import cache.ResultCache;

import app.callback.CallbackRunnable;
import callback.IntentCallback;

import camera.CameraInitRunnable;
import camera.Connection;
import androidx.camera.core.Logger;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.SurfaceRequest.TransformationInfo;

import cameracontrol.LocationServiceProxy;
import cameracontrol.ScreenFlashController;


import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;

import kotlinx.coroutines.Job;

import app.popup.DialogBuilder;

import eventstore.CriticalSectionRunner;
import eventstore.EventMetadata;
import eventstore.EventStoreCallback;
import eventstore.EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;


import kotlin.jvm.functions.Function0;


import app.handlers.TaskHandler;
import app.handlers.TaskResult;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.norsafen.activity.QrCodeActivity;
import io.norsafen.alink.ALink;
import io.norsafen.alink.listener.AlListenerRunnable;
import io.norsafen.alink.listener.AlObdNodeListener;
import io.norsafen.alink.listener.AlSmartKeyNodeListener;
import io.norsafen.alink.listener.AlSystemNodeListener;
import io.norsafen.alink.listener.AlBelroLixNodeListener;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.alink.nodes.AlSystemNode;
import io.norsafen.alink.nodes.AlBelroLixNode;
import io.norsafen.alink.vo.obd.AlObdConfigVo;
import io.norsafen.alink.vo.obd.AlObdLockStatusVo;
import io.norsafen.alink.vo.obd.AlObdStatsVo;
import io.norsafen.alink.vo.obd.AlObdTpmsVo;
import io.norsafen.alink.vo.obd.AlObdVersionVo;
import io.norsafen.realm.InfoData;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import jobs.JobCompletionHandler;

import kotlin.Unit;

import listenable.CancelSignal;
import listenable.CancellationRunnable;
import app.location.InlineExecutor;

import app.bus.VocLogger;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;


import overlay.OverlayItem;

import preview.TextureViewImpl;

import com.google.android.datatransport.Priority;

import processing.SurfaceCompleterCallback;
import app.surfaceprocessing.SurfaceOutputHolder;

import app.callback2.DialogCompleteListener;
import app.callback2.QrScanResultContinuation;

import remote.ConfigFetchHandler;
import remote.ConfigStorage;
import remote.RealtimeConfigHandler;

import app.scheduler.SessionContext;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.android.gms.common.util.Clock;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

// Shared callback whose behaviour is selected by kind; target and argument hold the captured values.
public final class NodeErrorRunnable implements Config.OptionMatcher, OnCompleteListener, Continuation, CallbackToFutureAdapter.Resolver, AlListenerRunnable, SurfaceRequest.TransformationInfoListener, Realm.Transaction, TaskHandler, OnSuccessListener, SynchronizationGuard.CriticalSection, EventStoreCallback {

    /**
     * Selects the branch in the methods that switch on it: 2, 17 and 18 in then, 25 in execute(),
     * 5 to 12 in run, and 3, 4, 14, 20, 22, 23 and 27 in attachCompleter; any other value falls to
     * that method's default branch, so an unlisted kind reaching then opens the real-time stream.
     */
    public final int kind;
    /**
     * Object the callback acts on; its runtime type depends on which method fires and, where it
     * switches, on kind.
     */
    public final Object target;
    /**
     * Second captured value, cast per branch; it can be data, a listener, a reference cell or a
     * tag to return.
     */
    public final Object argument;

    /**
     * Stores the three values with no checks; type errors only show up when a callback method
     * casts them.
     */
    public NodeErrorRunnable(final int n, final Object target, final Object argument) {
        this.kind = n;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Removes the captured key from the cache while holding the cache's own monitor, then hands
     * back the incoming task as the continuation result so later steps see the original outcome.
     */
    private Object clearCachedEntry(final Task task) {
        final ResultCache resultCache = (ResultCache)this.target;
        final String key = (String)this.argument;
        synchronized (resultCache) {
            ((Map)resultCache.entries).remove(key);
            return task;
        }
    }

    /**
     * Updates fetch bookkeeping once a fetch task finishes: success stores status -1 and the
     * captured time, a throttling exception records a throttle, and any other exception records a
     * failure.
     */
    private Object recordFetchResult(final Task task) {
        final ConfigFetchHandler configFetchHandler = (ConfigFetchHandler)this.target;
        final Date date = (Date)this.argument;
        if (task.isSuccessful()) {
            final ConfigStorage storage = configFetchHandler.storage;
            synchronized (storage.lock) {
                // Both values go into one editor and are applied together, under the storage lock.
                storage.prefs.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            final Exception exception = task.getException();
            // A failed task with no exception, such as a cancelled one, records nothing.
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    configFetchHandler.storage.recordThrottled();
                } else {
                    configFetchHandler.storage.recordFailure();
                }
            }
        }
        // Returns the same task, so the chain's result is the fetch task itself.
        return task;
    }

    @Override
    public Object then(final Task task) {
        // Kind 17 starts a fetch with 0L and the captured map; kinds 2 and 18 do bookkeeping; all
        // other kinds handle the real-time connection task held in argument.
        switch (this.kind) {
            case 2: {
                return clearCachedEntry(task);
            }
            case 17: {
                return ((ConfigFetchHandler)this.target).fetch(task, 0L, (HashMap)this.argument);
            }
            case 18: {
                return recordFetchResult(task);
            }
            default: {
                final RealtimeConfigHandler realtimeConfigHandler = (RealtimeConfigHandler)this.target;
                final Task task2 = (Task)this.argument;
                HttpURLConnection stream = null;
                Integer responseCode = null;
                try {
                    // A failed connection task becomes an IOException, so it reaches the catch and
                    // then the finally with responseCode still null.
                    if (!task2.isSuccessful()) {
                        throw new IOException(task2.getException());
                    }
                    // Marked as fetching before reading the connection; the finally always clears
                    // the flag again.
                    realtimeConfigHandler.setFetching(true);
                    stream = (HttpURLConnection)task2.getResult();
                    responseCode = stream.getResponseCode();
                    // Only a 200 response moves the handler to state 8, reports status and starts
                    // listening; any other code goes straight to the finally.
                    if (responseCode == 200) {
                        synchronized (realtimeConfigHandler) {
                            // The state write is guarded by the handler's monitor.
                            realtimeConfigHandler.state = 8;
                        }
                        realtimeConfigHandler.statusNotifier.notifyStatus(0, ConfigStorage.FETCH_STATUS);
                        realtimeConfigHandler.startAutoFetch(stream).listenForNotifications();
                    }
                } catch (final IOException ex) {
                    Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", ex);
                } finally {
                    // The stream is closed in every case, including after listening on a 200
                    // response returns.
                    realtimeConfigHandler.closeRealtimeHttpStream(stream);
                    realtimeConfigHandler.setFetching(false);
                    // No response code counts as retryable. Example: the connection task fails,
                    // responseCode stays null, so a backoff is recorded from the handler's clock
                    // and a retry is scheduled.
                    final boolean retryable = responseCode == null || RealtimeConfigHandler.isRetryable(responseCode);
                    if (retryable) {
                        realtimeConfigHandler.recordBackoff(new Date(((Clock)realtimeConfigHandler.clock).currentTimeMillis()));
                    }
                    // Only codes that are not retryable and not 200 are reported as errors;
                    // retryable codes, and a 200 once listening ends, go to the else branch and
                    // schedule another connection after the backoff.
                    if (!retryable && responseCode != 200) {
                        final String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                        String readStream = format;
                        // For 403 the formatted message is replaced by the body read from the
                        // connection's error stream.
                        if (responseCode == 403) {
                            readStream = RealtimeConfigHandler.readErrorBody(stream.getErrorStream());
                        }
                        realtimeConfigHandler.reportFailure(new FirebaseRemoteConfigServerException(responseCode, readStream, FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR));
                    } else {
                        realtimeConfigHandler.retryHttpConnectionWhenBackoffEnds();
                    }
                }
                // Always completes with a null result; failures are reported through the handler,
                // not through this task.
                return Tasks.forResult(null);
            }
        }
    }

    @Override
    public boolean onOptionMatched(final Config.Option option) {
        MutableConfig mutableConfig = ((ExtendableBuilder<?>)this.target).getMutableConfig();
        Config config = (Config)this.argument;
        ((MutableOptionsBundle)mutableConfig).insertOption(option, config.getOptionPriority(option), config.retrieveOption(option));
        // Returning true lets the option search go on, so every matched option is copied.
        return true;
    }

    @Override
    public void execute(final Realm realm) {
        final Location location = (Location)this.argument;
        ((InfoData)this.target).setLat(location.getLatitude());
        ((InfoData)this.target).setLon(location.getLongitude());
    }

    @Override
    public Object execute() {
        // Kind 25 records a batch of successes; every other kind records dropped-event counts from
        // the captured map.
        switch (this.kind) {
            default: {
                final SessionContext sessionContext = (SessionContext)this.target;
                // One drop record per map entry, with the entry's key, its count widened to long,
                // and the invalid-payload reason. Example: an entry with key k and value 3 gives
                // one call with count 3.
                for (final Map.Entry<String, Integer> entry : ((HashMap<String, Integer>)this.argument).entrySet()) {
                    final long count = entry.getValue();
                    final LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
                    final String key = entry.getKey();
                    ((CriticalSectionRunner)sessionContext.dropRecorder).recordLogEventDropped(count, reason, key);
                }
                return null;
            }
            case 25: {
                ((CriticalSectionRunner)((SessionContext)this.target).successRecorder).recordSuccess((Iterable)this.argument);
                return null;
            }
        }
    }

    @Override
    public void onSuccess(final Object o) {
        List list = (List)o;
        boolean hasListener = false;
        final QrCodeActivity qrCodeActivity = (QrCodeActivity)this.target;
        final DialogCompleteListener dialogCompleteListener = (DialogCompleteListener)this.argument;

        // drawOverlay ends up with the same value as hasListener: both are true only when a
        // listener was captured.
        if (dialogCompleteListener != null) {
            hasListener = true;
        }

        // An empty list with no listener skips to the dialog at the end; an empty list with a
        // listener returns without any dialog.
        if (list.size() != 0 || hasListener) {
            final boolean drawOverlay = dialogCompleteListener != null;
            for (final Barcode barcode : (List<Barcode>)list) {
                // These two results are read and discarded.
                barcode.getBoundingBox();
                barcode.getCornerPoints();
                final String rawValue = barcode.getRawValue();
                String serial = "";
                VocLogger.info("rawValue::", "" + rawValue);
                if (barcode.getFormat() != 256) {
                    DialogBuilder.showYes(qrCodeActivity.getActivity(), 2131887168, 2131886489);
                    return;
                }

                final int valueType = barcode.getValueType();
                // Uses continue, so several unsuitable barcodes in one result each show their own
                // dialog.
                if (valueType != 7 && valueType != 8) {
                    DialogBuilder.showYes(qrCodeActivity.getActivity(), 2131886895, 2131886463);
                    continue;
                }

                // Shuts down analysis, cancels the pending provider future and unbinds the camera;
                // nulling the fields keeps a later pass from repeating the first two steps.
                if (qrCodeActivity.analysisExecutor != null) {
                    qrCodeActivity.analysisExecutor.shutdown();
                    qrCodeActivity.analysisExecutor = null;
                }
                if (qrCodeActivity.cameraProviderFuture != null) {
                    qrCodeActivity.cameraProviderFuture.cancel(true);
                    qrCodeActivity.cameraProviderFuture = null;
                }
                if (qrCodeActivity.cameraProvider != null) {
                    qrCodeActivity.cameraProvider.unbindAll();
                }
                // The overlay is drawn only when a listener was captured; postInvalidate schedules
                // the redraw.
                if (drawOverlay) {
                    ((QrCodeActivity)this.target).binding.cameraxOvelay.add(new OverlayItem(((QrCodeActivity)this.target).binding.cameraxOvelay, barcode));
                    ((QrCodeActivity)this.target).binding.cameraxOvelay.postInvalidate();
                }

                final String scannedValue = barcode.getRawValue();
                VocLogger.info("TYPE_TEXT::", "" + scannedValue);
                // Keeps the camera from restarting and vibrates for 200 ms before the value is
                // checked.
                qrCodeActivity.shouldStartCamera = false;
                ((Vibrator)qrCodeActivity.getSystemService("vibrator")).vibrate(200L);
                // An empty raw value ends the scan with a dialog whose continuation has kind 5.
                if (TextUtils.isEmpty(scannedValue)) {
                    DialogBuilder.create(qrCodeActivity).setMessage(2131886895).setPositiveButton(2131887127).show().continueWith(new QrScanResultContinuation(qrCodeActivity, 5), bolts.Task.UI_THREAD_EXECUTOR);
                    return;
                }
                // The serial comes from the last path segment when the scheme is "norsafen", or from
                // the second path segment when the scheme is "https" and there are at least two.
                // Both scheme checks ignore case. For example, segments [a, XYZ] give "XYZ". Any
                // other scheme leaves serial empty, which leads to the dialog below.
                try {
                    final Uri uri = Uri.parse(scannedValue);
                    final String scheme = uri.getScheme();
                    if (scheme != null && scheme.equalsIgnoreCase("norsafen")) {
                        serial = uri.getLastPathSegment();
                    } else if (scheme != null && scheme.equalsIgnoreCase("https") && uri.getPathSegments().size() > 1) {
                        serial = uri.getPathSegments().get(1);
                    }
                } catch (Exception ex) {
                    VocLogger.error("ACT_QrCode", ex);
                    // A parse error is logged and answered with a dialog using continuation kind
                    // 6.
                    DialogBuilder.create(qrCodeActivity).setMessage(2131886895).setPositiveButton(2131887127).show().continueWith(new QrScanResultContinuation(qrCodeActivity, 6), bolts.Task.UI_THREAD_EXECUTOR);
                    return;
                }

                // No usable serial, for example an unsupported scheme, gives the dialog with
                // continuation kind 7.
                if (ClsUtil.isEmpty(serial)) {
                    DialogBuilder.create(qrCodeActivity).setMessage(2131886895).setPositiveButton(2131887127).show().continueWith(new QrScanResultContinuation(qrCodeActivity, 7), bolts.Task.UI_THREAD_EXECUTOR);
                    return;
                }

                // Progress is shown first; request code 2125 chooses serial validation with
                // continuations 8 and 0, any other code chooses node retrieval with continuations
                // 1 and 2.
                qrCodeActivity.showProgress();
                if (qrCodeActivity.requestCode == 2125) {
                    // In both chains the result continuation from BoltsUtils runs between the
                    // success step and the final step, both on the UI thread.
                    MainApi.getNodeSerialValidation(serial, null, "register-rental-car").onSuccessTask(new QrScanResultContinuation(qrCodeActivity, 8), bolts.Task.UI_THREAD_EXECUTOR)
                            .continueWithTask(BoltsUtils.getResultContinuation(qrCodeActivity.getActivity(), true))
                            .continueWith(new QrScanResultContinuation(qrCodeActivity, 0), bolts.Task.UI_THREAD_EXECUTOR);
                    return;
                }

                MainApi.requestNodeRetrieve(serial)
                        .onSuccessTask(new QrScanResultContinuation(qrCodeActivity, 1), bolts.Task.UI_THREAD_EXECUTOR)
                        .continueWithTask(BoltsUtils.getResultContinuation(qrCodeActivity.getActivity(), true))
                        .continueWith(new QrScanResultContinuation(qrCodeActivity, 2), bolts.Task.UI_THREAD_EXECUTOR);
                return;
            }
            // Reached only when the list is empty and a listener was captured, since every path
            // through the loop body returns or continues.
            return;
        }
        // Reached when the result list is empty and no listener was captured.
        DialogBuilder.showYes(qrCodeActivity.getActivity(), 2131887168, 2131886489);
    }

    @Override
    public void run(final Object o) {
        // Calls the listener passed in as o: kinds 5 to 10 call response methods on an OBD
        // listener, 11 a smart-key listener and 12 a system listener, each with the captured node
        // and value.
        switch (this.kind) {
            case 5: {
                ((AlObdNodeListener)o).onVersionResponse((AlObdNode)this.target, (AlObdVersionVo)this.argument);
                return;
            }
            case 6: {
                ((AlObdNodeListener)o).onConfigResponse((AlObdNode)this.target, (AlObdConfigVo)this.argument);
                return;
            }
            case 7: {
                ((AlObdNodeListener)o).onTpmsResponse((AlObdNode)this.target, (AlObdTpmsVo)this.argument);
                return;
            }
            case 8: {
                ((AlObdNodeListener)o).onLockStatusResponse((AlObdNode)this.target, (AlObdLockStatusVo)this.argument);
                return;
            }
            case 9: {
                ((AlObdNodeListener)o).onUpdateStarted((AlObdNode)this.target, (ALink.ObdFileType)this.argument);
                return;
            }
            case 10: {
                ((AlObdNodeListener)o).onStateIndication((AlObdNode)this.target, (AlObdStatsVo)this.argument);
                return;
            }
            case 11: {
                ((AlSmartKeyNodeListener)o).onConnected((AlSmartKeyNode)this.target, (ALink.NodeError)this.argument);
                return;
            }
            case 12: {
                ((AlSystemNodeListener)o).onClearBondResponse((AlSystemNode)this.target, (ALink.NodeError)this.argument);
                return;
            }
            default: {
                ((AlBelroLixNode)this.target).dispatchConfigResponse((String)this.argument, (AlBelroLixNodeListener)o);
                return;
            }
        }
    }

    @Override
    public void onTransformationInfoUpdate(final TransformationInfo transformationInfo) {
        final SurfaceOutputHolder surfaceOutputHolder = (SurfaceOutputHolder)this.target;
        final InputFormat defaultFormat = InputFormat.DEFAULT;
        // YUV is chosen only when the request's dynamic range is 10-bit HDR and the update has a
        // camera transform; otherwise DEFAULT. Example: an SDR request gets DEFAULT even when a
        // camera transform is present.
        final InputFormat inputFormat = ((SurfaceRequest)this.argument).getDynamicRange().is10BitHdr() && transformationInfo.hasCameraTransform() ? InputFormat.YUV : defaultFormat;
        surfaceOutputHolder.renderer.setInputFormat(inputFormat);
    }

    @Override
    public Object apply(final Object o) {
        final SQLiteDatabase database = (SQLiteDatabase)o;
        final CriticalSectionRunner criticalSectionRunner = (CriticalSectionRunner)this.target;
        final EventStoreConfig storageConfig = (EventStoreConfig)criticalSectionRunner.storageConfig;
        final TransportContext sessionKey = (TransportContext)this.argument;
        final List<PersistedEvent> events = criticalSectionRunner.loadEvents(database, sessionKey, storageConfig.maxEventsPerRequest);
        // Other priorities are tried in enum order, skipping the context's own. Example: limit 10
        // and 7 already loaded, so the next priority is asked for at most 3; once nothing remains
        // the loop stops.
        for (final Priority priority : Priority.values()) {
            if (priority != sessionKey.getPriority()) {
                final int size = events.size();
                final int remaining = storageConfig.maxEventsPerRequest - size;
                if (remaining <= 0) {
                    break;
                }
                events.addAll(criticalSectionRunner.loadEvents(database, sessionKey.withPriority(priority), remaining));
            }
        }
        final HashMap<Long, Set<EventMetadata>> metadataByEvent = new HashMap<Long, Set<EventMetadata>>();
        // Builds a comma-separated id list; for ids 4 and 9 the clause is event_id IN (4,9).
        final StringBuilder selection = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); ++i) {
            selection.append(events.get(i).getId());
            if (i < events.size() - 1) {
                selection.append(',');
            }
        }
        selection.append(')');
        final Cursor cursor = database.query("event_metadata", new String[] { "event_id", "name", "value" }, selection.toString(), (String[])null, (String)null, (String)null, (String)null);
        try {
            while (cursor.moveToNext()) {
                final long eventId;
                // Rows are grouped by event id, creating a set the first time an id is seen.
                if (!metadataByEvent.containsKey(eventId = cursor.getLong(0))) {
                    metadataByEvent.put(eventId, new HashSet<EventMetadata>());
                }
                metadataByEvent.get(eventId).add(new EventMetadata(cursor.getString(1), cursor.getString(2)));
            }
        }
        finally {
            // The cursor is closed even if reading a row throws.
            cursor.close();
        }
        // Each event that has metadata is replaced in place through the iterator, so list order is
        // kept; events with no metadata rows stay as loaded.
        final ListIterator<PersistedEvent> listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            final PersistedEvent persistedEvent = listIterator.next();
            if (metadataByEvent.containsKey(persistedEvent.getId())) {
                final EventInternal.Builder builder = persistedEvent.getEvent().toBuilder();
                final Iterator<?> metadataIterator = metadataByEvent.get(persistedEvent.getId()).iterator();
                while (metadataIterator.hasNext()) {
                    final EventMetadata eventMetadata = (EventMetadata)metadataIterator.next();
                    builder.addMetadata(eventMetadata.key, eventMetadata.value);
                }
                // The rebuilt event keeps the original id and transport context.
                listIterator.set(PersistedEvent.create(persistedEvent.getId(), persistedEvent.getTransportContext(), builder.build()));
            }
        }
        return events;
    }

    @Override
    public Object attachCompleter(final Completer completer) {
        // Each branch starts work that will later complete the completer, then returns a value
        // used as the future's tag; the default branch runs focus and metering on the proxy's
        // executor.
        switch (this.kind) {
            default: {
                final LocationServiceProxy locationServiceProxy = (LocationServiceProxy)this.target;
                final FocusMeteringAction meteringAction = (FocusMeteringAction)this.argument;
                locationServiceProxy.executor.execute(new CallbackRunnable(locationServiceProxy, completer, meteringAction, 20));
                return "startFocusAndMetering";
            }
            case 27: {
                // Kind 27 runs the screen-flash start callback on the main thread with the
                // captured reference.
                final ScreenFlashController screenFlashController = (ScreenFlashController)this.target;
                final AtomicReference reference = (AtomicReference)this.argument;
                CameraXExecutors.mainThreadExecutor().execute(new CallbackRunnable(screenFlashController, reference, completer, 19));
                return "OnScreenFlashStart";
            }
            case 23: {
                // Kind 23 completes the completer when the job finishes and returns the captured
                // argument as the tag.
                final Job job = (Job)this.target;
                Intrinsics.checkNotNullParameter(job, "$this_asListenableFuture");
                Intrinsics.checkNotNullParameter(completer, "completer");
                job.invokeOnCompletion(new JobCompletionHandler(completer, job));
                return this.argument;
            }
            case 22: {
                // Kind 22 completes the completer only after the provider's own initialization and
                // then the captured connection's initialization both succeed; either failure is
                // passed on.
                final ProcessCameraProvider provider = (ProcessCameraProvider)this.target;
                final Connection connection = (Connection)this.argument;
                Intrinsics.checkNotNullParameter(provider, "this$0");
                Intrinsics.checkNotNullParameter(connection, "$cameraX");
                Intrinsics.checkNotNullParameter(completer, "completer");
                // Chaining happens under the provider's lock so the init future read here and the
                // callback attached to it belong to the same initialization.
                final Object cameraProvider = field(provider, "lifecycleCameraProvider");
                // If a field name is not found on the object's class, field throws
                // IllegalStateException before any chaining happens.
                synchronized (field(cameraProvider, "lock")) {
                    final FutureChain<Void> from = FutureChain.from((ListenableFuture<Void>) field(cameraProvider, "cameraXInitializeFuture"));
                    // Waits for the provider's init future, then switches to the connection's init
                    // future; the direct executor runs each step on the thread that completes the
                    // previous one.
                    final FutureChain<Void> transformAsync = from.transformAsync(input -> connection.getInitializeFuture(), CameraXExecutors.directExecutor());
                    Intrinsics.checkNotNullExpressionValue(transformAsync, "cameraX = CameraX(contex\u2026                        )");
                    Futures.addCallback(transformAsync, new InitCallback(completer), CameraXExecutors.directExecutor());
                    return "ProcessCameraProvider-initializeCameraX";
                }
            }
            case 14: {
                // Kind 14 shares one flag between the cancellation listener and the runnable that
                // runs the captured function on the captured executor.
                Intrinsics.checkNotNullParameter(completer, "it");
                final AtomicBoolean completed = new AtomicBoolean(false);
                completer.addCancellationListener(new CancelSignal(completed, 1), InlineExecutor.INSTANCE);
                final Function0 callback = (Function0)this.argument;
                final CancellationRunnable runnable = new CancellationRunnable(completed, completer, callback, 1);
                ((Executor)this.target).execute(runnable);
                // The tag is Unit, not a string.
                return Unit.INSTANCE;
            }
            case 4: {
                final SurfaceRequest surfaceRequest = (SurfaceRequest)this.target;
                ((AtomicReference)this.argument).set(completer);
                return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")";
            }
            case 3: {
                final Connection connection = (Connection)this.target;
                // Kind 3 captures the start time before scheduling, and hands the same executor to
                // the init runnable along with the completer.
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                final Context context = (Context)this.argument;
                final Executor executor = connection.executor;
                executor.execute(new CameraInitRunnable(connection, context, executor, 1, completer, elapsedRealtime));
                return "CameraX initInternal";
            }
            case 20: {
                // Kind 20 hands the captured surface to the preview's current request; the
                // callback completes the completer once the request reports a result.
                final TextureViewImpl textureView = (TextureViewImpl)this.target;
                Logger.d("TextureViewImpl", "Surface set on Preview.");
                final SurfaceRequest request = textureView.surfaceRequest;
                final Executor executor = CameraXExecutors.directExecutor();
                final SurfaceCompleterCallback surfaceCallback = new SurfaceCompleterCallback(completer, 2);
                final Surface surface = (Surface)this.argument;
                request.provideSurface(surface, executor, surfaceCallback);
                return "provideSurface[request=" + textureView.surfaceRequest + " surface=" + surface + "]";
            }
        }
    }

    @Override
    public void onComplete(final Task task) {
        ((IntentCallback)this.target).handleIntent((Intent)this.argument);
    }

    @Override
    public void handle(final TaskResult taskResult) {
        ((TaskHandler)this.target).handle(taskResult);
        ((TaskHandler)this.argument).handle(taskResult);
    }

    /**
     * The camera provider keeps its initialization state private, so it is read by reflection by
     * its real field names.
     */
    private static Object field(final Object owner, final String name) {
        try {
            // getDeclaredField only looks at the object's exact runtime class, not its
            // superclasses; any reflection failure is rethrown as IllegalStateException.
            final Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (final ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Completes the provider's initialization future once the camera system is initialized. */
    private static final class InitCallback implements FutureCallback<Void> {
        /**
         * Completer of the future returned by the kind 22 branch.
         */
        private final Completer completer;

        InitCallback(final Completer completer) {
            this.completer = completer;
        }

        @Override
        public void onSuccess(final Void result) {
            // The future's type is Void, so success completes it with null.
            completer.set(null);
        }

        @Override
        public void onFailure(final Throwable t) {
            // Passes the initialization failure on unchanged to the waiting future.
            completer.setException(t);
        }
    }
}
