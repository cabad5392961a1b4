/*
 * Empty abstract base with no members; it adds no state or behavior to subclasses.
 */
package app.textrecognition2;

public abstract class MarkerBaseFive {
}
