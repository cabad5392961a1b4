package i4;

import app.textrecognition2.ModelType;

/**
 * One log request of the recognizer: the client type and either a per-call text event or an
 * aggregated event, copied from the builder.
 */
public final class LogRequest {
    public final ModelType clientType;
    public final TextEvent textEvent;
    public final AggregatedEvent aggregatedEvent;

    public LogRequest(LogEventBuilder builder) {
        // Copies the builder's three fields once; later changes to the builder do not reach this
        // request.
        this.clientType = builder.clientType;
        this.textEvent = builder.textEvent;
        this.aggregatedEvent = builder.aggregatedEvent;
    }
}
