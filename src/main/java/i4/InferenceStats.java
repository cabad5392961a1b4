package i4;

/**
 * The gathered stats of an aggregated inference event; carried as they are, no field of them is
 * read here.
 */
public final class InferenceStats {
}
