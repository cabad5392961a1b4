package app.task;

import bolts.Continuation;
import bolts.Task;

/**
 * Runs after an upload succeeds and hands on the name fixed at construction, so the upload's task
 * yields the name the server is told. Mode 1 gives the uploaded file's name, mode 2 the key of an
 * uploaded app log.
 */
public final class ConfigRequestTask implements Continuation {

    public final String value;
    public final int mode;

    public ConfigRequestTask(String value, int mode) {
        this.value = value;
        this.mode = mode;
    }

    /**
     * The task's result is never read. Every mode returns the value fixed at construction.
     */
    @Override
    public final Object then(Task task) {
        // Modes 1 and 2 stand for two callers that both want the name back.
        return value;
    }
}
