/*
 * Five fields whose meaning depends on which interface method is called. As a Realm transaction it
 * writes one AppLogRo row and trims older rows. As a Completer it schedules work on a
 * TaskScheduler's executor. As a TaskHandler it prepares a native session, and as a SessionHandler
 * it records failures and the next call time. Only addCompleter reads kind. The SessionContext
 * constructor fixes kind at 4 and stores context, events, key and delay in tag, message, date and
 * timeStamp.
 */
package app.bus;

import app.concurrent.Completer;
import app.concurrent.CompleterCallback;
import app.concurrent.ScheduledRunnable;
import app.concurrent.TaskScheduler;
import app.guard.SessionHandler;
import app.handlers.TaskHandler;
import app.handlers.TaskResult;
import app.keys.SessionKey;
import app.nativesession.NativeSession;
import app.runner.CriticalSectionRunner;
import app.runtime.SessionContext;
import app.sessiondata.SessionConfig;
import app.tasks.FileWriteTask;
import io.realm.Realm;
import io.realm.RealmResults;
import io.norsafen.NorsafenApplication;
import io.norsafen.realm.AppLogRo;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

// Shared by several tasks; the fields hold each task's own values and kind selects the variant.
public final class AppLogTask implements Realm.Transaction, Completer, TaskHandler, SessionHandler {

    public final int kind;
    public final Object tag;
    public final Object message;
    public final Object date;
    public final long timeStamp;

    public AppLogTask(Object tag, Object message, long timeStamp, Object date, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.message = message;
        this.timeStamp = timeStamp;
        this.date = date;
    }

    public AppLogTask(SessionContext context, Iterable events, SessionKey key, long delay) {
        this.kind = 4;
        this.tag = context;
        this.message = events;
        this.date = key;
        this.timeStamp = delay;
    }

    @Override
    public ScheduledFuture addCompleter(CompleterCallback callback) {
        // Kind 1 wraps message as a Runnable. Every other kind, including 0 and 4, casts message
        // to Callable, so message must match or the cast throws ClassCastException.
        switch (kind) {
            case 1: {
                TaskScheduler scheduler = (TaskScheduler) tag;
                ScheduledRunnable runnable = new ScheduledRunnable(scheduler, (Runnable) message, callback, 1);
                long delay = timeStamp;
                TimeUnit unit = (TimeUnit) date;
                return scheduler.executor.schedule(runnable, delay, unit);
            }
            default: {
                TaskScheduler scheduler = (TaskScheduler) tag;
                FileWriteTask task = new FileWriteTask(scheduler, (Callable) message, callback, 2);
                long delay = timeStamp;
                TimeUnit unit = (TimeUnit) date;
                return scheduler.executor.schedule(task, delay, unit);
            }
        }
    }

    @Override
    public Object execute() {
        SessionContext context = (SessionContext) tag;
        CriticalSectionRunner runner = (CriticalSectionRunner) context.runner;
        runner.recordFailure((Iterable) message);
        // timeStamp acts as a delay here: clock time 10000 plus delay 500 records 10500 as the
        // next call time.
        long nextCallTime = context.clock.getTime() + timeStamp;
        runner.recordNextCallTime((SessionKey) date, nextCallTime);
        return null;
    }



    @Override
    public void handle(TaskResult result) {
        NativeSession nativeSession = (NativeSession) result.get();
        long startedAt = timeStamp;
        SessionConfig sessionConfig = (SessionConfig) date;
        nativeSession.prepareNativeSession((String) tag, (String) message, startedAt, sessionConfig);
    }

    @Override
    public void execute(Realm realm) {
        // The key comes from PrimaryKeyCounters, so its init must have run and found an integer
        // primary key on AppLogRo, or the counter lookup fails.
        AppLogRo appLogRo = realm.createObject(AppLogRo.class, PrimaryKeyCounters.nextKey(AppLogRo.class));
        appLogRo.setTag((String)this.tag);
        appLogRo.setMessage((String)this.message);
        appLogRo.setTimeStamp(this.timeStamp);
        appLogRo.setDate((String)this.date);
        // This selects rows more than the log limit behind the new id: new id 1005 with limit 1000
        // matches ids below 5. Only the first match is deleted, so each insert removes at most one
        // old row.
        RealmResults<AppLogRo> rowIds = realm.where(AppLogRo.class).lessThan("realmId", appLogRo.getRealmId() - NorsafenApplication.getRealmLogLimit()).findAll();
        if (!rowIds.isEmpty()) {
            rowIds.deleteFirstFromRealm();
        }
    }
}
