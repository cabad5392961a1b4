package scheduler;

import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

/**
 * A dispatcher over one thread pool of the given sizes; each block runs as a TaskImpl carrying
 * its submission time and context.
 */
public class SchedulerDispatcher extends ExecutorCoroutineDispatcher {
    private final ThreadPoolExecutor pool;

    /**
     * idleWorkerKeepAliveNs is in nanoseconds; threads beyond corePoolSize stop after idling this
     * long.
     */
    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        AtomicInteger workers = new AtomicInteger();
        // A hand-off queue, so a task never waits behind a blocked one while the pool may grow.
        this.pool = new ThreadPoolExecutor(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, TimeUnit.NANOSECONDS,
                new SynchronousQueue<>(), r -> {
                    // Threads are named schedulerName-worker-1, -2 and so on, counting every
                    // thread this pool has ever made.
                    Thread t = new Thread(r, schedulerName + "-worker-" + workers.incrementAndGet());
                    // Daemon workers never keep the process alive.
                    t.setDaemon(true);
                    return t;
                });
    }

    @Override
    public Executor getExecutor() {
        return pool;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // The given context is ignored, and blocks always run with the non-blocking task context.
        dispatchWithContext$kotlinx_coroutines_core(block, SchedulerSettings.NonBlockingContext, false);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        dispatchWithContext$kotlinx_coroutines_core(block, SchedulerSettings.NonBlockingContext, true);
    }

    /**
     * The tail flag only asks for fair ordering; a plain pool runs the task either way.
     */
    public final void dispatchWithContext$kotlinx_coroutines_core(Runnable block, TaskContext context, boolean tailDispatch) {
        // With a SynchronousQueue, execute throws RejectedExecutionException once maxPoolSize
        // threads are busy, instead of queueing.
        pool.execute(new TaskImpl(block, SystemTimeSource.INSTANCE.nanoTime(), context));
    }

    @Override
    public void close() {
        // Running tasks finish, and later dispatches are rejected.
        pool.shutdown();
    }
}
