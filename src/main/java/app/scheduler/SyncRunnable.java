package app.scheduler;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

import transport.SessionKey;

import eventstore.CriticalSectionRunner;
import eventstore.StoreWrapper;

import synchronization.Synchronizer;

import app.obd.tasks.NodeDispatchTask;

public final class SyncRunnable implements Runnable {
    public final Uploader uploader;
    public final SessionKey transportContext;
    public final int attemptNumber;
    public final Runnable callback;

    public SyncRunnable(Uploader uploader, SessionKey sessionKey, int number, Runnable runnable) {
        this.uploader = uploader;
        this.transportContext = sessionKey;
        this.attemptNumber = number;
        this.callback = runnable;
    }

    /**
     * Cleans the store first, then uploads if a network is connected or runs the dispatch task if
     * not. A SynchronizationException reschedules with the next attempt number, and the callback
     * runs on every path, even when another exception escapes.
     */
    public final void run() {
        SessionKey sessionKey = this.transportContext;
        int number = this.attemptNumber;
        Runnable runnable = this.callback;
        Uploader uploader = this.uploader;
        Synchronizer synchronizer = uploader.synchronizer;
        try {
            StoreWrapper storeWrapper = uploader.store;
            // Throws before entering the critical section if the uploader has no store.
            Objects.requireNonNull(storeWrapper);
            int i = 0;
            CriticalSectionTask criticalSectionTask = new CriticalSectionTask(storeWrapper, i);
            ((CriticalSectionRunner) synchronizer).runCriticalSection(criticalSectionTask);
            // A null active network counts the same as a disconnected one.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                uploader.logAndUpdateState(sessionKey, number);
            } else {
                NodeDispatchTask nodeDispatchTask = new NodeDispatchTask(uploader, sessionKey, number, 6);
                ((CriticalSectionRunner) synchronizer).runCriticalSection(nodeDispatchTask);
            }
        } catch (SynchronizationException unused) {
            // The retry keeps the same session key; only the attempt number grows by one.
            uploader.scheduler.schedule(sessionKey, number + 1);
        } finally {
            runnable.run();
        }
    }
}
