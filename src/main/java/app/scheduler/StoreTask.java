/*
 * Critical section that queries the uploader's event store for one transport context: kind 0 asks
 * whether events are pending, and any other kind loads the batch of events.
 */
package app.scheduler;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;


import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection;

public final class StoreTask implements CriticalSection {
    public final int kind;
    public final Uploader uploader;
    public final TransportContext transportContext;

    public StoreTask(Uploader uploader, TransportContext sessionKey, int i) {
        this.kind=i;
        this.uploader = uploader;
        this.transportContext = sessionKey;
    }

    /**
     * The result type depends on the kind, a Boolean for kind 0 and the loaded batch otherwise, so
     * callers must know which kind they built.
     */
    public final Object execute() {
        Uploader uploader;
        switch (kind) {
            case 0:
                uploader = this.uploader;
                return ((SQLiteEventStore) eventStore(uploader)).hasPendingEventsFor(this.transportContext);
            default:
                uploader = this.uploader;
                return ((SQLiteEventStore) eventStore(uploader)).loadBatch(this.transportContext);
        }
    }

    /**
     * The uploader keeps its event store private and offers no getter, so it is read by
     * reflection.
     */
    static Object eventStore(Uploader uploader) {
        // Throws IllegalStateException if the uploader's class declares no field of that name.
        return SyncRunnable.field(uploader, "eventStore");
    }
}
