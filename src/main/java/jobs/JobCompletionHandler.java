/*
 * Turns the end of a coroutine job into the outcome of a CallbackToFutureAdapter future. A null
 * cause gives a null result, a CancellationException cancels the future, and any other throwable
 * fails it.
 */
package jobs;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/**
 * Completes a future from the end of a coroutine job: cancelled, failed or done.
 */
public final class JobCompletionHandler implements Function1<Throwable, Unit> {
    public final CallbackToFutureAdapter.Completer<Object> completer;
    public final Job job;

    public JobCompletionHandler(CallbackToFutureAdapter.Completer<Object> completer, Job job) {
        this.completer = completer;
        this.job = job;
    }

    @Override
    public Unit invoke(Throwable cause) {
        // A null cause means the job finished normally. The job's value is never read, so the
        // future gets null.
        if (cause == null) {
            completer.set(null);
        } else if (cause instanceof CancellationException) {
            completer.setCancelled();
        } else {
            // This is reached only after the cancellation check, so a cancelled job never fails
            // the future.
            completer.setException(cause);
        }
        return Unit.INSTANCE;
    }
}
