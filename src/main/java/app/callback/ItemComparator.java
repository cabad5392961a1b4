package app.callback;

/**
 * A download that is run to its end on the calling thread.
 */
public interface ItemComparator {

    /**
     * Blocks the caller until the download ends; its failure is thrown as is.
     */
    Object blockingDownload() throws Exception;
}
