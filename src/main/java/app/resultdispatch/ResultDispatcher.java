package app.resultdispatch;

/**
 * Hands a pair of results on to whoever waits for them.
 */
public interface ResultDispatcher {

    /**
     * Both results are handed over together in a single call, first then second.
     */
    void dispatch(Object first, Object second);
}
