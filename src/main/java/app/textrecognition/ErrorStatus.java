package app.textrecognition;

/**
 * The error status of a detection event template; carried as it is, no field of it is read here.
 */
public final class ErrorStatus {
}
