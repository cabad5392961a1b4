package app.results;

import app.bus.TaskPoster;

import io.realm.Realm;

/**
 * Runs once a trip or driving history record is stored: starts sending the stored records to
 * the server.
 */
public final class ResultHandler implements Realm.Transaction.OnSuccess {
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        // No delay is passed, so each stored record starts a send of all stored records.
        TaskPoster.delayedRun(0);
    }
}
