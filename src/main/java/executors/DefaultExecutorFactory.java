package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Fixed-size pools whose idle threads end after a minute, so an unused pool holds no thread.
 */
public final class DefaultExecutorFactory implements ExecutorFactory {
    @Override
    public ExecutorService newPool(ThreadFactory threadFactory, int threads) {
        // Core and maximum size are equal and the queue is unbounded, so the pool never grows past
        // threads; threads below 1 throws IllegalArgumentException.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(threads, threads, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), threadFactory);
        // Lets even core threads end after 60 idle seconds.
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }
}
