package i4;

/**
 * Builds a log request when the logger asks for it, so that values such as the first-call flag are
 * read at logging time.
 */
public interface LogRequestSupplier {
    /**
     * Called by MlLogger.log under its lock, once per logged event.
     */
    LogRequest buildRequest();
}
