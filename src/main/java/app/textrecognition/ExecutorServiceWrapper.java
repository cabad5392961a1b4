package app.textrecognition;

import java.util.concurrent.ExecutorService;

/**
 * An executor service that runs everything on the service it wraps.
 */
public class ExecutorServiceWrapper extends DelegatingExecutorService {
    public final ExecutorService executorService;

    public ExecutorServiceWrapper(ExecutorService executorService) {
        this.executorService = executorService;
    }

    @Override
    public final Object delegate() {
        return executorService;
    }
}
