/*
 * Empty abstract base type with no members, adding no state or behaviour of its own.
 */
package app.mlkit.encoding;

public abstract class BaseEntry {}
