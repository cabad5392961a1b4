package app.surfaceprocessing;

/**
 * Told about the output surfaces of a surface processor.
 */
public interface OutputListener {
}
