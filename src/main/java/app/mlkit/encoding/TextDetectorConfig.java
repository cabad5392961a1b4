/*
 * Immutable snapshot of six parts taken from a TextDetectorConfigBuilder, each exposed through a
 * getter tagged with a ResultField number. A seventh getter, tagged 106, has no backing field.
 */
package app.mlkit.encoding;

public final class TextDetectorConfig {
    public final DetectorInfo detectorInfo;
    public final EventData imageInfo;
    public final ConfigInfo configInfo;
    public final RequestInfo requestInfo;
    public final EventInfo eventInfo;
    public final ResultWrapper statusInfo;

    /**
     * Copies the builder's references once, so later reassignments on the builder don't reach this
     * object, while the referenced objects themselves stay shared.
     */
    public TextDetectorConfig(TextDetectorConfigBuilder builder) {
        this.detectorInfo = builder.detectorInfo;
        this.imageInfo = builder.imageInfo;
        this.configInfo = builder.configInfo;
        this.requestInfo = builder.requestInfo;
        this.eventInfo = builder.eventInfo;
        this.statusInfo = builder.statusInfo;
    }

    @ResultField(value = 33)
    public final ResultWrapper getStatusInfo() {
        return this.statusInfo;
    }

    @ResultField(value = 61)
    public final ConfigInfo getConfigInfo() {
        return this.configInfo;
    }

    @ResultField(value = 2)
    public final EventData getImageInfo() {
        return this.imageInfo;
    }

    @ResultField(value = 7)
    public final RequestInfo getRequestInfo() {
        return this.requestInfo;
    }

    @ResultField(value = 58)
    public final EventInfo getEventInfo() {
        return this.eventInfo;
    }

    /**
     * Returns null on every call, whatever the builder held.
     */
    @ResultField(value = 106)
    public final UnusedInfo getUnusedInfo() {
        return null;
    }

    @ResultField(value = 1)
    public final DetectorInfo getDetectorInfo() {
        return this.detectorInfo;
    }
}
