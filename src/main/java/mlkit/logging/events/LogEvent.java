package mlkit.logging.events;

/**
 * Immutable snapshot of a builder. Any field may be null if it was never set.
 */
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
   * Copies references, so metricResults is the same list the builder held.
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

  /**
   * Tag numbers skip 3, 6 and 7 and do not follow getter order. Keep each getter's number when
   * moving it.
   */
  @ProtoField(tag = 1)
  public String getEventName() {
    return eventName;
  }

  @ProtoField(tag = 2)
  public String getSessionId() {
    return sessionId;
  }

  @ProtoField(tag = 9)
  public String getResultSummary() {
    return resultSummary;
  }

  @ProtoField(tag = 4)
  public String getDetectorName() {
    return detectorName;
  }

  @ProtoField(tag = 5)
  public String getModelName() {
    return modelName;
  }

  @ProtoField(tag = 8)
  public ImmutableList getMetricResults() {
    return metricResults;
  }

  @ProtoField(tag = 10)
  public Boolean getIsSuccessful() {
    return isSuccessful;
  }

  @ProtoField(tag = 12)
  public Boolean getIsRetry() {
    return isRetry;
  }

  @ProtoField(tag = 11)
  public Boolean getIsCached() {
    return isCached;
  }

  @ProtoField(tag = 13)
  public Integer getDurationMs() {
    return durationMs;
  }

  @ProtoField(tag = 14)
  public Integer getErrorCode() {
    return errorCode;
  }
}
