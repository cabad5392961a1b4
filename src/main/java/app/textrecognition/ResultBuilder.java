package app.textrecognition;

import app.mlkit.encoding.FrameInfo;

/** Builder for {@link DetectionResult}. */
public final class ResultBuilder {
  /**
   * Fields are public so the DetectionResult constructor reads them directly; each setter returns
   * this for chaining.
   */
  public SourceInfo sourceInfo;
  public FrameInfo frameInfo;
  public DetectorInfo detectorInfo;
  public OcrInfo ocrInfo;
  public EventData eventData;

  /** Sets {@code ocrInfo}. */
  public final ResultBuilder setOcrInfo(OcrInfo ocrInfo) {
    this.ocrInfo = ocrInfo;
    return this;
  }

  /** Sets {@code frameInfo}. */
  public final ResultBuilder setFrameInfo(FrameInfo frameInfo) {
    this.frameInfo = frameInfo;
    return this;
  }

  /** Sets {@code detectorInfo}. */
  public final ResultBuilder setDetectorInfo(DetectorInfo detectorInfo) {
    this.detectorInfo = detectorInfo;
    return this;
  }

  /**
   * Sets {@code eventData}.
   */
  public final ResultBuilder setEventData(EventData eventData) {
    this.eventData = eventData;
    return this;
  }

  /** Accepts the ignored options without storing them. */
  public final ResultBuilder setIgnoredOptions(DetectionEventTemplate ignoredOptions) {
    return this;
  }

  /** Sets {@code sourceInfo}. */
  public final ResultBuilder setSourceInfo(SourceInfo sourceInfo) {
    this.sourceInfo = sourceInfo;
    return this;
  }

  /** Builds the {@link DetectionResult}. */
  public final DetectionResult build() {
    // Each call makes a new result from the current fields, and unset fields come through as null.
    // Later setter calls leave results already built unchanged.
    return new DetectionResult(this);
  }
}
