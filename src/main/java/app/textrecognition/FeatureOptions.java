package app.textrecognition;

/**
 * The feature options of a detection event template; carried as it is, no field of it is read here.
 */
public final class FeatureOptions {
}
