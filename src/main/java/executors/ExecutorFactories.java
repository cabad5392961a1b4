package executors;

/**
 * The executor factory in use.
 */
public final class ExecutorFactories {
    private ExecutorFactories() {
    }

    public static ExecutorFactory create() {
        // Returns a new factory on each call; none is cached.
        return new DefaultExecutorFactory();
    }
}
