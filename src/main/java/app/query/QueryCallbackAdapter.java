package app.query;

import app.bus.UsageLogger;

import io.realm.Realm;

/**
 * Runs once a usage history record is stored: starts sending the stored records to the server.
 */
public final class QueryCallbackAdapter implements Realm.Transaction.OnSuccess {
    public final int kind;

    public QueryCallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        // No delay is passed, so each stored record starts a send of all stored records.
        UsageLogger.runAfterDelay(0);
    }
}
