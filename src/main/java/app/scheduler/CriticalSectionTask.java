/*
 * One class serves as several unrelated callbacks, and the kind number picks the behaviour inside
 * each interface method. As a completer resolver it hands a future's completer to camera capture
 * steps such as session update, AE precapture, post-capture, still capture, 3A wait, screen flash
 * and torch, then returns a debug tag. As a critical section it cleans up the event store or
 * reschedules every active transport context. As a task listener it registers a push token or
 * handles scanned barcodes. The kind must match the type of target, since each branch casts target
 * without checking.
 */
package app.scheduler;

import androidx.camera.core.Logger;

import app.bus.VocLogger;

import app.api.ServerRequests;

import bolts.Task;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.camera.core.impl.CaptureConfig;

import app.callback2.DialogCompleteListener;
import app.config2.MemberSession;
import app.aldenex.ui.TaskResultHandler;
import app.install.callback.MainRequestCallback;
import app.install.callback.TaskContinuation;
import app.popup.DialogBuilder;
import flash.FlashUiCallback;

import io.norsafen.activity.installer.InstallBarCodeActivity;
import io.norsafen.activity.installer.InstallMainActivity;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.ButtonConfig;
import io.norsafen.vo.Member;
import io.norsafen.vo.ResultVo;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.google.mlkit.vision.barcode.common.Barcode;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import iteration.ForwardingIterator;

import pipeline.AePrecaptureHolder;
import camera.CameraSessionRef;
import pipeline.CameraSessionUtils;
import pipeline.CaptureCallbackAdapter;
import pipeline.CaptureSession;
import pipeline.PostCaptureHolder;
import pipeline.PostCaptureSession;
import pipeline.ScreenFlashHolder;
import pipeline.TorchHolder;
import pipeline.WaitFor3AHolder;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import cameracore.CameraCharacteristicsCompat;

import cameracore.CameraCharacteristicsProvider;
import cameracore.CameraSessionRefCallback;
import cameracore.CarRepository;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;

// The kind selects which of the callback behaviours this instance carries out.
public final class CriticalSectionTask implements SynchronizationGuard.CriticalSection, CallbackToFutureAdapter.Resolver, CameraCharacteristicsProvider, CameraSessionRefCallback, OnSuccessListener, OnCompleteListener {
    /**
     * Set once at construction; each interface method switches on it, and kinds that method does
     * not list fall to its default branch.
     */
    public final int kind;
    /**
     * Each branch casts this to the type it expects, so a target that does not fit the kind fails
     * with ClassCastException.
     */
    public final Object target;

    public CriticalSectionTask(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    /**
     * CallbackToFutureAdapter calls this once with the completer of a new future. The returned
     * string only labels that future for debugging, and the future finishes when the branch's
     * code, now or later, calls set on the completer.
     */
    public Object attachCompleter(Completer completer) {
        switch (this.kind) {
            case 2:
                CaptureSession captureSession = (CaptureSession) this.target;
                // Throws NullPointerException here for a null session, before anything is queued.
                captureSession.getClass();
                ForwardingIterator forwardingIterator = new ForwardingIterator(3, captureSession, completer);
                // The session update runs on the session's own executor, and the completer is
                // passed to the queued task along with the session.
                captureSession.executor.execute(forwardingIterator);
                return "updateSessionConfigAsync";
            case 4:
                AePrecaptureHolder aePrecaptureHolder = (AePrecaptureHolder) this.target;
                // The focus-metering control receives the completer, so this future finishes when
                // that control completes it, not when this method returns.
                aePrecaptureHolder.camera.getFocusMeteringControl().triggerAePrecapture(completer);
                aePrecaptureHolder.listener.onAePrecaptureStarted();
                return "AePreCapture";
            case 5:
                PostCaptureHolder postCaptureHolder = (PostCaptureHolder) this.target;
                // Post-capture work runs synchronously, and the future is completed with null only
                // after it returns.
                postCaptureHolder.session.executePostCapture();
                completer.set(null);
                return "invokePostCaptureFuture";
            // The completer is wrapped in a capture callback added to the builder, so the outcome
            // of this future is left to that callback.
            case 6:
                ((CaptureConfig.Builder) this.target).addCameraCaptureCallback(new CaptureCallbackAdapter(completer));
                return "submitStillCapture";
            // The completer is only stored on the holder, so the future stays pending until code
            // reading that field completes it.
            case 7:
                ((WaitFor3AHolder) this.target).result = completer;
                return "waitFor3AResult";
            case 8:
                AtomicReference atomicReference = (AtomicReference) this.target;
                // The completer is wrapped in a flash UI callback and published through the shared
                // reference, so the future waits on whoever takes that callback.
                atomicReference.set(new FlashUiCallback(completer, 1));
                return "OnScreenFlashUiApplied";
            case 9:
                ScreenFlashHolder screenFlashHolder = (ScreenFlashHolder) this.target;
                // When the flash control does not want torch mode, the future completes at once
                // without touching the torch. Both paths return the same tag.
                if (!screenFlashHolder.flashControl.shouldUseFlashModeTorch()) {
                    completer.set(null);
                    return "EnableTorchInternal";
                }
                Logger.d("Camera2CapturePipeline", "ScreenFlashTask#preCapture: enable torch");
                // The torch is switched on synchronously, so the future completes only after
                // enableTorchInternal has returned.
                screenFlashHolder.camera.enableTorchInternal(true);
                completer.set(null);
                return "EnableTorchInternal";
            case 10:
                TorchHolder torchHolder = (TorchHolder) this.target;
                // The torch control receives the completer and decides when the future finishes.
                torchHolder.camera.getTorchControl().enableTorch(completer, true);
                return "TorchOn";
            default:
                // Every kind not listed above, 0, 1, 3 and 11 upward included, lands here and is
                // cast to CarRepository.
                CarRepository carRepository = (CarRepository) this.target;
                ((CarRepository) carRepository).completer = completer;
                // The tag includes the repository's string form.
                return "RequestCompleteListener[" + carRepository + "]";
        }
    }

    /**
     * Body of a critical section. Kind 0 prunes the event store through cleanUp and returns its
     * result; any other kind treats the target as a work initializer.
     */
    public Object execute() {
        switch (kind) {
            case 0:
                return ((SQLiteEventStore) (EventStore) target).cleanUp();
            default:
                WorkInitializer scheduleAllTask = (WorkInitializer) target;
                // The store and the scheduler are read from the initializer's private fields by
                // reflection, and a missing field raises IllegalStateException from
                // SyncRunnable.field.
                Iterable<TransportContext> iterable = ((SQLiteEventStore) SyncRunnable.field(scheduleAllTask, "store")).loadActiveContexts();
                // Each active context is scheduled again with attempt number 1, which restarts its
                // retry count. With no active contexts, nothing is scheduled.
                for (TransportContext sessionKey : iterable) {
                    ((WorkScheduler) SyncRunnable.field(scheduleAllTask, "scheduler")).schedule(sessionKey, 1);
                }
                return null;
        }
    }

    /**
     * Plain delegation to the wrapped characteristics; kind plays no part.
     */
    public Object get(CameraCharacteristics.Key key) {
        return ((CameraCharacteristicsCompat) this.target).get(key);
    }

    /**
     * Kind 13 only signals the dialog listener, whatever the task's outcome. Every other kind
     * treats the target as the install main activity.
     */
    public void onComplete(com.google.android.gms.tasks.Task task) {
        Object target = this.target;
        switch (this.kind) {
            case 13:
                ((DialogCompleteListener) target).complete();
                return;
            default:
                InstallMainActivity installMainActivity = (InstallMainActivity) target;
                installMainActivity.getClass();
                // A push token is registered only when the task succeeded, its string result is
                // non-null and a session member exists. If any check fails, nothing happens.
                if (task.isSuccessful()) {
                    String str = (String) task.getResult();
                    if (str != null) {
                        Member member = MemberSession.member();
                        if (member != null) {
                            // The member's token, the new push token and the result of the app
                            // version check are sent to the server, and MainRequestCallback
                            // receives the reply.
                            ServerRequests.requestRegisterPushToken(member.getToken(), str, ClsUtil.checkAppVersion(installMainActivity.getActivity()), new MainRequestCallback(installMainActivity));
                        }
                    }
                }
                return;
        }
    }

    /**
     * Walks the scanned barcodes until one decides the outcome. A barcode whose format is not 32
     * shows an error dialog and stops the walk. A format-32 barcode of value type 5 is processed
     * and stops it. A format-32 barcode of any other value type is skipped. An empty list does
     * nothing.
     */
    public void onSuccess(Object obj) {
        InstallBarCodeActivity installBarCodeActivity = (InstallBarCodeActivity) this.target;
        installBarCodeActivity.getClass();
        Iterator it = ((List) obj).iterator();
        while (it.hasNext()) {
            Barcode barcode = (Barcode) it.next();
            barcode.getBoundingBox();
            barcode.getCornerPoints();
            barcode.getRawValue();
            int valueType = barcode.getFormat();

            String staticHex;
            if (valueType != 32) {
                DialogBuilder.showYes(installBarCodeActivity.getActivity(), 2131887367, 2131886893);
                return;
            }
            int type = barcode.getValueType();
            if (type == 5) { // TYPE_PRODUCT
                staticHex = barcode.getRawValue();
                VocLogger.info("TYPE_PRODUCT::", "" + staticHex);

                // Scanning stops and the device vibrates for 200 ms before the value is checked,
                // and both rejection paths below restart the camera.
                installBarCodeActivity.releaseCamera();
                installBarCodeActivity.permissionGranted = false;
                ((Vibrator) installBarCodeActivity.getSystemService("vibrator")).vibrate(200L);
                if (TextUtils.isEmpty(staticHex)) { // 내용이 없으면 인식처리 하지 않음.
                    installBarCodeActivity.startCamera();
                    return;
                }
                // The raw value must begin with 880 followed by 9710, that is 8809710. For
                // 8809710123456 both checks pass and the preset is fetched, while 8801234567890
                // fails the second check and shows the error dialog.
                if (!staticHex.startsWith("880") || !staticHex.startsWith("9710", 3)) { // prefix does not match
                    DialogBuilder.showYes(installBarCodeActivity.getActivity(), 2131886670, 2131886894);
                    installBarCodeActivity.startCamera();
                } else {
                    installBarCodeActivity.showProgress();
                    // The preset result goes to TaskResultHandler on the UI thread and can be
                    // cancelled through the activity's token. It then passes a result continuation
                    // and finally TaskContinuation, also on the UI thread.
                    ServerRequests.getButtonConfigPreset(staticHex).onSuccess(new TaskResultHandler(3, installBarCodeActivity, staticHex), Task.UI_THREAD_EXECUTOR, installBarCodeActivity.getCancellationToken()).continueWithTask(BoltsUtils.getResultContinuation(installBarCodeActivity.getActivity(), true)).continueWithTask(new TaskContinuation(installBarCodeActivity, 0), Task.UI_THREAD_EXECUTOR );
                }
                return;
            }
        }
    }

    /**
     * Forwards the session reference to CameraSessionUtils.handleSessionRef, with the target as
     * the first argument.
     */
    public void run(CameraSessionRef sessionRef) {
        CameraSessionUtils.handleSessionRef((CameraSessionUtils) this.target, sessionRef);
    }

    /**
     * Always kind 6: the builder becomes the target, so attachCompleter adds a capture callback to
     * it. Only the builder is stored.
     */
    public CriticalSectionTask(PostCaptureSession postCaptureSession, CaptureConfig.Builder sessionRef) {
        this.kind = 6;
        this.target = sessionRef;
    }
}
