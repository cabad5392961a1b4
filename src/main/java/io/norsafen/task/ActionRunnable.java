/*
 * Runs one deferred unit of work, chosen by an integer code, against a single target object, so
 * one Runnable type can serve many posting sites. Each instance pairs a target with an action
 * code, and run() casts the target to the type that code expects before calling into it. Codes 0
 * to 28 have their own branches, and every other code reaches the default branch. The longer
 * branches are moved into private helpers, and sneakyThrow lets one of them pass checked
 * exceptions through run(). Both persistence branches check a dirty mark, clear it under a lock
 * and do the write after the lock is released.
 */
package io.norsafen.task;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import androidx.camera.lifecycle.ProcessCameraProvider;

import animators.CenterViewAnimatorListener;

import cache.ClearableCache;

import camera.CameraController;
import camera.CameraReopener;
import camera.CameraSessionRef;
import camera.CameraSessionUtils;
import camera.CameraState;
import camera.CaptureSessionImpl;
import camera.PendingQueue;
import pipeline.PostCaptureSession;

import cameraaccess.CameraAccessEvent;
import cameraaccess.CameraAccessNotifier;

import androidx.core.util.Preconditions;

import com.google.android.material.search.SearchBar;
import views.SearchBarAnimationHelper;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.installations.FirebaseInstallations;

import compat.ActivityRecreateCompat;
import compat.DeferredRunnable;
import compat.DeferredUnregister;
import compat.LifecycleCallbacks;

import androidx.customview.widget.ViewDragHelper;

import textfield.DropdownController;
import textfield.DropdownPopupState;

import io.norsafen.activity.ObdDtcActivity;
import io.norsafen.activity.QrCodeActivity;
import io.norsafen.activity.auth.LobbyActivity;
import io.norsafen.activity.info.install.InfoInstallScreenActivity;
import io.norsafen.activity.installer.InstallBarCodeActivity;
import io.norsafen.service.FusedLocationService;

import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import app.bus.VocLogger;
import app.callback.LibraryInternals;

import metadata.DataSyncStore;
import metadata.KeyBundle;

import com.google.android.material.animation.AnimationUtils;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import app.scheduler.CriticalSectionTask;

import sheet.SideSheetSettler;

import com.google.android.gms.common.util.IOUtils;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import trigger.TriggerSession;

import com.google.android.material.internal.MultiViewUpdateListener;
import views.FocusUtils;
import com.google.android.material.internal.ToolbarUtils;

/**
 * Immutable pairing of a target and an action code; the code alone decides how target is cast, so
 * whoever builds an instance must pass an object of the type that branch expects.
 */
public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch in run(); 0 through 28 are matched explicitly and any other value,
     * negative ones included, goes to the default branch.
     */
    public final int action;
    /**
     * Receiver of the action; if its runtime type does not match the branch picked by action, the
     * cast in run() throws ClassCastException.
     */
    public final Object target;

    public ActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // These two locals are used only by case 2, which collects the user id inside the lock and
        // writes it after the lock is released.
        boolean shouldWrite = false;
        String userId = null;

        switch (action) {
            case 0:
                IOUtils.closeQuietly((InputStream) target);
                break;
            case 1: {
                Executor executor = AsyncExecutor.EXECUTOR;
                ((AsyncExecutor) target).runTask();
                break;
            }
            case 2: {
                // flush user
                DataSyncStore store = (DataSyncStore) target;

                // Locking on the marked reference makes checking the mark, reading the id and
                // clearing the mark one step, so two runs racing here cannot both see the mark and
                // write the same id twice.
                synchronized (store.pendingUserId) {
                    if(store.pendingUserId.isMarked()) {
                        shouldWrite = true;

                        userId = store.getUserId();

                        // The id is kept and only the mark is cleared, so a later run with no new
                        // change finds nothing to write.
                        store.pendingUserId.set(userId, false);
                    }
                }

                // The write is done outside the lock so that threads updating the id are not held
                // up by storage I/O.
                if (shouldWrite) {
                    store.dataStore.writeUserData(store.sessionId, userId);
                }

                break;
            }
            case 3:
                this.flushKeyData();
                break;
            case 4:
                FocusUtils.requestFocusAndShowKeyboard((EditText) target, false);
                break;
            case 5: {
                SearchBar searchBar = (SearchBar) target;
                SearchBarAnimationHelper helper = SearchBarAnimationHelper.of(searchBar);
                // Every registered load callback is told the animation started before any view
                // alpha changes.
                Iterator iterator = helper.onLoadAnimationCallbacks.iterator();
                while (iterator.hasNext()) {
                    ((SearchBar.OnLoadAnimationCallback) iterator.next()).onAnimationStart();
                }
                View textView = searchBar.getTextView();
                View centerView = searchBar.getCenterView();
                View secondaryActionMenuItemView = ToolbarUtils.getSecondaryActionMenuItemView(searchBar);
                // The text view and, if present, the secondary menu item fade in together: a 250
                // ms start delay, then alpha goes from 0 to 1 over 250 ms with a linear curve.
                AnimatorSet fadeInSet = new AnimatorSet();
                fadeInSet.setStartDelay(250L);
                ValueAnimator textAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
                textAnimator.addUpdateListener(MultiViewUpdateListener.alphaListener(textView));
                TimeInterpolator interpolator = AnimationUtils.LINEAR_INTERPOLATOR;
                textAnimator.setInterpolator(interpolator);
                textAnimator.setDuration(250L);
                fadeInSet.play(textAnimator);
                if (secondaryActionMenuItemView != null) {
                    ValueAnimator secondaryAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
                    secondaryAnimator.addUpdateListener(MultiViewUpdateListener.alphaListener(secondaryActionMenuItemView));
                    secondaryAnimator.setInterpolator(interpolator);
                    secondaryAnimator.setDuration(250L);
                    fadeInSet.play(secondaryAnimator);
                }
                fadeInSet.addListener(helper.onLoadEndListener());
                helper.setSecondaryViewAnimator(fadeInSet);
                // Views start fully transparent so nothing is visible before the animators begin
                // to drive alpha.
                textView.setAlpha(0.0F);
                if (secondaryActionMenuItemView != null) {
                    secondaryActionMenuItemView.setAlpha(0.0F);
                }
                // With a center view, fadeInSet is handed to CenterViewAnimatorListener and is not
                // started here; without one, it starts at once.
                if (centerView != null) {
                    centerView.setAlpha(0.0F);
                    centerView.setVisibility(View.VISIBLE);
                    // fade the center view in, then out again before the text fades in
                    ValueAnimator centerFadeIn = ValueAnimator.ofFloat(0.0F, 1.0F);
                    centerFadeIn.addUpdateListener(MultiViewUpdateListener.alphaListener(centerView));
                    centerFadeIn.setInterpolator(interpolator);
                    // When fade-in is disabled the center view appears instantly with no delay; its
                    // fade-out still waits 750 ms and lasts 250 ms.
                    centerFadeIn.setDuration(helper.onLoadAnimationFadeInEnabled ? 250L : 0L);
                    centerFadeIn.setStartDelay(helper.onLoadAnimationFadeInEnabled ? 500L : 0L);
                    ValueAnimator centerFadeOut = ValueAnimator.ofFloat(1.0F, 0.0F);
                    centerFadeOut.addUpdateListener(MultiViewUpdateListener.alphaListener(centerView));
                    centerFadeOut.setInterpolator(interpolator);
                    centerFadeOut.setDuration(250L);
                    centerFadeOut.setStartDelay(750L);
                    AnimatorSet centerSet = new AnimatorSet();
                    centerSet.playSequentially(centerFadeIn, centerFadeOut);
                    helper.setDefaultCenterViewAnimator(centerSet);
                    centerSet.addListener(new CenterViewAnimatorListener(centerView, fadeInSet));
                    centerSet.start();
                } else {
                    fadeInSet.start();
                }
                break;
            }
            case 6: {
                SideSheetSettler settler = ((SideSheetSettler) target);
                // Clearing posted before settling lets another request schedule this settler
                // again.
                settler.posted = false;
                SideSheetBehavior<?> actionSlide = (SideSheetBehavior<?>) settler.behavior;
                ViewDragHelper dragHelper = SideSheetSettler.viewDragHelper(actionSlide);

                // Settle the sheet if possible
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settler.settleTo(settler.targetState);
                } else if (actionSlide.getState() == 2) {
                    SideSheetSettler.setStateInternal(actionSlide, settler.targetState);
                }
                break;
            }
            case 7:
                ((FusedLocationService) this.target).startLocationUpdates();
                break;
            case 8:
                ((DropdownController) this.target).update(true);
                break;
            case 9: {
                DropdownPopupState state = (DropdownPopupState) this.target;
                // The current showing state is passed to update before the field is overwritten,
                // so while update runs, popupShowing still holds the value from the previous run.
                boolean popupShowing = state.autoCompleteView.isPopupShowing();
                state.update(popupShowing);
                state.popupShowing = popupShowing;
                break;
            }
            case 10:
                ((TextInputLayout) target).getEditText().requestLayout();
                break;
            case 11: {
                ((ObdDtcActivity) target).startScan();
                break;
            }
            case 12: {
                QrCodeActivity act = ((QrCodeActivity) target);
                try {
                    // With no future or a destroyed activity, the branch only logs and skips
                    // binding.
                    if (act.cameraProviderFuture == null || act.isDestroyed()) {
                        VocLogger.info("ACT_QrCode", "Lifecycle is destroyed, cannot bind camera.");
                        break;
                    }

                    // get() blocks until the provider future completes; a failure or an interrupt
                    // is logged and bindCamera is not called.
                    act.cameraProvider = (ProcessCameraProvider) (act.cameraProviderFuture.get());
                    act.bindCamera();
                } catch (ExecutionException | InterruptedException e) {
                    VocLogger.info("ACT_QrCode", "Error: " + e.getMessage());
                }

                break;
            }
            case 13:
                ((LobbyActivity) this.target).showProgress();
                break;
            case 14: {
                Activity activity = (Activity) this.target;
                // A finishing activity is left alone and no recreate happens.
                if (activity.isFinishing()) break;
                int sdk = Build.VERSION.SDK_INT;

                // From API 28 the platform recreate is used directly; reading activityThreadClass
                // only forces the compat class to initialize.
                if (sdk >= 28) {
                    // android 9.0 + (28+)
                    Class<?> activityThreadClass = ActivityRecreateCompat.activityThreadClass; // just to init class
                    activity.recreate();
                    break;
                }

                Class<?> activityThreadClass = ActivityRecreateCompat.activityThreadClass; // just to init class
                // Only API 26 and 27 relaunch through requestRelaunchMethod; other levels below 28
                // call recreate while the lifecycle callbacks are registered.
                boolean useAvainityThread = sdk == 26 || sdk == 27;

                // If a reflective handle that the chosen path needs could not be resolved, the
                // plain recreate is used.
                if ((useAvainityThread && ActivityRecreateCompat.requestRelaunchMethod == null) || (ActivityRecreateCompat.performStopMethodLegacy == null && ActivityRecreateCompat.performStopMethod == null)) {
                    activity.recreate();
                    break;
                }

                // if any of the following reflective steps fails, fall back to the native implementation
                relaunch: {
                    Object token, activityThread;
                    Application app;
                    LifecycleCallbacks callbacks;

                    try {
                        // Both the token and the thread are read reflectively, and a null from
                        // either gives up on the custom path.
                        token = ActivityRecreateCompat.tokenField.get(activity); // get token
                        if (token == null) break relaunch;

                        activityThread = ActivityRecreateCompat.mainThreadField.get(activity); // get thread
                        if (activityThread == null) break relaunch;

                        app = activity.getApplication();
                        callbacks = new LifecycleCallbacks(activity);

                        // The callbacks are registered before the relaunch so they are in place
                        // while the activity is recreated.
                        app.registerActivityLifecycleCallbacks(callbacks);
                    } catch (Throwable e) {
                        break relaunch;
                    }

                    Handler handler = ActivityRecreateCompat.mainHandler;

                    try {
                        // Runnables on the main handler run in the order they were posted, so
                        // DeferredRunnable, with the callbacks and token, runs before the
                        // unregister posted below.
                        handler.post(new DeferredRunnable(callbacks, token));

                        try {
                            // Do the "hack"
                            if (useAvainityThread) {
                                // Android 8.0 / 8.1
                                ActivityRecreateCompat.requestRelaunchMethod.invoke(activityThread, token, null, null, 0, false, null, null, false, false);
                            } else {
                                activity.recreate();
                            }
                        } finally {
                            // Because this is in finally, the unregister is posted even when
                            // invoke throws, so the callbacks are always removed later.
                            handler.post(new DeferredUnregister(app, callbacks));
                        }
                        // Reached only when the relaunch call returned normally; any throwable
                        // instead falls out of this block to the plain recreate.
                        break;
                    } catch (Throwable e) {
                        // fall through to the native implementation
                    }
                }

                // Common fallback for every case where the reflective relaunch was skipped or
                // failed.
                activity.recreate();
                break;
            }
            case 15:
                this.resetAndCloseTrigger();
                break;
            case 16: {
                WorkInitializer holder = (WorkInitializer) this.target;

                final CriticalSectionTask beginCriticalSection = new CriticalSectionTask(holder, 1);
                ((SynchronizationGuard) LibraryInternals.get(holder, "guard")).runCriticalSection(beginCriticalSection);
                break;
            }
            case 17:
                ((CameraController) this.target).process();
                break;
            case 18:
                ((CameraDevice) target).close();
                break;
            case 19: {
                CameraReopener reopener = (CameraReopener) this.target;

                // nothing to do once the reopen was cancelled
                if (reopener.cancelled) break;

                // Preconditions.checkState throws IllegalStateException unless the camera is in
                // one of the two reopening states, so a reopen that fires in any other state fails
                // loudly.
                Preconditions.checkState(reopener.callback.camera.state == CameraState.REOPENING || reopener.callback.camera.state == CameraState.REOPENING_QUIRK);

                // shouldForceOpen picks which open call is made; both receive true.
                if (reopener.callback.shouldForceOpen()) {
                    reopener.callback.camera.forceOpen(true);
                } else {
                    reopener.callback.camera.tryOpen(true);
                }
                break;
            }
            case 20:
                ((PostCaptureSession) this.target).executePostCapture();
                break;
            case 21:
                ((ClearableCache) this.target).clear();
                break;
            case 22:
                this.drainPendingQueue();
                break;
            case 23: {
                // Every element is cast to CaptureSessionImpl, and each one's own state callback
                // receives onClosed in the set's insertion order.
                LinkedHashSet<CameraSessionRef> set = (LinkedHashSet<CameraSessionRef>) this.target;
                for (CameraSessionRef session : set) {
                    ((CaptureSessionImpl) session).getStateCallback().onClosed((CaptureSessionImpl) session);
                }
                break;
            }
            case 24: {
                CaptureSessionImpl session = (CaptureSessionImpl) this.target;
                // The session is passed to its own onSessionFinished.
                session.onSessionFinished(session);
                break;
            }
            case 25:
                CameraSessionUtils.executeCallbacks((CameraSessionUtils) this.target);
                break;
            case 26:
                // The method is called by name through LibraryInternals with the argument false.
                LibraryInternals.invoke((FirebaseInstallations) this.target, "doRegistrationOrRefresh", false);
                break;
            case 27:
                CameraAccessNotifier.onCameraAccessPrioritiesChanged(((CameraAccessEvent) target).notifier);
                break;
            case 28: {
                final int REQUEST_CAMERA = InfoInstallScreenActivity.DEFAULT_FLAG;
                InfoInstallScreenActivity install = ((InfoInstallScreenActivity) this.target);
                // Progress is shown with the localized waiting-confirmation title read from
                // resources.
                install.showProgress(install.getString(io.norsafen.R.string.norsafen_page_info_install_waiting_confirmation_title));
                break;
            }
            default: {
                final int REQUEST_CAMERA = InstallBarCodeActivity.REQUEST_CAMERA;

                InstallBarCodeActivity act1 = ((InstallBarCodeActivity) target);
                try {
                    // Only a missing future stops this branch; the activity's lifecycle state is
                    // not checked here.
                    if (act1.cameraProviderFuture == null) break;
                    // get() blocks until the future completes; errors are logged and bindUseCases
                    // is skipped.
                    act1.cameraProvider = (ProcessCameraProvider) act1.cameraProviderFuture.get();

                    act1.bindUseCases();
                } catch (ExecutionException | InterruptedException e) {
                    VocLogger.info("ACT_InstallBarcode", "Error: " + e.getMessage());
                }

                break;
            }
        }
    }

    /**
     * Flushes pending key data with the same check, clear and write pattern as case 2, but it
     * locks the PendingKeyWrite object instead of the marked reference.
     */
    private final void flushKeyData() {
        DataSyncStore.PendingKeyWrite keys = (DataSyncStore.PendingKeyWrite) this.target;
        // scheduledWrite is cleared before the lock is taken and before the mark is read.
        keys.scheduledWrite.set(null);
        Map<String, String> shouldWrite = null;

        synchronized (keys) {
            if(keys.keysRef.isMarked()) {
                // get keys
                final KeyBundle bundle = (KeyBundle) keys.keysRef.getReference();
                shouldWrite = bundle.getKeys();

                // The same bundle is stored back with the mark cleared, so the keys stay cached
                // but count as written.
                keys.keysRef.set((KeyBundle) keys.keysRef.getReference(), false);
            }
        }

        // A null map means nothing was marked; otherwise the write happens outside the lock and
        // passes the isInternal flag through.
        if (shouldWrite != null) {
            DataSyncStore store = keys.this$0;
            store.dataStore.writeKeyData(store.sessionId, shouldWrite, keys.isInternal);
        }
    }

    /**
     * Under the session lock, the session is marked inactive, its trigger state is reset and its
     * closeable, if any, is closed, so another holder of the lock sees all three changes together.
     */
    private final void resetAndCloseTrigger() {
        try {
            final TriggerSession m = (TriggerSession) this.target;

            synchronized (m.lock) {
                m.active = false;
                m.trigger.resetTriggerState();

                if (m.closeable != null) {
                    m.closeable.close();
                }
            }
        } catch (Throwable thrown) {
            // close() may throw a checked exception that run() cannot declare, so sneakyThrow
            // rethrows it unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Delivers all pending items at once while holding the queue lock, so nothing can be added in
     * the middle of a delivery.
     */
    private final void drainPendingQueue() {
        final PendingQueue m = (PendingQueue) this.target;

        synchronized (m.lock) {
            if (!m.pending.isEmpty()) {
                try {
                    m.deliver(m.pending);
                } finally {
                    // The queue is cleared in finally, so items are dropped even if deliver throws
                    // and are not delivered again on a later drain.
                    m.pending.clear();
                }
            }
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no throws clause is needed; the
        // cast is erased and the original throwable propagates as is.
        throw (T) thrown;
    }
}
