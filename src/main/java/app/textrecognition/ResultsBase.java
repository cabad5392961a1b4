/*
 * Declares no members, and as an abstract class it cannot be instantiated directly.
 */
package app.textrecognition;

public abstract class ResultsBase {
}
