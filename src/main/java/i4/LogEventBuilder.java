/*
 * Collects the client type and either a text event or an aggregated event through chained setters;
 * LogRequestFactory.create copies these three references into a LogRequest, so setting a field
 * afterwards does not change a request already made.
 */
package i4;

import app.textrecognition2.ModelType;

/**
 * Mutable holder of one log event; fields never set stay null.
 */
public final class LogEventBuilder {
    public ModelType clientType;
    public TextEvent textEvent;
    public AggregatedEvent aggregatedEvent;

    public final LogEventBuilder setClientType(ModelType clientType) {
        this.clientType = clientType;
        return this;
    }

    public final LogEventBuilder setTextEvent(TextEvent textEvent) {
        this.textEvent = textEvent;
        return this;
    }

    public final LogEventBuilder setAggregatedEvent(AggregatedEvent aggregatedEvent) {
        this.aggregatedEvent = aggregatedEvent;
        return this;
    }
}
