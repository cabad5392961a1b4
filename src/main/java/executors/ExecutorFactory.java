package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Makes the thread pools of the client library.
 */
public interface ExecutorFactory {
    /**
     * The threads count is both the core and the maximum pool size in DefaultExecutorFactory.
     */
    ExecutorService newPool(ThreadFactory threadFactory, int threads);
}
