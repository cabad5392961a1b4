package eventstore;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

import java.util.List;

/**
 * The event store as its own loading step sees it: the storage limits and the queries for a
 * session's events, plus the counters of dropped and sent events.
 */
public abstract class CriticalSectionRunner {
    /**
     * Neither set nor checked here, so it is null until assigned.
     */
    public EventStoreConfig storageConfig;

    /** Loads at most limit events of the session, oldest first. */
    public abstract List<PersistedEvent> loadEvents(SQLiteDatabase database, TransportContext sessionKey, int limit);

    /**
     * count is a long, so one call can report a whole batch dropped for one reason and log source.
     */
    public abstract void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource);

    public abstract void recordSuccess(Iterable events);
}
