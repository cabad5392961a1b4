package i4;

/**
 * Turns a filled log event builder into the request handed to the logger.
 */
public abstract class LogRequestFactory {
    public static LogRequest create(LogEventBuilder builder) {
        // Makes a new request on each call from the builder's current fields.
        return new LogRequest(builder);
    }
}
