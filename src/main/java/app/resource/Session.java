package app.resource;

/**
 * A session that TaskDispatcher kind 16 marks closed and then flushes.
 */
public abstract class Session {
    /**
     * Set before flush is called, so flush already sees the session as closed.
     */
    public boolean closed;

    public abstract void flush();
}
