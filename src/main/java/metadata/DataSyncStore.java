package metadata;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The user id and custom keys of a crash session; a change is marked and written to the store
 * later, off the caller's thread.
 */
public final class DataSyncStore {

    public final String sessionId;
    public final MetaDataStore dataStore;
    /** The user id; the mark says it changed since it was last written. */
    public final AtomicMarkableReference<String> pendingUserId = new AtomicMarkableReference<>(null, false);

    public DataSyncStore(String sessionId, MetaDataStore dataStore) {
        this.sessionId = sessionId;
        this.dataStore = dataStore;
    }

    public String getUserId() {
        // Gives the latest id set, whether or not it has been written yet.
        return pendingUserId.getReference();
    }

    /** Keys waiting to be written, with the write scheduled for them. */
    public static final class PendingKeyWrite {
        public final DataSyncStore this$0;
        public final boolean isInternal;
        /**
         * The mark flags keys changed since they were last written; it starts cleared over an
         * empty bundle.
         */
        public final AtomicMarkableReference<KeyBundle> keysRef = new AtomicMarkableReference<>(new KeyBundle(), false);
        /**
         * This is null while no write is scheduled.
         */
        public final AtomicReference<Callable<Void>> scheduledWrite = new AtomicReference<>(null);

        public PendingKeyWrite(DataSyncStore store, boolean isInternal) {
            this.this$0 = store;
            this.isInternal = isInternal;
        }
    }
}
