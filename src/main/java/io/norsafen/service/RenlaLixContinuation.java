package io.norsafen.service;

import bolts.Continuation;
import bolts.Task;

/**
 * Runs after the block zones were fetched and stored: MainService watches the stored zones.
 */
public final class RenlaLixContinuation implements Continuation {
    public final MainService service;
    public final int kind;

    public RenlaLixContinuation(MainService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        service.registerRenlaLixGeofences();
        return null;
    }
}
