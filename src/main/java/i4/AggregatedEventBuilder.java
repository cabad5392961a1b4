package i4;

/**
 * Collects an aggregated inference event: the image rotation, the gathered stats and the kind of
 * event. Fields never set stay null.
 */
public final class AggregatedEventBuilder {
    public Integer rotation;
    public InferenceStats stats;
    public InferenceEventType eventType;

    /**
     * Boxes the int, so rotation is null only when it was never set.
     */
    public final AggregatedEventBuilder setRotation(int rotation) {
        this.rotation = rotation;
        return this;
    }

    public final AggregatedEventBuilder setStats(InferenceStats stats) {
        this.stats = stats;
        return this;
    }

    public final AggregatedEventBuilder setEventType(InferenceEventType eventType) {
        this.eventType = eventType;
        return this;
    }

    /**
     * Each call makes a new event from the current fields, so the builder can be reused.
     */
    public final AggregatedEvent build() {
        return new AggregatedEvent(this);
    }
}
