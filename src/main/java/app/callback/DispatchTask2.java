/*
 * Packs many unrelated one-shot jobs into a single Runnable: the constructor stores an int kind
 * plus two untyped objects, and run() switches on kind, casts target and payload to the types that
 * branch expects, and makes one call. The jobs cover camera image and surface plumbing, capture
 * callback delivery, WorkManager listener and scheduler calls, Firebase performance prefs and
 * logging, a settings dialog, an SDK init and constraint-change fan-out. Every cast is unchecked,
 * so a caller must pair each kind with matching target and payload types or run() throws
 * ClassCastException. Any kind outside 0 to 28 reaches the default branch.
 */
package app.callback;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.SurfaceRequest;
import app.camera.ThreadedExecutorHolder;
import app.camera.ShutdownExecutor;

import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.perf.v1.ApplicationProcessState;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.impl.ImageReaderProxy;

import com.google.firebase.perf.metrics.AppStartTrace;

import app.dispatch.NodeErrorRunnable;
import app.popup.DialogBuilder;
import app.settings.listeners.CarSettingsContinuation;

import app.imagecapture.CaptureCallbackHolder;
import androidx.camera.core.imagecapture.TakePictureRequest;
import app.imagecapture.PendingCapture;
import app.imagecapture.PendingCaptureSet;
import app.config.FirebasePerfPrefs;
import androidx.work.impl.ExecutionListener;
import app.workrunner.ListenerHolder;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.model.WorkGenerationalId;
import app.workscheduler.WorkScheduler;
import app.surfaceprocessing.OutputListener;
import app.surfaceprocessing.SurfaceOutputHolder;
import app.surfaceprocessing.SurfaceProviderCallback;
import app.surfacecallbacks.SurfaceCallback;
import app.dualsurface.TextureHolder;
import app.dualsurface.TextureListener;
import androidx.core.util.Consumer;
import app.resultdispatch.ResultDispatcher;
import androidx.core.util.Pair;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.controllers.ConstraintController;
import app.constrainttrackers.ConstraintEvent;
import com.google.android.gms.tasks.TaskCompletionSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import io.norsafen.activity.setting.CarSettingsActivity;
import io.norsafen.alink.ALink;
import io.norsafen.util.BoltsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several small tasks on a target object, selected by {@code kind}.
 */
public final class DispatchTask2 implements Runnable {
    /**
     * Selects the branch in run(): 0 to 28 are handled explicitly, and any other value falls to
     * the constraint-listener default.
     */
    public final int kind;

    /**
     * The object acted on; its required type depends on kind, e.g. an ImageCapture for 6 or a List
     * of ConstraintListener for the default.
     */
    public final Object target;

    /**
     * The argument for the action; it may be null only where the branch allows it, such as the
     * second reader in kind 5.
     */
    public final Object payload;

    public DispatchTask2(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Used by kind 20: tells every ExecutionListener in the holder that the work with the payload
     * id has executed, passing false, while holding holder.lock so code that locks the same object
     * cannot change the list during the loop.
     */
    private final void notifyListeners() {
        ListenerHolder holder = (ListenerHolder) this.target;
        WorkGenerationalId result = (WorkGenerationalId) this.payload;
        synchronized (holder.lock) {
            ArrayList<ExecutionListener> listeners = holder.listeners;
            for (ExecutionListener executionListener : listeners) {
                executionListener.onExecuted(result, false);
            }
        }
    }

    @Override
    public final void run() {
        // Only kind 15 uses this; it adds 1 for an in-memory callback and 2 for an on-disk
        // callback.
        int callbackFlag = 0;
        switch (this.kind) {
            case 0:
                ((DirectExecutor) this.target).handleIntent((Intent) this.payload);
                return;
            case 1: {
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.payload;
                ItemComparator loaderParameters = (ItemComparator)this.target;
                loaderParameters.getClass();
                // Runs the blocking download on the current thread and routes either its return
                // value or any thrown Exception into the task source, so the paired Task completes
                // either way.
                try {
                    taskCompletionSource.setResult(loaderParameters.blockingDownload());
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                } 
                break;
            }
            case 2: {
                CarSettingsActivity carSettingsActivity = (CarSettingsActivity)this.target;
                // Hides the progress indicator before showing a dialog titled with the payload
                // string; on success the dialog continues with CarSettingsContinuation kind 3 and
                // then a BoltsUtils result continuation for the activity.
                carSettingsActivity.hideProgress();
                DialogBuilder.create(carSettingsActivity.getActivity()).setTitle((String)this.payload).setMessage(2131886862)
                        .setPositiveButton(2131887127).show().onSuccess(new CarSettingsContinuation(carSettingsActivity, 3))
                        .continueWithTask(BoltsUtils.getResultContinuation(carSettingsActivity.getActivity(), true));
                break;
            }
            case 3: {
                // Kinds 3 and 7 do the same thing: they tell the payload listener that the target
                // reader has an image available.
                ImageReaderProxy demoCamera2CameraCaptureSession = (ImageReaderProxy)this.target;
                demoCamera2CameraCaptureSession.getClass();
                ((ImageReaderProxy.OnImageAvailableListener)this.payload).onImageAvailable(demoCamera2CameraCaptureSession);
                return;
            }
            case 4: {
                ThreadedExecutorHolder threadedExecutorHolder = (ThreadedExecutorHolder)this.target;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer)this.payload;
                // Shutdown happens only if a handler thread exists; the completer is set to null
                // either way, so the waiting future finishes.
                if (threadedExecutorHolder.handlerThread != null) {
                    Executor executor = threadedExecutorHolder.executor;
                    if (executor instanceof ShutdownExecutor) {
                        ShutdownExecutor shutdownExecutor = (ShutdownExecutor)executor;
                        synchronized (shutdownExecutor.lock) {
                            // The check and the shutdown run under the executor's lock, so they
                            // act as one step for other code holding that lock.
                            if(!shutdownExecutor.delegate.isShutdown()) {
                                shutdownExecutor.delegate.shutdown();
                            }
                        }
                    } 
                    threadedExecutorHolder.handlerThread.quit();
                } 
                completer.set(null);
                break;
            }
            case 5: {
                // The target reader is always closed; the payload reader is optional and is closed
                // only when non-null.
                SafeCloseImageReaderProxy safeCloseable2 = (SafeCloseImageReaderProxy)this.payload;
                ((SafeCloseImageReaderProxy)this.target).safeClose();
                if(safeCloseable2 != null)
                    safeCloseable2.safeClose(); 
                break;
            }
            case 6:
                ((ImageCapture)this.target).takePicture((ImageCapture.OutputFileOptions) null, (Executor)this.payload, (ImageCapture.OnImageSavedCallback) null);
                return;
            case 7: {
                ImageReaderProxy demoCamera2CameraCaptureSession = (ImageReaderProxy)this.target;
                demoCamera2CameraCaptureSession.getClass();
                ((ImageReaderProxy.OnImageAvailableListener)this.payload).onImageAvailable(demoCamera2CameraCaptureSession);
                return;
            }
            case 8:
                ((Preview.SurfaceProvider)this.target).onSurfaceRequested((SurfaceRequest)this.payload);
                return;
            case 9:
                ((CaptureCallbackHolder)this.target).callback.onFinalResult((ImageProxy)this.payload);
                break;
            case 10:
                ((CaptureCallbackHolder)this.target).callback.onPostviewBitmapAvailable((Bitmap)this.payload);
                break;
            case 11:
                ((CaptureCallbackHolder)this.target).callback.onProcessFailure((ImageCaptureException)this.payload);
                return;
            case 12:
                ((PendingCaptureSet)this.target).captures.remove((PendingCapture)this.payload);
                return;
            case 13: {
                // Requires both the in-memory callback and the image to be non-null, throwing
                // NullPointerException otherwise, before handing over the captured image.
                ImageCapture.OnImageCapturedCallback inMemoryCallback = ((TakePictureRequest)this.target).getInMemoryCallback();
                Objects.requireNonNull(inMemoryCallback);
                ImageProxy capturedImage = (ImageProxy)this.payload;
                Objects.requireNonNull(capturedImage);
                inMemoryCallback.onCaptureSuccess(capturedImage);
                break;
            }
            case 14: {
                TakePictureRequest imageSaverHost = (TakePictureRequest)this.target;
                imageSaverHost.getOnDiskCallback();
                // Only an in-memory callback receives the postview bitmap; with only an on-disk
                // callback nothing is delivered.
                if (imageSaverHost.getInMemoryCallback() != null)
                    imageSaverHost.getInMemoryCallback().onPostviewBitmapAvailable((Bitmap)this.payload); 
                break;
            }
            case 15: {
                TakePictureRequest imageSaverHost = (TakePictureRequest)this.target;
                // Unlike kind 14, the error goes to whichever single callback is set; none or both
                // throws IllegalStateException rather than losing the error.
                if (imageSaverHost.getInMemoryCallback() != null)
                    callbackFlag = 1; 
                if (imageSaverHost.getOnDiskCallback() != null)
                    callbackFlag += 2;
                if (callbackFlag != 1 && callbackFlag != 2) {
                    throw new IllegalStateException("One and only one callback is allowed.");
                }
                // Example: on-disk only gives flag 2 and reports there; in-memory only gives 1 and
                // falls through to the in-memory onError; both give 3 and throw above.
                if (callbackFlag == 2) {
                    imageSaverHost.getOnDiskCallback().onError((ImageCaptureException)this.payload);
                    return;
                }
                ImageCapture.OnImageCapturedCallback inMemoryCallback = imageSaverHost.getInMemoryCallback();
                Objects.requireNonNull(inMemoryCallback);
                inMemoryCallback.onError((ImageCaptureException)this.payload);
                return;
            }
            case 16: {
                FirebasePerfPrefs firebasePerfPrefs = (FirebasePerfPrefs)this.target;
                Context context = (Context)this.payload;
                // Opens the prefs file lazily; a null context or an already set sharedPreferences
                // leaves the field unchanged. Mode 0 is Context.MODE_PRIVATE.
                if (firebasePerfPrefs.sharedPreferences == null && context != null)
                    firebasePerfPrefs.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0); 
                break;
            }
            case 17: {
                Runnable runnable = (Runnable)this.target;
                CountDownLatch countDownLatch = (CountDownLatch)this.payload;
                // The finally block counts the latch down even if the runnable throws, so a thread
                // awaiting it is released while the exception still propagates.
                try {
                    runnable.run();
                } finally {
                    countDownLatch.countDown();
                }
                break;
            }
            case 18:
                // Initializes ALink with the target context and the payload callback.
                ALink.initWithSuccessAlt((Context)this.target, (ALink.SdkInitialzeCallback)this.payload);
                return;
            case 19: {
                com.google.firebase.perf.util.o_2 ignored = AppStartTrace.w;
                AppStartTrace appStartTrace = (AppStartTrace)this.target;
                appStartTrace.getClass();
                // Builds the payload PerfMetric and logs it with the FOREGROUND_BACKGROUND process
                // state.
                appStartTrace.b.log((PerfMetric)((PerfMetric.Builder)this.payload).build(), ApplicationProcessState.FOREGROUND_BACKGROUND);
                return;
            }
            case 20:
                notifyListeners();
                break;
            case 21:
                ((WorkScheduler)this.target).launcher.stopWork((StartStopToken)this.payload, 3);
                return;
            case 22: {
                SurfaceOutputHolder surfaceOutputHolder = (SurfaceOutputHolder)this.target;
                final SurfaceOutput outputConfig = (SurfaceOutput)this.payload;
                // Gets the output's surface on the holder executor with a SurfaceCallback of kind
                // 1, registers it with the renderer, then records the output-to-surface pair in
                // outputSurfaces.
                Surface surface = outputConfig.getSurface(surfaceOutputHolder.executor, new SurfaceCallback(1, surfaceOutputHolder, outputConfig));
                surfaceOutputHolder.renderer.registerOutputSurface(surface);
                surfaceOutputHolder.outputSurfaces.put(outputConfig, surface);
                break;
            }
            case 23: {
                SurfaceOutputHolder surfaceOutputHolder = (SurfaceOutputHolder)this.target;
                // Counts one more input surface before creating its texture.
                ++surfaceOutputHolder.inputSurfaceCount;
                int textureName = surfaceOutputHolder.renderer.getTextureName();
                SurfaceTexture surfaceTexture = new SurfaceTexture(textureName);
                SurfaceRequest surfaceRequest = (SurfaceRequest)this.payload;
                // The SurfaceTexture wraps the renderer's texture name, and its buffer is sized to
                // the requested resolution (e.g. 1920x1080) before a Surface is made from it.
                surfaceTexture.setDefaultBufferSize(surfaceRequest.getResolution().getWidth(), surfaceRequest.getResolution().getHeight());
                Surface surface = new Surface(surfaceTexture);
                // Transformation changes run NodeErrorRunnable kind 15 on the holder executor; the
                // provided surface gets a SurfaceProviderCallback that holds the request, texture
                // and surface.
                surfaceRequest.setTransformationInfoListener(surfaceOutputHolder.executor, new NodeErrorRunnable(15, surfaceOutputHolder, surfaceRequest));
                surfaceRequest.provideSurface(surface, surfaceOutputHolder.executor, new SurfaceProviderCallback(surfaceOutputHolder, surfaceRequest, surfaceTexture, surface));
                // Each frame that arrives on the texture calls back into the holder on its
                // handler.
                surfaceTexture.setOnFrameAvailableListener(surfaceOutputHolder, surfaceOutputHolder.handler);
                break;
            }
            case 24:
                ((SurfaceOutputHolder)this.target).outputListeners.add((OutputListener)this.payload);
                return;
            case 25: {
                SurfaceOutput surfaceOutputConfig = (SurfaceOutput)this.target;
                surfaceOutputConfig.getClass();
                ((Consumer)((AtomicReference)this.payload).get()).accept(SurfaceOutput.Event.of(0, surfaceOutputConfig));
                break;
            }
            case 26: {
                ResultDispatcher resultDispatcher = (ResultDispatcher)this.target;
                resultDispatcher.getClass();
                Pair resultPair = (Pair)this.payload;
                // Unpacks the pair and dispatches its first and second elements.
                resultDispatcher.dispatch(resultPair.first, resultPair.second);
                break;
            }
            case 27: {
                TextureHolder textureHolder = (TextureHolder)this.target;
                ++textureHolder.inputSurfaceCount;
                SurfaceRequest surfaceRequest = (SurfaceRequest)this.payload;
                // The renderer picks the texture name according to whether the request is primary.
                int i = textureHolder.renderer.getTextureName(surfaceRequest.isPrimary());
                SurfaceTexture surfaceTexture = new SurfaceTexture(i);
                surfaceTexture.setDefaultBufferSize(surfaceRequest.getResolution().getWidth(), surfaceRequest.getResolution().getHeight());
                Surface surface = new Surface(surfaceTexture);
                surfaceRequest.provideSurface(surface, textureHolder.executor, new TextureListener(textureHolder, surfaceTexture, surface));
                // A primary request only stores its texture; a secondary request stores it and
                // also attaches the frame-available listener on the holder's handler.
                if (surfaceRequest.isPrimary()) {
                    textureHolder.primaryTexture = surfaceTexture;
                    break;
                } 
                textureHolder.secondaryTexture = surfaceTexture;
                surfaceTexture.setOnFrameAvailableListener(textureHolder, textureHolder.handler);
                return;
            }
            case 28: {
                TextureHolder textureHolder = (TextureHolder)this.target;
                final SurfaceOutput outputConfig = (SurfaceOutput)this.payload;
                // Same as kind 22, but for a TextureHolder and with SurfaceCallback kind 2.
                Surface surface = outputConfig.getSurface(textureHolder.executor, new SurfaceCallback(2, textureHolder, outputConfig));
                textureHolder.renderer.registerOutputSurface(surface);
                textureHolder.outputSurfaces.put(outputConfig, surface);
                return;
            }
            default:
                // Default: sends the payload event's current state to every listener in the target
                // list, each cast to ConstraintController.
                for (ConstraintListener constraintItem : (List<ConstraintListener>)this.target)
                    ((ConstraintController)constraintItem).onConstraintChanged(((ConstraintEvent)this.payload).currentState); 
        } 
    }
}
