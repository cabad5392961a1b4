/*
 * Holds five parts of a detection result, copied into final fields from a ResultBuilder. Each
 * getter is annotated with a FieldNumber.
 */
package app.textrecognition;

import app.mlkit.encoding.FrameInfo;

public final class DetectionResult {

  public final SourceInfo sourceInfo;

  public final FrameInfo frameInfo;

  public final DetectorInfo detectorInfo;

  public final OcrInfo ocrInfo;

  public final EventData eventData;

  /**
   * Copies the builder's field references once, so setting a builder field afterwards does not
   * change this result. Any part never set on the builder stays null.
   */
  public DetectionResult(ResultBuilder builder) {
    this.sourceInfo = builder.sourceInfo;
    this.frameInfo = builder.frameInfo;
    this.detectorInfo = builder.detectorInfo;
    this.ocrInfo = builder.ocrInfo;
    this.eventData = builder.eventData;
  }

  @FieldNumber(40)
  public final OcrInfo getOcrInfo() {
    return ocrInfo;
  }

  @FieldNumber(39)
  public final DetectorInfo getDetectorInfo() {
    return detectorInfo;
  }

  @FieldNumber(51)
  public final EventData getEventData() {
    return eventData;
  }

  @FieldNumber(2)
  public final FrameInfo getFrameInfo() {
    return frameInfo;
  }


  /**
   * Always returns null, because ResultBuilder.setIgnoredOptions discards its argument and no
   * field holds it.
   */
  @FieldNumber(3)
  public final DetectionEventTemplate getIgnoredOptions() {
    return null;
  }

  @FieldNumber(1)
  public final SourceInfo getSourceInfo() {
    return sourceInfo;
  }
}
