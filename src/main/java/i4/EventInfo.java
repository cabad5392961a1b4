/*
 * Copies the builder's fields once, at construction, so later setter calls on the same builder
 * leave this event unchanged.
 */
package i4;

/**
 * The common part of an inference event, copied from its builder.
 */
public final class EventInfo {
    public final Long durationMs;
    public final ErrorCode errorCode;
    public final Boolean firstCall;
    public final Boolean autoManageModel;
    public final Boolean autoManageModelOnLowMemory;

    /**
     * A field the builder never set is copied as null.
     */
    public EventInfo(EventInfoBuilder builder) {
        this.durationMs = builder.durationMs;
        this.errorCode = builder.errorCode;
        this.firstCall = builder.firstCall;
        this.autoManageModel = builder.autoManageModel;
        this.autoManageModelOnLowMemory = builder.autoManageModelOnLowMemory;
    }
}
