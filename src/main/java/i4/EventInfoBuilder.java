/*
 * Each setter stores its value and returns the same builder, so calls chain; build() can be called
 * again, and each call copies the current values into a new EventInfo.
 */
package i4;

/**
 * Collects the common part of an inference event: duration, error code, first-call and
 * model-management flags. Fields never set stay null.
 */
public final class EventInfoBuilder {
    public Long durationMs;
    public ErrorCode errorCode;
    public Boolean firstCall;
    public Boolean autoManageModel;
    public Boolean autoManageModelOnLowMemory;

    /**
     * The primitive is boxed, so once a duration is set this setter cannot clear it back to null,
     * unlike the Boolean setters, which accept null.
     */
    public final EventInfoBuilder setDurationMs(long durationMs) {
        this.durationMs = durationMs;
        return this;
    }

    public final EventInfoBuilder setErrorCode(ErrorCode errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public final EventInfoBuilder setFirstCall(Boolean firstCall) {
        this.firstCall = firstCall;
        return this;
    }

    public final EventInfoBuilder setAutoManageModel(Boolean autoManageModel) {
        this.autoManageModel = autoManageModel;
        return this;
    }

    public final EventInfoBuilder setAutoManageModelOnLowMemory(Boolean autoManageModelOnLowMemory) {
        this.autoManageModelOnLowMemory = autoManageModelOnLowMemory;
        return this;
    }

    public final EventInfo build() {
        return new EventInfo(this);
    }
}
