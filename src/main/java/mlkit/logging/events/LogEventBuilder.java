/*
 * Mutable, chainable builder for LogEvent: each setter stores one value and returns this, and
 * build snapshots the current fields into a new event. Nothing is validated, and build can be
 * called repeatedly, producing an independent event each time.
 */
package mlkit.logging.events;

public final class LogEventBuilder {
  public String sessionId;
  public String modelName;
  public String detectorName;
  public String eventName;
  public Integer errorCode;
  public Boolean isCached;
  public Boolean isRetry;
  public Boolean isSuccessful;
  public Integer durationMs;
  public ImmutableList metricResults;
  public String resultSummary;

  public final LogEventBuilder setSessionId(String sessionId) {
    this.sessionId = sessionId;
    return this;
  }

  public final LogEventBuilder setModelName(String modelName) {
    this.modelName = modelName;
    return this;
  }

  public final LogEventBuilder setDetectorName(String detectorName) {
    this.detectorName = detectorName;
    return this;
  }

  public final LogEventBuilder setEventName(String eventName) {
    this.eventName = eventName;
    return this;
  }

  public final LogEventBuilder setErrorCode(Integer errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  public final LogEventBuilder setIsCached(Boolean isCached) {
    this.isCached = isCached;
    return this;
  }

  public final LogEventBuilder setIsRetry(Boolean isRetry) {
    this.isRetry = isRetry;
    return this;
  }

  public final LogEventBuilder setIsSuccessful(Boolean isSuccessful) {
    this.isSuccessful = isSuccessful;
    return this;
  }

  public final LogEventBuilder setDurationMs(Integer durationMs) {
    // Clearing the sign bit keeps the duration non-negative: -1 becomes 2147483647 and
    // Integer.MIN_VALUE becomes 0. A null argument throws NullPointerException on unboxing.
    this.durationMs = durationMs & 0x7FFF_FFFF;
    return this;
  }

  public final LogEventBuilder setMetricResults(ImmutableList metricResults) {
    this.metricResults = metricResults;
    return this;
  }

  public final LogEventBuilder setResultSummary(String resultSummary) {
    this.resultSummary = resultSummary;
    return this;
  }

  public final LogEvent build() {
    // Hands itself to the LogEvent constructor, which copies the fields, so the builder can be
    // reused afterwards.
    return new LogEvent(this);
  }
}
