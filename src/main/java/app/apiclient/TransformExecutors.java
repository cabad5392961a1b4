/*
 * Holds one ExecutorService shared by all callers, built once in the static initializer from the
 * default executor factory with threads named from GAC_Transform.
 */
package app.apiclient;

import java.util.concurrent.ExecutorService;

public abstract class TransformExecutors {

    public static final ExecutorService transformExecutor;

    static {
        // The cast requires create to return a DefaultExecutorFactory; otherwise class
        // initialization fails.
        executors.ExecutorFactory factory = executors.ExecutorFactories.create();
        com.google.android.gms.common.util.concurrent.NamedThreadFactory namedFactory = new com.google.android.gms.common.util.concurrent.NamedThreadFactory("GAC_Transform");
        transformExecutor = ((executors.DefaultExecutorFactory) factory).newPool(namedFactory, 1);
    }

    public static ExecutorService getExecutor() {
        return transformExecutor;
    }
}
