/*
 * Empty abstract class with no fields or methods of its own.
 */
package app.mlkit.encoding;

public abstract class ModelInfo {}
