/*
 * Runs one upload attempt for a transport context, then always runs a completion callback. Under
 * the uploader's guard it first cleans up the event store. It then uploads if a network is
 * connected, and otherwise hands off to a NodeDispatchTask under the guard. If the guard throws
 * SynchronizationException, the context is rescheduled with the next attempt number. Private parts
 * of the library are read by reflection through field, which CriticalSectionTask and StoreTask
 * also use.
 */
package app.scheduler;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.lang.reflect.Field;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import app.obd.tasks.NodeDispatchTask;

public final class SyncRunnable implements Runnable {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final int attemptNumber;
    public final Runnable callback;

    public SyncRunnable(Uploader uploader, TransportContext sessionKey, int number, Runnable runnable) {
        this.uploader = uploader;
        this.transportContext = sessionKey;
        this.attemptNumber = number;
        this.callback = runnable;
    }

    public final void run() {
        TransportContext sessionKey = this.transportContext;
        int number = this.attemptNumber;
        Runnable runnable = this.callback;
        Uploader uploader = this.uploader;
        // The guard is the SQLite event store itself, hence the cast on each runCriticalSection
        // call.
        SynchronizationGuard synchronizer = (SynchronizationGuard) field(uploader, "guard");
        // A SynchronizationException from either critical section skips the rest of the attempt
        // and schedules a retry with attemptNumber + 1, so attempt 2 becomes 3.
        try {
            EventStore storeWrapper = (EventStore) field(uploader, "eventStore");
            Objects.requireNonNull(storeWrapper);
            // Kind 0 makes the critical section call cleanUp on the store before any upload is
            // tried.
            int i = 0;
            CriticalSectionTask criticalSectionTask = new CriticalSectionTask(storeWrapper, i);
            ((SQLiteEventStore) synchronizer).runCriticalSection(criticalSectionTask);
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((android.content.Context) field(uploader, "context")).getSystemService("connectivity")).getActiveNetworkInfo();
            // A null network info means no active network and counts as offline, the same as a
            // disconnected one.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                uploader.logAndUpdateState(sessionKey, number);
            } else {
                NodeDispatchTask nodeDispatchTask = new NodeDispatchTask(uploader, sessionKey, number, 6);
                ((SQLiteEventStore) synchronizer).runCriticalSection(nodeDispatchTask);
            }
        } catch (SynchronizationException unused) {
            ((WorkScheduler) field(uploader, "workScheduler")).schedule(sessionKey, number + 1);
        } finally {
            // Runs after success, after a retry is scheduled and after any other exception, so the
            // callback runs once per run.
            runnable.run();
        }
    }

    /**
     * The uploader and the work initializer keep their parts private and offer no getters, so
     * they are read by reflection by their real names.
     */
    static Object field(Object owner, String name) {
        // getDeclaredField looks only at the runtime class itself, so a field declared in a
        // superclass is not found and ends as IllegalStateException.
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
