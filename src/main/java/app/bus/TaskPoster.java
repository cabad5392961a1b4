/*
 * Queues background work. delayedRun runs only when a member session exists: after the delay it
 * chains ContinuationDispatcher steps 5, 6 and 7 on a shared RealmRetryScheduler. The post
 * overloads hand a trip or AldeNex record to CarRepository asynchronously, using CallbackAdapter
 * kinds 21 and 22 and ResultHandler 6.
 */
package app.bus;

import db.CarRepository;

import app.appcheck.ContinuationDispatcher;
import app.callback.CallbackAdapter;
import app.config2.MemberSession;
import app.results.ResultHandler;

import io.norsafen.realm.AldeNexRo;
import io.norsafen.realm.TripRo;
import io.norsafen.util.RealmRetryScheduler;

public class TaskPoster {

    public static final RealmRetryScheduler taskQueue = new RealmRetryScheduler();

    public static void delayedRun(long delay) {
        if (MemberSession.member() != null) {
            RealmRetryScheduler scheduler = taskQueue;
            // Steps 5 and 6 run only after success, while the result continuation and step 7 run
            // after success or failure.
            scheduler.delay(delay).onSuccessTask(new ContinuationDispatcher(5), scheduler.EXECUTOR).onSuccessTask(new ContinuationDispatcher(6), scheduler.EXECUTOR).continueWithTask(scheduler.getResultContinuation()).continueWithTask(new ContinuationDispatcher(7), scheduler.EXECUTOR);
        }
    }

    public static synchronized void post(TripRo tripRo) {
        CarRepository.executeAsync(new CallbackAdapter(tripRo, 21), new ResultHandler(6));
    }

    public static synchronized void post(AldeNexRo aldeNexRo) {
        CarRepository.executeAsync(new CallbackAdapter(aldeNexRo, 22), new ResultHandler(6));
    }


}
