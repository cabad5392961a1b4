package app.callback;

import app.camera.CapturedImage;
import app.camera.ImageReaderSource;
import app.camera.SurfaceRequestListener;
import app.camera.SafeCloseable;
import app.camera.ConfigEvent;
import app.camera.OutputConfig;
import app.camera.ImageSaverCallback;
import app.camera.ImageCaptureSession;
import app.camera.SurfaceRequest;
import app.camera.ImageReaderAdapter;
import app.camera.ThreadedExecutorHolder;
import app.camera.ShutdownExecutor;

import app.perfmetrics.PerfMetric;
import app.perfmetrics.PerfMetricBuilder;
import app.perfmetrics.AppState;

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
import app.imagecapture.ImageSaverHost;
import app.imagecapture.PendingCapture;
import app.imagecapture.PendingCaptureSet;
import app.config.FirebasePerfPrefs;
import app.workrunner.ExecutionListener;
import app.workrunner.ListenerHolder;
import app.workrunner.WorkToken;
import app.workspec.WorkId;
import app.workscheduler.WorkScheduler;
import app.surfaceprocessing.OutputListener;
import app.surfaceprocessing.SurfaceOutputConfig;
import app.surfaceprocessing.SurfaceOutputHolder;
import app.surfaceprocessing.SurfaceProviderCallback;
import app.surfacecallbacks.SurfaceCallback;
import app.dualsurface.TextureHolder;
import app.dualsurface.TextureListener;
import app.consumers.ResultConsumer;
import app.resultdispatch.ResultDispatcher;
import app.resultdispatch.ResultPair;
import app.constraints.ConstraintItem;
import app.constraintcontrollers.ConstraintController;
import app.constrainttrackers.ConstraintEvent;
import app.tasks.TaskCompletionSource;
import app.futures.Completer;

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
    public final int kind;

    public final Object target;

    public final Object payload;

    /**
     * kind picks the branch in run(); target and payload are cast to whatever that branch expects,
     * so a mismatched pair fails with ClassCastException only when run() executes, not here.
     */
    public DispatchTask2(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Calls every registered listener with the payload and false while holding the holder's lock,
     * so the list cannot change mid-loop; a slow listener keeps the lock for all the rest.
     */
    private final void notifyListeners() {
        ListenerHolder holder = (ListenerHolder) this.target;
        WorkId result = (WorkId) this.payload;
        synchronized (holder.lock) {
            ArrayList<ExecutionListener> listeners = holder.listeners;
            for (ExecutionListener executionListener : listeners) {
                executionListener.onExecuted(result, false);
            }
        }
    }

    /**
     * Kinds 0 to 28 each have a branch; any other value falls to default, which treats target as a
     * list of constraint items.
     */
    @Override
    public final void run() {
        // Used only by kind 15.
        int callbackFlag = 0;
        switch (this.kind) {
            case 0:
                ((DirectExecutor) this.target).handleIntent((Intent) this.payload);
                return;
            case 1: {
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.payload;
                ItemComparator loaderParameters = (ItemComparator)this.target;
                loaderParameters.getClass();
                // Any exception from the download is put into the task instead of escaping run(),
                // so anything waiting on the task always sees it complete.
                try {
                    taskCompletionSource.setResult(loaderParameters.blockingDownload());
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                } 
                break;
            }
            case 2: {
                int i = CarSettingsActivity.DEFAULT_FLAG;
                CarSettingsActivity carSettingsActivity = (CarSettingsActivity)this.target;
                // The progress indicator is hidden before the dialog, whose title is the payload
                // string, is shown.
                carSettingsActivity.hideProgress();
                DialogBuilder.create(carSettingsActivity.getActivity()).setTitle((String)this.payload).setMessage(2131886862)
                        .setPositiveButton(2131887127).show().onSuccess(new CarSettingsContinuation(carSettingsActivity, 3))
                        .continueWithTask(BoltsUtils.getResultContinuation(carSettingsActivity.getActivity(), true));
                break;
            }
            case 3: {
                ImageReaderAdapter demoCamera2CameraCaptureSession = (ImageReaderAdapter)this.target;
                demoCamera2CameraCaptureSession.getClass();
                ((ImageReaderProxy.OnImageAvailableListener)this.payload).onImageAvailable(demoCamera2CameraCaptureSession);
                return;
            }
            case 4: {
                ThreadedExecutorHolder threadedExecutorHolder = (ThreadedExecutorHolder)this.target;
                Completer completer = (Completer)this.payload;
                // With no handler thread there is nothing to stop, but the completer below is
                // still set, so a waiter is released either way.
                if (threadedExecutorHolder.handlerThread != null) {
                    Executor executor = threadedExecutorHolder.executor;
                    if (executor instanceof ShutdownExecutor) {
                        ShutdownExecutor shutdownExecutor = (ShutdownExecutor)executor;
                        // The check and the shutdown run under the executor's own lock, so no
                        // other holder of that lock can run between them.
                        synchronized (shutdownExecutor.lock) {
                            if(!shutdownExecutor.delegate.isShutdown()) {
                                shutdownExecutor.delegate.shutdown();
                            }
                        }
                    } 
                    // The thread is quit only after the executor has stopped taking new work.
                    threadedExecutorHolder.handlerThread.quit();
                } 
                completer.set(null);
                break;
            }
            case 5: {
                // The target is always closed, and first; the payload is optional and closed only
                // when non-null.
                SafeCloseable safeCloseable2 = (SafeCloseable)this.payload;
                ((SafeCloseable)this.target).safeClose();
                if(safeCloseable2 != null)
                    safeCloseable2.safeClose(); 
                break;
            }
            case 6:
                ((ImageCaptureSession)this.target).takePicture(null, (Executor)this.payload, null);
                return;
            case 7: {
                ImageReaderSource demoCamera2CameraCaptureSession = (ImageReaderSource)this.target;
                demoCamera2CameraCaptureSession.getClass();
                ((ImageReaderProxy.OnImageAvailableListener)this.payload).onImageAvailable(demoCamera2CameraCaptureSession);
                return;
            }
            case 8:
                ((SurfaceRequestListener)this.target).onSurfaceRequested((SurfaceRequest)this.payload);
                return;
            case 9:
                ((CaptureCallbackHolder)this.target).callback.onFinalResult((CapturedImage)this.payload);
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
                // Fails fast with NullPointerException if no in-memory callback is set or the
                // image is null, before any callback runs.
                ImageSaverCallback inMemoryCallback = ((ImageSaverHost)this.target).getInMemoryCallback();
                Objects.requireNonNull(inMemoryCallback);
                CapturedImage capturedImage = (CapturedImage)this.payload;
                Objects.requireNonNull(capturedImage);
                inMemoryCallback.onCaptureSuccess(capturedImage);
                break;
            }
            case 14: {
                ImageSaverHost imageSaverHost = (ImageSaverHost)this.target;
                imageSaverHost.getOnDiskCallback();
                // The bitmap goes only to the in-memory callback; when none is set, it is dropped.
                if (imageSaverHost.getInMemoryCallback() != null)
                    imageSaverHost.getInMemoryCallback().onPostviewBitmapAvailable((Bitmap)this.payload); 
                break;
            }
            case 15: {
                ImageSaverHost imageSaverHost = (ImageSaverHost)this.target;
                // Unlike kind 14, a missing in-memory callback here throws IllegalStateException
                // rather than losing the error.
                if (imageSaverHost.getInMemoryCallback() != null)
                    callbackFlag = 1; 
                imageSaverHost.getOnDiskCallback();
                if (callbackFlag == 0) {
                    throw new IllegalStateException("One and only one callback is allowed.");
                }
                ImageSaverCallback inMemoryCallback = imageSaverHost.getInMemoryCallback();
                Objects.requireNonNull(inMemoryCallback);
                inMemoryCallback.onError((ImageCaptureException)this.payload);
                return;
            }
            case 16: {
                FirebasePerfPrefs firebasePerfPrefs = (FirebasePerfPrefs)this.target;
                Context context = (Context)this.payload;
                // Preferences are opened once and kept; a null context leaves them null so a later
                // call can retry. Mode 0 is Context.MODE_PRIVATE.
                if (firebasePerfPrefs.sharedPreferences == null && context != null)
                    firebasePerfPrefs.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0); 
                break;
            }
            case 17: {
                Runnable runnable = (Runnable)this.target;
                CountDownLatch countDownLatch = (CountDownLatch)this.payload;
                // countDown sits in finally so a thread awaiting the latch is released even if the
                // runnable throws; the exception still leaves run().
                try {
                    runnable.run();
                } finally {
                    countDownLatch.countDown();
                }
                break;
            }
            case 18:
                ALink.initWithSuccessAlt((Context)this.target, (ALink.SdkInitialzeCallback)this.payload);
                return;
            case 19: {
                com.google.firebase.perf.util.o_2 ignored = AppStartTrace.w;
                AppStartTrace appStartTrace = (AppStartTrace)this.target;
                appStartTrace.getClass();
                appStartTrace.b.log((PerfMetric)((PerfMetricBuilder)this.payload).build(), AppState.FOREGROUND_BACKGROUND);
                return;
            }
            case 20:
                notifyListeners();
                break;
            case 21:
                ((WorkScheduler)this.target).launcher.stopWork((WorkToken)this.payload, 3);
                return;
            case 22: {
                SurfaceOutputHolder surfaceOutputHolder = (SurfaceOutputHolder)this.target;
                final SurfaceOutputConfig outputConfig = (SurfaceOutputConfig)this.payload;
                // The surface is registered with the renderer and then stored under its config, so
                // the map holds only surfaces the renderer knows.
                Surface surface = outputConfig.getSurface(surfaceOutputHolder.executor, new SurfaceCallback(1, surfaceOutputHolder, outputConfig));
                surfaceOutputHolder.renderer.registerOutputSurface(surface);
                surfaceOutputHolder.outputSurfaces.put(outputConfig, surface);
                break;
            }
            case 23: {
                SurfaceOutputHolder surfaceOutputHolder = (SurfaceOutputHolder)this.target;
                // Counted before the texture is made, so every request reaching here is included.
                ++surfaceOutputHolder.inputSurfaceCount;
                int textureName = surfaceOutputHolder.renderer.getTextureName();
                SurfaceTexture surfaceTexture = new SurfaceTexture(textureName);
                SurfaceRequest surfaceRequest = (SurfaceRequest)this.payload;
                // Buffers match the requested size; a 1920x1080 request gives 1920x1080 frames.
                surfaceTexture.setDefaultBufferSize(surfaceRequest.getResolution().getWidth(), surfaceRequest.getResolution().getHeight());
                Surface surface = new Surface(surfaceTexture);
                // The transformation listener is set before the surface is handed over, on the
                // same executor as the provide callback.
                surfaceRequest.setTransformationInfoListener(surfaceOutputHolder.executor, new NodeErrorRunnable(15, surfaceOutputHolder, surfaceRequest));
                surfaceRequest.provideSurface(surface, surfaceOutputHolder.executor, new SurfaceProviderCallback(surfaceOutputHolder, surfaceRequest, surfaceTexture, surface));
                // The holder itself receives frame callbacks, on its own handler thread.
                surfaceTexture.setOnFrameAvailableListener(surfaceOutputHolder, surfaceOutputHolder.handler);
                break;
            }
            case 24:
                ((SurfaceOutputHolder)this.target).outputListeners.add((OutputListener)this.payload);
                return;
            case 25: {
                SurfaceOutputConfig surfaceOutputConfig = (SurfaceOutputConfig)this.target;
                surfaceOutputConfig.getClass();
                ((ResultConsumer)((AtomicReference)this.payload).get()).accept(ConfigEvent.of(0, surfaceOutputConfig));
                break;
            }
            case 26: {
                ResultDispatcher resultDispatcher = (ResultDispatcher)this.target;
                resultDispatcher.getClass();
                ResultPair resultPair = (ResultPair)this.payload;
                resultDispatcher.dispatch(resultPair.first, resultPair.second);
                break;
            }
            case 27: {
                TextureHolder textureHolder = (TextureHolder)this.target;
                ++textureHolder.inputSurfaceCount;
                SurfaceRequest surfaceRequest = (SurfaceRequest)this.payload;
                // The primary and secondary requests get separate texture names.
                int i = textureHolder.renderer.getTextureName(surfaceRequest.isPrimary());
                SurfaceTexture surfaceTexture = new SurfaceTexture(i);
                surfaceTexture.setDefaultBufferSize(surfaceRequest.getResolution().getWidth(), surfaceRequest.getResolution().getHeight());
                Surface surface = new Surface(surfaceTexture);
                surfaceRequest.provideSurface(surface, textureHolder.executor, new TextureListener(textureHolder, surfaceTexture, surface));
                // The primary texture is only stored; only the secondary one gets a frame listener
                // here.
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
                final SurfaceOutputConfig outputConfig = (SurfaceOutputConfig)this.payload;
                Surface surface = outputConfig.getSurface(textureHolder.executor, new SurfaceCallback(2, textureHolder, outputConfig));
                textureHolder.renderer.registerOutputSurface(surface);
                textureHolder.outputSurfaces.put(outputConfig, surface);
                return;
            }
            // Each item is cast to ConstraintController and given the event's current state.
            default:
                for (ConstraintItem constraintItem : (List<ConstraintItem>)this.target)
                    ((ConstraintController)constraintItem).onConstraintChanged(((ConstraintEvent)this.payload).currentState); 
        } 
    }
}
