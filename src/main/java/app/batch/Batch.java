package app.batch;

/**
 * A batch that TaskDispatcher kind 18 marks finished before its final flush.
 */
public abstract class Batch {
    /**
     * False until the batch is marked finished ahead of its final flush.
     */
    public boolean finished;

    public abstract void flush();
}
