package io.norsafen.alink.listener;

/**
 * One callback to deliver to each listener of a kind, as AlNode.notifyListeners runs it.
 */
public interface AlListenerRunnable<T> {
    /**
     * Called on the main thread, once for each listener of kind T.
     */
    void run(T listener);
}
