package i4;

/**
 * An aggregated inference event, copied from its builder.
 */
public final class AggregatedEvent {
    public final Integer rotation;
    public final InferenceStats stats;
    public final InferenceEventType eventType;

    public AggregatedEvent(AggregatedEventBuilder builder) {
        // Copies the builder's fields once; setter calls made later do not change this event.
        this.rotation = builder.rotation;
        this.stats = builder.stats;
        this.eventType = builder.eventType;
    }
}
