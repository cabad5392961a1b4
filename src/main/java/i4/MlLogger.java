package i4;

/**
 * Logs the recognizer events of one library. No log transport is set up in this app, so each
 * request is built when it is logged and kept as the latest one.
 */
public final class MlLogger {
    public final String libraryName;
    public LogRequest lastRequest;
    public InferenceEventType lastEventType;

    public MlLogger(String libraryName) {
        this.libraryName = libraryName;
    }

    /**
     * Builds the request now, so the values it reads are those at logging time.
     */
    public final synchronized void log(LogRequestSupplier supplier, InferenceEventType eventType) {
        // Both fields change under one lock, so a reader holding it sees a matching pair; each
        // call replaces the one before.
        this.lastRequest = supplier.buildRequest();
        this.lastEventType = eventType;
    }
}
