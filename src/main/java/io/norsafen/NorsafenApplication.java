package io.norsafen;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import app.callable.CrashHandler;
import app.callable.StartupCallable;
import app.callable.StartupStep;
import app.config2.ServiceConfig;

import bolts.Task;

import db.CarRepository;

import io.norsafen.util.DeviceUtil;
import io.norsafen.util.PreferenceStore;

import java.util.ArrayList;

/**
 * The application: sets up what the screens and services rely on (preferences, crash handling,
 * the database, the server target) and starts the remaining start-up steps in the background.
 */
public class NorsafenApplication extends Application implements Configuration.Provider {
    /**
     * Null until onCreate sets it, so the static getters must not run before that.
     */
    public static Context appContext;

    /**
     * The newest app log lines, attached to crash reports.
     */
    public static final ArrayList<String> lastLogs = new ArrayList<>();

    public static Context getAppContext() {
        return appContext;
    }

    public static ArrayList<String> getLastLogs() {
        return lastLogs;
    }

    /**
     * Number of app log rows kept in the database.
     */
    public static int getRealmLogLimit() {
        // Reads appContext, so onCreate must have run.
        return DeviceUtil.getLogLimit(appContext).rows;
    }

    /**
     * True while any screen of the app is visible.
     */
    public static boolean isForeground() {
        // STARTED or later means a screen is visible; a screen that is only created does not
        // count.
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    /**
     * WorkManager starts on its first use with this configuration (the session refresh worker).
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Default settings; WorkManager reads them on its first use, not at start-up.
        return new Configuration.Builder().build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other step, because the static getters read it.
        appContext = getApplicationContext();

        // Preferences first: the database key and the server target are read from them.
        PreferenceStore.init(this);
        // Installed after PreferenceStore.init, so a failure there never reaches it; it is given
        // the handler that was set before.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(Thread.getDefaultUncaughtExceptionHandler()));
        // Runs after the crash handler is set, so an uncaught failure opening the database reaches
        // it.
        CarRepository.init(this);
        // The server target is a setting, so the app can be pointed at another server.
        ServiceConfig.setServerTarget(PreferenceStore.getString(PreferenceStore.TAG_URL_SERVER_TARGET, "production"));

        // The remaining steps run one after another off the main thread (step 4 clears the
        // image disk cache, which must not run on it).
        Task<Object> start = Task.call(new StartupCallable(0), Task.BACKGROUND_EXECUTOR);
        // Six steps, 0 to 5; continueWithTask runs each one even when the step before it failed.
        for (int step = 0; step <= 5; step++) {
            start = start.continueWithTask(new StartupStep(this, step), Task.BACKGROUND_EXECUTOR);
        }
    }
}
