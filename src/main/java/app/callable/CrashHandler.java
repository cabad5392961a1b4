package app.callable;

import app.bus.VocLogger;

import bolts.Task;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.config2.MemberSession;
import io.norsafen.NorsafenApplication;
import io.norsafen.util.MultiTaskContinuation;
import io.norsafen.util.CrashReporter;

/**
 * Handler for uncaughtException
 *
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previousHandler;


    public CrashHandler(Thread.UncaughtExceptionHandler previousHandler) {
        this.previousHandler = previousHandler;
    }

    @Override
    public final void uncaughtException(final Thread t, final Throwable e) {

        // The reporter is set up again here with the current member, because the crash may come
        // before normal setup.
        CrashReporter.init(
                NorsafenApplication.getAppContext(),
                MemberSession.member()
        );

        FirebaseCrashlytics.getInstance()
                .recordException(e);

        if (this.previousHandler != null) {
            // Passes the crash to the previous handler; when there is none, the crash is only
            // logged.
            this.previousHandler.uncaughtException(t, e);

        } else {
            VocLogger.error(
                    "APP",
                    "initFirebaseConfig Throwable : " + e.getMessage()
            );

        }

        // After 300 ms, the continuation runs on a background thread, giving the reporters time to
        // record the crash; a crash on the main thread has ended its looper.
        Task.delay(300L).onSuccess(
                new MultiTaskContinuation(3),
                Task.BACKGROUND_EXECUTOR
        );

    }

}
