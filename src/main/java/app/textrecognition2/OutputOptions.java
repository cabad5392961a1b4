package app.textrecognition2;

/**
 * The output options of a recognizer config; carried as it is, no field of it is read here.
 */
public final class OutputOptions {
}
