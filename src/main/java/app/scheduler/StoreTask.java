package app.scheduler;

import transport.SessionKey;

import eventstore.CriticalSectionRunner;

import synchronization.SessionHandler;

public final class StoreTask implements SessionHandler {
    public final int kind;
    public final Uploader uploader;
    public final SessionKey transportContext;

    public StoreTask(Uploader uploader, SessionKey sessionKey, int i) {
        this.kind=i;
        this.uploader = uploader;
        this.transportContext = sessionKey;
    }

    /**
     * Kind 0 reports whether events are pending for the session key; any other kind loads a batch
     * for it. Both run against the uploader's store.
     */
    public final Object execute() {
        Uploader uploader;
        switch (kind) {
            case 0:
                uploader = this.uploader;
                return ((CriticalSectionRunner) uploader.store).hasPendingEventsFor(this.transportContext);
            default:
                uploader = this.uploader;
                return ((CriticalSectionRunner) uploader.store).loadBatch(this.transportContext);
        }
    }
}
