/*
 * Declares abstract accessors for an image source, feature options, an error status and start, end
 * and elapsed millisecond times; each time is a boxed Long, so it can be null.
 */
package app.textrecognition;

public abstract class DetectionEventTemplate {

  public abstract ImageSource getImageSource();

  public abstract FeatureOptions getFeatureOptions();

  public abstract ErrorStatus getErrorStatus();

  public abstract Long getStartMs();

  public abstract Long getEndMs();

  public abstract Long getElapsedMs();
}
