/*
 * Immutable logging event. The constructor copies every field from a LogEventBuilder once, and
 * each getter carries a Protobuf tag that an annotation-driven protobuf encoder uses as the field
 * number. The tags do not follow declaration order and skip 3, 6 and 7. Fields never set on the
 * builder stay null.
 */
package mlkit.logging.events;

import com.google.firebase.encoders.proto.Protobuf;

public final class LogEvent {
  public final String sessionId;
  public final String modelName;
  public final String detectorName;
  public final String eventName;
  public final Integer errorCode;
  public final Boolean isCached;
  public final Boolean isRetry;
  public final Boolean isSuccessful;
  public final Integer durationMs;
  public final ImmutableList metricResults;
  public final String resultSummary;

  /**
   * Reads the builder's current values, so later setter calls on the same builder leave this event
   * unchanged, though metricResults is the very same list object.
   */
  public LogEvent(LogEventBuilder builder) {
    this.eventName = builder.eventName;
    this.sessionId = builder.sessionId;
    this.detectorName = builder.detectorName;
    this.modelName = builder.modelName;
    this.metricResults = builder.metricResults;
    this.resultSummary = builder.resultSummary;
    this.isSuccessful = builder.isSuccessful;
    this.isCached = builder.isCached;
    this.isRetry = builder.isRetry;
    this.durationMs = builder.durationMs;
    this.errorCode = builder.errorCode;
  }

  @Protobuf(tag = 1)
  public String getEventName() {
    return eventName;
  }

  @Protobuf(tag = 2)
  public String getSessionId() {
    return sessionId;
  }

  @Protobuf(tag = 9)
  public String getResultSummary() {
    return resultSummary;
  }

  @Protobuf(tag = 4)
  public String getDetectorName() {
    return detectorName;
  }

  @Protobuf(tag = 5)
  public String getModelName() {
    return modelName;
  }

  @Protobuf(tag = 8)
  public ImmutableList getMetricResults() {
    return metricResults;
  }

  @Protobuf(tag = 10)
  public Boolean getIsSuccessful() {
    return isSuccessful;
  }

  /**
   * isRetry uses tag 12 and isCached uses tag 11, the reverse of their field order; renumbering
   * either one changes the encoded layout.
   */
  @Protobuf(tag = 12)
  public Boolean getIsRetry() {
    return isRetry;
  }

  @Protobuf(tag = 11)
  public Boolean getIsCached() {
    return isCached;
  }

  @Protobuf(tag = 13)
  public Integer getDurationMs() {
    return durationMs;
  }

  @Protobuf(tag = 14)
  public Integer getErrorCode() {
    return errorCode;
  }
}
