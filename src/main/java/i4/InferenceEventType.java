package i4;

/**
 * The kind of inference event a log request is sent under.
 */
public enum InferenceEventType {
    /**
     * MlLogger keeps the latest one of these next to its request.
     */
    ON_DEVICE_TEXT_DETECT
}
