package app.textrecognition2;

/**
 * The analyzer part of a recognizer config; carried as it is, no field of it is read here.
 */
public final class Analyzer {
}
