package app.mlkit.encoding;

/**
 * Collects the values of a {@link TextDetectorConfig}; its constructor copies the fields as they are.
 */
public final class TextDetectorConfigBuilder {
    /**
     * All fields start null, and TextDetectorConfig copies whatever is set, null included.
     */
    public DetectorInfo detectorInfo;
    public EventData imageInfo;
    public ConfigInfo configInfo;
    public RequestInfo requestInfo;
    public EventInfo eventInfo;
    public ResultWrapper statusInfo;
}
